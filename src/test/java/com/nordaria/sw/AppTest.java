/*
 * Launch tests run under Robolectric. Each test starts the app through App.launch and checks four
 * things: the begin button, the floating icon, the root shell and the interstitial log. A further
 * test checks that the app wall is built once and then shown on every call.
 */
package com.nordaria.sw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import com.nordaria.sw.app.R;
import com.nordaria.sw.app.XjjApplication;
import com.nordaria.sw.app.XjjMainActivity;
import com.nordaria.sw.data.Config;
import com.nordaria.sw.util.PackageUtils;
import com.nordaria.sw.util.ShellUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Launch, begin and the app wall. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Counts the log entries for a tag whose message starts with the given text; ShadowLog keeps
     * every Log call made during the test.
     */
    private static long logged(String tag, String start) {
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.startsWith(start)).count();
    }

    @Test
    public void launchShowsBeginButtonAndFloatingIconWithRootShellOpen() throws Exception {
        XjjMainActivity activity = App.launch("com.example.game", false);

        assertEquals("1.0", PackageUtils.getMyAppVersionName());
        // isAd must be set by the application before the activity starts, because the interstitial
        // is shown only then.
        assertTrue(Config.isAd);
        assertEquals("Begin", ((Button) activity.findViewById(R.id.btn_begin)).getText().toString());
        // asyncRootCmd returns false when no su shell is open, so true here proves that onCreate
        // opened one.
        assertTrue("root shell open", ShellUtils.getInstance().asyncRootCmd("true"));
        assertNotNull(App.find(R.id.t18_gcsdk_iv_main_float_view_logo));
        // Exactly one "show" entry means the interstitial appeared once for the one launch.
        assertEquals(1, logged("InterstitialAd", "show"));
    }

    @Test
    public void beginMovesTaskBackAndIconStays() throws Exception {
        XjjMainActivity activity = App.launch("com.example.game", false);

        App.tap(R.id.btn_begin);

        // The begin button sends the task to the back, while the overlay icon is its own window
        // and stays.
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertNotNull(App.find(R.id.t18_gcsdk_iv_main_float_view_logo));
    }

    @Test
    public void appWallIsBuiltOnceAndShownOnEachCall() {
        // Needs no launch: it calls the application's onShowApp hook directly.
        XjjApplication app = (XjjApplication) RuntimeEnvironment.getApplication();

        app.onShowApp(app);
        app.onShowApp(app);

        // Two calls giving one "built" entry but two "doShowAppWall" entries means the wall is
        // built once and reused.
        assertEquals(1, logged("GdtAppwall", "built"));
        assertEquals(2, logged("GdtAppwall", "doShowAppWall"));
    }
}
