/*
 * Hosts three file-source pages behind tabs and returns the file the user picks to the caller. A
 * caller launches it with startForResult, which passes the FileTypeEnum by name. onCreate parses
 * that name, finishes at once if it is missing, and otherwise builds the pages with that type.
 * Pages report picks over EventBus, and each subscriber funnels into markSelectedFile. The title
 * bar's right button hands selectedFile back under EXTRA_RESULT_FILE, which getResult reads.
 */
package com.mitaro.wordmobile.ui.filechooser

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.mitaro.wordmobile.databinding.ActivityFileChooserBinding
import com.mitaro.wordmobile.ui.excel.WxQQFilesFragment
import com.mitaro.wordmobile.ui.filechooser.mediastore.FileTypeEnum
import com.mitaro.wordmobile.ui.filechooser.mediastore.MediaStoreFile
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.util.activityresult.ActivityResultCallback
import com.solneto.xbqsdk.util.activityresult.StartActivityForResultHelper
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 文件选择器，顶部Tab分别为MediaStore、存储目录、微信/QQ文件
 */
class FileChooserActivity : VBActivity<ActivityFileChooserBinding>() {
    companion object {
        const val EXTRA_FILE_TYPE = "EXTRA_FILE_TYPE"

        const val EXTRA_RESULT_FILE = "EXTRA_RESULT_FILE"

        fun startForResult(activity: Activity, fileType: FileTypeEnum, callback: ActivityResultCallback) {
            val intent = Intent(activity, FileChooserActivity::class.java)
            // The type is passed by name, and parseArguments restores it with valueOf, which
            // throws on a name that is not an enum constant.
            intent.putExtra(EXTRA_FILE_TYPE, fileType.name)
            StartActivityForResultHelper.startActivityForResult(activity, intent, callback)
        }

        /**
         * 获取返回结果
         */
        fun getResult(intent: Intent): File? {
            // Returns null when the extra is absent.
            return intent.getSerializableExtra(EXTRA_RESULT_FILE) as File?
        }
    }

    /**
     * 需要的文件类型
     */
    var fileType: FileTypeEnum? = null

    /**
     * 当前选中的文件，不为空则标题栏右侧按钮启用
     */
    var selectedFile: File? = null

    val fragments: MutableList<Fragment> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseArguments()
        if (fileType == null) {
            finish()
            return
        }
        binding.adview.init("filechooser", this)

        // 设置标题栏
        binding.titlebar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                if (selectedFile != null) {
                    // Return the chosen File as a Serializable extra; the caller reads it back
                    // through getResult.
                    setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT_FILE, selectedFile!!))
                    finish()
                } else {
                    ToastUtils.showShort("请选择文件")
                }
            }
        })

        // The tab at position i shows fragments[i], so this list order decides which tab opens
        // which source.
        fragments.add(MediaStoreFileFragment.newFragment(fileType!!))
        fragments.add(StorageFileFragment.newFragment(fileType!!))
        fragments.add(WxQQFilesFragment.newFragment(fileType!!))
        // Swiping is off, so pages change only through the tabs.
        binding.viewPager.isUserInputEnabled = false
        // The offscreen limit equals the page count, so every page stays created and keeps its
        // list and search state when tabs switch.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size

            // Returns the prebuilt instances instead of new ones; their arguments were set when
            // they were built.
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // false jumps to the page without a scroll animation.
                    binding.viewPager.setCurrentItem(it.position, false)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    fun parseArguments() {
        intent.getStringExtra(EXTRA_FILE_TYPE)?.let {
            fileType = FileTypeEnum.valueOf(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContentResolveFileRecevied(file: MediaStoreFile) {
        // A media store entry is turned into a File from its path, so all three sources leave the
        // same kind of selection.
        markSelectedFile(File(file.filePath))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExtFileRecevied(file: ExtFile) {
        markSelectedFile(file)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFileRecevied(file: File) {
        markSelectedFile(file)
    }

    /**
     * The last event wins: any page's pick replaces the earlier one, whichever tab it came from.
     */
    fun markSelectedFile(file: File) {
        this.selectedFile = file
        binding.titlebar.rightView.isEnabled = selectedFile != null
    }

    override fun useEventBus() = true
}
