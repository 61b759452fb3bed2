/*
 * Drives the app's article screens under Robolectric against the CMS served by CmsRule, starting
 * each one the way the app does. open fetches an article's detail through ArticleDetailPresent,
 * copies its type and column into an Article, lets ArticleRouteListener fire the intent from a
 * bare host activity, and then builds the started activity from that intent. Custom URL schemes go
 * to the page's X5 WebViewClient through scheme, which asserts the link was intercepted and
 * returns whatever intent it started. Asynchronous results are polled with CmsRule.await. Each
 * started intent is consumed with getNextStartedActivity, so a later check sees only what came
 * after it.
 */
package com.android.zghjb.article;

import static com.android.zghjb.CmsRule.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.CmsRule;
import com.android.zghjb.R;
import com.android.zghjb.comment.view.CommentActivity;
import com.android.zghjb.home.listener.ArticleRouteListener;
import com.android.zghjb.home.present.ArticleDetailPresent;
import com.android.zghjb.home.view.LinkWebViewActivity;
import com.android.zghjb.home.view.NewsDetailsActivity;
import com.android.zghjb.home.view.NewsLinkDetailsActivity;
import com.android.zghjb.home.view.PlayerActivity;
import com.android.zghjb.umeng.JsOpenAppHelper;
import com.android.zghjb.umeng.PosterActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.jzvd.JzvdStd;
import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.ArticleDetail;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.comment.bean.CommentListBean;
import vellavio.android.com.depends.network.HttpService;

