/*
 * Shows and edits the signed-in user's profile: nickname, address, avatar, and either the password
 * fields (uType 0) or the phone-binding row (any other uType). The avatar flow runs from the
 * bottom dialog through a camera or album permission request, to onActivityResult and then
 * CompressUtils. A path handed to the public setHeadImage becomes the pending avatar in
 * mImagePath. Saving validates the form and uploads that avatar first, if one is pending. It then
 * sends the profile change and, on success, logs in again with the old or new MD5 password or the
 * openId, so the cached LoginBean and EventBus listeners get fresh data. The screen also offers
 * logout and account removal.
 */
package com.android.zghjb.usercenter.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.android.zghjb.CompressUtils;
import com.android.zghjb.R;
import com.android.zghjb.ReadApplication;
import com.android.zghjb.base.BaseActivity;
import com.android.zghjb.greenhouse.present.SaveArticlePresent;
import vellavio.android.com.depends.cache.ACache;
import com.android.zghjb.usercenter.present.UserCenterPresentImp;
import com.android.zghjb.utils.DialogHelper;
import vellavio.android.com.depends.utils.Loger;
import com.android.zghjb.utils.MessageEvent;
import com.android.zghjb.viewutils.ProgressUtils;
import vellavio.android.com.depends.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;

import org.greenrobot.eventbus.EventBus;

import vellavio.android.com.depends.base.BaseBean;
import vellavio.android.com.depends.callback.ShowStatusCallBack;
import vellavio.android.com.depends.callback.UploadFileRequestCallback;
import vellavio.android.com.depends.greenhouse.bean.UploadFileBean;
import vellavio.android.com.depends.usercenter.bean.ChangeUserInfo;
import vellavio.android.com.depends.usercenter.bean.LoginBean;
import vellavio.android.com.depends.utils.AESCrypt;
import vellavio.android.com.depends.utils.MD5Util;
import vellavio.android.com.depends.widget.CircleImageView;

// 基本资料页面
public class UserInfoActivity extends BaseActivity {

    @BindView(R.id.edit_nickname)
    EditText mEditName;
    @BindView(R.id.edit_oldpwd)
    EditText mEditOldPwd;
    @BindView(R.id.edit_newpwd_one)
    EditText mEditNewPwdOne;
    @BindView(R.id.edit_newpwd_two)
    EditText mEditNewPwdTwo;
    @BindView(R.id.edit_address)
    EditText mEditAddress;
    @BindView(R.id.image_head)
    CircleImageView mHeadImage;
    @BindView(R.id.image_ok)
    ImageView mImageOk;
    @BindView(R.id.text_exit_login)
    TextView mTextEditLogin;
    @BindView(R.id.relative_top)
    RelativeLayout mTopLayout;
    @BindView(R.id.tv_bing_phone_btn)
    TextView mTextEdPhone;


    @BindView(R.id.layout_pwd_old)
    View mLayoutOldPwd;
    @BindView(R.id.layout_newpwd_one)
    View mLayoutNewPwdOne;
    @BindView(R.id.layout_newpwd_two)
    View mLayoutNewPwdTwo;
    @BindView(R.id.layout_phone)
    View mlayoutPhone;

    @BindView(R.id.v1)
    View mView1;
    @BindView(R.id.v2)
    View mView2;
    @BindView(R.id.v3)
    View mView3;
    @BindView(R.id.v4)
    View mView4;

    /**
     * Found by id rather than bound. It shows the bound mobile or a prompt, and tapping it hands
     * the unsaved form to PhoneActivity.
     */
    TextView tvPhone;
    /**
     * Local path of a newly chosen avatar, set only by setHeadImage. While null or empty,
     * submitUserinfo treats the avatar as unchanged and skips the upload.
     */
    private String mImagePath;
    /**
     * Read once in initView from ReadApplication; when null the form stays empty and no
     * password/phone layout is chosen.
     */
    private LoginBean userInfo;
    /**
     * Mobile from userInfo, written back into tvPhone after a successful third-party re-login.
     */
    private String phone1;

