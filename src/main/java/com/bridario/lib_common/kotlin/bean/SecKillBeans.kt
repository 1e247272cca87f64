/*
 * Gson targets for the seckill answers declared in Request. Every property has a default, so
 * Kotlin generates a no-arg constructor; Gson uses it, and a key missing from the JSON keeps its
 * default, such as 0 or "".
 */
package com.bridario.lib_common.kotlin.bean

data class SecKillGoodBean(val goodsId: String = "", val goodsName: String = "", val price: String = "", val stock: Int = 0)

/** roundStatus: 1 running, 2 not started yet, 3 ended. */
data class SecKillListBean(val roundStatus: Int = 0, val goodsList: List<SecKillGoodBean> = emptyList())

data class SecKillLimitDataBean(val limit: Int = 0, val used: Int = 0)

data class SecKillProductDetailBean(
    val goodsId: String = "", val goodsName: String = "", val price: String = "", val stock: Int = 0,
    val payType: String = "", val submitted: Boolean = false,
    val notice: String = "", val picture: String = "", val prize: String = ""
)

data class SubmitSecKillBean(val stock: Int = 0)
