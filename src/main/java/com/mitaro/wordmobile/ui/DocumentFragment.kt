/*
 * Shows the user's Excel documents as a paged list inside a pull-to-refresh panel, and offers ways
 * to create, open, share and delete them. Every data load first checks storage permission; without
 * it a permission panel is shown and refresh or load-more requests simply finish. Rows come from
 * DocumentViewModel's findFirstPage and findNextPage and go into DocumentAdapter: initData and
 * refresh replace the list, and load more appends to it. NewDocumentEvent and DeleteDocumentEvent,
 * delivered on the main thread, change the adapter in place instead of reloading it.
 */
package com.mitaro.wordmobile.ui

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.mitaro.wordmobile.R
import com.mitaro.wordmobile.bean.event.DeleteDocumentEvent
import com.mitaro.wordmobile.bean.event.NewDocumentEvent
import com.mitaro.wordmobile.bean.viewmodel.DocumentViewModel
import com.mitaro.wordmobile.databinding.DlgDocumentOperateBinding
import com.mitaro.wordmobile.databinding.FragmentDocumentBinding
import com.mitaro.wordmobile.db.AppDatabase
import com.mitaro.wordmobile.ui.adapter.DocumentAdapter
import com.mitaro.wordmobile.ui.excel.ExcelEditorActivity
import com.mitaro.wordmobile.ui.filechooser.FileChooserActivity
import com.mitaro.wordmobile.ui.filechooser.mediastore.FileTypeEnum
import com.mitaro.wordmobile.utils.ensureStorage
import com.mitaro.wordmobile.utils.ensureStorageClick
import com.mitaro.wordmobile.utils.ensureVip
import com.mitaro.wordmobile.utils.hasStoragePermission
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import com.solneto.xbqsdk.util.ShareFileUtils
import com.solneto.xbqsdk.util.click.onDebouncedClick
import com.solneto.xbqsdk.util.coroutine.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class DocumentFragment : Hilt_DocumentFragment<FragmentDocumentBinding>() {

    @Inject
    lateinit var db: AppDatabase

    /**
     * DocumentViewModel needs the application context and the injected database, so it is built
     * through a factory. The factory only runs on first access, which must come after db has been
     * injected.
     */
    val viewModel: DocumentViewModel by viewModels { viewModelFactory { initializer { DocumentViewModel(requireContext().applicationContext, db) } } }

    override fun useEventBus() = true

    /**
     * One adapter instance is shared by the list setup, the paging callbacks and both event
     * handlers.
     */
    val adapter by lazy { DocumentAdapter() }

    override fun onResume() {
        super.onResume()
        val barConfig = ImmersionBar.with(this, false)
        barConfig.statusBarDarkFont(true)
        // The title bar gets top padding equal to the status bar height, so its content sits below
        // the status bar.
        binding.titlebar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        barConfig.init()

        // Permission is checked again on every resume, so the panel hides once permission was
        // granted elsewhere and the user returns.
        if(hasStoragePermission()) {
            binding.permissionPanel.visibility = View.GONE
        } else {
            ToastUtils.showShort("没有存储权限")
            binding.permissionPanel.visibility = View.VISIBLE
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitlebar()

        binding.adview.init("DocumentFragment", requireActivity())
        // The tip shows until the user dismisses it, because the preference defaults to true when
        // it has never been written.
        binding.tipWrapper.visibility = if(SPUtils.getInstance().getBoolean("show_longtap_tip", true)) View.VISIBLE else View.GONE
        binding.btnHideTip.setOnClickListener {
            // The flag is stored before the animation runs, so the tip stays hidden on later
            // visits.
            SPUtils.getInstance().put("show_longtap_tip", false)
            binding.tipWrapper.visibility = View.GONE
            val anim = AnimationUtils.loadAnimation(requireContext(), android.R.anim.slide_out_right)
            binding.tipWrapper.startAnimation(anim)
        }
        initRecylerView()

        initData()
    }

    /**
     * 初始化标题栏
     */
    private fun initTitlebar() {
        binding.btnNewExcel.onDebouncedClick {
            newExcel()
        }
        binding.fbtnNewExcel.onDebouncedClick {
            newExcel()
        }
        // Storage permission is requested first and membership is checked next. The editor opens
        // only when the chooser returns RESULT_OK and a file, so cancelling does nothing.
        binding.btnOpenExcel.ensureStorageClick(activity = requireActivity(), message = "存储权限：用于读取SD卡上的excel文档供您选择") {
            ensureVip(where = "openExcel") {
                FileChooserActivity.startForResult(activity = requireActivity(), fileType = FileTypeEnum.XLSX) { resultCode, data ->
                    if(resultCode == Activity.RESULT_OK) {
                        val file = FileChooserActivity.getResult(data)
                        if(file != null) {
                            ExcelEditorActivity.startEdit(file.absolutePath)
                        }
                    }
                }
            }
        }
        binding.btnGetPermission.onDebouncedClick {
            // Once permission is granted, the list is loaded right away instead of waiting for a
            // refresh.
            ensureStorage("存储权限： 用于读取保存在SD卡上的Excel文档"){
                initData()
            }
        }
    }

    /**
     * 新建Excel文档
     */
    private fun newExcel() {
        // The order is storage permission, then membership check, then the editor. Failing either
        // check stops the editor from opening.
        ensureStorage(message = "存储权限：用于将Excel文档保存在SD卡上，避免因清除缓存等操作导致文件丢失。"){
            ensureVip(where = "newExcel") {
                ExcelEditorActivity.startNew()
            }
        }
    }

    /**
     * 初始化RecylerView
     */
    private fun initRecylerView() {
        binding.doclist.adapter = adapter
        binding.doclist.layoutManager = LinearLayoutManager(requireContext())
        binding.doclist.addItemDecoration(LinearSpaceDecoration(8f))

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)

            ExcelEditorActivity.startEdit(item)
        }

        // A new bottom sheet is built for each long press. Its buttons act on the captured item.
        // Returning true marks the long press as handled.
        adapter.setOnItemLongClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val dialog = BottomSheetDialog(requireContext())
            val operateBinding = DlgDocumentOperateBinding.inflate(dialog.layoutInflater)
            dialog.setContentView(operateBinding.root)
            operateBinding.btnShare.onDebouncedClick {
                // The sheet is dismissed before the membership check. Sharing still uses the
                // dismissed dialog's context.
                dialog.dismiss()
                requireActivity().ensureVip(where = "shareExcel") {
                    ShareFileUtils.shareFile(dialog.context, item.xlsxPath)
                }
            }
            operateBinding.btnDelete.onDebouncedClick {
                dialog.dismiss()
                AlertDialog.Builder(requireContext())
                    .setMessage("确认要删除？")
                    .setPositiveButton("确认"){ di, _ ->
                        di.dismiss()
                        // This step deletes through the view model but never touches the adapter.
                        // The row is removed only by onDocumentDelete when a matching event
                        // arrives.
                        launch {
                            viewModel.deleteDocument(item)
                        }
                    }
                    .setNegativeButton("取消"){di, _ ->
                        di.dismiss()
                    }
                    .show()
            }
            operateBinding.btnCancel.onDebouncedClick {
                dialog.dismiss()
            }
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
            true
        }

        binding.smartRefresh.setOnLoadMoreListener {
            if(hasStoragePermission()) {
                launch {
                    val newData = viewModel.findNextPage()
                    // The footer is finished before the result is checked, so it stops spinning
                    // whether or not rows came back.
                    it.finishLoadMore()
                    if (newData.isEmpty()) {
                        // 加载完毕
                        it.setEnableLoadMore(false)
                    } else {
                        adapter.addData(newData)
                    }
                }
            } else {
                it.finishLoadMore()
            }
        }
        binding.smartRefresh.setOnRefreshListener {
            if(hasStoragePermission()) {
                launch {
                    // 重置分页参数并获取第一页数据
                    val newData = viewModel.findFirstPage()
                    it.finishRefresh()
                    // An empty first page turns load more off; rows found turn it back on, since an
                    // earlier load more may have turned it off.
                    if (newData.isEmpty()) {
                        // 加载完毕
                        it.setEnableLoadMore(false)
                        // Both branches call setList, so an empty first page also clears the rows
                        // already shown.
                        adapter.setList(newData)
                    } else {
                        it.setEnableLoadMore(true)
                        adapter.setList(newData)
                    }
                }
            } else {
                it.finishRefresh()
            }
        }
    }

    /**
     * 重新加载数据
     */
    fun initData() {
        if(hasStoragePermission()) {
            launch {
                // 重置分页参数并获取第一页数据
                val newData = viewModel.findFirstPage()
                // For example, a first page with 0 rows turns load more off and sets the empty
                // view without calling setList, so any rows already shown stay.
                if(newData.size > 0) {
                    binding.smartRefresh.setEnableLoadMore(true)
                    adapter.setList(newData)
                } else {
                    binding.smartRefresh.setEnableLoadMore(false)
                    adapter.setEmptyView(R.layout.xbq_empty_view)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewDocument(event: NewDocumentEvent) {
        // 把新建的文档插入到开头位置
        adapter.addData(0, event.data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDocumentDelete(event: DeleteDocumentEvent) {
        // Rows are matched by id because the event carries its own object. If no loaded row has
        // that id, nothing changes.
        adapter.data.firstOrNull { it.id == event.data.id }?.let {
            adapter.remove(it)
        }
    }
}
