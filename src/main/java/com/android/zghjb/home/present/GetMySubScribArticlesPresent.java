/*
 * Pages through the articles of the user's subscriptions and reports each page to a
 * refresh/load-more callback. The call runs on the io scheduler and delivers onNext/onError on the
 * Android main thread. The caller supplies rowNum, lastFileId and pageSize, and all three are
 * passed to the server unchanged.
 */
package com.android.zghjb.home.present;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import vellavio.android.com.depends.bean.MySubArticlesBean;
import vellavio.android.com.depends.callback.RefreshLoadMoreCallback;
import vellavio.android.com.depends.network.HttpService;

/**
 * 文件名 GetMySubScribArticlesPresent
 * 类描述 获取我的订阅列表代理类
 */
public class GetMySubScribArticlesPresent {
    public GetMySubScribArticlesPresent() {
    }

    /**
     * 获取我的订阅列表
     */
    public void getMySubScribArticles(int userId, int rowNum, int lastFileId, int pageSize, boolean refresh, RefreshLoadMoreCallback<MySubArticlesBean> callback) {
        // Both a row position and the last file id are sent, so the caller must keep both in step
        // with the list already shown when loading more.
        HttpService.getInstance().getMySubScribArticles(userId, rowNum, lastFileId, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MySubArticlesBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                boolean disposed = d.isDisposed();
            }

            @Override
            public void onNext(MySubArticlesBean bean) {
                List list = bean.getList();
                // A null or empty list means no more data. For example, a refresh that returns
                // zero items calls onFail("没有更多稿件了！！！") instead of delivering an empty page.
                if (list != null && list.size() > 0){
                    if (refresh){
                        callback.onSuccess(bean);
                    }else {
                        Log.e("123","----------1111111111111111111");
                        callback.loadMore(bean);
                    }
                }else {
                    if (refresh)
                    {
                        callback.onFail("没有更多稿件了！！！");
                    }else {
                        callback.loadMoreFail("没有更多稿件了！！！");
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                   // Errors use the same refresh split, forwarding the exception message to onFail
                   // or loadMoreFail.
                   if (refresh){
                        callback.onFail(e.getMessage());
                   }else {
                       callback.loadMoreFail(e.getMessage());

                    }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
