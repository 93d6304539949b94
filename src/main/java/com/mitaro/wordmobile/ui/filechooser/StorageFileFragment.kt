/*
 * Shows a browsable list of folders and type-matched files under the external storage root, so the
 * user can go into folders, step back to the parent and pick a file. onViewCreated reads the file
 * type from the arguments before the first listing, because the filter depends on it.
 * listChildFiles is the one place that refreshes the list, currentDir, the back button and the
 * path label. A picked file is posted as a File on the default EventBus.
 */
package com.mitaro.wordmobile.ui.filechooser

import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.mitaro.wordmobile.databinding.FragmentStorageFileBinding
import com.mitaro.wordmobile.ui.filechooser.mediastore.FileTypeEnum
import com.solneto.xbqsdk.component.activity.VBFragment
import java.io.File
import java.io.FileFilter
import org.greenrobot.eventbus.EventBus

class StorageFileFragment : VBFragment<FragmentStorageFileBinding>() {

    /**
     * Stays null when no arguments were supplied, and FileTypeFilter then accepts every regular
     * file.
     */
    private var fileType: FileTypeEnum? = null

    val rootdir: File by lazy { Environment.getExternalStorageDirectory() }
    private val adapter: FileAdapter by lazy { FileAdapter() }

    var currentDir: File? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before listChildFiles(rootdir) below, or the first listing is built with
        // fileType still null and shows files of every type.
        parseArguments()
        binding.fileList.adapter = adapter
        binding.fileList.layoutManager = LinearLayoutManager(requireContext())
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            val file = adapter.getItem(position)
            // Folders are opened in place by relisting, and only regular files count as a
            // selection.
            if (file.isDirectory) {
                LogUtils.d(file.absolutePath)
                listChildFiles(file)
            } else {
                adapter.selectFile(file)
                // Delivers the chosen File to EventBus subscribers instead of returning it through
                // a callback.
                EventBus.getDefault().post(file)
            }
        }
        binding.btnBackParentDir.setOnClickListener {
            // Does nothing when no directory has been listed yet or when the directory has no
            // parent.
            currentDir?.parentFile?.let {
                LogUtils.d(it.absolutePath)
                listChildFiles(it)
            }
        }
        listChildFiles(rootdir)
    }

    private fun parseArguments() {
        val bundle = arguments
        bundle?.let {
            val type = it.getString(EXTRA_FILE_TYPE)
            // Expects the enum name written by newFragment, because valueOf needs an exact
            // constant name.
            fileType = FileTypeEnum.valueOf(type!!)
        }
    }

    /**
     * Builds the list in two listFiles passes so folders come before files. listFiles returns null
     * for an unreadable directory, which gives an empty part. For example, if fileExtensions
     * contains "docx", a folder holding subfolder a, b.docx and c.txt lists [a, b.docx]. Order
     * inside each group is whatever listFiles returns.
     */
    fun listChildFiles(parentDir: File) {
        // Directories first, then the files matching the selected type
        val dirs = parentDir.listFiles(DirectoryFilter())
        val typeFiles = parentDir.listFiles(FileTypeFilter(fileType))
        val list = dirs?.toMutableList() ?: mutableListOf()
        typeFiles?.let {
            list.addAll(it)
        }
        adapter.setList(list)
        currentDir = parentDir
        // The back button is hidden only at the root, using File equality, which compares paths.
        binding.btnBackParentDir.visibility =
            if (currentDir == rootdir) View.GONE else {
                View.VISIBLE
            }
        // Shows the path relative to the root by swapping the root prefix for a fixed label, so
        // root /storage/emulated/0 and dir /storage/emulated/0/Download show the label followed by
        // /Download.
        binding.tvCurrentDirctory.text =
            parentDir.absolutePath.replace(rootdir.absolutePath, "手机存储")
    }

    class FileTypeFilter(val fileType: FileTypeEnum?) : FileFilter {

        /**
         * Rejects a null path and directories. A null fileType accepts any file. Otherwise the
         * extension (the text after the last dot, without the dot) must appear in fileExtensions,
         * compared case-sensitively.
         */
        override fun accept(pathname: File?): Boolean {
            pathname?.let { file ->
                if (file.isFile) {
                    fileType?.let {
                        return it.fileExtensions.contains(file.extension)
                    } ?: return true
                }
            }
            return false
        }

    }

    class DirectoryFilter : FileFilter {
        override fun accept(pathname: File?): Boolean {
            return pathname?.isDirectory == true
        }

    }

    companion object {
        const val EXTRA_FILE_TYPE = "EXTRA_FILE_TYPE"
        const val EXTRA_DIR_TYPE = "EXTRA_DIR_TYPE"
        const val DIR_TYPE_WEIXIN = 100
        const val DIR_TYPE_QQ = 200
        /**
         * Stores the enum by name so that parseArguments can rebuild it with valueOf.
         */
        fun newFragment(fileType: FileTypeEnum): StorageFileFragment {
            val fragment = StorageFileFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_FILE_TYPE, fileType.name)
            fragment.arguments = bundle
            return fragment
        }
    }

}
