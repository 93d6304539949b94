/*
 * Shows the template groups as tabs over a ViewPager, with one MobanListFragment page per group.
 * The pager adapter reads mobanGroups directly, so pages exist only after loadMobanGroups has
 * fetched the groups from mobanSrv in a coroutine, refilled the list and notified the adapter.
 * ensureCopyFile copies a template's image and Excel file from assets into the template directory
 * only when they are absent. exportFile then shares the Excel file.
 */
package com.mitaro.wordmobile.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.blankj.utilcode.util.ResourceUtils
import com.mitaro.wordmobile.bean.model.Moban
import com.mitaro.wordmobile.bean.model.MobanGroup
import com.mitaro.wordmobile.databinding.FragmentMobanBinding
import com.mitaro.wordmobile.srv.MobanSrv
import com.mitaro.wordmobile.utils.getMobanDir
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solneto.xbqsdk.util.ShareFileUtils
import com.solneto.xbqsdk.util.coroutine.launch
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class MobanFragment : Hilt_MobanFragment<FragmentMobanBinding>() {

    @Inject
    lateinit var mobanSrv: MobanSrv
    /**
     * Starts empty, so the pager shows zero pages until loadMobanGroups fills it; count, titles
     * and pages are all read from it by index.
     */
    val mobanGroups = mutableListOf<MobanGroup>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adview.init("MobanFragment",requireActivity())
        // The adapter is installed before loading starts, so the later notifyDataSetChanged has an
        // adapter to refresh; with the calls swapped, the adapter?. call could find none and no
        // tabs would appear.
        initTabs()
        loadMobanGroups()
        binding.titlebar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                requireActivity().finish()
            }


        })

    }

    private fun initTabs() {
        // The tab labels come from the pager adapter's getPageTitle, i.e. the group names.
        binding.tabs.setupWithViewPager(binding.viewpager)
        binding.viewpager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getCount(): Int {
                return mobanGroups.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return mobanGroups[position].name
            }

            override fun getItem(position: Int): Fragment {
                // A page receives only the group name; the list fragment fetches that group's
                // templates itself.
                return MobanListFragment.newFragment(mobanGroups[position].name)
            }
        }
    }

    /**
     * Returns (image file, Excel file) inside the template directory. A file that already exists
     * is left untouched, so a second call for the same item copies nothing and keeps any earlier
     * content.
     */
    private fun ensureCopyFile(item: Moban): Pair<File, File> {
        val context = requireContext()
        val mobanDir = context.getMobanDir()

        // 确保模板图片存在，不存在则复制
        val imgFile = File(mobanDir, item.imgName())
        if (!imgFile.exists()) {
            // 从assets复制模板图片到模板目录
            ResourceUtils.copyFileFromAssets(
                item.imgPath(),
                imgFile.absolutePath
            )
        }

        val xlsxFile = File(mobanDir, item.xlsxName())
        if (!xlsxFile.exists()) {
            // 从assets复制模板Excel文件到模板目录
            ResourceUtils.copyFileFromAssets(
                item.xlsxPath(),
                xlsxFile.absolutePath
            )
        }
        return Pair(imgFile,xlsxFile)
    }

    fun exportFile(item: Moban){
        val files = ensureCopyFile(item)
        // Only the Excel file (second) is shared; the copied image is not used here.
        ShareFileUtils.shareFile(requireContext(),files.second.absolutePath)
    }

    private fun loadMobanGroups() {
        launch {
            val groups = mobanSrv.loadGroups()
            // Clearing before addAll makes a reload replace the groups instead of appending
            // duplicates.
            mobanGroups.clear()
            mobanGroups.addAll(groups)
            binding.viewpager.adapter?.notifyDataSetChanged()
        }
    }
}
