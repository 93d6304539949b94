/*
 * Hosts the account settings: a link to OtherSettingActivity, logout and account deletion. Logout
 * and deletion are shown only when userCache reports a login. Both end in exitLogin, which clears
 * the cached user, posts UserInfoChanged on the default EventBus so subscribers can refresh, and
 * then closes the screen.
 */
package com.solneto.xbqsdk.core.ui.setting

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.core.ui.account.showDeleteAccountDialog
import com.solneto.xbqsdk.databinding.XbqActivitySettingBinding
import com.solneto.xbqsdk.net.UserRepository
import com.solneto.xbqsdk.net.common.CommonApi
import com.solneto.xbqsdk.net.userCache
import com.solneto.xbqsdk.util.click.onDebouncedClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class XbqSettingActivity :
    Hilt_XbqSettingActivity<XbqActivitySettingBinding>() {

    @Inject
    lateinit var commonApi: CommonApi

    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this@XbqSettingActivity
        binding.titlebar.setNavigationOnClickListener { activity.finish() }
        binding.btnOtherSetting.onDebouncedClick {
            ActivityUtils.startActivity(OtherSettingActivity::class.java)
        }
        binding.btnLoginOut.onDebouncedClick { exitLogin() }

        binding.btnDeleteAccount.onDebouncedClick {
            // The lambda passed to the delete-account dialog logs the user out locally and then
            // shows a confirmation toast.
            activity.showDeleteAccountDialog(userRepository) {
                exitLogin()
                ToastUtils.showShort("帐号注销成功")
            }
        }

        // Login state is read once in onCreate, so both buttons keep this visibility for the life
        // of the screen.
        binding.btnLoginOut.visibility = if (userCache.isLogin()) View.VISIBLE else View.GONE
        binding.btnDeleteAccount.visibility = if (userCache.isLogin()) View.VISIBLE else View.GONE
    }

    fun exitLogin() {
        userCache.exitLogin()
        EventBus.getDefault().post(UserInfoChanged())
        finish()
    }

}
