package com.android.zghjb.news;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.zghjb.CmsRule;
import com.android.zghjb.HomeActivity;
import com.android.zghjb.home.view.HomeFragment;
import com.android.zghjb.utils.SpColumnsHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import org.robolectric.Robolectric;

import java.util.List;

import vellavio.android.com.depends.DependsApplication;
import vellavio.android.com.depends.bean.ColumnsBean;
import vellavio.android.com.depends.cache.ACache;
import vellavio.android.com.depends.network.HttpService;
import vellavio.android.com.depends.usercenter.bean.LoginBean;
import vellavio.android.com.depends.utils.MD5Util;

/** The app's ways into the news screens, as the tests walk them. */
final class NewsRoutes {
    private NewsRoutes() {
    }

    /** The server configuration as the start screen keeps it. */
    static void cacheConfig() {
        ACache.get(DependsApplication.getInstance()).put("cache_config",
                new Gson().toJson(HttpService.getInstance().getServerConfiguration("1").blockingFirst()));
    }

    /** The demo account, kept as "login" the way a login does. */
    static void login() {
        LoginBean bean = HttpService.getInstance().login(1, "13800000000", MD5Util.md5("123456"), "", 0).blockingFirst();
        assertTrue(bean.isSuccess());
        ACache.get(DependsApplication.getInstance()).put("login", LoginBean.toString(bean));
    }

    /** HomeActivity with its first bottom tab, once HomeFragment has its column tabs. */
    static HomeActivity openHome() {
        cacheConfig();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(CmsRule.await(() -> homeFragment(home) != null && homeFragment(home).getView() != null
                && pager(home).getAdapter() != null));
        return home;
    }

    static HomeFragment homeFragment(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        return null;
    }

    static androidx.viewpager.widget.ViewPager pager(FragmentActivity home) {
        return homeFragment(home).getView().findViewById(com.android.zghjb.R.id.viewpager);
    }

    /** The columns the home's tabs show, as HomeFragment keeps them through SpColumnsHelper. */
    static List<ColumnsBean> columnsOf(HomeActivity home) {
        return SpColumnsHelper.getSubColumnsList(home);
    }

    static List<?> rows(View recycler) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) recycler).getAdapter()).getData();
    }

    /** Runs the adapter's item listener as the row's click handler would, and returns the screen it starts. */
    static Intent tapRow(Activity host, RecyclerView list, int pos) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, new View(host), pos);
        return shadowOf(host).getNextStartedActivity();
    }
}
