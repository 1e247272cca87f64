/*
 * Reads a phone number from the form, refuses an empty one with a toast, and otherwise posts it as
 * {"phone": ...} to the login call. SchedulerProvider moves the answer to the main thread, and
 * AutoDispose disposes the subscription at ON_DESTROY, so no callback reaches a destroyed
 * activity. On code 200 HttpObserver passes the JSON data to onSuccess; any other code or a
 * network error only shows HttpObserver's toast and the form stays open.
 */
package com.bridario.lib_common.java.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.ToastUtils;
import com.bridario.lib_common.R;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.HttpObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.google.gson.JsonObject;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Map;

/**
 * Sign-in with a phone number: the backend answers with the user's token and id, which are stored
 * before the main screen opens.
 */
public class RegisterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        EditText etPhone = findViewById(R.id.et_phone);
        // The input is trimmed, so a field holding only spaces counts as empty in register.
        findViewById(R.id.btn_register).setOnClickListener(v -> register(etPhone.getText().toString().trim()));
    }

    private void register(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.phone_empty);
            return;
        }
        Map<String, Object> params = new ArrayMap<>();
        params.put("phone", phone);
        NetWorkManager.getRequest().login(HttpUtil.getRequestBody(params))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<JsonObject>(this) {
                    @Override
                    protected void onSuccess(JsonObject data) {
                        // The token is saved before the main screen opens, so requests made from
                        // there carry it through NetWorkManager's interceptor.
                        UserInfoManager.setUserToken(data.get("token").getAsString());
                        UserInfoManager.setUserId(data.get("userId").getAsString());
                        ActivityUtil.startMainActivity("");
                        // finish takes the form off the back stack, so Back from the main screen
                        // does not return to it.
                        finish();
                    }
                });
    }
}
