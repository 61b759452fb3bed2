/*
 * Checks the rules under the live jobs: that opening a room counts one view and that the sort icon
 * reverses the posts, that a live without an address shows its cover while a replay plays, and how
 * likes, the live tab and the pull-to-refresh lists behave when a request fails or the server is
 * unreachable. The server is made unreachable by pointing the cms.server system property at DOWN
 * before the next screen is opened. topic() reads the live's stored counters from the server
 * directly, so the checks look at what the app sent rather than at what the screen shows.
 */
package com.android.zghjb.live;

import static com.android.zghjb.live.LiveRoutes.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.CmsRule;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import vellavio.android.com.live.R;
import vellavio.android.com.live.bean.LiveRoomMessageBean;
import vellavio.android.com.live.ui.ChatRoomFragment;
import vellavio.android.com.live.ui.LiveDetailsActivity;
import vellavio.android.com.live.ui.LiveRoomFragment;

/** The rules the live jobs rest on: counting, order, missing addresses, answers and errors. */
@RunWith(RobolectricTestRunner.class)
public class LiveRulesTest {
    @Rule
    public CmsRule cms = new CmsRule();

    /**
     * Port 1 on the loopback address has nothing listening, so each request there fails at
     * connect.
     */
    private static final String DOWN = "http://127.0.0.1:1";

    private LiveDetailsActivity openRoom(int row, int recycler) throws Exception {
        FragmentActivity home = openLiveTab();
        LiveDetailsActivity room = Robolectric.buildActivity(LiveDetailsActivity.class,
                tapRow(home, home.findViewById(recycler), row)).setup().get();
        // The room is ready once the count shows at least two characters, as in "56", which a
        // one-character value such as "0" does not satisfy.
        assertTrue(CmsRule.await(() -> ((TextView) room.findViewById(R.id.tv_count)).getText().length() > 1));
        return room;
    }

    @Test
    public void openingCountsOneViewAndTheSortIconPutsTheFirstPostOnTop() throws Exception {
        LiveDetailsActivity room = openRoom(0, R.id.recycler_live);
        assertTrue(CmsRule.await(() -> topic(801).has("viewCount")));
        // The short pause lets any second view request arrive first, so the check of exactly 1
        // would catch a duplicate count.
        Thread.sleep(300);
        assertEquals(1, topic(801).get("viewCount").getAsInt());

        ((androidx.viewpager.widget.ViewPager) room.findViewById(R.id.viewpager)).setCurrentItem(2);
        assertTrue(CmsRule.await(() -> posts(room).size() == 2));
        assertEquals("现场已经来了很多志愿者。", posts(room).get(0).getText());
        room.findViewById(R.id.sort_image).performClick();
        // The sort icon reverses the order, so the first post, shown last by default, moves to
        // index 0; the poll covers the reload.
        assertTrue(CmsRule.await(() -> "各位观众好，世界环境日主题活动即将开始。".equals(posts(room).get(0).getText())));
    }

