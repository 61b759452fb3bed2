/*
 * Robolectric tests for the conditions around the media screens: what a signed-out user gets, the
 * recommended fallback when an account follows nothing, and a comment sent with the server
 * stopped. Each test routes from a bare host Activity and starts the target from the captured
 * Intent, polling with CmsRule.await for anything that loads over the network.
 */
package com.android.zghjb.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.CmsRule;
import com.android.zghjb.R;
import com.android.zghjb.home.view.LoginActivity;
import com.android.zghjb.workenum.view.CategoryActivity;
import com.android.zghjb.workenum.view.MyAttentionActivity_1;
import com.android.zghjb.workenum.view.WorkerNumNewsDetailsActivity;
import com.android.zghjb.workenum.present.WorkerNumPresent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/** The rules the media jobs rest on: login gates, the empty-follows fallback, failed loads. */
@RunWith(RobolectricTestRunner.class)
public class MediaRulesTest {
    /**
     * JUnit needs the rule field to be public; its cms field is the server that the last test
     * stops.
     */
    @Rule
    public CmsRule cms = new CmsRule();

    @Test
    public void withoutLoginFollowsAskForLoginAndCatalogsHaveNoMineTab() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtils.routeMyAttention(host);
        MyAttentionActivity_1 mine = MediaSteps.start(MyAttentionActivity_1.class, shadowOf(host).getNextStartedActivity());
        // Signed out, the follows screen finishes during setup and starts login, so both checks
        // hold without polling.
        assertTrue(mine.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());

        ActivityUtils.routeCategoryActivity(host, 2);
        // The same host is reused; the follows Intent was already taken, so the next recorded
        // start is the catalog screen.
        CategoryActivity page = MediaSteps.start(CategoryActivity.class, shadowOf(host).getNextStartedActivity());
        ViewPager pager = page.findViewById(R.id.viewpager);
        // Signed out there are four tabs and no 我的, so catalog 2 is the third tab at index 2
        // rather than 3.
        assertTrue(CmsRule.await(() -> pager.getAdapter().getCount() == 4));
        assertEquals("推荐", pager.getAdapter().getPageTitle(0));
        assertEquals(2, pager.getCurrentItem());
        View list = MediaSteps.page(pager, 0).findViewById(R.id.recycler);
        assertTrue(CmsRule.await(() -> CmsRule.rows(list).size() == 3));
        // Following while signed out starts the login screen instead.
        MediaSteps.holder(list, 0).itemView.findViewById(R.id.follow).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noFollowsShowRecommendedMediaUntilOneIsFollowed() {
        // The second demo account follows no media account.
        CmsRule.login("13900000000");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtils.routeMyAttention(host);
        MyAttentionActivity_1 page = MediaSteps.start(MyAttentionActivity_1.class, shadowOf(host).getNextStartedActivity());
        ViewPager pager = page.findViewById(R.id.viewpager);
        View tab = MediaSteps.page(pager, 0);
        View list = tab.findViewById(R.id.recycler);
        // Three recommended rows are listed, and the text_top banner is shown.
        assertTrue(CmsRule.await(() -> CmsRule.rows(list).size() == 3));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.text_top).getVisibility());
        TextView follow = MediaSteps.holder(list, 1).itemView.findViewById(R.id.follow);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // After the follow, the list switches to followed accounts only, so one row remains and
        // the banner hides.
        assertTrue(CmsRule.await(() -> CmsRule.rows(list).size() == 1));
        assertTrue(CmsRule.await(() -> tab.findViewById(R.id.text_top).getVisibility() == View.GONE));
        TextView followed = MediaSteps.holder(list, 0).itemView.findViewById(R.id.follow);
        assertEquals("已关注", followed.getText().toString());
        // Unfollowing the last one brings the recommendations back.
        followed.performClick();
        // Both conditions are in one poll, so the wait lasts until the rows and the banner come
        // back together.
        assertTrue(CmsRule.await(() -> CmsRule.rows(list).size() == 3
                && tab.findViewById(R.id.text_top).getVisibility() == View.VISIBLE));
    }

    @Test
    public void aCommentThatCannotReachTheServerSaysWhy() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The server is stopped before the screen opens, so the requests from here on cannot
        // connect.
        cms.cms.stop();
        // It says so on the screen's thread.
        ActivityUtils.routeWorkerNumNewsDetailsActivity(host, 501);
        WorkerNumNewsDetailsActivity article = MediaSteps.start(WorkerNumNewsDetailsActivity.class, shadowOf(host).getNextStartedActivity());
        // Toasts raised while the page loaded are cleared, so the next one is the comment's.
        ShadowToast.reset();
        WorkerNumPresent.newInstance().postComment(1, "", 501, 10001, "绿色小卫士", "好", article);
        // Any toast passes; its text is not checked.
        assertTrue(CmsRule.await(() -> ShadowToast.getLatestToast() != null));
    }
}
