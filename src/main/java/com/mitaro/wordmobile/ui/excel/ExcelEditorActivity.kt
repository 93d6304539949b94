/*
 * Hosts a spreadsheet editor that runs as a local HTML page inside a WebView. Before loading, it
 * hands the page a saved document's HTML or an imported xlsx file's bytes as base64 through a
 * JavaScript bridge, then saves whatever the page returns. Every save goes through saveDoc. For a
 * new sheet, it first asks for a title, checks that the title is unique and inserts a database
 * row. RichEditorAction then fetches HTML plus xlsx base64, and GetHtmlAndDocxListener writes both
 * files. The shouldFinish flag is shared by the back-press dialog and that listener, so that only
 * a save started from Back closes the activity.
 */
package com.mitaro.wordmobile.ui.excel

import android.app.ProgressDialog
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.mitaro.wordmobile.bean.event.NewDocumentEvent
import com.mitaro.wordmobile.databinding.ActivityExcelEditorBinding
import com.mitaro.wordmobile.db.AppDatabase
import com.mitaro.wordmobile.db.entity.ExcelBean
import com.mitaro.wordmobile.utils.GlideEngine
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.solneto.xbqsdk.util.PathUtils
import com.solneto.xbqsdk.util.coroutine.launch
import com.solneto.xbqsdk.util.ext.validateEmpty
import com.solneto.xbqsdk.util.ext.value

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import top.zibin.luban.Luban

@AndroidEntryPoint
class ExcelEditorActivity : Hilt_ExcelEditorActivity<ActivityExcelEditorBinding>() {
    /**
     * Tag for the log line written when the page asks for device permissions.
     */
    val TAG = "abc-ExcelEditorActivity"
    /**
     * Exposed to the page's scripts as MRichEditor; initWebview gives it the starting HTML or
     * base64, and every saveDoc call passes it along with the content request.
     */
    lateinit var mRichEditorCallback: RichEditorCallback
    /**
     * Created on the WebView after the page load starts; saveDoc uses it to ask the page for its
     * content.
     */
    lateinit var mRichEditorAction: RichEditorAction
    /**
     * Non-cancelable loading dialog, shown at the end of onCreate and dismissed by onPageFinished.
     */
    var dlgProgress: ProgressDialog? = null

    /**
     * True only while a save started from the back-press dialog is pending; the listener reads it
     * after the write to decide whether to close.
     */
    @Volatile
    private var shouldFinish = false

