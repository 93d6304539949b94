package com.mitaro.wordmobile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.UtilsFileProvider
import com.kongzue.dialogx.DialogX
import com.mitaro.wordmobile.localcache.localCache
import com.mitaro.wordmobile.ui.ArticleActivity
import com.mitaro.wordmobile.ui.ArticleListActivity
import com.mitaro.wordmobile.ui.VipActivity
import com.mitaro.wordmobile.utils.isVip
import com.solneto.xbqsdk.core.ui.account.XbqLoginActivity
import com.solneto.xbqsdk.core.ui.account.XbqLoginFragment
import com.solneto.xbqsdk.net.userCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** As on a device, utilcode's manifest provider sets Utils (ActivityUtils' top activity) up for this app. */
fun AppTest.startUtilsProvider() {
    Robolectric.buildContentProvider(UtilsFileProvider::class.java)
        .create(app.packageManager.resolveContentProvider("${app.packageName}.utilcode.fileprovider", 0))
}

/** The text of the latest toast, also when utilcode's ToastUtils shows it in its own view. */
fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
    ?: ShadowToast.getLatestToast()?.view?.texts()?.firstOrNull { it.isNotEmpty() }

private fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The next activity started, as its intent. */
fun AppTest.nextIntent(): Intent? = shadowOf(app).nextStartedActivity

/** Signs in on the login screen [intent] opened for [host], and hands its result back to [host]. */
fun AppTest.logIn(host: Activity, intent: Intent) {
    assertEquals(XbqLoginActivity::class.java.name, intent.component!!.className)
    val login = Robolectric.buildActivity(XbqLoginActivity::class.java, intent).setup().get()
    waitUntil { login.supportFragmentManager.fragments.any { it is XbqLoginFragment } }
    val page = login.supportFragmentManager.fragments.filterIsInstance<XbqLoginFragment>().first().binding
    page.etUserName.setText("tester")
    page.etPassword.setText("secret1")
    page.ckbReadPrivacyAlready.isChecked = true
    page.btnLogin.performClick()
    waitUntil { login.isFinishing }
    shadowOf(host).receiveResult(intent, shadowOf(login).resultCode, null)
}

class VipTest : AppTest() {

    @Before
    fun fresh() {
        startUtilsProvider()
        agreePrivacy()
        DialogX.init(app)  // as initLibsAfterPrivacy does once privacy is agreed
        userCache.exitLogin()
        localCache.put("use_amountopenArticle", 0)  // a fresh install's trial count (the cache outlives tests)
    }

    private fun articles() = Robolectric.buildActivity(ArticleListActivity::class.java).setup().get().also {
        waitUntil { it.articleAdapter.data.isNotEmpty() }
    }

    /** Taps article 203 ("needVip") in the list: ensureVip("openArticle"). Returns what it started. */
    private fun ArticleListActivity.tapVipArticle(): Intent? {
        val position = articleAdapter.data.indexOfFirst { it.isNeedVip }
        binding.articleList.scrollToPosition(position)
        waitUntil { binding.articleList.findViewHolderForAdapterPosition(position) != null }
        binding.articleList.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return nextIntent()
    }

    /** Pay, then the pay type [button] in the chooser; returns the message doPay ends with. */
    private fun VipActivity.payWith(button: Int): String {
        val toasts = ShadowToast.shownToastCount()
        binding.btnPay.performClick()
        waitUntil { window.decorView.findViewById<View>(button) != null }
        System.gc()  // time passes before the tap, as with a user
        window.decorView.findViewById<View>(button).performClick()
        waitUntil { ShadowToast.shownToastCount() > toasts && window.decorView.findViewById<View>(button) == null }
        return latestToast()!!
    }

    private fun Intent?.opens() = this?.component?.className

    @Test
    fun gateLogsInCountsTrialsThenSellsVipWhereAnUnpaidPaymentKeepsItClosed() {
        val list = articles()
        // Login comes first; on its RESULT_OK the gate goes on: two free trials, then the VIP screen.
        logIn(list, list.tapVipArticle()!!)
        assertEquals(ArticleActivity::class.java.name, nextIntent().opens())
        assertEquals(ArticleActivity::class.java.name, list.tapVipArticle().opens())
        val vipIntent = list.tapVipArticle()!!
        assertEquals(VipActivity::class.java.name, vipIntent.opens())

        // The VIP screen lists the products the server sells for EXCEL_EDITOR, the first one chosen.
        val vip = Robolectric.buildActivity(VipActivity::class.java, vipIntent).setup().get()
        waitUntil { vip.adapter.data.isNotEmpty() }
        assertEquals(listOf("月度会员", "年度会员", "永久会员"), vip.adapter.data.map { it.name })
        assertEquals("EXCEL_EDITOR_MONTH", vip.adapter.selectedItem!!.sku)

        // Pay with Alipay: the order is made on the server, the pay client answers unpaid ("4000"),
        // so doPay ends with its message and no order-status polling; the screen stays open.
        val orders = server.orderNos().size
        assertEquals("订单支付失败", vip.payWith(com.solneto.xbqsdk.R.id.btnAlipay))
        // WeChat, offered here too, is not installed: sendReq fails before any wait for its answer.
        assertEquals("支付失败。", vip.payWith(com.solneto.xbqsdk.R.id.btnWxPay))
        assertEquals(orders + 2, server.orderNos().size)
        assertFalse(vip.isFinishing)

        // Paid on the server afterwards: nothing in the client polls any more, so no features come
        // and leaving the screen gives no RESULT_OK; the gate stays closed.
        server.markOrderPaid(server.orderNos().last())
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(userCache.isVip())
        vip.onBackPressedDispatcher.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(vip).resultCode)
        shadowOf(list).receiveResult(vipIntent, shadowOf(vip).resultCode, null)
        assertNull(nextIntent())

        // What the code offers instead ("reopen the app"): the next start's auto-login brings the
        // paid feature, and the gate then passes at once.
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        waitUntil { nextIntent() != null }  // the main screen, once auto-login is done
        assertTrue(userCache.isVip())
        assertEquals(ArticleActivity::class.java.name, list.tapVipArticle().opens())
    }

    @Test
    fun freeAppPassesTheGateWithoutTrials() {
        server.setConfig("IS_CHARGE", "false")
        try {
            val list = articles()
            logIn(list, list.tapVipArticle()!!)
            assertEquals(ArticleActivity::class.java.name, nextIntent().opens())
            repeat(3) { assertEquals(ArticleActivity::class.java.name, list.tapVipArticle().opens()) }
        } finally {
            server.setConfig("IS_CHARGE", "true")
            // utilcode's SPUtils keeps its cache across tests: leave the cached configs as served again.
            userCache.saveConfigs(userCache.getConfigs() + ("IS_CHARGE" to "true"))
        }
    }
}
