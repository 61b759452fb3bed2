/*
 * Robolectric tests that drive the media-account screens with the CmsRule rule in place, checking
 * which lists load, what their rows show and which screen each tap starts. Each test reaches its
 * screen through MediaSteps or an ActivityUtils route. Lists fill from network replies, not at
 * setup, so each test polls with CmsRule.await until a load has settled before it asserts. Taps
 * are read back from the Intent the host activity's shadow records; getNextStartedActivity removes
 * that Intent, so each read uses up exactly one recorded start. Follows are confirmed against the
 * server through MediaSteps.subscribed, and the tests that follow, praise or comment call
 * CmsRule.login first.
 */
package com.android.zghjb.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.zghjb.CmsRule;
import com.android.zghjb.HomeActivity;
import com.android.zghjb.R;
import com.android.zghjb.utils.MessageEvent;
import com.android.zghjb.workenum.WorkerNumberFragment;
import com.android.zghjb.workenum.view.HotMediaFragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.home.view.LinkWebViewActivity;
import com.android.zghjb.home.view.LoginActivity;
import com.android.zghjb.home.view.NewsDetailsActivity;
import com.android.zghjb.workenum.view.CategoryActivity;
import com.android.zghjb.workenum.view.MyAttentionActivity_1;
import com.android.zghjb.workenum.view.TitleBarMediaDetailsActivity;
import com.android.zghjb.workenum.view.WorkerNumNewsDetailsActivity;
import com.android.zghjb.workenum.present.WorkerNumPresent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import vellavio.android.com.depends.workenum.bean.MediaListBean;
import vellavio.android.com.depends.workenum.bean.MediaNewsListBean;
import vellavio.android.com.live.player_aliba.utils.SharedPreferencesUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vellavio.android.com.depends.workenum.bean.WeMediaRecommendBean;

