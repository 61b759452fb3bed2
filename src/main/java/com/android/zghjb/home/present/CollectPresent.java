/*
 * Wraps the favourites endpoints: checking whether an article is favourited, adding or removing a
 * favourite, and paging the user's favourites list. It also submits an event and reads an
 * article's status counts. The class has no fields, so calls share no state and one instance can
 * serve any number of requests. Each method subscribes its own request on the io scheduler and
 * receives results on the Android main thread, so callers' callbacks run on the UI thread.
 * Failures are reported through the callback as short fixed texts or exception messages, never
 * thrown.
 */
package com.android.zghjb.home.present;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import vellavio.android.com.depends.base.BaseBean;
import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.EventBean;
import vellavio.android.com.depends.bean.IsCollectBean;
import vellavio.android.com.depends.bean.MyCollectArticleBean;
import vellavio.android.com.depends.callback.RefreshLoadMoreCallback;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.network.HttpService;

/**
 * 文件名 CollectPresent
 * 类描述 收藏代理
 */
public class CollectPresent {
    /**
     * 是否收藏请求
     */
    public void getIsCollection(int aid, int uid, int type, RequestCallback<IsCollectBean> callback) {
        HttpService.getInstance().getIsCollection(aid, uid, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<IsCollectBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                boolean disposed = d.isDisposed();
            }

            @Override
            public void onNext(IsCollectBean isCollectBean) {
                // The body's own success flag decides the outcome. A response that parses but
                // reports failure is replaced by a fixed failure text, and any message from the
                // server is dropped.
                if (isCollectBean.isSuccess()) {
                    callback.onSuccess(isCollectBean);
                } else {
                    callback.onFail("获取是否收藏状态失败！！！");
                }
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
     * 收藏文章
     */
    public void collectArticle(int aid, int uid, int operate, int type, RequestCallback<BaseBean> callback) {
        // Adds or removes a favourite depending on operate. The body's success flag decides
        // between onSuccess and onFail.
        HttpService.getInstance().collectArticle(aid, uid, operate, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                boolean disposed = d.isDisposed();
            }

            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    callback.onSuccess(baseBean);
                } else {
                    // operate 0 selects the "cancel favourite failed" text, and any other value
                    // selects the "favourite failed" text. This matches how operate distinguishes
                    // removal from adding in this call.
                    String tip = operate == 0 ? "取消收藏失败！！" : "收藏失败!!";
                    callback.onFail(tip);
                }
            }

            @Override
            public void onError(Throwable e) {
                // For transport errors the same operate-based text is joined directly to the
                // exception message, e.g. "收藏失败!!" + "timeout". A null message appends the literal
                // "null".
                String operateText = operate == 0 ? "取消收藏失败！！" : "收藏失败!!";
                String msg = operateText + e.getMessage();
                callback.onFail(msg);

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 获取收藏文章列表
     */
    public void getMyCollect(int userID, int rowNumber, boolean refresh, RefreshLoadMoreCallback<MyCollectArticleBean> callback) {
        // The third argument is fixed at 20 rather than taken from a parameter; only userID and
        // rowNumber come from the caller.
        HttpService.getInstance().getMyCollect(userID, rowNumber, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MyCollectArticleBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                boolean disposed = d.isDisposed();
            }

            @Override
            public void onNext(MyCollectArticleBean myCollectArticleBean) {
                ArrayList<Article> list = myCollectArticleBean.getList();
                // A refresh's empty list is a success (the list is emptied); a missing list, or an
                // empty next page, is reported as "no more" through the failure path.
                if (list != null && (refresh || list.size() > 0)) {
                    if (refresh) {
                        callback.onSuccess(myCollectArticleBean);
                    } else {
                        callback.loadMore(myCollectArticleBean);
                    }
                } else {
                    // On a refresh this branch is reached only when the list is null, because an
                    // empty refresh list is accepted above.
                    if (refresh) {
                        callback.onFail("没有更多稿件了！！！");
                    } else {
                        callback.loadMoreFail("没有更多稿件了！！！");
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors follow the same refresh split as the list result, so a load-more error
                // never clears the refreshed list through onFail.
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

    /**
     * 事件提交
     */
    public void updateEvent(int id, int type, int eventType, RequestCallback<EventBean> callback) {
        // Submits an event for the item id with its type and eventType, and hands the returned
        // EventBean to the caller.
        HttpService.getInstance().updateEvent(id, type, eventType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<EventBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                boolean disposed = d.isDisposed();
            }

            @Override
            public void onNext(EventBean eventBean) {
                // No success flag is checked here: any non-null body is passed on as success, and
                // only a null body takes the failure branch.
                if (eventBean != null) {
                    callback.onSuccess(eventBean);
                } else {
                    callback.onFail("事件提交失败!!");
                }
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
     * Requests an article's status by aid and passes the EventBean through unchanged, using the
     * same null-only check as updateEvent. Its failure text refers to like counts.
     */
    public void getArticleStat(int aid, RequestCallback<EventBean> callback) {
        HttpService.getInstance().getArticleStatus(aid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<EventBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                boolean disposed = d.isDisposed();
            }

            @Override
            public void onNext(EventBean eventBean) {
                if (eventBean != null) {
                    callback.onSuccess(eventBean);
                } else {
                    callback.onFail("获取点赞数量失败!!");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the exception message is forwarded, with no prefix, unlike collectArticle.
                callback.onFail(e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
