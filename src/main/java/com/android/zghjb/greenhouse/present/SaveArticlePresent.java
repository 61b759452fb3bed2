/*
 * Sends a publish-article request and a single-file upload through HttpService, running each
 * network call off the main thread and delivering results on the Android main thread.
 * saveAppArticlePrent forwards every article field plus the image, document and video lists in one
 * request and drives a progress dialog through ShowStatusCallBack. uploadFile reports through
 * UploadFileRequestCallback, tagging each result with the caller's position. Neither method keeps
 * state between calls, so several uploads can be in flight at once.
 */
package com.android.zghjb.greenhouse.present;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import vellavio.android.com.depends.callback.ShowStatusCallBack;
import vellavio.android.com.depends.callback.UploadFileRequestCallback;
import vellavio.android.com.depends.greenhouse.bean.DocTxtBean;
import vellavio.android.com.depends.greenhouse.bean.ImageBean;
import vellavio.android.com.depends.greenhouse.bean.PublishVideoBean;
import vellavio.android.com.depends.greenhouse.bean.SaveAppArticleBean;
import vellavio.android.com.depends.greenhouse.bean.UploadFileBean;
import vellavio.android.com.depends.network.HttpService;

public class SaveArticlePresent {

    /**
     * The dialog opens on subscribe and closes on either terminal event; a reply whose isSuccess
     * is false still reaches onComplete, so the dialog also closes after that onFail.
     */
    public void saveAppArticlePrent(int nColumnID, String sTitle, int nUserID, String sign, String sSrc, String sContent, String keyword, int imageMode,
                                    ArrayList<ImageBean> imgArry, ArrayList<DocTxtBean> docArry, ArrayList<PublishVideoBean> videoArry, ShowStatusCallBack<SaveAppArticleBean> callBack) {
        HttpService.getInstance().saveArticle(nColumnID, sTitle, nUserID, sign, sSrc, sContent, keyword, imageMode,
                        imgArry, docArry, videoArry
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SaveAppArticleBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (!d.isDisposed()) {
                    callBack.showDialog("正在上传!!请稍等...");
                }
            }

            @Override
            public void onNext(SaveAppArticleBean saveAppArticleBean) {
                // The server's own success flag decides the outcome, so a rejected article arrives
                // as a normal value carrying its message, not as an error.
                if (saveAppArticleBean.isSuccess()) {
                    callBack.onSuccess(saveAppArticleBean);
                } else {
                    callBack.onFail(saveAppArticleBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parse failures arrive here instead of onComplete, so the dialog has
                // to be dismissed here too or it would stay on screen.
                callBack.onFail(e.getMessage());
                callBack.disMissDialog();

            }

            @Override
            public void onComplete() {
                callBack.disMissDialog();
            }
        });
    }

    /**
     * The position is not sent to the server; the observer captures it and hands it back with
     * every success or failure, so the caller can tell which of several concurrent uploads
     * finished.
     */
    public void uploadFile(String filePath, int position, int count, UploadFileRequestCallback<UploadFileBean> callBack) {
        HttpService.getInstance().uploadFile(1, filePath, count).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UploadFileBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (!d.isDisposed()) {
                }
            }

            @Override
            public void onNext(UploadFileBean uploadFileBean) {
                if (uploadFileBean.isSuccess()) {
                    callBack.onSuccess(position, uploadFileBean);
                } else {
                    callBack.onFail(position, uploadFileBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                callBack.onFail(position, e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
