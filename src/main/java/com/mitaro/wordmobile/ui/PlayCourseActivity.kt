/*
 * Plays one course video and lists the other videos in its collection plus related recommended
 * videos. Callers use a companion start method to pass either a single video or a whole
 * collection. onCreate either initializes from the video or loads the collection first and then
 * plays its first item. initByVideo is the shared path for every later switch: from the episode
 * list, the episode dialog (through clickXuanji) and the recommendation list, with ensureVip
 * sometimes gating the switch first. beginVideo holds the current video and is read by the like
 * button and the episode dialog.
 */
package com.mitaro.wordmobile.ui

import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.mitaro.wordmobile.R
import com.mitaro.wordmobile.databinding.ActivityPlayCourseBinding
import com.mitaro.wordmobile.srv.VideoSrv
import com.mitaro.wordmobile.ui.adapter.RecommendVAdapter
import com.mitaro.wordmobile.ui.adapter.XuanjiAdapter
import com.mitaro.wordmobile.utils.ensureVip
import com.mitaro.wordmobile.utils.globalOfficeType
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import com.solneto.xbqsdk.net.officeeditor.OfficeEditorApi
import com.solneto.xbqsdk.net.officeeditor.dto.CollectionVideosDto
import com.solneto.xbqsdk.net.officeeditor.dto.RelatedRecommendVideosDto
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideoCollection
import com.solneto.xbqsdk.net.userCache
import com.solneto.xbqsdk.util.click.onDebouncedClick
import com.solneto.xbqsdk.util.coroutine.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PlayCourseActivity : Hilt_PlayCourseActivity<ActivityPlayCourseBinding>() {
    companion object {
        /**
         * The extra key "video" must match the key onCreate reads back.
         */
        fun start(video: OfficeVideo) {
            val bundle = Bundle()
            bundle.putParcelable("video", video)
            ActivityUtils.startActivity(bundle, PlayCourseActivity::class.java)
        }

        /**
         * The extra key "videoCollection" must match the key onCreate reads back.
         */
        fun start(videoCollection: OfficeVideoCollection) {
            val bundle = Bundle()
            bundle.putParcelable("videoCollection", videoCollection)
            ActivityUtils.startActivity(bundle, PlayCourseActivity::class.java)
        }
    }

    /**
     * Currently playing video. It stays null until initByVideo runs or the first collection load
     * picks one. loadCollectionsVideos treats null as the first entry into the page.
     */
    var beginVideo: OfficeVideo? = null
    var beginVideoCollection: OfficeVideoCollection? = null

    @Inject
    lateinit var officeEditorApi: OfficeEditorApi

    @Inject
    lateinit var videoSrv: VideoSrv

    val xuanjiAdapter: XuanjiAdapter by lazy {
        XuanjiAdapter()
    }
    val recommendVideoAdapter: RecommendVAdapter by lazy {
        RecommendVAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.adview.init("playcourseactivity", this)
        beginVideo = intent.getParcelableExtra("video")
        beginVideoCollection = intent.getParcelableExtra("videoCollection")
        initTitlebar()
        initRecyclerView()
        initEvents()
        val video = beginVideo
        val videoCollection = beginVideoCollection
        // If both extras are present, the single video wins. If neither is present, nothing is
        // loaded.
        if (video != null) {
            initByVideo(video)
        } else if (videoCollection != null) {
            loadCollectionsVideos(videoCollection.id)
        }
    }

    /**
     * 初始化按钮事件
     */
    private fun initEvents() {
        binding.btnShowXuanji.onDebouncedClick {
            val dialog = XuanjiDlgFragment()
            val videos = xuanjiAdapter.data.toTypedArray()
            // Passes the playing video's id so the dialog knows which item is current, or 0 when
            // nothing has been chosen yet.
            dialog.setVideos(videos, beginVideo?.id ?: 0)
            // A pick in the dialog goes through clickXuanji, so the same VIP check applies before
            // the dialog closes.
            dialog.onXuanjiClick = {
                clickXuanji(it)
                dialog.dismissAllowingStateLoss()
            }
            dialog.show(supportFragmentManager, "xuanji_dlg")
        }
    }

    private fun initTitlebar() {
        binding.titlebar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            // Toggles the like for the current video and redraws the icon at once. It does nothing
            // while beginVideo is null.
            override fun onRightClick(titleBar: TitleBar?) {
                beginVideo?.let {
                    videoSrv.togglelike(it)
                    setLikeIcon(it)
                }
            }
        })
    }

    /**
     * 使用当前视频，初始化整个页面的相关数据
     *
     * @param video
     */
    internal fun initByVideo(video: OfficeVideo) {
        // Assigned before loadCollectionsVideos runs, so its callback sees a non-null beginVideo
        // and does not replace it with the collection's first item.
        beginVideo = video
        setupVideoInfo(video)
        // Reloads the episode list on every switch, even within the same collection, so the list
        // re-scrolls to the selected video.
        loadCollectionsVideos(video.collectionId)
        loadRecommendVideos(video)
        binding.titlebar.setTitle(video.title)
        setLikeIcon(video)
    }

    private fun setLikeIcon(video: OfficeVideo) {
        // The icon reflects the liked state kept by videoSrv, so it must be refreshed after each
        // toggle or switch.
        val iconId = if (videoSrv.isLiked(video)) {
            R.drawable.ic_like_fill
        } else {
            R.drawable.ic_like_line
        }
        binding.titlebar.setRightIcon(iconId)
    }

    /**
     * 设置视频播放组件相关的数据
     *
     * @param video
     */
    private fun setupVideoInfo(video: OfficeVideo) {
        val jzVideo = binding.jzVideo
        jzVideo.setUp(video.url, video.title)
        // 显示缩略图
        Glide.with(this).load(Uri.parse(video.thumbnail)).into(jzVideo.posterImageView)
        jzVideo.startVideoAfterPreloading()
        // Marks this video as selected in the episode list. loadCollectionsVideos later reads the
        // selection back through selectedIndex.
        xuanjiAdapter.select(video)
        binding.titlebar.setTitle(video.title)
    }

    /**
     * 初始化视频选集列表和推荐视频列表
     */
    private fun initRecyclerView() {
        binding.xuanji.apply {
            adapter = xuanjiAdapter
            addItemDecoration(LinearSpaceDecoration(12f, 0))
            layoutManager = LinearLayoutManager(this@PlayCourseActivity, RecyclerView.HORIZONTAL, false)
        }
        xuanjiAdapter.setOnItemClickListener { adapter, view, position ->
            clickXuanji(xuanjiAdapter.getItem(position))
        }
        binding.recommendVideos.apply {
            adapter = recommendVideoAdapter
            addItemDecoration(LinearSpaceDecoration(12f))
            layoutManager = LinearLayoutManager(this@PlayCourseActivity)
        }
        recommendVideoAdapter.setOnItemClickListener { adapter, view, position ->
            val clickedVideo = recommendVideoAdapter.getItem(position)
            // Only recommendations flagged as needing VIP are gated by ensureVip; others open
            // directly. clickXuanji instead passes the flag into ensureVip.
            if(clickedVideo.isNeedVip) {
                ensureVip("openRecommendVideo") {
                    initByVideo(clickedVideo)
                }
            }else {
                initByVideo(clickedVideo)
            }
        }
    }

    internal fun clickXuanji(item: OfficeVideo) {
        ensureVip("clickXuanji",item.isNeedVip) {
            this.initByVideo(item)
        }
    }

    /**
     * 通过视频合集的id，获取视频列表
     *
     * @param videoCollectionId
     */
    private fun loadCollectionsVideos(videoCollectionId: Long) {
        launch {
            val dto = CollectionVideosDto(videoCollectionId)
            val resp = officeEditorApi.collection_videos(dto)
            if (resp.success()) {
                // Shows the episode count, e.g. 12 videos gives "全12集 >>".
                binding.btnShowXuanji.text = "全" + resp.data!!.size + "集 >>"
                // 判断视频是否为vip专有。根据用户身份判断是否需要VIP
                resp.data!!.forEach {
                    // When userCache.isFree() returns true, every VIP flag is cleared. Otherwise
                    // each flag is left as the server sent it.
                    it.isNeedVip = it.isNeedVip && (!userCache.isFree())
                }
                xuanjiAdapter.setList(resp.data!!)
                // 首次进入
                if (beginVideo == null) {
                    beginVideo = resp.data!!.first()
                    setupVideoInfo(beginVideo!!)
                    loadRecommendVideos(beginVideo!!)
                }
                // 选集列表滚动到选中的视频
                val selectedIndex = xuanjiAdapter.selectedIndex()
                // selectedIndex is -1 when no listed video is marked selected, so there is nothing
                // to scroll to.
                if (selectedIndex != -1) {
                    binding.xuanji.scrollToPosition(selectedIndex)
                } else {
                    LogUtils.d("selected index is -1")
                }
            } else {
                // On failure the lists keep their previous contents and only the server message is
                // shown.
                ToastUtils.showShort(resp.message)
            }
        }
    }

    /**
     * 获取视频的相关推荐视频列表
     *
     * @param video
     */
    private fun loadRecommendVideos(video: OfficeVideo) {
        launch {
            val dto = RelatedRecommendVideosDto(globalOfficeType, video.id, 6)
            val resp = officeEditorApi.related_recommend_videos(dto)
            if (resp.success()) {
                recommendVideoAdapter.setList(resp.data!!)
            } else {
                ToastUtils.showShort(resp.message)
            }
        }
    }

    override fun onBackPressed() {
        // Lets the player consume the back press first, e.g. to leave fullscreen, before the
        // activity handles it.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Releases every player when the page is paused, so playback never continues in the
        // background.
        Jzvd.releaseAllVideos()
    }
}
