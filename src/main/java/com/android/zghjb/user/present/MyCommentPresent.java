/*
 * Runs the two comment requests of the user center: fetching a page of the user's comments and
 * deleting one comment. Each request subscribes on the io scheduler and delivers on the Android
 * main thread, so the callbacks may update views. For the list request, the refresh flag sends
 * every outcome either to the first-page pair onSuccess/onFail or to the paging pair
 * loadMore/loadMoreFail. The class holds no state between calls.
 */
package com.android.zghjb.user.present;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import vellavio.android.com.depends.base.BaseBean;
import vellavio.android.com.depends.callback.RefreshLoadMoreCallback;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.network.HttpService;
import vellavio.android.com.depends.user.bean.MyCommentBean;

public class MyCommentPresent {
    /**
     * userID and rowNum go to the service unchanged. The refresh flag is used only to choose which
     * callback pair receives the result.
     */
    public void getMyCommentList(
            int userID, int rowNum, boolean refresh,
            RefreshLoadMoreCallback<MyCommentBean> callBack) {
        HttpService.getInstance().getMyCommentList(userID, rowNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        d.isDisposed();
                    }

                    @Override
                    public void onNext(MyCommentBean callback) {
                        // A response counts as data only when isNotFind is false and the list is
                        // non-null and non-empty. Both other cases report the same
                        // no-more-comments message, so an empty first page reaches onFail, not
                        // onSuccess.
                        if (!callback.isNotFind()) {
                            List<MyCommentBean.ListBean> list =
                                    callback.getList();
                            if (list != null && list.size() > 0) {
                                // On refresh the whole bean goes to onSuccess, and on paging it
                                // goes to loadMore. The receiver decides whether to replace or
                                // append.
                                if (refresh) {
                                    callBack.onSuccess(callback);
                                } else {
                                    callBack.loadMore(callback);
                                }
                            } else {
                                if (refresh) {
                                    callBack.onFail("没有更多评论了!!");
                                } else {
                                    callBack.loadMoreFail("没有更多评论了!!");
                                }
                            }
                        } else {
                            if (refresh) {
                                callBack.onFail("没有更多评论了!!");
                            } else {
                                callBack.loadMoreFail("没有更多评论了!!");
                            }
                        }
                    }

                    // Transport or parsing errors go to the same fail method that the refresh flag
                    // selects. The exception message is passed as is and can be null.
                    @Override
                    public void onError(Throwable e) {
                        if (refresh) {
                            callBack.onFail(e.getMessage());
                        } else {
                            callBack.loadMoreFail(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * All four identifiers are forwarded to the delete endpoint as given. The response's success
     * flag decides the outcome, and when it is false the server's message is passed to onFail.
     */
    public void delectMyComment(
            String commentID, int userID, String topType,
            int topicID, RequestCallback<BaseBean> callback) {
        HttpService.getInstance().deletMyComment(commentID, userID, topType, topicID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        d.isDisposed();
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean.isSuccess()) {
                            callback.onSuccess(bean);
                        } else {
                            callback.onFail(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A request that errors reaches the same onFail as a rejected delete, so
                        // the caller cannot tell the two apart.
                        callback.onFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
