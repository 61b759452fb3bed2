/*
 * Fetches the server configuration on an IO thread and delivers it on the main thread. A
 * successful reply goes to the callback first. It is then serialized to JSON and stored under the
 * key "cache_config" in both ACache and SharedPreferencesUtil. Its web URL also becomes the
 * application's share base URL. A reply flagged unsuccessful, or a stream error, reaches the
 * callback only as a message string, and nothing is cached.
 */
package com.android.zghjb.welcome.present;

import com.android.zghjb.ReadApplication;
import vellavio.android.com.depends.cache.ACache;
import com.android.zghjb.welcome.base.ConfigPresent;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import vellavio.android.com.depends.bean.AppConfig;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.network.HttpService;
import vellavio.android.com.live.player_aliba.utils.SharedPreferencesUtil;

public class ConfigPresentImp implements ConfigPresent {

    @Override
    public void getConfig(String sid, final RequestCallback<AppConfig> callback) {
        HttpService.getInstance().getServerConfiguration(sid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppConfig>() {
                    @Override
                    public void onSubscribe( Disposable d) {
                        d.isDisposed();
                    }

                    @Override
                    public void onNext(AppConfig bean) {
                        // The server's own success flag decides the branch, so a delivered bean
                        // can still end in onFail with its message.
                        if(bean.isSuccess()) {
                            callback.onSuccess(bean);
                            String str = new Gson().toJson(bean);
                            ACache.get(ReadApplication.getInstance()).put("cache_config", str);
                            // The preferences helper is set up with the "cache_config" file before
                            // the static saveString call writes into it.
                            SharedPreferencesUtil.newInstance(ReadApplication.getInstance(), "cache_config");
                            SharedPreferencesUtil.saveString("cache_config", str);
                            ReadApplication.getInstance().setShareBaseUrl(bean.getWebUrl());
                        }else{
                            callback.onFail(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures are reduced to the throwable's message,
                        // which may be null.
                        callback.onFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
