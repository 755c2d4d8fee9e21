/*
 * Wraps android.util.Log with a fixed tag prefix; debug, info, warn, verbose and stdout output are
 * dropped when Config.isLog is false, while error output always goes through.
 */
package com.nordaria.sw.util;

import android.util.Log;

import com.nordaria.sw.data.Config;

public class LogUtils {

    /**
     * Prepended to each tag, so tag Net is logged as pre + "Net"; the one-argument overloads log
     * under this prefix alone.
     */
    private static final String pre = "xjj-";

    public static void d(String tag, String msg) {
        if (!Config.isLog) {
            return;
        }
        Log.d(pre + tag, msg);
    }

    public static void d(String msg) {
        if (!Config.isLog) {
            return;
        }
        Log.d(pre, msg);
    }

    /**
     * Unlike the other levels, errors skip the Config.isLog check.
     */
    public static void e(String tag, String msg) {
        Log.e(pre + tag, msg);
    }

    public static void e(String msg) {
        Log.e(pre, msg);
    }

    public static void i(String tag, String msg) {
        if (!Config.isLog) {
            return;
        }
        Log.i(pre + tag, msg);
    }

    public static void i(String msg) {
        if (!Config.isLog) {
            return;
        }
        Log.i(pre, msg);
    }

    public static void w(String tag, String msg) {
        if (!Config.isLog) {
            return;
        }
        Log.w(pre + tag, msg);
    }

    public static void w(String msg) {
        if (!Config.isLog) {
            return;
        }
        Log.w(pre, msg);
    }

    public static void v(String tag, String msg) {
        if (!Config.isLog) {
            return;
        }
        Log.v(pre + tag, msg);
    }

    public static void v(String msg) {
        if (!Config.isLog) {
            return;
        }
        Log.v(pre, msg);
    }

    /**
     * Writes to standard output rather than logcat, with no tag prefix.
     */
    public static void s(String msg) {
        if (!Config.isLog) {
            return;
        }
        System.out.println(msg);
    }

    public static boolean isLog(){
        return Config.isLog;
    }

}
