/*
 * Tests the speed panel opened from the floating icon, checking what reaches xjjbin through the
 * log file that App reads. Some tests start a real xjjbin holding a speed, so they can check that
 * the app kills it before sending a new one. Others start a local time server one hour ahead, so
 * they can check the time gap that reset sends. tearDown stops both, whichever a test started.
 */
package com.nordaria.sw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.nordaria.sw.data.Config;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** The speed panel opened from the floating icon. */
@RunWith(RobolectricTestRunner.class)
public class SpeedPanelTest {
    /**
     * The xjjbin started by the test; it should be killed by the app's close or reset.
     */
    private Process running;
    private ServerSocket timeServer;

    @After
    public void tearDown() throws Exception {
        // Destroys the process in case the app did not kill it, so no xjjbin outlives the test.
        if (running != null) {
            running.destroy();
        }
        if (timeServer != null) {
            timeServer.close();
        }
    }

    /**
     * Throws a NullPointerException if the view is not shown, because find returns null then.
     */
    private static String text(int id) {
        return ((TextView) App.find(id)).getText().toString();
    }

    private static void openPanel() throws Exception {
        App.launch("com.example.game", false);
        App.tap(R.id.t18_gcsdk_iv_main_float_view_logo);
    }

    /** An xjjbin holding a speed, as a previous apply leaves it. */
    private void startXjjbin() throws Exception {
        // Waiting for its "speed 9" line means this process is running and has logged before the
        // app acts.
        running = new ProcessBuilder("xjjbin", "speed", "9").start();
        App.xjjbinGot("speed 9");
    }

