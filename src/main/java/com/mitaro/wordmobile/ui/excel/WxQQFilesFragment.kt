/*
 * Lists files found in fixed chat-app download folders on external storage, filtered by the
 * FileTypeEnum passed through newFragment and by a typed keyword. onViewCreated reads the type,
 * wires the list and search controls, and runs a first filterFiles. Each filterFiles launches a
 * job that shows a progress dialog while findFiles runs. findFiles gets the full list from
 * loadWxQQFiles, which scans the folders once on the IO dispatcher and caches the newest-first
 * result in files, then keeps the names containing the keyword. Tapping a row marks it selected in
 * the adapter and posts that File on the default EventBus.
 */
package com.mitaro.wordmobile.ui.excel

import android.app.ProgressDialog
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PathUtils
import com.google.android.material.internal.TextWatcherAdapter
import com.mitaro.wordmobile.R
import com.mitaro.wordmobile.databinding.FragmentFileByExtentionListBinding
import com.mitaro.wordmobile.ui.filechooser.FileAdapter
import com.mitaro.wordmobile.ui.filechooser.mediastore.FileTypeEnum
import com.solneto.xbqsdk.component.activity.VBFragment
import com.solneto.xbqsdk.util.click.onDebouncedClick
import com.solneto.xbqsdk.util.coroutine.launch
import com.solneto.xbqsdk.util.ext.value
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileFilter

class WxQQFilesFragment : VBFragment<FragmentFileByExtentionListBinding>(){

