/*
 * Opens article-related pages the way the app does: through ArticleRouteListener, ActivityUtils
 * routes, pushed messages and the home screen. Each started activity is built from its intent,
 * then checked for what it loads or shows. A plain BaseActivity built before each test is the host
 * that launches pages. base holds the site address from the config, and expected URLs are formed
 * from it. Web pages are checked through the Android WebView inside the X5 wrapper, whose last
 * loaded URL Robolectric records. The main looper is advanced where a page posts delayed work.
 */
package com.android.zghjb.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.CmsRule;
import com.android.zghjb.HomeActivity;
import com.android.zghjb.R;
import com.android.zghjb.base.BaseActivity;
import com.android.zghjb.home.listener.ArticleRouteListener;
import com.android.zghjb.home.view.LinkWebViewActivity;
import com.android.zghjb.home.view.NewsDetailsActivity;
import com.android.zghjb.home.view.ShopWebView;
import com.android.zghjb.speechutils.PlayerView;
import com.android.zghjb.task.ZxingThread;
import com.android.zghjb.umeng.PosterActivity;
import com.android.zghjb.umeng.UmengMessageBean;
import com.android.zghjb.user.view.MyCreatArticlesActivity;
import com.android.zghjb.utils.MessageEvent;
import com.android.zghjb.utils.NewsDetailsScrollComment;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import vellavio.android.com.depends.cache.ACache;
import vellavio.android.com.depends.bean.Article;

