/*
 * Fetches voice data for an article within a column and hands it to a RequestCallback. The request
 * runs on the io scheduler and the result is delivered on the Android main thread.
 */
package com.android.zghjb.home.present;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import vellavio.android.com.depends.bean.VoiceBean;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.network.HttpService;

public class GetVoiceDataPresent {
        /**
         * aid and cid are forwarded to getVoicebean in that order.
         */
        public void getVoiceData(int aid, int cid, RequestCallback<VoiceBean> callback) {
        HttpService.getInstance().getVoicebean(aid, cid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<VoiceBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                boolean disposed = d.isDisposed();
            }

            @Override
            public void onNext(VoiceBean bean) {
                    // The body is passed on without checking any success flag; only a null body
                    // takes the failure branch with the fixed voice-file text.
                    if (bean!=null){
                        callback.onSuccess(bean);
                    }else {
                        callback.onFail("获取稿件语音文件失败！！！");

                    }
            }

            @Override
            public void onError(Throwable e) {
                // Errors forward the exception message unchanged.
                callback.onFail(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
