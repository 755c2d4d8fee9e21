// Stand-in for the ad SDK (com.qq.e), which is not served: the listener of an interstitial ad.
package com.qq.e.ads;

public interface InterstitialAdListener {

    void onBack();

    void onAdReceive();

    void onExposure();

    void onClicked();

    void onFail();
}
