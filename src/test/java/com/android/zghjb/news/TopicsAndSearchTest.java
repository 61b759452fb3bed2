/*
 * Reaches topic pages, the all-columns page and search through the ActivityUtils routes and click
 * listeners the app uses, then builds each started activity from the recorded intent. The topic
 * tests check the grouped rows and whether the share button shows. The all-columns test checks the
 * one-time login prompt and the red mark on the subscribed column. The search test checks that a
 * blank keyword is refused, that results fill both tabs, and that a keyword without hits clears
 * the earlier rows. ids maps title rows to -1 so a grouped list reads as one list of numbers.
 */
package com.android.zghjb.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.CmsRule;
import com.android.zghjb.R;
import com.android.zghjb.home.adapter.HomeViewPagerAdapter;
import com.android.zghjb.home.listener.NewsAdapterClickListener;
import com.android.zghjb.home.view.AllColumnsActivity;
import com.android.zghjb.home.view.ColumnsActivity;
import com.android.zghjb.home.view.LoginActivity;
import com.android.zghjb.home.view.SearchArticleActivity;
import com.android.zghjb.home.view.SpecialActivity;
import com.android.zghjb.utils.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.SpecialTitleArticle;
import vellavio.android.com.depends.network.HttpService;

/** Topic pages, the all-columns page and search, reached the way the app routes them. */
@RunWith(RobolectricTestRunner.class)
public class TopicsAndSearchTest {
    @Rule
    public CmsRule cms = new CmsRule();

    private static List<Integer> ids(List<?> rows) {
        List<Integer> ids = new ArrayList<>();
        for (Object row : rows) {
            // SpecialTitleArticle rows become -1; every other row must be an Article or the cast
            // throws.
            ids.add(row instanceof SpecialTitleArticle ? -1 : ((Article) row).getFileID());
        }
        return ids;
    }

    @Test
    public void topicRowOpensTheTopicWithItsGroups() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Fetches column 11's articles straight from HttpService, blocking until the first result,
        // so the listener gets the same list the home would hold.
        ArrayList<Article> list = HttpService.getInstance().getArticles(11, 0, 0, "").blockingFirst().getList();
        // The loop that follows looks for article 103; if the list lacked it, list.get would throw
        // IndexOutOfBoundsException.
        int topic = 0;
        while (list.get(topic).getFileID() != 103) topic++;
        // The adapter argument is null; the listener works from the list it was built with and the
        // position of article 103.
        new NewsAdapterClickListener(list).onItemClick(null, new View(host), topic);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(SpecialActivity.class.getName(), intent.getComponent().getClassName());

