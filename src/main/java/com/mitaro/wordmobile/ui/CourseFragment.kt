/*
 * Shows a two-column grid of video collections and opens a tapped one in PlayCourseActivity. The
 * grid is built in onViewCreated, and the first request is made inside ensureLogin. That request
 * asks officeEditorApi for up to 10 collections of the global office type labelled "精选".
 * onUserInfoChanged, subscribed on the main thread, reloads the grid on each UserInfoChanged
 * event, so the grid can also be filled after the user state changes. onResume restyles the status
 * bar and shows a reminder toast on every resume while no user is logged in.
 */
package com.mitaro.wordmobile.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.mitaro.wordmobile.databinding.FragmentCourseBinding
import com.mitaro.wordmobile.ui.adapter.VCollectionsAdapter
import com.mitaro.wordmobile.utils.globalOfficeType
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.core.ext.ensureLogin
import com.solneto.xbqsdk.net.officeeditor.OfficeEditorApi
import com.solneto.xbqsdk.net.officeeditor.dto.CollectionsByTypeDto
import com.solneto.xbqsdk.net.userCache
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class CourseFragment : Hilt_CourseFragment<FragmentCourseBinding>() {

    @Inject
    lateinit var officeEditorApi: OfficeEditorApi

    val collectionAdapter: VCollectionsAdapter by lazy { VCollectionsAdapter() }

    override fun useEventBus() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ad view is bound to the host activity rather than the fragment, and the
        // "courseFrgment" key is passed as is.
        binding.adview.init("courseFrgment", requireActivity())

        initRecyclerView()

        ensureLogin {
            loadVideoCollections()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the dark status-bar font and the title bar's top padding equal
        // to the status bar height are restored each time the fragment comes back.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .apply {
                binding.titlebar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            }
            .init()
        if (!userCache.isLogin()) {
            ToastUtils.showShort("还未登陆, 请先登录")
        }
    }

    private fun initRecyclerView() {
        binding.videoCollectionList.apply {
            layoutManager = GridLayoutManager(this@CourseFragment.context, 2)
            // The first argument, 2, matches the grid's span count, so the spacing lines up with
            // the columns.
            addItemDecoration(GridSpaceDecoration(2, 16f, 16f, 16f, 16f, 16f))
            adapter = collectionAdapter
            collectionAdapter.setOnItemClickListener { _, _, position ->
                val item = collectionAdapter.getItem(position)
                PlayCourseActivity.start(item)
            }
        }
    }

    private fun loadVideoCollections() {
        // The coroutine is tied to the fragment's lifecycle, so a request still pending when the
        // fragment is destroyed is cancelled.
        lifecycleScope.launch {

            val dto = CollectionsByTypeDto(
                type = globalOfficeType,
                labelName = "精选",
                pageSize = 10
            )
            val resp = officeEditorApi.collections_by_type(dto)
            if (resp.success()) {
                // The !! throws if a successful response carries null data.
                collectionAdapter.setList(resp.data!!)
            } else {
                ToastUtils.showShort(resp.message)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(userInfoChanged: UserInfoChanged) {
        // Every UserInfoChanged event triggers a full reload, whatever the event holds.
        loadVideoCollections()
    }
}
