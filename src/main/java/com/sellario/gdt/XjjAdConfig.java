/*
 * Shared static identifiers for the app and its wall, banner, interstitial and splash ad slots.
 */
package com.sellario.gdt;

public class XjjAdConfig {
    public static final String MY_APP_ID = "YOUR_APP_ID";
    public static final String MY_WALL_ID = "YOUR_WALL_ID";
    public static final String MY_BANNER_ID = "YOUR_BANNER_ID";
    public static final String MY_INTERSTITIAL_ID = "YOUR_INTERSTITIAL_ID";
    public static final String MY_SPLASH_ID = "YOUR_SPLASH_ID";
    /**
     * Not final, so any code can change it at runtime; it starts as true.
     */
    public static boolean showDelayed = true;
}
