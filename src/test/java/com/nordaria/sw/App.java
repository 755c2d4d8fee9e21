package com.nordaria.sw;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.nordaria.sw.app.XjjMainActivity;
import com.nordaria.sw.data.Config;
import com.nordaria.sw.floatview.FloatViewManager;
import com.nordaria.sw.util.ShellUtils;

import launch.Launch;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

/** Test helper: the device state, a fresh start of the app, taps, and what reached xjjbin. */
public class App {
    public static final Path XJJBIN_LOG = Paths.get(System.getenv("XJJBIN_LOG"));

    /** The app's singletons outlive a test in Robolectric's class loader: start them afresh. */
    public static void resetSingletons() throws Exception {
        for (Class<?> type : new Class<?>[] {FloatViewManager.class, ShellUtils.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Config.isSystemApp = false;
        Config.timeServer = "http://localhost:1/";
    }

    /** Puts an installed app in front, then launches the app as the launcher does. */
    public static XjjMainActivity launch(String frontPackage, boolean system) throws Exception {
        resetSingletons();
        Files.deleteIfExists(XJJBIN_LOG);
        Launch.putAppInFront(frontPackage, "Example Game", system);
        return Robolectric.buildActivity(XjjMainActivity.class).setup().get();
    }

    /** The shown view with this id in any window, or null. */
    public static View find(int id) {
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            View view = window.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    public static void tap(int id) {
        View view = find(id);
        if (view == null) {
            fail("not shown: " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id));
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until xjjbin got a line that starts with this, then returns all lines it got. */
    public static List<String> xjjbinGot(String start) throws Exception {
        for (int i = 0; i < 100 && xjjbinLines().stream().noneMatch(line -> line.startsWith(start)); i++) {
            Thread.sleep(50);
        }
        return xjjbinLines();
    }

    public static List<String> xjjbinLines() throws Exception {
        return Files.exists(XJJBIN_LOG) ? Files.readAllLines(XJJBIN_LOG) : Collections.<String>emptyList();
    }
}
