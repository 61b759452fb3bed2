/*
 * Drives the 绿吧 tab of HomeActivity under Robolectric with native graphics, so drawn bitmaps have
 * real pixels to inspect. greenBar switches to the tab through GreenSteps and polls until the
 * GreenHouseFragment is added, its ViewPager has an adapter and the first channel page's recycler
 * holds cards. The helpers pager, page, list and cards then reach into that fragment by view id.
 * Tests act by clicking views or calling listeners directly, and check adapter data, toasts,
 * started intents or direct HttpService queries. Two tests stop the CMS through the rule's cms
 * field to check the cached and the empty offline states.
 */
package com.android.zghjb.green;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.zghjb.CmsRule;
import com.android.zghjb.HomeActivity;
import com.android.zghjb.R;
import com.android.zghjb.greenhouse.GreenHouseFragment;
import com.android.zghjb.greenhouse.adapter.GreenHouseAdapter;
import com.android.zghjb.greenhouse.view.PublishActivity;
import com.android.zghjb.home.view.NewsDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.network.HttpService;

/** The 绿吧 tab: channel pages, cards, the read-all link, praise, the sort menu and the cache. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GreenBarTest {
    @Rule
    public CmsRule cms = new CmsRule();

    /** Opens the 绿吧 tab and waits for its first channel's cards. */
    private static GreenHouseFragment greenBar(HomeActivity home) {
        GreenSteps.tab(home, "绿吧");
        // A one-element array lets the await lambda hand the found fragment back out.
        GreenHouseFragment[] bar = new GreenHouseFragment[1];
        assertTrue(CmsRule.await(() -> {
            bar[0] = added(home);
            // Checks run in order, fragment, adapter, page view, then data, so each later step
            // never meets a null from an earlier one.
            return bar[0] != null && pager(bar[0]).getAdapter() != null && page(bar[0], 0).getView() != null
                    && cards(bar[0], 0).getData().size() > 0;
        }));
        return bar[0];
    }

    /**
     * Returns the first GreenHouseFragment the activity's manager holds, or null before the tab
     * has added one.
     */
    private static GreenHouseFragment added(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof GreenHouseFragment) return (GreenHouseFragment) f;
        return null;
    }

    private static ViewPager pager(GreenHouseFragment bar) {
        return bar.getView().findViewById(R.id.viewpager);
    }

    private static Fragment page(GreenHouseFragment bar, int i) {
        return ((androidx.fragment.app.FragmentPagerAdapter) pager(bar).getAdapter()).getItem(i);
    }

    private static RecyclerView list(GreenHouseFragment bar, int i) {
        // Idles the main looper for 50 ms first so posted layout work runs before rows are read;
        // cards reads the adapter without idling.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return page(bar, i).getView().findViewById(R.id.recycler);
    }

    private static GreenHouseAdapter cards(GreenHouseFragment bar, int i) {
        return (GreenHouseAdapter) ((RecyclerView) page(bar, i).getView().findViewById(R.id.recycler)).getAdapter();
    }

    @Test
    public void tabShowsChannelPagesWithCardsAndTheReadAllLinkOpensTheArticle() throws IOException {
        HomeActivity home = GreenSteps.home();
        GreenHouseFragment bar = greenBar(home);
        ViewPager pager = pager(bar);
        // Two channels; text_life selects page 1 and text_worker page 0.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("随手拍", pager.getAdapter().getPageTitle(0));
        assertEquals("环保行动", pager.getAdapter().getPageTitle(1));
        bar.getView().findViewById(R.id.text_life).performClick();
        assertEquals(1, pager.getCurrentItem());
        bar.getView().findViewById(R.id.text_worker).performClick();
        assertEquals(0, pager.getCurrentItem());

        // newest first: 311 has two pictures, 312 a long abstract cut at 150 with the link
        View first = GreenSteps.row(list(bar, 0), 0);
        // Newest first, so row 0 is article 311, whose two pictures leave the third image slot
        // hidden.
        assertEquals("早上散步时看到河里有小鱼了，开心！", ((TextView) first.findViewById(R.id.text_title)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.linear_imagecontent).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.image_3).getVisibility());
        assertEquals("绿色小卫士", ((TextView) first.findViewById(R.id.text_name)).getText().toString());
        // the writer's face: the stand-in's solid picture in place of the round placeholder, whose corners are clear
        assertTrue(CmsRule.await(() -> {
            Drawable face = ((ImageView) GreenSteps.row(list(bar, 0), 0).findViewById(R.id.image)).getDrawable();
            // Shifting the ARGB pixel right by 24 without sign leaves its alpha, so 0xff means the
            // top-left corner is opaque.
            return face instanceof BitmapDrawable && ((BitmapDrawable) face).getBitmap().getPixel(0, 0) >>> 24 == 0xff;
        }));
        TextView text = GreenSteps.row(list(bar, 0), 1).findViewById(R.id.text_title);
        assertTrue(text.getText().toString().endsWith(home.getString(R.string.greenhouse_all_article)));
        // The abstract is cut to 150 characters and then the read-all text is appended, so the
        // length is 150 plus that text's length.
        assertEquals(150 + home.getString(R.string.greenhouse_all_article).length(), text.getText().length());
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // The clickable span must begin two characters from the end of the text.
        assertEquals(spanned.length() - 2, spanned.getSpanStart(links[0]));
        // Invoking the span's onClick directly starts the detail screen from home.
        links[0].onClick(text);

        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(312, ((Article) detail.getSerializableExtra("article")).getFileID());
        // The card opens as news type 1, with its link pointing at the photonews page for aid 312.
        assertEquals(1, detail.getIntExtra("newstype", 0));
        assertTrue(detail.getStringExtra("link").endsWith("/tools/photonews.html?aid=312"));

        // signed in, the page's own link opens publishing in the article's channel
        CmsRule.loginByPresenter();
        // The detail is built after signing in, so its page offers the publishing link.
        NewsDetailsActivity page = Robolectric.buildActivity(NewsDetailsActivity.class, detail).setup().get();
        com.tencent.smtt.sdk.WebView x5 = (com.tencent.smtt.sdk.WebView) page.mContent.getChildAt(0);
        // The page HTML is fetched and searched for an uploadphoto link; the digits are the
        // channel id.
        Matcher publish = Pattern.compile("uploadphoto://\\d+").matcher(CmsRule.html(shadowOf((android.webkit.WebView) x5.getView()).getLastLoadedUrl()));
        assertTrue(publish.find());
        x5.getWebViewClient().shouldOverrideUrlLoading(x5, CmsRule.request(publish.group()));
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), open.getComponent().getClassName());
        // Publishing must target channel 31, the same channel the praise test reads back from the
        // server.
        assertEquals(31, open.getIntExtra("intent_cid", 0));
    }

    @Test
    public void praiseCountsOncePerArticle() {
        CmsRule.loginByPresenter();
        GreenHouseFragment bar = greenBar(GreenSteps.home());
        GreenSteps.row(list(bar, 0), 0).findViewById(R.id.layout_like).performClick();
        // The like is saved asynchronously, so the adapter's first card is polled until its count
        // is 1; the row is fetched again because a rebind may replace the view.
        assertTrue(CmsRule.await(() -> cards(bar, 0).getData().get(0).getCountPraise() == 1));
        View row = GreenSteps.row(list(bar, 0), 0);
        assertEquals("1", ((TextView) row.findViewById(R.id.text_likenum)).getText().toString());

        row.findViewById(R.id.layout_like).performClick();
        // Idling runs the posted work so the refusal toast has been shown before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // the first praise's points toast may come after this one, so any shown toast counts
        assertTrue(ShadowToast.showedToast("您已经点过赞了"));
        // Reads channel 31 straight from the server: the first article is 311 with one praise, so
        // the second tap was not counted.
        Article stored = HttpService.getInstance().getArticles(31, 0, 0, "").blockingFirst().getList().get(0);
        assertEquals(311, stored.getFileID());
        assertEquals(1, stored.getCountPraise());
    }

    @Test
    public void hottestChoiceHoldsOnRefresh() throws Exception {
        HomeActivity home = GreenSteps.home();
        GreenHouseFragment bar = greenBar(home);
        // Opens the sort menu and picks "最热"; the hottest card, 312, must then come first.
        bar.getView().findViewById(R.id.layout_select).performClick();
        clickText((ViewGroup) home.getWindow().getDecorView(), "最热");
        assertTrue(CmsRule.await(() -> cards(bar, 0).getData().get(0).getFileID() == 312));

        // a newer post with no praise arrives; a pull to refresh keeps the hottest order
        HttpService.getInstance().saveArticle(31, "新帖", 10001, "", "", "新帖内容", "", 0,
                null, null, null).blockingFirst();
        // The refresh listener is a private field, so it is read by reflection and called directly
        // instead of simulating a pull.
        SmartRefreshLayout refresh = page(bar, 0).getView().findViewById(R.id.refreshLayout);
        Field listener = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        listener.setAccessible(true);
        ((OnRefreshListener) listener.get(refresh)).onRefresh(refresh);
        // Three cards means the new post arrived; 312 stays first and the unpraised post comes
        // second, so the hottest order held.
        assertTrue(CmsRule.await(() -> cards(bar, 0).getData().size() == 3));
        assertEquals(312, cards(bar, 0).getData().get(0).getFileID());
        assertEquals("新帖", cards(bar, 0).getData().get(1).getTitle());
    }

    @Test
    public void offlineTabReplaysTheCachedPagesAndCards() {
        // The first visit fills the cache; after the CMS stops, a fresh HomeActivity must still
        // show both channels and both cards.
        greenBar(GreenSteps.home());
        cms.cms.stop();
        GreenHouseFragment bar = greenBar(GreenSteps.open());
        assertEquals(2, pager(bar).getAdapter().getCount());
        assertEquals(2, cards(bar, 0).getData().size());
    }

    @Test
    public void offlineWithoutCacheTheSortMenuLeavesTheTabEmpty() {
        HomeActivity home = GreenSteps.home();
        // Stopped before the first visit, so nothing is cached and opening the tab shows a failure
        // toast.
        cms.cms.stop();
        GreenSteps.tab(home, "绿吧");
        assertTrue(CmsRule.await(() -> ShadowToast.shownToastCount() > 0));
        GreenHouseFragment bar = added(home);
        bar.getView().findViewById(R.id.layout_select).performClick();
        clickText((ViewGroup) home.getWindow().getDecorView(), "最热");
        // Picking a sort option with no data leaves the pager without an adapter.
        assertNull(pager(bar).getAdapter());
    }

    private static void clickText(ViewGroup root, String text) {
        View found = find(root, text);
        // The searched text is the failure message when no view matches.
        assertNotNull(text, found);
        found.performClick();
    }

    /**
     * Depth-first, visiting children last to first, so a view drawn on top, such as a popup, wins
     * over one beneath it; contentEquals compares against the TextView's CharSequence as is.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }
}
