package com.mitaro.wordmobile

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.solneto.xbqsdk.XbqSdkModule
import com.solneto.xbqsdk.net.UserRepositoryImpl
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/**
 * The start (README): the backend stand-in, then MyApp and the launcher WelcomeActivity from the manifest,
 * on through the screens the app itself opens. Each screen's visible text (dialogs included) is printed
 * and drawn to target/screens/NN-Name.png. A first start agrees to the privacy dialog as a new user would;
 * -Dstart.user/-Dstart.password log in first, as a remembered login.
 * Run: mvn -B test -Dtest=AppStart
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
class AppStart : AppTest() {
    /**
     * Numbers the screenshots, so the files sort in the order the screens were shown.
     */
    private var shot = 0

    @Test
    fun start() {
        println("Backend stand-in at ${server.baseUrl()}")
        val user = System.getProperty("start.user")
        if (!user.isNullOrEmpty()) {
            // Consent is stored first, so the start skips the privacy dialog as for a user who
            // agreed.
            agreePrivacy()
            val repo = UserRepositoryImpl(XbqSdkModule().provideCommonApi())
            // Without start.password the user name is used as the password.
            val login = runBlocking { repo.login(user, System.getProperty("start.password", user)) }
            println("Remembered login of $user: ${login.message}")
        }
        var activity: Activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        settle()
        show(activity)
        // A first start shows the privacy dialog: agree, as a new user would.
        windows().flatMap { buttons(it) }.firstOrNull { it.text.toString().contains("同意") && !it.text.toString().contains("不") }
            ?.let { println("> tap \"${it.text}\""); it.performClick(); settle(); show(activity) }
        // The ad path of the start: SDK init and the splash-ad request, which the ad stand-in answers with no ad.
        ShadowLog.getLogsForTag("xbqad").forEach { println("  [ad] ${it.msg}") }
        // Follow the screens the app opens.
        repeat(3) {
            // Stops as soon as no screen was started; at most three more screens are followed.
            val cls = nextStarted() ?: return
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(cls as Class<Activity>).setup().get()
            settle()
            show(activity)
        }
    }

    /**
     * The done check never holds, so this always runs the main looper for 3 seconds and then ends
     * on the IllegalStateException that waitUntil's check throws.
     */
    private fun settle() = try { waitUntil(3_000) { false } } catch (e: IllegalStateException) { }

    private fun windows(): List<View> {
        // WindowManagerGlobal lists every attached root view, dialog windows included, which the
        // activity's decor view does not hold.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return (global.getMethod("getWindowViews").invoke(instance) as List<View>).filter { it.isShown }
    }

    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        when (view) {
            is EditText -> out += "[${view.text.ifEmpty { view.hint ?: "" }}]"
            is TextView -> if (view.text.isNotBlank()) out += view.text.toString()
            is WebView -> out += "<page ${view.url}>"
            is ViewGroup -> (0 until view.childCount).forEach { texts(view.getChildAt(it), out) }
        }
    }

    private fun show(activity: Activity) {
        // The decor view comes first; after it come the other shown windows whose context leads
        // back to this activity.
        val roots = listOf(activity.window.decorView) + windows().filter { it != activity.window.decorView && owner(it.context) == activity }
        println("\n=== ${activity.javaClass.simpleName} ===")
        roots.forEach { root -> mutableListOf<String>().also { texts(root, it) }.forEach { println("  $it") } }
        val screen = roots.first()
        // coerceAtLeast(1) because createBitmap rejects a zero width or height, as for a view not
        // laid out.
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        roots.forEachIndexed { i, root ->
            if (i > 0) canvas.drawColor(Color.argb(100, 0, 0, 0))
            canvas.save()
            // Later windows are centred over the first; for the first, takeIf gives null and it is
            // drawn at the origin.
            canvas.translate(((bitmap.width - root.width) / 2f).coerceAtLeast(0f).takeIf { i > 0 } ?: 0f,
                ((bitmap.height - root.height) / 2f).coerceAtLeast(0f).takeIf { i > 0 } ?: 0f)
            root.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screens/%02d-%s.png".format(++shot, activity.javaClass.simpleName))
        // Creates target/screens on the first run.
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (drawn to $file)")
    }
}
