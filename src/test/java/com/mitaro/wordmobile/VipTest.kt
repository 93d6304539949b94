package com.mitaro.wordmobile

import android.app.Activity
import android.content.Intent
import android.view.View
import com.kongzue.dialogx.DialogX
import com.mitaro.wordmobile.ui.ArticleActivity
import com.mitaro.wordmobile.ui.ArticleListActivity
import com.mitaro.wordmobile.ui.MainActivity
import com.mitaro.wordmobile.ui.VipActivity
import com.mitaro.wordmobile.utils.isVip
import com.alipay.sdk.app.PayTask
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.userCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.SubscriberExceptionEvent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class VipTest : AppTest() {

    @Before
    fun fresh() {
        agreePrivacy()
        DialogX.init(app)  // as initLibsAfterPrivacy does once privacy is agreed
        userCache.exitLogin()
    }

    private fun articles() = Robolectric.buildActivity(ArticleListActivity::class.java).setup().get().also {
        // Waits for the list loaded from the stub.
        waitUntil { it.articleAdapter.data.isNotEmpty() }
    }

    /** Taps article 203 ("needVip") in the list: ensureVip("openArticle"). Returns what it started. */
    private fun ArticleListActivity.tapVipArticle(): Intent? {
        // The first article marked as needing VIP; -1 when there is none.
        val position = articleAdapter.data.indexOfFirst { it.isNeedVip }
        binding.articleList.row(position).performClick()
        // Runs the click's posted work, so the started intent is queued.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return nextIntent()
    }

    /** Pay, then the pay type [button] in the chooser; returns the message doPay ends with. */
    private fun VipActivity.payWith(button: Int): String {
        // Counted before the tap, so the wait below needs a new toast, not an earlier one.
        val toasts = ShadowToast.shownToastCount()
        binding.btnPay.performClick()
        waitUntil { window.decorView.findViewById<View>(button) != null }
        System.gc()  // time passes before the tap, as with a user
        window.decorView.findViewById<View>(button).performClick()
        // Done once a new toast shows and the pay chooser has gone.
        waitUntil { ShadowToast.shownToastCount() > toasts && window.decorView.findViewById<View>(button) == null }
        return latestToast()!!
    }

    private fun Intent?.opens() = this?.component?.className

    /** Logs in at the gate, uses both free trials, and opens the VIP screen the third tap starts. */
    private fun ArticleListActivity.throughTheGateToVip(): Pair<Intent, VipActivity> {
        // Login comes first; on its RESULT_OK the gate goes on: two free trials, then the VIP screen.
        signIn(tapVipArticle()!!, this)
        // On login's RESULT_OK the gate goes on to the article: the first free trial.
        assertEquals(ArticleActivity::class.java.name, nextIntent().opens())
        // The second free trial.
        assertEquals(ArticleActivity::class.java.name, tapVipArticle().opens())
        // Both trials used: the third tap opens the VIP screen.
        val vipIntent = tapVipArticle()!!
        assertEquals(VipActivity::class.java.name, vipIntent.opens())
        val vip = Robolectric.buildActivity(VipActivity::class.java, vipIntent).setup().get()
        waitUntil { vip.adapter.data.isNotEmpty() }
        return vipIntent to vip
    }

    @Test
    fun gateLogsInCountsTrialsThenSellsVipWhereAnUnpaidPaymentKeepsItClosed() {
        val list = articles()
        val (vipIntent, vip) = list.throughTheGateToVip()

        // The VIP screen lists the products the server sells for EXCEL_EDITOR, the first one chosen.
        assertEquals(listOf("月度会员", "年度会员", "永久会员"), vip.adapter.data.map { it.name })
        assertEquals("EXCEL_EDITOR_MONTH", vip.adapter.selectedItem!!.sku)

        // Pay with Alipay: the order is made on the server, the pay client answers unpaid ("4000"),
        // so doPay ends with its message and no order-status polling; the screen stays open.
        val orders = server.orderNos().size
        assertEquals("订单支付失败", vip.payWith(com.solneto.xbqsdk.R.id.btnAlipay))
        // WeChat, offered here too, is not installed: sendReq fails before any wait for its answer.
        assertEquals("支付失败。", vip.payWith(com.solneto.xbqsdk.R.id.btnWxPay))
        // One order each for Alipay and WeChat.
        assertEquals(orders + 2, server.orderNos().size)
        // Zero: neither path polled the order status.
        assertEquals(0, vip.xbqPayUtils.fetchRepeatCount.get())
        assertFalse(vip.isFinishing)

        // Leaving unpaid gives no RESULT_OK: no features, and the gate stays closed.
        assertFalse(userCache.isVip())
        vip.onBackPressedDispatcher.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(vip).resultCode)
        // Handed back by hand, as between activities built here.
        shadowOf(list).receiveResult(vipIntent, shadowOf(vip).resultCode, null)
        // Null: the gate started nothing.
        assertNull(nextIntent())
    }

    class UserInfoEvents {
        val received = java.util.concurrent.atomic.AtomicInteger()
        val failed = mutableListOf<Throwable>()
        @Subscribe fun on(event: UserInfoChanged) { received.incrementAndGet() }
        /**
         * EventBus posts this when a subscriber throws, so the list collects failures of other
         * subscribers.
         */
        @Subscribe fun on(event: SubscriberExceptionEvent) { failed += event.throwable }
    }

    @Test
    fun paidOrderSavesTheFeaturesClosesVipWithResultOkAndTheGateGoesOn() {
        // The main screen stays open on the Me tab behind the article list and the VIP screen.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val me = main.meTab()
        // Takes that intent off the queue, so later checks see only what the gate starts.
        awaitNextIntent() // the Course tab sends a logged-out user to log in: not this test's
        val list = articles()
        val (vipIntent, vip) = list.throughTheGateToVip()
        // Registered after the gate's login, so only the payment's UserInfoChanged is counted.
        val events = UserInfoEvents().also { EventBus.getDefault().register(it) }
        try {
            // The user pays in Alipay's app (the test's own call to the stand-in); the client then polls
            // order/order_status, which stays UNPAID until the server has the payment.
            PayTask.userAnswers("9000")
            // Starting above 100, the wait below holds only once this payment's polls have counted
            // again from the start.
            vip.xbqPayUtils.fetchRepeatCount.set(101) // the polls of earlier purchases
            vip.binding.btnPay.performClick()
            waitUntil { vip.window.decorView.findViewById<View>(com.solneto.xbqsdk.R.id.btnAlipay) != null }
            vip.window.decorView.findViewById<View>(com.solneto.xbqsdk.R.id.btnAlipay).performClick()
            waitUntil { vip.xbqPayUtils.fetchRepeatCount.get() in 1..100 }
            assertFalse(vip.isFinishing)
            assertFalse(userCache.isVip())

            // Paid on the backend: the next poll sees PAID, user/user_features is saved, UserInfoChanged goes
            // out and the VIP screen closes with RESULT_OK.
            server.markOrderPaid(server.orderNos().last())
            // Longer than the default timeout, to leave time for further polls.
            waitUntil(15_000) { vip.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(vip).resultCode)
            assertTrue(userCache.isVip())
            assertEquals(1, events.received.get())
            // The open Me tab took the event on the main thread: no subscriber failed.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(emptyList<Throwable>(), events.failed)
            assertTrue(me.binding.tvUserId.isShown)
        } finally {
            // Unregistered even when an assertion fails, so later tests get no stray subscriber.
            EventBus.getDefault().unregister(events)
        }

        // Back at the list, the gate re-checks and goes on to the article.
        shadowOf(list).receiveResult(vipIntent, Activity.RESULT_OK, null)
        assertEquals(ArticleActivity::class.java.name, nextIntent().opens())
    }

    @Test
    fun freeAppPassesTheGateWithoutTrials() {
        // The stub's configs are shared; the finally below serves IS_CHARGE as true again.
        server.setConfig("IS_CHARGE", "false")
        try {
            val list = articles()
            signIn(list.tapVipArticle()!!, list)
            assertEquals(ArticleActivity::class.java.name, nextIntent().opens())
            // When not charging, no trial count runs out: every tap opens the article.
            repeat(3) { assertEquals(ArticleActivity::class.java.name, list.tapVipArticle().opens()) }
        } finally {
            server.setConfig("IS_CHARGE", "true")
            // utilcode's SPUtils keeps its cache across tests: leave the cached configs as served again.
            userCache.saveConfigs(userCache.getConfigs() + ("IS_CHARGE" to "true"))
        }
    }
}
