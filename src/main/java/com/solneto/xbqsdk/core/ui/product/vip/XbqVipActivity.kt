/*
 * Generic product sales page. It is started through newIntent, which carries the XbqVipUIData.
 * onCreate applies the optional title and extra layouts, wires up the buttons, sets up a
 * three-column product grid, then loads the products for the feature and selects the first one.
 * Payment has two paths. The page's pay button opens the pay-type dialog, whose choice goes to
 * doPay. An XbqPayButtonFragment can instead post a fragment result carrying a pay type, which
 * pays for the selected product directly. Both back and the title bar's navigation button only
 * show the exit dialog.
 */
package com.solneto.xbqsdk.core.ui.product.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.core.pay.ChoosePayTypeDialog
import com.solneto.xbqsdk.core.pay.XbqPayButtonFragment
import com.solneto.xbqsdk.databinding.XbqActivityVipBinding
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.util.click.onDebouncedClick
import com.solneto.xbqsdk.util.coroutine.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 通用产品销售页
 */
@AndroidEntryPoint
class XbqVipActivity : Hilt_XbqVipActivity() {
    companion object {
        const val EXTRA_VIPUIDATA = "vipUiData"

        /**
         * The feature is stored twice: under "feature" for the base class's onCreate check, and
         * inside the parcelable for loadProducts.
         */
        fun newIntent(context: Context, data: XbqVipUIData): Intent {
            val intent = Intent(context, XbqVipActivity::class.java)
            intent.putExtra("feature", data.feature)
            intent.putExtra(EXTRA_VIPUIDATA, data)
            return intent
        }
    }

    @Inject
    lateinit var choosePayTypeDialog: ChoosePayTypeDialog

    val adapter: XbqVipAdapter by lazy { XbqVipAdapter() }
    /**
     * This is null when the extra is absent, in which case bindUIData and loadProducts are both
     * skipped.
     */
    val uiData by lazy { intent.getParcelableExtra<XbqVipUIData>(EXTRA_VIPUIDATA) }
    lateinit var binding: XbqActivityVipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = XbqActivityVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        uiData?.let { bindUIData(it) }
        binding.titlebar.setNavigationOnClickListener {
            showVipExitTip()
        }
        binding.btnPay.setOnClickListener {
            payClick()
        }
        binding.tvVipAgreement.onDebouncedClick {
            XbqSdk.startVipAgreement(this)
        }
        initProducts()
        loadProducts()
        //支付按钮视图点击回调
        supportFragmentManager.setFragmentResultListener(XbqPayButtonFragment.KEY_CLICK_PAY_BUTTON, this)
        { _, bundle ->
            val payTypeName = bundle.getString(XbqPayButtonFragment.PARAM_PAY_TYPE)
            // The fragment sends the enum constant's name string, which valueOf maps back to the
            // PayTypeEnum constant.
            val payType = PayTypeEnum.valueOf(payTypeName ?: "")
            onPayButtonClick(payType)
        }
    }

    /**
     * 点击支付按钮带到支付弹窗里
     */
    private fun payClick() {
        if (adapter.selectedItem == null) {
            ToastUtils.showShort("请选择要购买的会员")
            return
        }
        // The dialog's listener captures this product when the lambda is created, so the product
        // paid for is the one selected at the moment the pay button was tapped.
        adapter.selectedItem ?.let {
            // Other listeners receive the selected product's sku under the key "sku".
            supportFragmentManager.setFragmentResult(
                "selectedProduct", bundleOf(
                    "sku" to it.sku
                )
            )
            //显示支付方式弹窗
            choosePayTypeDialog
                .autoShowDoublePayButtonVisibility()
                .setPayClickListener { payType ->
                    doPay(it, payType)
                }
                .show()
        }

    }

    /**
     * 初始化产品列表
     */
    private fun initProducts() {
        binding.recyclerview.adapter = adapter
        // The span count 3 here must match the first argument of GridSpaceDecoration below, or the
        // spacing is computed for the wrong column count.
        binding.recyclerview.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerview.addItemDecoration(GridSpaceDecoration(3, 12f))
        adapter.setEmptyView(R.layout.xbq_empty_view)
        // Selection state lives in the adapter, and both pay paths read it back through
        // selectedItem.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.select(position)
        }
    }

    /**
     * Same guard as payClick, but the pay-type dialog is skipped because the fragment has already
     * supplied the pay type.
     */
    private fun onPayButtonClick(payType: PayTypeEnum) {
        if (adapter.selectedItem == null) {
            ToastUtils.showShort("请选择要购买的会员")
            return
        }
        adapter.selectedItem ?.let {
            doPay(it, payType)
        }
    }

    private fun bindUIData(vipUiData: XbqVipUIData) {
        if (vipUiData.title.isNotEmpty()) {
            binding.titlebar.title = vipUiData.title
        }
        // A layout id of 0 means no extra layout. Any other id is inflated and attached into
        // beforeVipPanel or afterVipPanel.
        if (vipUiData.beforeVipLayoutId != 0) {
            layoutInflater.inflate(vipUiData.beforeVipLayoutId, binding.beforeVipPanel, true)
        }
        if (vipUiData.afterVipLayoutId != 0) {
            layoutInflater.inflate(vipUiData.afterVipLayoutId, binding.afterVipPanel, true)
        }
    }

    private fun loadProducts() {
        val feature = uiData?.feature
        // With no feature, no request is made. The list stays empty, so the empty view shows.
        if (feature.isNullOrEmpty()) return
        launch {
            val resp = commonApi.productList(ProductListDto(feature))
            if (resp.success()) {
                // This relies on a successful response having non-null data.
                val list = resp.data!!
                // An empty list leaves the adapter untouched, so selectedItem stays null and both
                // pay paths show the "please select" toast.
                if (list.isNotEmpty()) {
                    adapter.setList(list.toMutableList())
                    //默认选中第一个
                    adapter.select(0)
                }
            } else {
                ToastUtils.showShort(resp.message)
            }
        }
    }

    @Suppress("MissingSuperCall")
    override fun onBackPressed() {
        showVipExitTip()
    }
}
