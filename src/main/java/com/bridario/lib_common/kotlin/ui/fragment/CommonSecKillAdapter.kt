/*
 * Draws each good with its price, stock and a label chosen from the round status. setSecStatus
 * redraws all rows, because every row's label depends on that one value.
 */
package com.bridario.lib_common.kotlin.ui.fragment

import com.bridario.lib_common.R
import com.bridario.lib_common.kotlin.bean.SecKillGoodBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * One round's goods, each with its price, stock and what the round's status allows.
 */
class CommonSecKillAdapter : BaseQuickAdapter<SecKillGoodBean, BaseViewHolder>(R.layout.item_sec_kill) {

    private var secStatus = 0

    fun setSecStatus(status: Int) {
        secStatus = status
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: SecKillGoodBean) {
        val state = when (secStatus) {
            // Statuses 2 and 3 fix the label whatever the stock. Any other value, including the
            // initial 0, falls through to the stock check, so stock 5 and stock 0 get different
            // labels.
            2 -> "即将开始"
            3 -> "已结束"
            else -> if (item.stock > 0) "立即抢" else "已抢光"
        }
        holder.setText(R.id.tv_goods_name, item.goodsName)
            .setText(R.id.tv_goods_info, "¥${item.price}  库存 ${item.stock}  $state")
    }
}
