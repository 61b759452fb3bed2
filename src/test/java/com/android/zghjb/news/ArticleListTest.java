/*
 * Robolectric tests for the article list a column page shows. open() routes through a bare
 * Activity, builds ColumnsActivity from the captured Intent, and waits for the current page's
 * eight rows. indexOf, holder and open(fileID) then find rows by file id, bind them on screen and
 * read which screen a tap starts. The tests cover item view types, which image areas show, praise
 * on a video row, and a refresh with the server stopped.
 */
package com.android.zghjb.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.CmsRule;
import com.android.zghjb.R;
import com.android.zghjb.home.adapter.HomeViewPagerAdapter;
import com.android.zghjb.home.view.ColumnsActivity;
import com.android.zghjb.home.view.ImageActivity;
import com.android.zghjb.home.view.NewsDetailsActivity;
import com.android.zghjb.home.view.SpecialActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import vellavio.android.com.depends.bean.Article;

/** ArticleListFragment with NewsAdapter, as a column page shows it (column 11, 要闻). */
@RunWith(RobolectricTestRunner.class)
public class ArticleListTest {
    /**
     * JUnit needs the rule field to be public; its cms field is the server the refresh test stops.
     */
    @Rule
    public CmsRule cms = new CmsRule();

    /**
     * Set by open(), which every test calls first.
     */
    private ColumnsActivity page;
    private RecyclerView list;

    /**
     * Returns only once the list holds all eight rows, so later lookups by file id see complete
     * data.
     */
    private void open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtils.routeColumnsActivity(host, false, 11);
        page = Robolectric.buildActivity(ColumnsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ViewPager pager = page.findViewById(R.id.viewpager);
        assertTrue(CmsRule.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0));
        // The list is taken from the fragment at the pager's current item.
        list = ((HomeViewPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.recycler);
        assertTrue(CmsRule.await(() -> CmsRule.rows(list).size() == 8));
    }

    /**
     * A linear scan by file id. It throws an AssertionError when the id is absent, so a missing
     * row fails with its id.
     */
    private int indexOf(int fileID) {
        List<?> rows = CmsRule.rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (((Article) rows.get(i)).getFileID() == fileID) return i;
        }
        throw new AssertionError("no row " + fileID);
    }

    /**
     * Scrolls first because a row off the screen has no view holder until it is laid out.
     */
    private RecyclerView.ViewHolder holder(int position) {
        list.scrollToPosition(position);
        assertTrue(CmsRule.await(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Taps the row with that file id and returns the class name of the screen it starts.
     */
    private String open(int fileID) {
        return NewsRoutes.tapRow(page, list, indexOf(fileID)).getComponent().getClassName();
    }

    @Test
    public void eachItemTypeIsDrawnAndOpensItsScreen() {
        open();
        // Each file id in the column maps to one of the five view types, 0 to 4; rows 102, 107 and
        // 108 are left out here.
        assertEquals(0, list.getAdapter().getItemViewType(indexOf(101)));
        assertEquals(1, list.getAdapter().getItemViewType(indexOf(104)));
        assertEquals(2, list.getAdapter().getItemViewType(indexOf(105)));
        assertEquals(3, list.getAdapter().getItemViewType(indexOf(106)));
        assertEquals(4, list.getAdapter().getItemViewType(indexOf(103)));
        assertEquals("全国空气质量持续改善 重点城市PM2.5浓度同比下降",
                ((TextView) holder(indexOf(101)).itemView.findViewById(R.id.text_title)).getText().toString());

        Intent details = NewsRoutes.tapRow(page, list, indexOf(101));
        assertEquals(NewsDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The page's comment bar counts the article's three comments.
        NewsDetailsActivity article = Robolectric.buildActivity(NewsDetailsActivity.class, details).setup().get();
        assertEquals("3", ((TextView) article.findViewById(R.id.tv_comment_num)).getText().toString());
        assertEquals(NewsDetailsActivity.class.getName(), open(105));
        assertEquals(ImageActivity.class.getName(), open(104));
        assertEquals(SpecialActivity.class.getName(), open(103));
    }

    /** The image box of a row: neither side without a picture, the picked side with one, the image row with three. */
    @Test
    public void aRowShowsOnlyTheImageSideItFills() {
        open();
        // Row 102 has no picture, 107 has one and 108 has three.
        View none = holder(indexOf(102)).itemView;
        assertEquals(View.GONE, none.findViewById(R.id.layout_left).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.layout_right).getVisibility());
        View one = holder(indexOf(107)).itemView;
        assertEquals(View.VISIBLE, one.findViewById(R.id.layout_left).getVisibility());
        assertEquals(View.GONE, one.findViewById(R.id.layout_right).getVisibility());
        View three = holder(indexOf(108)).itemView;
        assertEquals(View.GONE, three.findViewById(R.id.layout_left).getVisibility());
        assertEquals(View.GONE, three.findViewById(R.id.layout_right).getVisibility());
        assertEquals(View.VISIBLE, three.findViewById(R.id.layout_threeimg).getVisibility());
    }

    @Test
    public void praiseCountsOnTheVideoRowOnce() {
        open();
        int video = indexOf(105);
        // The row above the video is the control, so the video row must not be first in the list.
        int before = ((Article) CmsRule.rows(list).get(video - 1)).getCountPraise();
        holder(video).itemView.findViewById(R.id.layout_praise).performClick();
        // The video row's count must reach exactly 1, so it starts at 0 in the column's data.
        assertTrue(CmsRule.await(() -> ((Article) CmsRule.rows(list).get(video)).getCountPraise() == 1));
        // The row above keeps its count: a column page has no header row.
        assertEquals(before, ((Article) CmsRule.rows(list).get(video - 1)).getCountPraise());
        // The label is polled through a fresh holder each time because the row is bound again
        // after the count changes.
        assertTrue(CmsRule.await(() -> "1".equals(((TextView) holder(video).itemView.findViewById(R.id.tv_praise_num)).getText().toString())));

        holder(video).itemView.findViewById(R.id.layout_praise).performClick();
        // The refusal toast is read without waiting, so the second tap shows it at once, with no
        // server round trip.
        assertEquals("您已经点过赞了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshFallsBackToTheCachedPageWhenTheServerIsGone() {
        open();
        // The rows are cleared first, so only the refresh can fill them again.
        CmsRule.rows(list).clear();
        // With the server stopped, the refresh request fails and the eight rows come back from the
        // cached page, in order, starting with 101.
        cms.cms.stop();
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        // The wait lasts until the rows are back and the refresh has also finished.
        assertTrue(CmsRule.await(() -> CmsRule.rows(list).size() == 8 && !refresh.isRefreshing()));
        assertEquals(101, ((Article) CmsRule.rows(list).get(0)).getFileID());
    }
}
