/*
 * Pages through the reports the user follows through one static method, so no instance is needed.
 * The request runs on the io scheduler and the callback on the main thread. The refresh flag
 * selects onSuccess/onFail versus loadMore/loadMoreFail.
 */
package com.android.zghjb.home.present;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import vellavio.android.com.depends.bean.MyFollowReportBean;
import vellavio.android.com.depends.callback.RefreshLoadMoreCallback;
import vellavio.android.com.depends.network.HttpService;

public class GetMyReportPresent {
    /**
     * pageNo and rowNumber are forwarded to getMyFollowReport in that order; this method does no
     * paging arithmetic of its own.
     */
    public static  void get(int userID, int pageNo, int rowNumber, boolean refresh, RefreshLoadMoreCallback<MyFollowReportBean> callback) {
        HttpService.getInstance().getMyFollowReport(userID, pageNo, rowNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MyFollowReportBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                boolean disposed = d.isDisposed();
            }

            @Override
            public void onNext(MyFollowReportBean myFollowReportBean) {
                List<MyFollowReportBean.ListDTO> list = myFollowReportBean.getList();
                // Only a non-empty list counts as data. For example, a refresh that returns zero
                // reports produces onFail with the "no more articles" text, while a later page
                // with zero reports produces loadMoreFail.
                if (list!=null&&list.size()>0){
                    if (refresh){
                        callback.onSuccess(myFollowReportBean);
                    }else {
                        callback.loadMore(myFollowReportBean);

                    }
                }else {
                    if (refresh){
                        callback.onFail("没有更多稿件！！");

                    }else {
                        callback.loadMoreFail("没有更多稿件！！");

                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                // Errors follow the same refresh split, so load-more errors never go through
                // onFail.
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
