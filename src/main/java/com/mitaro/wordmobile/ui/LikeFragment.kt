/*
 * Shows the user's liked videos in a vertical list. onViewCreated sets up the ad view, attaches
 * the adapter, fills it from the injected VideoSrv, and wires the title bar's left button to close
 * the host activity. Tapping a row opens PlayCourseActivity with that row's item. The list is read
 * once each time the view is created, so it is not refreshed when the user returns from playback.
 */
package com.mitaro.wordmobile.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitaro.wordmobile.R
import com.mitaro.wordmobile.databinding.FragmentLikeBinding
import com.mitaro.wordmobile.srv.VideoSrv
import com.mitaro.wordmobile.ui.adapter.RecommendVAdapter
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LikeFragment : Hilt_LikeFragment<FragmentLikeBinding>() {
    @Inject
    lateinit var videoSrv: VideoSrv

    val videosAdapter by lazy { RecommendVAdapter() }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adview.init("likeFragment", requireActivity())

        initRecyclerView()
        loadVideoCollections()
        binding.titlebar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                requireActivity().finish()
            }
        })
    }

    private fun initRecyclerView() {
        binding.videoCollectionList.layoutManager = LinearLayoutManager(context)
        binding.videoCollectionList.addItemDecoration(LinearSpaceDecoration(16f))
        binding.videoCollectionList.adapter = videosAdapter
        videosAdapter.setOnItemClickListener { ad, view, position ->
            val item = videosAdapter.getItem(position)
            PlayCourseActivity.start(item)
        }

    }
    /**
     * Runs after initRecyclerView, so the adapter is already attached. With no liked videos, the
     * list shows the shared empty layout instead of blank space.
     */
    private fun loadVideoCollections() {
        val videos = videoSrv.allLikeVideos()
        videosAdapter.setList(videos)
        videosAdapter.setEmptyView(R.layout.xbq_empty_view)
    }
}
