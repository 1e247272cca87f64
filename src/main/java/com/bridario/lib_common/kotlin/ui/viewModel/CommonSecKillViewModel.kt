/*
 * Backs the seckill screens: each public method sends one repository request through
 * requestNetData and, on success with non-null data, pushes the result into a LiveData that views
 * observe. Some calls also keep state for later ones: the detail request stores the product id and
 * payType, and the Alipay info request stores the payId that sendAliPayInfo reports back with.
 * Submitting a seckill and reporting either payment result end by reloading the product detail, so
 * observers of secKillProductDetailBean see the updated state. showToPayDialog relies on a prior
 * detail load, since payType decides the payment route.
 */
package com.bridario.lib_common.kotlin.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.JsonObject
import com.bridario.lib_common.java.UserInfoManager
import com.bridario.lib_common.java.bean.AliPayBean
import com.bridario.lib_common.java.bean.WXPayBean
import com.bridario.lib_common.kotlin.bean.SecKillLimitDataBean
import com.bridario.lib_common.kotlin.bean.SecKillListBean
import com.bridario.lib_common.kotlin.bean.SecKillProductDetailBean
import com.bridario.lib_common.kotlin.bean.SubmitSecKillBean
import com.bridario.lib_common.kotlin.http.NetCallBack
import com.bridario.lib_common.kotlin.http.requestNetData
import com.bridario.lib_common.kotlin.repository.MyRepository
import com.bridario.lib_common.kotlin.support.DialogCallBackImpl
import com.bridario.lib_common.kotlin.support.toPaySecKillDialog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommonSecKillViewModel @Inject constructor(private val myRepository: MyRepository) : ViewModel() {

    /**
     * Gate so that repeated showToPayDialog calls while a dialog is open do not stack a second
     * one; either dialog button clears it.
     */
    private var isShowPayDialog = false

    private val _secKillLimitBean = MutableLiveData<SecKillLimitDataBean>()
    /**
     * The public fields expose the same MutableLiveData objects as the private backing ones, so
     * views can also write to them.
     */
    val secKillLimitBean: MutableLiveData<SecKillLimitDataBean> = _secKillLimitBean

    private val _secKillProductDetailBean = MutableLiveData<SecKillProductDetailBean>()
    val secKillProductDetailBean: MutableLiveData<SecKillProductDetailBean> =
        _secKillProductDetailBean

    private val _secKillListBean = MutableLiveData<SecKillListBean>()
    val secKillListBean: MutableLiveData<SecKillListBean> = _secKillListBean

    private var mProductPicture = ""

    private val _aliPayBean = MutableLiveData<AliPayBean>()
    val aliPayBean: MutableLiveData<AliPayBean> = _aliPayBean

    private val _wxPayBean = MutableLiveData<WXPayBean>()
    val wxPayBean: MutableLiveData<WXPayBean> = _wxPayBean

    /**
     * Set only by a successful detail response and empty until then, which routes the pay dialog's
     * confirm to Alipay.
     */
    private var payType = ""
    private var mProductId = ""

    /**
     * Set by getAliInfo; sendAliPayInfo sends whatever is stored here, which is empty if no Alipay
     * info has been loaded yet.
     */
    private var aliPayId = ""

    /**
     * 获取秒杀任务限制数据
     */
    fun getSecKillLimitData() {
        // A success with null data leaves secKillLimitBean unchanged.
        requestNetData(myRepository.getSecKillLimitData(), callBack = object :
            NetCallBack<SecKillLimitDataBean>() {
            override fun onSuccess(data: SecKillLimitDataBean?) {
                data?.let {
                    _secKillLimitBean.value = it
                }
            }
        })
    }

    /**
     * 获取秒杀商品详情
     */
    fun getSecKillProductDetail(productId: String) {
        // Recorded before the request, so the payment-report callbacks can reload this product
        // even if this request fails.
        mProductId = productId
        requestNetData(
            myRepository.getSecKillProductDetail(productId),
            callBack = object : NetCallBack<SecKillProductDetailBean>() {
                override fun onSuccess(data: SecKillProductDetailBean?) {
                    data?.let {
                        _secKillProductDetailBean.value = it
                        payType = it.payType
                    }
                }
            })
    }

    /**
     * 获取秒杀商品列表
     */
    fun getSecKillGoods(round: String? = null) {
        // A null round is passed on to the repository unchanged; the fragment always passes its
        // round string.
        requestNetData(
            myRepository.getSecKillGoods(round),
            callBack = object : NetCallBack<SecKillListBean>() {
                override fun onSuccess(data: SecKillListBean?) {
                    data?.let {
                        _secKillListBean.value = it
                    }
                }
            })
    }

    /**
     * 提交商品信息
     */
    fun submitSecKill(productId: String) {
        // The result body is ignored; only completion matters, since both callbacks lead to a
        // detail reload.
        requestNetData(
            myRepository.submitSecKill(productId), callBack =
            object : NetCallBack<SubmitSecKillBean>() {
                override fun onSuccess(data: SubmitSecKillBean?) {
                    getSecKillProductDetail(productId)
                }

                // A failed submit still reloads the detail, so the screen reflects the server's
                // state either way.
                override fun onFail(code: Int) {
                    getSecKillProductDetail(productId)
                }
            })
    }

    /**
     * 获取阿里支付信息
     */
    fun getAliInfo(goodId: String) {
        requestNetData(
            myRepository.getAliInfo(goodId, "1"),
            callBack = object : NetCallBack<AliPayBean>() {
                override fun onSuccess(data: AliPayBean?) {
                    data?.let {
                        _aliPayBean.value = it
                        aliPayId = it.payId
                    }
                }
            }
        )
    }

    /**
     * 发送阿里支付状态
     */
    fun sendAliPayInfo(resultString: String) {
        requestNetData(
            myRepository.sendAliPayInfo(aliPayId, resultString),
            callBack = object : NetCallBack<JsonObject>() {
                override fun onSuccess(data: JsonObject?) {
                    // Reloads using the id from the last getSecKillProductDetail call, not the
                    // goodId given to getAliInfo.
                    getSecKillProductDetail(mProductId)
                }
            }
        )
    }

    /**
     * 获取微信支付信息
     */
    fun getWXInfo(goodId: String) {
        requestNetData(
            myRepository.getWXInfo(goodId, "1"),
            callBack = object : NetCallBack<WXPayBean>() {
                override fun onSuccess(data: WXPayBean?) {
                    data?.let {
                        _wxPayBean.value = it
                    }
                }
            }
        )
    }

    /**
     * 发送微信支付状态
     */
    fun sendWXPayInfo(payId: String, status: String) {
        requestNetData(
            myRepository.sendWXPayInfo(payId, status),
            callBack = object : NetCallBack<JsonObject>() {
                override fun onSuccess(data: JsonObject?) {
                    // This is the same reload as the Alipay report, but here payId comes from the
                    // caller rather than from stored state.
                    getSecKillProductDetail(mProductId)
                }
            }
        )
    }

    /**
     * 显示支付弹窗
     */
    fun showToPayDialog(
        notice: String,
        picture: String,
        prize: String,
        productId: String
    ) {
        // The dialog opens on the current top activity only when none is marked open.
        if (!isShowPayDialog) {
            val topActivity = ActivityUtils.getTopActivity()
            toPaySecKillDialog(notice, picture, prize, topActivity,
                object : DialogCallBackImpl() {
                    override fun confirm() {
                        isShowPayDialog = false
                        // Any payType other than exactly "wxpay", including an empty one, takes
                        // the Alipay path.
                        if (payType == "wxpay") {
                            //微信支付
                            getH5WxPayInfo(UserInfoManager.getUserId().toString(), productId)
                        } else {
                            //阿里支付
                            getAliInfo(productId)
                        }
                    }

                    override fun cancel() {
                        isShowPayDialog = false
                    }
                })
        }
        // Set after the dialog is shown, so a following call is ignored until confirm or cancel
        // resets the flag.
        isShowPayDialog = true
    }

    /**
     * 获取指定商品微信支付信息
     */
    private fun getH5WxPayInfo(uid: String, goodId: String) {
        requestNetData(
            myRepository.getH5WxPayInfo(uid, goodId, "1"),
            callBack = object : NetCallBack<JsonObject>() {
                override fun onSuccess(data: JsonObject?) {
                }
            }
        )
    }

    /**
     * 获取指定商品阿里支付信息
     */
    private fun getH5AliPayInfo(uid: String, goodId: String) {
        requestNetData(
            myRepository.getH5AliPayInfo(uid, goodId, "1"),
            callBack = object : NetCallBack<JsonObject>() {
                override fun onSuccess(data: JsonObject?) {
                }
            }
        )
    }

}
