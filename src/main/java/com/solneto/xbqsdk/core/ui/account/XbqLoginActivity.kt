/*
 * Hosts the login and register pages in a ViewPager2 with swiping turned off, and completes WeChat
 * login when a WxAuthEvent arrives over EventBus. The activity registers with EventBus in onCreate
 * and unregisters in onDestroy, so it receives events only between those two calls. A successful
 * WeChat exchange stores the login in userCache, broadcasts UserInfoChanged and finishes with
 * RESULT_OK. The extras set by newIntent decide whether Back may leave the screen and whether the
 * login page shows other login types.
 */
package com.solneto.xbqsdk.core.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.component.activity.VBFragment
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.core.event.WxAuthEvent
import com.solneto.xbqsdk.databinding.XbqActivityLoginBinding
import com.solneto.xbqsdk.net.common.CommonApi
import com.solneto.xbqsdk.net.common.dto.AppWxLoginDto
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.net.USER_TYPE_WXLOGIN
import com.solneto.xbqsdk.net.userCache

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class XbqLoginActivity : Hilt_XbqLoginActivity<XbqActivityLoginBinding>() {

    @Inject
    lateinit var commonApi: CommonApi

    /**
     * When false, Back on the login page does nothing, so the user can leave this screen only by
     * logging in.
     */
    val canReturnBack by lazy {
        intent.getBooleanExtra("canReturnBack", false)
    }

    val showOtherLoginType by lazy {
        intent.getBooleanExtra("showOtherLoginType", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

        // Page 0 is login and page 1 is register. showLogin, showRegister and onBackPressed all
        // rely on these positions.
        val list = arrayListOf<VBFragment<*>>(XbqLoginFragment().apply {
            arguments = bundleOf("showOtherLoginType" to showOtherLoginType)
        }, XbqRegisterFragment())

        binding.viewPager.apply {
            // With swiping off, pages change only through setCurrentItem calls. A limit of 2 keeps
            // both pages created while switching between them.
            isUserInputEnabled = false
            offscreenPageLimit = 2
            adapter = object : FragmentStateAdapter(this@XbqLoginActivity) {
                override fun getItemCount(): Int = list.size

                override fun createFragment(position: Int): Fragment = list[position]
            }
        }
    }

    fun showLogin() {
        binding.viewPager.setCurrentItem(0, true)
    }

    fun showRegister() {
        binding.viewPager.setCurrentItem(1, true)
    }

    override fun onBackPressed() {
        if (binding.viewPager.currentItem == 1) {
            binding.viewPager.setCurrentItem(0, true)
        } else {
            if (canReturnBack) {
                super.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxAuthEvent(event: WxAuthEvent) {
        // Only events tagged "wxlogin" are handled here, and events with other states are ignored.
        // ThreadMode.MAIN delivers events on the main thread, so the toasts and the lifecycleScope
        // launch run there.
        if (event.state == "wxlogin") {
            if (event.success) {
                lifecycleScope.launch {
                    // Sends the authorization code from the event together with the WeChat app id
                    // stored in userCache's config.
                    val res = commonApi.app_wxlogin(
                        AppWxLoginDto(
                            userCache.getConfig(SysConfigEnum.WX_APPID),
                            event.code
                        )
                    )
                    if (res.success()) {
                        // The cache is updated before UserInfoChanged is posted, so subscribers
                        // that read userCache see the new login.
                        userCache.saveLoginData(res.data!!)
                        userCache.setUserType(USER_TYPE_WXLOGIN)
                        userCache.markLogined()
                        ToastUtils.showShort("登录成功")
                        EventBus.getDefault().post(UserInfoChanged())
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        ToastUtils.showShort(res.message)
                    }
                }
            } else {
                ToastUtils.showShort(event.errMessage)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(
            context: Context,
            canReturnBack: Boolean = false,
            showOtherLoginType: Boolean = false
        ): Intent {
            return Intent(context, XbqLoginActivity::class.java).apply {
                putExtra("canReturnBack", canReturnBack)
                putExtra("showOtherLoginType", showOtherLoginType)
            }
        }
    }
}
