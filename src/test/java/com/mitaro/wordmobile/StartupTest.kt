/*
 * Robolectric tests of the start once privacy is agreed: WelcomeActivity's config fetch and
 * auto-login, the login and register pages of XbqLoginActivity, and MainActivity's four tabs.
 * Every test begins with consent stored and no logged-in user. throughLoginScreen drives the whole
 * path: WelcomeActivity requests the login screen, the test builds that screen from the recorded
 * intent, lets the caller fill it, and hands RESULT_OK back to WelcomeActivity, which must then
 * start MainActivity. page polls for a fragment whose view exists, and click first moves the
 * looper past the button debounce.
 */
package com.mitaro.wordmobile

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.mitaro.wordmobile.ui.CourseFragment
import com.mitaro.wordmobile.ui.DocumentFragment
import com.mitaro.wordmobile.ui.IndexFragment
import com.mitaro.wordmobile.ui.MainActivity
import com.mitaro.wordmobile.ui.MeFragment
import com.solneto.xbqsdk.XbqSdkModule
import com.solneto.xbqsdk.core.ui.account.XbqLoginActivity
import com.solneto.xbqsdk.core.ui.account.XbqLoginFragment
import com.solneto.xbqsdk.core.ui.account.XbqRegisterFragment
import com.solneto.xbqsdk.net.USER_TYPE_REGISTER
import com.solneto.xbqsdk.net.UserRepositoryImpl
import com.solneto.xbqsdk.net.userCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The start after the privacy gate: configs and auto-login, the login screen, the main screen's tabs. */
class StartupTest : AppTest() {

    @Before
    fun agreedAndLoggedOut() {
        agreePrivacy()
        userCache.exitLogin()
    }

    /**
     * setup drives WelcomeActivity to resumed; whatever it starts is read later from the
     * application's started-activity queue.
     */
    private fun welcome() = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()

    /**
     * Waits until the fragment manager holds a T with a created view and returns it; the cast
     * assumes the receiver is a FragmentActivity.
     */
    private inline fun <reified T : Fragment> Activity.page(): T {
        var page: T? = null
        // also stores the candidate on every poll, null until found, so page holds the fragment
        // from the poll that ended the wait.
        waitUntil { (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null }.also { page = it } != null }
        return page!!
    }

    /** Clicks past onDebouncedClick's interval. */
    private fun click(view: View) {
        // Idles the main looper a second ahead, so the previous click's debounce has passed;
        // without it a second click in a row would be dropped.
        laterOn()
        view.performClick()
    }

