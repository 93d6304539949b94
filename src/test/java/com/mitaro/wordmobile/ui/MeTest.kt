/*
 * Robolectric tests drive the Me tab of MainActivity and the screens it opens: login and logout,
 * cache clearing, feedback, the about and privacy pages, and account deletion. Each test opens the
 * tab through openMe, which also keeps the MainActivity in main for tests that deliver an activity
 * result or run library setup on it. Started screens are taken one at a time from the next started
 * intent, so clicks and started() calls must come in the order of the launches. laterOn is called
 * before steps whose outcome the test then waits for.
 */
package com.mitaro.wordmobile.ui

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import androidx.core.view.isVisible
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.mitaro.wordmobile.AppTest
import com.mitaro.wordmobile.laterOn
import com.mitaro.wordmobile.R
import com.solneto.xbqsdk.core.ext.initLibsAfterPrivacy
import com.solneto.xbqsdk.core.ui.XbqFeedbackActivity
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity
import com.solneto.xbqsdk.core.ui.account.XbqLoginActivity
import com.solneto.xbqsdk.core.ui.setting.OtherSettingActivity
import com.solneto.xbqsdk.core.ui.setting.XbqAboutActivity
import com.solneto.xbqsdk.core.ui.setting.XbqSettingActivity
import com.solneto.xbqsdk.net.userCache
import com.solneto.xbqsdk.util.PathUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

class MeTest : AppTest() {
    /**
     * Set by openMe; only tests that call openMe first may read it.
     */
    private lateinit var main: MainActivity

