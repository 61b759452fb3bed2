/*
 * Fetches one page of articles for a column and routes the result to a callback that tells a
 * refresh apart from loading the next page. getArticleList runs the request on the RxJava io
 * scheduler and delivers its events on the Android main thread, so every callback method runs on
 * the UI thread. The refresh flag selects the callback pair: onSuccess/onFail when refreshing,
 * loadMore/loadMoreFail when appending.
 */
package com.android.zghjb.home.present;

import com.android.zghjb.home.inter.AllColumnPresent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import vellavio.android.com.depends.bean.AllColumnMessage;
import vellavio.android.com.depends.callback.RefreshLoadMoreCallback;
import vellavio.android.com.depends.network.HttpService;

/**
 * 文件名 AllColumnPresentImp
 * 类描述 全部栏目二级栏目界面代理类
 */
public class AllColumnPresentImp implements AllColumnPresent {
    public AllColumnPresentImp() {
    }


    @Override
    public void getArticleList(int cid, String orderby, int rowNumber, int lastFileID, boolean refresh, RefreshLoadMoreCallback<AllColumnMessage> callback) {
        HttpService.getInstance().getArticles(cid, rowNumber, lastFileID, orderby).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AllColumnMessage>() {
            @Override
            public void onSubscribe(Disposable d) {
                boolean disposed = d.isDisposed();
            }

            @Override
            public void onNext(AllColumnMessage bean) {
                //二级交互
                List articles = bean.getList();
                bean.getSubColumns();
                // A null or empty article list is treated as "no more articles" even on a refresh,
                // so a column with zero articles gets onFail rather than an empty success.
                if (articles != null && articles.size() > 0) {
                    if (refresh) {
                        callback.onSuccess(bean);
                    } else {
                        callback.loadMore(bean);
                    }
                } else {
                    if (refresh) {
                        callback.onFail("没有更多稿件！！");
                    } else {
                        callback.loadMoreFail("没有更多稿件！！");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport or parsing errors use the same refresh split and pass on the
                // throwable's message, which Throwable allows to be null.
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