        SpecialActivity page = Robolectric.buildActivity(SpecialActivity.class, intent).setup().get();
        RecyclerView recycler = page.findViewById(R.id.recycler);
        // Five rows in all: each of the two groups gives a title row followed by its articles, 2 +
        // 1 for the first and 1 + 1 for the second.
        assertTrue(CmsRule.await(() -> CmsRule.rows(recycler).size() == 5));
        // A title row, then the group's articles, for each of the two groups.
        assertEquals(List.of(-1, 611, 612, -1, 621), ids(CmsRule.rows(recycler)));
        // The first title row carries the group name as its column name.
        assertEquals("治理进展", ((SpecialTitleArticle) CmsRule.rows(recycler).get(0)).getColumnName());
        View header = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) recycler.getAdapter()).getHeaderLayout();
        // The header shows recycler_head and the topic's describe text.
        assertEquals(View.VISIBLE, header.findViewById(R.id.recycler_head).getVisibility());
        assertEquals("大气污染防治系列报道", ((TextView) header.findViewById(R.id.text_describe)).getText().toString());
        // Opened from an article row, the share button image_more is visible; the next test opens
        // by column id alone and expects it gone.
        assertEquals(View.VISIBLE, page.findViewById(R.id.image_more).getVisibility());
    }

    @Test
    public void topicOpenedByColumnIdAloneHasNoShareButton() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Passes null and the column id 60, so the page is opened without an article.
        ActivityUtils.routesSpecialActivity(host, null, 60, false);
        SpecialActivity page = Robolectric.buildActivity(SpecialActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView recycler = page.findViewById(R.id.recycler);
        assertTrue(CmsRule.await(() -> CmsRule.rows(recycler).size() == 5));
        assertEquals(View.GONE, page.findViewById(R.id.image_more).getVisibility());
    }

    @Test
    public void allColumnsAsksForLoginOnceThenMarksSubscriptions() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtils.routeAllColumnsActivity(host, 245);
        Intent intent = shadowOf(host).getNextStartedActivity();
        AllColumnsActivity signedOut = Robolectric.buildActivity(AllColumnsActivity.class, intent).setup().get();
        // peekNextStartedActivity looks without consuming, so the following getNextStartedActivity
        // still returns the login intent.
        assertTrue(CmsRule.await(() -> shadowOf(signedOut).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class.getName(), shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());
        // A subscription change elsewhere (an article page closing) does not ask again.
        EventBus.getDefault().post(new MessageEvent.NotifyMySubColumnStatus());
        // Idling the main looper runs any subscriber work queued for the main thread before
        // checking that nothing new was started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(signedOut).getNextStartedActivity());

        CmsRule.login("13800000000");
        // The same intent is replayed after login; this page loads its groups instead of
        // prompting.
        AllColumnsActivity page = Robolectric.buildActivity(AllColumnsActivity.class, intent).setup().get();
        RecyclerView groups = page.findViewById(R.id.recycler);
        // Waits until both groups are adapter rows and laid-out children, because the nested list
        // is read from the first child view.
        assertTrue(CmsRule.await(() -> CmsRule.rows(groups).size() == 2 && groups.getChildCount() == 2));
        RecyclerView news = groups.getChildAt(0).findViewById(R.id.recycler);
        // The nested list must show three rows, and row 1's column name must be drawn in
        // R.color.red.
        assertTrue(CmsRule.await(() -> news.getChildCount() == 3
                && ((TextView) news.getChildAt(1).findViewById(R.id.text_columnname)).getCurrentTextColor()
                == page.getResources().getColor(R.color.red)));
        // 生态 (12) is the demo account's subscription; 要闻 (11) is not.
        assertEquals(page.getResources().getColor(R.color.black),
                ((TextView) news.getChildAt(0).findViewById(R.id.text_columnname)).getCurrentTextColor());
        // Row 1 is 生态; tapping it starts ColumnsActivity with intent_src_column_id 12.
        Intent column = NewsRoutes.tapRow(page, news, 1);
        assertEquals(ColumnsActivity.class.getName(), column.getComponent().getClassName());
        assertEquals(12, column.getIntExtra("intent_src_column_id", 0));
    }

    @Test
    public void searchSendsTheKeywordToBothTabsAndRefusesAnEmptyOne() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtils.routeSearchActivity(host);
        SearchArticleActivity page = Robolectric.buildActivity(SearchArticleActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ViewPager pager = page.findViewById(R.id.viewpager);
        HomeViewPagerAdapter adapter = (HomeViewPagerAdapter) pager.getAdapter();
        assertEquals(2, adapter.getCount());
        RecyclerView articles = adapter.getItem(0).getView().findViewById(R.id.recycler);
        RecyclerView media = adapter.getItem(1).getView().findViewById(R.id.recycler);
        EditText edit = page.findViewById(R.id.et_search);

        // Whitespace-only text counts as empty: the toast asks for input and is the only toast so
        // far.
        edit.setText("  ");
        page.findViewById(R.id.image_search).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());

        edit.setText("生态");
        page.findViewById(R.id.image_search).performClick();
        // 生态 matches four articles and one media account.
        assertTrue(CmsRule.await(() -> CmsRule.rows(articles).size() == 4 && CmsRule.rows(media).size() == 1));
        assertTrue(ids(CmsRule.rows(articles)).containsAll(List.of(171, 181, 191, 122)));
        // The matching media accounts head the media tab.
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) media.getAdapter()).getHeaderLayoutCount());

        // A keyword without hits leaves no rows of the earlier one.
        edit.setText("沙尘暴");
        page.findViewById(R.id.image_search).performClick();
        // A hitless keyword must empty both lists, so no rows of the earlier 生态 search stay
        // behind.
        assertTrue(CmsRule.await(() -> CmsRule.rows(articles).isEmpty() && CmsRule.rows(media).isEmpty()));
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
    }
}
