/*
 * Wraps two HttpService requests in RxJava chains that run on the io scheduler and deliver on the
 * Android main thread. Each method then hands the response to the caller's RequestCallback. Only
 * responses whose isSuccess() is true reach onSuccess. setIntegralEvent also needs a positive
 * integral. Only getIntegral forwards errors to onFail. No Disposable is stored, so a request
 * started here cannot be cancelled from here.
 */
package vellavio.android.com.depends.user.present;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.network.HttpService;
import vellavio.android.com.depends.user.bean.IntegralBean;
import vellavio.android.com.depends.user.bean.IntegralEvent;

public class IntegralEventPresent {
    /**
     * Posts an integral event. For example, a successful response with integral 0 never reaches
     * the callback.
     */
    public void setIntegralEvent(int siteID, int integralType, int userID, String userIDSign, String eventObj, final RequestCallback<IntegralEvent> callback) {
        HttpService.getInstance()
                .setIntegralEvent(siteID, integralType, userID, userIDSign, eventObj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IntegralEvent>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        boolean disposed = d.isDisposed();
                    }

                    @Override
                    public void onNext(IntegralEvent bean) {
                        if (bean.isSuccess() && bean.getIntegral() > 0) {
                            callback.onSuccess(bean);

                        }
                    }

                    // Errors end here, so a failed request calls neither onSuccess nor onFail on
                    // the caller's callback.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches a user's integral. Unlike setIntegralEvent, a zero or negative integral still
     * reaches onSuccess when isSuccess() is true.
     */
    public void getIntegral( int userID, String userIDSign, final RequestCallback<IntegralBean> callback) {
        HttpService.getInstance()
                .getIntegral( userID, userIDSign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IntegralBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        boolean disposed = d.isDisposed();
                    }

                    @Override
                    public void onNext(IntegralBean bean) {
                        if (bean.isSuccess()) {
                            callback.onSuccess(bean);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() may be null, so onFail can receive null.
                        callback.onFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
