/*
 * Splash screen that hides the status bar and shows the app icon and name, then waits for the
 * showPrivacy callback before running startup. Startup fetches configs, tries auto-login,
 * initialises the ad SDK from the cached configs, shows the opening ad and, once ensureLogin calls
 * back, opens MainActivity and closes itself.
 */
package com.mitaro.wordmobile

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hideStatusBar
import com.mitaro.wordmobile.databinding.ActivityWelcomeBinding
import com.mitaro.wordmobile.ui.MainActivity
import com.solneto.xbqad.XbqAd
import com.solneto.xbqsdk.core.ext.ensureLogin
import com.solneto.xbqsdk.core.ext.showPrivacy
import com.solneto.xbqsdk.net.UserRepository
import com.solneto.xbqsdk.net.userCache
import com.solneto.xbqsdk.util.coroutine.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeActivity : Hilt_WelcomeActivity<ActivityWelcomeBinding>() {
    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).apply { hideStatusBar() }.init()
        binding.appIcon.setImageResource(AppUtils.getAppIconId())
        binding.tvTitle.text=AppUtils.getAppName()
        showPrivacy {
            loadConfigs()
        }
    }

    /**
     * Inside the coroutine each repository call finishes before the next starts, so configs()
     * completes before userCache.getConfigs() is read for ad setup.
     */
    fun loadConfigs() {
        launch {
            userRepository.configs()
            userRepository.autoLogin()
            val config = userCache.getConfigs()
            XbqAd.initMediationAdSdk(applicationContext, config)
            XbqAd.showKpAd(this@WelcomeActivity, binding.adview)
            // finish() after starting MainActivity removes this screen from the back stack, so
            // Back never returns to the splash.
            ensureLogin {
                ActivityUtils.startActivity(MainActivity::class.java)
                finish()
            }
        }
    }
}
