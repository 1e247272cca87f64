/*
 * Checks what MyApplication.onCreate leaves behind, since Robolectric creates the manifest's
 * application before the test body runs. Covers the load-more view, the network layer, preferences
 * copied from BuildConfig, the crash handler and manifest meta-data lookup. The backend isn't
 * needed, so the test doesn't extend BackendTest.
 */
package com.bridario.rightscard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPStaticUtils;
import com.bridario.lib_common.java.http.NetWorkManager;
import com.bridario.lib_common.java.view.CustomLoadMoreView;
import com.bridario.rightscard.mian.MyApplication;
import com.chad.library.adapter.base.module.LoadMoreModuleConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void onCreateSetsUpTheApp() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.myApplication);
        assertTrue(LoadMoreModuleConfig.getDefLoadMoreView() instanceof CustomLoadMoreView);
        assertNotNull(NetWorkManager.getRequest());
        assertEquals(BuildConfig.APP_CODE, SPStaticUtils.getString("app_code"));
        assertEquals(BuildConfig.CHANNEL, SPStaticUtils.getString("app_channel"));
        assertEquals(BuildConfig.TTAD_APPID, SPStaticUtils.getString("gromore_user_id"));
        // Only the key's presence is required, not its value.
        assertTrue(SPStaticUtils.contains("is_yingyongbao"));
        // The installed default handler is called directly on this thread with a made-up
        // exception, and it is expected to log the stack text under the tag MyApplication.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("crash"));
        assertTrue(ShadowLog.getLogsForTag("MyApplication").get(0).msg.contains("IllegalStateException: crash"));
        // The test build's manifest is expected to carry CHANNEL "xiaomi". An absent key must give
        // null.
        assertEquals("xiaomi", MyApplication.getMetaValue(app, "CHANNEL"));
        assertNull(MyApplication.getMetaValue(app, "MISSING"));
    }
}
