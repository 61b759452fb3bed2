/*
 * Wraps the user-account requests from HttpService in one RxJava pipeline each: password login,
 * registration, profile change, SMS code, code check, two third-party logins, phone binding,
 * account removal and password reset. Each request runs on the io scheduler, and its results
 * arrive on the Android main thread. Outcomes go to the caller's callback. With
 * ShowStatusCallBack, a dialog opens when the subscription starts and closes in whichever of
 * onComplete or onError ends the stream. Successful logins are stored in the ACache entry "login"
 * and announced through five EventBus events. Password login and registration also send an
 * integral event request.
 */
package com.android.zghjb.usercenter.present;

import android.text.TextUtils;
import android.util.Log;

import com.android.zghjb.ReadApplication;
import vellavio.android.com.depends.cache.ACache;
import vellavio.android.com.depends.utils.Loger;
import com.android.zghjb.utils.MessageEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import vellavio.android.com.depends.base.BaseBean;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.callback.ShowStatusCallBack;
import vellavio.android.com.depends.network.HttpService;
import vellavio.android.com.depends.user.bean.GetSMSCode;
import vellavio.android.com.depends.user.bean.IntegralEvent;
import vellavio.android.com.depends.user.present.IntegralEventPresent;
import vellavio.android.com.depends.usercenter.bean.ChangeUserInfo;
import vellavio.android.com.depends.usercenter.bean.CheckPhoneCode;
import vellavio.android.com.depends.usercenter.bean.ForgetPwd;
import vellavio.android.com.depends.usercenter.bean.LoginBean;
import vellavio.android.com.depends.usercenter.bean.RegistBean;
import vellavio.android.com.depends.utils.MD5Util;
import vellavio.android.com.depends.utils.MyActivityManager;
import vellavio.android.com.depends.widget.IntegralToastUtils;

/**
 * Holds no fields; every method builds its own anonymous Observer, so calls share nothing inside
 * this class beyond the ACache and EventBus singletons they touch.
 */
public class UserCenterPresentImp {

    /**
     * Logs in with mobile and password. On success, the callback gets the bean first; then the
     * login is cached, broadcast and followed by an integral event request. The sign and des
     * arguments reach HttpService unchanged.
     */
    public void login(int sid, final String mobile, final String password, String sign, int des,
                      final ShowStatusCallBack<LoginBean> callback) {
        // subscribeOn moves the network call onto the io scheduler, and observeOn delivers onNext,
        // onError and onComplete on the main thread, so callback methods may touch views.
        HttpService.getInstance().login(sid, mobile, password, sign, des)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // RxJava calls onSubscribe synchronously inside subscribe(), on the
                        // calling thread rather than through observeOn, so showDialog runs on
                        // whatever thread invoked this method; the check skips the dialog for an
                        // already disposed subscription.
                        if (!d.isDisposed()) {
                            callback.showDialog("正在登录,请稍等..");
                        }
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        // Both a null bean and one whose isSuccess is false go to the failure
                        // branch below.
                        if (loginBean != null && loginBean.isSuccess()) {
                            // The bean that the callback receives and the cache stores carries the
                            // password argument exactly as passed in; no hashing happens in this
                            // method.
                            loginBean.setMd5Pwd(password);
                            // onSuccess runs before the cache write below, so code inside the
                            // callback that reads the "login" ACache entry still sees the previous
                            // value.
                            callback.onSuccess(loginBean);
                            // Stores the serialized bean under the key "login"; loginByOtherEx,
                            // loginByOtherExVersion2 and bindPhone write the same key, so the
                            // latest successful login of any kind replaces the earlier one.
                            ACache.get(ReadApplication.getInstance()).put("login", LoginBean.toString(loginBean));
                            // These five events go out after the cache write, so subscribers that
                            // reload from "login" find the new user; the other login paths post
                            // the same five in the same order.
                            EventBus.getDefault().post(new MessageEvent.UpdateLoginMessage());
                            EventBus.getDefault().post(new MessageEvent.ReLoadMysubscribe());
                            EventBus.getDefault().post(new MessageEvent.NotifyWebViewJsLoginSuccess());
                            EventBus.getDefault().post(new MessageEvent.NotifyWebViewWriteCookie());
                            EventBus.getDefault().post(new MessageEvent.NotifyMySubColumnsArticles());

                            // This local sign shadows the method's sign parameter inside the
                            // anonymous Observer: the integral request is signed with the MD5 of
                            // the uid followed by a fixed string, not with the login signature.
                            String sign = MD5Util.md5(loginBean.getUid() + "YOUR_SIGN_SALT");
                            IntegralEventPresent present = new IntegralEventPresent();
                            // Its outcome never reaches the login callback, which has already
                            // received onSuccess; the second argument 2 is also the value given to
                            // showShort on success, while registration passes 1 in both places.
                            present.setIntegralEvent(1, 2, loginBean.getUid(), sign,
                                    loginBean.getUid() + "", new RequestCallback<IntegralEvent>() {
                                        @Override
                                        public void onSuccess(IntegralEvent bean) {
                                            Loger.e("123", "----------------登录积分成功");
                                            // The activity is looked up when the integral answer
                                            // arrives, not when the login started, so the toast
                                            // lands on whatever screen is current at that moment.
                                            IntegralToastUtils.get().showShort(MyActivityManager.get().getCurrentActivity(), 2);
                                        }

                                        @Override
                                        public void onFail(String msg) {
                                            // A failed reward is only logged; the login itself has
                                            // already been reported, cached and broadcast.
                                            Loger.e("123", "----------------登录积分失败-----" + msg);
                                        }
                                    });
                        } else {
                            // An empty or null server message falls back to a fixed failure text,
                            // so this branch never passes an empty string to onFail.
                            if (TextUtils.isEmpty(loginBean.getMsg())) {
                                callback.onFail("登录失败！！！");
                            } else {
                                callback.onFail(loginBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError and onComplete are mutually exclusive terminal events, so each
                        // dismisses the dialog itself; the failure is reported before the dialog
                        // closes, and e.getMessage() may be null for an exception without a
                        // message.
                        callback.onFail(e.getMessage());
                        callback.disMissDialog();
                    }

                    @Override
                    public void onComplete() {
                        // The normal end after onNext: the dialog stays open through the success
                        // or failure callback and closes here.
                        callback.disMissDialog();
                    }
                });
    }



