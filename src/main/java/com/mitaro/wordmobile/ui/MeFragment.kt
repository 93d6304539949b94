/*
 * Drives the profile tab: it shows login state and membership, and opens the feedback, about,
 * agreement, privacy, settings and liked-videos screens. initUser renders the user block from
 * userCache. It runs when the view is created, after the login flow's callback, and whenever a
 * UserInfoChanged event arrives, which useEventBus enables. clearCache measures several cache
 * locations, asks for confirmation showing the total, and deletes them only after the user
 * confirms.
 */
package com.mitaro.wordmobile.ui

import android.os.Bundle
import android.view.View
import android.app.AlertDialog
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.mitaro.wordmobile.databinding.FragmentMeBinding
import com.mitaro.wordmobile.utils.dp
import com.mitaro.wordmobile.utils.formatFeatures
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.core.ext.ensureLogin
import com.solneto.xbqsdk.core.ui.XbqFeedbackActivity
import com.solneto.xbqsdk.core.ui.setting.XbqAboutActivity
import com.solneto.xbqsdk.core.ui.setting.XbqSettingActivity
import com.solneto.xbqsdk.net.userCache
import com.solneto.xbqsdk.util.PathUtils
import com.solneto.xbqsdk.util.click.onDebouncedClick
import com.solneto.xbqsdk.util.format.FormatUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MeFragment : Hilt_MeFragment<FragmentMeBinding>() {
    override fun useEventBus(): Boolean = true
    /**
     * Reapplied on each resume so the light status bar font and the title bar padding hold
     * whenever this tab comes back. The top padding is the status bar height plus 16dp, which
     * places the title content below the status bar.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            binding.titlebar.setPadding(
                16.dp(),
                BarUtils.getStatusBarHeight() + 16.dp(),
                16.dp(),
                16.dp()
            )
            init()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adview.init("meFragment", requireActivity())

        binding.btnFeedback.onDebouncedClick {
            ActivityUtils.startActivity(XbqFeedbackActivity::class.java)
        }
        binding.btnAboutUs.onDebouncedClick {
            ActivityUtils.startActivity(XbqAboutActivity::class.java)
        }
        binding.btnUserAgreement.onDebouncedClick {
            XbqSdk.startUserAgreement(requireContext())
        }
        binding.btnPrivacy.onDebouncedClick {
            XbqSdk.startPrivacy(requireContext())
        }
        binding.btnClearCache.onDebouncedClick {
            clearCache()
        }
        binding.btnSetting.onDebouncedClick {
            ActivityUtils.startActivity(XbqSettingActivity::class.java)
        }
        binding.btnLogin.onDebouncedClick {
            // initUser runs again from the callback, so the login button gives way to the user
            // details after sign-in.
            ensureLogin {
                initUser()
            }
        }
        binding.btnLikedVideos.onDebouncedClick {
            ActivityUtils.startActivity(LikeActivity::class.java)
        }

        initUser()
    }

    fun initUser() {
        // 展示用户信息
        val login = userCache.isLogin()
        binding.btnLogin.isVisible = !login
        binding.tvUserId.isVisible = login
        binding.tvUserFeature.isVisible = login

        // For a logged-in user, the feature line shows the user id and appends the formatted
        // membership features only when there are some. For example, id 42 with features "VIP"
        // gives "42 [会员 VIP]"; with no features it gives just "42".
        if (login) {
            binding.tvUserId.text = userCache.getUserName()
            // Missing login data is treated the same as an empty feature string.
            val features = userCache.getLoginData()?.formatFeatures() ?: ""
            if (features.isEmpty()) {
                binding.tvUserFeature.text = "${userCache.getUserId()}"
            } else {
                binding.tvUserFeature.text = "${userCache.getUserId()} [会员 ${userCache.getLoginData()?.formatFeatures() ?: ""}]"
            }
        }
    }


    /**
     * The total in the prompt sums the temp dir, the internal and external cache dirs and both
     * disk caches. These are the same five places the confirm button clears.
     */
    private fun clearCache() {
        // 清除缓存
        val cacheSize = FileUtils.getLength(PathUtils.getTempDir(context)) +
                FileUtils.getLength(requireContext().cacheDir) +
                FileUtils.getLength(requireContext().externalCacheDir) +
                CacheDiskStaticUtils.getCacheSize() +
                CacheDoubleStaticUtils.getCacheDiskSize()
        val formatted = FormatUtils.formatFileSize(cacheSize)
        AlertDialog.Builder(context)
            .setMessage("确认清除${formatted}缓存吗？")
            .setCancelable(true)
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }.setPositiveButton("确认") { dialog, _ ->
                dialog.dismiss()
                FileUtils.deleteAllInDir(PathUtils.getTempDir(context))
                FileUtils.deleteAllInDir(requireContext().cacheDir)
                FileUtils.deleteAllInDir(requireContext().externalCacheDir)
                CacheDiskStaticUtils.clear()
                CacheDoubleStaticUtils.clear()
                ToastUtils.showShort("缓存已清除")
            }.show()
    }

    /**
     * Delivered on the main thread, so initUser can update the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        initUser()
    }

}
