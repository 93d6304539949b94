/*
 * Lists files of one type from the media store, filters them by a keyword, and reports a tapped
 * file to the activity. Typing, the clear icon, the search icon and first display all call
 * loadAllFiles. It cancels the previous scan job before starting a new one, so only the latest
 * keyword's result reaches the adapter. A tap marks the row in FileAdapter and posts the File on
 * the default EventBus.
 */
package com.mitaro.wordmobile.ui.filechooser

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitaro.wordmobile.R
import com.mitaro.wordmobile.databinding.FragmentMediastoreFileBinding
import com.mitaro.wordmobile.ui.filechooser.mediastore.FileTypeEnum
import com.mitaro.wordmobile.ui.filechooser.mediastore.MediaStoreUtils
import com.solneto.xbqsdk.component.activity.VBFragment
import com.solneto.xbqsdk.util.click.onDebouncedClick
import com.solneto.xbqsdk.util.coroutine.launch
import java.io.File
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus

class MediaStoreFileFragment : VBFragment<FragmentMediastoreFileBinding>() {
    companion object {
        const val EXTRA_FILE_TYPE = "EXTRA_FILE_TYPE"

        fun newFragment(
            fileType: FileTypeEnum
        ): MediaStoreFileFragment {
            val fragment = MediaStoreFileFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_FILE_TYPE, fileType.name)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null if the arguments lack a type; onViewCreated then leaves the view without
     * listeners or data.
     */
    private var fileType: FileTypeEnum? = null

    private val adapter by lazy {
        FileAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parseArguments()
        if (fileType == null) {
            return
        }
        binding.etKeyWord.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, not only on search; each call cancels the previous scan.
                loadAllFiles(s.toString().trim())
            }

        })
        binding.rvImagelist.layoutManager = LinearLayoutManager(requireContext())
        binding.rvImagelist.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val file = adapter.getItem(position)
            adapter.selectFile(file)
            // Posted as a plain File, which FileChooserActivity receives in onFileRecevied.
            EventBus.getDefault().post(file)
        }
        binding.ivClearKeyword.setOnClickListener {
            // Clearing the text already triggers afterTextChanged with an empty keyword; the next
            // call cancels that job and starts the same query again.
            binding.etKeyWord.text.clear()
            loadAllFiles("")
        }
        binding.ivSearch.onDebouncedClick {
            // 使用关键词搜索文件
            loadAllFiles(binding.etKeyWord.text.toString().trim())
        }
        // 显示全部文件
        loadAllFiles("")
    }

    private var loadJob: Job? = null

    fun parseArguments() {
        arguments?.getString(EXTRA_FILE_TYPE)?.let {
            fileType = FileTypeEnum.valueOf(it)
        }
    }

    /**
     * 使用keyword查询文件
     */
    private fun loadAllFiles(keyword: String) {
        if (fileType == null) return
        // A newer keyword cancels the older scan, so a slow stale result can't overwrite the list.
        loadJob?.cancel()
        loadJob = launch {
            val list = MediaStoreUtils.scanFileByType(requireContext(), fileType!!, keyword)
            // Rows are rebuilt from filePath, so the icon, size and selection come from the File
            // at that path.
            adapter.setList(list.map { File(it.filePath) })
            // The empty view is set after the first result and shows whenever the list is empty.
            adapter.setEmptyView(R.layout.xbq_empty_view)
        }
    }
}
