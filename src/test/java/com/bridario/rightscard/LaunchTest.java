/*
 * Covers app start. On first launch SplashActivity shows the protocol dialog, where agreeing
 * records consent, starts the SDKs, calls init and opens register, and declining just finishes.
 * Later launches save app/init's values and route by its audit flag, and a failed init toasts and
 * finishes. BackendTest clears preferences before each test, so every launch counts as a first one
 * unless the test sets the protocol flag. Register and NewSplash are checked on their own.
 */
package com.bridario.rightscard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bridario.BackendTest;
import com.bridario.backend.Backend;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.activity.NewSplashActivity;
import com.bridario.lib_common.java.activity.RegisterActivity;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.module_first.MainActivity;
import com.bridario.rightscard.inital.activity.SplashActivity;
import com.tencent.bugly.beta.Beta;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class LaunchTest extends BackendTest {

    private SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void firstLaunchAgreeingStartsSdksThenInitAndRoutesToRegister() throws Exception {
        SplashActivity splash = launch();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // idle runs the work posted by the click, including AlibcTradeSDK.asyncInit's onFailure,
        // which this build posts to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UserInfoManager.getIsShowUserProtocolDialog());
        assertTrue(Beta.canShowUpgradeActs.contains(MainActivity.class));
        assertEquals(RegisterActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(SPStaticUtils.contains("init_bai_chuan"));
    }

    @Test
    public void decliningLeavesTheApp() {
        SplashActivity splash = launch();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertFalse(UserInfoManager.getIsShowUserProtocolDialog());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void laterLaunchSavesInitDataAndRoutesByAudit() throws Exception {
        // With consent already stored no dialog may appear. The token and channel are sent to
        // app/init, and the backend sets isAudit from the channel.
        UserInfoManager.setIsShowUserProtocolDialog(true);
        UserInfoManager.setUserToken("token");
        UserInfoManager.setAppChannel("xiaomi");
        SplashActivity splash = launch();
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertEquals(NewSplashActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // init is expected to post "1" as a sticky String event and to store the service and ad
        // codes asserted below.
        assertEquals("1", EventBus.getDefault().getStickyEvent(String.class));
        assertEquals("800012345", UserInfoManager.getQqService());
        assertEquals("9:00-21:00", UserInfoManager.getServiceTime());
        assertEquals("gm_reward_1", UserInfoManager.getKeyGromoreRewardAdCode());
        assertEquals("gm_screen_1", SPStaticUtils.getString("gromore_screen_ad_code"));
        assertEquals("ks_reward_1", SPStaticUtils.getString("ks_reward_ad"));
        assertTrue(SPStaticUtils.getBoolean("is_can_try_vip"));
        assertFalse(UserInfoManager.getIsAudit());

        // An audited channel must skip NewSplashActivity and open MainActivity, with isAudit
        // stored as true.
        UserInfoManager.setAppChannel("huawei");
        launch();
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(UserInfoManager.getIsAudit());
    }

    @Test
    public void failedInitShowsItsMessageAndClosesTheSplash() throws Exception {
        // Starting and at once stopping a backend yields a URL with nothing listening. Re-running
        // init while the property points there sends the splash's init call to it, and the
        // property is then restored to the live backend.
        Backend closed = new Backend(0);
        closed.stop();
        System.setProperty("backend.url", closed.url());
        NetWorkManager.getInstance().init();
        System.setProperty("backend.url", backend.url());
        UserInfoManager.setIsShowUserProtocolDialog(true);
        SplashActivity splash = launch();
        // Any toast will do, because the failure text depends on the network error.
        await(() -> ShadowToast.getLatestToast() != null);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void registerStoresTokenAndOpensMainButRefusesAnEmptyNumber() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // An empty number must only toast, before any request is sent.
        register.findViewById(R.id.btn_register).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(register.getString(R.string.phone_empty), toastText());
        ((EditText) register.findViewById(R.id.et_phone)).setText("13800000000");
        register.findViewById(R.id.btn_register).performClick();
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertFalse(UserInfoManager.getUserToken().isEmpty());
        assertFalse(UserInfoManager.getUserId().isEmpty());
        assertTrue(register.isFinishing());
    }

    @Test
    public void newSplashGoesOnToMain() {
        // The next activity is read straight after setup, without await, so NewSplashActivity must
        // start MainActivity during setup itself.
        NewSplashActivity splash = Robolectric.buildActivity(NewSplashActivity.class).setup().get();
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
