/*
 * Covers the launch path under Robolectric, where the splash refuses the build at its signing
 * check and finishes in onCreate. One test proves that stop on a first start and on a later one.
 * The others enter directly what lies behind the splash: the guide pager, the ad link route
 * through ActivityUtils, and HomeActivity's update dialogs. Activities start through
 * AppStart.launch, which destroys one that finished in onCreate. serve rewrites the CMS data into
 * a temporary file, restarts the server and updates cms.server before the activity under test is
 * launched.
 */
package com.android.zghjb.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.CmsRule;
import com.android.zghjb.HomeActivity;
import com.android.zghjb.R;
import com.android.zghjb.ReadApplication;
import com.android.zghjb.home.view.NewsDetailsActivity;
import com.android.zghjb.utils.MessageEvent;
import com.android.zghjb.welcome.view.SplashImageActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.Consumer;

import cms.CmsServer;
import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.live.player_aliba.utils.SharedPreferencesUtil;

/**
 * The start: the splash stops at its signing check under Robolectric, so what lies behind it is
 * reached from where it starts: the guide, the ad's link route, the update check at home.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {
    /**
     * serve stops and replaces the server held in this rule's cms field, so the rule must stay
     * public and per test; TemporaryFolder holds the rewritten data files for the test's duration.
     */
    @Rule
    public CmsRule cms = new CmsRule();
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void theSplashStopsAtTheSigningCheckOnFirstAndLaterStarts() throws Exception {
        // The splash finishes in onCreate, so AppStart.launch destroys it at once; that is why
        // isDestroyed already holds on the next lines.
        Activity splash = AppStart.launch(AppStart.launcherIntent()).get();
        assertEquals("签名错误,无法使用！！", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isDestroyed());
        // The config request still completes after the splash is gone, so the test waits until
        // ReadApplication holds a config.
        assertTrue(CmsRule.await(() -> ReadApplication.getInstance().getConfig() != null));
        // the permission dialog is not put on a finishing splash, so nothing goes on from here
        AppStart.clock(() -> false, 2500);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // past the first run, setPermission finds the splash destroyed: no ad, no next screen
        notFirstRun();
        Activity later = AppStart.launch(AppStart.launcherIntent()).get();
        TextView count = later.findViewById(R.id.text_time);
        // clock's result is ignored here and an empty text is asserted afterwards, so the test
        // passes only if no countdown is written within 4 s.
        AppStart.clock(() -> count.getText().length() > 0, 4000);
        assertEquals(0, count.getText().length());
        assertNull(shadowOf(later).getNextStartedActivity());
    }

    @Test
    public void theGuideEntersHomeWhichEndsTheFirstRun() throws Exception {
        // The guide is built directly, since the splash never reaches it here.
        Activity guide = Robolectric.buildActivity(SplashImageActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewpager);
        int pages = pager.getAdapter().getCount();
        assertTrue(pages > 1);
        assertFalse(guide.findViewById(R.id.text_enter).isShown());
        // The jump to the last page is made without animation, and the pager may keep several page
        // views alive. So each child is searched and the one with a VISIBLE enter button is kept.
        // If several are visible the last one wins; if none is, enter stays null and the click
        // throws.
        pager.setCurrentItem(pages - 1, false);
        View enter = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.text_enter);
            if (button.getVisibility() == View.VISIBLE) {
                enter = button;
            }
        }
        enter.performClick();
        Intent home = shadowOf(guide).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // Launching HomeActivity is what clears the first-run flag. newInstance is called first to
        // point the static getter at file_name_sp, and the default true makes a missing key fail
        // the check.
        AppStart.launch(home);
        SharedPreferencesUtil.newInstance(guide, "file_name_sp");
        assertFalse(SharedPreferencesUtil.getBoolean("sp_key_isfirst", true));
    }

    @Test
    public void theAdLinkOpensItsArticle() {
        // the route the splash's ad tap calls, with the stand-in's ad link
        String link = CmsRule.config().getAdv().get(0).getContentUrl();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtils.splashRouteLinkWebviewActivity(host, link);
        // The route's start is awaited rather than read at once.
        assertTrue(CmsRule.await(() -> shadowOf(host).peekNextStartedActivity() != null));
        Intent article = shadowOf(host).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), article.getComponent().getClassName());
        // File id 101 must be the article the served ad link points at.
        assertEquals(101, ((Article) article.getExtras().get("article")).getFileID());
    }

    @Test
    public void homeAsksForANewerVersionAndAForcedOneClosesTheApp() throws Exception {
        // androidVer 9.9 together with forceUpdate 1 in the served config is what calls for the
        // forced dialog.
        serve(config -> {
            config.addProperty("androidVer", "9.9");
            config.addProperty("forceUpdate", 1);
        });
        ActivityController<? extends Activity> home = homeAfterTheSplashSawAnUpdate();
        Dialog forced = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 9.9，请更新后继续使用", ((TextView) forced.findViewById(R.id.tv_update_content)).getText().toString());
        forced.findViewById(R.id.tv_update_cancel).performClick();
        // Cancelling the forced dialog must finish HomeActivity itself.
        assertTrue(home.get().isFinishing());
        // The finished activity is driven to destroy before the server is replaced and a second
        // HomeActivity is launched.
        home.pause().stop().destroy();

        // With forceUpdate absent, the same version shows the optional wording, and cancelling
        // leaves HomeActivity running.
        serve(config -> config.addProperty("androidVer", "9.9"));
        home = homeAfterTheSplashSawAnUpdate();
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 9.9，是否现在更新？", ((TextView) update.findViewById(R.id.tv_update_content)).getText().toString());
        update.findViewById(R.id.tv_update_cancel).performClick();
        assertFalse(home.get().isFinishing());
    }

    /** The config kept and the update notice posted, as the splash leaves them; then HomeActivity. */
    private static ActivityController<? extends Activity> homeAfterTheSplashSawAnUpdate() throws Exception {
        CmsRule.config();
        // The event is sticky, so a subscriber that registers later, during HomeActivity's launch,
        // still receives it.
        EventBus.getDefault().postSticky(new MessageEvent.CheckUpdateVersion());
        return AppStart.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    private void notFirstRun() {
        SharedPreferencesUtil.newInstance(RuntimeEnvironment.getApplication(), "file_name_sp");
        // With sp_key_isfirst false, the next splash start is taken as a later run rather than the
        // first.
        SharedPreferencesUtil.saveBoolean("sp_key_isfirst", false);
    }

    /** Restarts the stand-in with its data.json config changed. */
    private void serve(Consumer<JsonObject> change) throws IOException {
        // The path is relative to the working directory; change edits the config object inside db
        // in place, so the tree written out below carries the change.
        JsonObject db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/cms/data.json")), "UTF-8")).getAsJsonObject();
        change.accept(db.getAsJsonObject("config"));
        File data = tmp.newFile();
        Files.write(data.toPath(), db.toString().getBytes("UTF-8"));
        // The old server is stopped before the new CmsServer reads the temporary file, and the
        // value start() returns is put in cms.server for the requests that follow.
        cms.cms.stop();
        cms.cms = new CmsServer(data.getPath(), 0);
        System.setProperty("cms.server", cms.cms.start());
    }
}
