// Stand-in for the JPush SDK, which is not rebuilt here: init gives this install a registration id
// of its own; nothing is pushed.
package cn.jpush.android.api;

import android.content.Context;

import java.util.UUID;

public class JPushInterface {

    private static String registrationId = "";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        if (registrationId.isEmpty()) {
            registrationId = UUID.randomUUID().toString();
        }
    }

    public static String getRegistrationID(Context context) {
        return registrationId;
    }
}
