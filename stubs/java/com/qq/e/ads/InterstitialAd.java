// Stand-in for the ad SDK (com.qq.e), which is not served: an interstitial that is received at
// once and shows nothing.
package com.qq.e.ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {
    private static final String TAG = "InterstitialAd";

    private InterstitialAdListener listener;

    public InterstitialAd(Activity activity, String appId, String posId) {
        Log.i(TAG, "stand-in for " + appId + "/" + posId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.i(TAG, "loadAd: received");
        if (listener != null) {
            listener.onAdReceive();
        }
    }

    public void show(Activity activity) {
        Log.i(TAG, "show: the stand-in shows no interstitial");
    }
}
