/*
 * Requests city media data for a city name and reports the result through a RequestCallback. A
 * successful response is also serialized with Gson and written to the application-wide ACache
 * before success is reported. The request runs on the io scheduler and onNext on the main thread,
 * so that cache write also happens on the main thread.
 */
package com.android.zghjb.home.present;

import com.android.zghjb.ReadApplication;
import vellavio.android.com.depends.cache.ACache;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import vellavio.android.com.depends.bean.CityMedia;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.network.HttpService;

/**
 * 文件名 EnvironInforByCityPresent
 * 类描述 cityMedia 接口请求代理类
 */
public class EnvironInforByCityPresent {
    public EnvironInforByCityPresent() {
    }

    public void getEnvironInforByCity(String cityName, RequestCallback<CityMedia> callback) {
        HttpService.getInstance().getCityMedia(cityName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CityMedia>() {
            @Override
            public void onSubscribe(Disposable d) {
                boolean disposed = d.isDisposed();
            }

            @Override
            public void onNext(CityMedia cityMedia) {
                // Success requires both the success flag and a non-null list; an empty list still
                // passes. The data is then stored under one fixed key whatever cityName was, so a
                // read of that key returns the data of the last successful city request.
                if (cityMedia.isSuccess() && cityMedia.getList() != null) {
                    //存到缓存
                    ACache.get(ReadApplication.getInstance()).put("file_name_EnvironInfor_cache", new Gson().toJson(cityMedia));
                    callback.onSuccess(cityMedia);

                } else {
                    callback.onFail("cityMedia请求失败!!");
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network or parsing error skips the cache write entirely, so the previously
                // stored entry stays in place.
                callback.onFail(e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
