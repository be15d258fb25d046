// Stand-in for the ad SDK's XMAdSdk (an ad service, not rebuilt here): shows no ads, logs each
// request with its type and placement id, and each HideBanner.
package com.daqu.sdk.ad.face;

import android.app.Activity;
import android.util.Log;

public class XMAdSdk {
    private static final String TAG = "XMAdSdk";
    private static final XMAdSdk INSTANCE = new XMAdSdk();

    public static XMAdSdk Instance() {
        return INSTANCE;
    }

    public static void HideBanner() {
        Log.i(TAG, "HideBanner");
    }

    public void bannerAd(Activity activity, int type, String placementId) {
        Log.i(TAG, "banner type=" + type + " id=" + placementId);
    }

    public void interstitialAd(Activity activity, int type, String placementId) {
        Log.i(TAG, "interstitial type=" + type + " id=" + placementId);
    }
}
