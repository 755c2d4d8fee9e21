/*
 * Sets the shared Config.isAd flag at startup and shows an app wall on each onShowApp call. The
 * wall is created on the first call and reused afterwards.
 */
package com.nordaria.sw.app;

import android.content.Context;

import com.qq.e.appwall.GdtAppwall;
import com.nordaria.sw.MainApplication;
import com.nordaria.sw.data.Config;

public class XjjApplication extends MainApplication {
	private GdtAppwall appwall = null;
	@Override
	public void onCreate() {
		super.onCreate();
		initAd();
	}

	private void initAd() {
		// XjjMainActivity reads this flag to decide whether to load an interstitial ad.
		Config.isAd = true;
	}
	
	@Override
	public void onShowApp(Context context) {
		super.onShowApp(context);
		if (appwall == null) {
			appwall =
			        new GdtAppwall(
			                context,
			                "YOUR_GDT_APP_ID",// 由腾讯Mobile Ads分配的appId
			                "YOUR_GDT_APPWALL_POS_ID",// 由腾讯Mobile Ads分配的应用墙位ID
			                false);
		}
		appwall.doShowAppWall();
	}
	
}