    private fun openMe(): MeFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main.meTab()
    }

    /**
     * Fails if nothing was started or the intent targets another class. Otherwise it builds T from
     * that same intent, so the intent's extras reach the new screen.
     */
    private inline fun <reified T : Activity> started(): T {
        val intent = nextIntent()!!
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    @Test
    fun headerFollowsLoginAndLogoutFromSettings() {
        val me = openMe()
        assertTrue(me.binding.btnLogin.isVisible)
        assertFalse(me.binding.tvUserId.isVisible)

        me.binding.btnLogin.performClick()
        val loginIntent = nextIntent()!!
        assertEquals(XbqLoginActivity::class.java.name, loginIntent.component?.className)
        // The login the screen asked for is completed with this intent, then RESULT_OK is
        // delivered to MainActivity by hand.
        signIn(loginIntent)
        shadowOf(main).receiveResult(loginIntent, Activity.RESULT_OK, null)
        waitUntil { me.binding.tvUserId.isVisible }
        assertFalse(me.binding.btnLogin.isVisible)
        // The generated user name has a fixed prefix, and the header shows exactly that name.
        assertTrue(userCache.getUserName().startsWith("用户"))
        assertEquals(userCache.getUserName(), me.binding.tvUserId.text.toString())
        // No VIP: the id alone.
        assertEquals("${userCache.getUserId()}", me.binding.tvUserFeature.text.toString())

        me.binding.btnSetting.performClick()
        val settings = started<XbqSettingActivity>()
        settings.binding.btnOtherSetting.performClick()
        val other = started<OtherSettingActivity>()
        // Only the app name is checked in the battery text, so other wording may change freely.
        assertTrue(other.binding.tvBatteryOptimizeDesc.text.contains(app.getString(R.string.app_name)))

        // Logout is pressed on the settings screen opened earlier; the Me header should revert
        // once settings finishes.
        settings.binding.btnLoginOut.performClick()
        waitUntil { settings.isFinishing }
        assertFalse(userCache.isLogin())
        assertTrue(me.binding.btnLogin.isVisible)
        assertFalse(me.binding.tvUserId.isVisible)
    }

    @Test
    fun clearCacheEmptiesTheCacheFoldersOnlyWhenConfirmed() {
        val me = openMe()
        // Three places are seeded: the temp dir, the internal cache and the external cache; mkdirs
        // makes sure each exists before the write.
        val dirs = listOf(PathUtils.getTempDir(app)!!, app.cacheDir, app.externalCacheDir!!)
        // 4096 zero bytes give each directory a non-empty file.
        dirs.forEach { File(it.apply { mkdirs() }, "junk.bin").writeBytes(ByteArray(4096)) }
        // A disk-cache entry is added too, to show that the clear reaches that cache as well.
        CacheDiskStaticUtils.put("junk", "value")

        me.binding.btnClearCache.performClick()
        // The first dialog is cancelled, and every file must survive that.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Idling the main looper runs any work the click posted before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dirs.all { File(it, "junk.bin").exists() })

        laterOn()
        me.binding.btnClearCache.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Comparing with an empty list prints the leftover files on failure; only files count, so
        // empty directories may remain.
        assertEquals(emptyList<File>(), dirs.flatMap { it.walk().filter(File::isFile).toList() })
        assertEquals(null, CacheDiskStaticUtils.getString("junk"))
    }

    @Test
    fun feedbackIsRefusedWhenEmptyThenStoredByTheServer() {
        signIn()
        val me = openMe()
        me.binding.btnFeedback.performClick()
        val page = started<XbqFeedbackActivity>()
        // Counted before submitting, so the check below needs exactly one new entry whatever the
        // server already held.
        val before = server.feedback().size

        // With all three fields empty, the submit sets an error on each field and keeps the page
        // open.
        page.binding.btnSubmit.performClick()
        assertEquals("标题不能为空", page.binding.etTitle.error)
        assertEquals("内容不能为空", page.binding.etContent.error)
        assertEquals("联系方式不能为空", page.binding.etContactPhone.error)
        assertFalse(page.isFinishing)

        page.binding.etTitle.setText("模板太少")
        page.binding.etContent.setText("希望多一些财务模板")
        page.binding.etContactPhone.setText("13800000000")
        laterOn()
        page.binding.btnSubmit.performClick()
        waitUntil { page.isFinishing }
        assertEquals(before + 1, server.feedback().size)
        val stored = server.feedback().last()
        assertEquals("模板太少", stored.get("title").asString)
        assertEquals("希望多一些财务模板", stored.get("content").asString)
        assertEquals("13800000000", stored.get("contactPhone").asString)
        // The stored feedback carries the signed-in user's id.
        assertEquals(userCache.getUserId(), stored.get("userId").asLong)
    }

    @Test
    fun aboutShowsNameAndVersionAndPrivacyOpensAtTheBuiltUrl() {
        val me = openMe()
        me.binding.btnAboutUs.performClick()
        val about = started<XbqAboutActivity>()
        assertEquals(app.getString(R.string.app_name), about.binding.tvAppName.text.toString())
        // The expected version comes from the package manager, so it follows the build rather than
        // a fixed string.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        assertEquals("版本号: $version", about.binding.tvAppVersion.text.toString())

        me.binding.btnPrivacy.performClick()
        val intent = nextIntent()!!
        val url = intent.getStringExtra("url")!!
        // url is passed as the message so that a failed prefix or query check shows the whole URL.
        assertTrue(url, url.startsWith(server.privacyUrl() + "?n="))
        assertTrue(url, url.contains("&pkg=${app.packageName}&market=official&version="))
        val web = Robolectric.buildActivity(XbqWebviewActivity::class.java, intent).setup().get()
        assertEquals(url, shadowOf(web.binding.webview).lastLoadedUrl)
    }

    @Test
    fun accountIsDeletedOnTheServerAfterThePasswordDialog() {
        signIn()
        val userId = userCache.getUserId()
        assertTrue(server.userExists(userId))
        val me = openMe()
        main.initLibsAfterPrivacy() // DialogX, as after the privacy consent
        me.binding.btnSetting.performClick()
        val settings = started<XbqSettingActivity>()
        settings.binding.btnDeleteAccount.performClick()
        var dialog: InputDialog? = null
        // Each pass searches the running dialog list again; the wait ends once the InputDialog's
        // implementation exists, because its buttons and input live there.
        waitUntil { dialog = BaseDialog.getRunningDialogList().filterIsInstance<InputDialog>().firstOrNull(); dialog?.dialogImpl != null }
        val impl = dialog!!.dialogImpl

        // An empty password is refused by the server: the account stays and the dialog waits.
        impl.btnSelectPositive.performClick()
        // A refused empty password gives no signal to wait on, so the test lets a second of wall
        // time pass and then checks that nothing changed.
        val answered = System.currentTimeMillis() + 1000
        waitUntil { System.currentTimeMillis() > answered }
        assertTrue(server.userExists(userId))
        assertFalse(settings.isFinishing)

        impl.txtInput.setText("secret1")
        laterOn()
        impl.btnSelectPositive.performClick()
        waitUntil { settings.isFinishing }
        assertFalse(server.userExists(userId))
        assertFalse(userCache.isLogin())
        assertTrue(me.binding.btnLogin.isVisible)
    }
}
