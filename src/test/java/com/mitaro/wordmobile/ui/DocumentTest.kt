/*
 * Robolectric tests of the Document tab inside MainActivity: the saved-sheet list with paging and
 * refresh, long-press share and delete, the all-files-access panel, and opening .xlsx files
 * through FileChooserActivity. Each test first adds what Robolectric lacks, namely mounted
 * storage, the xlsx MIME mapping and a MediaFiles provider under MediaStore's authority, and
 * starts logged out, so gated actions go through signIn first. Robolectric only records started
 * activities, so the tests build them from the recorded intents and hand results back with
 * receiveResult. The activity controller is kept in a field so close can tear MainActivity down
 * after each test.
 */
package com.mitaro.wordmobile.ui

import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.webkit.MimeTypeMap
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mitaro.wordmobile.AppTest
import com.mitaro.wordmobile.laterOn
import com.mitaro.wordmobile.R
import com.mitaro.wordmobile.bean.event.NewDocumentEvent
import com.mitaro.wordmobile.db.entity.ExcelBean
import com.mitaro.wordmobile.localcache.localCache
import com.mitaro.wordmobile.ui.excel.ExcelEditorActivity
import com.mitaro.wordmobile.ui.filechooser.FileAdapter
import com.mitaro.wordmobile.ui.filechooser.FileChooserActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.solneto.xbqsdk.net.userCache
import com.solneto.xbqsdk.util.PathUtils
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/**
 * The MIME type the share intent and the MediaStore rows must carry for .xlsx files.
 */
private const val XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"

/** The Document tab (list, new, open, share, delete) inside the real MainActivity. */
class DocumentTest : AppTest() {
    private lateinit var main: ActivityController<MainActivity>
    /**
     * A getter, not a stored value: it reads main on every access and takes fragments[1] to be the
     * Document tab, which the cast enforces.
     */
    private val doc get() = main.get().fragments[1] as DocumentFragment
    /**
     * Root of Robolectric's external storage, where the chooser tests place their files.
     */
    private val ext get() = Environment.getExternalStorageDirectory()

    @Before
    fun fresh() {
        userCache.exitLogin()
        // What a phone has and Robolectric lacks: mounted storage, the .xlsx type, a MediaStore.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("xlsx", XLSX)
        // Registers MediaFiles for MediaStore.AUTHORITY, so queries and inserts on MediaStore URIs
        // reach its in-memory table.
        Robolectric.buildContentProvider(MediaFiles::class.java).create(MediaStore.AUTHORITY)
    }

    @After
    fun close() {
        // Only tests that opened the tab have a controller; taking MainActivity through pause,
        // stop and destroy keeps it from staying alive into the next test.
        if (::main.isInitialized) main.pause().stop().destroy()
    }

    private fun openDocumentTab(): DocumentFragment {
        // Keeps the controller, not just the activity, so tests can drive the lifecycle, e.g.
        // pause and resume.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<View>(R.id.tabDocument).performClick()
        waitUntil { doc.isResumed }
        awaitNextIntent() // the Course tab, built with the others, sends a logged-out user to log in: not ours
        return doc
    }

