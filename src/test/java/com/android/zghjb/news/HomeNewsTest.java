/*
 * Checks the home's news tab as HomeActivity builds it from the CMS columns: tab titles and
 * fragment types, the city tab with its picker, and the subscribed tab in both login states. It
 * also covers the first column's banner and headline bars and the columns rebuilt from the cache
 * once the server is stopped. Two widget checks run on a bare host activity. titles is
 * package-visible and CustomColumnTest also reads the home's tabs through it. tabList selects a
 * page before reading its list, because a tab's fragment only has a view once its page is set up.
 */
package com.android.zghjb.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.android.zghjb.CmsRule;
import com.android.zghjb.HomeActivity;
import com.android.zghjb.R;
import com.android.zghjb.home.adapter.HomeViewPagerAdapter;
import com.android.zghjb.home.view.CustomColumnActivity;
import com.android.zghjb.home.view.ImageActivity;
import com.android.zghjb.home.view.LoginActivity;
import com.android.zghjb.home.view.NewsDetailsActivity;
import com.android.zghjb.home.view.SearchArticleActivity;
import com.android.zghjb.home.view.SearchKeyWordFragment;
import com.android.zghjb.home.view.SubscribArticleListFragment;
import com.android.zghjb.utils.MessageEvent;
import com.android.zghjb.widget.CustomFourCornerRoundImageView;
import com.android.zghjb.widget.VerticalLampView;
import com.flyco.tablayout.SlidingTabLayout;
import com.zhpan.bannerview.BannerViewPager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.BannerArticleSpecial;
import vellavio.android.com.depends.bean.ColumnsBean;
import vellavio.android.com.depends.widget.RatioFrameLayout;

/** The home's news tab: HomeFragment's column tabs, the city tab, the subscribed tab and the first column. */
@RunWith(RobolectricTestRunner.class)
public class HomeNewsTest {
    @Rule
    public CmsRule cms = new CmsRule();

