package com.android.zghjb.news;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.zghjb.CmsRule;
import com.android.zghjb.HomeActivity;
import com.android.zghjb.utils.SpColumnsHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;

import java.util.List;

import vellavio.android.com.depends.bean.ColumnsBean;

/** The app's ways into the news screens, as the tests walk them. */
final class NewsRoutes {
    private NewsRoutes() {
    }

    /** HomeActivity with its first bottom tab, once HomeFragment has its column tabs. */
    static HomeActivity openHome() {
        CmsRule.config();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(CmsRule.await(() -> CmsRule.homeFragment(home) != null && CmsRule.homeFragment(home).getView() != null
                && pager(home).getAdapter() != null));
        return home;
    }

    static androidx.viewpager.widget.ViewPager pager(FragmentActivity home) {
        return CmsRule.homeFragment(home).getView().findViewById(com.android.zghjb.R.id.viewpager);
    }

    /** The columns the home's tabs show, as HomeFragment keeps them through SpColumnsHelper. */
    static List<ColumnsBean> columnsOf(HomeActivity home) {
        return SpColumnsHelper.getSubColumnsList(home);
    }

    /** Runs the adapter's item listener as the row's click handler would, and returns the screen it starts. */
    static Intent tapRow(Activity host, RecyclerView list, int pos) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, new View(host), pos);
        return shadowOf(host).getNextStartedActivity();
    }
}
