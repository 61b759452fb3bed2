/*
 * Fetches a column's parent-column data by column id and reports it through a RequestCallback. The
 * request runs on the io scheduler and the callback on the main thread.
 */
package com.android.zghjb.home.present;

import com.android.zghjb.home.inter.GetParentColumnPresent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import vellavio.android.com.depends.bean.ParentColumn;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.network.HttpService;

/**
 * 文件名 GetParentColumnPresentImp
 * 类描述 获取父栏目的代理类
 */
public class GetParentColumnPresentImp implements GetParentColumnPresent {
    public GetParentColumnPresentImp() {
    }

    @Override
    public void getParentColumnPresent(int cid, RequestCallback<ParentColumn> callback) {
        // The endpoint used is getColumn, called with the given cid.
        HttpService.getInstance().getColumn(cid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ParentColumn>() {
            @Override
            public void onSubscribe(Disposable d) {
                boolean disposed = d.isDisposed();
            }

            @Override
            public void onNext(ParentColumn bean) {
                // Any emitted response is passed on as success without checking its contents or a
                // success flag.
                callback.onSuccess(bean);

            }

            @Override
            public void onError(Throwable e) {
                // Only errors raised by the request chain reach onFail, carrying the exception
                // message.
                callback.onFail(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
