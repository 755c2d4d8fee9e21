package com.nordaria.sw;

import android.app.Application;
import android.content.Context;

import com.nordaria.sw.util.PackageUtils;

public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The speed panel shows the version name read here.
        PackageUtils.init(this);
    }

    /**
     * Hook for showing the app wall; the app's own application overrides it.
     */
    public void onShowApp(Context context) {
    }
}
