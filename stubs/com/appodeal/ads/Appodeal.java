/* Stand-in for the Appodeal SDK, which no registry serves (see README: stubs/). */
package com.appodeal.ads;

import android.app.Activity;
import android.util.Log;

public class Appodeal {
    /** The ad types loaded, as a mask. */
    private static int loaded;

    public static void setTesting(boolean testing) {
    }

    public static void setLogLevel(com.appodeal.ads.utils.Log.LogLevel level) {
    }

    public static void initialize(Activity activity, String appKey, int adTypes, boolean consent) {
        loaded |= adTypes;
    }

    public static boolean isLoaded(int adTypes) {
        return (loaded & adTypes) == adTypes;
    }

    public static void show(Activity activity, int adTypes) {
        Log.i("Appodeal", "interstitial shown");
    }
}
