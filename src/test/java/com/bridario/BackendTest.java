package com.bridario;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.bridario.backend.Backend;
import com.bridario.lib_common.java.UserInfoManager;
import com.bridario.lib_common.java.http.HttpUtil;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/**
 * Runs the app against the backend stand-in on a free port. utilcode keeps its application and
 * preferences in statics that outlive Robolectric's per-test application, so each test points them
 * at its own and starts with empty preferences.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {

    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new Backend(Integer.getInteger("backend.port", 0));
        System.setProperty("backend.url", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void freshApp() {
        Utils.init(app());
        SPStaticUtils.clear();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until done holds, for ten seconds at most. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; !done.getAsBoolean(); i++) {
            if (i == 1000) throw new AssertionError("timed out; last toast: " + toastText());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            LockSupport.parkNanos(10_000_000); // a real wait for the backend
        }
    }

    /** The text of the last toast, shown by Toast or by utilcode's ToastUtils (a view of its own). */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        if (toast == null || text != null) return text;
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Signs in through the app's HTTP layer, as the register screen does. */
    protected static void login(String phone) {
        JsonObject user = NetWorkManager.getRequest()
                .login(HttpUtil.getRequestBody(Collections.singletonMap("phone", phone))).blockingFirst().data;
        UserInfoManager.setUserToken(user.get("token").getAsString());
        UserInfoManager.setUserId(user.get("userId").getAsString());
    }

    /** Waits for the next screen the app opens. */
    protected static Intent awaitStarted() throws InterruptedException {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return started[0];
    }
}
