/*
 * Robolectric tests drive the home tab, the shortcut page, the course tab, the course player and
 * the like screen, asserting the ids each list holds and the screen each tap starts. Tests that
 * need an account call login first. The course-tab test instead logs in partway through, to show
 * the grid filling in after login. playerFor and heartIs let the like test open a player for one
 * collection id and read which heart icon the title bar shows.
 */
package com.mitaro.wordmobile.ui

import android.content.Intent
import android.os.Parcel
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.mitaro.wordmobile.AppTest
import com.mitaro.wordmobile.MyApp_HiltComponents_SingletonC
import com.mitaro.wordmobile.R
import com.mitaro.wordmobile.WelcomeActivity
import com.mitaro.wordmobile.localcache.localCache
import com.solneto.xbqsdk.core.ui.account.XbqLoginActivity
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideo
import com.solneto.xbqsdk.net.officeeditor.vo.OfficeVideoCollection
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class HomeAndCourseTest : AppTest() {

    private fun login() {
        // The cast relies on the application being the Hilt application with this generated
        // singleton component. The WelcomeActivity is never created; it is only injected to reach
        // its userRepository.
        val component = (app as GeneratedComponentManagerHolder).generatedComponent() as MyApp_HiltComponents_SingletonC
        val repo = WelcomeActivity().also { component.injectWelcomeActivity(it) }.userRepository
        // check throws unless the login result reports success, so no later step runs logged out
        // by accident.
        runBlocking { check(repo.login("tester", "secret").success()) }
    }

    /** FREE_TRIALS uses of [where] spent, as ensureFreeTrials counts them. */
    private fun useUpTrials(where: String) = localCache.put("use_amount$where", 2)

    /**
     * The collection is parsed from JSON holding only an id, so no other field is set; the
     * activity is set up through its lifecycle before it is returned.
     */
    private fun playerFor(collectionId: Long) = Robolectric.buildActivity(PlayCourseActivity::class.java,
        Intent(app, PlayCourseActivity::class.java).putExtra("videoCollection",
            GsonUtils.fromJson("{\"id\":$collectionId}", OfficeVideoCollection::class.java))).setup().get()

    /**
     * Compares constantState rather than the drawables, because getDrawable hands back a new
     * instance on each call; index 2 of compoundDrawables is the right-hand drawable.
     */
    private fun PlayCourseActivity.heartIs(id: Int) = binding.titlebar.rightView.compoundDrawables[2].constantState ==
        ContextCompat.getDrawable(this, id)!!.constantState

    @Test
    fun homeListsComeFromServerAndCardsOpenTheirScreens() {
        login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val index = main.fragments[0] as IndexFragment
        // All three are checked together, so no assertion below runs against a list that is still
        // empty.
        waitUntil { index.videoAdapter.data.size > 0 && index.articleAdapter.data.size > 0 && index.videoCollection != null }
        // The expected ids skip 103 and 106, which the player test below does see in a collection.
        assertEquals(listOf(101L, 102, 104, 105, 107, 108), index.videoAdapter.data.map { it.id })
        assertEquals(listOf(201L, 202, 203, 204), index.articleAdapter.data.map { it.id })
        assertEquals(1L, index.videoCollection!!.id)
        val b = index.binding
        b.shortcutKeyWrapper.performClick()
        assertEquals(ShortcutActivity::class.java.name, awaitNextIntent().component!!.className)
        b.mobanWrapper.performClick()
        assertEquals(MobanActivity::class.java.name, awaitNextIntent().component!!.className)
        b.zeroVideoWrapper.performClick()
        assertEquals(1L, awaitNextIntent().getParcelableExtra<OfficeVideoCollection>("videoCollection")!!.id)
        // row(2) is the third video in the list above, so the intent carries id 104.
        b.videoList.row(2).findViewById<View>(R.id.video_click_handler).performClick()
        assertEquals(104L, awaitNextIntent().getParcelableExtra<OfficeVideo>("video")!!.id)
        b.videoCollectionWrapper.performClick()
        // The collection card starts no activity; it moves the main pager to page 2, the
        // CourseFragment slot.
        assertEquals(2, main.binding.viewPager.currentItem)
        // A free article opens and shows its content.
        b.articleList.row(0).performClick()
        // Robolectric records started intents without launching them, so the captured intent is
        // used to build the ArticleActivity by hand.
        val article = Robolectric.buildActivity(ArticleActivity::class.java, awaitNextIntent()).setup().get()
        val shown = shadowOf(article.binding.webview).lastLoadDataWithBaseURL
        // The webview shadow keeps the last loadDataWithBaseURL call, so this checks that the
        // article content was passed on unchanged.
        assertEquals(index.articleAdapter.data[0].content, shown.data)
    }

    @Test
    fun shortcutPageLoadsItsAsset() {
        val activity = Robolectric.buildActivity(ShortcutActivity::class.java).setup().get()
        assertEquals("file:////android_asset/shortcut.html", shadowOf(activity.binding.webview).lastLoadedUrl)
        // Reading the packaged asset ties the loaded URL to a real page whose text holds Ctrl.
        assertTrue(app.assets.open("shortcut.html").reader().readText().contains("Ctrl"))
    }

    @Test
    fun courseTabLoadsOnLoginAndOpensPlayerWhoseVipEpisodeNeedsVip() {
        // There is no login here: opening the course tab logged out is expected to start the login
        // screen.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val course = main.fragments[2] as CourseFragment
        waitUntil { course.view != null }
        assertEquals(XbqLoginActivity::class.java.name, awaitNextIntent().component!!.className)
        assertEquals(0, course.collectionAdapter.data.size)
        login()  // UserInfoChanged refreshes the grid
        waitUntil { course.collectionAdapter.data.size > 0 }
        assertEquals(listOf(1L, 2, 3, 4), course.collectionAdapter.data.map { it.id })
        // More collections than the sixteen covers still bind.
        course.collectionAdapter.setList((1L..17).map { GsonUtils.fromJson("{\"id\":$it}", OfficeVideoCollection::class.java) })
        (0..16).forEach { course.binding.videoCollectionList.row(it) }
        // Cutting back to the first four makes row 0 open collection 1 again.
        course.collectionAdapter.setList(course.collectionAdapter.data.take(4))
        course.binding.videoCollectionList.row(0).performClick()
        val player = Robolectric.buildActivity(PlayCourseActivity::class.java, awaitNextIntent()).setup().get()
        waitUntil { player.xuanjiAdapter.data.size > 0 && player.recommendVideoAdapter.data.size > 0 }
        assertEquals(listOf(101L, 102, 103), player.xuanjiAdapter.data.map { it.id })
        assertEquals(101L, player.beginVideo!!.id)
        // The button text counts the episodes listed above: three.
        assertEquals("全3集 >>", player.binding.btnShowXuanji.text.toString())
        assertEquals(listOf(102L, 103, 104, 105, 106, 107), player.recommendVideoAdapter.data.map { it.id })
        // Episode 102 is VIP-only: with no VIP and no trials left, the picker sends the user to VIP.
        useUpTrials("clickXuanji")
        player.binding.btnShowXuanji.performClick()
        // The dialog is added through the fragment manager, so its view exists only after later
        // main-loop work; hence the wait.
        waitUntil { player.supportFragmentManager.findFragmentByTag("xuanji_dlg")?.view != null }
        val dialog = player.supportFragmentManager.findFragmentByTag("xuanji_dlg") as XuanjiDlgFragment
        assertEquals("选集(3)", dialog.binding.xuanjiTitle.text.toString())
        // Recreated from parcelled arguments, as after process death, the picker still lists them.
        val parcel = Parcel.obtain().apply { writeBundle(dialog.arguments); setDataPosition(0) }
        // The OfficeVideo class loader lets the bundle unparcel the video objects it carries.
        val restored = XuanjiDlgFragment().apply { arguments = parcel.readBundle(OfficeVideo::class.java.classLoader) }
        restored.show(player.supportFragmentManager, "restored")
        waitUntil { restored.view != null }
        assertEquals("选集(3)", restored.binding.xuanjiTitle.text.toString())
        // The copy is dismissed so the remaining steps act on the original dialog.
        restored.dismissAllowingStateLoss()
        // Row 1 is episode 102, the VIP-only one.
        dialog.binding.recyclerview.row(1).performClick()
        assertEquals(VipActivity::class.java.name, awaitNextIntent().component!!.className)
        // The blocked pick does not change the begin video.
        assertEquals(101L, player.beginVideo!!.id)
    }

    @Test
    fun likedVideoIsListedOnLikeScreenAndUnlikingRemovesIt() {
        login()
        val player = playerFor(2)
        waitUntil { player.beginVideo != null }
        // The title bar's right view is the heart toggle; one click likes the current video.
        player.binding.titlebar.rightView.performClick()
        assertTrue(player.heartIs(R.drawable.ic_like_fill))
        val likes = Robolectric.buildActivity(LikeActivity::class.java).setup().get()
        val fragment = likes.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as LikeFragment
        // Collection 2's liked video is id 104, the only entry on the like screen.
        assertEquals(listOf(104L), fragment.videosAdapter.data.map { it.id })
        fragment.binding.videoCollectionList.row(0).performClick()
        // Reopened from the like list, the player already shows the filled heart.
        val again = Robolectric.buildActivity(PlayCourseActivity::class.java, awaitNextIntent()).setup().get()
        assertTrue(again.heartIs(R.drawable.ic_like_fill))
        again.binding.titlebar.rightView.performClick()
        assertTrue(again.heartIs(R.drawable.ic_like_line))
        // A new LikeActivity is built after unliking, so the empty list comes from the stored
        // likes and not from the earlier adapter.
        val after = Robolectric.buildActivity(LikeActivity::class.java).setup().get()
        val emptied = after.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as LikeFragment
        assertEquals(0, emptied.videosAdapter.data.size)
    }
}
