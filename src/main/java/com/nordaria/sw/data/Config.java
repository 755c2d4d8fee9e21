package com.nordaria.sw.data;

public class Config {

    /**
     * Debug, info, warn, verbose and System.out logs of LogUtils are written only while this is
     * set.
     */
    public static boolean isLog = false;

    /**
     * Set by the application before the main activity starts; the interstitial is shown only then.
     */
    public static boolean isAd = false;

    /**
     * Whether the app in front is a system app, whose speed can't be changed.
     */
    public static boolean isSystemApp = false;

    /**
     * HTTP server whose Date header gives the network time; the system property xjj.time.server
     * points it elsewhere.
     */
    public static String timeServer = System.getProperty("xjj.time.server", "http://time.example/");
}
