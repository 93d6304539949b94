/*
 * Shows a membership purchase screen. onCreate inflates the binding, wires the title bar, the
 * agreement link, a horizontal product list and the pay button, then calls loadProducts, which
 * fills the shared adapter and preselects its first item. Tapping a product moves the adapter's
 * selection. The pay button requires a selection and opens a ChoosePayTypeDialog built with the
 * injected WxEnvChecker. Choosing a pay type passes the adapter's selection at that moment, with
 * the pay type, to doPay.
 */
package com.mitaro.wordmobile.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.mitaro.wordmobile.R
import com.mitaro.wordmobile.databinding.ActivityVipBinding
import com.mitaro.wordmobile.ui.adapter.VipAdapter
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import com.solneto.xbqsdk.core.pay.ChoosePayTypeDialog
import com.solneto.xbqsdk.core.pay.WxEnvChecker
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.util.click.onDebouncedClick
import com.solneto.xbqsdk.util.coroutine.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VipActivity : Hilt_VipActivity() {
    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityVipBinding

    companion object {
        const val EXTRA_FEATURE = "feature"
        /**
         * Puts the feature string under EXTRA_FEATURE in an Intent that targets this activity.
         */
        fun newIntent(context: Context, feature: String): Intent {
            val intent = Intent(context, VipActivity::class.java)
            intent.putExtra(EXTRA_FEATURE, feature)
            return intent
        }
    }

    /**
     * Filled by Hilt injection and read only when the pay dialog is built.
     */
    @Inject
    lateinit var wxEnvChecker: WxEnvChecker

    /**
     * Lazy, so the list, item clicks, the pay button and loadProducts all share one adapter
     * instance.
     */
    val adapter: VipAdapter by lazy { VipAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 沉浸式状态栏
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .init()

        binding = ActivityVipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.apply {
            titlebar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })

            tvVipAgreement.onDebouncedClick {
                XbqSdk.startVipAgreement(this@VipActivity)
            }

            recyclerview.adapter = adapter
            recyclerview.layoutManager = LinearLayoutManager(this@VipActivity, RecyclerView.HORIZONTAL, false)
            recyclerview.addItemDecoration(LinearSpaceDecoration(8f, 0))
            // Shown while the list is empty, including before products arrive or when none are
            // returned.
            adapter.setEmptyView(R.layout.xbq_empty_view)
            adapter.setOnItemClickListener { _, _, position ->
                adapter.select(position)
            }

            // pay
            btnPay.setOnClickListener {
                // Guards the dialog so it never opens with nothing selected.
                val selectedItem = adapter.selectedItem
                if (selectedItem == null) {
                    ToastUtils.showShort("请选择要购买的会员")
                    return@setOnClickListener
                }
                // 支付方式选择
                if (adapter.selectedItem != null) {
                    val dialog = ChoosePayTypeDialog(wxEnvChecker)
                    // Reads the selection again when a pay type is picked, so doPay gets whatever
                    // is selected at that moment.
                    dialog.setPayClickListener { payType ->
                        val selectedItem2 = adapter.selectedItem
                        if (selectedItem2 == null) {
                            ToastUtils.showShort("请选择一个会员")
                        } else {
                            doPay(selectedItem2, payType)
                        }
                    }
                    dialog.show()
                }
            }
        }
        // load products
        loadProducts()
    }

    fun loadProducts() {
        // With no feature no request is made, and the list keeps showing the empty view.
        if (feature == null) return
        launch {
            val response = commonApi.productList(
                ProductListDto(feature!!)
            )
            if (response.success()) {
                // Treats a successful response as carrying non-null data. Selecting index 0
                // preselects the first product.
                adapter.setList(response.data!!.toMutableList())
                adapter.select(0)
            } else {
                // On failure the response's own message is toasted, and the list is left
                // unchanged.
                ToastUtils.showShort(response.message)
            }
        }
    }
}
