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
import com.android.zghjb.workenum.WorkerNumberFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import com.android.zghjb.helper.AccountHelper;
import com.android.zghjb.workenum.present.WorkerNumPresent;
import vellavio.android.com.depends.workenum.bean.MediaListBean;
import vellavio.android.com.depends.workenum.bean.MediaNewsListBean;
import vellavio.android.com.depends.workenum.bean.WeMediaRecommendBean;

/** The app's ways into the media screens, as the tests walk them. */
final class MediaSteps {
    private MediaSteps() {
    }

    /** The server configuration as the start screen keeps it, then the home screen. */
    static HomeActivity openHome() {
        CmsRule.config();
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The home tab's column named "环境号", selected as a tap on its tab does. */
    static WorkerNumberFragment openMediaTab(HomeActivity home) {
        assertTrue(CmsRule.await(() -> CmsRule.homeFragment(home) != null && CmsRule.homeFragment(home).getView() != null
                && ((ViewPager) CmsRule.homeFragment(home).getView().findViewById(R.id.viewpager)).getAdapter() != null));
        ViewPager pager = CmsRule.homeFragment(home).getView().findViewById(R.id.viewpager);
        int tab = -1;
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if ("环境号".equals(String.valueOf(pager.getAdapter().getPageTitle(i)))) tab = i;
        }
        assertTrue(tab >= 0);
        pager.setCurrentItem(tab);
        assertTrue(CmsRule.await(() -> mediaTab(home) != null && mediaTab(home).getView() != null));
        return mediaTab(home);
    }

    private static WorkerNumberFragment mediaTab(HomeActivity home) {
        for (Fragment f : CmsRule.homeFragment(home).getChildFragmentManager().getFragments()) {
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
        List<?> rows = CmsRule.rows(recycler);
        for (int i = 0; i < rows.size(); i++) {
            if (!(rows.get(i) instanceof WeMediaRecommendBean) && ((MediaNewsListBean.ListBean) rows.get(i)).getMediaID() == mediaID) return i;
        }
        throw new AssertionError("no row of media " + mediaID);
    }

    static MediaNewsListBean.ListBean mediaRow(View recycler, int mediaID) {
        return (MediaNewsListBean.ListBean) CmsRule.rows(recycler).get(rowOf(recycler, mediaID));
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

    static <A extends Activity> A start(Class<A> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
