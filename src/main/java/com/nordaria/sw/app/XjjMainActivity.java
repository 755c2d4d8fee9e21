/*
 * Sets its layout and, if Config.isAd is true, creates an interstitial ad, registers itself as its
 * listener and starts loading it. The ad is shown only when onAdReceive fires. The other listener
 * callbacks and onBack do nothing.
 */
package com.nordaria.sw.app;

import android.os.Bundle;
import android.view.View;

import com.qq.e.ads.InterstitialAd;
import com.qq.e.ads.InterstitialAdListener;
import com.nordaria.sw.MainActivity;
import com.nordaria.sw.data.Config;

public class XjjMainActivity extends MainActivity implements InterstitialAdListener{
	private InterstitialAd interstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_xjj_main);
		if (Config.isAd) {
			interstitial =
			        new InterstitialAd(this, "YOUR_GDT_APP_ID", "YOUR_GDT_INTERSTITIAL_POS_ID");
			interstitial.setAdListener(this);
            interstitial.loadAd();
		}
	}
	
	public void onBegin(View view){
		// Sends the whole task to the background instead of finishing the activity.
		moveTaskToBack(true);
	}

	@Override
    public void onBack() {


    }

    @Override
    public void onAdReceive() {
       // interstitial stays null when Config.isAd was false during onCreate.
       if (interstitial != null) {
           interstitial.show(this);
       }
    }

    @Override
    public void onExposure() {


    }

    @Override
    public void onClicked() {


    }

    @Override
    public void onFail() {


    }

}
