/*
 * Runs the launch sequence in a fixed order. onCreate either waits for the agreement dialog's
 * onLook callback or, when the dialog is already marked as shown, calls initAdSdk and then
 * getInitData directly, so SDK start-up comes before the init request on both paths. A successful
 * request passes the parsed InitInfo to saveInitData. That method copies the settings into
 * UserInfoManager, prepares the reward ad with the stored code, picks the next screen from the
 * token and audit flag, and finishes. State is kept in UserInfoManager, SPStaticUtils and EventBus
 * rather than in fields of this class.
 */
package com.bridario.rightscard.inital.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Lifecycle;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.IOaidCallBck;
import com.kepler.jd.login.KeplerApiManager;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.activity.NewSplashActivity;
import com.bridario.lib_common.java.base.BaseActivity;
import com.bridario.lib_common.java.bean.InitInfo;
import com.bridario.lib_common.java.dialogFragment.UserProtocolDialog;
import com.bridario.lib_common.java.gromore.GroMoreRewardUtils;
import com.bridario.lib_common.java.holder.GMAdManagerHolder;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.http.observer.HttpObserver;
import com.bridario.lib_common.java.http.schedulers.SchedulerProvider;
import com.bridario.lib_common.java.util.ActivityUtil;
import com.bridario.lib_common.java.util.L;
import com.bridario.lib_common.kotlin.utils.AutoSizeUtils;
import com.bridario.module_first.MainActivity;
import com.bridario.rightscard.BuildConfig;
import com.bridario.rightscard.mian.MyApplication;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Launch screen. It goes full screen, waits for the user-agreement dialog if needed, starts the
 * third-party SDKs, fetches the server's init settings, then routes to the next screen and
 * finishes itself. When that request fails it shows the message and finishes.
 */
public class SplashActivity extends BaseActivity {

   public static final String appId = "YOUR_APP_ID";
   public static final String appKey = "YOUR_APP_KEY";

