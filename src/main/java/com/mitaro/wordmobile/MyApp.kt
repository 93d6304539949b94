/*
 * Configures the XbqSdk singleton at process start, before any activity runs, with this app's
 * name, server base URL and API prefix, policy page links, and the callbacks the SDK uses to
 * describe features and open this app's login, main and VIP screens.
 */
package com.mitaro.wordmobile

import android.content.Context
import android.content.Intent
import com.mitaro.wordmobile.ui.MainActivity
import com.mitaro.wordmobile.ui.VipActivity
import com.mitaro.wordmobile.utils.FeatureEnum
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ui.account.XbqLoginActivity
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApp : Hilt_MyApp() {
    override fun onCreate() {
        // Runs first so Hilt sets up the application's component before the SDK is configured.
        super.onCreate()

        XbqSdk.apply {
            app = this@MyApp
            application =  "EXCEL_EDITOR"         //应用英文名
            baseUrl = "https://api.docservice.example"
            apiPrefix = "xbq/api/"
            privacyUrl = "https://api.docservice.example/xbqstatic/privacy/excel_editor.html"
            vipAgreementUrl = "https://api.docservice.example/xbqstatic/privacy/vip_agreement.html"
            userAgreementUrl = "https://api.docservice.example/xbqstatic/useragreement/excel_editor.html"
            debug =  false
            innerVersion =  "1"
            // Matches the feature key against FeatureEnum constant names exactly and returns that
            // constant's desc; a key with no matching constant is returned unchanged as its own
            // description.
            featureDescriber = { feature: String ->
                FeatureEnum.entries.find { it.name == feature }?.desc ?: feature
            }
            loginActivityIntentFactory = { context: Context ->
                XbqLoginActivity.newIntent(context, showOtherLoginType = true, canReturnBack = false)
            }
            mainActivityIntentFactory={ context: Context ->
                Intent(context, MainActivity::class.java)
            }
            // The feature key is forwarded so VipActivity receives the feature that led to it.
            vipActivityIntentFactory = {context: Context, feature: String  ->
                VipActivity.newIntent(context, feature)
            }
        }
    }
}
