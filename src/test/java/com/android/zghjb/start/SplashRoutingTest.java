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

import com.android.zghjb.CmsRule;
import com.android.zghjb.HomeActivity;
import com.android.zghjb.R;
import com.android.zghjb.ReadApplication;
import com.android.zghjb.home.view.NewsDetailsActivity;
import com.android.zghjb.welcome.view.SplashImageActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

/** The splash's ways on: first run, the guide, the ad and its skip, the update check. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {
    @Rule
    public CmsRule cms = new CmsRule();
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void firstRunStopsAtTheSigningCheck() throws Exception {
        Activity splash = AppStart.launch(AppStart.launcherIntent()).get();
        assertEquals("签名错误,无法使用！！", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        assertTrue(CmsRule.await(() -> ReadApplication.getInstance().getConfig() != null));
        // the permission dialog is not put on a finishing splash, so nothing goes on from here
        AppStart.clock(() -> false, 2500);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void guideEntersHomeAndLaterStartsShowTheAdWhoseSkipGoesHome() throws Exception {
        Activity guide = Robolectric.buildActivity(SplashImageActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.viewpager);
        int pages = pager.getAdapter().getCount();
        assertTrue(pages > 1);
        assertFalse(guide.findViewById(R.id.text_enter).isShown());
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
        AppStart.launch(home);

        // HomeActivity cleared the first-run flag: the next start shows the stand-in's ad
        Activity splash = AppStart.launch(AppStart.launcherIntent()).get();
        View skip = splash.findViewById(R.id.layout_time);
        TextView count = splash.findViewById(R.id.text_time);
        assertTrue(AppStart.clock(() -> skip.isShown() && count.getText().length() > 0, 6000));
        skip.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAdTapOpensItsArticleAboveHome() throws Exception {
        notFirstRun();
        Activity splash = AppStart.launch(AppStart.launcherIntent()).get();
        assertTrue(AppStart.clock(() -> splash.findViewById(R.id.layout_time).isShown(), 6000));
        splash.findViewById(R.id.image_advertisement).performClick();
        assertTrue(AppStart.clock(() -> shadowOf(splash).peekNextStartedActivity() != null, 4000));
        // startActivities: the article above HomeActivity
        Intent article = shadowOf(splash).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals(101, ((Article) article.getExtras().get("article")).getFileID());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutAdsTheSplashGoesHomeAfterAShortWait() throws Exception {
        serve(config -> config.add("adv", new JsonArray()));
        notFirstRun();
        Activity splash = AppStart.launch(AppStart.launcherIntent()).get();
        assertTrue(AppStart.clock(() -> shadowOf(splash).peekNextStartedActivity() != null, 4000));
        assertFalse(splash.findViewById(R.id.layout_time).isShown());
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aForcedUpdateStopsTheSplashAnOptionalOneIsAskedAtHome() throws Exception {
        serve(config -> {
            config.addProperty("androidVer", "9.9");
            config.addProperty("forceUpdate", 1);
            config.add("adv", new JsonArray());
        });
        notFirstRun();
        Activity forced = AppStart.launch(AppStart.launcherIntent()).get();
        assertTrue(CmsRule.await(() -> ReadApplication.getInstance().getConfig() != null));
        AppStart.clock(() -> false, 3000);
        assertNull(shadowOf(forced).getNextStartedActivity());

        serve(config -> {
            config.addProperty("androidVer", "9.9");
            config.add("adv", new JsonArray());
        });
        Activity splash = AppStart.launch(AppStart.launcherIntent()).get();
        assertTrue(AppStart.clock(() -> shadowOf(splash).peekNextStartedActivity() != null, 4000));
        AppStart.launch(shadowOf(splash).getNextStartedActivity());
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("发现新版本 9.9，是否现在更新？", ((TextView) update.findViewById(R.id.tv_update_content)).getText().toString());
    }

    private void notFirstRun() {
        SharedPreferencesUtil.newInstance(RuntimeEnvironment.getApplication(), "file_name_sp");
        SharedPreferencesUtil.saveBoolean("sp_key_isfirst", false);
    }

    /** Restarts the stand-in with its data.json config changed. */
    private void serve(Consumer<JsonObject> change) throws IOException {
        JsonObject db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/cms/data.json")), "UTF-8")).getAsJsonObject();
        change.accept(db.getAsJsonObject("config"));
        File data = tmp.newFile();
        Files.write(data.toPath(), db.toString().getBytes("UTF-8"));
        cms.cms.stop();
        cms.cms = new CmsServer(data.getPath(), 0);
        System.setProperty("cms.server", cms.cms.start());
    }
}
