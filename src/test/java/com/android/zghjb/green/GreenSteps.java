package com.android.zghjb.green;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.zghjb.CmsRule;
import com.android.zghjb.HomeActivity;
import com.android.zghjb.R;
import com.android.zghjb.usercenter.present.UserCenterPresentImp;
import com.android.zghjb.welcome.present.ConfigPresentImp;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import vellavio.android.com.depends.bean.AppConfig;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.callback.ShowStatusCallBack;
import vellavio.android.com.depends.usercenter.bean.LoginBean;
import vellavio.android.com.depends.utils.MD5Util;

/** The steps the green bar tests share: the server's config, the demo login, the home screen. */
final class GreenSteps {
    private GreenSteps() {
    }

    /** Fetches and stores the config the way the splash does, then opens the home screen. */
    static HomeActivity home() {
        List<AppConfig> done = new ArrayList<>();
        new ConfigPresentImp().getConfig("1", new RequestCallback<AppConfig>() {
            @Override
            public void onSuccess(AppConfig config) {
                done.add(config);
            }

            @Override
            public void onFail(String message) {
            }
        });
        assertTrue(CmsRule.await(() -> !done.isEmpty()));
        return open();
    }

    /** The home screen from the stored config. */
    static HomeActivity open() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    static void login() {
        List<LoginBean> done = new ArrayList<>();
        new UserCenterPresentImp().login(1, "13800000000", MD5Util.md5("123456"), "", 0,
                new ShowStatusCallBack<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean bean) {
                        done.add(bean);
                    }

                    @Override
                    public void onFail(String msg) {
                    }

                    @Override
                    public void showDialog(String msg) {
                    }

                    @Override
                    public void disMissDialog() {
                    }
                });
        assertTrue(CmsRule.await(() -> !done.isEmpty()));
    }

    /** Taps the bottom tab with this title. */
    static void tab(HomeActivity home, String title) {
        ViewGroup bar = home.findViewById(R.id.navigation_bottom);
        for (int i = 0; i < bar.getChildCount(); i++) {
            TextView name = bar.getChildAt(i).findViewById(R.id.tv_navigation_bottom_item_title);
            if (title.contentEquals(name.getText())) {
                bar.getChildAt(i).findViewById(R.id.ll_navigation_bottom_item_news).performClick();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** Lays the list out so that its rows exist, and returns row i. */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        return holder == null ? null : holder.itemView;
    }
}
