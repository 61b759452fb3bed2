/*
 * Runs search requests through HttpService and passes the results to callbacks supplied by the
 * caller. Each method runs its request on the RxJava io scheduler and delivers the outcome on the
 * Android main thread, so callbacks may touch views. The paged methods use the isLoad flag to send
 * both data and failures either to the first-load callbacks or to the load-more callbacks. A null
 * or empty list counts as a failure and carries a fixed message. The class holds no state, so
 * calls do not depend on each other.
 */
package com.android.zghjb.home.present;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import vellavio.android.com.depends.bean.AllColumnMessage;
import vellavio.android.com.depends.callback.RefreshLoadMoreCallback;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.network.HttpService;
import vellavio.android.com.depends.workenum.bean.MediaListBean;
import vellavio.android.com.depends.workenum.bean.MediaNewsListBean;

public class SearchArticlesPresent {

    /**
     * Searches one page by channel and keyword. With isLoad true (a fresh load), a non-empty
     * result goes to onSuccess and an empty one goes to onFail. With isLoad false (paging), the
     * same two cases go to loadMore and loadMoreFail. For example, pageNumber 3 with isLoad false
     * and an empty list ends in loadMoreFail with the fixed message.
     */
    public void searchAll(int channelId, String keyWord, int pageNumber, boolean isLoad, RefreshLoadMoreCallback<AllColumnMessage> callback){
        // The request is subscribed on the io scheduler and observed on the main thread, so the
        // network work stays off the UI thread while the callbacks run on it.
        HttpService.getInstance().searchAll(channelId,keyWord,pageNumber)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AllColumnMessage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        d.isDisposed();
                    }

                    @Override
                    public void onNext(AllColumnMessage bean) {
                        List<?> list = bean.getList();
                        bean.getSubColumns();
                        // A null list and an empty list are handled the same way, as no more
                        // items, so the callback never receives a bean without entries.
                        if (list != null && list.size() > 0) {
                            if (isLoad) {
                                callback.onSuccess(bean);
                            } else {
                                callback.loadMore(bean);
                            }
                        }else {
                            if (isLoad) {
                                callback.onFail("没有更多稿件了！！！");
                            } else {
                                callback.loadMoreFail("没有更多稿件了！！！");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors follow the same isLoad routing as results. getMessage may return
                        // null, and that null is passed on unchanged.
                        if (isLoad) {
                            callback.onFail(e.getMessage());
                        } else {
                            callback.loadMoreFail(e.getMessage());
                        }
                    }

                    // Nothing happens here, because every outcome is already reported from onNext
                    // or onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as searchAll, but the search runs within the media given by mediaId. rowNumber
     * goes to the request unchanged, and the list holds MediaNewsListBean.ListBean entries.
     */
    public void mediaSearch(String keyWord, int mediaId, int rowNumber, boolean isLoad, RefreshLoadMoreCallback<MediaNewsListBean> callback){
        HttpService.getInstance().mediaSearch(keyWord,mediaId,rowNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MediaNewsListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        d.isDisposed();
                    }

                    @Override
                    public void onNext(MediaNewsListBean bean) {
                        ArrayList<MediaNewsListBean.ListBean> list = bean.getList();
                        if (list != null && list.size() > 0) {
                            if (isLoad) {
                                callback.onSuccess(bean);
                            } else {
                                callback.loadMore(bean);
                            }
                        }else {
                            if (isLoad) {
                                callback.onFail("没有更多稿件了！！！");
                            } else {
                                callback.loadMoreFail("没有更多稿件了！！！");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isLoad) {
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

    /**
     * Non-paged search with a single RequestCallback. A non-empty list goes to onSuccess. A null
     * or empty list goes to onFail with an empty message, not the fixed text the paged methods
     * use.
     */
    public void mediaNumSearch(String keyWord,int currentUserId,RequestCallback<MediaListBean> callback){
        HttpService.getInstance().mediaNumSearch(keyWord,currentUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MediaListBean>() {
                               @Override
                               public void onSubscribe(Disposable d) {
                                   d.isDisposed();
                               }

                               @Override
                               public void onNext(MediaListBean bean) {
                                   List<MediaListBean.ListBean> list = bean.getList();
                                   if (list != null && list.size() > 0) {
                                       callback.onSuccess(bean);
                                   }else {
                                       callback.onFail("");
                                   }
                               }

                               @Override
                               public void onError(Throwable e) {
                                   // Errors arrive through the same onFail as an empty result,
                                   // here carrying the throwable's message.
                                   callback.onFail(e.getMessage());
                               }

                               @Override
                               public void onComplete() {

                               }
                           });
    }

    /**
     * Keyword search limited to one column and site, with explicit pageNumber and pageSize.
     * Results, empty lists and errors are routed by isLoad exactly as in searchAll.
     */
    public void searchKeyWord(String keyWord,int columnId,int siteId,int pageNumber,int pageSize,boolean isLoad,RefreshLoadMoreCallback<AllColumnMessage> callback){
        HttpService.getInstance().searchKeyWord(keyWord,columnId,siteId,pageNumber,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AllColumnMessage>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        d.isDisposed();
                    }

                    @Override
                    public void onNext(AllColumnMessage bean) {
                        List<?> list = bean.getList();
                        bean.getSubColumns();
                        if (list != null && list.size() > 0) {
                            if (isLoad) {
                                callback.onSuccess(bean);
                            } else {
                                callback.loadMore(bean);
                            }
                        }else {
                            if (isLoad) {
                                callback.onFail("没有更多稿件了！！！");
                            } else {
                                callback.loadMoreFail("没有更多稿件了！！！");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isLoad) {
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
