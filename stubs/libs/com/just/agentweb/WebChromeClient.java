// Stand-in for AgentWeb's WebChromeClient (com.just.agentweb.WebChromeClient): an android.webkit
// WebChromeClient that also moves AgentWeb's progress bar, when one is shown.
package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class WebChromeClient extends android.webkit.WebChromeClient {
    ProgressBar mIndicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (mIndicator != null) {
            mIndicator.setProgress(newProgress);
            mIndicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }
}
