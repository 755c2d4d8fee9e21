/*
 * Robolectric tests of the util classes, mostly their rules for null, missing and boundary input.
 * The cases cover encryption, files and assets, network state, double-click timing, device brand,
 * resource ids, logging, shell commands, the front-app lookup and the handler's looper. tearDown
 * turns logging off again, because one test turns it on.
 */
package com.nordaria.sw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Log;

import com.nordaria.sw.data.Config;
import com.nordaria.sw.util.EncryptUtils;
import com.nordaria.sw.util.FileUtils;
import com.nordaria.sw.util.HandlerUtils;
import com.nordaria.sw.util.LogUtils;
import com.nordaria.sw.util.PackageUtils;
import com.nordaria.sw.util.PhoneUtils;
import com.nordaria.sw.util.ResourceUtils;
import com.nordaria.sw.util.ShellUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

/** The rules and error paths of util/. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    /**
     * The Robolectric application, shared by the calls that need a context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Config.isLog = false;
    }

    @Test
    public void encryptIsXorWith0x74AndDecryptUndoesIt() {
        // Encrypting XORs each character with 0x74: 'A' is 0x41, and 0x41 ^ 0x74 = 0x35, which is
        // '5'. Applying the same XOR again restores the text.
        assertEquals("5", EncryptUtils.encrypt("A"));
        assertEquals("speed 3", EncryptUtils.decrypt(EncryptUtils.encrypt("speed 3")));
    }

    @Test
    public void fileUtilsGiveNullForNoFileOrAsset() {
        assertNull(FileUtils.readBitmapFromCache(null));
        assertTrue(new FileUtils().getDataFromAssets(context, "htmls/us/xjj_sw_README.htm").contains("<html"));
        // A missing asset gives null rather than an exception or empty text.
        assertNull(new FileUtils().getDataFromAssets(context, "htmls/none.htm"));
    }

    @Test
    public void readBitmapFromCacheClosesTheFile() throws Exception {
        File bitmapFile = File.createTempFile("bitmap", ".png");
        bitmapFile.deleteOnExit();
        FileUtils.readBitmapFromCache(bitmapFile);
        // Lists this process's open descriptors on Linux; none may resolve to the bitmap file once
        // the call returns.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertNotEquals(bitmapFile.getCanonicalPath(), fd.getCanonicalPath());
        }
    }

    @Test
    public void phoneUtilsRules() {
        assertFalse(PhoneUtils.isNetConnected(null));
        // With no active network info, the context still gives false.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(PhoneUtils.isNetConnected(context));

        long now = System.currentTimeMillis();
        // A last click 20 s ago still counts as a fast double click, and the stored time is left
        // unchanged.
        PhoneUtils.lastClickTime = now - 20000;
        assertTrue(PhoneUtils.isFastDoubleClick());
        assertEquals(now - 20000, PhoneUtils.lastClickTime);
        // A last click in the future is treated as a new click: the result is false and the stored
        // time is moved back to no later than now.
        PhoneUtils.lastClickTime = now + 60000;
        assertFalse("a clock change counts as a new click", PhoneUtils.isFastDoubleClick());
        assertTrue(PhoneUtils.lastClickTime <= System.currentTimeMillis());

        // Float views are refused for the XiaoMi brand and allowed for others, such as google.
        ShadowBuild.setBrand("XiaoMi");
        assertFalse(PhoneUtils.canShowFloatView());
        ShadowBuild.setBrand("google");
        assertTrue(PhoneUtils.canShowFloatView());
    }

    @Test
    public void resourceUtilsGiveIdZeroForUnknownNameAndMinusOneForNoContext() {
        assertEquals(R.string.app_name, ResourceUtils.fetchString(context, "app_name"));
        // An unknown name gives 0, the id the resource lookup returns when nothing matches, while
        // a null context gives -1.
        assertEquals(0, ResourceUtils.fetchLayout(context, "no_such_layout"));
        assertEquals(-1, ResourceUtils.fetchId(null, "btn_begin"));
    }

    @Test
    public void logUtilsWriteOnlyErrorsUnlessLogIsSet() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped so the test can see whether LogUtils.s printed anything.
        System.setOut(new PrintStream(printed));
        try {
            LogUtils.d("tag", "hidden");
            LogUtils.s("hidden");
            LogUtils.e("tag", "error");
            LogUtils.e("bare");
            Config.isLog = true;
            LogUtils.w("shown");
            LogUtils.s("printed");
        } finally {
            System.setOut(out);
        }
        // The tag is prefixed with "xjj-". While isLog is false, only the error call reaches the
        // log under that tag.
        assertTrue(ShadowLog.getLogsForTag("xjj-tag").stream().allMatch(item -> item.type == Log.ERROR));
        // The bare error, with no tag, goes under the prefix alone and comes first, because the
        // warning is logged only after isLog is set.
        assertEquals("bare", ShadowLog.getLogsForTag("xjj-").get(0).msg);
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("xjj-").get(1).type);
        assertEquals("printed", printed.toString().trim());
    }

    @Test
    public void shellUtilsRules() throws Exception {
        // A fresh ShellUtils has no root shell, unlike one that MainActivity has already opened.
        App.resetSingletons();
        assertFalse("no su opened", ShellUtils.getInstance().asyncRootCmd("true"));
        // syncRootCmd reports true even when the command exits with 3.
        assertTrue("exit code is not looked at", ShellUtils.getInstance().syncRootCmd("exit 3"));
        assertFalse(ShellUtils.getInstance().syncCmd("no-such-program"));
        // Output lines are kept up to the first empty line and joined with "\n": "a\nb\n\nc" gives
        // "a\nb".
        assertEquals("a\nb", ShellUtils.getInstance().syncCmdResult("printf 'a\\nb\\n\\nc'"));
        // Output that starts with an empty line gives null.
        assertNull(ShellUtils.getInstance().syncCmdResult("printf '\\nc'"));
        assertEquals("a pipe runs through a shell", "b", ShellUtils.getInstance().syncCmdResult("echo a | tr a b"));
    }

    @Test
    public void packageUtilsFindAppInFrontOnlyWhenInstalled() throws Exception {
        assertEquals("unknown", PackageUtils.getCurrentAppLabel(null));
        assertFalse(PackageUtils.isSystemApp((Context) null));
        assertNull(PackageUtils.getCurrentAppPackageInfo(null));
        App.launch("com.android.settings", true);
        // The front app is found only while its package is installed; after deletion, the label
        // falls back to "unknown".
        assertEquals("com.android.settings", PackageUtils.getCurrentAppPackageInfo(context).packageName);
        assertTrue(PackageUtils.isSystemApp(PackageUtils.getCurrentAppPackageInfo(context)));
        shadowOf(context.getPackageManager()).deletePackage("com.android.settings");
        assertEquals("unknown", PackageUtils.getCurrentAppLabel(context));
        assertFalse(PackageUtils.isSystemApp(context));
    }

    @Test
    public void handlerIsBoundToLooperOfFirstThread() {
        // The handler is created on the first call, here on the test's main thread, and keeps that
        // thread's looper.
        assertSame(Looper.getMainLooper(), HandlerUtils.getHandler().getLooper());
    }
}