    /**
     * Injected by Hilt; used for the title uniqueness check and for inserting and deleting the
     * rows of new sheets.
     */
    @Inject
    lateinit var db: AppDatabase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, because initTitlebar and initWebview both branch on excelBean and
        // xlsxPath.
        parseData()
        initTitlebar()
        initWebview()
        dlgProgress = ProgressDialog.show(
            this,
            "",
            "正在加载表格,请稍候...",
            true,
            false
        )
    }

    /**
     * Null means a sheet that has never been saved, so the next save takes the new-document path.
     */
    var excelBean: ExcelBean? = null
    /**
     * Path of an xlsx file to import; it also prefills the title prompt.
     */
    var xlsxPath: String? = null
    private fun parseData() {
        // Either extra may be absent: startEdit(doc) sets only EXTRA_EXCEL, startEdit(path) only
        // EXTRA_EXCEL_URL, and startNew sets neither.
        excelBean = intent.getParcelableExtra(EXTRA_EXCEL)
        xlsxPath = intent.getStringExtra(EXTRA_EXCEL_URL)
    }

    private fun initTitlebar() {
        if (excelBean == null) {
            binding.titlebar.setTitle("新建表格")
        } else {
            binding.titlebar.setTitle("编辑表格 - ${excelBean!!.title}")
        }
        binding.titlebar.setOnTitleBarListener(object : OnTitleBarListener {
            // The left button closes the editor without the save prompt that onBackPressed shows.
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                // A plain save never closes the editor, also after a back-press save stopped early.
                shouldFinish = false
                saveDoc()
            }
        })
    }

    private fun initWebview() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asked for on API 23 and up with request code 1; loading continues below whatever the
            // answer.
            requestPermissions(
                arrayOf(
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
                ), 1
            )
        }
        WebView.setWebContentsDebuggingEnabled(false)
        // The loading dialog stays up until the asset page reports it has finished loading.
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dlgProgress?.dismiss()
            }
        }
        binding.webview.webChromeClient = CustomWebChromeClient()
        // The asset page is opened from a file URL and talks to MRichEditor through script, so
        // JavaScript, DOM storage and file access are switched on.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.settings.allowFileAccess = true

        mRichEditorCallback = RichEditorCallback()
        if (excelBean != null) {
            // A saved document's content lives as HTML at excelBean.path and is handed to the page
            // unchanged.
            val html = FileIOUtils.readFile2String(File(excelBean!!.path))
            mRichEditorCallback.setData(html)
        }
        if (xlsxPath != null) {
            val file = File(xlsxPath!!)
            if (file.exists()) {
                // Encoded with the CRLF flag; the listener decodes with the same flag.
                val base64 = Base64.encodeToString(
                    FileIOUtils.readFile2BytesByStream(file),
                    Base64.CRLF
                )
                mRichEditorCallback.setFileBase64(base64)
            }
        }
        // Registered before loadUrl, so the bridge already exists when the page's scripts first
        // run.
        binding.webview.addJavascriptInterface(mRichEditorCallback, "MRichEditor")
        binding.webview.loadUrl("file:////android_asset/excel/index2.html")
        mRichEditorAction = RichEditorAction(binding.webview)
    }

    override fun onBackPressed() {
        // Back never closes the editor directly. Save sets shouldFinish so the listener closes it
        // after a successful write, while Cancel discards the changes and closes.
        AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("是否保存当前文档？")
            .setPositiveButton("保存") { di, i ->
                di.dismiss()
                shouldFinish = true
                saveDoc()
            }.setNegativeButton("取消") { di, i ->
                di.dismiss()
                finish()
            }.show()
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown.
        binding.webview.destroy()
        super.onDestroy()
    }

    private fun saveDoc() {
        if (excelBean == null) {
            // The title callback runs only when the dialog's confirm is accepted; cancelling
            // leaves excelBean null and saves nothing.
            showDocTitleEdit {
                excelBean = ExcelBean().apply {
                    title = it
                    path = PathUtils.newPackageDirFile("excel", ".json").absolutePath
                    // Inside apply this sets the bean's own xlsxPath, not the activity field. For
                    // example, a path ending in sheet.json gives one ending in sheet.xlsx.
                    xlsxPath = path.replace(".json", ".xlsx")
                }
                // The database calls below run inside this coroutine.
                launch {
                    // Titles must be unique. A duplicate aborts before any insert and drops the
                    // rejected bean, so the next save asks for a title again.
                    if (db.excelDao().queryByTitle(excelBean!!.title) != null) {
                        ToastUtils.showShort("该表格标题已经存在,请换一个试试")
                        excelBean = null
                        return@launch
                    }
                    // The row is inserted before the content is fetched; the listener deletes it
                    // again if the page comes back empty.
                    excelBean!!.id = db.excelDao().insert(excelBean!!).toInt()
                    mRichEditorAction.getHtmlAndDocx(
                        mRichEditorCallback,
                        GetHtmlAndDocxListener(excelBean!!, isNew = true)
                    )
                }
            }
        } else {
            // An existing document skips the prompt and the database and only overwrites its two
            // files.
            mRichEditorAction.getHtmlAndDocx(
                mRichEditorCallback,
                GetHtmlAndDocxListener(excelBean!!)
            )
        }
    }

    /**
     * One listener is created per save; isNew marks a row that was inserted during this save.
     */
    inner class GetHtmlAndDocxListener(val doc: ExcelBean, val isNew: Boolean = false) :
        RichEditorCallback.OnGetHtmlAndDocxListener {
        override fun getHtmlAndDocx(html: String?, docxBase64: String?) {
            // Either part being empty counts as no content, and nothing is written; a new
            // sheet's row goes again, so the next save asks for a title again.
            if (TextUtils.isEmpty(docxBase64) || TextUtils.isEmpty(html)) {
                ToastUtils.showShort("请输入内容")
                // The database delete runs in a coroutine, so the row is removed after this method
                // returns.
                if (isNew) launch { excelBean = null; db.excelDao().delete(doc) }
                return
            }
            LogUtils.d(html)
            LogUtils.d(docxBase64)
            // A leading data-URL prefix is stripped if the page sends one; if it is absent, the
            // string is decoded as is.
            val xlsxBytes = Base64.decode(
                docxBase64!!.replaceFirst(
                    Regex("^data:application/vnd.openxmlformats-officedocument.spreadsheetml.sheet;base64,"),
                    ""
                ),
                Base64.CRLF
            )
            // The xlsx bytes are written before the HTML, both to the paths fixed when the bean
            // was created.
            FileIOUtils.writeFileFromBytesByStream(doc.xlsxPath, xlsxBytes)
            FileIOUtils.writeFileFromString(doc.path, html)
            if (isNew) {
                // Posted only for a sheet saved for the first time, so each new document is
                // announced once.
                EventBus.getDefault().post(NewDocumentEvent(doc))
            }
            ToastUtils.showShort("保存成功!")
            // The flag is cleared before finishing, so a repeated callback cannot close the
            // activity twice.
            if (shouldFinish) {
                shouldFinish = false
                finish()
            }
        }
    }

    /**
     * Non-cancelable title prompt. For an import, it is prefilled with the file's name without
     * extension, so a file named report.xlsx gives the title report.
     */
    fun showDocTitleEdit(callback: (String) -> Unit) {
        val edit = EditText(this).apply {
            if (xlsxPath != null) {
                setText(File(xlsxPath!!).nameWithoutExtension)
            }
        }
        val dialog = AlertDialog.Builder(this)
            .setView(edit)
            .setTitle("Excel表格标题")
            .setCancelable(false)
            .setPositiveButton("确认") { di, i ->
                if (edit.validateEmpty("请输入Excel表格标题")) {
                    di.dismiss()
                    // Reached only after validateEmpty accepts the text; the callback gets the
                    // field's value.
                    callback.invoke(edit.value())
                }
            }.setNegativeButton("取消") { di, i ->
                di.dismiss()
            }.show()
        // getButton returns the button only after show(). It starts disabled unless the prefilled
        // text is non-blank, and the watcher added below gets the dialog to act on later edits.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = edit.text.trim().isNotEmpty()

        edit.addTextChangedListener(DocTitleTextWatcher(dialog))
    }

    /**
     * Holds the WebView's pending file request from onShowFileChooser until it is answered;
     * clearUploadMessage answers it with null and drops it.
     */
    var chooseFileCallback: ValueCallback<Array<Uri>>? = null

    inner class CustomWebChromeClient : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            if (consoleMessage != null) {
                LogUtils.d(
                    "webview",
                    "line:" + consoleMessage.lineNumber() + ", sourceId:" + consoleMessage.sourceId() + ", message:" + consoleMessage.message()
                )
            }
            // Returning true marks the message as handled after it is logged.
            return true
        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            if (message != null) {
                AlertDialog.Builder(this@ExcelEditorActivity).setMessage(message)
                    .setOnDismissListener { result?.confirm() }.show()
            } else result?.confirm()
            // Returning true suppresses the default alert; result is confirmed once it closes.
            return true
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Returning true tells the WebView that the app will answer the stored callback later.
            chooseFileCallback = filePathCallback
            showChooser()
            return true
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            // The base class denies the request, so it is only logged here.
            super.onPermissionRequest(request)
            Log.d(TAG, "onPermissionRequest: ${request?.resources}")
        }

        private fun showChooser() {
            // Single-image gallery pick. Each chosen image is compressed by Luban on its own,
            // files under 100 KB are skipped, and results go back through call.
            PictureSelector.create(this@ExcelEditorActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setPermissionsInterceptListener(PermissionInterceptListener(this@ExcelEditorActivity))
                .setCompressEngine(CompressFileEngine { context, source, call ->
                    source.forEach { uri ->
                        Luban.with(context).load(uri).ignoreBy(100)
                            .filter {
                                // compress everything except gif images
                                !it.isNullOrBlank() && !it.endsWith("gif")
                            }.setCompressListener(
                                CompressListener(call)
                            ).launch()
                    }
                }).forResult(ChooserResultListener(this@ExcelEditorActivity))
        }

    }

    fun clearUploadMessage() {
        // Answering with null ends the page's pending request before the reference is dropped.
        chooseFileCallback?.onReceiveValue(null)
        chooseFileCallback = null
    }

    companion object {
        const val EXTRA_EXCEL = "EXTRA_EXCEL"

        const val EXTRA_EXCEL_URL = "EXTRA_EXCEL_URL"

        /**
         * Opens a saved document, passed as a Parcelable bundle extra.
         */
        fun startEdit(doc: ExcelBean) {
            val bundle = Bundle().apply {
                putParcelable(EXTRA_EXCEL, doc)
            }
            ActivityUtils.startActivity(bundle, ExcelEditorActivity::class.java)
        }

        /**
         * Opens the editor on an empty sheet, which is saved later as a new document.
         */
        fun startNew() {
            ActivityUtils.startActivity(ExcelEditorActivity::class.java)
        }

        /**
         * Opens an xlsx file as a new sheet; excelBean stays null, so the first save asks for a
         * title.
         */
        fun startEdit(xlsxPath: String) {
            val bundle = Bundle().apply {
                putString(EXTRA_EXCEL_URL, xlsxPath)
            }
            ActivityUtils.startActivity(bundle, ExcelEditorActivity::class.java)
        }
    }
}
