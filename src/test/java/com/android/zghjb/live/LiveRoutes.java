package com.android.zghjb.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.zghjb.CmsRule;
import com.android.zghjb.HomeActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;

import vellavio.android.com.live.R;

/** The app's ways into the live screens, as the tests walk them. */
final class LiveRoutes {
    private LiveRoutes() {
    }

    /** The start: the server configuration kept, the home screen, then its live tab ("直播"). */
    static FragmentActivity openLiveTab() throws Exception {
        CmsRule.config();
        return liveTab();
    }

    /** The home screen's live tab, with the configuration already kept. */
    static FragmentActivity liveTab() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup bar = home.findViewById(com.android.zghjb.R.id.navigation_bottom);
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView name = bar.getChildAt(i).findViewById(com.android.zghjb.R.id.tv_navigation_bottom_item_title);
            if ("直播".contentEquals(name.getText())) {
                bar.getChildAt(i).findViewById(com.android.zghjb.R.id.ll_navigation_bottom_item_news).performClick();
            }
        }
        assertTrue(CmsRule.await(() -> home.findViewById(R.id.recycler_live) != null
                && CmsRule.rows(home.findViewById(R.id.recycler_live)).size() > 0));
        return home;
    }

    /**
     * Taps row pos of the list and returns the screen it starts. The row's own click handler needs
     * RecyclerView 1.2 (getBindingAdapterPosition), newer than the build has, so the adapter's item
     * listener is called as that handler would.
     */
    static Intent tapRow(Activity host, View recycler, int pos) {
        RecyclerView list = (RecyclerView) recycler;
        assertTrue(CmsRule.await(() -> list.findViewHolderForAdapterPosition(pos) != null));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list.findViewHolderForAdapterPosition(pos).itemView, pos);
        return shadowOf(host).getNextStartedActivity();
    }

    static Intent tap(Activity host, int id) {
        host.findViewById(id).performClick();
        return shadowOf(host).getNextStartedActivity();
    }
}
