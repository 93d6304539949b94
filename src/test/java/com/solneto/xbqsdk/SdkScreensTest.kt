/*
 * Starts screens from the SDK directly under Robolectric and checks what they show. Before each
 * test the privacy agreement is accepted and the welcome screen is run until it starts another
 * screen, so start-up work is done first. Intents come from a screen's own factory or start call
 * where it has one, and the share screen's link is checked against the base URL of the test server
 * that AppTest provides.
 */
package com.solneto.xbqsdk

import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.mitaro.wordmobile.AppTest
import com.mitaro.wordmobile.WelcomeActivity
import com.solneto.xbqsdk.core.ui.XbqPicturePreviewActivity
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity
import com.solneto.xbqsdk.core.ui.dev.XbqLogActivity
import com.solneto.xbqsdk.core.ui.mine.XbqShareAppActivity
import com.solneto.xbqsdk.core.ui.product.common.CommonProductActivity
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipUIData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSigningInfo

/** The SDK screens nothing in the app starts, each started with the intent its own code builds. */
class SdkScreensTest : AppTest() {
    /**
     * Product names in the order both product screens must list them; list equality checks order
     * too.
     */
    private val products = listOf("月度会员", "年度会员", "永久会员")

    @Before
    fun startApp() {
        agreePrivacy()
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()  // libs after privacy, configs
        waitUntil { nextIntent() != null }
    }

    /**
     * Looks up by id from the root of the view's hierarchy; null once the view is gone, which the
     * waits use to see the exit prompt open and close.
     */
    private fun View.find(id: Int): View? = rootView.findViewById(id)

    @Test
    fun vipScreenListsProductsAndAsksBeforeLeaving() {
        val intent = XbqVipActivity.newIntent(app, XbqVipUIData("EXCEL_EDITOR", "开通会员"))
        val vip = Robolectric.buildActivity(XbqVipActivity::class.java, intent).setup().get()
        // The list fills after setup, so the test waits for it.
        waitUntil { vip.adapter.data.isNotEmpty() }
        assertEquals(products, vip.adapter.data.map { it.name })
        assertEquals("开通会员", vip.binding.titlebar.title)
        var sku: String? = null
        // Collects the sku the screen sends as the selectedProduct fragment result.
        vip.supportFragmentManager.setFragmentResultListener("selectedProduct", vip) { _, result -> sku = result.getString("sku") }
        vip.binding.btnPay.performClick()
        assertEquals(vip.adapter.selectedItem!!.sku, sku)
        val decor = vip.window.decorView
        vip.onBackPressed()
        // The first back press opens a prompt; continue closes it and the screen stays.
        waitUntil { decor.find(R.id.btnContinue) != null }
        decor.find(R.id.btnContinue)!!.performClick()
        waitUntil { decor.find(R.id.btnContinue) == null }
        assertFalse(vip.isFinishing)
        // A second back press opens the prompt again, and exit finishes the screen.
        vip.onBackPressed()
        waitUntil { decor.find(R.id.btnExit) != null }
        decor.find(R.id.btnExit)!!.performClick()
        assertTrue(vip.isFinishing)
    }

    @Test
    fun productScreenListsProducts() {
        val intent = CommonProductActivity.newIntent(app, "EXCEL_EDITOR", "购买会员", "购买后立即生效")
        val screen = Robolectric.buildActivity(CommonProductActivity::class.java, intent).setup().get()
        waitUntil { screen.adapter.data.isNotEmpty() }
        assertEquals(products, screen.adapter.data.map { it.name })
        assertEquals("购买会员", screen.binding.titlebar.title)
        assertEquals("购买后立即生效", screen.binding.tvBuyDesc.text.toString())
    }

    @Test
    fun shareScreenShowsTheDownloadUrlAsQrCode() {
        val screen = Robolectric.buildActivity(XbqShareAppActivity::class.java).setup().get()
        val bitmap = (screen.binding.imageView.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        // Copies the pixels as ARGB ints, the form RGBLuminanceSource reads; QRCodeReader throws
        // when it finds no code, which fails the test.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        assertEquals(server.baseUrl() + "xbqstatic/download/excel_editor.html", text)
    }

    @Test
    fun devScreenShowsPackageAndVersionAndOpensTheLog() {
        // As on a device, the installed app is signed (Robolectric leaves its signing info null).
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            SigningInfo().also { Shadow.extract<ShadowSigningInfo>(it).setSignatures(arrayOf(Signature(byteArrayOf(1)))) }
        val dev = Robolectric.buildActivity(DevInfoActivity::class.java).setup().get()
        val info = dev.binding.tvInfo.text.toString()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        // The first argument is the failure message, so a miss prints the whole info text.
        assertTrue(info, info.contains("包名：com.mitaro.wordmobile") && info.contains("版本名：$version"))
        // Checking the box is expected to start writing log files: the wait below ends only when
        // the line reaches one.
        dev.binding.ckLogFileEnable.isChecked = true
        LogUtils.i("dev screen log line")
        waitUntil { LogUtils.getLogFiles().any { it.readText().contains("dev screen log line") } }
        dev.binding.btnViewLog.performClick()
        val log = Robolectric.buildActivity(XbqLogActivity::class.java, nextIntent()).setup().get()
        // The tab count is capped at seven: 9 log files give 7 tabs, 3 give 3.
        assertEquals(LogUtils.getLogFiles().size.coerceAtMost(7), log.binding.tabs.tabCount)
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child.
        val pages = log.binding.viewPager.getChildAt(0) as RecyclerView
        waitUntil { pages.findViewHolderForAdapterPosition(0) != null }
        val page = pages.findViewHolderForAdapterPosition(0)!!.itemView as TextView
        assertTrue(page.text.contains("dev screen log line"))
    }

    @Test
    fun previewPagerShowsThePages() {
        val images = (1..3).map { Uri.parse(server.baseUrl() + "media/cover.png?n=$it") }
        XbqPicturePreviewActivity.startPreview(images, 1)
        val preview = Robolectric.buildActivity(XbqPicturePreviewActivity::class.java, nextIntent()).setup().get()
        assertEquals(3, preview.binding.viewPager.adapter!!.itemCount)
        assertEquals(1, preview.binding.viewPager.currentItem)
        // The label is position plus one over the count: index 1 of 3 reads 2/3.
        assertEquals("2/3", preview.binding.imageNumber.text.toString())
        preview.binding.viewPager.currentItem = 2
        // Changing the page updates the label at once: index 2 reads 3/3.
        assertEquals("3/3", preview.binding.imageNumber.text.toString())
    }
}
