/*
 * Shows a list of videos as a two-column grid in a dialog and passes the tapped video to
 * onXuanjiClick. Callers call setVideos before the fragment is created. onCreate loads the videos
 * and the current video id from arguments into the adapter before any view exists. onViewCreated
 * then attaches that adapter, titles the dialog with the item count and hooks up item clicks. The
 * callback is cleared in onDestroy.
 */
package com.mitaro.wordmobile.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.mitaro.wordmobile.databinding.DlgXuanjiBinding
import com.mitaro.wordmobile.ui.adapter.DlgXuanjiAdapter
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo
import dagger.hilt.android.AndroidEntryPoint

/**
 * 选集 Dialog
 */
@AndroidEntryPoint
class XuanjiDlgFragment : Hilt_XuanjiDlgFragment<DlgXuanjiBinding>() {
    companion object {
        const val ARG_VIDEOS: String = "videos"
        const val ARG_CURRENT_VIDEO_ID: String = "current_video_id"

    }

    private val xuanjiAdapter: DlgXuanjiAdapter  by lazy { DlgXuanjiAdapter() }

    /**
     * Receives the tapped video. While it is null, taps do nothing, and a tap does not close the
     * dialog.
     */
    var onXuanjiClick: ((OfficeVideo) -> Unit)? = null

    /**
     * Replaces any earlier arguments. Keeping the data in arguments lets onCreate read it again
     * when the fragment is recreated.
     */
    fun setVideos(videos: Array<OfficeVideo>, currentVideoId: Long) {
        val bundle = Bundle()
        bundle.putParcelableArray(ARG_VIDEOS, videos)
        bundle.putLong(ARG_CURRENT_VIDEO_ID, currentVideoId)
        arguments = bundle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        xuanjiAdapter.run {
            @Suppress("DEPRECATION")
            val videos = arguments?.getParcelableArray(ARG_VIDEOS)?.map { it as OfficeVideo }
            // Falls back to 0L when there are no arguments or the id was never stored.
            val currentVideoId = arguments?.getLong(ARG_CURRENT_VIDEO_ID, 0L) ?: 0L
            // Without videos the adapter stays empty and no item is selected.
            if (videos != null) {
                setList(videos.toList())
                select(currentVideoId)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            btnClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // Uses the count at this moment. For example, 12 videos give the title 选集(12).
            xuanjiTitle.text = "选集(${xuanjiAdapter.itemCount})"
            recyclerview.run {
                adapter = xuanjiAdapter
                addItemDecoration(GridSpaceDecoration(2, 16f, 16f, 16f, 16f, 16f))
                layoutManager = GridLayoutManager(requireContext(), 2)
            }
            xuanjiAdapter.setOnItemClickListener { _, _, position ->
                val item = xuanjiAdapter.getItem(position)
                onXuanjiClick?.invoke(item)
            }
            // The data was set in onCreate before the adapter was attached, so the list is
            // refreshed once now.
            xuanjiAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        // Drops the caller's callback so this fragment no longer references it after being
        // destroyed.
        onXuanjiClick = null
        super.onDestroy()
    }
}
