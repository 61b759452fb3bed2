package com.android.zghjb.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.zghjb.CmsRule;
import com.android.zghjb.HomeActivity;
import com.android.zghjb.R;
import com.android.zghjb.workenum.WorkerNumberFragment;
import com.android.zghjb.workenum.view.HotMediaFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vellavio.android.com.depends.workenum.bean.WeMediaRecommendBean;

/** The media-account jobs, each reached from the home screen the way the app routes it. */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {
    @Rule
    public CmsRule cms = new CmsRule();

    @Test
    public void mediaTabShowsCatalogTabsAndRecommendedListWithStrip() {
        HomeActivity home = MediaSteps.openHome();
        WorkerNumberFragment tab = MediaSteps.openMediaTab(home);
        ViewPager pager = tab.getView().findViewById(R.id.viewpager);
        assertTrue(CmsRule.await(() -> pager.getAdapter().getCount() == 4));
        assertEquals("推荐", pager.getAdapter().getPageTitle(0));
        assertEquals("观察家", pager.getAdapter().getPageTitle(3));
        Fragment first = tab.getChildFragmentManager().getFragments().get(0);
        assertTrue(first instanceof HotMediaFragment);
        View list = first.getView().findViewById(R.id.recycler);
        assertTrue(CmsRule.await(() -> MediaSteps.rows(list).size() == 6));
        assertTrue(MediaSteps.rows(list).get(5) instanceof WeMediaRecommendBean);
    }
}