    /**
     * Registers an account using the SMS code. On success, it sends an integral event with type 1.
     * Unlike login, it neither writes the "login" cache entry nor posts EventBus events.
     */
    public void regist(int sid, String mobile, String nickName, String password, String sign, int des, final String code,
                       final ShowStatusCallBack<RegistBean> callback) {
        HttpService.getInstance().regist(sid, mobile, nickName, password, sign, des, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegistBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (!d.isDisposed()) {
                            callback.showDialog("正在注册!!请稍等");
                        }
                    }

                    @Override
                    public void onNext(RegistBean registBean) {
                        // Three outcomes: success; a server refusal whose message is passed on as
                        // is, even when empty; or a null bean, reported with the fixed text.
                        if (registBean != null && registBean.isSuccess()) {
                            callback.onSuccess(registBean);
                            // As in login, this local sign shadows the parameter and is the MD5 of
                            // the new uid followed by the same fixed string.
                            String sign = MD5Util.md5(registBean.getUid() + "YOUR_SIGN_SALT");
                            new IntegralEventPresent().setIntegralEvent(1, 1, registBean.getUid(), sign,
                                    registBean.getUid() + "", new RequestCallback<IntegralEvent>() {
                                        @Override
                                        public void onSuccess(IntegralEvent bean) {
                                            // The value 1 matches the second argument of
                                            // setIntegralEvent above; the activity is resolved
                                            // when the answer arrives.
                                            IntegralToastUtils.get().showShort(MyActivityManager.get().getCurrentActivity(), 1);
                                        }

                                        @Override
                                        public void onFail(String msg) {
                                            // A failed reward is only logged, since registration
                                            // success has already reached the callback.
                                            Loger.e("123", "----------------注册积分失败-----" + msg);
                                        }
                                    });
                        } else if (registBean != null) {
                            callback.onFail(registBean.getMsg());
                        } else {
                            callback.onFail("注册失败！！！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFail(e.getMessage());
                        callback.disMissDialog();
                    }

                    @Override
                    public void onComplete() {
                        callback.disMissDialog();
                    }
                });
    }


