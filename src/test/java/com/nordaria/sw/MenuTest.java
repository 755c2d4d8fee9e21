/*
 * Tests the menu of the speed panel. Before each test, the app is launched, the floating icon is
 * tapped and the menu icon opens the list. Each test then picks an item by position and checks the
 * result. Some results are an overlay: the readme tutorial, or the about text. Others are an
 * activity started by the overlay, for share, contact and shop, checked after the panel has been
 * hidden. The default locale is saved and restored, because the readme test changes it.
 */
package com.nordaria.sw;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** The speed panel's menu. Exit ends the JVM, so no test calls it. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Captured when the test instance is made, before any test changes the default, so
     * restoreLocale can put it back.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void openMenu() throws Exception {
        App.launch("com.example.game", false);
        App.tap(R.id.t18_gcsdk_iv_main_float_view_logo);
        App.tap(R.id.iv_float_view_speed_menu);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * Positions follow the menu order checked in menuIconShowsPopupList: 0 Readme, 1 Share, 2
     * Contact, 3 About, 4 Shop, 5 Exit.
     */
    private static void chooseItem(int position) {
        ListView list = (ListView) App.find(R.id.lv_float_view_speed_menu);
        // Passes the position as the id as well, since the list's listener may read either one.
        list.performItemClick(list.getChildAt(position), position, position);
        // Runs the posted main-looper work so the click's effects, such as a new overlay or a
        // started activity, are in place before asserting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity started from the overlay, after the panel was hidden. */
    private static Intent started() {
        // The panel body must be gone first; the menu actions hide the panel before they start
        // anything.
        assertNull("panel hidden", App.find(R.id.v_float_view_speed_ingore));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void menuIconShowsPopupList() {
        ListView list = (ListView) App.find(R.id.lv_float_view_speed_menu);
        String[] titles = new String[list.getChildCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = ((TextView) list.getChildAt(i)).getText().toString();
        }
        assertArrayEquals(new String[] {"Readme", "Share", "Contact", "About", "Shop", "Exit"}, titles);
    }

    @Test
    public void readmeLoadsPageOfLocaleThatExistsInAssets() throws Exception {
        // Each case gives the language, the country, then the expected asset folder. For example,
        // zh-HK has no folder of its own in the assets, so the readme falls back to the "us" page.
        String[][] cases = {{"zh", "CN", "zh-CN"}, {"zh", "TW", "zh-TW"}, {"zh", "HK", "us"}};
        for (String[] c : cases) {
            Locale.setDefault(new Locale(c[0], c[1]));
            chooseItem(0);
            String url = shadowOf((WebView) App.find(R.id.wv_float_view_tutorial_book)).getLastLoadedUrl();
            assertEquals("file:///android_asset/htmls/" + c[2] + "/xjj_sw_README.htm", url);
            // Opening the asset proves that the loaded URL points at a file that exists, not just
            // a well-formed path.
            RuntimeEnvironment.getApplication().getAssets().open(url.substring("file:///android_asset/".length())).close();
            // The back icon hides the tutorial, and the menu is opened again so the next case
            // starts from the same state as the first.
            App.tap(R.id.iv_float_view_tutorial_back);
            assertNull(App.find(R.id.wv_float_view_tutorial_book));
            App.tap(R.id.iv_float_view_speed_menu);
        }
    }

    @Test
    public void shareStartsChooserForText() {
        chooseItem(1);
        Intent chooser = started();
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("XJJ Speed", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("XJJ Speed makes the app in front run faster or slower.", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void contactStartsChooserForEmail() {
        chooseItem(2);
        Intent send = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[] {"support@mail.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("XJJ Speed feedback", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hello,", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutShowsTextAndBackHidesIt() {
        chooseItem(3);
        // The about view holds a header group, whose second child is the title, followed by the
        // text as its second child.
        ViewGroup body = (ViewGroup) App.find(R.id.v_float_view_about_us_ingore);
        assertEquals("About us", ((TextView) ((ViewGroup) body.getChildAt(0)).getChildAt(1)).getText().toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.float_view_about_us_illustration),
                ((TextView) body.getChildAt(1)).getText().toString());
        // After the back icon is tapped, find returns null because the view is no longer shown.
        App.tap(R.id.iv_float_view_about_us_back);
        assertNull(App.find(R.id.v_float_view_about_us_ingore));
    }

    @Test
    public void shopViewsShopPage() {
        chooseItem(4);
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://shop.example", view.getDataString());
    }
}
