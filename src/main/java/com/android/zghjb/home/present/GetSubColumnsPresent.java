/*
 * Loads a column together with its sub-column article groups, filtered by type and ordered by
 * order, and reports the result through a RequestCallback. The request runs on the io scheduler
 * and the callback on the main thread.
 */
package com.android.zghjb.home.present;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import vellavio.android.com.depends.bean.AllColumnMessage;
import vellavio.android.com.depends.bean.ColumnBean;
import vellavio.android.com.depends.bean.SubColumns;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.network.HttpService;

/**
 * 类描述 子栏目P层
 */
public class GetSubColumnsPresent {

    public GetSubColumnsPresent() {

    }

    /**
     * cid, type and order are passed to getSubColumns in the same order they are declared.
     */
    public void getSubColumns(int cid, int type, String order, RequestCallback<SubColumns> callback) {
        HttpService.getInstance().getSubColumns(cid, type, order).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SubColumns>() {
            @Override
            public void onSubscribe(Disposable d) {
                d.isDisposed();
            }

            @Override
            public void onNext(SubColumns subColumns) {
                ColumnBean column = subColumns.getColumn();
                List<AllColumnMessage> list = subColumns.getList();
                // All three conditions must hold: a column, a non-null list and at least one
                // entry. For example, a response whose column is present but whose list is empty
                // calls onFail("没有更多稿件了！！！").
                if (column != null && list != null && list.size() > 0) {
                    callback.onSuccess(subColumns);
                } else {
                    callback.onFail("没有更多稿件了！！！");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors forward the exception message only.
                callback.onFail(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
