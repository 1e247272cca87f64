// Stand-in for the BaiChuan trade SDK, which is not rebuilt here: asyncInit returns at once and
// then, on the main thread, reports that the trade SDK is unavailable.
package com.alibaba.baichuan.android.trade;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {

    public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(-1, "stand-in: no trade SDK"));
    }
}
