/*
 * Reads "goodsId" from the intent, using an empty id when it is missing, and asks the view model
 * for that good's detail once per onCreate. The observer redraws name, price, stock and submit
 * state each time the detail value changes. The pay button does nothing until a detail has
 * arrived, because it takes notice, picture and prize from the current value. Each pay order that
 * arrives is shown as a toast with its payId.
 */
package com.bridario.lib_common.kotlin.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.bridario.lib_common.R
import com.bridario.lib_common.java.base.BaseActivity
import com.bridario.lib_common.kotlin.ui.viewModel.CommonSecKillViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * A seckill good's detail, with its submit and pay actions.
 */
@AndroidEntryPoint(BaseActivity::class)
class GoodDetailActivity : Hilt_GoodDetailActivity() {

    private val viewModel by viewModels<CommonSecKillViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_good_detail)
        val goodsId = intent.getStringExtra("goodsId") ?: ""
        val tvDetail = findViewById<TextView>(R.id.tv_good_detail)
        viewModel.secKillProductDetailBean.observe(this) {
            // The submitted flag picks one of two string resources, and that text fills the last
            // slot of the good_detail format.
            val state = getString(if (it.submitted) R.string.sec_kill_submitted else R.string.sec_kill_not_submitted)
            tvDetail.text = getString(R.string.good_detail, it.goodsName, it.price, it.stock, state)
        }
        viewModel.aliPayBean.observe(this) { ToastUtils.showShort(getString(R.string.pay_order, it.payId)) }
        findViewById<View>(R.id.btn_submit).setOnClickListener { viewModel.submitSecKill(goodsId) }
        findViewById<View>(R.id.btn_pay).setOnClickListener {
            viewModel.secKillProductDetailBean.value?.let { viewModel.showToPayDialog(it.notice, it.picture, it.prize, goodsId) }
        }
        viewModel.getSecKillProductDetail(goodsId)
    }
}
