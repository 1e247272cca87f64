// Stand-in for the ShanYan one-key login SDK, which is not rebuilt here.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
