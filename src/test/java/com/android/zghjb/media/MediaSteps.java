package com.android.zghjb.media;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.zghjb.CmsRule;
import com.android.zghjb.HomeActivity;
import com.android.zghjb.R;
import com.android.zghjb.home.view.HomeFragment;
import com.android.zghjb.workenum.WorkerNumberFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import com.android.zghjb.helper.AccountHelper;
import com.android.zghjb.workenum.present.WorkerNumPresent;
import vellavio.android.com.depends.workenum.bean.MediaListBean;
import vellavio.android.com.depends.workenum.bean.MediaNewsListBean;
import vellavio.android.com.depends.workenum.bean.WeMediaRecommendBean;

import vellavio.android.com.depends.DependsApplication;
import vellavio.android.com.depends.cache.ACache;
import vellavio.android.com.depends.network.HttpService;
import vellavio.android.com.depends.usercenter.bean.LoginBean;
import vellavio.android.com.depends.utils.MD5Util;

/** The app's ways into the media screens, as the tests walk them. */
final class MediaSteps {
    private MediaSteps() {
    }

    /** The server configuration as the start screen keeps it, then the home screen. */
    static HomeActivity openHome() {
        ACache.get(DependsApplication.getInstance()).put("cache_config",
                new Gson().toJson(HttpService.getInstance().getServerConfiguration("1").blockingFirst()));
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The home tab's column named "环境号", selected as a tap on its tab does. */
    static WorkerNumberFragment openMediaTab(HomeActivity home) {
        assertTrue(CmsRule.await(() -> homeFragment(home) != null && homeFragment(home).getView() != null
                && ((ViewPager) homeFragment(home).getView().findViewById(R.id.viewpager)).getAdapter() != null));
        ViewPager pager = homeFragment(home).getView().findViewById(R.id.viewpager);
        int tab = -1;
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if ("环境号".equals(String.valueOf(pager.getAdapter().getPageTitle(i)))) tab = i;
        }
        assertTrue(tab >= 0);
        pager.setCurrentItem(tab);
        assertTrue(CmsRule.await(() -> mediaTab(home) != null && mediaTab(home).getView() != null));
        return mediaTab(home);
    }

    static HomeFragment homeFragment(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        return null;
    }

    private static WorkerNumberFragment mediaTab(HomeActivity home) {
        for (Fragment f : homeFragment(home).getChildFragmentManager().getFragments()) {
            if (f instanceof WorkerNumberFragment) return (WorkerNumberFragment) f;
        }
        return null;
    }

    /** The pager's page i, shown as a tap on its tab does, once its view exists. */
    static View page(ViewPager pager, int i) {
        pager.setCurrentItem(i);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, i);
        pager.getAdapter().finishUpdate(pager);
        assertTrue(CmsRule.await(() -> page.getView() != null));
        return page.getView();
    }

    static List<?> rows(View recycler) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) recycler).getAdapter()).getData();
    }

    /**
     * Taps row pos of the list and returns the screen it starts. The row's own click handler needs
     * a newer RecyclerView than the build has, so the adapter's item listener is called as that
     * handler would.
     */
    static Intent tapRow(Activity host, View recycler, int pos) {
        RecyclerView list = (RecyclerView) recycler;
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, list, pos);
        return shadowOf(host).getNextStartedActivity();
    }

    /** The row's view holder, laid out first when it is off the screen. */
    static RecyclerView.ViewHolder holder(View recycler, int pos) {
        RecyclerView list = (RecyclerView) recycler;
        list.scrollToPosition(pos);
        assertTrue(CmsRule.await(() -> list.findViewHolderForAdapterPosition(pos) != null));
        return list.findViewHolderForAdapterPosition(pos);
    }

    /** The first article row of that media account. */
    static int rowOf(View recycler, int mediaID) {
        List<?> rows = rows(recycler);
        for (int i = 0; i < rows.size(); i++) {
            if (!(rows.get(i) instanceof WeMediaRecommendBean) && ((MediaNewsListBean.ListBean) rows.get(i)).getMediaID() == mediaID) return i;
        }
        throw new AssertionError("no row of media " + mediaID);
    }

    static MediaNewsListBean.ListBean mediaRow(View recycler, int mediaID) {
        return (MediaNewsListBean.ListBean) rows(recycler).get(rowOf(recycler, mediaID));
    }

    /** Whether the demo account follows the media account, as the server has it. */
    static boolean subscribed(int mediaID) {
        List<Boolean> found = new ArrayList<>();
        WorkerNumPresent.newInstance().getMySubWeMedia(AccountHelper.get().getUid(), AccountHelper.get().getUserdesign(),
                new WorkerNumPresent.LoadListener<MediaListBean>() {
                    public void loadData(MediaListBean bean) {
                        boolean in = false;
                        for (MediaListBean.ListBean m : bean.getList()) in |= m.getMediaID() == mediaID;
                        found.add(in);
                    }

                    public void loadError(String msg) {
                    }
                });
        assertTrue(CmsRule.await(() -> !found.isEmpty()));
        return found.get(0);
    }

    /** Logs the demo account in and keeps it as "login", as UserCenterPresentImp does. */
    static void login() {
        LoginBean bean = HttpService.getInstance().login(1, "13800000000", MD5Util.md5("123456"), "", 0).blockingFirst();
        assertTrue(bean.isSuccess());
        ACache.get(DependsApplication.getInstance()).put("login", LoginBean.toString(bean));
    }

    static <A extends Activity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
