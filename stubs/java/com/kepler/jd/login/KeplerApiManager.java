// Stand-in for the JD Kepler SDK, which is not rebuilt here: there is no JD service to authorise
// with, so asyncInitSdk reports failure.
package com.kepler.jd.login;

import android.app.Application;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.IOaidCallBck;

public class KeplerApiManager {

    public static void asyncInitSdk(Application application, String appKey, String secretKey, String androidId,
                                    IOaidCallBck oaidCallBck, AsyncInitListener listener) {
        listener.onFailure();
    }
}
