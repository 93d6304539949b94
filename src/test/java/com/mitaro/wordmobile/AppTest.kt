package com.mitaro.wordmobile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.mitaro.wordmobile.localcache.localCache
import com.mitaro.wordmobile.ui.MainActivity
import com.mitaro.wordmobile.ui.MeFragment
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ui.account.XbqLoginActivity
import com.solneto.xbqsdk.core.ui.account.XbqLoginFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import stubserver.StubServer

/** The text of the latest toast, also when utilcode's ToastUtils shows it in its own view. */
fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
    ?: ShadowToast.getLatestToast()?.view?.texts()?.firstOrNull { it.isNotEmpty() }

/**
 * Collects the texts depth-first in child order.
 */
private fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The activity behind [context], through its wrappers (a dialog's themed context, say). */
fun owner(context: Context): Activity? =
    context as? Activity ?: (context as? android.content.ContextWrapper)?.baseContext?.let { owner(it) }

/** Lets the debounced buttons (onDebouncedClick) take another click. */
fun laterOn() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

/**
 * Base of the Robolectric tests: the real MyApp from the manifest, with XbqSdk pointed (after
 * MyApp.onCreate) at the backend stand-in on a loopback port.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        /**
         * Started once at first use and shared by every test in the JVM.
         */
        val server: StubServer by lazy { StubServer.start() }

        fun pointAtStub() {
            // Runs in @Before, after MyApp has been created, so these values replace those it set.
            XbqSdk.baseUrl = server.baseUrl()
            XbqSdk.privacyUrl = server.privacyUrl()
            XbqSdk.userAgreementUrl = server.userAgreementUrl()
            XbqSdk.vipAgreementUrl = server.vipAgreementUrl()
        }
    }

    val app: MyApp get() = RuntimeEnvironment.getApplication() as MyApp

    /**
     * Each test starts as a fresh install: blankj's Utils gets this test's app, as its manifest provider
     * does on a device before anything else runs, and SPUtils and localCache (trial counts) forget the
     * previous app's data.
     */
    @Before
    fun freshInstall() {
        // Each test has a new application, so utilcode is handed this one.
        Utils.init(app)
        (SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // localCache's repository keeps loaded data in memory; clearing loaded and caches makes it
        // read again.
        localCache.javaClass.getDeclaredField("storageRepository").apply { isAccessible = true }.get(localCache).let { repo ->
            repo.javaClass.getDeclaredField("loaded").apply { isAccessible = true }.setBoolean(repo, false)
            (repo.javaClass.getDeclaredField("caches").apply { isAccessible = true }.get(repo) as MutableMap<*, *>).clear()
        }
        // Last, so every test talks to the stub whatever the steps above reset.
        pointAtStub()
    }

    /** Runs the main looper until [done] holds; network calls finish on their own threads meanwhile. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Runs the tasks already due on the main looper, without moving its clock.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // Throws IllegalStateException on timeout; settle in AppStart depends on that type.
            check(System.currentTimeMillis() < end) { "timed out" }
            // Gives the background threads time before the next look.
            Thread.sleep(10)
        }
    }

    /** The privacy consent as PrivacyUtils stores it. */
    fun agreePrivacy() {
        // commit writes synchronously, so the flag is stored before the next activity reads it.
        // The file and key must match PrivacyUtils.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit()
            .putBoolean("IS_AGREE_PRIVACY", true).commit()
    }

    /** The next activity started, as its intent. */
    fun nextIntent(): Intent? = shadowOf(app).nextStartedActivity

    /** The next screen started, once the pending start has run. */
    fun awaitNextIntent(): Intent {
        // peek leaves the intent queued; nextIntent then takes it off.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return nextIntent()!!
    }

    /** The row at [position], scrolled to and bound. */
    fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        // The holder is bound only after a layout pass that the looper runs.
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Signs a new user in on the login screen ensureLogin opens ([intent]); with [host], hands it the result. */
    fun signIn(intent: Intent = XbqSdk.loginActivityIntentFactory(app), host: Activity? = null) {
        assertEquals(XbqLoginActivity::class.java.name, intent.component!!.className)
        val login = Robolectric.buildActivity(XbqLoginActivity::class.java, intent).setup().get()
        var page: XbqLoginFragment? = null
        // Only a fragment with a view has its binding ready.
        waitUntil { page = login.supportFragmentManager.fragments.filterIsInstance<XbqLoginFragment>().firstOrNull { it.view != null }; page != null }
        page!!.binding.apply {
            etUserName.setText("tester")
            etPassword.setText("secret1")
            ckbReadPrivacyAlready.isChecked = true
            btnLogin.performClick()
        }
        waitUntil { login.isFinishing }
        // Hands the login's result code to host, as onActivityResult for intent.
        if (host != null) shadowOf(host).receiveResult(intent, shadowOf(login).resultCode, null)
    }

    /** The Me tab of this main screen, switched to by its bottom bar and resumed. */
    fun MainActivity.meTab(): MeFragment {
        binding.bottombar.check(R.id.tabMe)
        // Takes the fourth fragment of the manager as Me; the cast fails if that order changes.
        val me = fragments[3] as MeFragment
        waitUntil { me.isResumed }
        return me
    }

    // Takes the next started intent off the queue; null when none is queued.
    fun nextStarted(): Class<*>? =
        shadowOf(app).nextStartedActivity?.component?.className?.let { Class.forName(it) }

    // True once finish() was called or the activity is destroyed.
    fun Activity.isGone() = isFinishing || isDestroyed
}
