/*
 * Shares one Handler, created when the class loads, bound to that thread's looper.
 */
package com.nordaria.sw.util;

import android.os.Handler;

public class HandlerUtils {

    private static Handler instance= new Handler();

    public static Handler getHandler() {
        return instance;
    }

}
