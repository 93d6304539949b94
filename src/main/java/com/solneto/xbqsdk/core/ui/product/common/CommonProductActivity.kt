/*
 * Lets the user pick one product of a feature and pay for it. newIntent puts the feature, title
 * and purchase text into extras, onCreate reads them and sets up the list, and loadProducts
 * fetches that feature's products and preselects the first. Pay opens the pay-type dialog, and
 * doPay confirms the order through xbqPayUtils and returns RESULT_OK on success. xbqPayUtils gets
 * onCreate during the activity's onCreate and onDestroy during its onDestroy.
 */
package com.solneto.xbqsdk.core.ui.product.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.core.pay.ChoosePayTypeDialog
import com.solneto.xbqsdk.core.pay.XbqPayUtils
import com.solneto.xbqsdk.databinding.XbqActivityCommonProductBinding
import com.solneto.xbqsdk.net.common.CommonApi
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.util.coroutine.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CommonProductActivity : Hilt_CommonProductActivity<XbqActivityCommonProductBinding>() {

    companion object {
        const val EXTRA_FEATURE = "feature"
        const val EXTRA_TITLE = "title"
        const val EXTRA_BUY_DESC = "buyDesc"

        /**
         * The extra keys set here must match the ones onCreate reads back.
         */
        fun newIntent(context: Context, feature: String, title: String, buyDesc: String): Intent {
            return Intent(context, CommonProductActivity::class.java).apply {
                putExtra(EXTRA_FEATURE, feature)
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_BUY_DESC, buyDesc)
            }
        }
    }

    @Inject
    lateinit var commonApi: CommonApi

    @Inject
    lateinit var choosePayTypeDialog: ChoosePayTypeDialog

    @Inject
    lateinit var xbqPayUtils: XbqPayUtils

    /**
     * Stays null when the intent has no feature extra, so loadProducts fetches nothing and the
     * list shows its empty view.
     */
    var feature: String? = null
    var title: String = ""
    var buyDesc: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        xbqPayUtils.onCreate()

        feature = intent.getStringExtra(EXTRA_FEATURE)
        // A missing title or description keeps the empty default, so the layout's own title stays
        // and the description view is hidden.
        intent.getStringExtra(EXTRA_TITLE)?.let { title = it }
        intent.getStringExtra(EXTRA_BUY_DESC)?.let { buyDesc = it }

        binding.tvBuyDesc.isVisible = buyDesc.isNotEmpty()
        binding.tvBuyDesc.text = buyDesc
        if (title.isNotEmpty()) {
            binding.titlebar.title = title
        }

        binding.titlebar.setNavigationOnClickListener {
            finish()
        }

        // adapter is lateinit and assigned here, before the click handlers or loadProducts can use
        // it.
        adapter = CommonProductAdapter()
        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        adapter.setEmptyView(R.layout.xbq_empty_view)

        adapter.setOnItemClickListener { adapter, view, position ->
            this.adapter.setSelectedIndex(position)
        }

        binding.btnPay.setOnClickListener {
            val selectedProduct = adapter.getSelectedItem()
            if (selectedProduct == null) {
                // Reached when nothing is selected, for example while the list is still empty, so
                // a toast asks the user to pick an item.
                ToastUtils.showShort("请选择要购买的会员")
                return@setOnClickListener
            }
            // The phone is read when Pay is tapped, not when a pay type is chosen later; input
            // that is only spaces becomes an empty string.
            val phone = binding.etContactPhone.text.toString().trim()
            choosePayTypeDialog.autoShowDoublePayButtonVisibility()
                .setPayClickListener { payTypeEnum ->
                    doPay(selectedProduct, payTypeEnum, phone)
                }
                .show()
        }

        loadProducts()
    }

    private fun doPay(productVO: ProductVO, payType: PayTypeEnum, contactPhone: String = "") {
        lifecycleScope.launch {
            val resp = xbqPayUtils.confirmCommonProductOrder(
                productVO.sku, "", payType, contactPhone, this@CommonProductActivity
            )
            if (resp.success()) {
                // On success the caller gets RESULT_OK before the screen closes; on failure the
                // server message is shown and the screen stays open.
                setResult(RESULT_OK)
                finish()
            } else {
                ToastUtils.showShort(resp.message)
            }
        }
    }

    fun loadProducts() {
        if (feature == null) {
            return
        }
        launch {
            val resp = commonApi.productList(ProductListDto(feature!!))
            if (resp.success()) {
                adapter.setList(resp.data!!.toMutableList())
                // Selecting index 0 makes the first product the default choice.
                adapter.setSelectedIndex(0)
            } else {
                ToastUtils.showShort(resp.message)
            }
        }
    }

    override fun onDestroy() {
        // Stops xbqPayUtils before the superclass teardown.
        xbqPayUtils.onDestroy()
        super.onDestroy()
    }

    lateinit var adapter: CommonProductAdapter
}
