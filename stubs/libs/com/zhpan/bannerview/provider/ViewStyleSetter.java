// Stand-in for BannerViewPager's ViewStyleSetter (com.zhpan.bannerview.provider.ViewStyleSetter):
// clips a view to a rounded outline.
package com.zhpan.bannerview.provider;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class ViewStyleSetter {
    private ViewStyleSetter() {
    }

    public static void applyRoundCorner(View target, int radius) {
        target.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        target.setClipToOutline(true);
    }
}
