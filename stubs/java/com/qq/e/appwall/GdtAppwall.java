// Stand-in for the ad SDK (com.qq.e), which is not served: an app wall that shows nothing.
package com.qq.e.appwall;

import android.content.Context;
import android.util.Log;

public class GdtAppwall {
    private static final String TAG = "GdtAppwall";

    public GdtAppwall(Context context, String appId, String posId, boolean testAd) {
        Log.i(TAG, "built: stand-in for " + appId + "/" + posId);
    }

    public void doShowAppWall() {
        Log.i(TAG, "doShowAppWall: the stand-in shows no app wall");
    }
}
