/*
 * Drives ColumnsActivity the way the app starts it. open builds a bare host activity and lets
 * ActivityUtils.routeColumnsActivity record a start. It replays that intent into a real
 * ColumnsActivity and waits until the page's ViewPager has pages. The single test checks the
 * sibling tabs and the first list, then subscription: first signed out, then after CmsRule.login
 * on a freshly opened page.
 */
package com.android.zghjb.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.CmsRule;
import com.android.zghjb.R;
import com.android.zghjb.home.view.ColumnsActivity;
import com.android.zghjb.home.view.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import vellavio.android.com.depends.bean.Article;

/** Column pages: ColumnsActivity with its sibling tabs and subscription. */
@RunWith(RobolectricTestRunner.class)
public class ColumnsTest {
    @Rule
    public CmsRule cms = new CmsRule();

    private ColumnsActivity open(int cid) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtils.routeColumnsActivity(host, false, cid);
        // getNextStartedActivity consumes the intent the router recorded on the host, so the page
        // is built from exactly what the app would launch.
        Intent intent = shadowOf(host).getNextStartedActivity();
        ColumnsActivity page = Robolectric.buildActivity(ColumnsActivity.class, intent).setup().get();
        ViewPager pager = page.findViewById(R.id.viewpager);
        // The page is returned only once the adapter exists and holds at least one page, so
        // callers can read counts and titles without waiting again.
        assertTrue(CmsRule.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0));
        return page;
    }

    private static RecyclerView list(ColumnsActivity page) {
        ViewPager pager = page.findViewById(R.id.viewpager);
        // The list belongs to the fragment of the current page, and getView is null until that
        // fragment has a view; that is why the test polls list(page) for null before using it.
        return ((com.android.zghjb.home.adapter.HomeViewPagerAdapter) pager.getAdapter())
                .getItem(pager.getCurrentItem()).getView().findViewById(R.id.recycler);
    }

    @Test
    public void columnOpensAmongItsSiblingsAndSubscribes() {
        ColumnsActivity page = open(162);
        ViewPager pager = page.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("上海", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        assertTrue(CmsRule.await(() -> list(page) != null && CmsRule.rows(list(page)).size() == 1));
        // The one row of column 162's 上海 tab must be article 172.
        assertEquals(172, ((Article) CmsRule.rows(list(page)).get(0)).getFileID());

        // Signed out, subscribing asks for a login first.
        page.findViewById(R.id.text_subscrib).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        CmsRule.login("13800000000");
        // A new page is opened after login because the first page was built while signed out.
        ColumnsActivity signedIn = open(162);
        signedIn.findViewById(R.id.text_subscrib).performClick();
        // The latest toast text is the failure message, so a timeout shows what the page reported
        // instead of a bare false.
        assertTrue(ShadowToast.getTextOfLatestToast(),
                CmsRule.await(() -> signedIn.findViewById(R.id.text_unsubscrib).getVisibility() == View.VISIBLE));
        assertEquals("订阅成功！！", ShadowToast.getTextOfLatestToast());
        signedIn.findViewById(R.id.text_unsubscrib).performClick();
        assertTrue(CmsRule.await(() -> signedIn.findViewById(R.id.text_subscrib).getVisibility() == View.VISIBLE));
        assertEquals("取消订阅成功！！", ShadowToast.getTextOfLatestToast());
    }
}
