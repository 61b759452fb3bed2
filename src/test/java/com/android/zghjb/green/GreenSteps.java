package com.android.zghjb.green;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.zghjb.CmsRule;
import com.android.zghjb.HomeActivity;
import com.android.zghjb.R;

import org.robolectric.Robolectric;

/** The steps the green bar tests share: the server's config and the home screen. */
final class GreenSteps {
    private GreenSteps() {
    }

    /** Fetches and stores the config the way the splash does, then opens the home screen. */
    static HomeActivity home() {
        CmsRule.config();
        return open();
    }

    /** The home screen from the stored config. */
    static HomeActivity open() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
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
