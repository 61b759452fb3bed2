/*
 * Wraps three comment requests from HttpService in RxJava pipelines. Each pipeline runs the
 * network call on the io scheduler and delivers results on the Android main thread, where they are
 * turned into calls on the caller's callback. Submitting a comment shows a dialog when the request
 * subscribes and dismisses it on error or on completion. The list request sends each outcome to
 * either the refresh or the load-more callback methods, chosen by its refresh flag, while the hot
 * list request has a single success and fail pair. The class has no fields, so calls do not depend
 * on each other.
 */
package com.android.zghjb.comment.present;

import android.text.TextUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import vellavio.android.com.depends.callback.RefreshLoadMoreCallback;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.callback.ShowStatusCallBack;
import vellavio.android.com.depends.comment.bean.CommentListBean;
import vellavio.android.com.depends.comment.bean.SubmitCommentBean;
import vellavio.android.com.depends.network.HttpService;

public class CommentPresent {
    /**
     * Arguments are forwarded unchanged to submitComment. The callback sees showDialog first, then
     * onSuccess or onFail for each response, and disMissDialog when the stream ends.
     */
    public void postComment(int sid, final int rootID, int type, final int parentID, int userid, String info, String commentText, final ShowStatusCallBack<SubmitCommentBean> callBack) {
        HttpService.getInstance().submitComment(sid, rootID, type, parentID, userid, info, commentText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubmitCommentBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The dialog is shown only if the subscription is still live. The
                        // Disposable is not kept, so the request cannot be cancelled from this
                        // class.
                        if (!d.isDisposed()) {
                            callBack.showDialog("正在提交,请稍等!!");
                        }
                    }

                    @Override
                    public void onNext(SubmitCommentBean bean) {
                        // A response that arrives but reports failure goes to onFail with the
                        // server message. When that message is null or empty, a fixed text is used
                        // instead.
                        if (bean.isSuccess()) {
                            callBack.onSuccess(bean);
                        } else {
                            if (!TextUtils.isEmpty(bean.getMsg())) {
                                callBack.onFail(bean.getMsg());
                            } else {
                                callBack.onFail("submitComment!!失败");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After onError, onComplete is not called, so the dialog has to be
                        // dismissed here as well. The throwable's message, which may be null, is
                        // passed on as is.
                        callBack.onFail(e.getMessage()
                        );
                        callBack.disMissDialog();
                    }

                    @Override
                    public void onComplete() {
                        // For a successful response or a server-side failure, the dialog is
                        // dismissed only here, after onNext has run.
                        callBack.disMissDialog();
                    }
                });
    }

    /**
     * lastFileID and rowNum are forwarded as paging parameters. refresh only selects which
     * callback methods receive the result: onSuccess and onFail, or loadMore and loadMoreFail.
     */
    public void getCommentList(int articleid, int newsid, int lastFileID, int rowNum, final boolean refresh, final RefreshLoadMoreCallback<CommentListBean> callback) {
        HttpService.getInstance().getCommentList(articleid, newsid, lastFileID, rowNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (!d.isDisposed()) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (refresh) {
                            callback.onFail(e.getMessage());
                        } else {
                            callback.loadMoreFail(e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(CommentListBean commentListBean) {
                        List<CommentListBean.ListBean> list = commentListBean.getList();
                        // A response counts as a failure only when it is unsuccessful and its list
                        // is also null. An unsuccessful response that still has a list, or a
                        // successful one with a null list, goes to the success path, so receivers
                        // must handle a null list.
                        if ((!commentListBean.isSuccess())&&(list==null)) {
                            if (refresh) {
                                if (TextUtils.isEmpty(commentListBean.getMsg())){
                                    callback.onFail( "获取评论列表失败！！");
                                }else{
                                    callback.onFail(commentListBean.getMsg());
                                }
                            } else {
                                if (TextUtils.isEmpty(commentListBean.getMsg())){
                                    callback.loadMoreFail( "获取评论列表失败！！");
                                }else{
                                    callback.loadMoreFail(commentListBean.getMsg());
                                }
                            }
                        } else {
                            if (refresh) {
                                callback.onSuccess(commentListBean);
                            } else {
                                callback.loadMore(commentListBean);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Uses the same threading as getCommentList but has no paging and no refresh flag.
     */
    public void getHotCommentList(int articleid, int newsid, final RequestCallback<CommentListBean> callback){
        HttpService.getInstance().getHotCommentList(articleid,newsid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommentListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (!d.isDisposed()) {

                        }
                    }

                    @Override
                    public void onNext(CommentListBean commentListBean) {
                        List<CommentListBean.ListBean> list = commentListBean.getList();
                        // Uses the same failure test as the paged list. A server-side failure
                        // always gets a fixed message here, never the response's own message.
                        if ((!commentListBean.isSuccess())&&(list==null)) {
                            callback.onFail("getHotCommentList!!失败");
                        } else {
                            callback.onSuccess(commentListBean);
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
}
