/*
 * Drives the signed-in profile page under Robolectric. Each test starts from UserTab.signedIn,
 * taps the tab head to build UserInfoActivity, fills fields with type and click, then checks
 * toasts, the account held by AccountHelper and the tab's text. Checks on the server's reply are
 * wrapped in CmsRule.await because those replies arrive later. Checks the form makes by itself are
 * asserted at once. The CmsRule field is applied around every test.
 */
package com.android.zghjb.account;

import static com.android.zghjb.CmsRule.await;
import static com.android.zghjb.account.UserTab.click;
import static com.android.zghjb.account.UserTab.toastIs;
import static com.android.zghjb.account.UserTab.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.android.zghjb.CmsRule;
import com.android.zghjb.R;
import com.android.zghjb.helper.AccountHelper;
import com.android.zghjb.usercenter.present.UserCenterPresentImp;
import com.android.zghjb.usercenter.view.UserInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import vellavio.android.com.depends.callback.ShowStatusCallBack;
import vellavio.android.com.depends.usercenter.bean.LoginBean;
import vellavio.android.com.depends.utils.MD5Util;

/** The profile page reached from the signed-in user tab: nickname, password, cancellation. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    @Rule
    public CmsRule cms = new CmsRule();

    @Test
    public void nicknameAndPasswordChangeSignInAgain() {
        // signedIn leaves the demo account (13800000000, password 123456) in AccountHelper, so
        // 123456 is the old password accepted below.
        UserTab tab = UserTab.signedIn();
        UserInfoActivity info = tab.tap(R.id.linear_login_top, UserInfoActivity.class);
        // The nickname field is already filled from the signed-in account before anything is
        // typed.
        assertEquals("绿色小卫士", ((android.widget.TextView) info.findViewById(R.id.edit_nickname)).getText().toString());
        type(info, R.id.edit_nickname, "新昵称");
        type(info, R.id.edit_oldpwd, "wrong1");
        type(info, R.id.edit_newpwd_one, "654321");
        // The two new passwords differ in their last digit, so the page rejects the form itself
        // and no request is made; that is why the toast is read without await.
        type(info, R.id.edit_newpwd_two, "654320");
        click(info, R.id.image_ok);
        assertTrue(toastIs("两次输入密码不一致！！"));
        type(info, R.id.edit_newpwd_two, "654321");
        click(info, R.id.image_ok);
        // With matching new passwords the request reaches the server, which checks the old
        // password; the page staying open shows nothing was saved.
        assertTrue(await(() -> toastIs("原密码错误")));
        assertFalse(info.isFinishing());

        // Only the old password is corrected. The nickname and both new-password fields keep their
        // earlier values, so this one submit sends all the changes together.
        type(info, R.id.edit_oldpwd, "123456");
        click(info, R.id.image_ok);
        assertTrue(await(info::isFinishing));
        assertEquals("新昵称", AccountHelper.get().getAccountInfo().getNickName());
        // The stored account keeps the MD5 of the new password, not the plain text.
        assertEquals(MD5Util.md5("654321"), AccountHelper.get().getAccountInfo().getMd5Pwd());
        // The tab updates its name after the page has finished, hence the await.
        assertTrue(await(() -> "新昵称".equals(tab.text(R.id.text_name))));
    }

    @Test
    public void galleryPhotoIsCompressedUploadedAndBecomesTheFace() throws IOException {
        UserTab tab = UserTab.signedIn();
        UserInfoActivity info = tab.tap(R.id.linear_login_top, UserInfoActivity.class);
        // Granting the storage permission first lets the gallery choice go on to the picker
        // without a system permission request.
        shadowOf(info.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(info, R.id.relative_top);
        // relative_top opens a chooser dialog; layout_file picks the gallery, and button_allow
        // confirms the notice that then becomes the newest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_file).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_allow).performClick();
        // A one-slot array lets the lambda hand out the intent it finds, since a lambda can only
        // capture effectively final locals.
        Intent[] pick = new Intent[1];
        assertTrue(await(() -> {
            // Each poll removes the next started-for-result intent from the queue, so the loop
            // skips any other intent until an ACTION_PICK one turns up.
            ShadowActivity.IntentForResult next = shadowOf(info).getNextStartedActivityForResult();
            pick[0] = next == null ? null : next.intent;
            return pick[0] != null && Intent.ACTION_PICK.equals(pick[0].getAction());
        }));

        File photo = new File(info.getCacheDir(), "photo.png");
        // A 400 by 300 solid-green PNG is written into the app cache so a real file lies behind
        // the Uri returned as the pick result.
        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult hands the page's result handler the file Uri as data, just as a gallery
        // reply would.
        shadowOf(info).receiveResult(pick[0], Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // compressed in the background (a small picture is kept as it is), then shown as the face
        assertTrue(CmsRule.await(() -> ReflectionHelpers.getField(info, "mImagePath") != null));
        click(info, R.id.image_ok);
        assertTrue(await(info::isFinishing));
        String face = AccountHelper.get().getAccountInfo().getFaceUrl();
        // The face URL is also the failure message, so a wrong value shows in the report.
        assertTrue(face, face.contains("/upload/"));
    }

    @Test
    public void cancellationRemovesTheAccountAndSignsOut() {
        UserTab tab = UserTab.signedIn();
        UserInfoActivity info = tab.tap(R.id.linear_login_top, UserInfoActivity.class);
        // text_cancellation opens a confirm dialog whose text_1 view confirms.
        click(info, R.id.text_cancellation);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.text_1).performClick();
        assertTrue(await(info::isFinishing));
        assertTrue(toastIs("注销成功！！"));
        assertNull(AccountHelper.get().getAccountInfo());
        // After cancelling, the tab falls back to the signed-out prompt shown by UserTab.open.
        assertTrue(await(() -> "登录赚积分赢礼品".equals(tab.text(R.id.text_name))));

        List<String> failures = new ArrayList<>();
        // A direct presenter login with the demo phone and its password hash checks that the
        // server removed the account, not just the local copy. Only onFail records anything; the
        // other callbacks are left empty.
        new UserCenterPresentImp().login(1, "13800000000", MD5Util.md5("123456"), "", 0, new ShowStatusCallBack<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean) {
            }

            @Override
            public void onFail(String msg) {
                failures.add(msg);
            }

            @Override
            public void showDialog(String msg) {
            }

            @Override
            public void disMissDialog() {
            }
        });
        // Polls until the failure message reports the phone number as not registered.
        assertTrue(await(() -> failures.contains("该手机号未注册")));
    }
}