/** Article pages reached the way the app routes them, answering from the CMS stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ArticlePagesTest {
    @Rule
    public CmsRule cms = new CmsRule();
    /**
     * Receives the intents fired by route listeners and helpers; tests read its shadow's queue of
     * started activities.
     */
    private Activity host;
    /**
     * Web root from the CMS config; expected URLs are built from it so assertions follow whatever
     * address the rule serves.
     */
    private String base;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so the host is resumed before routing code starts
        // activities from it.
        host = Robolectric.buildActivity(Activity.class).setup().get();
        base = CmsRule.config().getWebUrl();
    }

    @Test
    public void detailsPageLoadsTheArticleAndRoutesEachScheme() {
        // open also asserts that article 101 routes to NewsDetailsActivity before the page is
        // built.
        NewsDetailsActivity page = open(NewsDetailsActivity.class, 101);
        // The page keeps its web view as the first child of mContent; this cast fails if that
        // layout changes.
        com.tencent.smtt.sdk.WebView x5 = (com.tencent.smtt.sdk.WebView) page.mContent.getChildAt(0);
        // Without the X5 core the jar hosts a system WebView and forwards loadUrl to it.
        String loaded = shadowOf((android.webkit.WebView) x5.getView()).getLastLoadedUrl();
        // Only the prefix is checked, so extra query parameters after id=101 are allowed; the
        // loaded URL doubles as the failure message.
        assertTrue(loaded, loaded.startsWith(base + "/app/html/new-article.html?id=101"));

        // The videoplay link carries the media address URL-encoded; the started intent's "url"
        // extra must hold it decoded.
        assertEquals(base + "/v/1.mp4", scheme(page, x5, "videoplay://" + Uri.encode(base + "/v/1.mp4")).getStringExtra("url"));
        // The share link opens PosterActivity carrying the current article's id, 101.
        Intent poster = scheme(page, x5, "share://poster");
        assertEquals(PosterActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals(101, poster.getIntExtra("intent_article_id", 0));
        assertEquals(12, scheme(page, x5, "viewcolumn://12").getIntExtra("intent_src_column_id", 0));
        assertEquals(Intent.ACTION_VIEW, scheme(page, x5, "browser://" + Uri.encode("https://example.org/a")).getAction());
        // A file: target is still intercepted, since scheme asserts true, but nothing starts, so
        // the next started intent is null.
        assertNull(scheme(page, x5, "browser://" + Uri.encode("file:///etc/hosts")));
        // Replying while logged out asks for a login first.
        assertTrue(scheme(page, x5, "replycomment://userid=1&parentuid=2&parentid=3&replyuser=a")
                .getComponent().getClassName().endsWith("LoginActivity"));
        // openarticle fetches the detail and routes by its type: 104 is a gallery.
        x5.getWebViewClient().shouldOverrideUrlLoading(x5, request("openarticle://104"));
        // The detail fetch is asynchronous: peek does not consume the intent, so it can be polled
        // until one appears, and the next line then takes it.
        assertTrue(CmsRule.await(() -> shadowOf(page).peekNextStartedActivity() != null));
        assertTrue(shadowOf(page).getNextStartedActivity().getComponent().getClassName().endsWith("ImageActivity"));
    }

    @Test
    public void commentBarPostsCollectsAndPraisesForTheLoggedInUser() {
        // Signing in before the page is built lets the history, comment, favourite and praise
        // steps below act for a user.
        CmsRule.loginByPresenter();
        NewsDetailsActivity page = open(NewsDetailsActivity.class, 102);
        // The loaded page is recorded in the user's reading history.
        com.tencent.smtt.sdk.WebView x5 = (com.tencent.smtt.sdk.WebView) page.mContent.getChildAt(0);
        // onPageFinished is invoked directly with the page's current URL; that call is what
        // records the read.
        x5.getWebViewClient().onPageFinished(x5, page.mCurrentUrl);
        // Polls the server-side history, the first 20 entries of this user's read list fetched
        // blocking, until article 102 shows up.
        assertTrue(CmsRule.await(() -> {
            for (Article read : HttpService.getInstance().getMyReadArticlesList(page.mUid, page.mUserdesign, 0, 20)
                    .blockingFirst().getList()) {
                if (read.getFileID() == 102) return true;
            }
            return false;
        }));
        // A reply link from the page opens the box addressed to that user.
        x5.getWebViewClient().shouldOverrideUrlLoading(x5, request("replycomment://userid=10001&parentuid=10002&parentid=2&replyuser=" + Uri.encode("江边人")));
        // The reply link shows a dialog whose hint carries the replied-to name, decoded from the
        // link.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("回复 江边人", ((EditText) dialog.findViewById(R.id.edit_comment)).getHint().toString());
        dialog.dismiss();
        // The same dialog object is checked after the bar is tapped, so the box is reused and its
        // hint is reset to empty for a plain comment.
        page.findViewById(R.id.linear_edit).performClick();
        assertEquals("", ((EditText) dialog.findViewById(R.id.edit_comment)).getHint().toString());
        ((EditText) dialog.findViewById(R.id.edit_comment)).setText("河水清了");
        // Success is confirmed by the commit_success toast, read from resources so a wording
        // change does not break the check.
        dialog.findViewById(R.id.comment_btn_right).performClick();
        String done = page.getString(R.string.commit_success);
        assertTrue(CmsRule.await(() -> ShadowToast.showedToast(done)));

        // 102 is already in the demo user's favourites, so the first tap cancels it.
        assertTrue(CmsRule.await(() -> page.findViewById(R.id.img_collect_cancel).getVisibility() == View.VISIBLE));
        // Each tap toggles the favourite, so the two toasts alternate: cancel first, then added.
        page.findViewById(R.id.frame_collect).performClick();
        assertTrue(CmsRule.await(() -> ShadowToast.showedToast("取消收藏!!")));
        page.findViewById(R.id.frame_collect).performClick();
        assertTrue(CmsRule.await(() -> ShadowToast.showedToast("收藏成功!!")));
        // The starting count depends on the data, so the check only requires the text to change
        // after one praise.
        TextView praise = page.findViewById(R.id.tv_detail_praise_num);
        String before = praise.getText().toString();
        page.findViewById(R.id.linear_great).performClick();
        assertTrue(CmsRule.await(() -> !praise.getText().toString().equals(before)));
        // A second praise is refused locally.
        page.findViewById(R.id.linear_great).performClick();
        // No await here, because the refusal happens locally before any request.
        assertTrue(ShadowToast.showedToast("您已经点过赞了"));

        // The comment list shows the new comment under the newest section.
        ActivityUtils.routeCommentActivity(page, page.getArticle());
        // routeCommentActivity started the comment screen from page; its intent is built into a
        // controller, kept so the screen can be recreated later.
        ActivityController<CommentActivity> listPage = Robolectric.buildActivity(CommentActivity.class,
                shadowOf(page).getNextStartedActivity()).setup();
        CommentActivity list = listPage.get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // The list loads asynchronously, so the adapter's data is polled until it is not empty.
        assertTrue(CmsRule.await(() -> !((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData().isEmpty()));
        List<String> seen = new ArrayList<>();
        // Collects every section header title plus a "mine" marker for the posted text; the
        // collected list is the failure message.
        for (Object item : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) recycler.getAdapter()).getData()) {
            CommentListBean.ListBean bean = (CommentListBean.ListBean) item;
            if (bean.isHeader()) seen.add(bean.getHeadTitle());
            if ("河水清了".equals(bean.getContent())) seen.add("mine");
        }
        assertTrue(seen.toString(), seen.contains("最新评论") && seen.contains("mine"));

        // Rebuilt, the screen itself opens the reply box for a tapped comment.
        listPage.recreate();
        // After recreate the controller returns the new instance, so the recycler is looked up
        // again instead of reusing the old one.
        RecyclerView again = listPage.get().findViewById(R.id.recycler);
        assertTrue(CmsRule.await(() -> !CmsRule.rows(again).isEmpty()));
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> rows = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) again.getAdapter();
        // Calls the adapter's item listener for row 0 directly, as a tap would.
        rows.getOnItemClickListener().onItemClick(rows, again, 0);
        // The dialog's context can be wrapped, so base contexts are unwrapped until an Activity is
        // reached; it must be the recreated screen, not the old instance or the detail page.
        Context owner = ShadowDialog.getLatestDialog().getContext();
        while (!(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
        assertSame(listPage.get(), owner);
    }

    @Test
    public void linkArticlesAndLinkPagesOpenTheirPages() throws IOException {
        // A type-3 article with its own URL is expected to route to NewsLinkDetailsActivity.
        Article link = new Article();
        link.setFileID(109);
        link.setArticleType(3);
        link.setArticleUrl(base + "/pages/link.html");
        new ArticleRouteListener(link).onClick(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(NewsLinkDetailsActivity.class.getName(), intent.getComponent().getClassName());
        NewsLinkDetailsActivity page = Robolectric.buildActivity(NewsLinkDetailsActivity.class, intent).setup().get();
        com.tencent.smtt.sdk.WebView x5 = (com.tencent.smtt.sdk.WebView) page.mContent.getChildAt(0);
        assertTrue(shadowOf((android.webkit.WebView) x5.getView()).getLastLoadedUrl().startsWith(base + "/pages/link.html"));

        // the e-paper's articles open as the app's own pages
        ActivityUtils.routeLinkWebviewActivity(host, base + "/epaper.html?id=1");
        // This screen uses a plain android WebView reached through getWebCreator, unlike the X5
        // pages above.
        LinkWebViewActivity web = Robolectric.buildActivity(LinkWebViewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        android.webkit.WebView view = web.getWebView().getWebCreator().getWebView();
        String paper = shadowOf(view).getLastLoadedUrl();
        assertTrue(paper.startsWith(base + "/epaper.html?id=1"));
        // CmsRule.html fetches the page source; the first href ending in openInApp=1 is taken as
        // an in-app article link, and its &amp; entities are decoded before use.
        Matcher article = Pattern.compile("href=\"([^\"]*openInApp=1)\"").matcher(CmsRule.html(paper));
        assertTrue(article.find());
        android.webkit.WebViewClient client = shadowOf(view).getWebViewClient();
        client.shouldOverrideUrlLoading(view, request(article.group(1).replace("&amp;", "&")));
        // An in-app link is resolved asynchronously, so the started intent is awaited.
        assertTrue(CmsRule.await(() -> shadowOf(web).peekNextStartedActivity() != null));
        assertEquals(NewsDetailsActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        // Any other link starts another LinkWebViewActivity, with no await.
        client.shouldOverrideUrlLoading(view, request("https://example.org/other"));
        assertEquals(LinkWebViewActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playerPlaysTheUrlAndDeepLinksRouteByType() {
        // An empty URL starts nothing.
        ActivityUtils.routePlayerActivity(host, "");
        assertNull(shadowOf(host).getNextStartedActivity());
        ActivityUtils.routePlayerActivity(host, base + "/v/1.mp4");
        // Only create() is run; the check reads the data source the video view holds after
        // creation.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class,
                shadowOf(host).getNextStartedActivity()).create().get();
        JzvdStd video = player.findViewById(R.id.jz_video);
        assertEquals(base + "/v/1.mp4", video.jzDataSource.getCurrentUrl().toString());

        // The "news" type takes the id as a string and fetches the article; 104 routes to the
        // gallery as in the detail test.
        JsOpenAppHelper.getInstance().getArticle(host, "news", "104");
        assertTrue(CmsRule.await(() -> shadowOf(host).peekNextStartedActivity() != null));
        assertTrue(shadowOf(host).getNextStartedActivity().getComponent().getClassName().endsWith("ImageActivity"));
        // 106 is a link article to a live room: its link picks the live page.
        JsOpenAppHelper.getInstance().getArticle(host, "news", "106");
        assertTrue(CmsRule.await(() -> shadowOf(host).peekNextStartedActivity() != null));
        Intent live = shadowOf(host).getNextStartedActivity();
        assertTrue(live.getComponent().getClassName().endsWith("LiveDetailsActivity"));
        // The live id extra must be 801, taken from the article's link.
        assertEquals(801, live.getIntExtra("LIVE_ID", 0));
        // The "link" type opens LinkWebViewActivity at once, without any fetch.
        JsOpenAppHelper.getInstance().getArticle(host, "link", base + "/pages/a.html");
        assertEquals(LinkWebViewActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // An id the CMS does not know opens nothing; the next link still routes.
        JsOpenAppHelper.getInstance().getArticle(host, "news", "999999");
        // After the unknown id, 101 is requested; one intent is awaited and the following null
        // check shows that 999999 added none.
        JsOpenAppHelper.getInstance().getArticle(host, "news", "101");
        assertTrue(CmsRule.await(() -> shadowOf(host).peekNextStartedActivity() != null));
        assertEquals(101, ((Article) shadowOf(host).getNextStartedActivity().getSerializableExtra("article")).getFileID());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /**
     * Builds a screen the way a tapped list item does and asserts it is of the given type.
     */
    private <T extends Activity> T open(Class<T> type, int aid) {
        List<ArticleDetail> detail = new ArrayList<>();
        // The callback fills a list so the await lambda can see the result; onFail adds nothing,
        // so a failed fetch makes the await fail.
        new ArticleDetailPresent().getArticleDetail(aid, callback(detail));
        assertTrue(CmsRule.await(() -> !detail.isEmpty()));
        Article article = new Article();
        article.setFileID(aid);
        // Only type and column are copied from the detail; ArticleRouteListener chooses the screen
        // from these.
        article.setArticleType(detail.get(0).getArticleType());
        article.setColumnID(detail.get(0).getColumnID());
        new ArticleRouteListener(article).onClick(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs the full lifecycle, so the page's loading in onCreate has happened before
        // the page is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * A true return means the client handled the URL itself; the result is the intent it started,
     * or null if it started none.
     */
    private Intent scheme(Activity page, com.tencent.smtt.sdk.WebView x5, String url) {
        assertTrue(x5.getWebViewClient().shouldOverrideUrlLoading(x5, request(url)));
        return shadowOf(page).getNextStartedActivity();
    }

    /**
     * Generic so open can collect any bean type into a list.
     */
    private static <T> RequestCallback<T> callback(List<T> into) {
        return new RequestCallback<T>() {
            public void onSuccess(T bean) { into.add(bean); }
            public void onFail(String message) { }
        };
    }
}
