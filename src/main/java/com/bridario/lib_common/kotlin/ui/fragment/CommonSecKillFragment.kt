/*
 * Shows one seckill round's goods in a list. The round id comes in through the fragment arguments,
 * and loadNetData asks the view model for that round. The observed SecKillListBean refills the
 * adapter and records the round status. Pull-to-refresh on a layout owned by the host activity
 * repeats the request, and item clicks open goods detail unless the status is 2.
 */
package com.bridario.lib_common.kotlin.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bridario.lib_common.R
import com.bridario.lib_common.java.util.ActivityUtil
import com.bridario.lib_common.kotlin.base.BaseFragment
import com.bridario.lib_common.kotlin.ui.viewModel.CommonSecKillViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CommonSecKillFragment : Hilt_CommonSecKillFragment() {

    private val viewModel by viewModels<CommonSecKillViewModel>()
    private lateinit var commonSecKillAdapter: CommonSecKillAdapter
    private var mSmartRefresh: SmartRefreshLayout? = null
    /**
     * Round status from the latest response; it stays 0 until data arrives, so clicks before then
     * open the detail page.
     */
    private var mStatus: Int = 0

    private var mRound = ""

    companion object {
        fun newInstance(round: String) =
            CommonSecKillFragment().apply {
                arguments = Bundle().apply {
                    putString("round", round)
                }
            }
    }

    override fun getContentResId(): Int {
        return R.layout.fragment_sec_kill
    }

    override fun setDefaultData() {
        arguments?.let {
            // Throws if the arguments lack a round string; newInstance always sets one, and with
            // no arguments at all mRound stays empty.
            mRound = it.getString("round")!!
        }
    }

    override fun setViewData() {
        initLiveData()

        // Looked up in the activity rather than this fragment's view, so it is null when the host
        // layout lacks it; every use is null-checked.
        mSmartRefresh = requireActivity().findViewById(R.id.refresh_sec_kill_goods)
        mSmartRefresh?.setOnRefreshListener {
            loadNetData()
        }

        commonSecKillAdapter = CommonSecKillAdapter()
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.ry_common_sec_kill)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = commonSecKillAdapter
        commonSecKillAdapter.setOnItemClickListener { _, _, position ->
            if (mStatus != 2) {
                // Reads the adapter's current list, so the position refers to whatever setList
                // last installed.
                val goodDetailItem = commonSecKillAdapter.data[position]
                ActivityUtil.toGoodDetailActivity(goodDetailItem.goodsId, "1")
            } else {
                ToastUtils.showLong("即将开始")
            }
        }
    }

    override fun loadNetData() {
        viewModel.getSecKillGoods(mRound)
    }

    private fun initLiveData() {
        viewModel.secKillListBean.observe(this) {
            // Ends the spinner only when a pull started this load; the first load also passes
            // through this observer.
            if (mSmartRefresh != null && mSmartRefresh!!.isRefreshing) {
                mSmartRefresh!!.finishRefresh()
            }
            commonSecKillAdapter.setList(it.goodsList)
            mStatus = it.roundStatus
            commonSecKillAdapter.setSecStatus(it.roundStatus)
        }
    }

}
