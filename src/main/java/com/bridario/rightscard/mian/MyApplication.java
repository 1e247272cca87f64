/*
 * Sets up process-wide state when the application starts. onCreate first publishes the instance in
 * the static myApplication, which SplashActivity passes to its SDKs. It then configures the
 * load-more view, networking and title bar style, writes the app code, channel and GroMore user id
 * into UserInfoManager, starts ARouter, and finally installs a default uncaught-exception handler.
 * That handler logs the stack trace and calls restartApp. getMetaValue is a standalone static
 * helper for reading string entries from the manifest's meta-data.
 */
package com.bridario.rightscard.mian;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.module.LoadMoreModuleConfig;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.hjq.bar.TitleBar;
import com.hjq.bar.style.TitleBarLightStyle;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.util.L;
import com.bridario.lib_common.java.view.CustomLoadMoreView;
import com.bridario.rightscard.BuildConfig;
import com.bridario.rightscard.R;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp(Application.class)
public class MyApplication extends Hilt_MyApplication {

    /**
     * Set in onCreate; it is null until then.
     */
    public static MyApplication myApplication;
    public static final String appId = "YOUR_APP_ID";
    public static final String appKey = "YOUR_APP_KEY";


    /**
     * The previous default handler is not called, because restartApp ends the process after
     * logging.
     */
    private Thread.UncaughtExceptionHandler restartHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            L.e("MyApplication", Log.getStackTraceString(throwable));
            restartApp();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other set-up, so code run by the steps below and by later screens
        // sees a non-null instance.
        myApplication = this;
        //初始化方法
        init();
        initAppData();
        UserInfoManager.setGroMoreUserId(BuildConfig.TTAD_APPID);
        UserInfoManager.setIsYingyongbao(false);
        //ARouter初始化
        if (AppUtils.isAppDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        // The crash handler is installed last, so an exception thrown by an earlier step here
        // still reaches whatever handler was in place before.
        ARouter.init(this);
        //设置未捕获异常处理器，崩溃时重启应用
        Thread.setDefaultUncaughtExceptionHandler(restartHandler);
    }

    private void beforeInitTopOn() {
        // getProcessName needs API 28. For a process whose name differs from the package name, the
        // WebView data directory gets that name as a suffix, because processes on these versions
        // cannot share one directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String procName = getProcessName();
            //如果进程名与包名不一致
            if (!getPackageName().equals(procName)) {
                WebView.setDataDirectorySuffix(procName);//设置当前获取到的进程
            }
        }
    }

    private void initTopOn() {
    }

    private void initShanYanOneLogin() {
        //闪验初始化
        OneKeyLoginManager.getInstance().init(this, BuildConfig.SHANYAN_APPID, new InitListener() {
            @Override
            public void getInitStatus(int code, String result) {
                L.d("startOneLogin111:", "code:" + code + " result:" + result);
            }
        });
        //闪验预取号
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int code, String result) {
                L.d("startOneLogin222:", "code:" + code + " result:" + result);
            }
        });
    }

    private void init() {
        // NetWorkManager is initialised here, before any activity exists, so SplashActivity's
        // NetWorkManager.getRequest() call finds it ready.
        LoadMoreModuleConfig.setDefLoadMoreView(new CustomLoadMoreView());
        //Retrofit初始化
        NetWorkManager.getInstance().init();
        TitleBar.initStyle(new TitleBarLightStyle(this) {
            //标题栏的背景图片
            @Override
            public Drawable getBackground() {
                return new ColorDrawable(getColor(R.color.white));
            }

            //标题栏返回图片
            @Override
            public Drawable getBackIcon() {
                return getDrawable(R.drawable.ic_back_black);
            }

            //标题颜色
            @Override
            public int getTitleColor() {
                return getColor(R.color.mainTextColor);
            }

            //标题大小
            @Override
            public float getTitleSize() {
                // sp2px scales 18 sp by the font density into pixels.
                return sp2px(18.0f);
            }
        });
    }

    /**
     * 初始化 AppCode AppChannel
     */
    private void initAppData() {
        // If either setter throws, both values fall back together, to "default" and "channel".
        try {
            UserInfoManager.setAppCode(BuildConfig.APP_CODE);
            UserInfoManager.setAppChannel(BuildConfig.CHANNEL);
        } catch (Exception e) {
            UserInfoManager.setAppCode("default");
            UserInfoManager.setAppChannel("channel");
        }
    }

    public void restartApp() {
        // Release builds relaunch and then kill the process; debug builds only kill it, so a crash
        // leaves the app closed.
        if (!AppUtils.isAppDebug()) {
            AppUtils.relaunchApp();
        }
        //结束当前进程
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 获取指定key 的meta-data 的值
     */
    public static String getMetaValue(Context ctx, String metaKey) {
        // Returns null when ctx or the key is null, when the package lookup fails, when there is
        // no meta-data bundle, or when the key is absent or not a string.
        String metaValue = null;
        if (ctx == null || metaKey == null) {
            return metaValue;
        }
        try {
            ApplicationInfo ai = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaBundle = null;
            if (null != ai) {
                metaBundle = ai.metaData;
            }
            if (null != metaBundle) {
                metaValue = metaBundle.getString(metaKey);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return metaValue;
    }
}
