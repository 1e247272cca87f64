package com.bridario.lib_common.kotlin.http

import com.blankj.utilcode.util.Utils
import com.bridario.lib_common.java.http.HttpResult
import com.bridario.lib_common.java.http.observer.HttpObserver
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider
import io.reactivex.Observable

abstract class NetCallBack<T> {

    abstract fun onSuccess(data: T?)

    open fun onFail(code: Int) {}
}

/**
 * Runs a backend call through the Java HTTP layer; callBack gets the data or the failing code on
 * the main thread.
 */
fun <T> requestNetData(observable: Observable<HttpResult<T>>, callBack: NetCallBack<T>) {
    observable.compose(SchedulerProvider.getInstance().applySchedulers())
        .subscribe(object : HttpObserver<T>(Utils.getApp()) {
            override fun onSuccess(t: T?) = callBack.onSuccess(t)

            override fun onFail(code: Int, msg: String?) {
                super.onFail(code, msg)
                callBack.onFail(code)
            }
        })
}
