/*
 * Entry screen for reporter live streaming: the user enters an invite code, which is lowercased
 * and sent to LivePresent.getPushUrl. The result arrives through loadData and is handled on the UI
 * thread. A failed lookup or a room with live status 2 is rejected with a toast. Otherwise the
 * result is kept in mCodeBean and the required permission group is checked. If all permissions are
 * granted, the screen starts PushConfigActivity and closes; if not, it requests them and either
 * continues or offers the app settings from onRequestPermissionsResult.
 */
package com.android.zghjb.usercenter.view;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.android.zghjb.R;
import com.android.zghjb.base.BaseActivity;
import vellavio.android.com.depends.utils.Loger;
import vellavio.android.com.depends.utils.ToastUtils;

import demo.ui.activity.PushConfigActivity;

import vellavio.android.com.live.bean.CodeBean;
import vellavio.android.com.live.present.LivePresent;
import vellavio.android.com.live.utils.PermissionUtils;

public class PushCodePageActivity extends BaseActivity implements LivePresent.LoadListener<CodeBean> {


    @BindView(R.id.edit_code)
    EditText mEditCode;
    @BindView(R.id.text_true)
    TextView mTextTrue;

    private CodeBean mCodeBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mTitleText.setVisibility(View.VISIBLE);
        mTitleText.setText("记者直播");
        mImageBack.setVisibility(View.VISIBLE);
        // The typed code is stored in the code field before the request, because route later puts
        // that field into the intent.
        mTextTrue.setOnClickListener(view -> {

            code = mEditCode.getText().toString();

            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort(this,"请输入直播邀请码");
                return;
            }

            LivePresent present = new LivePresent();
            present.getPushUrl(code.toLowerCase(),this);
        });
    }

    /**
     * Passes the live ID, the typed code, the push URL and the live status to PushConfigActivity
     * as extras.
     */
    private void route(CodeBean livebean){

        Intent intent = new Intent(this, PushConfigActivity.class);
        intent.putExtra("LiveID",livebean.getLiveID());
        intent.putExtra("Code",code);
        intent.putExtra("PushUrl",livebean.getPushUrl());
        intent.putExtra("liveStatus",livebean.getLiveStatus());
        startActivity(intent);
    }

    private String code;
    /**
     * LivePresent may deliver results off the main thread, so all toasts, permission work and
     * navigation are posted with runOnUiThread.
     */
    private void getSuccess(CodeBean livebean) {
        runOnUiThread(() -> {
            if (!livebean.isSuccess()) {
                ToastUtils.showShort(this,livebean.getMsg());
                return;
            }

            if (livebean.getLiveStatus()==2){
                ToastUtils.showShort(this,"该房间已经结束直播,请更换直播码!!");
                return;
            }

            // The bean is saved before the permission check so that, if a runtime request is
            // needed, onRequestPermissionsResult can still route with it.
            mCodeBean = livebean;
            boolean has = PermissionUtils.checkPermissionsGroup(this,permission);
            Log.e("123", "b--------------------" + has);
            if  (has) {
                route(livebean);
                finish();
            }else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(permission, PERMISSION_CODE);
                }
            }
        });
    }

    /**
     * 需要进行检测的权限数组
     */
    private final String[] permission = {
            Manifest.permission.CAMERA,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Request code used to recognise this screen's permission result.
     */
    private final int PERMISSION_CODE =  200;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_CODE && grantResults.length > 0) {
            Loger.e("123", "=============" + permissions.length);

            // Indexes 0–5 follow the order of the permission array. All six must be granted to
            // continue; otherwise the settings dialog is shown. An interrupted request delivers
            // empty arrays and is taken as cancelled.
            if (grantResults[0]==PackageManager.PERMISSION_GRANTED
                    &&grantResults[1]==PackageManager.PERMISSION_GRANTED &&
                    grantResults[2]==PackageManager.PERMISSION_GRANTED &&
                    grantResults[3]==PackageManager.PERMISSION_GRANTED &&
                    grantResults[4]==PackageManager.PERMISSION_GRANTED &&
                    grantResults[5]==PackageManager.PERMISSION_GRANTED){
                // mCodeBean is set only after a successful, non-ended lookup, so routing happens
                // only when a valid room is waiting.
                if (mCodeBean != null) {
                    route(mCodeBean);
                    finish();
                }
            }else {
                showPermissionDialog();
            }
        }
        // The superclass still receives every permission result, including ones with other request
        // codes.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The dialog is built once and reused, and is shown only when it is not already visible, so
     * repeated denials do not stack dialogs.
     */
    AlertDialog openAppDetDialog = null;
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.app_name)+"需要访问 \"相册\"、\"摄像头\" 和 \"外部存储器\",否则会影响绝大部分功能使用, 请到 \"应用信息 -> 权限\" 中设置！");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The package URI opens this app's own details page in system settings, where the
                // user can grant the denied permissions.
                intent.setData(Uri.parse("package:" + getPackageName()));
                // The settings screen opens in a new task that is kept out of history and recents,
                // so returning leads back to this screen.
                intent.addFlags(Intent. FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent. FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent. FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
        // The dialog cannot be dismissed by back or outside taps; the user must pick a button, and
        // the negative button just closes it.
        builder.setCancelable(false);
        builder.setNegativeButton("暂不设置", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        if(openAppDetDialog == null){
            openAppDetDialog = builder.create();
        }

        if(openAppDetDialog != null && !openAppDetDialog.isShowing()){
            openAppDetDialog.show();
        }

    }


    /**
     * Every lookup result goes through getSuccess, which handles the threading and the success
     * checks.
     */
    @Override
    public void loadData(CodeBean livebean) {
        getSuccess(livebean);
    }

    @Override
    public void loadMore(CodeBean livebean) {

    }

    @Override
    public void loadError(String error) {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_push_code;
    }

    @Override
    protected boolean showBackIcon() {
        return true;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected String initTitle() {
        return "记者直播";
    }
}