    companion object {
        const val EXTRA_FILE_TYPE = "EXTRA_FILE_TYPE"

        /**
         * The enum is stored by name, and parseArguments reads it back with valueOf and !!, so a
         * bundle without this key fails when the view is created.
         */
        fun newFragment(fileType: FileTypeEnum): WxQQFilesFragment {
            val fragment = WxQQFilesFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_FILE_TYPE, fileType.name)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null when the fragment has no arguments, and then findFile accepts files of any
     * extension.
     */
    private var fileType: FileTypeEnum? = null

    /**
     * Holds the full scan result. Null means no scan has run yet, and once set it is reused for
     * every later keyword.
     */
    private var files: List<File>? = null

    private val adapter: FileAdapter by lazy {
        FileAdapter()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the first filterFiles so that findFile filters by the requested type.
        parseArguments()

        adapter.setOnItemClickListener { _, _, i ->
            val file = adapter.getItem(i)
            adapter.selectFile(file)
            // Subscribers on the default EventBus receive the chosen File itself as the event.
            EventBus.getDefault().post(file)
        }

        binding!!.fileList.adapter = adapter
        binding!!.fileList.layoutManager = LinearLayoutManager(requireContext())


        binding!!.etKeyWord.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                // Every edit reruns the search, and filterFiles cancels any load still running.
                filterFiles()
            }
        })

        binding!!.ivClearKeyword.onDebouncedClick {
            clearFilter()
        }

        binding!!.ivSearch.onDebouncedClick {
            filterFiles()
        }

        filterFiles()
    }


    suspend fun findFiles(keyword: String): List<File> {
        val files: List<File> = loadWxQQFiles()

        // Matching is a case-sensitive substring test on the name: keyword "report" keeps
        // report_v2.docx but not Report.docx.
        if (keyword.isNotEmpty()) {
            val keywordFiles: MutableList<File> = ArrayList<File>()

            files.forEach {
                val name = it.name
                if (name.contains(keyword)) {
                    keywordFiles.add(it)
                }
            }
            return keywordFiles
        } else {
            return files
        }
    }

    suspend fun loadWxQQFiles(): List<File> = withContext(Dispatchers.IO) {
        if (files == null) {
            val wxDirs: MutableList<File> = listWxDirs()
            val qqDirs: List<File> = listQQDirs()

            val wxFiles: MutableList<File> = ArrayList<File>()
            wxDirs.forEach {
                wxFiles.addAll(findFile(it))
            }

            val qqFiles: MutableList<File> = ArrayList<File>()
            qqDirs.forEach {
                qqFiles.addAll(findFile(it))
            }

            val files: MutableList<File> = ArrayList<File>()
            files.addAll(wxFiles)
            files.addAll(qqFiles)

            // Sorts newest first by modification time, so files from both sources are mixed by age
            // rather than grouped by source.
            if (files.size > 1) {
                files.sortByDescending { it.lastModified() }
            }
            this@WxQQFilesFragment.files = files
        }
        files.orEmpty()
    }


    /**
     * Builds the candidate folders: the Download folder, an attachment folder inside each
     * 32-character-named subfolder of the base directory, and a second path under /tencent. None
     * of them is checked for existence here.
     */
    fun listWxDirs(): MutableList<File> {
        val wxBaseDirValue = File(
            PathUtils.getExternalStoragePath() + "/Android/data/com.tencent.mm/"
                    + "MicroMsg"
        )
        val files: MutableList<File> = ArrayList<File>()

        files.add(File(wxBaseDirValue, "Download"))
        // sub-directories with 32-character names each hold an "attachment" folder
        val atDirs = wxBaseDirValue.listFiles(FileFilter { file -> file.isDirectory && file.name.length == 32 })
        // listFiles returns null when the base directory is missing or unreadable, so both the
        // null case and the empty case skip this step.
        if (atDirs?.isEmpty() == false) {
            val atFileDirs: MutableList<File> =
                ArrayList<File>(atDirs.size)
            atDirs.forEach {
                atFileDirs.add(File(it, "attachment"))
            }
            files.addAll(atFileDirs)
        }

        files.add(
            File(
                PathUtils.getExternalStoragePath()
                        + "/tencent/MicroMsg/WeiXin"
            )
        )

        return files
    }

    /**
     * Returns two fixed receive folders, one under Android/data and one under /tencent. findFile
     * skips whichever one does not exist.
     */
    fun listQQDirs(): List<File> {
        return arrayListOf(
            File(
                PathUtils.getExternalStoragePath()
                        + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv"
            ), File(
                PathUtils.getExternalStoragePath()
                        + "/tencent/QQfile_recv/"
            )
        )
    }


    /**
     * Lists only the direct children of dir and does not recurse into subfolders.
     */
    fun findFile(dir: File): List<File> {
        val files: MutableList<File> = ArrayList<File>()
        if (dir.exists()) {
            val listFiles = dir.listFiles(FileFilter {
                // The != false test lets every file through when fileType or its extension list is
                // null. Otherwise the file's extension, the text after its last dot, must be found
                // in fileExtensions.
                it.isFile && ((fileType?.fileExtensions?.contains(it.extension)) != false)
            })
            // A missing folder, a failed listFiles call and an empty folder all yield an empty
            // list.
            if (listFiles == null || listFiles.isEmpty()) {
                return files
            }
            files.addAll(listFiles)
        }
        return files
    }


    private fun parseArguments() {
        val bundle = this.arguments
        if (bundle != null) {
            fileType = FileTypeEnum.valueOf(bundle.getString(EXTRA_FILE_TYPE)!!)
        }
    }

    private var loadJob: Job? = null

    /**
     * The text watcher also reacts to the clear, and the filterFiles call that follows cancels the
     * load the watcher started.
     */
    private fun clearFilter() {
        binding!!.etKeyWord.text.clear()
        filterFiles()
    }

    private fun filterFiles() {
        val keyWord: String = binding!!.etKeyWord.value()
        // A newer keyword cancels the older load, and each load's dialog closes however it ends.
        loadJob?.cancel()
        loadJob = launch {
            var dialog = ProgressDialog(requireContext())
            dialog.setMessage("正在加载文件请稍候");
            dialog.show()
            val findFiles: List<File> = try { findFiles(keyWord) } finally { dialog.dismiss() }
            // When the result is empty, the list then shows xbq_empty_view instead of staying
            // blank.
            adapter.setList(findFiles)
            adapter.setEmptyView(R.layout.xbq_empty_view)
        }
    }
}
