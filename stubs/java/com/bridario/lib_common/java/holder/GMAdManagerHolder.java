// Stand-in for the app's GroMore SDK holder: the GroMore ad SDK is not rebuilt here, so init has
// nothing to start.
package com.bridario.lib_common.java.holder;

import android.content.Context;

public class GMAdManagerHolder {

    public static void init(Context context) {
    }
}
