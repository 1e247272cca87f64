/*
 * Each starter builds an explicit Intent on the application context from Utils.getApp and passes
 * it to start, which adds FLAG_ACTIVITY_NEW_TASK because an activity started from a non-activity
 * context requires it. Arguments travel as extras: "tab" for MainActivity, "goodsId" and "type"
 * for GoodDetailActivity.
 */
package com.bridario.lib_common.java.util;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.bridario.lib_common.java.activity.RegisterActivity;
import com.bridario.lib_common.kotlin.ui.activity.GoodDetailActivity;
import com.bridario.module_first.MainActivity;

/**
 * Opens the app's screens from anywhere, with the application as the context.
 */
public class ActivityUtil {

    public static void startRegisterActivity() {
        start(new Intent(Utils.getApp(), RegisterActivity.class));
    }

    public static void startMainActivity(String tab) {
        start(new Intent(Utils.getApp(), MainActivity.class).putExtra("tab", tab));
    }

    public static void toGoodDetailActivity(String goodsId, String type) {
        start(new Intent(Utils.getApp(), GoodDetailActivity.class).putExtra("goodsId", goodsId).putExtra("type", type));
    }

    private static void start(Intent intent) {
        Utils.getApp().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
