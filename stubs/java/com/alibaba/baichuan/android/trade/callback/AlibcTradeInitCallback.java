// Stand-in for the BaiChuan trade SDK, which is not rebuilt here.
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
