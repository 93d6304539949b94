/*
 * Hosts four tab pages in a ViewPager2 with swiping disabled, so the bottom bar is the only way to
 * change page. Each tab id maps to a fixed index in fragments, so the order of the adds in
 * onCreate must match that mapping. showCourse lets other code select the course tab.
 */
package com.mitaro.wordmobile.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gyf.immersionbar.ImmersionBar
import com.mitaro.wordmobile.R
import com.mitaro.wordmobile.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {
    val fragments = mutableListOf<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).init()

        fragments.add(IndexFragment())
        fragments.add(DocumentFragment())
        fragments.add(CourseFragment())
        fragments.add(MeFragment())

        // 使用 ViewPager2 缓存全部页面
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size

            // Returns the instances built in onCreate rather than creating new ones.
            override fun createFragment(position: Int) = fragments[position]
        }

        // 监听底部按钮
        binding.bottombar.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.tabDocument -> showFragment(1)
                R.id.tabCourse -> showFragment(2)
                R.id.tabMe -> showFragment(3)
                R.id.tabHome -> showFragment(0)
            }
        }
    }

    fun showFragment(index: Int) {
        binding.viewPager.setCurrentItem(index, false)
    }

    fun showCourse() {
        binding.bottombar.check(R.id.tabCourse)
        showFragment(2)
    }
}
