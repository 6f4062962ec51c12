/* Stand-in for the StartApp SDK, which no registry serves (see README: stubs/). */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public static void showAd(Context context) {
        Log.i("StartApp", "interstitial shown");
    }
}
