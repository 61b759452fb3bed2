/*
 * Requests the site configuration and passes it on only when it contains a city list. The request
 * runs on the io scheduler and onNext/onError on the main thread, so the callback can update the
 * city picker directly.
 */
package com.android.zghjb.home.present;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import vellavio.android.com.depends.bean.SiteConfig;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.network.HttpService;

/**
 * 文件名 GetSiteConfigPresent.java
 * 类描述 获取城市列表网络请求
 */
public class GetSiteConfigPresent {

    /**
     * 获取城市列表
     */
    public void getSiteConfig(RequestCallback<SiteConfig> callback) {
        HttpService.getInstance().getSiteConfig().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SiteConfig>() {
            @Override
            public void onSubscribe(Disposable d) {
                boolean disposed = d.isDisposed();
            }

            @Override
            public void onNext(SiteConfig siteConfig) {
                if (siteConfig != null) {
                    // A configuration without a city list counts as failure even if its other
                    // fields are filled in, because the city list is the only part this request
                    // checks.
                    if (siteConfig.getCitys() != null) {
                        callback.onSuccess(siteConfig);
                    } else {
                        callback.onFail("获取城市列表失败!!");

                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport or parsing errors forward the exception message, without the fixed
                // city-list text.
                callback.onFail(e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });

    }
}