    @Test
    public void aLiveWithoutAddressShowsItsCoverAndAReplayPlays() throws Exception {
        Intent link = linkTo(802);
        LiveDetailsActivity forecast = Robolectric.buildActivity(LiveDetailsActivity.class, link).setup().get();
        // Without a play address the room shows the cover box and hides the player; a replay has
        // an address, so the replay room below plays.
        assertTrue(CmsRule.await(() -> forecast.findViewById(R.id.no_url_relative).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, forecast.findViewById(R.id.aliplayerview).getVisibility());

        LiveDetailsActivity replay = openRoom(0, R.id.recycler_replay);
        assertEquals(View.VISIBLE, replay.findViewById(R.id.aliplayerview).getVisibility());
        assertEquals(View.GONE, replay.findViewById(R.id.no_url_relative).getVisibility());
    }

    @Test
    public void aFailedLikeToastsAndTheLiveTabKeepsItsListWhenTheServerIsDown() throws Exception {
        Intent missing = linkTo(999);
        LiveDetailsActivity gone = Robolectric.buildActivity(LiveDetailsActivity.class, missing).setup().get();
        gone.findViewById(R.id.click_zan).performClick();
        assertTrue(CmsRule.await(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast())));
        // A missing live id fails the like with a toast, and the count stays at 0, with no local
        // increment.
        assertEquals("0", ((TextView) gone.findViewById(R.id.tv_count)).getText().toString());

        // The tab shows the list kept from the last answer.
        openLiveTab();
        // The first openLiveTab() fills and stores the list; with the server then unreachable, the
        // tab rebuilt below shows that stored list.
        System.setProperty("cms.server", DOWN);
        FragmentActivity home = liveTab();
        assertEquals(1, CmsRule.rows(home.findViewById(R.id.recycler_live)).size());
        // The failed request's toast is a different message from the like failure's, so the poll
        // shows the tab reported the error itself.
        assertTrue(CmsRule.await(() -> ShadowToast.getTextOfLatestToast() != null && !"提交失败".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void postsAndChatEndTheirPullWhenTheServerIsDown() throws Exception {
        LiveDetailsActivity room = openRoom(0, R.id.recycler_live);
        ((androidx.viewpager.widget.ViewPager) room.findViewById(R.id.viewpager)).setCurrentItem(2);
        assertTrue(CmsRule.await(() -> posts(room).size() == 2));
        System.setProperty("cms.server", DOWN);
        // The posts page and the chat page are each pulled in turn, with the same check.
        for (Class<? extends Fragment> tab : List.of(LiveRoomFragment.class, ChatRoomFragment.class)) {
            SmartRefreshLayout pull = fragment(room, tab).getView().findViewById(R.id.refreshLayout);
            // a refused request can end the pull within one idle, so the start is noted as it passes
            boolean[] began = {false};
            pull.setOnMultiListener(new SimpleMultiListener() {
                @Override
                public void onStateChanged(RefreshLayout layout, RefreshState old, RefreshState now) {
                    began[0] |= now == RefreshState.Refreshing;
                }
            });
            pull.autoRefresh();
            // A pull passes only if it reached Refreshing and then returned to None, so a refresh
            // that never started or never ended fails, named by its page.
            assertTrue(tab.getSimpleName(), CmsRule.await(() -> began[0] && pull.getState() == RefreshState.None));
        }
    }

    /** A live opened from a pushed or shared link (HomeActivity, JsOpenAppHelper). */
    private static Intent linkTo(int liveID) {
        // A bare FragmentActivity serves as the origin, as a pushed or shared link has no home
        // screen behind it.
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityUtils.routeLiveDetailsActivity(from, liveID);
        return shadowOf(from).getNextStartedActivity();
    }

    private static <T extends Fragment> T fragment(FragmentActivity room, Class<T> type) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            // Only a fragment that has a view counts; otherwise null is returned, which posts()
            // turns into an empty list.
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static List<LiveRoomMessageBean.ListBean> posts(FragmentActivity room) {
        LiveRoomFragment f = fragment(room, LiveRoomFragment.class);
        return f == null ? java.util.Collections.emptyList()
                : (List<LiveRoomMessageBean.ListBean>) CmsRule.rows(f.getView().findViewById(R.id.live_message_recycler));
    }

    private JsonObject topic(int id) {
        try {
            // A synchronous OkHttp call to the server's topic endpoint for this live, parsed as
            // one JSON object.
            String body = new OkHttpClient().newCall(new Request.Builder()
                    .url(cms.cms.baseUrl() + "/live/getLiveTopic?id=" + id).build()).execute().body().string();
            return JsonParser.parseString(body).getAsJsonObject();
        } catch (java.io.IOException e) {
            // The IOException is rethrown as an AssertionError, so callers, the await lambdas
            // among them, need not handle a checked exception.
            throw new AssertionError(e);
        }
    }
}
