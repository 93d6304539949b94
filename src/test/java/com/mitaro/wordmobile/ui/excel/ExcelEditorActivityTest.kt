/*
 * Drives the spreadsheet editor screen under Robolectric by acting as its web page, and checks
 * what the app leaves behind. Every test gets its activity from started(), which builds a fresh
 * activity from the intent the app's own start call recorded, then calls bridge methods on page. A
 * save runs in a fixed order: tapSave opens the title dialog, answer fills and confirms it, and
 * pageAnswers waits for the app to evaluate getHtmlAndDocx() before calling returnHtmlAndDocx and
 * draining the main looper. Outcomes are read from the saved files, the database row found by
 * title, the latest toast, and newDocs, which gathers every NewDocumentEvent the bus delivers
 * during one test.
 */
package com.mitaro.wordmobile.ui.excel

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.mitaro.wordmobile.AppTest
import com.mitaro.wordmobile.laterOn
import com.mitaro.wordmobile.owner
import com.mitaro.wordmobile.latestToast
import com.mitaro.wordmobile.bean.event.NewDocumentEvent
import com.mitaro.wordmobile.db.entity.ExcelBean
import java.io.File
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/**
 * The editor screen. Robolectric's WebView runs no script, so the test plays the page:
 * it answers getHtmlAndDocx() through the MRichEditor bridge as index2.html does.
 */
class ExcelEditorActivityTest : AppTest() {
    /**
     * Compared byte for byte after the trip through the Base64 data URL and the file the app
     * writes; the tests never look inside it.
     */
    private val xlsxBytes = byteArrayOf(0x50, 0x4b, 3, 4, 20, 0, 6, 0)
    /**
     * JUnit makes a new instance for each test, so this list starts empty and holds only the
     * running test's events.
     */
    private val newDocs = mutableListOf<ExcelBean>()

    @Subscribe
    fun onNewDocument(event: NewDocumentEvent) {
        newDocs += event.data
    }

    @Before
    fun listen() {
        // The bus delivers to onNewDocument only after registration; without it newDocs stays
        // empty and every event count fails.
        EventBus.getDefault().register(this)
    }

    @After
    fun stop() = EventBus.getDefault().unregister(this)

    /** The activity the app's own start call asks for, its extras carried as the system carries them. */
    private fun started(start: () -> Unit): ExcelEditorActivity {
        start()
        // The recorded intent is written to a parcel and read back, so its extras go through the
        // same marshalling as a real launch, and a value that cannot be written fails here.
        val parcel = Parcel.obtain()
        shadowOf(app).nextStartedActivity.writeToParcel(parcel, 0)
        // Writing leaves the position at the end; rewinding to 0 lets createFromParcel read the
        // intent from its first byte.
        parcel.setDataPosition(0)
        return Robolectric.buildActivity(ExcelEditorActivity::class.java, Intent.CREATOR.createFromParcel(parcel)).setup().get()
    }

    /**
     * The object the activity registered on its WebView under the name MRichEditor; the cast
     * exposes the methods the page's script would call.
     */
    private val ExcelEditorActivity.page get() = shadowOf(binding.webview).getJavascriptInterface("MRichEditor") as RichEditorCallback

    /** Taps save; returns the title dialog when one opens. */
    private fun ExcelEditorActivity.tapSave(): AlertDialog? {
        binding.titlebar.rightView.performClick()
        // getLatestDialog returns the last dialog shown at any time, so it may be an older one;
        // the tests use assertNotSame to prove a fresh dialog opened.
        return ShadowDialog.getLatestDialog() as? AlertDialog
    }

    private val AlertDialog.edit get() = window!!.decorView.find(EditText::class.java)!!

