/*
 * Renders files as list rows and tracks one selected file, which gets a check mark. selectFile
 * redraws the previously selected row and then the new one, so only one check shows at a time.
 * Rows are found by File equality through notifyFileChanged.
 */
package com.mitaro.wordmobile.ui.filechooser

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitaro.wordmobile.R
import com.mitaro.wordmobile.databinding.ItemFileBinding
import com.solneto.xbqsdk.util.format.FormatUtils
import java.io.File

class FileAdapter : BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_file) {
    /**
     * 选中文件路径
     */
    private var selectedFile: File? = null

    /**
     * 选择文件
     */
    fun selectFile(file: File) {
        // Redraw the old row first so its check mark is cleared.
        selectedFile?.let { notifyFileChanged(it) }
        selectedFile = file
        notifyFileChanged(file)
    }

    /**
     * file改变后刷新界面
     */
    fun notifyFileChanged(file: File) {
        // indexOf uses File.equals, which compares paths, so any File with the same path matches
        // this row.
        val index = data.indexOf(file)
        if (index >= 0) {
            notifyItemChanged(index)
        } else {
            // 未找到，刷新所有条目
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: File) {
        val binding = ItemFileBinding.bind(holder.itemView)
        if (item.isDirectory) {
            binding.ivImage.setImageResource(R.drawable.ic_folder_close)
            binding.tvFileSize.visibility = View.GONE
        } else {
            binding.ivImage.setImageResource(R.drawable.ic_f_excel)
            binding.tvFileSize.apply {
                visibility = View.VISIBLE
                text = FormatUtils.formatFileSize(item.length())
            }
        }
        binding.tvFileName.text = item.name
        // Equality is by path, so a new File object for the selected path still shows as checked.
        if (item == selectedFile) {
            binding.ivCheck.visibility = View.VISIBLE
        } else {
            binding.ivCheck.visibility = View.GONE
        }
    }
}
