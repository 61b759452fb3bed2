/*
 * Drives HomeActivity under Robolectric, with CmsRule serving the CMS data, and checks its bottom
 * navigation, the toolbar, the left drawer and the back key. Each test builds the activity through
 * home(), which stores the fetched config first when asked. Fragments are found by the tab's title
 * used as the FragmentManager tag. The helpers title, click and back reach into each bottom item
 * by fixed ids. Where loading is asynchronous, the tests wait through AppStart.clock, which
 * advances the main looper while real time passes.
 */
package com.android.zghjb.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.zghjb.CmsRule;
import com.android.zghjb.HomeActivity;
import com.android.zghjb.R;
import com.android.zghjb.greenhouse.GreenHouseFragment;
import com.android.zghjb.home.view.HomeFragment;
import com.android.zghjb.user.UserCenterFragment;
import com.android.zghjb.web.WebViewFragment;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import vellavio.android.com.depends.DependsApplication;
import vellavio.android.com.depends.cache.ACache;
import vellavio.android.com.live.ui.LiveFragment;

/** HomeActivity: bottom tabs, a fragment and toolbar per style, the home columns, drawer and back. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    @Rule
    public CmsRule cms = new CmsRule();

    @Test
    public void theConfigsBottomTabsOpenOnHomeWithoutAToolbar() {
        HomeActivity home = home(true);
        LinearLayout nav = home.findViewById(R.id.navigation_bottom);
        // Five items and the title at index 2 tie the bar to the served config;
        // withoutAStoredConfigTheLocalTabsStand covers the other source, the local string array.
        assertEquals(5, nav.getChildCount());
        assertEquals("绿吧", title(nav, 2));
        // isShown also counts ancestors, so a toolbar hidden through any parent view counts as not
        // shown here.
        assertFalse(home.findViewById(R.id.layout_toolbar).isShown());
    }

    @Test
    public void eachTabStyleShowsItsFragmentAndToolbar() {
        HomeActivity home = home(true);
        LinearLayout nav = home.findViewById(R.id.navigation_bottom);
        // The home fragment is kept so that, after visiting the other tabs, assertSame can prove
        // that switching back reuses this instance.
        Fragment homeFragment = home.getSupportFragmentManager().findFragmentByTag("首页");
        Class<?>[] styles = {LiveFragment.class, GreenHouseFragment.class, WebViewFragment.class, UserCenterFragment.class};
        // The loop starts at 1 because tab 0 is home and already shown, and tab i is checked
        // against styles[i - 1]; for i = 2, the fragment tagged with title(nav, 2) must be a
        // GreenHouseFragment.
        for (int i = 1; i <= styles.length; i++) {
            click(nav, i);
            Fragment shown = home.getSupportFragmentManager().findFragmentByTag(title(nav, i));
            assertTrue(styles[i - 1].isInstance(shown));
            assertTrue(shown.isVisible());
            assertFalse(homeFragment.isVisible());
            // live, greenbar and web put the column's name in the toolbar; user has none
            boolean titled = i < 4;
            assertEquals(titled, home.findViewById(R.id.layout_toolbar).isShown());
            if (titled) {
                assertEquals(title(nav, i), ((TextView) home.findViewById(R.id.title_text)).getText().toString());
            }
        }
        // Returning to tab 0 must show the original instance again; the check fails if the home
        // fragment was replaced while other tabs were shown.
        click(nav, 0);
        assertSame(homeFragment, home.getSupportFragmentManager().findFragmentByTag("首页"));
        assertTrue(homeFragment.isVisible());
    }

    @Test
    public void theDrawersColumnSelectsThatHomeTabAndBackExitsOnTheSecondPress() {
        HomeActivity home = home(true);
        HomeFragment homeFragment = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag("首页");
        SlidingTabLayout columns = homeFragment.getView().findViewById(R.id.tablayout);
        // More than two columns are needed because the drawer click below picks row 2, and that
        // row must match an existing column.
        assertTrue(AppStart.clock(() -> columns.getTabCount() > 2, 8000));
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.LEFT);
        RecyclerView drawerColumns = home.findViewById(R.id.recycler_1);
        // The drawer's rows may not exist right after it opens, so the child count is polled
        // rather than read once.
        assertTrue(AppStart.clock(() -> drawerColumns.getChildCount() > 2, 4000));
        drawerColumns.getChildAt(2).performClick();
        assertTrue(AppStart.clock(() -> !drawer.isDrawerVisible(Gravity.LEFT), 2000));
        // Tapping drawer row 2 must both close the drawer and select column 2 in the home
        // fragment's SlidingTabLayout.
        assertEquals(2, columns.getCurrentTab());

        // Back goes straight to onKeyDown and only as a down event, so just the activity's own key
        // handling is tested; the first press shows the toast and keeps the activity, and the
        // second, sent with no clock advance between, finishes it.
        back(home);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        back(home);
        assertTrue(home.isFinishing());
    }

    @Test
    public void aFirstTabOfAnotherStyleOpensHomeAndTheDrawersColumnClickDoesNothing() {
        // the drawer lists the columns a home tab saved before
        HomeFragment homeFragment = (HomeFragment) home(true).getSupportFragmentManager().findFragmentByTag("首页");
        SlidingTabLayout columns = homeFragment.getView().findViewById(R.id.tablayout);
        // Waiting for the columns makes sure the first home run has stored them before the cached
        // config is changed.
        assertTrue(AppStart.clock(() -> columns.getTabCount() > 2, 8000));
        ACache cache = ACache.get(DependsApplication.getInstance());
        // String.replace rewrites every "type":"home" in the cached cache_config to "type":"vote",
        // so the next HomeActivity reads a first tab of another style.
        cache.put("cache_config", cache.getAsString("cache_config").replace("\"type\":\"home\"", "\"type\":\"vote\""));

        // A fresh activity is built after the change so that it reads the altered cache.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // No tablayout under frame_content shows that no home fragment's columns are on screen.
        assertNull(home.findViewById(R.id.frame_content).findViewById(R.id.tablayout));
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.LEFT);
        RecyclerView drawerColumns = home.findViewById(R.id.recycler_1);
        assertTrue(AppStart.clock(() -> drawerColumns.getChildCount() > 2, 4000));
        drawerColumns.getChildAt(2).performClick();
        // The only requirement is that the drawer closes, since there are no column tabs for the
        // click to select.
        assertTrue(AppStart.clock(() -> !drawer.isDrawerVisible(Gravity.LEFT), 2000));
    }

    @Test
    public void withoutAStoredConfigTheLocalTabsStand() {
        // home(false) skips CmsRule.config(), so nothing is stored and the bar comes from
        // column_from_local_data.
        HomeActivity home = home(false);
        LinearLayout nav = home.findViewById(R.id.navigation_bottom);
        String[] local = home.getResources().getStringArray(R.array.column_from_local_data);
        assertEquals(local.length, nav.getChildCount());
        for (int i = 0; i < local.length; i++) {
            // Each array entry is comma separated with the title first; an entry "a,b" gives "a"
            // as that item's expected title.
            assertEquals(local[i].split(",")[0], title(nav, i));
        }
    }

    /** HomeActivity as the splash leaves it: after the config fetch, which stores the config. */
    private HomeActivity home(boolean config) {
        // The config must be stored before the build, because setup() runs create through resume
        // at once and the tabs are set up during that.
        if (config) {
            CmsRule.config();
        }
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static String title(LinearLayout nav, int i) {
        // getChildAt returns null for an index out of range, so a bad i ends in a
        // NullPointerException here.
        return ((TextView) nav.getChildAt(i).findViewById(R.id.tv_navigation_bottom_item_title)).getText().toString();
    }

    private static void click(LinearLayout nav, int i) {
        // The click goes to ll_navigation_bottom_item_news inside the item, and idle() then runs
        // what the click posted to the main looper, such as fragment transactions, before the
        // caller looks fragments up.
        nav.getChildAt(i).findViewById(R.id.ll_navigation_bottom_item_news).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void back(HomeActivity home) {
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