    /**
     * Depth-first search: the view itself if it has the type, else the first match among its
     * children in index order, else null.
     */
    private fun <V : View> View.find(type: Class<V>): V? = if (type.isInstance(this)) type.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(type) } }

    private fun AlertDialog.answer(title: String) {
        edit.setText(title)
        getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /** Once the app asks the page for its content, the page answers with [html] and the sheet as a data URL. */
    private fun ExcelEditorActivity.pageAnswers(html: String) {
        // lastEvaluatedJavascript keeps only the most recent script and the match is on the whole
        // string, so the wait ends when exactly that call is the latest.
        waitUntil { shadowOf(binding.webview).lastEvaluatedJavascript == "getHtmlAndDocx()" }
        // With 8 bytes the Base64 text is 12 characters ending in one '=', then a CRLF line end,
        // because the flags do not include NO_WRAP.
        val url = "data:application/vnd.openxmlformats-officedocument.spreadsheetml.sheet;base64," +
            Base64.encodeToString(xlsxBytes, Base64.CRLF)
        thread { page.returnHtmlAndDocx(html, url) }.join() // the bridge is called on WebView's own thread
        // Runs the main-thread work the bridge call posted, so results are in place before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Blocks the test thread until the DAO's suspend query returns; null when no row has that
     * title.
     */
    private fun ExcelEditorActivity.row(title: String) = runBlocking { db.excelDao().queryByTitle(title) }

    @Test
    fun newSheetIsSavedUnderItsTitleWithItsFilesAndRow() {
        val editor = started { ExcelEditorActivity.startNew() }
        // A new sheet hands the page nothing to load: no HTML and no file.
        assertNull(editor.page.getData())
        assertNull(editor.page.getFileBase64())
        editor.tapSave()!!.answer("Budget")
        editor.pageAnswers("<table><tr><td>42</td></tr></table>")

        val row = editor.row("Budget")!!
        assertArrayEquals(xlsxBytes, File(row.xlsxPath).readBytes())
        assertEquals("<table><tr><td>42</td></tr></table>", File(row.path).readText())
        // Exactly one NewDocumentEvent, for the saved row.
        assertEquals(listOf(row.id), newDocs.map { it.id })
        assertEquals("保存成功!", latestToast())
    }

    @Test
    fun emptyAndDuplicateTitlesAreRefused() {
        val first = started { ExcelEditorActivity.startNew() }
        first.tapSave()!!.answer("Budget")
        first.pageAnswers("<table></table>")
        val second = started { ExcelEditorActivity.startNew() }

        // No title, or a blank one: the confirm button stays off.
        val dialog = second.tapSave()!!
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled)
        dialog.edit.setText("  ")
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled)

        dialog.answer("Budget")
        // A taken title is refused with a toast; the null below shows the page was never asked for
        // content, and the count shows no second event.
        waitUntil { latestToast() == "该表格标题已经存在,请换一个试试" }
        assertNull(shadowOf(second.binding.webview).lastEvaluatedJavascript)
        assertEquals(1, newDocs.size)

        // After a refusal the next save asks for a title again, and saves as a new sheet.
        val again = second.tapSave()!!
        assertNotSame(dialog, again)
        again.answer("Budget 2")
        second.pageAnswers("<table></table>")
        // drop(1) skips the first activity's event, leaving only the one for Budget 2.
        assertEquals(listOf(second.row("Budget 2")!!.id), newDocs.drop(1).map { it.id })
    }

    @Test
    fun newSheetWhoseContentComesBackEmptyKeepsNoRowAndALaterSaveLeavesTheEditorOpen() {
        val editor = started { ExcelEditorActivity.startNew() }
        // On a new sheet, back asks whether to save; confirming opens the title dialog once the
        // looper has run.
        editor.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.answer("Empty")
        // Empty content gets a toast, no row and no event.
        editor.pageAnswers("")
        assertEquals("请输入内容", latestToast())
        waitUntil { editor.row("Empty") == null }
        assertEquals(emptyList<ExcelBean>(), newDocs)
        val again = editor.tapSave()!!
        assertNotSame(dialog, again)
        again.answer("Full")
        // The row for the accepted title exists before the page is asked for content.
        waitUntil { editor.row("Full") != null }
        editor.pageAnswers("<table></table>")
        assertEquals(1, newDocs.size)
        assertFalse(editor.isFinishing)
    }

    @Test
    fun pageAlertReturnsToThePageOnceClosed() {
        val editor = started { ExcelEditorActivity.startNew() }
        var confirmed = false
        // confirmed takes the result the JsResult reports when it completes; it stays false until
        // the dialog closes.
        val result = JsResult(object : JsResult.ResultReceiver {
            override fun onJsResultComplete(result: JsResult) { confirmed = result.result }
        })
        // Plays the page calling alert(): the chrome client shows a dialog and keeps the result
        // pending.
        shadowOf(editor.binding.webview).webChromeClient!!.onJsAlert(editor.binding.webview, null, "Saved", result)
        assertFalse(confirmed)
        (ShadowDialog.getLatestDialog() as AlertDialog).dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // Dismissing the dialog confirms the result, which lets the page's alert() return.
        assertTrue(confirmed)
    }

    @Test
    fun imageInputExplainsThePermissionOnThePickersOwnScreen() {
        val editor = started { ExcelEditorActivity.startNew() }
        laterOn() // past PictureSelector's own double-tap guard
        shadowOf(editor.binding.webview).webChromeClient!!.onShowFileChooser(editor.binding.webview, { }, null)
        val intent = shadowOf(app).nextStartedActivity
        // The picker class is looked up from the intent's component, so the test names no picker
        // class.
        val picker = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val explanation = ShadowAlertDialog.getLatestAlertDialog()
        // The dialog's context must lead back to the picker activity, not the editor.
        assertSame(picker, owner(explanation.context))
        assertEquals("访问图片权限：用于读取图片列表", shadowOf(explanation).message.toString())
    }

    @Test
    fun openedSheetIsSavedBackToItsOwnFilesWhenLeaving() {
        val maker = started { ExcelEditorActivity.startNew() }
        maker.tapSave()!!.answer("Budget")
        maker.pageAnswers("<table>old</table>")
        val saved = maker.row("Budget")!!

        val editor = started { ExcelEditorActivity.startEdit(saved) }
        assertEquals("<table>old</table>", editor.page.getData())
        // Back asks whether to save; saving writes over the sheet's own files and closes.
        File(saved.xlsxPath).delete()
        editor.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        editor.pageAnswers("<table>new</table>")
        assertEquals("<table>new</table>", File(saved.path).readText())
        assertArrayEquals(xlsxBytes, File(saved.xlsxPath).readBytes())
        // A save started from the back prompt finishes the activity.
        assertTrue(editor.isFinishing)
        // Still one event, from the first save: saving an opened sheet announces nothing new.
        assertEquals(1, newDocs.size)
    }

    @Test
    fun xlsxOpenedFromAPathIsHandedToThePageAsBase64() {
        val file = File(app.filesDir, "report.xlsx").apply { writeBytes(xlsxBytes) }
        val editor = started { ExcelEditorActivity.startEdit(file.absolutePath) }
        // getFileBase64 must decode back to the file's exact bytes.
        assertArrayEquals(xlsxBytes, Base64.decode(editor.page.getFileBase64(), Base64.DEFAULT))
        // Saved as a new sheet, titled after the file unless the user changes it.
        assertEquals("report", editor.tapSave()!!.edit.text.toString())
    }
}
