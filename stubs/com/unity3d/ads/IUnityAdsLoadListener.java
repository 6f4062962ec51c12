/* Stand-in for the Unity Ads SDK, which no registry serves (see README: stubs/). */
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);
}
