/*
 * Builds a home screen that asks officeEditorApi for video collections, videos and articles of
 * globalOfficeType, with requested counts of 2, 6 and 4, each in its own launch block, and wires
 * taps on its sections to other screens. onViewCreated sets click handlers, then configures both
 * RecyclerViews, then starts loadData. The lazy adapters are shared between setup and the loaders,
 * and the collection fields are shared with the zeroVideoWrapper handler. A UserInfoChanged event
 * delivered on the main thread reloads everything when userCache reports a logged-in user.
 */
package com.mitaro.wordmobile.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.mitaro.wordmobile.R
import com.mitaro.wordmobile.databinding.FragmentIndexBinding
import com.mitaro.wordmobile.ui.adapter.ArticleAdapter
import com.mitaro.wordmobile.ui.adapter.HomeVideoAdapter
import com.mitaro.wordmobile.utils.ensureLoginClick
import com.mitaro.wordmobile.utils.ensureVip
import com.mitaro.wordmobile.utils.globalOfficeType
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.officeeditor.OfficeEditorApi
import com.solneto.xbqsdk.net.officeeditor.dto.ArticlesByTypeDto
import com.solneto.xbqsdk.net.officeeditor.dto.CollectionsByTypeDto
import com.solneto.xbqsdk.net.officeeditor.dto.VideosByTypeDto
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideoCollection
import com.solneto.xbqsdk.net.userCache
import com.solneto.xbqsdk.util.click.onDebouncedClick
import com.solneto.xbqsdk.util.coroutine.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class IndexFragment : Hilt_IndexFragment<FragmentIndexBinding>() {
    @Inject
    lateinit var officeEditorApi: OfficeEditorApi

    /**
     * First element of the collections response; it stays null until a successful non-empty load,
     * and a later failed or empty load does not reset it.
     */
    var videoCollection: OfficeVideoCollection? = null
    /**
     * Assigned only when the response holds at least two collections.
     */
    var videoCollection2: OfficeVideoCollection? = null
    /**
     * Backing list passed to videoAdapter.setList; it is cleared and refilled on each successful
     * load.
     */
    val videos = arrayListOf<OfficeVideo>()
    val videoAdapter by lazy { HomeVideoAdapter() }
    val articleAdapter by lazy { ArticleAdapter() }


    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            // Runs on every resume, so the top padding always equals the current status bar
            // height.
            binding.root.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            init()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEvents()
        // The lists get their adapters and layout managers here, before loadData starts any
        // request.
        initRecycleView()
        loadData()
    }

    /**
     * The three requests are started one after another but complete independently, and each one
     * updates only its own fields or adapter.
     */
    fun loadData(){
        loadVideoCollection()
        loadVideos()
        loadArticles()
    }

    private fun loadArticles() {
        launch {
            val result = officeEditorApi.articles_by_type(
                ArticlesByTypeDto(globalOfficeType, "热门推荐", 4)
            )
            if (result.success()) {
                // The !! assumes a successful result always carries a list; a null list throws
                // here.
                articleAdapter.setList(result.data!!)
            } else {
                ToastUtils.showShort(result.message)
            }

            // Set after either outcome, so an empty or failed load shows the empty layout.
            articleAdapter.setEmptyView(R.layout.xbq_empty_view)
        }
    }

    fun loadVideoCollection() {
        launch {

            val result = officeEditorApi.collections_by_type(
                CollectionsByTypeDto(globalOfficeType, "零基础", 2)
            )
            if (result.success()) {
                // The size checks guard the indexes: an empty list changes neither field, and one
                // item sets only videoCollection.
                if (result.data!!.size > 0) {
                    videoCollection = result.data!![0]
                }
                if (result.data!!.size > 1) {
                    videoCollection2 = result.data!![1]
                }

            } else {
                ToastUtils.showShort(result.message)
            }

        }

    }

    private fun initEvents() {
        binding.shortcutKeyWrapper.setOnClickListener { ActivityUtils.startActivity(ShortcutActivity::class.java) }
        binding.zeroVideoWrapper.ensureLoginClick(requireActivity()) {
            // Does nothing while videoCollection is still null, for example before the first load
            // succeeds.
            videoCollection?.let { PlayCourseActivity.start(it) }
        }
        binding.mobanWrapper.onDebouncedClick {
            ActivityUtils.startActivity(MobanActivity::class.java)
        }
        // as? yields null under any other host activity, so the tap then does nothing.
        binding.videoCollectionWrapper.ensureLoginClick(requireActivity()) {
            (requireActivity() as? MainActivity)?.showCourse()
        }
        binding.articleWrapper.ensureLoginClick(requireActivity()) {
        }

        binding.btnMoreVideo.ensureLoginClick(requireActivity()) {
            (requireActivity() as? MainActivity)?.showCourse()
        }

        binding.btnMoreArticle.ensureLoginClick(requireActivity()) {

        }
    }

    fun initRecycleView() {
        binding.videoList.apply {
            adapter = videoAdapter
            // Two-column grid; the decoration is given the same span count of 2 and 16f spacing.
            layoutManager = GridLayoutManager(requireContext(), 2)
            addItemDecoration(GridSpaceDecoration(2, 16f))
        }
        // Uses the child-click listener, unlike the whole-item listener on articleAdapter below.
        videoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = videoAdapter.getItem(position)
            PlayCourseActivity.start(item)
        }

        binding.articleList.apply {
            adapter = articleAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(LinearSpaceDecoration(16f))
        }

        articleAdapter.setOnItemClickListener { adapter, view, position ->
            val item = articleAdapter.getItem(position)
            // Articles flagged isNeedVip go through ensureVip with the key "homeOpenArticle"; all
            // others open directly.
            if (item.isNeedVip){
                ensureVip("homeOpenArticle") {
                    ArticleActivity.start(item)
                }
            }else{
                ArticleActivity.start(item)
            }

        }
    }


    fun loadVideos() {
        launch {
            val result = officeEditorApi.videos_by_type(
                VideosByTypeDto(globalOfficeType, "精选视频", 6)
            )
            if (result.success()) {
                videos.clear()
                videos.addAll(result.data!!)
                // With zero videos the empty layout is set before setList; on failure it is set
                // too, and the previous videos list is left unchanged.
                if (videos.size<1){
                    videoAdapter.setEmptyView(R.layout.xbq_empty_view)
                }
                videoAdapter.setList(videos)

            } else {
                videoAdapter.setEmptyView(R.layout.xbq_empty_view)
                ToastUtils.showShort(result.message)
            }
        }
    }

    /**
     * Returning true opts this fragment into EventBus delivery for onUserInfoChanged.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        // A change that leaves the user logged out triggers no reload, so the current data stays
        // on screen.
        if (userCache.isLogin()){
            loadData()
        }
    }
}
