/*
 * Checks network availability, throttles repeated clicks, and decides by device brand whether a
 * floating view may be shown.
 */
package com.nordaria.sw.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

public class PhoneUtils {

    public static long lastClickTime;

    /**
     * Returns false for a null context, a missing ConnectivityManager or no active network;
     * otherwise it returns that network's isAvailable value.
     */
    public static boolean isNetConnected(Context context) {
        boolean result = false;
        if (null == context) {
            return result;
        }

        ConnectivityManager conManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conManager == null) {
            return result;
        }
        NetworkInfo network = conManager.getActiveNetworkInfo();
        if (network != null) {
            result = network.isAvailable();
        }
        return result;
    }

    /**
     * Returns true for a call within 30000 ms after the last accepted click, without updating the
     * timestamp. For example, with a click accepted at 0 s, calls at 10 s and 29 s return true,
     * while a call at 31 s returns false and becomes the new reference. A zero or negative gap
     * counts as not fast.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 30000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    private final static String[] BRANDS = {
        "xiaomi",
    };

    /**
     * Returns false when Build.BRAND equals a listed brand, ignoring case, and true otherwise.
     */
    public static boolean canShowFloatView() {
        boolean result = true;
        for (int i = 0; i < BRANDS.length; i++) {
            Log.e("canShowFloatView", Build.BRAND);
            if (BRANDS[i].equalsIgnoreCase(Build.BRAND)) {
                result = false;
                break;
            }
        }
        return result;
    }
}
