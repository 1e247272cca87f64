/*
 * Each method maps a backend path to a POST whose answer Gson parses into HttpResult, with the
 * data typed as the Observable declares. Nothing is sent until the Observable is subscribed;
 * RegisterActivity and requestNetData subscribe through SchedulerProvider and HttpObserver, which
 * checks the code before passing the data on.
 */
package com.bridario.lib_common.java.http;

import com.bridario.lib_common.java.bean.AliPayBean;
import com.bridario.lib_common.java.bean.InitInfo;
import com.bridario.lib_common.java.bean.WXPayBean;
import com.bridario.lib_common.kotlin.bean.SecKillLimitDataBean;
import com.bridario.lib_common.kotlin.bean.SecKillListBean;
import com.bridario.lib_common.kotlin.bean.SecKillProductDetailBean;
import com.bridario.lib_common.kotlin.bean.SubmitSecKillBean;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The backend's API; every call posts a JSON body made by HttpUtil.getRequestBody.
 */
public interface Request {
    @POST("app/init")
    Observable<HttpResult<InitInfo>> getInitData(@Body RequestBody body);

    @POST("user/login")
    Observable<HttpResult<JsonObject>> login(@Body RequestBody body);

    /**
     * Takes no body parameter, so this POST carries nothing built by HttpUtil.
     */
    @POST("secKill/limit")
    Observable<HttpResult<SecKillLimitDataBean>> getSecKillLimitData();

    @POST("secKill/detail")
    Observable<HttpResult<SecKillProductDetailBean>> getSecKillProductDetail(@Body RequestBody body);

    @POST("secKill/goods")
    Observable<HttpResult<SecKillListBean>> getSecKillGoods(@Body RequestBody body);

    @POST("secKill/submit")
    Observable<HttpResult<SubmitSecKillBean>> submitSecKill(@Body RequestBody body);

    /**
     * The info calls return a bean that carries a payId, and the report calls send a payId back
     * with the outcome, as sendAliPayInfo and sendWXPayInfo in MyRepository do.
     */
    @POST("pay/aliInfo")
    Observable<HttpResult<AliPayBean>> getAliInfo(@Body RequestBody body);

    @POST("pay/aliReport")
    Observable<HttpResult<JsonObject>> sendAliPayInfo(@Body RequestBody body);

    @POST("pay/wxInfo")
    Observable<HttpResult<WXPayBean>> getWXInfo(@Body RequestBody body);

    @POST("pay/wxReport")
    Observable<HttpResult<JsonObject>> sendWXPayInfo(@Body RequestBody body);

    /**
     * Unlike the in-app info calls, both H5 variants return untyped JSON.
     */
    @POST("pay/h5WxInfo")
    Observable<HttpResult<JsonObject>> getH5WxPayInfo(@Body RequestBody body);

    @POST("pay/h5AliInfo")
    Observable<HttpResult<JsonObject>> getH5AliPayInfo(@Body RequestBody body);
}
