/*
 * Hosts the site's points mall page in a WebView. The URL is AccountHelper's web URL with
 * "/integralmall.html" appended. The screen's own return and close buttons map onto the back
 * handling and finish().
 */
package com.android.zghjb.home.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.zghjb.databinding.ActivityShopWebviewBinding;
import com.android.zghjb.helper.AccountHelper;

/**
 * 积分商城：在有赞的浏览器里打开站点的商城页；返回键先在网页内后退，关闭键直接退出
 */
public class ShopWebView extends AppCompatActivity {
    private ActivityShopWebviewBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityShopWebviewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Enabled before loadUrl, so the first page load already runs with scripts and DOM
        // storage.
        mBinding.brower.getSettings().setJavaScriptEnabled(true);
        mBinding.brower.getSettings().setDomStorageEnabled(true);
        // Routed through onBackPressed, so the button follows the same in-page history rule as the
        // system back key.
        mBinding.imageReturn.setOnClickListener(v -> onBackPressed());
        mBinding.imageClose.setOnClickListener(v -> finish());
        mBinding.brower.loadUrl(AccountHelper.get().getWebUrl() + "/integralmall.html");
    }

    @Override
    public void onBackPressed() {
        if (mBinding.brower.canGoBack()) {
            mBinding.brower.goBack();
        } else {
            // Reached only when the WebView has no page to go back to.
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's internal resources before the activity itself is torn down.
        mBinding.brower.destroy();
        super.onDestroy();
    }
}
