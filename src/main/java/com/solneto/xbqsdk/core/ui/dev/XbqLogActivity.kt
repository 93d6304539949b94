/*
 * Shows up to seven log files reported by LogUtils, with one tab and one ViewPager2 page for each,
 * in the same order. Tab selection and page selection are kept in step in both directions. The
 * menu action shares the file behind the current page.
 */
package com.solneto.xbqsdk.core.ui.dev

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.databinding.XbqActivityLogBinding
import com.solneto.xbqsdk.util.ShareFileUtils

class XbqLogActivity : VBActivity<XbqActivityLogBinding>() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // 取最近7个日志文件
        val logFiles = LogUtils.getLogFiles().sortedByDescending { it }
        // Caps the count at seven, e.g. 10 files gives 7 and 3 gives 3. With 0 files, subList(0,
        // 0) is empty.
        val count = logFiles.size.coerceAtMost(7)
        val recentLogFiles = logFiles.subList(0, count)

        binding.titlebar.setNavigationOnClickListener {
            finish()
        }
        binding.titlebar.setOnMenuItemClickListener {
            if(recentLogFiles.isNotEmpty()) {
                // Page index maps directly to the list, because the adapter and the tabs are built
                // from this same list in the same order.
                val curFile = recentLogFiles[binding.viewPager.currentItem]
                ShareFileUtils.shareFile(this, curFile.absolutePath)
            }
            return@setOnMenuItemClickListener true
        }
        // With no files, neither tabs nor adapter are set up; only the navigation and menu
        // listeners exist.
        if (recentLogFiles.isEmpty()) {
            return
        }

        recentLogFiles.forEach {
            val tab = binding.tabs.newTab().setText(it.name)
            binding.tabs.addTab(tab)
        }

        binding.viewPager.adapter = LogPagerAdapter(this, recentLogFiles)
        setupTabsWithViewPager()
    }

    private fun setupTabsWithViewPager() {
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) {
                    return
                }
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // No feedback loop forms: selecting the already-selected tab goes to the empty
                // onTabReselected, and the pager ignores a request for its current item.
                binding.tabs.selectTab(binding.tabs.getTabAt(position))
            }
        })
    }

}
