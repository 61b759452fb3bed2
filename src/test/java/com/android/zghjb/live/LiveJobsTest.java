/*
 * Walks the live module's screens as a user reaches them from the home screen's live tab: the list
 * of lives, replays and forecasts, the live room with its count, likes, chat, full-screen barrage,
 * comments and share, and the forecast list with its reservation. Rows are tapped through
 * LiveRoutes, which returns the started intent; the test then builds the target activity from that
 * intent, so each screen gets exactly the extras the tap produced. chatRows() and reservations()
 * read the room's chat list and the stored reservations.
 */
package com.android.zghjb.live;

import static com.android.zghjb.live.LiveRoutes.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.android.zghjb.CmsRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import vellavio.android.com.live.R;
import vellavio.android.com.live.bean.ChatRoomMessagebean;
import vellavio.android.com.live.bean.Livebean;
import vellavio.android.com.live.player_aliba.utils.SharedPreferencesUtil;
import vellavio.android.com.live.ui.ChatRoomFragment;
import vellavio.android.com.live.ui.LiveDetailsActivity;
import vellavio.android.com.live.ui.LiveForeCastActivity;

/** The live jobs from the home screen's live tab, answering from the CMS stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest {
    @Rule
    public CmsRule cms = new CmsRule();

    @Test
    public void liveTabListsLivesForecastsAndReplays() throws Exception {
        FragmentActivity home = openLiveTab();
        // The replay list and the forecast text are filled from the same answer that fills the
        // live list, which openLiveTab() has already waited for.
        assertEquals(1, CmsRule.rows(home.findViewById(R.id.recycler_replay)).size());
        assertTrue(((TextView) home.findViewById(R.id.text_forecast)).getText().toString().contains("湿地保护国际论坛"));

        Intent live = tapRow(home, home.findViewById(R.id.recycler_live), 0);
        assertEquals(LiveDetailsActivity.class.getName(), live.getComponent().getClassName());
        // The room is told which live to load by LIVE_ID, and whether it is running by is_live:
        // true from the live list, false from the replay list.
        assertEquals(801, live.getIntExtra("LIVE_ID", 0));
        assertTrue(live.getBooleanExtra("is_live", false));
        Intent replay = tapRow(home, home.findViewById(R.id.recycler_replay), 0);
        assertEquals(803, replay.getIntExtra("LIVE_ID", 0));
        assertFalse(replay.getBooleanExtra("is_live", true));
        Intent forecast = tap(home, R.id.layout_forecast);
        assertEquals(LiveForeCastActivity.class.getName(), forecast.getComponent().getClassName());
        // The forecast screen receives the whole forecast list as a serializable extra rather than
        // an id.
        assertEquals(802, ((List<Livebean.PreListBean>) forecast.getSerializableExtra("forecast_data")).get(0).getLiveID());
    }

    @Test
    public void liveRoomPlaysWithTopicChatLikesBarrageCommentsAndShare() throws Exception {
        FragmentActivity home = openLiveTab();
        LiveDetailsActivity room = Robolectric.buildActivity(LiveDetailsActivity.class,
                tapRow(home, home.findViewById(R.id.recycler_live), 0)).setup().get();
        TextView count = room.findViewById(R.id.tv_count);
        // The count comes from the server after the room opens, so the test polls for it.
        assertTrue(CmsRule.await(() -> "56".equals(count.getText().toString())));
        assertEquals(View.VISIBLE, room.findViewById(R.id.aliplayerview).getVisibility());
        assertEquals(View.GONE, room.findViewById(R.id.no_url_relative).getVisibility());
        assertEquals("直播：世界环境日主题活动现场", ((TextView) room.findViewById(R.id.text_title)).getText().toString());
        assertTrue(CmsRule.await(() -> chatRows(room).size() == 1));

        room.findViewById(R.id.click_zan).performClick();
        // Each tap adds one heart view at once, and the count then rises from 56 to 57 once the
        // like is saved.
        assertEquals(1, ((ViewGroup) room.findViewById(R.id.click_heartLayout)).getChildCount());
        assertTrue(CmsRule.await(() -> "57".equals(count.getText().toString())));

        // Full screen shows the chat as barrage over the player.
        ViewGroup player = room.findViewById(R.id.aliplayerview);
        ((ViewGroup) player.getChildAt(2)).getChildAt(2).performClick();
        // The child indexes walk the player's view tree to the full-screen control; the chat line
        // then appears as barrage in the player's child 1.
        assertEquals(View.VISIBLE, room.findViewById(R.id.bv_danmu).getVisibility());
        assertTrue(CmsRule.await(() -> "支持环保！".equals(((TextView) player.getChildAt(1)).getText().toString())));

        EditText edit = room.findViewById(R.id.edit_comment);
        edit.setText("现场很精彩");
        // Logged out, send opens the login screen instead of posting.
        assertEquals("com.android.zghjb.home.view.LoginActivity",
                tap(room, R.id.button_send).getComponent().getClassName());
        CmsRule.login("13800000000");
        // The edit is given to the page as its focused view before send is tapped.
        shadowOf(room).setCurrentFocus(edit);
        room.findViewById(R.id.button_send).performClick();
        assertTrue(CmsRule.await(() -> chatRows(room).size() == 2));
        // The new comment lands at index 0, so the chat list shows newest first, and the room
        // switches to the chat page, index 1.
        assertEquals("现场很精彩", chatRows(room).get(0).getContent());
        assertEquals(1, ((ViewPager) room.findViewById(R.id.viewpager)).getCurrentItem());

        CmsRule.config();
        Intent share = tap(room, R.id.share_image);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The share goes through a chooser, whose wrapped intent carries a link to this live's
        // page by its id.
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("/live.html?id=801"));
    }

    @Test
    public void forecastIsReservedAndItsRoomKeepsTheReservation() throws Exception {
        FragmentActivity home = openLiveTab();
        LiveForeCastActivity list = Robolectric.buildActivity(LiveForeCastActivity.class,
                tap(home, R.id.layout_forecast)).setup().get();
        View recycler = list.findViewById(R.id.live_message_recycler);
        assertEquals(1, CmsRule.rows(recycler).size());
        // The row's holder exists only after the list has laid out, so the test waits for it
        // before reading its button.
        assertTrue(CmsRule.await(() -> ((androidx.recyclerview.widget.RecyclerView) recycler).findViewHolderForAdapterPosition(0) != null));
        TextView yuyue = ((androidx.recyclerview.widget.RecyclerView) recycler).findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.tv_yuyue);
        yuyue.performClick();
        assertEquals("已预约", yuyue.getText().toString());
        // The reservation is stored at once as the live's id in the preferences.
        assertEquals("802", reservations());

        Intent open = tapRow(list, recycler, 0);
        assertTrue(open.getBooleanExtra("forecast_page", false));
        LiveDetailsActivity room = Robolectric.buildActivity(LiveDetailsActivity.class, open).setup().get();
        TextView roomYuyue = room.findViewById(R.id.tv_yuyue);
        // A room opened from the forecast list reads the stored reservation, so it shows the same
        // state.
        assertEquals("已预约", roomYuyue.getText().toString());
        assertTrue(CmsRule.await(() -> ((TextView) room.findViewById(R.id.tv_time)).getText().length() > 0));
        // The forecast_page extra opens the room on page 2, not the chat page.
        assertEquals(2, ((ViewPager) room.findViewById(R.id.viewpager)).getCurrentItem());
        roomYuyue.performClick();
        assertEquals("预约", roomYuyue.getText().toString());
        // Cancelling in the room removes the id, which leaves the stored value empty.
        assertEquals("", reservations());
    }

    static String reservations() {
        // newInstance binds the util to the named preferences file; getString then reads from that
        // file, so the two calls must run in this order.
        SharedPreferencesUtil.newInstance(vellavio.android.com.depends.DependsApplication.getInstance(), "live_yuyue_file_name");
        return SharedPreferencesUtil.getString("live_yuyue_key", "");
    }

    static List<ChatRoomMessagebean.ListBean> chatRows(FragmentActivity room) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            // A fragment without a view is skipped, and an empty list is returned, so await() can
            // poll before the chat page has been created.
            if (f instanceof ChatRoomFragment && f.getView() != null) {
                return (List<ChatRoomMessagebean.ListBean>) CmsRule.rows(f.getView().findViewById(R.id.live_message_recycler));
            }
        }
        return java.util.Collections.emptyList();
    }
}
