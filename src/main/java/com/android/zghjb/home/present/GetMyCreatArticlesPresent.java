/*
 * Pages through the articles the user has created, using a refresh flag to choose between
 * replacing the list and appending to it. The request runs on the io scheduler with callbacks on
 * the main thread, and the caller supplies both the row position and the page size.
 */
package com.android.zghjb.home.present;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import vellavio.android.com.depends.bean.MyCollectArticleBean;
import vellavio.android.com.depends.callback.RefreshLoadMoreCallback;
import vellavio.android.com.depends.network.HttpService;

/**
 * 文件名 GetMyCreatArticlesPresent
 * 类描述 我的稿件代理类
 */
public class GetMyCreatArticlesPresent {
    public GetMyCreatArticlesPresent() {
    }

    /**
     * 获取我的稿件
     */
    public void getMyCreatArticles(int userID, int rowNum, int pageSize, boolean refresh, RefreshLoadMoreCallback<MyCollectArticleBean> callback) {
        HttpService.getInstance().getMyCreatArticles(userID, rowNum, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MyCollectArticleBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                boolean disposed = d.isDisposed();
            }

            @Override
            public void onNext(MyCollectArticleBean bean) {
                // Unlike the list-based presenters in this package, only the body's success flag
                // matters here. An empty page therefore still reaches onSuccess or loadMore, and
                // the caller must detect the end of the list itself.
                if (bean.isSuccess()) {
                    if (refresh) {
                        callback.onSuccess(bean);
                    } else {
                        callback.loadMore(bean);
                    }
                } else {
                    if (refresh) {
                        // The server's own message is forwarded on failure rather than a fixed
                        // text, so the wording shown to the user comes from the response.
                        callback.onFail(bean.getMsg());
                    } else {
                        callback.loadMoreFail(bean.getMsg());

                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors use the same refresh split and pass on the exception message.
                if (refresh) {
                    callback.onFail(e.getMessage());
                } else {
                    callback.loadMoreFail(e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
