/*
 * Fetches one article's detail by id and reports it through the given callback: success with the
 * body, or failure with a message.
 */
package com.android.zghjb.home.present;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import vellavio.android.com.depends.bean.ArticleDetail;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.network.HttpService;

/**
 * 文件名 ArticleDetailPresent
 * 类描述 稿件详情
 */
public class ArticleDetailPresent {
    public void getArticleDetail(int aid, RequestCallback<ArticleDetail> callback) {
        // subscribeOn runs the network call on the IO pool; observeOn delivers each result on the
        // main thread, so the callback may touch views.
        HttpService.getInstance().getArticle(aid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArticleDetail>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ArticleDetail detail) {
                // Callers check the fileID themselves; a missing body is a failure.
                if (detail != null) {
                    callback.onSuccess(detail);
                } else {
                    callback.onFail("获取稿件详情失败！！！");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The throwable's message may be null, and it reaches onFail as is.
                callback.onFail(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
