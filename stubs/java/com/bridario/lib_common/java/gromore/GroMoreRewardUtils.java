// Stand-in for the app's GroMore reward-video helper: the GroMore ad SDK is not rebuilt here, so it
// keeps the ad code it is set up with and loads no ad.
package com.bridario.lib_common.java.gromore;

import android.app.Activity;

public class GroMoreRewardUtils {

    private static final GroMoreRewardUtils INSTANCE = new GroMoreRewardUtils();
    private String rewardAdCode;

    public static GroMoreRewardUtils getInstance() {
        return INSTANCE;
    }

    public void initReward(Activity activity, String adCode) {
        rewardAdCode = adCode;
    }
}
