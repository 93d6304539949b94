/*
 * Lists the templates of one group in a two-column grid. The group name arrives in the fragment
 * arguments set by newFragment, and loadTemplates passes it to mobanSrv in a coroutine before
 * filling the adapter. Tapping a card's edit button first checks storage permission and then VIP.
 * It copies the template files out of assets and opens the Excel file in ExcelEditorActivity.
 * Tapping export shares the Excel file, and every position past the first two needs VIP. Both
 * paths call ensureCopyFile first, so the files exist on disk before they are opened or shared.
 */
package com.mitaro.wordmobile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ResourceUtils
import com.mitaro.wordmobile.R
import com.mitaro.wordmobile.bean.model.Moban
import com.mitaro.wordmobile.databinding.FragmentMobanListBinding
import com.mitaro.wordmobile.srv.MobanSrv
import com.mitaro.wordmobile.ui.adapter.MobanAdapter
import com.mitaro.wordmobile.ui.excel.ExcelEditorActivity
import com.mitaro.wordmobile.utils.ensureStorage
import com.mitaro.wordmobile.utils.ensureVip
import com.mitaro.wordmobile.utils.getMobanDir
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.util.ShareFileUtils
import com.solneto.xbqsdk.util.coroutine.launch
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class MobanListFragment : Hilt_MobanListFragment()  {

    companion object {
        /**
         * This key is written by newFragment and read back by loadTemplates.
         */
        const val ARG_GROUP_NAME = "groupName"

        /**
         * Create pages through this factory so the group argument is present; without it
         * loadTemplates falls back to an empty group name.
         */
        fun newFragment(groupName: String) = MobanListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_GROUP_NAME, groupName)
            }
        }

    }

    /**
     * Assigned in onCreateView; touching it before then throws because it is lateinit.
     */
    lateinit var binding: FragmentMobanListBinding

    @Inject
    lateinit var mobanSrv: MobanSrv

    /**
     * Created once per fragment instance on first access, and reused if the view is rebuilt.
     */
    val templateAdapter by lazy { MobanAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMobanListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        loadTemplates()
    }

    private fun initRecyclerView() {
        binding.templateList.layoutManager = GridLayoutManager(context, 2)
        binding.templateList.addItemDecoration(GridSpaceDecoration(2, 12f, 8f, 8f, 8f, 8f))
        binding.templateList.adapter = templateAdapter
        // The child view's id picks the action, and clicks on any other child view are ignored.
        // The adapter position is passed on and resolved to a Moban only when the action runs.
        templateAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.btnEdit->{
                    editMoban(position)
                }
                R.id.btnExport->{
                    exportMoban(position)
                }
            }
        }
    }

    /**
     * 确保模板文件已从assets复制到模板目录
     * @return Pair(图片文件, Excel文件)
     */
    internal fun ensureCopyFile(item: Moban): Pair<File, File> {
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

    private fun editMoban(position: Int) {
        // The permission check comes first, then the VIP check. The item is read inside the
        // innermost callback, so nothing is copied or opened unless both checks pass.
        ensureStorage(
            "存储权限：用于保存编辑后的Excel文档至SD卡中，避免因清除缓存导致文档丢失"
        ) {
            ensureVip("editMoban") {
                val item = templateAdapter.getItem(position)
                val files = ensureCopyFile(item)
                ExcelEditorActivity.startEdit(files.second.absolutePath)
            }
        }

    }

    private fun exportMoban(position: Int) {
        val item = templateAdapter.getItem(position)
        // For example, positions 0 and 1 export directly, while position 2 and above go through
        // ensureVip first.
        if (position > 1) {// 前两个模板导出无需VIP
            requireActivity().ensureVip("exportMoban") {
                exportFile(item)
            }
        } else {
            exportFile(item)
        }
    }

    fun exportFile(item: Moban){
        // Copies the files from assets if they are missing, then hands the Excel path to the share
        // helper.
        val files = ensureCopyFile(item)
        ShareFileUtils.shareFile(requireContext(),files.second.absolutePath)
    }

    private fun loadTemplates() {
        launch {
            // If the argument is missing, an empty group name is passed to loadMobanByGroup.
            val groupName = arguments?.getString(ARG_GROUP_NAME) ?: ""
            val templates = mobanSrv.loadMobanByGroup(groupName)
            // Replaces the adapter's contents with the loaded list, so the click positions index
            // into this list.
            templateAdapter.setList(templates)
        }
    }
}
