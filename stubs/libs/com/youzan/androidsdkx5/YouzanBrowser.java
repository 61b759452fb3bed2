// Stand-in for the Youzan shop SDK's YouzanBrowser (com.youzan.androidsdkx5.YouzanBrowser): an X5 web view
// that shows the shop pages, with the constructors a layout needs.
package com.youzan.androidsdkx5;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

public class YouzanBrowser extends WebView {
    public YouzanBrowser(Context context) {
        super(context);
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouzanBrowser(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