    /** WelcomeActivity sends a new user to the login screen; [fill] completes it, and the result leads to MainActivity. */
    private fun throughLoginScreen(fill: (XbqLoginActivity) -> Unit) {
        val welcome = welcome()
        // The same intent is later handed back to WelcomeActivity together with the login result.
        val intent = awaitNextIntent()
        assertEquals(XbqLoginActivity::class.java.name, intent.component!!.className)
        // Robolectric records started activities without launching them, so the login screen is
        // built here from the recorded intent.
        val login = Robolectric.buildActivity(XbqLoginActivity::class.java, intent).setup().get()
        fill(login)
        waitUntil { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(userCache.isLogin())
        // Delivering RESULT_OK for the original request is what lets WelcomeActivity go on to
        // MainActivity and finish.
        shadowOf(welcome).receiveResult(intent, Activity.RESULT_OK, null)
        assertEquals(MainActivity::class.java.name, awaitNextIntent().component!!.className)
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun startCachesConfigsAndRestoresRememberedLogin() {
        // Configs are emptied first, so the IS_CHARGE check at the end passes only if the start
        // fetched and saved them again.
        userCache.saveConfigs(emptyMap())
        // A remembered name, password and the USER_TYPE_REGISTER type are the input autoLogin uses
        // to log in again.
        userCache.setUserPassword("dave", "secret")
        userCache.setUserType(USER_TYPE_REGISTER)
        val welcome = welcome()
        // autoLogin logs in again, so ensureLogin goes straight on to MainActivity.
        assertEquals(MainActivity::class.java.name, awaitNextIntent().component!!.className)
        assertTrue(welcome.isFinishing)
        assertTrue(userCache.isLogin())
        assertEquals("true", userCache.getConfigs()["IS_CHARGE"])
    }

    @Test
    fun loginRefusesEmptyFieldsThenReachesMain() = throughLoginScreen { login ->
        // MyApp asks for a login screen that can't be left without logging in.
        login.onBackPressed()
        assertFalse(login.isFinishing)
        val b = login.page<XbqLoginFragment>().binding
        // With both fields empty, one click sets errors on both, so the form checks every field
        // instead of stopping at the first.
        click(b.btnLogin)
        assertEquals("请输入用户名", b.etUserName.error)
        assertEquals("请输入密码", b.etPassword.error)
        b.etUserName.setText("erin")
        click(b.btnLogin)
        // Filling the name clears its error on the next click, while the password error stays.
        assertNull(b.etUserName.error)
        assertEquals("请输入密码", b.etPassword.error)
        b.etPassword.setText("secret")
        // Not yet agreed to the terms: nothing is sent.
        click(b.btnLogin)
        // Idles the main looper so that a result queued by the click would have shown before the
        // check that nothing happened.
        laterOn()
        assertFalse(login.isFinishing || userCache.isLogin())
        b.ckbReadPrivacyAlready.isChecked = true
        // With the agreement box checked, this click logs in; throughLoginScreen then waits for
        // the screen to finish.
        click(b.btnLogin)
    }

    @Test
    fun registrationReachesMain() = throughLoginScreen { login ->
        click(login.page<XbqLoginFragment>().binding.btnGoRegister)
        val b = login.page<XbqRegisterFragment>().binding
        b.etUserName.setText("frank")
        b.etPassword.setText("secret")
        // The confirmation differs from the password, so the register click below must leave the
        // user logged out.
        b.etPasswordConfirm.setText("other")
        b.ckbReadPrivacyAlready.isChecked = true
        click(b.btnRegister)
        laterOn()
        assertFalse(login.isFinishing || userCache.isLogin())
        b.etPasswordConfirm.setText("secret")
        // With matching passwords this click registers; throughLoginScreen then checks the login
        // and the way to MainActivity.
        click(b.btnRegister)
    }

    @Test
    fun tabsFollowTheBottomBarAndTheUser() {
        // MainActivity is built directly, skipping WelcomeActivity and login, so the tabs start
        // with a logged-out user.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = listOf(R.id.tabHome to IndexFragment::class.java, R.id.tabDocument to DocumentFragment::class.java,
            R.id.tabCourse to CourseFragment::class.java, R.id.tabMe to MeFragment::class.java)
        // Clicks the tabs from Me back to Home, so the loop ends with Home shown.
        for ((button, cls) in tabs.reversed()) {
            main.findViewById<android.widget.RadioButton>(button).performClick()
            // Waits until the clicked tab's fragment is the only one of the four tab classes that
            // is resumed.
            waitUntil { main.supportFragmentManager.fragments.filter { it.isResumed && tabs.any { t -> t.second == it.javaClass } }
                .map { it.javaClass } == listOf(cls) }
        }
        // A login made elsewhere reaches the tabs through UserInfoChanged: Me's header, Course's list.
        val header = main.page<MeFragment>().binding
        val courses = main.page<CourseFragment>().collectionAdapter
        // Logged out, Me shows its login button and Course's list is empty.
        assertTrue(header.btnLogin.isShown && courses.data.isEmpty())
        // The login goes straight through the repository, not through any screen, so only the
        // event can update the open tabs.
        runBlocking { UserRepositoryImpl(XbqSdkModule().provideCommonApi()).login("gina", "secret") }
        waitUntil { courses.data.size == 4 }
        assertEquals(userCache.getUserName(), header.tvUserId.text.toString())
        assertTrue(header.tvUserId.isShown && !header.btnLogin.isShown)
    }
}