/** Read-aloud, scroll to comments, gallery, shop and web pages, each opened through the app's routes. */
@RunWith(RobolectricTestRunner.class)
public class ArticleExtrasTest {
    @Rule
    public CmsRule cms = new CmsRule();
    /**
     * Every intent started from host lands in its shadow's queue, read back with
     * getNextStartedActivity.
     */
    private BaseActivity host;
    private String base;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // CmsRule.config returns the stored config; getWebUrl gives the site root used for all
        // expected page URLs.
        base = CmsRule.config().getWebUrl();
    }

    @Test
    public void detailsScrollsToCommentsAndReadsTheArticleAloud() {
        // A comment tap in a list posts this before opening the page.
        EventBus.getDefault().postSticky(new NewsDetailsScrollComment());
        NewsDetailsActivity page = open(101);
        // The page's content holder has the X5 web view as its first child.
        WebView x5 = (WebView) page.mContent.getChildAt(0);
        // onPageFinished is called directly because nothing really loads under Robolectric. With
        // the sticky event present, the page then schedules a scroll to the comments.
        x5.getWebViewClient().onPageFinished(x5, page.mCurrentUrl);
        // Advancing the main looper by 600 ms runs that delayed call, which loads viewComment. The
        // sticky event is removed, so the scroll happens only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("javascript:viewComment()", shadowOf((android.webkit.WebView) x5.getView()).getLastLoadedUrl());
        assertNull(EventBus.getDefault().getStickyEvent(NewsDetailsScrollComment.class));

        View voice = page.findViewById(R.id.image_voice);
        // The voice button appears after the article body has been fetched.
        assertTrue(CmsRule.await(() -> voice.getVisibility() == View.VISIBLE));
        // Overlay permission is granted so the player bar can show.
        ShadowSettings.setCanDrawOverlays(true);
        voice.performClick();
        assertTrue(PlayerView.isShown);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Robolectric's TextToSpeech does not call its init listener, so the test calls onInit
        // with SUCCESS; the page then speaks its first part.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        String spoken = shadowOf(tts).getLastSpokenText();
        assertTrue(spoken, spoken != null && !spoken.isEmpty());
        // The last part finished: the bar shows paused and the index starts over.
        shadowOf(tts).getUtteranceProgressListener().onDone(String.valueOf(PlayerView.voiceList.size() - 1));
        assertTrue(CmsRule.await(() -> PlayerView.voice_index == -1));
    }

    @Test
    public void fontSizeFollowsTheStoredChoiceAndAPinch() {
        NewsDetailsActivity page = open(101);
        WebView x5 = (WebView) page.mContent.getChildAt(0);
        android.webkit.WebView system = (android.webkit.WebView) x5.getView();
        x5.getWebChromeClient().onProgressChanged(x5, 100);
        // Full progress makes the page apply the stored size; the stored "1" becomes md.
        assertEquals("javascript:zoomFont('md')", shadowOf(system).getLastLoadedUrl());
        assertEquals("1", ACache.get(page).getAsString("detailFontSize"));
        // Two fingers moving 300 px apart make the text one size larger.
        pinch(page, 100, 400);
        assertEquals("javascript:zoomFont('lg')", shadowOf(system).getLastLoadedUrl());
        assertEquals("2", ACache.get(page).getAsString("detailFontSize"));
        // Three pinches in go from 2 to 1, then 1 to 0; the third stays at 0 and shows the
        // smallest-size toast.
        pinch(page, 400, 100);
        pinch(page, 400, 100);
        pinch(page, 400, 100);
        assertEquals("0", ACache.get(page).getAsString("detailFontSize"));
        assertTrue(ShadowToast.showedToast(page.getString(R.string.detail_cur_fontsize_smaill)));
    }

    /**
     * The fingers go down 'from' pixels apart and lift 'to' pixels apart; whether the distance
     * grows or shrinks decides the size step.
     */
    private static void pinch(Activity page, float from, float to) {
        page.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN, from));
        page.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_UP, to));
    }

    /**
     * Builds a two-pointer event with fingers at x = 100 and x = 100 + apart, both at y = 300, so
     * apart is their distance.
     */
    private static MotionEvent twoFingers(int action, float apart) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 100 + i * apart;
            coords[i].y = 300;
        }
        // The pointer index shifted into the action marks pointer 1 as the finger going down or
        // up.
        return MotionEvent.obtain(0, 0, action | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void galleryShowsEachCaptionAndTheCreditsOnTheLastPage() {
        Article gallery = new Article();
        gallery.setFileID(104);
        // articleType 1 routes the article to ImageActivity instead of the details page.
        gallery.setArticleType(1);
        new ArticleRouteListener(gallery).onClick((Activity) host);
        Activity page = Robolectric.buildActivity(com.android.zghjb.home.view.ImageActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TextView num = page.findViewById(R.id.tv_num);
        // The counter gets text only once the images have loaded.
        assertTrue(CmsRule.await(() -> num.getText().length() > 0));
        androidx.viewpager.widget.ViewPager pager = page.findViewById(R.id.viewpager);
        int count = pager.getAdapter().getCount();
        assertTrue(count > 1);
        assertEquals(View.GONE, page.findViewById(R.id.tv_author_editor).getVisibility());
        // Moving to the last page fires the page listener, which puts the count in the counter and
        // shows the credits.
        pager.setCurrentItem(count - 1);
        assertTrue(num.getText().toString().contains(String.valueOf(count)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_author_editor).getVisibility());
        assertEquals("作者:记者王晓  编辑:李青", ((TextView) page.findViewById(R.id.tv_author_editor)).getText().toString());
    }

    @Test
    public void galleryWithoutImagesShowsNoCounterAndStillShares() {
        Article gallery = new Article();
        // Article 101 opened as a gallery has no images, so the title loads but the counter stays
        // empty.
        gallery.setFileID(101);
        gallery.setArticleType(1);
        new ArticleRouteListener(gallery).onClick((Activity) host);
        Activity page = Robolectric.buildActivity(com.android.zghjb.home.view.ImageActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        TextView title = page.findViewById(R.id.tv_title);
        assertTrue(CmsRule.await(() -> title.getText().length() > 0));
        assertEquals("", ((TextView) page.findViewById(R.id.tv_num)).getText().toString());
        // With no page to take a picture from, the article itself is shared.
        page.findViewById(R.id.linear_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(page).getNextStartedActivity().getAction());
    }

    @Test
    public void shopAndMyPublishedPagesLoadTheSitePages() throws IOException {
        ActivityUtils.routeShope(host);
        ShopWebView shop = Robolectric.buildActivity(ShopWebView.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView browser = shop.findViewById(R.id.brower);
        // routeShope starts ShopWebView on the points mall page.
        assertEquals(base + "/integralmall.html", shadowOf((android.webkit.WebView) browser.getView()).getLastLoadedUrl());

        // My published pages sit behind the login gate, then show the web fragment.
        ActivityUtils.routeMyCreatArticleActivity(host);
        // With no one signed in, the route starts the login page instead.
        assertTrue(shadowOf(host).getNextStartedActivity().getComponent().getClassName().endsWith("LoginActivity"));
        // loginByPresenter signs in without the UI, so the second call passes the gate.
        CmsRule.loginByPresenter();
        ActivityUtils.routeMyCreatArticleActivity(host);
        Intent mine = shadowOf(host).getNextStartedActivity();
        assertEquals(MyCreatArticlesActivity.class.getName(), mine.getComponent().getClassName());
        MyCreatArticlesActivity page = Robolectric.buildActivity(MyCreatArticlesActivity.class, mine).setup().get();
        // The web fragment places its WebView as the first child of layout_content_web.
        android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) page.findViewById(R.id.layout_content_web)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith(base + "/myPublish.html"));
        // The page, asked for with the cookie the app set, lists the signed-in user's own articles only.
        HttpURLConnection get = (HttpURLConnection) new URL(url).openConnection();
        // Robolectric's WebView fetches nothing, so the test requests the page itself with the
        // cookie the app put in CookieManager; the server picks whose articles to list from it.
        get.setRequestProperty("Cookie", android.webkit.CookieManager.getInstance().getCookie(url));
        String html = new String(get.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("小区旁的河道变清了") && !html.contains("全国空气质量持续改善"));
    }

    @Test
    public void homeScreenOpensPushedArticlesAndItsWebTab() {
        // A message tap starts the home screen with the article id; its type picks the page.
        Intent start = new Intent(host, HomeActivity.class).putExtra("id", "101");
        // Given id 101, the home screen looks the article up and opens the page its type calls
        // for.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, start).setup();
        HomeActivity home = controller.get();
        assertTrue(CmsRule.await(() -> next(home, NewsDetailsActivity.class)));
        UmengMessageBean.ExtraBean extra = new UmengMessageBean.ExtraBean();
        // Aid 104 is a gallery, so the push opens ImageActivity; the unknown 999999 below only
        // brings a toast.
        extra.setAid("104");
        MessageEvent.NotifyHomeGetUmengPushMsg_OnLine push = new MessageEvent.NotifyHomeGetUmengPushMsg_OnLine();
        push.setMessage(extra);
        EventBus.getDefault().post(push);
        assertTrue(CmsRule.await(() -> next(home, com.android.zghjb.home.view.ImageActivity.class)));
        extra.setAid("999999");
        EventBus.getDefault().post(push);
        assertTrue(CmsRule.await(() -> ShadowToast.showedToast("未获取到有效的稿件信息!")));
        // With type url the link page starts directly, so no await is needed.
        controller.newIntent(new Intent().putExtra("id", base + "/pages/a.html").putExtra("type", "url"));
        assertTrue(next(home, LinkWebViewActivity.class));

        // The e-paper tab is a web page with the user's cookie sign.
        ((android.view.ViewGroup) home.findViewById(R.id.navigation_bottom)).getChildAt(3)
                .findViewById(R.id.ll_navigation_bottom_item_news).performClick();
        // idle runs the posted fragment work so the web view exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.view.ViewGroup web = home.findViewById(R.id.frame_content).findViewById(R.id.layout_content_web);
        String epaper = shadowOf((android.webkit.WebView) web.getChildAt(0)).getLastLoadedUrl();
        assertTrue(epaper, epaper.startsWith(base + "/epaper.html?id=1"));
    }

    @Test
    public void posterShowsTheArticlePosterOrTheGivenOneAndALongPressOffersToSaveTheImage() {
        // A link page passes only the poster's address.
        ActivityUtils.routePosterActivity(host, base + "/app/html/poster.html?id=102");
        PosterActivity given = Robolectric.buildActivity(PosterActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(shadowOf(given.getWebView().getWebCreator().getWebView()).getLastLoadedUrl()
                .startsWith(base + "/app/html/poster.html?id=102"));
        // Built with article id 101 and type new, the page forms the poster address for that
        // article itself.
        PosterActivity poster = Robolectric.buildActivity(PosterActivity.class, new Intent(host, PosterActivity.class)
                .putExtra("intent_article_id", 101).putExtra("intent_TYPE", "new")).setup().get();
        android.webkit.WebView web = poster.getWebView().getWebCreator().getWebView();
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(base + "/app/html/poster.html?id=101"));
        // A picture without a QR code: the menu offers saving only.
        new ZxingThread(poster, base + "/img/u10001.png").start();
        assertTrue(CmsRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.text_zxing).getVisibility());
    }

    /**
     * Removes the next started intent from the queue, so each call consumes one; true only if that
     * intent is for the given class.
     */
    private static boolean next(Activity activity, Class<?> type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null && type.getName().equals(intent.getComponent().getClassName());
    }

    /**
     * The route listener picks the page from the article fields; with no articleType set, it
     * starts NewsDetailsActivity in column 11.
     */
    private NewsDetailsActivity open(int aid) {
        Article article = new Article();
        article.setFileID(aid);
        article.setColumnID(11);
        new ArticleRouteListener(article).onClick((Activity) host);
        return Robolectric.buildActivity(NewsDetailsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }
}
