/*
 * Checks the privacy dialog that WelcomeActivity shows on a first start. Agreeing stores the
 * consent and lets the start go on, while rejecting finishes the activity. Consent is read from
 * the app's own SharedPreferences under IS_AGREE_PRIVACY, the place agreePrivacy writes, and
 * neither test calls agreePrivacy, so the dialog appears.
 */
package com.mitaro.wordmobile

import android.content.Context
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.solneto.xbqsdk.core.ui.setting.PrivacyDialogFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class WelcomeActivityTest : AppTest() {

    /**
     * Null until the dialog fragment has been added under the tag privacy_dialog.
     */
    private fun privacyDialog(activity: WelcomeActivity) =
        activity.supportFragmentManager.findFragmentByTag("privacy_dialog") as DialogFragment?

    private fun agreed() = app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE)
        .getBoolean("IS_AGREE_PRIVACY", false)

    @Test
    fun firstStartShowsPrivacyAndAgreeingRecordsItAndGoesOn() {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // The dialog fragment may be added only after setup returns, so the test polls for it.
        waitUntil { privacyDialog(activity) != null }
        val dialog = privacyDialog(activity) as PrivacyDialogFragment
        dialog.requireDialog().findViewById<Button>(com.solneto.xbqsdk.R.id.btnAgree).performClick()
        assertTrue(agreed())
        // Configs arrive, then ensureLogin sends a new user to the login screen.
        waitUntil { nextStarted() != null }
        // Non-empty configs show that the fetch ran after agreeing.
        assertTrue(com.solneto.xbqsdk.net.userCache.getConfigs().isNotEmpty())
    }

    @Test
    fun rejectingPrivacyFinishes() {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        waitUntil { privacyDialog(activity) != null }
        privacyDialog(activity)!!.requireDialog().findViewById<Button>(com.solneto.xbqsdk.R.id.btnReject).performClick()
        assertTrue(activity.isFinishing)
        // Rejecting must leave the consent flag false.
        assertFalse(agreed())
    }
}
