/*
 * Fetches one page of the user's reading history from HttpService on the io scheduler and delivers
 * it on the main thread. The user id travels with a signature the caller must compute, and the
 * refresh flag routes results and errors to the callback's first-page or next-page methods.
 */
package com.android.zghjb.usercenter.present;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.MyCollectArticleBean;
import vellavio.android.com.depends.callback.RefreshLoadMoreCallback;
import vellavio.android.com.depends.network.HttpService;

public class GetReadHistoryArticlesPresent {

    /**
     * userIDSign is sent as given; no signing happens here.
     */
    public void getMyReadHistoryArticles(int userID, String userIDSign, int rowNum, int pagesize, boolean refresh, final RefreshLoadMoreCallback<MyCollectArticleBean> callback){
        HttpService.getInstance().getMyReadArticlesList(userID,userIDSign,rowNum,pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyCollectArticleBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        d.isDisposed();
                    }

                    @Override
                    public void onNext(MyCollectArticleBean bean) {
                        ArrayList<Article> list = bean.getList();
                        // A null list, or an empty next page, is reported as a failure with a "no
                        // more articles" message; a refresh's empty page goes to onSuccess.
                        if (list!=null&&(refresh||list.size()>0)){
                            if (refresh){
                                // The caller's onSuccess must cope with an empty list: a refresh
                                // with 0 items lands here, while a next page with 0 items goes to
                                // loadMoreFail.
                                callback.onSuccess(bean);
                            }else {
                                callback.loadMore(bean);
                            }
                        }else {
                            if (refresh){
                                callback.onFail("没有更多稿件了！！！");
                            }else {
                                callback.loadMoreFail("没有更多稿件了！！！");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors follow the same refresh split, passing on the throwable's
                        // message, which may be null.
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