   /**
    * Dialog builder created in onCreate; its listener is the only route forward when the agreement
    * has not yet been accepted.
    */
   private UserProtocolDialog.Builder userProtocolDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置全屏
        ScreenUtils.setFullScreen(SplashActivity.this);
        //隐藏状态栏
        BarUtils.setStatusBarVisibility(SplashActivity.this, false);
        // onLook repeats the same two calls as the else branch, so accepting the dialog and a
        // later launch both reach the same start-up path.
        userProtocolDialog = new UserProtocolDialog.Builder(getActivity());
        userProtocolDialog.setListener(new UserProtocolDialog.Builder.OnListener() {
            @Override
            public void onLook() {
                initAdSdk();
                getInitData("", "");
            }
        });
        // A false value shows the dialog and start-up waits on onLook; a true value starts at
        // once. Both paths pass empty strings for longitude and latitude.
        if (!UserInfoManager.getIsShowUserProtocolDialog()) {
            userProtocolDialog.show();
        } else {
            initAdSdk();
            getInitData("", "");
        }
    }

    private void initAdSdk() {
        // The device identifier is registered before any SDK starter runs, including initJD, which
        // reads the Android ID through the same class.
        DeviceIdentifier.register(MyApplication.myApplication);
        initGroMore();
        initShanYanOneLogin();
        initBugly();
        initBaiChuan();
        initJPush();
        initJD();
    }

    private void initGroMore() {
        //穿山甲初始化步骤
        GMAdManagerHolder.init(MyApplication.myApplication);
        AutoSizeUtils.INSTANCE.setGroMoreAuto();// 注意：需要在groMore初始化完成之后再调用
    }

    /**
     * Both callbacks only log the result, so a Kepler failure does not block routing. The OAID
     * callback returns null, so only the Android ID is supplied.
     */
    private void initJD() {
        //JD联盟初始化SDK
        KeplerApiManager.asyncInitSdk(MyApplication.myApplication,
                BuildConfig.JD_APP_KEY,
                BuildConfig.JD_SECRET_KEY,
                DeviceIdentifier.getAndroidID(this),
                new IOaidCallBck() {
                    @Override
                    public String getOaid() {
                        //不提供oaid
                        return null;
                    }
                },
                new AsyncInitListener() {
                    @Override
                    public void onSuccess() {
                        //初始化sdk成功
                        L.e("jdsdk:初始化", "Kepler asyncInitSdk onSuccess ");
                    }

                    @Override
                    public void onFailure() {
                        //初始化sdk失败
                        L.e("jdsdk:初始化", "Kepler asyncInitSdk 授权失败，请检查 lib 工程资源引用；包名,签名证书是否和注册一致");
                    }
                });
    }

    private void initJPush() {
        //初始化极光推送
        JPushInterface.setDebugMode(AppUtils.isAppDebug()); 	// 设置开启日志,发布时请关闭日志
        JPushInterface.init(MyApplication.myApplication);     		// 初始化 JPush
        L.i("jpush_id", JPushInterface.getRegistrationID(SplashActivity.this));
    }

    private void initBaiChuan() {
        // The outcome is stored as a boolean under "init_bai_chuan" (true on success, false on
        // failure). Until this asynchronous callback fires, that key still holds whatever a
        // previous launch stored. Toasts appear only in debug builds.
        AlibcTradeSDK.asyncInit(MyApplication.myApplication, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                SPStaticUtils.put("init_bai_chuan", true);
                if (AppUtils.isAppDebug())
                    ToastUtils.showLong("BaiChuan初始化成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                L.i("wwb_baichuan", code + "---" + msg);
                SPStaticUtils.put("init_bai_chuan", false);
                if (AppUtils.isAppDebug())
                    ToastUtils.showLong("BaiChuan初始化失败-----" + code);
            }
        });
    }

    private void initBugly() {
        Bugly.init(MyApplication.myApplication, BuildConfig.BUGLY_APPID, AppUtils.isAppDebug());

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put("Key", "Value");
                L.d("application", "onCrash");
                return map;
            }

            @Override
            public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
                try {
                    L.d("application", "onCrashHan");
                    return "Extra data.".getBytes("UTF-8");
                } catch (Exception e) {
                    L.d("application", "onCrashHan exception");
                    return null;
                }
            }
        });

        /***** Beta高级设置*****/
        /**
         * true表示app启动自动初始化升级模块;
         * false不好自动初始化
         * 开发者如果担心sdk初始化影响app启动速度，可以设置为false
         * 在后面某个时刻手动调用
         */
        Beta.autoInit = true;

        /**
         * true表示初始化时自动检查升级;false表示不会自动检查升级,需要手动调用Beta.checkUpgrade()方法;
         */
        Beta.autoCheckUpgrade = true;

        /**
         * true表示只有wifi连接下才自动下载 false表示不管是什么网络环境都自动下载;
         * 建议使用true
         */
        Beta.autoDownloadOnWifi = true;

        Beta.showInterruptedStrategy = true;
        Beta.enableNotification = true;
        Beta.showInterruptedStrategy = true;

        // 2 * 60 * 1000 = 120000 milliseconds, so the upgrade check period is two minutes.
        Beta.upgradeCheckPeriod = 2 * 60 * 1000;

        /**
         * 设置在wifi环境下自动下载
         */
        Beta.autoDownloadOnWifi = true;

        /**
         * 设置sd卡的Download为更新资源保存目录;
         * 后续更新资源会保存在此目录，需要在manifest中添加WRITE_EXTERNAL_STORAGE权限;
         */
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        // Bugly shows its upgrade dialog only on activities in this list, so prompts appear on
        // MainActivity and not on the splash screen.
        Beta.canShowUpgradeActs.add(MainActivity.class);
    }

    /**
     * init and the phone pre-fetch are started back to back without waiting for getInitStatus, and
     * both results are only logged.
     */
    private void initShanYanOneLogin() {
        //闪验初始化
        OneKeyLoginManager.getInstance().init(MyApplication.myApplication, BuildConfig.SHANYAN_APPID, new InitListener() {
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

    //初始化项目数据
    private void getInitData(String lng, String lat) {
        // Both callers pass empty strings, so the body always carries "lng" and "lat" keys with
        // empty values.
        Map<String, Object> params = new ArrayMap<>();
        params.put("lng", lng);
        params.put("lat", lat);
        // AutoDispose ties the subscription to ON_DESTROY. If the activity is destroyed before the
        // response arrives, neither onSuccess nor onFail runs, so no navigation starts from a dead
        // activity.
        NetWorkManager.getRequest().getInitData(HttpUtil.getRequestBody(params))
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getActivity(), Lifecycle.Event.ON_DESTROY)))
                .subscribe(new HttpObserver<InitInfo>(getActivity()) {
                    @Override
                    protected void onSuccess(InitInfo info) {
                        // A sticky post keeps the material type in EventBus, so a subscriber that
                        // registers later, on the next screen, still receives it.
                        EventBus.getDefault().postSticky(info.getMaterialType());
                        saveInitData(info);
                    }

                    @Override
                    protected void onFail(int code, String msg) {
                        // After the base handling, the activity finishes without starting another
                        // screen, so a failed request leaves no next screen open from here.
                        super.onFail(code, msg);
                        finish();
                    }
                });
    }

    private void saveInitData(InitInfo info) {
        //保存项目设置信息
        UserInfoManager.setImei(info.getIMEI());
        UserInfoManager.setQqService(info.getQqService());
        UserInfoManager.setWeixinService(info.getWeixinService());
        UserInfoManager.setPhoneService(info.getPhoneService());
        UserInfoManager.setServiceTime(info.getServiceTime());
        UserInfoManager.setIsAudit(info.isIsAudit());
        UserInfoManager.setIsFree(info.isFree());
        UserInfoManager.setIsCanTryVip(info.isCanTryVip());
        UserInfoManager.setSplashAdFlag(info.selectedAdPlatform);//设置开屏广告平台
        UserInfoManager.setHomeTopUrl(info.recTabBgPic);
        UserInfoManager.setHomeUrlSkip(info.recTabBgLink);
        UserInfoManager.setKsRewardAd(info.kuaishouRewardAdCode);//快手激励视频
        //GroMore
        UserInfoManager.setKeyGromoreOpenAppAdCode(info.gromoreOpenAppAdCode);//开屏
        UserInfoManager.setKeyGromoreBannerAdCode(info.gromoreBannerAdCode);//banner
        UserInfoManager.setKeyGromoreRewardAdCode(info.gromoreRewardAdCode);//激励
        UserInfoManager.setKeyGromoreScreenAdCode(info.gromoreScreenAdCode);//插屏

        // The reward ad code is read back from UserInfoManager right after being stored, so the
        // preload uses the code from this response.
        GroMoreRewardUtils.getInstance().initReward(this, UserInfoManager.getKeyGromoreRewardAdCode());
        //判断有无Token
        if (TextUtils.isEmpty(UserInfoManager.getUserToken())) {
            ActivityUtil.startRegisterActivity();
        } else if (!UserInfoManager.getIsAudit()) {
            toActivity(NewSplashActivity.class);
        } else {
            ActivityUtil.startMainActivity("");
        }
        // finish runs after the next screen is started on every branch, so the splash screen is
        // never left on the back stack.
        finish();
    }
}
