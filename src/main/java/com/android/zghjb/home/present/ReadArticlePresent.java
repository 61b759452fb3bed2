/*
 * Records that a user read an article: the request is sent on an IO thread and its result reaches
 * the callback on the main thread, as success or as a failure message.
 */
package com.android.zghjb.home.present;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import vellavio.android.com.depends.base.BaseBean;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.network.HttpService;

/**
 * 文件名 ReadArticlePresent
 * 类描述 稿件阅读记录
 */
public class ReadArticlePresent {
    public void readArticle(int aid, int uid, String userIDSign, int type, RequestCallback<BaseBean> callback) {
        HttpService.getInstance().readArticle(aid, uid, userIDSign, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseBean baseBean) {
                // Success needs both a body and its success flag; a body with the flag unset still
                // counts as a failure.
                if (baseBean != null && baseBean.isSuccess()) {
                    callback.onSuccess(baseBean);
                } else {
                    // A body that reports failure passes on the server's message; only a missing
                    // body falls back to the fixed text.
                    callback.onFail(baseBean != null ? baseBean.getMsg() : "阅读记录失败！！");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport or parsing errors pass the throwable's message, which Throwable allows
                // to be null.
                callback.onFail(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
