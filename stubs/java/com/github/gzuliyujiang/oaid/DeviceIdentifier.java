// Stand-in for the OAID DeviceIdentifier library, which no registry here serves: register has
// no OAID provider to set up, getAndroidID reads the real Android id.
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

public class DeviceIdentifier {

    public static void register(Application application) {
    }

    public static String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