/** The media-account jobs, each reached from the home screen the way the app routes it. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {
    /**
     * JUnit needs a rule field to be public; the rule wraps every test in this class.
     */
    @Rule
    public CmsRule cms = new CmsRule();

    @Test
    public void mediaTabShowsCatalogTabsAndRecommendedListWithStrip() {
        HomeActivity home = MediaSteps.openHome();
        WorkerNumberFragment tab = MediaSteps.openMediaTab(home);
        ViewPager pager = tab.getView().findViewById(R.id.viewpager);
        // The four tabs come from a loaded catalog list, so the count is polled; asserting at once
        // would see the adapter before the tabs arrive.
        assertTrue(CmsRule.await(() -> pager.getAdapter().getCount() == 4));
        assertEquals("推荐", pager.getAdapter().getPageTitle(0));
        assertEquals("观察家", pager.getAdapter().getPageTitle(3));
        // The first child fragment is taken as the 推荐 page, which relies on the pager having
        // created that page first.
        Fragment first = tab.getChildFragmentManager().getFragments().get(0);
        assertTrue(first instanceof HotMediaFragment);
        View list = first.getView().findViewById(R.id.recycler);
        // Six rows: five articles at positions 0 to 4, then the recommend strip at 5. The loop
        // below relies on this by stopping at i < 5, and the strip is clicked at 5.
        assertTrue(CmsRule.await(() -> CmsRule.rows(list).size() == 6));
        assertTrue(CmsRule.rows(list).get(5) instanceof WeMediaRecommendBean);

        // A link row opens its URL, any other row the media article by id; the strip's "more"
        // opens the catalog screen.
        MediaNewsListBean.ListBean article = (MediaNewsListBean.ListBean) CmsRule.rows(list).get(0);
        // tapRow takes the next recorded start from the home activity, so the row-0 Intent is read
        // before any other tap records another.
        Intent open = MediaSteps.tapRow(home, list, 0);
        assertEquals(WorkerNumNewsDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The article id travels as the int extra news_data; 0 is the default, so a missing extra
        // fails the check unless the id is itself 0.
        assertEquals(article.getArticleID(), open.getIntExtra("news_data", 0));
        for (int i = 0; i < 5; i++) {
            MediaNewsListBean.ListBean row = (MediaNewsListBean.ListBean) CmsRule.rows(list).get(i);
            // Only rows of articleType 3 are checked against the link screen. If none of the five
            // rows has that type, this loop asserts nothing.
            if (row.getArticleType() == 3) {
                assertEquals(LinkWebViewActivity.class.getName(),
                        MediaSteps.tapRow(home, list, i).getComponent().getClassName());
            }
        }
        ((RecyclerView) list).scrollToPosition(5);
        View strip = MediaSteps.holder(list, 5).itemView;
        strip.findViewById(R.id.more).performClick();
        // The strip's click starts the catalog screen from the home activity, so the Intent is
        // recorded on its shadow.
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), more.getComponent().getClassName());

        // A catalog tab lists that catalog's articles; its observers carry the "观察家" label.
        View observers = MediaSteps.page(pager, 3).findViewById(R.id.recycler);
        assertTrue(CmsRule.await(() -> CmsRule.rows(observers).size() == 1));
        // The one observer row belongs to media account 303.
        assertEquals(303, ((MediaNewsListBean.ListBean) CmsRule.rows(observers).get(0)).getMediaID());
        // The label is read from the row's bound view, which exists only after layout; holder
        // scrolls to the row and waits for that.
        TextView label = MediaSteps.holder(observers, 0).itemView.findViewById(R.id.text_top_1);
        assertEquals("观察家", label.getText().toString());
    }

    @Test
    public void theMediaTabScrollsWhileAFollowElsewhereReloadsIt() {
        HomeActivity home = MediaSteps.openHome();
        WorkerNumberFragment tab = MediaSteps.openMediaTab(home);
        ViewPager pager = tab.getView().findViewById(R.id.viewpager);
        assertTrue(CmsRule.await(() -> pager.getAdapter().getCount() == 4));
        RecyclerView list = tab.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler);
        assertTrue(CmsRule.await(() -> CmsRule.rows(list).size() == 6));
        // A follow on a media home page posts this; the list reloads from its first page and is
        // scrolled before the new page arrives.
        EventBus.getDefault().post(new MessageEvent.ReLoadMysubscribe());
        // The 2000-pixel scroll lands while the reload is in flight. The test passes if the
        // reloaded first page again ends with six rows.
        list.scrollBy(0, 2000);
        assertTrue(CmsRule.await(() -> CmsRule.rows(list).size() == 6));
    }

    @Test
    public void followFromTheListMarksEveryRowOfThatAccount() {
        // Following needs a signed-in account, so the demo account signs in before the home screen
        // is built.
        CmsRule.login("13800000000");
        HomeActivity home = MediaSteps.openHome();
        WorkerNumberFragment tab = MediaSteps.openMediaTab(home);
        ViewPager pager = tab.getView().findViewById(R.id.viewpager);
        assertTrue(CmsRule.await(() -> pager.getAdapter().getCount() == 4));
        View list = tab.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler);
        assertTrue(CmsRule.await(() -> CmsRule.rows(list).size() == 6));
        // pos is the first non-strip row of account 302; rowOf throws an AssertionError if there
        // is none.
        int pos = MediaSteps.rowOf(list, 302);
        // Rows of picture sets (picStatus 3) without a big picture carry the "_1" follow button.
        MediaNewsListBean.ListBean row = MediaSteps.mediaRow(list, 302);
        // For example, picStatus 3 with bigPic 0 picks follow_1. PicStatus 3 with bigPic 1, or any
        // other picStatus, picks follow.
        int id = row.getPicStatus() == 3 && row.getBigPic() != 1 ? R.id.follow_1 : R.id.follow;
        TextView follow = MediaSteps.holder(list, pos).itemView.findViewById(id);
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        // The row's isSubscribed flag changes only after the server answers, so it is polled.
        // subscribed then asks the server's list of followed media directly.
        assertTrue(CmsRule.await(() -> MediaSteps.mediaRow(list, 302).getIsSubscribed() == 1));
        assertTrue(MediaSteps.subscribed(302));
        // The strip's own entry for the account follows too.
        for (MediaListBean.ListBean m : ((WeMediaRecommendBean) CmsRule.rows(list).get(5)).getData()) {
            // Only the strip's entry for 302 is checked; other accounts in the strip are not
            // asserted.
            if (m.getMediaID() == 302) assertEquals(1, m.getIsSubscribed());
        }
        // The holder and button are looked up again rather than reusing follow, so the click lands
        // on the view that is bound now. A second click on the same button unfollows.
        MediaSteps.holder(list, pos).itemView.findViewById(id).performClick();
        assertTrue(CmsRule.await(() -> MediaSteps.mediaRow(list, 302).getIsSubscribed() == 0));
        assertFalse(MediaSteps.subscribed(302));
    }

    @Test
    public void catalogScreenSelectsTheCatalogAndOpensTheMediaPage() {
        CmsRule.login("13800000000");
        // A bare Activity acts as the caller so the route's Intent can be taken from its shadow
        // and started on its own.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtils.routeCategoryActivity(host, 2);
        CategoryActivity page = MediaSteps.start(CategoryActivity.class, shadowOf(host).getNextStartedActivity());
        ViewPager pager = page.findViewById(R.id.viewpager);
        // Signed in, there are five tabs: 我的 plus the catalogs. Signed out, the same screen has
        // four, as MediaRulesTest checks.
        assertTrue(CmsRule.await(() -> pager.getAdapter().getCount() == 5));
        assertEquals("我的", pager.getAdapter().getPageTitle(0));
        // Catalog 2 ("媒体") is the fourth tab behind "我的" and "推荐".
        assertEquals(3, pager.getCurrentItem());
        View mine = MediaSteps.page(pager, 0).findViewById(R.id.recycler);
        // The demo account follows exactly one media account, 301, and its row shows 已关注.
        assertTrue(CmsRule.await(() -> CmsRule.rows(mine).size() == 1));
        TextView follow = MediaSteps.holder(mine, 0).itemView.findViewById(R.id.follow);
        assertEquals("已关注", follow.getText().toString());
        Intent media = MediaSteps.tapRow(page, mine, 0);
        assertEquals(TitleBarMediaDetailsActivity.class.getName(), media.getComponent().getClassName());
        // The media home gets its account id as the int extra media_id.
        assertEquals(301, media.getIntExtra("media_id", 0));

        // A catalog with children lists its first child's media beside a menu of the children.
        View gov = MediaSteps.page(pager, 2);
        assertTrue(CmsRule.await(() -> CmsRule.rows(gov.findViewById(R.id.recycler)).size() == 1));
        // The menu holds two entries, one per child catalog, and the list starts on the first
        // child's account, 301.
        assertEquals(2, ((LinearLayout) gov.findViewById(R.id.linear)).getChildCount());
        assertEquals(301, ((MediaListBean.ListBean) CmsRule.rows(gov.findViewById(R.id.recycler)).get(0)).getMediaID());
        ((LinearLayout) gov.findViewById(R.id.linear)).getChildAt(1).performClick();
        // Tapping the second menu entry reloads the list with that child's media, whose first row
        // is 302. The recycler is looked up again on each poll.
        assertTrue(CmsRule.await(() -> ((MediaListBean.ListBean) CmsRule.rows(gov.findViewById(R.id.recycler)).get(0)).getMediaID() == 302));
    }

    @Test
    public void mediaHomeShowsTheAccountItsArticlesPraiseAndFollow() {
        CmsRule.login("13800000000");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The start screens open the preferences file the media home reads.
        SharedPreferencesUtil.newInstance(host, "file_name_sp");
        ActivityUtils.routeMediaDetailsActivity(host, 302);
        TitleBarMediaDetailsActivity page = MediaSteps.start(TitleBarMediaDetailsActivity.class, shadowOf(host).getNextStartedActivity());
        // The account name lives in the adapter's header view and is filled in from the account
        // reply, hence the poll.
        TextView name = page.mAdapter.getHeaderLayout().findViewById(R.id.text_name);
        assertTrue(CmsRule.await(() -> "绿色上海".equals(name.getText().toString())));
        // One article row is listed for account 302.
        assertTrue(CmsRule.await(() -> page.mAdapter.getData().size() == 1));
        View list = page.findViewById(R.id.recycler);
        MediaNewsListBean.ListBean row = page.mAdapter.getData().get(0);
        // The count before the tap, so the rise can be checked exactly; for example, 5 must become
        // 6.
        int praised = row.getPraiseCount();
        // Adapter position 1: the header comes first.
        MediaSteps.holder(list, 1).itemView.findViewById(R.id.like).performClick();
        assertTrue(CmsRule.await(() -> ShadowToast.showedToast("点赞成功！")));
        // The local row's count goes up by one once praise succeeds, without reloading the list.
        assertEquals(praised + 1, page.mAdapter.getData().get(0).getPraiseCount());
        // Praised article ids are stored in the file_name_article_cache preference, each wrapped
        // in #; for article 42 the stored value is #42#.
        assertEquals("#" + row.getArticleID() + "#", SharedPreferencesUtil.getString("file_name_article_cache", ""));
        MediaSteps.holder(list, 1).itemView.findViewById(R.id.like).performClick();
        // The second tap on the same row shows the already-praised toast. showedToast matches any
        // toast shown so far, not only the latest one.
        assertTrue(ShadowToast.showedToast("您已经点过赞了"));

        TextView follow = page.mAdapter.getHeaderLayout().findViewById(R.id.text_follow);
        // The header starts at +关注 because the demo account does not yet follow 302.
        assertEquals("+关注", follow.getText().toString());
        follow.performClick();
        assertTrue(CmsRule.await(() -> "已关注".equals(follow.getText().toString())));
        assertTrue(MediaSteps.subscribed(302));

        // tapRow takes the data position, 0, while holder above used adapter position 1 because of
        // the header.
        Intent open = MediaSteps.tapRow(page, list, 0);
        assertEquals(row.getArticleID(), open.getIntExtra("news_data", 0));
    }

    @Test
    public void mediaArticleLoadsItsPageRoutesItsSchemesAndPostsComments() {
        CmsRule.login("13800000000");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtils.routeWorkerNumNewsDetailsActivity(host, 501);
        WorkerNumNewsDetailsActivity page = MediaSteps.start(WorkerNumNewsDetailsActivity.class, shadowOf(host).getNextStartedActivity());
        // The WebView is reached through the page's web wrapper. Its shadow records the last
        // loaded URL and the client installed on it.
        WebView view = page.getWebView().getWebCreator().getWebView();
        // The loaded page URL carries the article id 501.
        assertTrue(shadowOf(view).getLastLoadedUrl().contains("501"));
        WebViewClient client = shadowOf(view).getWebViewClient();
        client.shouldOverrideUrlLoading(view, "viewmedia://303");
        Intent media = shadowOf(page).getNextStartedActivity();
        assertEquals(TitleBarMediaDetailsActivity.class.getName(), media.getComponent().getClassName());
        assertEquals(303, media.getIntExtra("media_id", 0));
        // A userlogin link starts the login screen.
        client.shouldOverrideUrlLoading(view, "userlogin://");
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        client.shouldOverrideUrlLoading(view, "openarticle://101");
        assertTrue(CmsRule.await(() -> shadowOf(page).peekNextStartedActivity() != null));
        assertEquals(NewsDetailsActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // Praise counts on the media article's own stat.
        TextView praise = page.findViewById(R.id.tv_detail_praise_num);
        // The stat text before the tap; the test only needs it to change, not to reach a
        // particular value.
        String before = praise.getText().toString();
        page.findViewById(R.id.linear_great).performClick();
        assertTrue(CmsRule.await(() -> !praise.getText().toString().equals(before)));

        page.findViewById(R.id.linear_edit).performClick();
        // The edit bar opens the comment dialog, which is the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_comment)).setText("写得清楚");
        dialog.findViewById(R.id.comment_btn_right).performClick();
        assertTrue(CmsRule.await(() -> ShadowToast.showedToast(page.getString(R.string.commit_success))));
        // A refused comment shows the server's reason, not the success text.
        WorkerNumPresent.newInstance().postComment(1, "", 501, 10001, "绿色小卫士", " ", page);
        assertTrue(CmsRule.await(() -> ShadowToast.showedToast("评论内容不能为空")));
    }

    @Test
    public void myFollowsListsMediaAndReporters() {
        CmsRule.login("13800000000");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtils.routeMyAttention(host);
        MyAttentionActivity_1 page = MediaSteps.start(MyAttentionActivity_1.class, shadowOf(host).getNextStartedActivity());
        ViewPager pager = page.findViewById(R.id.viewpager);
        // The three tabs are asserted without polling, so they exist as soon as the screen is set
        // up. Media sits at 0 and reporters at 2.
        assertEquals(3, pager.getAdapter().getCount());
        View media = MediaSteps.page(pager, 0).findViewById(R.id.recycler);
        assertTrue(CmsRule.await(() -> CmsRule.rows(media).size() == 1));
        assertEquals(TitleBarMediaDetailsActivity.class.getName(),
                MediaSteps.tapRow(page, media, 0).getComponent().getClassName());
        View reporters = MediaSteps.page(pager, 2).findViewById(R.id.recycler);
        assertTrue(CmsRule.await(() -> CmsRule.rows(reporters).size() == 2));
        Intent web = MediaSteps.tapRow(page, reporters, 0);
        // Reporter rows open a web page whose intent_url names the author's id, 9001 for the first
        // reporter.
        assertTrue(web.getStringExtra("intent_url").contains("/app/html/author-article-list.html?id=9001"));
    }
}
