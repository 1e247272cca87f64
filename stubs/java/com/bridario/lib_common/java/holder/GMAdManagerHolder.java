// Stand-in for the app's GroMore SDK holder: the GroMore ad SDK is not rebuilt here, so init only
// marks it started.
package com.bridario.lib_common.java.holder;

import android.content.Context;

public class GMAdManagerHolder {

    private static boolean sInit;

    public static void init(Context context) {
        sInit = true;
    }
}