    /**
     * Sends profile edits, including current and new password, address and avatar url. The result
     * only reaches the callback; nothing here updates the cached "login" entry or posts events.
     */
    public void changeUserInfo(int sid, int uid, int uType, String mobile, String nickName, String password,
                               String newPassword, String address, String faceurl
            , final ShowStatusCallBack<ChangeUserInfo> callback) {
        HttpService.getInstance().changeUserInfo(sid, uid, uType, mobile, nickName, password, newPassword, address, faceurl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChangeUserInfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Log.e calls under tag "123" trace each lifecycle step of this
                        // request: subscribe, next, error and complete.
                        Log.e("123", "onSubscribe------------");
                        if (!d.isDisposed()) {
                            callback.showDialog("正在提交信息!!");
                        }
                    }

                    @Override
                    public void onNext(ChangeUserInfo changeUserInfo) {
                        if (changeUserInfo != null && changeUserInfo.isSuccess()) {
                            callback.onSuccess(changeUserInfo);
                        } else {
                            // When the server message is empty, the callback gets a fixed
                            // upload-failure text instead.
                            if (TextUtils.isEmpty(changeUserInfo.getMsg())) {
                                callback.onFail("上传失败！！！");
                            } else {
                                callback.onFail(changeUserInfo.getMsg());
                            }
                        }
                        Log.e("123", "onNext------------");
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFail(e.getMessage());
                        callback.disMissDialog();
                        Log.e("123", "onError------------");
                    }

                    @Override
                    public void onComplete() {
                        callback.disMissDialog();
                        Log.e("123", "onComplete------------");
                    }
                });
    }

    /**
     * Requests an SMS verification code; appName and code are forwarded to HttpService unchanged,
     * and success only reaches the callback.
     */
    public void getSMSCode(int sid, String appName, String mobile, String sign, int des, String code,
                           final ShowStatusCallBack<GetSMSCode> callback) {
        HttpService.getInstance().getSMSCode(sid, appName, mobile, sign, des, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetSMSCode>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (!d.isDisposed()) {
                            callback.showDialog("正在发送,请稍等");
                        }
                    }

                    @Override
                    public void onNext(GetSMSCode getSMSCodeBean) {
                        if (getSMSCodeBean.isSuccess()) {
                            callback.onSuccess(getSMSCodeBean);
                        } else {
                            // An empty server message is replaced by a fixed text saying the code
                            // could not be obtained.
                            if (TextUtils.isEmpty(getSMSCodeBean.getMsg())) {
                                callback.onFail("获取验证码错误！！！");
                            } else {
                                callback.onFail(getSMSCodeBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFail(e.getMessage());
                        callback.disMissDialog();
                    }

                    @Override
                    public void onComplete() {
                        callback.disMissDialog();
                    }
                });
    }


    /**
     * Verifies an SMS code using only code and mobile. It takes a plain RequestCallback, so no
     * dialog is shown or dismissed here, and any progress display is up to the caller.
     */
    public void checkPhoneCode(String code, String mobile, final RequestCallback<CheckPhoneCode> callBack) {
        HttpService.getInstance().checkPhoneCode(code, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckPhoneCode>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        d.isDisposed();
                    }

                    @Override
                    public void onNext(CheckPhoneCode checkPhoneCode) {
                        if (checkPhoneCode.isSuccess()) {
                            callBack.onSuccess(checkPhoneCode);
                        } else {
                            if (TextUtils.isEmpty(checkPhoneCode.getMsg())) {
                                callBack.onFail("验证码验证未通过！！！");
                            } else {
                                callBack.onFail(checkPhoneCode.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The only way a transport failure reaches the caller; onComplete is
                        // empty, so a normal exchange yields exactly one callback, from onNext.
                        callBack.onFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Third-party login by authorization code. Every successful response counts as a full login,
     * which is cached and broadcast. loginByOtherExVersion2, by contrast, checks isLogin first.
     */
    public void loginByOtherEx(int sid, String code, int uType, String nickName
            , String faceurl, String sign, int des, final ShowStatusCallBack<LoginBean> callBack) {
        HttpService.getInstance().loginByOtherEx(sid, code, uType, nickName, faceurl, sign, des)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (!d.isDisposed()) {
                            callBack.showDialog("正在登录,请稍等!!");
                        }
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        // The code is set on the bean as its open id before the success check, so
                        // both the cached bean and a failed bean carry it.
                        loginBean.setOpenId(code);
                        if (loginBean.isSuccess()) {
                            callBack.onSuccess(loginBean);
                            ACache.get(ReadApplication.getInstance()).put("login", LoginBean.toString(loginBean));
                            EventBus.getDefault().post(new MessageEvent.UpdateLoginMessage());
                            EventBus.getDefault().post(new MessageEvent.ReLoadMysubscribe());
                            EventBus.getDefault().post(new MessageEvent.NotifyWebViewJsLoginSuccess());
                            EventBus.getDefault().post(new MessageEvent.NotifyWebViewWriteCookie());
                            EventBus.getDefault().post(new MessageEvent.NotifyMySubColumnsArticles());
                        } else {
                            if (TextUtils.isEmpty(loginBean.getMsg())) {
                                callBack.onFail("第三方登录失败！！！");
                            } else {
                                callBack.onFail(loginBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
     * Third-party login by open id, without the des argument. A successful response counts as
     * logged in only when isLogin is true. Otherwise the callback still gets the bean, filled with
     * openId and uType, which match the parameters bindPhone takes.
     */
    public void loginByOtherExVersion2(int sid, String openId, int uType, String nickName
            , String faceurl, String sign, final ShowStatusCallBack<LoginBean> callBack) {
        HttpService.getInstance().loginByOtherVersion2(sid, openId, uType, nickName, faceurl, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (!d.isDisposed()) {
                            callBack.showDialog("正在登录,请稍等!!");
                        }
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        // Overwrites whatever the response held, so the callback and cache carry
                        // the openId and uType the caller sent.
                        loginBean.setOpenId(openId);
                        loginBean.setuType(uType);
                        if (loginBean.isSuccess()) {
                            callBack.onSuccess(loginBean);
                            // Success without isLogin skips the cache write and events; the
                            // callback has already received onSuccess and decides the next step.
                            if (loginBean.isLogin()) {
                                ACache.get(ReadApplication.getInstance()).put("login", LoginBean.toString(loginBean));
                                EventBus.getDefault().post(new MessageEvent.UpdateLoginMessage());
                                EventBus.getDefault().post(new MessageEvent.ReLoadMysubscribe());
                                EventBus.getDefault().post(new MessageEvent.NotifyWebViewJsLoginSuccess());
                                EventBus.getDefault().post(new MessageEvent.NotifyWebViewWriteCookie());
                                EventBus.getDefault().post(new MessageEvent.NotifyMySubColumnsArticles());
                            }
                        } else {
                            if (TextUtils.isEmpty(loginBean.getMsg())) {
                                callBack.onFail("第三方登录失败！！！");
                            } else {
                                callBack.onFail(loginBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
     * Links a phone number, confirmed by SMS code, to a third-party account identified by openId
     * and uType. On success, the result is cached and broadcast like a normal login.
     */
    public void bindPhone(int sid, String mobile, String code, String openId, int uType, String nickname, String faceurl,
                          final ShowStatusCallBack<LoginBean> callBack) {
        HttpService.getInstance().bindPhone(sid, mobile, code, openId, uType, nickname, faceurl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (!d.isDisposed()) {
                            callBack.showDialog("正在提交,请稍等!!");
                        }
                    }

                    @Override
                    public void onNext(LoginBean loginBean) {
                        // setLogin(true) is forced before the success check, so a stored bean
                        // always reads as logged in, whatever the server returned in that field.
                        loginBean.setOpenId(openId);
                        loginBean.setLogin(true);
                        if (loginBean.isSuccess()) {
                            callBack.onSuccess(loginBean);
                            ACache.get(ReadApplication.getInstance()).put("login", LoginBean.toString(loginBean));
                            EventBus.getDefault().post(new MessageEvent.UpdateLoginMessage());
                            EventBus.getDefault().post(new MessageEvent.ReLoadMysubscribe());
                            EventBus.getDefault().post(new MessageEvent.NotifyWebViewJsLoginSuccess());
                            EventBus.getDefault().post(new MessageEvent.NotifyWebViewWriteCookie());
                            EventBus.getDefault().post(new MessageEvent.NotifyMySubColumnsArticles());
                        } else {
                            if (TextUtils.isEmpty(loginBean.getMsg())) {
                                // An empty message falls back to the same third-party login
                                // failure text used in the other third-party paths.
                                callBack.onFail("第三方登录失败！！！");
                            } else {
                                callBack.onFail(loginBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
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
     * Removes the account for uid using the password. Only the callback learns the result; the
     * cached "login" entry is not touched here.
     */
    public void removeUser(int uid, String password, final ShowStatusCallBack<BaseBean> callback) {
        HttpService.getInstance().removeUser(uid, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (!d.isDisposed()) {
                            callback.showDialog("正在注销,请稍等!!");
                        }
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.isSuccess()) {
                            callback.onSuccess(baseBean);
                        } else {
                            if (TextUtils.isEmpty(baseBean.getMsg())) {
                                // An empty server message becomes a fixed text asking the user to
                                // retry the removal.
                                callback.onFail("注销失败！！请重试");
                            } else {
                                callback.onFail(baseBean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFail(e.getMessage());
                        callback.disMissDialog();
                    }

                    @Override
                    public void onComplete() {
                        callback.disMissDialog();
                    }
                });
    }


    /**
     * Resets the password for a mobile number; sign and des go through unchanged, and success only
     * reaches the callback.
     */
    public void forgetUserPwd(int sid, String mobile, String password, String sign, int des,
                              final ShowStatusCallBack<ForgetPwd> callBack) {
        HttpService.getInstance().forgetUserPwd(sid, mobile, password, sign, des)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ForgetPwd>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (!d.isDisposed()) {
                            callBack.showDialog("正在提交信息,请稍等!!");
                        }
                    }

                    @Override
                    public void onNext(ForgetPwd forgetPwd) {
                        if (forgetPwd.isSuccess()) {
                            callBack.onSuccess(forgetPwd);
                        } else {
                            if (TextUtils.isEmpty(forgetPwd.getMsg())) {
                                // An empty server message becomes a fixed text asking the user to
                                // retry the change.
                                callBack.onFail("修改失败！！请重试");
                            } else {
                                callBack.onFail(forgetPwd.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFail(e.getMessage());
                        callBack.disMissDialog();
                    }

                    @Override
                    public void onComplete() {
                        callBack.disMissDialog();
                    }
                });

    }

}
