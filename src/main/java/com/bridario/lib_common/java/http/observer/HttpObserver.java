/*
 * Splits each HttpResult by its code: 200 goes to onSuccess with the data, and any other code goes
 * to onFail with the code and message. A failed request or a failed parse arrives at onError and
 * reaches onFail as code -1 with the exception's message. The default onFail shows a toast with
 * the constructor's context; a subclass can call super to keep that toast.
 */
package com.bridario.lib_common.java.http.observer;

import android.content.Context;
import android.widget.Toast;

import com.bridario.lib_common.java.http.HttpResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands code 200's data to onSuccess; any other code, or a failed request, goes to onFail, which
 * shows the message.
 */
public abstract class HttpObserver<T> implements Observer<HttpResult<T>> {

    private final Context context;

    public HttpObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(HttpResult<T> result) {
        if (result.code == 200) {
            onSuccess(result.data);
        } else {
            onFail(result.code, result.msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        onFail(-1, e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onSuccess(T t);

    protected void onFail(int code, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
