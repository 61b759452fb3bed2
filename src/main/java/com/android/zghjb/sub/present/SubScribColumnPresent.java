/*
 * Requests a user's subscribed columns, subscribes to a column or unsubscribes from one, each
 * through one call on the HttpService singleton. The request runs on the RxJava io scheduler and
 * the reply comes back on the Android main thread, so callbacks may update views directly. Results
 * reach the caller only through the RequestCallback: an emitted MySubColumns goes to onSuccess and
 * an error's message goes to onFail. The class keeps no state, so one instance can serve any
 * number of calls.
 */
package com.android.zghjb.sub.present;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import vellavio.android.com.depends.bean.MySubColumns;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.network.HttpService;

public class SubScribColumnPresent {

    /**
     * Fetches the columns that uid has subscribed to; the callback runs on the main thread because
     * of observeOn.
     */
    public void getMySubColumns(int uid, final RequestCallback<MySubColumns> callback) {
        HttpService.getInstance().getMySubColumns(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MySubColumns>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        d.isDisposed();
                    }

                    @Override
                    public void onNext(MySubColumns bean) {
                        // Each emitted value is passed on as is; if the source completes without
                        // emitting, the callback is never called, since onComplete does nothing.
                        callback.onSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message is forwarded, and it is null for a Throwable created
                        // without one.
                        callback.onFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Subscribes uid to column cid, with the same threading and callback routing as
     * getMySubColumns.
     */
    public void subScribColumn(int uid, int cid, final RequestCallback<MySubColumns> callback) {
        HttpService.getInstance().subScribColumn(uid, cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MySubColumns>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        d.isDisposed();
                    }

                    @Override
                    public void onNext(MySubColumns bean) {
                        callback.onSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Removes column cid from uid's subscriptions; the reply is typed MySubColumns like the other
     * two calls and reaches onSuccess unchanged.
     */
    public void unSubScribColumn(int uid, int cid, final RequestCallback<MySubColumns> callback) {
        HttpService.getInstance().unSubScribColumn(uid, cid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MySubColumns>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        d.isDisposed();
                    }

                    @Override
                    public void onNext(MySubColumns bean) {
                        callback.onSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
