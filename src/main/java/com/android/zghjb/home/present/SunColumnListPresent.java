/*
 * Fetches the child columns of a parent column through HttpService, running the request on the io
 * scheduler and delivering the result to a RequestCallback on the Android main thread.
 */
package com.android.zghjb.home.present;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import vellavio.android.com.depends.bean.SunColumnBean;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.network.HttpService;

public class SunColumnListPresent {

    /**
     * 获取子栏目
     * @param fatherColumnId
     */
    public void getSunColumnList(int fatherColumnId, RequestCallback<SunColumnBean> callback){
        // Unlike the search methods, this passes every received bean to onSuccess without checking
        // whether it holds columns, so an empty result still counts as success.
        HttpService.getInstance().getSunColumnList(fatherColumnId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SunColumnBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        d.isDisposed();
                    }

                    @Override
                    public void onNext(SunColumnBean sunColumnBean) {
                        sunColumnBean.getColumn();
                        sunColumnBean.getColumns();
                        callback.onSuccess(sunColumnBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures reach onFail with the throwable's message, which may be null.
                        callback.onFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
