/*
 * Passes each seckill or pay call on to Request, packing its arguments into a JSON body under the
 * backend's key names. It returns the Observable unsubscribed, so the caller picks threads and
 * observer. The request getter reads NetWorkManager.getRequest on every use, so the repository can
 * be created before NetWorkManager.init has run.
 */
package com.bridario.lib_common.kotlin.repository

import com.bridario.lib_common.java.http.HttpUtil
import com.bridario.lib_common.java.http.NetWorkManager
import javax.inject.Inject

/**
 * The seckill and pay calls of the backend.
 */
class MyRepository @Inject constructor() {

    private val request get() = NetWorkManager.getRequest()

    /**
     * mapOf keeps the given order, so body("goodId" to "g1", "type" to "1") becomes
     * {"goodId":"g1","type":"1"}; a null value such as a null round is left out of the body.
     */
    private fun body(vararg params: Pair<String, Any?>) = HttpUtil.getRequestBody(mapOf(*params))

    fun getSecKillLimitData() = request.getSecKillLimitData()

    /**
     * This call and submitSecKill send the key productId, while the pay calls send goodId.
     */
    fun getSecKillProductDetail(productId: String) = request.getSecKillProductDetail(body("productId" to productId))

    fun getSecKillGoods(round: String?) = request.getSecKillGoods(body("round" to round))

    fun submitSecKill(productId: String) = request.submitSecKill(body("productId" to productId))

    fun getAliInfo(goodId: String, type: String) = request.getAliInfo(body("goodId" to goodId, "type" to type))

    fun sendAliPayInfo(payId: String, result: String) = request.sendAliPayInfo(body("payId" to payId, "result" to result))

    fun getWXInfo(goodId: String, type: String) = request.getWXInfo(body("goodId" to goodId, "type" to type))

    fun sendWXPayInfo(payId: String, status: String) = request.sendWXPayInfo(body("payId" to payId, "status" to status))

    fun getH5WxPayInfo(uid: String, goodId: String, type: String) =
        request.getH5WxPayInfo(body("uid" to uid, "goodId" to goodId, "type" to type))

    fun getH5AliPayInfo(uid: String, goodId: String, type: String) =
        request.getH5AliPayInfo(body("uid" to uid, "goodId" to goodId, "type" to type))
}
