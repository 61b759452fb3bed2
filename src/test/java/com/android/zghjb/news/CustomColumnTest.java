/*
 * Exercises column editing in two hosts: the CustomColumnFragment inside HomeActivity's drawer and
 * the standalone CustomColumnActivity. In the drawer, edit mode is switched on and a column is
 * removed into the second list. The drag callback's move rules are then probed and the removed
 * column is added back. Closing the drawer must rebuild the home tabs in the edited order. In the
 * second test, a removal made in the activity must reach the home once that activity is destroyed.
 * recycler_1 holds the shown columns and recycler_2 those taken out of it.
 */
package com.android.zghjb.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.zghjb.CmsRule;
import com.android.zghjb.HomeActivity;
import com.android.zghjb.R;
import com.android.zghjb.home.view.CustomColumnActivity;
import com.android.zghjb.home.view.CustomColumnFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import vellavio.android.com.depends.bean.ColumnsBean;

/** Editing the home's columns: the drawer's CustomColumnFragment and CustomColumnActivity. */
@RunWith(RobolectricTestRunner.class)
public class CustomColumnTest {
    @Rule
    public CmsRule cms = new CmsRule();

    /**
     * Casts every row to ColumnsBean, so a list holding any other row type throws
     * ClassCastException.
     */
    private static List<String> names(List<?> columns) {
        List<String> names = new ArrayList<>();
        for (Object c : columns) names.add(((ColumnsBean) c).getColumnName());
        return names;
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // A view holder exists only for a row that has been laid out, so this polls first; a row
        // that never appears fails the test instead of returning null.
        assertTrue(CmsRule.await(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Removes the column at position in edit mode, with its close button. */
    private static void remove(View editor, int position) {
        RecyclerView mine = editor.findViewById(R.id.recycler_1);
        // Only meaningful after text_over has switched the editor into edit mode; position is an
        // adapter position in the shown-columns list.
        holder(mine, position).itemView.findViewById(R.id.layout_close).performClick();
    }

    @Test
    public void drawerRemovesReordersAndAddsThenTheHomeFollows() throws Exception {
        HomeActivity home = NewsRoutes.openHome();
        View editor = null;
        // Keeps the view of the last CustomColumnFragment found; if there is none, editor stays
        // null and the next findViewById throws.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomColumnFragment) editor = f.getView();
        }
        RecyclerView mine = editor.findViewById(R.id.recycler_1);
        RecyclerView others = editor.findViewById(R.id.recycler_2);
        assertTrue(CmsRule.await(() -> CmsRule.rows(mine).size() == 6));

        editor.findViewById(R.id.text_over).performClick();
        assertEquals("完成", ((TextView) editor.findViewById(R.id.text_over)).getText().toString());
        // The first column has no close button and cannot be dragged.
        assertEquals(View.GONE, holder(mine, 0).itemView.findViewById(R.id.layout_close).getVisibility());
        // The six columns are in the home order, so position 4 is 生态; removing it leaves five
        // shown and puts 生态 alone in the second list.
        remove(editor, 4);
        assertEquals(List.of("生态"), names(CmsRule.rows(others)));

        // ItemTouchHelper keeps its callback in the private mCallback field. Reading it by
        // reflection lets the test call onMove directly instead of simulating a drag. This assumes
        // the helper is the list's first item decoration.
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback drag = (ItemTouchHelper.Callback) field.get(mine.getItemDecorationAt(0));
        // Moves into or out of position 0 are refused. Moving 视频, now at 4 after the removal, to
        // position 1 is accepted, giving 要闻, 视频, 地方, 环境号, 我的订阅.
        assertFalse(drag.onMove(mine, holder(mine, 0), holder(mine, 1)));
        assertFalse(drag.onMove(mine, holder(mine, 4), holder(mine, 0)));
        assertTrue(drag.onMove(mine, holder(mine, 4), holder(mine, 1)));
        // Tapping 生态 in the second list appends it to the end of the shown list, which is why it
        // comes last and the second list becomes empty.
        NewsRoutes.tapRow(home, others, 0);
        assertEquals(List.of("要闻", "视频", "地方", "环境号", "我的订阅", "生态"), names(CmsRule.rows(mine)));
        assertTrue(CmsRule.rows(others).isEmpty());

        // Closing the drawer rebuilds the home's tabs in the new order.
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Opening and then closing without animation runs the drawer's close handling at once.
        // That handling resets the button to 编辑 and rebuilds the home's tabs.
        drawer.openDrawer(Gravity.LEFT, false);
        drawer.closeDrawer(Gravity.LEFT, false);
        assertEquals("编辑", ((TextView) editor.findViewById(R.id.text_over)).getText().toString());
        assertTrue(CmsRule.await(() -> HomeNewsTest.titles(home).size() == 6 && HomeNewsTest.titles(home).get(1).equals("视频")));
        assertEquals("生态", HomeNewsTest.titles(home).get(5));
        // The columns saved through SpColumnsHelper must match the editor's order, so the stored
        // list and the tabs agree.
        assertEquals(names(CmsRule.rows(mine)), names(NewsRoutes.columnsOf(home)));
    }

    @Test
    public void editorPageHandsItsChangesToTheHomeWhenItCloses() {
        HomeActivity home = NewsRoutes.openHome();
        CmsRule.homeFragment(home).getView().findViewById(R.id.text_customcolumn).performClick();
        // The editor is built from the intent the home fragment started, so it receives the
        // columns the home handed over.
        ActivityController<CustomColumnActivity> page = Robolectric.buildActivity(CustomColumnActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        View editor = page.get().findViewById(R.id.framelayout);
        assertTrue(CmsRule.await(() -> CmsRule.rows(editor.findViewById(R.id.recycler_1)).size() == 6));
        editor.findViewById(R.id.text_over).performClick();
        // Position 2 is 环境号, the column the home is then expected to drop.
        remove(editor, 2);
        // Only after the controller runs pause, stop and destroy does the home's tab count drop
        // from six to five, so the change is handed over when the page closes.
        page.pause().stop().destroy();
        assertTrue(CmsRule.await(() -> HomeNewsTest.titles(home).size() == 5));
        assertFalse(HomeNewsTest.titles(home).contains("环境号"));
    }
}
