/*
 * A base profile screen shows the user's login state and VIP status for one feature, above a grid
 * of preset action buttons. In onCreate it registers with EventBus and lets a subclass edit the
 * preset list. onViewCreated then wires the back, exit and login buttons, fills the user views
 * from userCache and binds the grid. The fragment handles built-in button ids itself and passes
 * the rest to onButtonClick. Account deletion depends on the account type; for WeChat accounts it
 * sends an auth request and finishes in onWxAuthEvent when a matching WxAuthEvent arrives.
 */
package com.solneto.xbqsdk.core.ui.mine

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.core.event.WxAuthEvent
import com.solneto.xbqsdk.core.ext.ensureLogin
import com.solneto.xbqsdk.core.ui.XbqFeedbackActivity
import com.solneto.xbqsdk.core.ui.account.showDeleteAccountDialog
import com.solneto.xbqsdk.core.ui.setting.XbqAboutActivity
import com.solneto.xbqsdk.databinding.XbqFragmentMineBinding
import com.solneto.xbqsdk.net.UserRepository
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.net.userCache
import com.solneto.xbqsdk.util.ShareFileUtils
import com.solneto.xbqsdk.util.coroutine.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses must supply feature, and may override the column count, the back-button flag and the
 * two button hooks; userRepository is injected through Hilt.
 */
@AndroidEntryPoint
abstract class XbqMineFragment : Hilt_XbqMineFragment() {
    companion object {
        /**
         * The grid click handler matches these ids as plain strings, so a subclass button with the
         * same id gets the built-in action instead of onButtonClick.
         */
        const val BUTTON_USER_AGREEMENT = "userAgreement"

        // 隐私政策
        const val BUTTON_PRIVACY = "privacy"

        // 意见反馈
        const val BUTTON_FEED_BACK = "feedback"

        // 分享应用
        const val BUTTON_SHARE_APP = "shareApp"

        // 关于我们
        const val BUTTON_ABOUT = "about"

        const val BUTTON_DELETE_ACCOUNT = "deleteSelfAccount"

        /**
         * This id is never in the grid; only the back button sends it, straight to onButtonClick.
         */
        const val BUTTON_NAVIGATION_UP = "navigation_up"
    }

    /**
     * Key passed to userCache.canUse and used to pick the matching entry from the user's feature
     * list.
     */
    abstract val feature: String

    /**
     * Read only when the grid is bound in onViewCreated, so an override must return its value by
     * then.
     */
    open val recycleViewSpanCount = 4

    lateinit var binding: XbqFragmentMineBinding

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Called once from onCreate with the live preset list, before any view exists; a subclass may
     * add, remove, reorder or hide entries, but resetUserData later overrides the delete-account
     * entry's visibility from login state.
     */
    open fun initButtons(presetButtons: MutableList<XbqMineButtonBean>) {

    }

    /**
     * Receives grid ids that are not built in, plus BUTTON_NAVIGATION_UP from the back button.
     */
    open fun onButtonClick(buttonId: String) {

    }

    open fun showBackButton(): Boolean {
        return false
    }

