/*
 * Loads the column structure for a column id and hands it to a RequestCallback. The request runs
 * on the io scheduler and the callback on the main thread, and there is no refresh/load-more
 * distinction.
 */
package com.android.zghjb.home.present;

import com.android.zghjb.home.inter.GetColumnsPresent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import vellavio.android.com.depends.bean.FirstLevelColumn;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.network.HttpService;

/**
 * 文件名 GetColumnsPresentImp
 * 类描述 二级交互接口请求代理类
 */
public class GetColumnsPresentImp implements GetColumnsPresent {
    public GetColumnsPresentImp() {
    }

    @Override
    public void getColumns(int cid, RequestCallback<FirstLevelColumn> callback) {
        HttpService.getInstance().getColumns(cid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<FirstLevelColumn>() {
            @Override
            public void onSubscribe(Disposable d) {
                boolean disposed = d.isDisposed();
            }

            @Override
            public void onNext(FirstLevelColumn bean) {
                bean.getColumn();
                bean.getColumns();
                // The bean is passed on without checking its contents, so a response with no
                // columns still reports success and the caller must handle empty data.
                callback.onSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                // Only transport or parsing errors reach onFail, forwarding the exception message.
                callback.onFail(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
