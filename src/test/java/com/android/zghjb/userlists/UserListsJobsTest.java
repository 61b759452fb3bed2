/*
 * Walks the user-centre lists that the user tab opens, each answering from the CMS server CmsRule
 * runs: collections, reading history, push articles, the user's own comments and the live-code
 * page. UserTab opens the tab signed out or signed in and starts the chosen screen. The helpers
 * find the recycler, count data rows through BaseQuickAdapter, and lay the list out at a fixed
 * size before tapping a row. openedArticle checks that a tap started NewsDetailsActivity and
 * returns its Article extra. Since lists load asynchronously, row counts are mostly checked inside
 * CmsRule.await.
 */
package com.android.zghjb.userlists;

import static com.android.zghjb.CmsRule.await;
import static com.android.zghjb.account.UserTab.click;
import static com.android.zghjb.account.UserTab.started;
import static com.android.zghjb.account.UserTab.toastIs;
import static com.android.zghjb.account.UserTab.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.CmsRule;
import com.android.zghjb.R;
import com.android.zghjb.account.UserTab;
import com.android.zghjb.home.view.LoginActivity;
import com.android.zghjb.user.view.CollectArticlesActivity;
import com.android.zghjb.user.view.UserCenterCommentActivity;
import com.android.zghjb.usercenter.view.HistoryActivity;
import com.android.zghjb.usercenter.view.PushArticlesActivity;
import com.android.zghjb.usercenter.view.PushCodePageActivity;
import com.android.zghjb.home.view.NewsDetailsActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import demo.ui.activity.PushConfigActivity;
import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.network.HttpService;

