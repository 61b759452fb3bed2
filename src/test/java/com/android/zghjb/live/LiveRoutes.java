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
import com.google.gson.Gson;

import org.robolectric.Robolectric;

import java.util.List;


import vellavio.android.com.depends.cache.ACache;
import vellavio.android.com.depends.DependsApplication;
import vellavio.android.com.depends.network.HttpService;
import vellavio.android.com.depends.usercenter.bean.LoginBean;
import vellavio.android.com.depends.utils.MD5Util;
import vellavio.android.com.live.R;

/** The app's ways into the live screens, as the tests walk them. */
final class LiveRoutes {
    private LiveRoutes() {
    }

    /** The start: the server configuration kept, the home screen, then its live tab ("直播"). */
    static FragmentActivity openLiveTab() throws Exception {
        cacheConfig();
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
                && rows(home.findViewById(R.id.recycler_live)).size() > 0));
        return home;
    }

    static List<?> rows(View recycler) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) recycler).getAdapter()).getData();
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

    /**
     * Logs the demo account in and keeps it as "login", as UserCenterPresentImp does (its login
     * points toast is left out: IntegralToastUtils makes a Toast with null text, which throws).
     */
    static void login() {
        LoginBean bean = HttpService.getInstance().login(1, "13800000000", MD5Util.md5("123456"), "", 0).blockingFirst();
        assertTrue(bean.isSuccess());
        ACache.get(DependsApplication.getInstance()).put("login", LoginBean.toString(bean));
    }

    /** The server configuration as the start screen keeps it. */
    static void cacheConfig() {
        ACache.get(DependsApplication.getInstance()).put("cache_config",
                new Gson().toJson(HttpService.getInstance().getServerConfiguration("1").blockingFirst()));
    }
}