    /**
     * Request codes that let onActivityResult tell a camera result from an album pick.
     */
    private static final int REQUEST_CODE_TAKE_PICTURE = 100;
    private static final int REQUEST_CODE_ALBUM = 200;
    /**
     * Camera target file created in takePicture; it must still be set when the camera result
     * arrives, because the result is read from this file.
     */
    private File outputImage;
    private Uri photoUri;

    /**
     * Created in startUpdateUserInfo and reused by login and loginByThirdParty, so those two are
     * only called from that method's success callback; removeUserNet creates its own instance.
     */
    private UserCenterPresentImp mUserCenterpresent;
    /**
     * Old-password credential actually sent (MD5 hash or openId), kept in a field so the update
     * callback can re-login with the same value.
     */
    private String finalMOldPWD;
    /**
     * Server URL of the uploaded avatar; loginByThirdParty prefers it over the cached face URL.
     */
    private String mFaceUrl;
    /**
     * Avatar-source dialog, rebuilt on every tap of the top layout.
     */
    private Dialog dialog;
    /**
     * Account-removal confirmation dialog, built lazily on first use and then reused.
     */
    private Dialog mDialogLogOffAccount;
    private TextView textCancellation;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        tvPhone = findViewById(R.id.tv_others_phone);
        textCancellation = findViewById(R.id.text_cancellation);

        // image_ok serves as the save button, whose click runs submitUserinfo.
        mImageOk.setVisibility(View.VISIBLE);
        userInfo = ReadApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            String faceUrl = userInfo.getFaceUrl();
            mEditName.setText(userInfo.getNickName());
            phone1 = userInfo.getMobile();
            // The displayed mobile comes from getAccountInfo, while phone1 keeps the value from
            // userInfo.
            String mobile1 = getAccountInfo().getMobile();
            String phone = tvPhone.getText().toString();

            // A null or empty mobile shows the "bind phone" prompt instead of a number.
            if (mobile1 != null && !mobile1.equals("")) {
                tvPhone.setText(mobile1);
            } else {
                tvPhone.setText("请绑定手机号");
            }
            mEditAddress.setText(userInfo.getAddress());

