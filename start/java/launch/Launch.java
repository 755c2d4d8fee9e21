/*
 * Launches an app's launcher activity inside a Robolectric JUnit test, taps views named on the
 * command line and prints what each step produced. start first fakes a foreground app and a device
 * task with putAppInFront, then builds the activity, then runs each tap through the view-searching
 * find and prints through the step-reporting print. Both find and print walk the window roots from
 * WindowManagerGlobal, and both use movedBack, which reads the activity field, so that field must
 * be set before either runs. logsShown carries across calls so that each step reports only new log
 * lines.
 */
package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;

/**
 * The host: starts the app under Robolectric as Android does (the application of the manifest,
 * then its launcher activity), gives the device an app in front, taps what -Dtaps names (view id
 * names or texts, comma separated) and prints what the screen shows after each step.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * Index into ShadowLog's list up to which entries were already printed; print advances it
     * after each step.
     */
    private int logsShown;
    private Activity activity;

    @Test
    public void start() throws Exception {
        // XJJBIN_LOG must be set, since Paths.get(null) throws; the file is deleted first so the
        // final report reflects only this run.
        Path log = Paths.get(System.getenv("XJJBIN_LOG"));
        Files.deleteIfExists(log);
        Application app = RuntimeEnvironment.getApplication();
        // Boolean.getBoolean is false when the property is absent, so the settings package is used
        // only with -Dfront.system=true.
        boolean system = Boolean.getBoolean("front.system");
        String front = system ? "com.android.settings" : "com.example.game";
        putAppInFront(front, system ? "Settings" : "Example Game", system);

        // The launcher activity comes from the manifest; if there is none, launch is null and the
        // next line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() drives the activity through create, start, resume and making it visible;
        // asSubclass throws if the named class is not an Activity.
        activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        print("launched " + launch.getComponent().getClassName() + " (app in front: " + front + ")");
        // With no taps property, split yields one empty string, which the check below skips;
        // entries are trimmed, so "a, b" works.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (!tap.trim().isEmpty()) {
                View view = find(tap.trim());
                if (view == null) {
                    System.out.println("nothing shown to tap: " + tap);
                    continue;
                }
                // For a row inside an AdapterView, the item listener is reached through
                // performItemClick with the row's position and id rather than the row's own click.
                if (view.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                } else {
                    view.performClick();
                }
                print("tapped " + tap);
            }
        }
        // A real-time wait, not a looper idle, so only work on other threads advances before the
        // log file is read.
        Thread.sleep(1000);
        System.out.println("xjjbin got: " + (Files.exists(log) ? Files.readAllLines(log) : "nothing"));
    }

    /** The device state that Robolectric lacks: an installed app whose task is in front. */
    public static void putAppInFront(String packageName, String label, boolean system) {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo front = new PackageInfo();
        front.packageName = packageName;
        front.applicationInfo = new ApplicationInfo();
        front.applicationInfo.packageName = packageName;
        front.applicationInfo.nonLocalizedLabel = label;
        // The flags are either FLAG_SYSTEM or 0, which is how a system front app is told apart
        // from an ordinary one.
        front.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(app.getPackageManager()).installPackage(front);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(packageName, packageName + ".Main");
        // setTasks replaces the task list with this single task, so the package given is reported
        // as the top activity's task.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    /** The activity's window counts as gone once its task is moved to the back. */
    private boolean movedBack(View window) {
        // Only the launched activity's decor view can count as moved back; dialog or toast windows
        // always return false here.
        return window == activity.getWindow().getDecorView() && shadowOf(activity).isTaskMovedToBack();
    }

    private void print(String step) throws InterruptedException {
        // Runs looper work due within 100 ms of fake time, sleeps in real time, then idles again
        // to handle what other threads posted meanwhile.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + step);
        for (ShadowLog.LogItem item : ShadowLog.getLogs().subList(logsShown, ShadowLog.getLogs().size())) {
            // Only tags starting with "xjj-" or the two ad class tags are shown; other log lines
            // are still counted as seen.
            if (item.tag.matches("xjj-.*|InterstitialAd|GdtAppwall")) {
                System.out.println("log " + item.tag + ": " + item.msg);
            }
        }
        logsShown = ShadowLog.getLogs().size();
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            // Resetting stops the same toast from being printed again at the next step.
            ShadowToast.reset();
        }
        // getNextStartedActivity removes each intent it returns, so this loop drains the queue; a
        // nested EXTRA_INTENT has its extras printed too.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("started: " + started + " " + started.getExtras()
                    + (inner == null ? "" : " with " + inner.getExtras()));
        }
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            boolean back = movedBack(window);
            System.out.println("window " + window.getClass().getSimpleName()
                    + (back ? " (task moved to back)" : window.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
            // Hidden windows and windows whose task moved back are named but their views are not
            // listed.
            if (!back && window.getVisibility() == View.VISIBLE) {
                print(window, "  ");
            }
        }
    }

    /**
     * Prints one line per visible view, adding two spaces of indent per level, with its id name,
     * text, description, progress or last URL.
     */
    private void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent + view.getClass().getSimpleName());
        // Views without an id have View.NO_ID (-1), so only assigned ids are looked up by entry
        // name.
        if (view.getId() > 0) {
            line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ImageView && view.getContentDescription() != null) {
            line.append(" [").append(view.getContentDescription()).append(']');
        }
        if (view instanceof ProgressBar) {
            line.append(" progress ").append(((ProgressBar) view).getProgress());
        }
        if (view instanceof WebView) {
            line.append(" ").append(shadowOf((WebView) view).getLastLoadedUrl());
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    print(child, indent + "  ");
                }
            }
        }
    }

    /**
     * Windows are searched in WindowManagerGlobal's order and the first match wins; windows not
     * shown or moved back are skipped.
     */
    private View find(String name) {
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            View found = window.isShown() && !movedBack(window) ? find(window, name) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private View find(View view, String name) {
        // A view matches by id entry name or exact text, checking a parent before its visible
        // children depth first; tapping "OK" hits the first visible TextView whose text is exactly
        // "OK", and contentEquals compares styled text by its characters.
        if ((view.getId() > 0 && name.equals(view.getResources().getResourceEntryName(view.getId())))
                || (view instanceof TextView && name.contentEquals(((TextView) view).getText()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                View found = child.getVisibility() == View.VISIBLE ? find(child, name) : null;
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
