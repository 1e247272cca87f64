package com.bridario.lib_common.java.activity;

import android.os.Bundle;

import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.util.ActivityUtil;

/**
 * The splash-ad screen. The ad SDK is a stand-in with no ad to show, so it goes straight on to the
 * main screen.
 */
public class NewSplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtil.startMainActivity("");
        finish();
    }
}