            // Glide shows the placeholder head until the remote avatar loads, caching both source
            // and resized data on disk.
            Glide.with(this)
                    .asBitmap()
                    .load(faceUrl)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.me_icon_head)
                    .into(mHeadImage);

            // uType 0 is the phone/password account and shows the three password rows; any other
            // value is treated as a third-party login and shows the phone row instead.
            // removeUserNet later reads mLayoutOldPwd's visibility to choose its credential, so
            // this branch also decides that.
            boolean isOpenId = userInfo.getuType() != 0;
            if (!isOpenId) {//显示密码
                mLayoutOldPwd.setVisibility(View.VISIBLE);
                mLayoutNewPwdOne.setVisibility(View.VISIBLE);
                mLayoutNewPwdTwo.setVisibility(View.VISIBLE);
                mlayoutPhone.setVisibility(View.GONE);
                mView4.setVisibility(View.GONE);
                mView2.setVisibility(View.VISIBLE);
                mView3.setVisibility(View.VISIBLE);
                mView1.setVisibility(View.VISIBLE);
            } else {
                mLayoutOldPwd.setVisibility(View.GONE);
                mLayoutNewPwdOne.setVisibility(View.GONE);
                mLayoutNewPwdTwo.setVisibility(View.GONE);
                mView2.setVisibility(View.GONE);
                mView3.setVisibility(View.GONE);
                mView1.setVisibility(View.GONE);
                mlayoutPhone.setVisibility(View.VISIBLE);
                mView4.setVisibility(View.VISIBLE);
            }
        }

        mTopLayout.setOnClickListener(v -> {
            // The last setLayout argument is the force-gray flag from the config, falling back to
            // 0 when no config is loaded.
            dialog = new DialogHelper().init(UserInfoActivity.this, R.style.DialogTheme)
                    .setLayout(R.layout.dialog_set_headimage,
                            WindowManager.LayoutParams.MATCH_PARENT,
                            getConfigInfo() == null ? 0 : getConfigInfo().getConfig().getHome().getForceGrayAndroid())
                    .setGravity(Gravity.BOTTOM)
                    .setViewClick((view, viewId) -> {
                        // The icon and its row share one action; the dialog is dismissed right
                        // after the permission flow starts.
                        switch (viewId) {
                            case R.id.image_camera:
                            case R.id.layout_camera:
                                checkCameraPermission();
                                dialog.dismiss();
                                break;
                            case R.id.image_file:
                            case R.id.layout_file:
                                openAlbum();
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    });
            dialog.show();
        });
        mImageOk.setOnClickListener(v -> submitUserinfo());
        // 退出登录
        mTextEditLogin.setOnClickListener(v -> clearAccountInfo());
        // Copies every unsaved field into extras for PhoneActivity and finishes this screen, so
        // pending edits survive only through these extras; the key strings are the contract with
        // PhoneActivity.
        tvPhone.setOnClickListener(v -> {
            Intent intent = new Intent(UserInfoActivity.this, PhoneActivity.class);
            //获取EditText的文字
            String etNickName = mEditName.getText().toString();
            String etAddress = mEditAddress.getText().toString();
            String etOldpwd = mEditOldPwd.getText().toString();
            String etNewpwdOne = mEditNewPwdOne.getText().toString();
            String etNewpwdTwo = mEditNewPwdTwo.getText().toString();
            String phone = tvPhone.getText().toString();
            String imagePath = this.mImagePath;

            intent.putExtra("name", etNickName);
            intent.putExtra("address", etAddress);
            intent.putExtra("oldPwd", etOldpwd);
            intent.putExtra("newPwdOne", etNewpwdOne);
            intent.putExtra("newPwdTwo", etNewpwdTwo);
            intent.putExtra("mobile", phone);
            intent.putExtra("mImagePath", imagePath);
            intent.putExtra("loginBean", userInfo);
            startActivity(intent);
            finish();

        });
        // 注销账号
        textCancellation.setOnClickListener(v -> {
            showLogOffAcountDialog();
        });
    }

    /**
     * Shows the confirmation dialog, creating it on the first call at 82% of the screen width.
     */
    private void showLogOffAcountDialog() {
        if (mDialogLogOffAccount == null) {
            mDialogLogOffAccount = new DialogHelper().init(UserInfoActivity.this, R.style.DialogTheme)
                    .setLayout(R.layout.dialog_text_cancellation,
                            (int) (getResources().getDisplayMetrics().widthPixels * 0.82),
                            getConfigInfo() == null ? 0 : getConfigInfo().getConfig().getHome().getForceGrayAndroid())
                    .setGravity(Gravity.CENTER)
                    .setViewClick((view, viewId) -> {
                        // Only text_1 confirms removal; any other clicked view just closes the
                        // dialog.
                        if (viewId == R.id.text_1) {
                            //调用注销接口
                            removeUserNet();
                        }
                        mDialogLogOffAccount.dismiss();
                    });
        }
        mDialogLogOffAccount.show();
    }

    /**
     * Asks the server to remove the account, then clears local login data just as logout does. It
     * needs a non-null account and a non-empty credential; otherwise it returns without a request.
     */
    private void removeUserNet() {

        if (getAccountInfo() == null) {
            return;
        }
        int uid = getAccountInfo().getUid();
        String mPwd;
        // A visible old-password row means a uType 0 account, so the stored MD5 password is the
        // credential; otherwise the openId is.
        if (mLayoutOldPwd.getVisibility() == View.VISIBLE) {
            mPwd = getAccountInfo().getMd5Pwd();
        } else {
            mPwd = getAccountInfo().getOpenId();
        }

        if (TextUtils.isEmpty(mPwd)){
            Loger.e("123", "获取不到密码，或三方登录openID");
            return;
        }

        mUserCenterpresent = new UserCenterPresentImp();
        mUserCenterpresent.removeUser(uid, mPwd, new ShowStatusCallBack<BaseBean>() {
            @Override
            public void showDialog(String title) {
                showProgressDialog(title);
            }

            @Override
            public void disMissDialog() {
                cancelProgressDialog();
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                ToastUtils.showShort(UserInfoActivity.this, "注销成功！！");
                clearAccountInfo();
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.showShort(UserInfoActivity.this, msg);
            }
        });

    }

    /**
     * Shows an explanation dialog first; only its callback requests CAMERA, and a grant leads to
     * takePicture.
     */
    private void checkCameraPermission() {
        permissionsTipDialog.show(this, "应用程序需要获取您的相机权限，以便拍摄照片。", () -> {
            RxPermissions rxPermissions = new RxPermissions(UserInfoActivity.this);
            // The result is observed on the main thread because the toast and
            // startActivityForResult need the UI thread.
            rxPermissions.request(Manifest.permission.CAMERA)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(granted -> {
                        if (granted) {
                            Toast.makeText(UserInfoActivity.this, "允许相机", Toast.LENGTH_SHORT).show();
                            takePicture();
                        } else {
                            Toast.makeText(UserInfoActivity.this, "拒绝相机", Toast.LENGTH_SHORT).show();
                        }
                    });
            return true;
        });
    }

    /**
     * Same explanation-then-request flow for READ_EXTERNAL_STORAGE; a grant opens the gallery
     * picker for images, answered with REQUEST_CODE_ALBUM.
     */
    private void openAlbum() {
        permissionsTipDialog.show(this, "应用程序需要获取您的图片，文件读取权限，以便选取图片作为头像。", () -> {
            RxPermissions rxPermissions = new RxPermissions(UserInfoActivity.this);
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(granted -> {
                        if (granted) {
                            Toast.makeText(UserInfoActivity.this, "允许读取文件", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            startActivityForResult(intent, REQUEST_CODE_ALBUM);
                        } else {
                            Toast.makeText(UserInfoActivity.this, "拒绝读取文件", Toast.LENGTH_SHORT).show();
                        }
                    });
            return true;
        });
    }

    /**
     * <pre>
     *     desc  : 拍照
     * </pre>
     */
    private void takePicture() {
        //获取图片的保存路径
        String name = "IMG_" + System.currentTimeMillis();
        //创建File对象
        outputImage = new File(getExternalCacheDir(), name + ".jpg");
        // The timestamped name gives each capture a new file in the external cache dir; a
        // same-named leftover is deleted first. A failed createNewFile is only printed, and the
        // capture still starts.
        try {
            if (outputImage.exists()) {
                //删除已存在的文件
                outputImage.delete();
            }
            //创建文件
            outputImage.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        //Android 7.0及以上需要用FileProvider
        if (Build.VERSION.SDK_INT >= 24) {
            photoUri = FileProvider.getUriForFile(this, "com.android.zghjb.cameraProvider", outputImage);
        } else {
            photoUri = Uri.fromFile(outputImage);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); //"android.media.action.IMAGE_CAPTURE"
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
    }

    /**
     * Validates the form in order, stopping at the first error with a toast. A nickname is
     * required. The password fields are all-or-nothing: if any is filled, all three are needed and
     * the two new ones must match. For example, old "a", new "b" and a blank confirm stops at
     * "请再次输入新密码".
     */
    private void submitUserinfo() {
        //获取EditText的文字
        String etNickName = mEditName.getText().toString();
        String etAddress = mEditAddress.getText().toString();
        String etOldpwd = mEditOldPwd.getText().toString();
        String etNewpwdOne = mEditNewPwdOne.getText().toString();
        String etNewpwdTwo = mEditNewPwdTwo.getText().toString();
        // The mobile sent with the update is the account's current one, not the text shown in
        // tvPhone.
        String mobile = getAccountInfo().getMobile();
        String imagePath = mImagePath;
        if (TextUtils.isEmpty(etNickName)) {
            ToastUtils.showShort(UserInfoActivity.this, "请输入昵称！！");
            return;
        }
        if (!TextUtils.isEmpty(etOldpwd) || !TextUtils.isEmpty(etNewpwdOne) || !TextUtils.isEmpty(etNewpwdTwo)) {
            if (TextUtils.isEmpty(etOldpwd)) {
                ToastUtils.showShort(UserInfoActivity.this, "请输入旧密码！！");
                return;
            }
            if (TextUtils.isEmpty(etNewpwdOne)) {
                ToastUtils.showShort(UserInfoActivity.this, "请输入新密码！！");
                return;
            }
            if (TextUtils.isEmpty(etNewpwdTwo)) {
                ToastUtils.showShort(UserInfoActivity.this, "请再次输入新密码！！");
                return;
            }
            if (!etNewpwdOne.equals(etNewpwdTwo)) {
                ToastUtils.showShort(UserInfoActivity.this, "两次输入密码不一致！！");
                return;
            }
        } 
		
		// With no pending avatar the update is sent directly, passing the empty or null path as
		// the avatar; otherwise the image is uploaded first and its URL is sent instead.
		if (TextUtils.isEmpty(imagePath)) {
            startUpdateUserInfo(imagePath, mobile, etNickName, etAddress, etOldpwd, etNewpwdOne, etNewpwdTwo);
        } else {
            uploadImage(imagePath, mobile, etNickName, etAddress, etOldpwd, etNewpwdOne, etNewpwdTwo);
        }


    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks and captures are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            /**
             * 拍照
             */
            case REQUEST_CODE_TAKE_PICTURE:
                // The camera wrote into outputImage through EXTRA_OUTPUT, so the file itself is
                // compressed; true tells CompressUtils the source is the camera.
                compressImage(Uri.fromFile(outputImage), true);
                break;
            /**
             * 相册
             */
            case REQUEST_CODE_ALBUM:
                // The gallery returns the chosen image's content URI in the result intent.
                Uri uri = data.getData();
                compressImage(uri, false);
                break;
            default:
                break;
        }
    }

    private void compressImage(Uri resultUri, boolean isCamera) {
        CompressUtils compressUtils = new CompressUtils();
        compressUtils.compressImage(resultUri, isCamera, UserInfoActivity.this);
    }

    /**
     * Shows the image at once and records it as the pending avatar that the next save uploads.
     */
    public void setHeadImage(final String path) {
        Glide.with(UserInfoActivity.this)
                .asBitmap()
                .load(path)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.me_icon_head)
                .into(mHeadImage);
        this.mImagePath = path;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected String initTitle() {
        return "个人资料";
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    /**
     * Keeps the progress dialog up across the upload. On success the returned URL is stored in
     * mFaceUrl and passed as the avatar to startUpdateUserInfo; on failure the dialog is dismissed
     * and the save stops, with a retry toast.
     */
    private void uploadImage(String imagePath, String mobile, String etNickName, String etAddress, String etOldpwd, String etNewpwdOne, String etNewpwdTwo) {
        ProgressUtils.showProgressDialog(UserInfoActivity.this, "正在提交信息,请稍等!!");
        SaveArticlePresent mBannerPresent = new SaveArticlePresent();
        mBannerPresent.uploadFile(imagePath, 0, 0, new UploadFileRequestCallback<UploadFileBean>() {

            @Override
            public void onSuccess(int position, UploadFileBean uploadFileBean) {
                Loger.e("123", "上传图片-----" + position + "------成功----" + uploadFileBean.getUrl());
                mFaceUrl = uploadFileBean.getUrl();
                startUpdateUserInfo(mFaceUrl, mobile, etNickName, etAddress, etOldpwd, etNewpwdOne, etNewpwdTwo);
            }

            @Override
            public void onFail(int position, String msg) {
                Loger.e("123", "上传图片-----" + position + "------失败----" + msg);
                ProgressUtils.dismissProgressDialog();
                ToastUtils.showShort(UserInfoActivity.this, "头像上传失败!!请重试");
            }
        });
    }

    /**
     * Sends the profile change and, on success, re-logs in so the cached session matches the
     * server. Nothing is sent when getAccountInfo is null.
     */
    private void startUpdateUserInfo(String imagePath, String mobile, String etNickName, String etAddress, String etOldpwd, String etNewpwdOne, String etNewpwdTwo) {
        mUserCenterpresent = new UserCenterPresentImp();

        if (getAccountInfo() != null){

            int uType = getAccountInfo().getuType();

            //根据uType 判断三方登录
            String mMdoldpwd = "";
            String mMdnewpwd = "";
            // With no old password typed, the stored credential stands in as the old one (MD5
            // password for uType 0, openId otherwise) and the new password stays empty. With one
            // typed, both the old and the new are MD5-hashed, e.g. "abc" is sent as MD5("abc").
            if (TextUtils.isEmpty(etOldpwd)) {
                if (uType == 0) {
                    //手机号登录
                    mMdoldpwd = getAccountInfo().getMd5Pwd();
                } else {
                    // 三方登录
                    mMdoldpwd = getAccountInfo().getOpenId();
                }
            }else{
                mMdoldpwd = MD5Util.md5(etOldpwd);
                mMdnewpwd = MD5Util.md5(etNewpwdOne);
            }

            finalMOldPWD = mMdoldpwd;

            // The site id comes from the post_sid string resource and must parse as an int.
            mUserCenterpresent.changeUserInfo(Integer.parseInt(getString(R.string.post_sid)), mUid,
                    uType, mobile, etNickName, mMdoldpwd, mMdnewpwd,
                    etAddress, imagePath, new ShowStatusCallBack<ChangeUserInfo>() {
                        @Override
                        public void showDialog(String title) {
                            ProgressUtils.showProgressDialog(UserInfoActivity.this, title);
                        }

                        @Override
                        public void disMissDialog() {
                            ProgressUtils.dismissProgressDialog();
                        }

                        @Override
                        public void onSuccess(ChangeUserInfo changeUserInfo) {
                            // An update held for audit closes the screen without re-login;
                            // otherwise the session is refreshed.
                            if (changeUserInfo.isIsAudit()) {
                                ToastUtils.showShort(UserInfoActivity.this, "信息需要审核!!请等待");
                                UserInfoActivity.this.finish();
                            } else {
                                ToastUtils.showShort(UserInfoActivity.this, "您的信息更新成功!!");
                                // No new password means re-login with the same old credential, by
                                // phone for uType 0 or by openId otherwise. A changed password
                                // always re-logs in by phone with its MD5 hash.
                                if (TextUtils.isEmpty(etNewpwdOne)) {
                                    if (uType == 0) {
                                        //使用旧密码进行登录
                                        //参数：旧密码
                                        login(finalMOldPWD);
                                    } else {
                                        // 三方登录
                                        loginByThirdParty(finalMOldPWD, uType);
                                    }

                                } else {
                                    login(MD5Util.md5(etNewpwdOne));
                                }
                            }
                        }

                        @Override
                        public void onFail(String msg) {
                            ToastUtils.showShort(UserInfoActivity.this, msg);
                        }
                    });
        }
    }

    //传入三方登录的openID，然后登录
    private void loginByThirdParty(String openId, final int uType) {
        // Re-logs in a third-party account with its openId, the current nickname and the freshest
        // avatar URL.
        String sid = getString(R.string.post_sid);
        int pid = Integer.parseInt(sid);
        String nickName = mEditName.getText().toString();

        String faceUrl = "";
        // The URL just uploaded wins; with none, the cached account's face URL is reused.
        if (TextUtils.isEmpty(mFaceUrl)) {
            faceUrl = getAccountInfo().getFaceUrl();
        } else {
            faceUrl = mFaceUrl;
        }

        // The data credential is sid + openId + nickname encrypted with AESCrypt under serverKey;
        // e.g. sid "1", openId "x" and nickname "n" give the plaintext "1xn". If encryption
        // throws, data stays empty and the request is still sent.
        final String serverKey = "YOUR_AES_KEY";

        // 密钥AES加密
        final String content = sid + openId + nickName; ;//data参数拼接
        String data = "";//凭证信息
        try {
            data = AESCrypt.encrypt(serverKey, content);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }


        mUserCenterpresent.loginByOtherEx(pid, openId, uType, nickName, faceUrl, data, 0, new ShowStatusCallBack<LoginBean>() {
            @Override
            public void showDialog(String title) {
                ProgressUtils.showProgressDialog(UserInfoActivity.this, title);

            }

            @Override
            public void disMissDialog() {
                ProgressUtils.dismissProgressDialog();
            }

            @Override
            public void onSuccess(LoginBean loginBean) {

                // 使用ACache保存数据
                ACache mCache = ACache.get(UserInfoActivity.this);
                // The new LoginBean is cached under "login", and two events tell other screens to
                // reload login state and subscriptions.
                mCache.put("login", LoginBean.toString(loginBean));

                EventBus.getDefault().post(new MessageEvent.UpdateLoginMessage());
                EventBus.getDefault().post(new MessageEvent.ReLoadMysubscribe());

                UserInfoActivity.this.finish();
                //登录成功
                tvPhone.setText(phone1);
            }

            @Override
            public void onFail(String msg) {
                ToastUtils.showShort(UserInfoActivity.this, msg);
            }
        });
    }

    /**
     * Re-logs in by phone with an already MD5-hashed password, caching the result and notifying
     * listeners before closing.
     */
    private void login(String md5NewPwd) {

        //获取最新的手机号码
        String phonenumber = getAccountInfo().getMobile();

        final String serverKey = "YOUR_AES_KEY";

        // 密钥AES加密

        final String content = getString(R.string.post_sid) + phonenumber + md5NewPwd; ;//data参数拼接
        String data = "";//凭证信息
        try {
            data = AESCrypt.encrypt(serverKey, content);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }

        // 调用登录
        mUserCenterpresent.login(Integer.parseInt(getString(R.string.post_sid)),
                phonenumber, md5NewPwd, data, 0,  new ShowStatusCallBack<LoginBean>() {
                    @Override
                    public void showDialog(String title) {
                        ProgressUtils.showProgressDialog(UserInfoActivity.this, title);
                    }

                    @Override
                    public void disMissDialog() {
                        ProgressUtils.dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        // The hash used to log in is stored on the returned bean before caching,
                        // so later reads of getMd5Pwd (account removal, a save without a typed old
                        // password) get the current password.
                        loginBean.setMd5Pwd(md5NewPwd);
                        // 使用ACache保存数据
                        ACache mCache = ACache.get(UserInfoActivity.this);
                        mCache.put("login", LoginBean.toString(loginBean));
                        // 发送消息，更新登录信息
                        EventBus.getDefault().post(new MessageEvent.UpdateLoginMessage());
                        // 刷新我订阅的Fragment
                        EventBus.getDefault().post(new MessageEvent.ReLoadMysubscribe());
                        // 关闭当前Activity
                        UserInfoActivity.this.finish();
                    }

                    @Override
                    public void onFail(String msg) {

                        Loger.e("123", "登录失败------------" + msg);

                        ToastUtils.showShort(UserInfoActivity.this, msg);
                    }
                });
    }

}