    /**
     * Reads each title through the adapter and turns it into a string with String.valueOf, so a
     * null title becomes "null" and the result compares with plain string lists.
     */
    static List<String> titles(HomeActivity home) {
        ViewPager pager = NewsRoutes.pager(home);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(String.valueOf(pager.getAdapter().getPageTitle(i)));
        }
        return titles;
    }

    static Fragment tab(HomeActivity home, int i) {
        // Casts to HomeViewPagerAdapter, so it throws on a pager holding any other adapter.
        return ((HomeViewPagerAdapter) NewsRoutes.pager(home).getAdapter()).getItem(i);
    }

    static RecyclerView tabList(HomeActivity home, int i) {
        // Selecting the page first lets its fragment create a view; without it getView stays null
        // and findViewById would throw.
        NewsRoutes.pager(home).setCurrentItem(i);
        assertTrue(CmsRule.await(() -> tab(home, i).getView() != null));
        return tab(home, i).getView().findViewById(R.id.recycler);
    }

    static List<Integer> ids(List<?> rows) {
        List<Integer> ids = new ArrayList<>();
        // Every row must be an Article; a banner row would throw ClassCastException, which is why
        // the banner test passes a sublist.
        for (Object row : rows) ids.add(((Article) row).getFileID());
        return ids;
    }

    @Test
    public void tabsFollowTheColumnsAndEachEntryOpensItsScreen() {
        HomeActivity home = NewsRoutes.openHome();
        // Column 16 is the city tab, named after the first city; 528 is the subscribed tab.
        assertEquals(List.of("要闻", "北京", "环境号", "我的订阅", "生态", "视频"), titles(home));
        // Index 1 is the city tab and index 3 the subscribed tab, each served by its own fragment
        // class.
        assertTrue(tab(home, 1) instanceof SearchKeyWordFragment);
        assertTrue(tab(home, 3) instanceof SubscribArticleListFragment);
        RecyclerView city = tabList(home, 1);
        // With 北京 shown, the city list must hold exactly article 171.
        assertTrue(CmsRule.await(() -> ids(CmsRule.rows(city)).equals(List.of(171))));

        // Signed out, the subscribed tab offers the login.
        tabList(home, 3);
        View tab3 = tab(home, 3).getView();
        assertEquals(View.VISIBLE, tab3.findViewById(R.id.layout_not_login).getVisibility());
        assertEquals("请点击登录，查看我的订阅信息", ((TextView) tab3.findViewById(R.id.text)).getText().toString());
        // Tapping the signed-out panel starts LoginActivity.
        tab3.findViewById(R.id.layout_not_login).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        View page = CmsRule.homeFragment(home).getView();
        page.findViewById(R.id.image_search).performClick();
        assertEquals(SearchArticleActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.text_customcolumn).performClick();
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(CustomColumnActivity.class.getName(), edit.getComponent().getClassName());
        // The editor receives all six columns through the "intent_columns" extra, read back as a
        // serialized List.
        assertEquals(6, ((List<?>) edit.getSerializableExtra("intent_columns")).size());
    }

    @Test
    public void cityTabSwitchesCityAndKeepsItWhenTabsAreRebuilt() {
        HomeActivity home = NewsRoutes.openHome();
        SlidingTabLayout tabs = CmsRule.homeFragment(home).getView().findViewById(R.id.tablayout);
        // The parent of the title view is the whole tab, so the click lands where a user tap
        // would.
        View cityTab = (View) tabs.getTitleView(1).getParent();
        // smoothScroll false switches pages at once, so the tab layout reaches tab 1 without
        // waiting on an animation.
        NewsRoutes.pager(home).setCurrentItem(1, false);
        assertTrue(CmsRule.await(() -> tabs.getCurrentTab() == 1));
        // Tapping the shown city tab again opens the city picker.
        cityTab.performClick();
        // The picker is looked up as the application's latest PopupWindow, so it must appear
        // before it can be read.
        assertTrue(CmsRule.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        RecyclerView cities = pop.getContentView().findViewById(R.id.recycler);
        // The picker's rows are plain strings, so they compare directly with the city names.
        assertEquals(List.of("北京", "上海", "广州"), CmsRule.rows(cities));
        // Choosing row 1, 上海, renames tab 1, and its list then holds 172 instead of 171.
        NewsRoutes.tapRow(home, cities, 1);
        assertEquals("上海", titles(home).get(1));
        RecyclerView city = tabList(home, 1);
        assertTrue(CmsRule.await(() -> ids(CmsRule.rows(city)).equals(List.of(172))));

        // The tabs built again (after a column edit) show the chosen city and its articles.
        List<ColumnsBean> columns = new ArrayList<>();
        // Builds a two-column list in reversed order: the city column first, then 要闻.
        columns.add(NewsRoutes.columnsOf(home).get(1));
        columns.add(NewsRoutes.columnsOf(home).get(0));
        EventBus.getDefault().post(new MessageEvent.ReLoadHomeColumns(columns));
        // The titles are asserted without waiting, so the rebuild is expected to finish while the
        // event is posted.
        assertEquals(List.of("上海", "要闻"), titles(home));
        RecyclerView rebuilt = tabList(home, 0);
        // After the rebuild, the city tab at index 0 still shows 上海 and its article 172, not the
        // first city's.
        assertTrue(CmsRule.await(() -> ids(CmsRule.rows(rebuilt)).equals(List.of(172))));
    }

    @Test
    public void firstColumnHasTopBannerHeadlineBarsAndTopicBanner() {
        HomeActivity home = NewsRoutes.openHome();
        RecyclerView list = tabList(home, 0);
        // 要闻 has topCount 2: its first two articles go to the banner; a topic banner joins the list at 5.
        assertTrue(CmsRule.await(() -> CmsRule.rows(list).size() == 7
                && CmsRule.rows(list).get(5) instanceof BannerArticleSpecial));
        // Rows 0 to 4 are articles 103 to 107, ahead of the topic banner at position 5.
        assertEquals(List.of(103, 104, 105, 106, 107), ids(CmsRule.rows(list).subList(0, 5)));
        // The banner and both headline bars live in the adapter's header layout, not in the list
        // rows.
        View header = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayout();
        BannerViewPager<?> banner = header.findViewById(R.id.banner_view);
        // The BannerViewPager's first child is its ViewPager2; its two items match the two top
        // articles.
        assertEquals(2, ((ViewPager2) banner.getChildAt(0)).getAdapter().getItemCount());
        // flipper_content must end up with exactly one bar, whose ViewFlipper then has two
        // children.
        assertTrue(CmsRule.await(() -> ((android.view.ViewGroup) header.findViewById(R.id.flipper_content)).getChildCount() == 1));
        android.widget.ViewFlipper flipper = header.findViewById(R.id.flipper_content).findViewById(R.id.viewflipper);
        assertEquals(2, flipper.getChildCount());
        // One second bar, with the 环保早知道 headline.
        android.view.ViewGroup second = header.findViewById(R.id.flipper_second);
        assertTrue(CmsRule.await(() -> ((android.view.ViewGroup) second.findViewById(R.id.viewflipper)).getChildCount() == 1));
        assertEquals(1, second.getChildCount());
        // Clicking a child of the flipper starts NewsDetailsActivity.
        flipper.getChildAt(0).performClick();
        assertEquals(NewsDetailsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void columnsComeFromTheCacheWhenTheServerIsGone() {
        NewsRoutes.openHome();
        // The server is stopped after one full load, so the second HomeActivity has only what the
        // first one stored to build its tabs from.
        cms.cms.stop();
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(CmsRule.await(() -> CmsRule.homeFragment(again).getView() != null
                && NewsRoutes.pager(again).getAdapter() != null));
        // Without the server the city tab keeps the column's own name.
        assertEquals(List.of("要闻", "地方", "环境号", "我的订阅", "生态", "视频"), titles(again));
        // The failed requests still show at least one toast.
        assertTrue(ShadowToast.shownToastCount() > 0);
    }

    @Test
    public void subscribedTabListsTheSubscribedColumnsArticles() {
        // Signing in before the home opens means the subscribed tab loads signed in from the
        // start.
        CmsRule.login("13800000000");
        HomeActivity home = NewsRoutes.openHome();
        RecyclerView list = tabList(home, 3);
        // The subscribed tab lists exactly articles 121 and 122, in that order.
        assertTrue(CmsRule.await(() -> ids(CmsRule.rows(list)).equals(List.of(121, 122))));
        assertEquals(View.GONE, tab(home, 3).getView().findViewById(R.id.layout_not_login).getVisibility());
        // A row's source label names the article's column and opens its page.
        assertTrue(CmsRule.await(() -> list.findViewHolderForAdapterPosition(0) != null));
        TextView source = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_source);
        assertEquals("生态", source.getText().toString());
        source.performClick();
        // The source label starts a column page with intent_src_column_id 12, the id of 生态; the 0
        // default would fail the check if the extra were missing.
        assertEquals(12, shadowOf(home).getNextStartedActivity().getIntExtra("intent_src_column_id", 0));
    }

    @Test
    public void rowImagesTakeANewRatioAtTheNextLayout() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout rows = new LinearLayout(host);
        rows.setOrientation(LinearLayout.VERTICAL);
        // layout_left is made visible so image_left gets measured; a GONE view would keep width 0.
        View row = LayoutInflater.from(host).inflate(R.layout.item_news_three_images, rows, false);
        row.findViewById(R.id.layout_left).setVisibility(View.VISIBLE);
        rows.addView(row);
        // The video-banner row brings image_content and layout_bigimg. Both rows are inflated
        // against the LinearLayout so they get its layout params.
        rows.addView(LayoutInflater.from(host).inflate(R.layout.item_news_video_banner, rows, false));
        host.setContentView(rows);
        // Idling 100 ms runs a first layout before the ratios change, so the check covers a ratio
        // changed after layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((com.android.zghjb.widget.SelfadaptionImageView) rows.findViewById(R.id.image_left)).setRatio(3f);
        ((CustomFourCornerRoundImageView) rows.findViewById(R.id.image_1)).setRatio(3f);
        ((vellavio.android.com.depends.widget.SelfadaptionImageView) rows.findViewById(R.id.image_content)).setRatio(3f);
        ((RatioFrameLayout) rows.findViewById(R.id.layout_bigimg)).setRatioCusCode(3f);
        // The second idle gives the next layout pass. Each view's height must then equal its width
        // divided by 3 with integer division; for example a width of 1080 needs a height of 360.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int id : new int[]{R.id.image_left, R.id.image_1, R.id.image_content, R.id.layout_bigimg}) {
            View image = rows.findViewById(id);
            // A zero width would make width / 3 and the height both 0 and pass trivially, hence
            // the positive-width check.
            assertTrue(image.getWidth() > 0);
            assertEquals(image.getWidth() / 3, image.getHeight());
        }
    }

    @Test
    public void aGalleryTitleInTheLampOpensTheGallery() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflated without a parent, because only the VerticalLampView and its adapter are used,
        // never a laid-out window.
        VerticalLampView lamp = LayoutInflater.from(host).inflate(R.layout.lamp_layout, null).findViewById(R.id.lamp_view);
        Article gallery = new Article();
        gallery.setFileID(110);
        // Article type 1 with three pictures is the gallery case; clicking its title must start
        // ImageActivity.
        gallery.setArticleType(1);
        gallery.setPic1("1.jpg");
        gallery.setPic2("2.jpg");
        gallery.setPic3("3.jpg");
        // setData takes a list of lists; here the single inner list holds the gallery and an empty
        // Article.
        lamp.setData(new ArrayList<>(List.of(new ArrayList<>(List.of(gallery, new Article())))));
        // getView with no recycled view builds item 0 fresh, and its text_content_1 is clicked
        // directly without the lamp ever being laid out.
        lamp.getAdapter().getView(0, null, lamp).findViewById(R.id.text_content_1).performClick();
        assertEquals(ImageActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
