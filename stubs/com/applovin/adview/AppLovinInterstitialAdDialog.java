/* Stand-in for the AppLovin SDK, which no registry serves (see README: stubs/). */
package com.applovin.adview;

import android.util.Log;

import com.applovin.sdk.AppLovinAd;

public class AppLovinInterstitialAdDialog {

    public void showAndRender(AppLovinAd ad) {
        if (ad != null) {
            Log.i("AppLovin", "interstitial shown");
        }
    }
}