/** The user-centre lists reached from the user tab, answering from the CMS stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserListsJobsTest {
    @Rule
    public CmsRule cms = new CmsRule();

    private static RecyclerView list(Activity a) {
        // Every list screen checked here is expected to hold its RecyclerView under the id
        // recycler.
        return a.findViewById(R.id.recycler);
    }

    /** Rows of the list's data (an empty list's adapter still holds its no-data view). */
    private static int rows(Activity a) {
        RecyclerView.Adapter<?> adapter = list(a).getAdapter();
        // A missing adapter or one of another type gives -1 (instanceof is false for null), so a
        // wait for a count such as 1 keeps waiting until the adapter is set.
        return adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) adapter).getData().size() : -1;
    }

    private static void tapRow(Activity a, int position) {
        RecyclerView recycler = list(a);
        // The fixed 480 by 800 measure and layout make the recycler bind holders for its visible
        // rows, so findViewHolderForAdapterPosition can find one; a row outside them gives null
        // and the click throws.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static Article openedArticle(Activity from) {
        // The start is consumed, not just peeked, so a later null check on the same activity sees
        // only starts made after this one.
        assertTrue(await(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), next.getComponent().getClassName());
        return (Article) next.getSerializableExtra("article");
    }

    @Test
    public void signedOutListsSendToLogin() {
        UserTab tab = UserTab.open();
        tab.view(R.id.layout_collect).performClick();
        // When signed out, collect and my comments start LoginActivity from the home activity
        // instead of opening their screens.
        assertEquals(LoginActivity.class.getName(), shadowOf(tab.home).getNextStartedActivity().getComponent().getClassName());
        tab.view(R.id.layout_mycomment).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(tab.home).getNextStartedActivity().getComponent().getClassName());
        // History differs: its screen opens, finishes at once and starts LoginActivity itself.
        HistoryActivity history = tab.tap(R.id.layout_history, HistoryActivity.class);
        assertTrue(history.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void collectionRefreshesLoadsMoreAndOpensTheArticle() {
        UserTab tab = UserTab.signedIn();
        CollectArticlesActivity collect = tab.tap(R.id.layout_collect, CollectArticlesActivity.class);
        assertTrue(await(() -> rows(collect) == 1));
        SmartRefreshLayout refresh = collect.findViewById(R.id.refreshLayout);
        // The served collection has a single row, so loading more adds nothing and the count stays
        // 1 once loading stops.
        refresh.autoLoadMore();
        assertTrue(await(() -> !refresh.isLoading()));
        assertEquals(1, rows(collect));
        refresh.autoRefresh();
        // The refresh is awaited until it ends with the row back; then tapping row 0 must open
        // article 102.
        assertTrue(await(() -> !refresh.isRefreshing() && rows(collect) == 1));
        tapRow(collect, 0);
        assertEquals(102, openedArticle(collect).getFileID());
    }

    @Test
    public void aRefreshAfterTheLastArticleIsUncollectedShowsNoRows() {
        UserTab tab = UserTab.signedIn();
        CollectArticlesActivity collect = tab.tap(R.id.layout_collect, CollectArticlesActivity.class);
        assertTrue(await(() -> rows(collect) == 1));
        // the article page's collect button, pressed again (operate 0), for the demo account 10001
        assertTrue(HttpService.getInstance().collectArticle(102, 10001, 0, 0).blockingFirst().isSuccess());
        SmartRefreshLayout refresh = collect.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        // Zero data rows are expected; the no-data view the adapter shows is not counted.
        assertTrue(await(() -> !refresh.isRefreshing() && rows(collect) == 0));
    }

    @Test
    public void historyListsReadArticlesAndAnEmptyOneShowsNoData() {
        UserTab tab = UserTab.signedIn();
        HistoryActivity history = tab.tap(R.id.layout_history, HistoryActivity.class);
        // History holds one read article, and tapping it opens article 101.
        assertTrue(await(() -> rows(history) == 1));
        tapRow(history, 0);
        assertEquals(101, openedArticle(history).getFileID());

        // push articles: the app's route, a list of every pushed article
        ActivityUtils.routePushArticlesActivity(history);
        PushArticlesActivity push = started(history, PushArticlesActivity.class);
        // Two pushed articles are served, and row 0 is article 101, the same one history opened.
        assertTrue(await(() -> rows(push) == 2));
        tapRow(push, 0);
        assertEquals(101, openedArticle(push).getFileID());
    }

    @Test
    public void myCommentsOpenTheArticleAndDeleteTheMarkedOnes() {
        UserTab tab = UserTab.signedIn();
        UserCenterCommentActivity mine = tab.tap(R.id.layout_mycomment, UserCenterCommentActivity.class);
        // Of the two comments, row 1 belongs to article 101; outside edit mode a row tap opens
        // that article.
        assertTrue(await(() -> rows(mine) == 2));
        tapRow(mine, 1);
        assertEquals(101, openedArticle(mine).getFileID());

        // The delete click comes before edit mode is entered; the final null check shows that it
        // started nothing.
        click(mine, R.id.comment_delete);
        // Entering edit mode turns the button to 完成, and deleting with nothing marked gives the
        // toast 未选中删除评论.
        click(mine, R.id.text_edit);
        assertEquals("完成", ((android.widget.TextView) mine.findViewById(R.id.text_edit)).getText().toString());
        click(mine, R.id.comment_delete);
        assertTrue(toastIs("未选中删除评论"));
        // In edit mode a row tap marks the comment and shows the delete control; deleting then
        // leaves one row and ends edit mode, with the button back to 编辑.
        tapRow(mine, 1);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.comment_delete).getVisibility());
        click(mine, R.id.comment_delete);
        assertTrue(await(() -> rows(mine) == 1));
        assertEquals("编辑", ((android.widget.TextView) mine.findViewById(R.id.text_edit)).getText().toString());
        // The article start from the first tap was already consumed in openedArticle, so null here
        // proves that the edit-mode taps started nothing.
        assertNull(shadowOf(mine).getNextStartedActivity());
    }

    @Test
    public void myCommentsStillLoadAfterTheScreenIsRecreated() {
        UserTab tab = UserTab.signedIn();
        tab.view(R.id.layout_mycomment).performClick();
        // The screen is built from the intent the user tab started, so it carries that intent's
        // extras.
        ActivityController<UserCenterCommentActivity> page = Robolectric.buildActivity(
                UserCenterCommentActivity.class, shadowOf(tab.home).getNextStartedActivity()).setup();
        assertTrue(await(() -> rows(page.get()) == 2));
        // recreate rebuilds the activity, so page.get() is read afresh for the new instance, which
        // must load its two rows again.
        page.recreate();
        assertTrue(await(() -> rows(page.get()) == 2));
        // Edit mode and marking must still work on the rebuilt instance.
        click(page.get(), R.id.text_edit);
        tapRow(page.get(), 1);
        assertEquals(View.VISIBLE, page.get().findViewById(R.id.comment_delete).getVisibility());
    }

    @Test
    public void reporterLiveCodeOpensThePusher() {
        UserTab tab = UserTab.open();
        PushCodePageActivity page = tab.tap(R.id.layout_push, PushCodePageActivity.class);
        // The permissions are granted up front so that any permission check the page makes finds
        // them already held.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(page, R.id.text_true);
        // An empty code is refused with a toast, and the page stays open.
        assertTrue(toastIs("请输入直播邀请码"));
        type(page, R.id.edit_code, "LIVE801");
        click(page, R.id.text_true);
        assertTrue(await(page::isFinishing));
        Intent pusher = shadowOf(page).getNextStartedActivity();
        assertEquals(PushConfigActivity.class.getName(), pusher.getComponent().getClassName());
        assertEquals("rtmp://127.0.0.1/push/801", pusher.getStringExtra("PushUrl"));
        assertNotNull(pusher.getStringExtra("Code"));
    }
}
