/*
 * Answers questions about this app and about the app currently in the foreground. init caches this
 * app's PackageInfo for getMyAppVersionName, so the version reads "unknown" until init succeeds.
 * The foreground helpers first take the package name of the top activity of the most recent
 * running task. They then scan the installed-package list linearly for the matching entry to read
 * its PackageInfo, its label or its system flag.
 */
package com.nordaria.sw.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.nordaria.sw.R;

import java.util.List;

public class PackageUtils {

    /**
     * Filled only by init; it stays null if init was never called or the lookup failed.
     */
    private static PackageInfo pInfo = null;

    public static void init(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            pInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static String getMyAppVersionName() {
        String versionName = "unknown";
        if (pInfo != null) {
            versionName = pInfo.versionName;
        }
        return versionName;
    }

    /**
     * Returns an empty string for a null context; otherwise it returns the package of the top
     * activity from getRunningTasks limited to one task.
     */
    public static String getCurrentAppPackageName(Context context) {
        String packageName = "";
        if (null == context) {
            return packageName;
        }

        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager
                .getRunningTasks(1);

        ComponentName topActivity = runningTaskInfos.get(0).topActivity;
        packageName = topActivity.getPackageName();
        return packageName;
    }

    public static PackageInfo getCurrentAppPackageInfo(Context context) {
        if (null == context) {
            return null;
        }
        String packageName = getCurrentAppPackageName(context);
        // This local variable shadows the cached field, so this lookup never changes what
        // getMyAppVersionName reports.
        PackageInfo pInfo = null;
        List<PackageInfo> installApps = context.getPackageManager()
                .getInstalledPackages(0);
        for (int i = 0; i < installApps.size(); i++) {
            PackageInfo packageInfo = installApps.get(i);
            // The result stays null when no installed package matches the foreground name.
            if (packageInfo != null && packageName.equals(packageInfo.packageName)) {
                pInfo = packageInfo;
                break;
            }
        }
        return pInfo;
    }

    public static String getCurrentAppLabel(Context context) {
        String appLabel = "unknown";
        if (null == context) {
            return appLabel;
        }

        String packageName = getCurrentAppPackageName(context);
        if (packageName != null) {
            List<PackageInfo> installApps = context.getPackageManager()
                    .getInstalledPackages(0);
            for (int i = 0; i < installApps.size(); i++) {
                PackageInfo packageInfo = installApps.get(i);
                if (packageInfo == null || !packageName.equals(packageInfo.packageName)) {
                    continue;
                }
                // A clear FLAG_SYSTEM bit means an ordinary app, whose own label is loaded; a set
                // bit means the shared system_app string replaces it. The label stays "unknown"
                // when no installed package matches.
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    appLabel = packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
                } else {
                    appLabel = context.getString(R.string.system_app);
                }
                break;
            }
        }
        return appLabel;
    }

    public static boolean isSystemApp(Context context) {
        boolean isSystem = false;
        if (null == context) {
            return isSystem;
        }

        String packageName = getCurrentAppPackageName(context);
        if (packageName != null) {
            List<PackageInfo> installApps = context.getPackageManager()
                    .getInstalledPackages(0);
            for (int i = 0; i < installApps.size(); i++) {
                PackageInfo packageInfo = installApps.get(i);
                if (packageInfo == null || !packageName.equals(packageInfo.packageName)) {
                    continue;
                }
                // Same flag test as isSystemApp(PackageInfo), applied to the foreground package;
                // the result is false when nothing matches.
                if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    isSystem = false;
                } else {
                    isSystem = true;
                }
                break;
            }
        }

        return isSystem;
    }

    public static boolean isSystemApp(PackageInfo info) {
        boolean isSystem = false;
        if (null == info) {
            return isSystem;
        }

        // Any nonzero result of the mask marks a system app: flags containing FLAG_SYSTEM give
        // true, and all others give false.
        if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
            isSystem = false;
        } else {
            isSystem = true;
        }
        return isSystem;
    }

}