    /**
     * Lazy, so requireContext and the app-id lookup run on first use, which must happen while the
     * fragment is attached; the app id is read once and then kept.
     */
    val wxapi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(requireContext(), userCache.getConfig(SysConfigEnum.WX_APPID))
    }

    /**
     * List order is grid order; an entry's visible flag decides whether it goes into the adapter.
     */
    private val presetButtons = mutableListOf(
        XbqMineButtonBean(
            BUTTON_USER_AGREEMENT,
            "用户协议",
            R.drawable.xbq_setting1,
        ),
        XbqMineButtonBean(
            BUTTON_PRIVACY,
            "隐私政策",
            R.drawable.xbq_setting2,
        ),
        XbqMineButtonBean(
            BUTTON_FEED_BACK,
            "意见反馈",
            R.drawable.xbq_setting3,
        ),
        XbqMineButtonBean(
            BUTTON_SHARE_APP,
            "分享应用",
            R.drawable.xbq_setting4,
        ),
        XbqMineButtonBean(
            BUTTON_ABOUT,
            "关于我们",
            R.drawable.xbq_setting5,
        ),
        XbqMineButtonBean(
            BUTTON_DELETE_ACCOUNT,
            "注销帐号",
            R.drawable.xbq_setting6,
        ),
    )

    private val adapter: MineButtonAdapter by lazy { MineButtonAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = XbqFragmentMineBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime, from onCreate to onDestroy, not just while
        // the view exists.
        EventBus.getDefault().register(this)
        initButtons(presetButtons)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(userInfoChanged: UserInfoChanged) {
        resetUserData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBack.apply {
            visibility = if (showBackButton()) View.VISIBLE else View.GONE
        }
        binding.btnBack.setOnClickListener {
            onButtonClick(BUTTON_NAVIGATION_UP)
        }
        initEvent()
        // resetUserData runs before the grid is bound, so the delete-account flag already matches
        // login state when initButtons fills the adapter.
        resetUserData()
        initButtons()
    }

    private fun initButtons() {
        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager =
            androidx.recyclerview.widget.GridLayoutManager(requireContext(), recycleViewSpanCount)
        // The adapter holds only the visible entries, so positions refer to this filtered list,
        // not to presetButtons.
        adapter.setList(presetButtons.filter { it.visible })
        adapter.setOnItemClickListener { adt, view, position ->
            val item = adapter.getItem(position)
            when (item.buttonId) {
                BUTTON_USER_AGREEMENT -> {
                    startActivity(XbqSdk.userAgreementIntentFactory(requireContext()))
                }

                BUTTON_SHARE_APP -> {
                    ShareFileUtils.shareApkFile(requireContext())
                }

                BUTTON_PRIVACY -> {
                    startActivity(XbqSdk.privacyIntentFactory(requireContext()))
                }

                BUTTON_FEED_BACK -> {
                    ActivityUtils.startActivity(XbqFeedbackActivity::class.java)
                }

                BUTTON_ABOUT -> {
                    ActivityUtils.startActivity(XbqAboutActivity::class.java)
                }

                BUTTON_DELETE_ACCOUNT -> {
                    zhuxiao()
                }

                else -> {
                    onButtonClick(item.buttonId)
                }
            }
        }
    }

    fun initEvent() {
        binding.btnExit.setOnClickListener { exitLogin() }
        binding.notLogin1.setOnClickListener { login() }
    }

    /**
     * Switches between the logged-out views and the logged-in views, and sets VIP text and icon
     * from canUse(feature).
     */
    fun resetUserData() {
        val isLogin = userCache.isLogin()
        val canUse = userCache.canUse(feature)
        val userName = userCache.getUserName()
        binding.notLogin.visibility = if (isLogin) View.GONE else View.VISIBLE
        binding.notLogin1.visibility = if (isLogin) View.GONE else View.VISIBLE
        binding.tvUserName.visibility = if (isLogin) View.VISIBLE else View.GONE
        binding.tvUserType.visibility = if (isLogin) View.VISIBLE else View.GONE
        binding.btnExit.visibility = if (isLogin) View.VISIBLE else View.GONE
        // The delete-account button appears only while logged in; this also rebuilds the adapter
        // list.
        setButtonVisible(BUTTON_DELETE_ACCOUNT, isLogin)
        binding.ivHead.setImageResource(if (isLogin) R.drawable.xbq_head_icon else R.drawable.xbq_head_not_login)
        binding.tvUserName.text = if (isLogin) "用户名：${userName}" else "立即登录"
        // The feature list may be null or have no entry for feature; in both cases the bracketed
        // summary is empty.
        val userFeature = userCache.getUserFeatures()?.firstOrNull { it.feature == feature }
        val simple = if (userFeature == null) "" else "[${userFeature.formatSimpleFeature()}]"
        // The label follows canUse, not the entry lookup, so a VIP with no matching entry gets
        // "VIP用户 " with nothing after it.
        binding.tvUserType.text = if (canUse) "VIP用户 $simple" else "普通用户"
        binding.ivVip.setImageResource(if (canUse) R.drawable.xbq_vip_icon else R.drawable.xbq_not_vip_icon)
    }

    private fun setButtonVisible(buttonId: String, visible: Boolean) {
        // An unknown id changes no flag, but the adapter list is still rebuilt.
        presetButtons.firstOrNull { it.buttonId == buttonId }?.let { it.visible = visible }
        adapter.setList(presetButtons.filter { it.visible })
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 登录操作
     */
    fun login() {
        // The block given to ensureLogin refreshes the views.
        ensureLogin {
            resetUserData()
        }
    }

    /**
     * 退出登录
     */
    fun exitLogin() {
        if (!userCache.isLogin()) {
            ToastUtils.showShort("请先登录")
            return
        }
        AlertDialog.Builder(requireContext())
            .setTitle("退出提示")
            .setMessage("是否退出登录")
            .setPositiveButton("退出") { _, _ ->
                launch {
                    userCache.exitLogin()
                    resetUserData()
                }
            }
            .setCancelable(true)
            .setNegativeButton("取消") { _, _ -> }
            .show()
    }

    /**
     * 注销
     */
    fun zhuxiao() {
        // Register users delete through a dialog; WeChat users first need a fresh WeChat auth
        // code; any other account type gets a refusal toast.
        if (!userCache.isLogin()) {
            ToastUtils.showShort("请先登录")
        } else if (userCache.isRegisterUser()) {
            requireActivity().showDeleteAccountDialog(userRepository) {
                ToastUtils.showShort("帐号注销成功")
                resetUserData()
            }
        } else if (userCache.isWxLoginUser()) {
            // 如果是通过微信登录的用户，则通过微信授信信息
            wxAuthForZhuxiao()
        } else {
            ToastUtils.showShort("该账号无法注销")
        }
    }

    /**
     * Only sends the request; the result comes back later as a WxAuthEvent. The state
     * "delete_user" links that reply to this flow, and a false return from sendReq or any
     * throwable ends in a failure toast.
     */
    fun wxAuthForZhuxiao() {
        try {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "delete_user"
            if (!wxapi.sendReq(req)) {
                ToastUtils.showShort("注销失败")
            }
        } catch (e: Throwable) {
            ToastUtils.showShort("注销失败," + e.message)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSucceed(userInfoChanged: UserInfoChanged) {
        resetUserData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxAuthEvent(event: WxAuthEvent) {
        // Events with any other state are ignored here, so other WeChat auth flows never trigger
        // deletion.
        if (event.state == "delete_user") {
            // 微信授权成功后用授权码注销账号
            if (event.success) {
                launch {
                    val wxAppid = userCache.getConfig(SysConfigEnum.WX_APPID)
                    // The server call takes the cached WeChat app id and the auth code from the
                    // event.
                    val deleteResp =
                        userRepository.deleteWxAccount(wxAppid, event.code)
                    if (deleteResp.success()) {
                        // Local login is cleared before the refresh, so the views switch to the
                        // logged-out state.
                        userCache.exitLogin()
                        resetUserData()
                        ToastUtils.showShort("帐号注销成功")
                    } else {
                        ToastUtils.showShort(deleteResp.message)
                    }
                }
            } else {
                // A failed or cancelled authorization only shows the error message from the event.
                ToastUtils.showShort(event.errMessage)
            }
        }
    }
}
