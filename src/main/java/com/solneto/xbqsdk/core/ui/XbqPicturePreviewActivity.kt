/*
 * Full-screen pager for a list of image URIs with a position counter. Callers use startPreview,
 * which packs the URIs and start index into extras. onCreate reads them back in parseArgs before
 * wiring the adapter, so that call must come first. The counter label is set once from the start
 * index and then updated on every page selection.
 */
package com.solneto.xbqsdk.core.ui

import android.net.Uri
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ActivityUtils
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.databinding.XbqActivityPicturePreviewBinding

/**
 * 图片预览页面
 *
 */
class XbqPicturePreviewActivity : VBActivity<XbqActivityPicturePreviewBinding>() {

    /**
     * Filled from extras, and stays empty when the list extra is missing.
     */
    var imageList: MutableList<Uri> = mutableListOf()
    var currentIndex: Int = 0

    val adapter = XbqPicturePreviewAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseArgs()

        binding.viewPager.adapter = adapter
        adapter.setList(imageList)
        // Passing false jumps straight to the start page with no animation. With currentIndex 2
        // and five images, the label reads 3/5.
        binding.viewPager.setCurrentItem(currentIndex, false)
        binding.imageNumber.text = "${currentIndex + 1}/${imageList.size}"
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.imageNumber.text = "${position + 1}/${imageList.size}"
            }
        })

        binding.titlebar.setNavigationOnClickListener { finish() }
    }

    fun parseArgs() {
        val parcelableArrayListExtra = intent.getParcelableArrayListExtra<Uri>(EXTRA_IMAGE_LIST)
        if (parcelableArrayListExtra != null) {
            imageList.clear()
            imageList.addAll(parcelableArrayListExtra)
        }
        // Defaults to 0 when the extra is absent.
        currentIndex = intent.getIntExtra(EXTRA_CURRENT_INDEX, 0)
    }


    companion object {

        const val EXTRA_IMAGE_LIST = "imageList"  // Intent 中 Key: Extra 图片列表
        const val EXTRA_CURRENT_INDEX = "currentIndex" // Intent 中 Key: Extra 当前图片索引

        /**
         * 启动预览 Activity 的通用方法
         *
         * @param imageList 图片资源列表 (URL 或本地 URI)
         * @param currentIndex 当前选中图片的索引
         */
        fun startPreview(
            imageList: Collection<Uri>,
            currentIndex: Int
        ) {
            val params = Bundle()
            // Copies into an ArrayList because putParcelableArrayList takes only that type.
            val arrayList = ArrayList<Uri>()
            arrayList.addAll(imageList)
            params.putParcelableArrayList(EXTRA_IMAGE_LIST, arrayList)
            params.putInt(EXTRA_CURRENT_INDEX, currentIndex)

            ActivityUtils.startActivity(
                params,
                XbqPicturePreviewActivity::class.java
            )
        }

        fun startPreview(
            imageList: Collection<Uri>
        ) {
            startPreview(imageList, 0)
        }

        /**
         * Single-URI form: shows a one-item list, so the label reads 1/1.
         */
        fun startPreview(uri: Uri) {
            startPreview(arrayListOf(uri), 0)
        }
    }


}