    /** A time server on this machine whose Date header is one hour ahead; counts its requests. */
    private AtomicInteger startTimeServer() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Port 0 asks the system for any free port; the URL below uses the port actually bound.
        timeServer = new ServerSocket(0);
        Config.timeServer = "http://localhost:" + timeServer.getLocalPort() + "/";
        Thread thread = new Thread(() -> {
            while (true) {
                // Serves one request per connection and counts it, so a test can tell how many
                // times the app asked.
                try (Socket socket = timeServer.accept()) {
                    requests.incrementAndGet();
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    // Reads the request headers up to the blank line that ends them, then answers.
                    while (!in.readLine().isEmpty()) {
                    }
                    OutputStream out = socket.getOutputStream();
                    // The Date header is one hour ahead in the RFC 1123 format that HTTP uses, so
                    // the app should compute a gap near 3600000 ms.
                    out.write(("HTTP/1.1 200 OK\r\nDate: "
                            + DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC).plusHours(1))
                            + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n").getBytes());
                    out.flush();
                } catch (Exception e) {
                    // Closing the server socket in tearDown makes accept throw, which ends this
                    // loop.
                    return;
                }
            }
        });
        // Daemon, so the thread can't keep the JVM alive.
        thread.setDaemon(true);
        thread.start();
        return requests;
    }

    @Test
    public void iconTapOpensPanelWithAppInFrontAndVersion() throws Exception {
        openPanel();

        assertFalse(Config.isSystemApp);
        assertTrue(App.find(R.id.v_float_view_speed_ingore).isShown());
        assertEquals("Current app: Example Game", text(R.id.tv_float_view_speed_current_app));
        assertEquals("Version 1.0", text(R.id.tv_float_view_speed_version));
        // "normal" is shown for an offset of zero, before any button is used.
        assertEquals("Speed: normal", text(R.id.tv_float_view_speed_status));
    }

    @Test
    public void plusMinusAndSeekBarShowSignedOffset() throws Exception {
        openPanel();

        // Each tap moves the offset by one: plus gives 1, then three minus taps give 1 - 3 = -2.
        App.tap(R.id.btn_float_view_speed_plus);
        assertEquals("Speed: 1", text(R.id.tv_float_view_speed_status));
        App.tap(R.id.btn_float_view_speed_minus);
        App.tap(R.id.btn_float_view_speed_minus);
        App.tap(R.id.btn_float_view_speed_minus);
        assertEquals("Speed: -2", text(R.id.tv_float_view_speed_status));
        ((SeekBar) App.find(R.id.sb_float_view_speed_index)).setProgress(150);
        assertEquals("Speed: 50", text(R.id.tv_float_view_speed_status));
    }

    @Test
    public void speedIsClampedAtBothEnds() throws Exception {
        openPanel();
        SeekBar seekBar = (SeekBar) App.find(R.id.sb_float_view_speed_index);

        // A progress of 200 is the top, an offset of 100, and plus can't raise it further. Close
        // then sends "speed 100".
        seekBar.setProgress(200);
        App.tap(R.id.btn_float_view_speed_plus);
        App.tap(R.id.iv_float_view_speed_close);
        assertTrue(App.xjjbinGot("speed 100").contains("speed 100"));

        App.tap(R.id.t18_gcsdk_iv_main_float_view_logo);
        // A progress of 0 is an offset of -100, and minus can't lower it further.
        seekBar.setProgress(0);
        App.tap(R.id.btn_float_view_speed_minus);
        assertEquals("Speed: -100", text(R.id.tv_float_view_speed_status));
        App.tap(R.id.iv_float_view_speed_close);
        assertTrue(App.xjjbinGot("speed -100").contains("speed -100"));
    }

    @Test
    public void closeKillsXjjbinThenSendsSpeed() throws Exception {
        openPanel();
        startXjjbin();

        App.tap(R.id.btn_float_view_speed_plus);
        App.tap(R.id.btn_float_view_speed_plus);
        App.tap(R.id.btn_float_view_speed_plus);
        App.tap(R.id.iv_float_view_speed_close);

        // Close must first kill the running xjjbin, which then exits within the timeout.
        assertTrue(running.waitFor(5, TimeUnit.SECONDS));
        assertEquals("speed 3", App.xjjbinGot("speed 3").get(1));
        assertNull(App.find(R.id.v_float_view_speed_ingore));
    }

    @Test
    public void tapOnPanelBodyKeepsItTapOutsideAppliesSpeed() throws Exception {
        openPanel();
        View body = App.find(R.id.v_float_view_speed_ingore);

        App.tap(R.id.btn_float_view_speed_plus);
        // A tap on the body itself keeps the panel open; only a tap on the surrounding parent
        // closes it and applies the speed.
        body.performClick();
        assertTrue(body.isShown());
        ((View) body.getParent()).performClick();

        assertFalse(body.isShown());
        assertTrue(App.xjjbinGot("speed 1").contains("speed 1"));
    }

    @Test
    public void resetKillsXjjbinAndSendsNetworkTimeGap() throws Exception {
        openPanel();
        startXjjbin();
        startTimeServer();

        App.tap(R.id.btn_float_view_speed_plus);
        App.tap(R.id.btn_float_view_speed_reset);

        // Reset returns the seek bar to 100, the middle, which is normal speed.
        assertEquals(100, ((SeekBar) App.find(R.id.sb_float_view_speed_index)).getProgress());
        assertTrue(running.waitFor(5, TimeUnit.SECONDS));
        String time = App.xjjbinGot("time ").stream().filter(line -> line.startsWith("time ")).findFirst().orElse("none");
        // The sent gap must be about one hour: |gap - 3600000| < 3000 ms allows for request time
        // and clock drift.
        assertTrue(time, time.matches("time \\d+") && Math.abs(Long.parseLong(time.substring(5)) - 3600000) < 3000);
    }

    @Test
    public void resetAsksAgainAfterNoAnswerButNotOnceTimeIsSent() throws Exception {
        openPanel();
        // The time server is still the unreachable one set by resetSingletons, so no answer comes
        // and nothing reaches xjjbin.
        App.tap(R.id.btn_float_view_speed_reset);
        Thread.sleep(500);
        assertTrue(App.xjjbinLines().isEmpty());

        AtomicInteger requests = startTimeServer();
        App.tap(R.id.btn_float_view_speed_reset);
        // Once a server answers, the next reset asks again and sends the time line.
        assertTrue(App.xjjbinGot("time ").get(0).startsWith("time "));
        App.tap(R.id.btn_float_view_speed_reset);
        Thread.sleep(500);
        // One request in total: after the time has been sent, the third reset does not ask the
        // server again.
        assertEquals(1, requests.get());
    }

    @Test
    public void systemAppInFrontCannotChangeSpeed() throws Exception {
        App.launch("com.android.settings", true);
        startXjjbin();
        // Deleting the log leaves only the lines written after this point, so the final check sees
        // nothing new from the app.
        Files.delete(App.XJJBIN_LOG);
        App.tap(R.id.t18_gcsdk_iv_main_float_view_logo);

        assertTrue(Config.isSystemApp);
        // Opening the panel over a system app resets the speed, which kills the running xjjbin.
        assertTrue("speed reset on open", running.waitFor(5, TimeUnit.SECONDS));
        assertEquals("Current app: System app", text(R.id.tv_float_view_speed_current_app));
        App.tap(R.id.btn_float_view_speed_plus);
        assertEquals("The speed of a system app can't be changed", ShadowToast.getTextOfLatestToast());
        // Plus only shows the toast and leaves the seek bar at normal.
        assertEquals(100, ((SeekBar) App.find(R.id.sb_float_view_speed_index)).getProgress());
        App.tap(R.id.iv_float_view_speed_close);
        Thread.sleep(500);
        // Close sends nothing for a system app, so the log stays empty.
        assertTrue(App.xjjbinLines().isEmpty());
    }
}