    /** Runs the clock too (the refresh layout animates) until [done]. */
    private fun settle(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    /**
     * Inserts a sheet record backed by two real files, a .json at a fresh path from PathUtils and
     * an .xlsx with the same name beside it, and stores the row id the DAO returns.
     */
    private fun saved(title: String, time: Long) = ExcelBean().apply {
        this.title = title
        createTime = time
        path = PathUtils.newPackageDirFile("excel", ".json").absolutePath
        // E.g. a path ending abc.json gives an xlsxPath ending abc.xlsx.
        xlsxPath = path.replace(".json", ".xlsx")
        File(path).writeText("<table></table>")
        File(xlsxPath).writeText("xlsx of $title")
        // runBlocking waits for the suspend insert, so the row exists before the list is loaded.
        id = runBlocking { doc.db.excelDao().insert(this@apply) }.toInt()
    }

    /**
     * The long press opens a dialog with the row's actions; its decor view is returned so the
     * caller can find a button by id.
     */
    private fun longPress(position: Int): View {
        doc.binding.doclist.row(position).performLongClick()
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    @Test
    fun listShowsSavedSheetsNewestFirstInPagesAndTakesNewOnes() {
        val doc = openDocumentTab()
        // The first load finds no sheets, so the adapter shows its empty view.
        waitUntil { doc.adapter.hasEmptyView() }
        // createTime runs from 1000 to 1024, so newest first puts Sheet 24 at the top.
        repeat(25) { saved("Sheet $it", 1_000L + it) }
        doc.initData() // as after the storage permission is granted
        // The first page holds 20 rows, Sheet 24 down to Sheet 5.
        waitUntil { doc.adapter.data.size == 20 }
        assertEquals((24 downTo 5).map { "Sheet $it" }, doc.adapter.data.map { it.title })
        val refresh = doc.binding.smartRefresh
        refresh.autoLoadMore()
        // Loading more adds the last 5, Sheet 4 to Sheet 0; waiting for state None as well makes
        // sure the load-more animation has ended.
        settle { doc.adapter.data.size == 25 && refresh.state == RefreshState.None }
        assertEquals((24 downTo 0).map { "Sheet $it" }, doc.adapter.data.map { it.title })
        // The next page is empty: loading more is switched off. Pulling down starts again at page one.
        refresh.autoLoadMore()
        settle { refresh.state == RefreshState.None }
        // autoLoadMore returns false here: the layout no longer starts a load.
        assertFalse(refresh.autoLoadMore())
        refresh.autoRefresh()
        settle { doc.adapter.data.size == 20 && refresh.state == RefreshState.None }
        // After the refresh the rows past page one can be reached again.
        assertTrue(refresh.autoLoadMore())
        settle { doc.adapter.data.size == 25 && refresh.state == RefreshState.None }

        // The check follows the post with no wait, so the tab must handle the event during the
        // post on this thread and put the new sheet at the top without a reload.
        EventBus.getDefault().post(NewDocumentEvent(ExcelBean().apply { title = "Fresh" }))
        assertEquals("Fresh", doc.adapter.data[0].title)
        // The 25 loaded rows plus the posted one.
        assertEquals(26, doc.adapter.data.size)
    }

    @Test
    fun longPressSharesTheXlsxBehindTheGateAndDeletesRowRecordAndFiles() {
        val doc = openDocumentTab()
        val sheet = saved("Budget", 1L)
        doc.initData()
        // The list is reloaded so it shows the one saved sheet.
        waitUntil { doc.adapter.data.size == 1 }

        // Share: the gate asks for login first, then spends a free trial and sends the .xlsx.
        longPress(0).findViewById<View>(R.id.btnShare).performClick()
        // Share first starts the login screen; signIn hands RESULT_OK to MainActivity, and the
        // share goes on from there.
        signIn(awaitNextIntent(), main.get())
        val chooser = awaitNextIntent()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent in EXTRA_INTENT.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(XLSX, send.type)
        @Suppress("DEPRECATION") val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream URI must resolve to the .xlsx that saved wrote, not the .json.
        assertEquals("xlsx of Budget", app.contentResolver.openInputStream(uri)!!.reader().readText())
        // One free trial is counted in localCache under use_amountshareExcel.
        assertEquals(1, localCache.getOrDefault<Number>("use_amountshareExcel", 0).toInt())

        // Delete after confirming: the row, its record and its two files go.
        longPress(0).findViewById<View>(R.id.btnDelete).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits for the list to empty before checking the database and the disk.
        waitUntil { doc.adapter.data.isEmpty() }
        assertNull(runBlocking { doc.db.excelDao().queryByTitle("Budget") })
        // Both files that saved wrote must be gone.
        assertFalse(File(sheet.path).exists() || File(sheet.xlsxPath).exists())
    }

    @Test
    fun permissionPanelShowsWithoutAllFilesAccessAndGoesOnceGranted() {
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        val allFilesAccess = 92 // AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE
        // Denies all-files access for this app's uid and package, so the tab must show its
        // permission panel.
        appOps.setMode(allFilesAccess, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_IGNORED)
        val doc = openDocumentTab()
        assertEquals(View.VISIBLE, doc.binding.permissionPanel.visibility)

        // The panel's button explains, then sends the user to the system page; granted there, the list loads.
        saved("Budget", 1L)
        // The button opens an explanation dialog first; its positive button leads to the system
        // settings page.
        doc.binding.btnGetPermission.performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        val settings = awaitNextIntent()
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
        // Grants the access before the result comes back, as the user would on the settings page.
        appOps.setMode(allFilesAccess, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        // Result code 0 is handed back, yet the list must still load, so the tab has to re-check
        // the permission instead of relying on the code.
        shadowOf(main.get()).receiveResult(settings, 0, null)
        waitUntil { doc.adapter.data.size == 1 }
        // Pausing and resuming MainActivity before the check lets a permission check on resume
        // hide the panel.
        main.pause().resume()
        assertEquals(View.GONE, doc.binding.permissionPanel.visibility)
    }

    /** Opens the chooser from the tab (logging in when the gate asks), picks in [tab], returns the editor's intent. */
    private fun pick(tab: Int, choose: (Fragment) -> Unit): Intent {
        // Without this wait a second pick in the same test would be dropped by the debounce.
        laterOn() // past the button's debounce
        doc.binding.btnOpenExcel.performClick()
        // Logged out, the button may start the login screen first; after signIn the chooser
        // request follows.
        var request = awaitNextIntent()
        if (request.component!!.className != FileChooserActivity::class.java.name) {
            signIn(request, main.get())
            request = awaitNextIntent()
        }
        val chooser = Robolectric.buildActivity(FileChooserActivity::class.java, request).setup().get()
        chooser.binding.tabs.getTabAt(tab)!!.select()
        // Waits until the selected tab's fragment has a view before choose looks inside it.
        waitUntil { chooser.fragments[tab].view != null }
        choose(chooser.fragments[tab])
        // The title bar's right button confirms the picked file and finishes the chooser with a
        // result.
        chooser.binding.titlebar.rightView.performClick()
        // The chooser's code and intent are handed to MainActivity as the answer to the original
        // request, which then starts the editor.
        shadowOf(main.get()).receiveResult(request, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        return awaitNextIntent()
    }

    /**
     * Waits until the list's adapter holds an entry called name, then scrolls to that row and
     * clicks it.
     */
    private fun Fragment.tap(list: Int, name: String) {
        val rv = requireView().findViewById<RecyclerView>(list)
        waitUntil { (rv.adapter as FileAdapter).data.any { it.name == name } }
        rv.row((rv.adapter as FileAdapter).data.indexOfFirst { it.name == name }).performClick()
    }

    private fun Intent.opensEditorOn(file: File) {
        assertEquals(ExcelEditorActivity::class.java.name, component!!.className)
        // The editor gets the picked file's absolute path in EXTRA_EXCEL_URL.
        assertEquals(file.absolutePath, getStringExtra(ExcelEditorActivity.EXTRA_EXCEL_URL))
    }

    @Test
    fun xlsxPickedInTheMediaStoreAndStorageTabsOpensTheEditor() {
        openDocumentTab()
        // A real file plus a MediaStore row pointing at it: tab 0 finds it through the files
        // table, tab 1 later browses the file system.
        val found = File(ext, "Documents/sales.xlsx").apply { parentFile!!.mkdirs(); writeText("sales") }
        // The external files URI reaches MediaFiles, which fresh registered under the MediaStore
        // authority.
        app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put(MediaStore.Files.FileColumns.TITLE, "sales")
            put(MediaStore.Files.FileColumns.MIME_TYPE, XLSX)
            put(MediaStore.Files.FileColumns.DATA, found.absolutePath)
        })
        pick(0) { it.tap(R.id.rvImagelist, "sales.xlsx") }.opensEditorOn(found)

        val browsed = File(ext, "Reports/q1.xlsx").apply { parentFile!!.mkdirs(); writeText("q1") }
        // Tab 1 browses folders: it opens Reports, then picks q1.xlsx inside it.
        pick(1) {
            it.tap(R.id.file_list, "Reports")
            it.tap(R.id.file_list, "q1.xlsx")
        }.opensEditorOn(browsed)
    }

    @Test
    fun xlsxPickedInTheWeChatDownloadFolderOpensTheEditorAndNewOpensAnEmptyOne() {
        openDocumentTab()
        // The file sits in the WeChat download folder under external storage, which tab 2 lists.
        val received = File(ext, "Android/data/com.tencent.mm/MicroMsg/Download/from-wx.xlsx")
            .apply { parentFile!!.mkdirs(); writeText("wx") }
        pick(2) { it.tap(R.id.file_list, "from-wx.xlsx") }.opensEditorOn(received)

        // New sheet opens the editor without extras, so there is no file path for it to load.
        doc.binding.btnNewExcel.performClick()
        val editor = awaitNextIntent()
        assertEquals(ExcelEditorActivity::class.java.name, editor.component!!.className)
        assertNull(editor.extras)
    }
}

/** The test's MediaStore: the files table the chooser's search queries. */
class MediaFiles : ContentProvider() {
    /**
     * Created on first use: an in-memory database with a null path, holding a files table with
     * MediaStore column names.
     */
    private val db by lazy {
        SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, title TEXT, _size INTEGER, date_modified INTEGER, mime_type TEXT, _data TEXT)")
        }
    }

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        db.query("files", projection, selection, args, null, null, sort)
    /**
     * Returns the uri with the new row id appended.
     */
    override fun insert(uri: Uri, values: ContentValues?) = ContentUris.withAppendedId(uri, db.insert("files", null, values))
    override fun getType(uri: Uri): String? = null
    /**
     * Delete and update change nothing and report 0 rows.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
