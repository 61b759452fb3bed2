/*
 * Covers signing in, registering, resetting a forgotten password and QQ sign-in with phone
 * binding, each driven through the app's pages starting from the user tab. Each page is built from
 * the intent the previous page started, using UserTab's helpers. Server replies arrive later and
 * are awaited; checks the form makes itself are asserted at once. Image and SMS codes come from
 * the rule's helpers, so the tests type what the server expects.
 */
package com.android.zghjb.account;

import static com.android.zghjb.CmsRule.await;
import static com.android.zghjb.account.UserTab.click;
import static com.android.zghjb.account.UserTab.signIn;
import static com.android.zghjb.account.UserTab.started;
import static com.android.zghjb.account.UserTab.toastIs;
import static com.android.zghjb.account.UserTab.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.android.zghjb.CmsRule;
import com.android.zghjb.R;
import com.android.zghjb.helper.AccountHelper;
import com.android.zghjb.home.view.LoginActivity;
import com.android.zghjb.usercenter.view.ForgetPwdActivity;
import com.android.zghjb.usercenter.view.PhoneActivity;
import com.android.zghjb.usercenter.view.RegistActivity;
import com.android.zghjb.usercenter.view.UserInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vellavio.android.com.depends.bean.Account;
import vellavio.android.com.depends.usercenter.bean.LoginBean;
import vellavio.android.com.depends.utils.MD5Util;

/** Sign in, register, forgotten password and third-party sign-in with phone binding, from the user tab. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    @Rule
    public CmsRule cms = new CmsRule();

    @Test
    public void phoneSignInShowsNameAndPointsInTheUserTab() {
        UserTab tab = UserTab.open();
        // open leaves the tab signed out, so the name line shows the sign-in prompt.
        assertEquals("登录赚积分赢礼品", tab.text(R.id.text_name));
        LoginActivity login = tab.tap(R.id.linear_login_top, LoginActivity.class);
        // The user rules box is not ticked yet, so the page refuses with a toast, makes no request
        // and leaves the account empty.
        signIn(login, "13800000000", "123456");
        assertTrue(toastIs(login.getString(R.string.login_allow_user_ruler)));
        assertNull(AccountHelper.get().getAccountInfo());

        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // Once the box is ticked, a wrong password reaches the server; the error arrives later and
        // the page stays open.
        signIn(login, "13800000000", "bad-pwd");
        assertTrue(await(() -> toastIs("密码错误")));
        assertFalse(login.isFinishing());

        signIn(login, "13800000000", "123456");
        assertTrue(await(login::isFinishing));
        assertEquals(10001, AccountHelper.get().getAccountInfo().getUid());
        // The stored sign is the MD5 of the uid followed by a fixed suffix, so this checks it was
        // built from uid 10001.
        assertEquals(MD5Util.md5("10001YOUR_SIGN_SALT"), AccountHelper.get().getUserdesign());
        assertTrue(await(() -> "绿色小卫士".equals(tab.text(R.id.text_name))));
        // The points row appears only after sign-in.
        assertTrue(await(() -> tab.view(R.id.linear_jifen).getVisibility() == View.VISIBLE));
        // the demo account's 25 points and 5 for today's sign-in, paid once; showing the tab
        // again reads the points afresh
        tab.reshow();
        // 25 + 5 = 30: the points read after reshow must include today's sign-in exactly once.
        assertTrue(await(() -> "30积分".equals(tab.text(R.id.text_jifen))));
    }

    @Test
    public void registerSignsInWithTheNewAccount() {
        UserTab tab = UserTab.open();
        // loginPage has already ticked the rules box.
        LoginActivity login = tab.loginPage();
        click(login, R.id.text_regist);
        RegistActivity regist = started(login, RegistActivity.class);
        type(regist, R.id.edit_phone, "13700000001");
        // imageCode gives the code the server's picture carries, so the SMS request is accepted.
        type(regist, R.id.edit_image_code, cms.imageCode());
        click(regist, R.id.tv_get_code);
        // lastSmsCode stays null until the server has sent a code to that number.
        assertTrue(await(() -> cms.cms.lastSmsCode("13700000001") != null));
        // The countdown label shows 60 seconds once the code has been sent.
        assertTrue(await(() -> "60秒".equals(((android.widget.TextView) regist.findViewById(R.id.tv_get_code)).getText().toString())));
        type(regist, R.id.edit_code, cms.cms.lastSmsCode("13700000001"));
        type(regist, R.id.edit_pwd_one, "abc123");
        type(regist, R.id.edit_pwd_two, "abc123");
        click(regist, R.id.btn_regist);

        // Registering also signs the new user in; the wait ends once the account is stored.
        assertTrue(await(() -> AccountHelper.get().getAccountInfo() != null));
        Account account = AccountHelper.get().getAccountInfo();
        assertEquals("13700000001", account.getMobile());
        assertTrue(regist.isFinishing());
        // Both the register page and the login page behind it close.
        assertTrue(await(login::isFinishing));
        assertTrue(await(() -> "用户0001".equals(tab.text(R.id.text_name))));
    }

    @Test
    public void registerRefusesWhatTheFormOrTheServerRejects() {
        // Built directly, without the tab, because only the form checks and server refusals are
        // tested here.
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        // Seven digits fail the page's own phone check, so no request is made.
        type(regist, R.id.edit_phone, "1380000");
        click(regist, R.id.tv_get_code);
        assertTrue(toastIs("请输入正确的手机号码!!"));
        type(regist, R.id.edit_phone, "13800000000");
        // Two characters fail the page's own length check for the image code.
        type(regist, R.id.edit_image_code, "ab");
        click(regist, R.id.tv_get_code);
        assertTrue(toastIs("请输入正确图形验证码!!"));
        // four characters, but not the code the picture shows: the server sends no SMS
        type(regist, R.id.edit_image_code, "ab12");
        click(regist, R.id.tv_get_code);
        assertTrue(await(() -> toastIs("图形验证码错误")));
        // A wrong picture code leaves no SMS code stored for the number.
        assertNull(cms.cms.lastSmsCode("13800000000"));

        type(regist, R.id.edit_code, "1234");
        type(regist, R.id.edit_pwd_one, "abc123");
        type(regist, R.id.edit_pwd_two, "abc124");
        // Different passwords are caught by the form before any request.
        click(regist, R.id.btn_regist);
        assertTrue(toastIs("两次密码不一致,请核对!!"));

        type(regist, R.id.edit_pwd_two, "abc123");
        // 13800000000 is the demo account, so the server refuses it as already registered. The new
        // number below then fails on the typed code 1234.
        click(regist, R.id.btn_regist);
        assertTrue(await(() -> toastIs("该手机号已注册")));
        type(regist, R.id.edit_phone, "13700000002");
        click(regist, R.id.btn_regist);
        assertTrue(await(() -> toastIs("验证码错误或已过期")));
        // Neither refusal signed anyone in, and the page stays open.
        assertNull(AccountHelper.get().getAccountInfo());
        assertFalse(regist.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetThroughTheSmsCode() {
        UserTab tab = UserTab.open();
        LoginActivity login = tab.loginPage();
        click(login, R.id.text_forget_password);
        ForgetPwdActivity forget = started(login, ForgetPwdActivity.class);
        type(forget, R.id.edit_phone, "13900000000");
        type(forget, R.id.edit_image_code, cms.imageCode());
        click(forget, R.id.tv_get_code);
        assertTrue(await(() -> cms.cms.lastSmsCode("13900000000") != null));
        // A fixed wrong code is tried first; the server refuses it and the page stays open.
        type(forget, R.id.edit_code, "000000");
        type(forget, R.id.edit_pwd_one, "newpass");
        type(forget, R.id.edit_pwd_two, "newpass");
        click(forget, R.id.btn_regist);
        assertTrue(await(() -> toastIs("验证码错误或已过期")));
        assertFalse(forget.isFinishing());

        // Only the code is replaced; the phone and both passwords keep their earlier values.
        type(forget, R.id.edit_code, cms.cms.lastSmsCode("13900000000"));
        click(forget, R.id.btn_regist);
        assertTrue(await(() -> toastIs("修改密码成功！！请登录")));
        assertTrue(forget.isFinishing());

        signIn(login, "13900000000", "123456");
        // The old password no longer works, and the new one signs in as uid 10002, the account
        // behind this number.
        assertTrue(await(() -> toastIs("密码错误")));
        signIn(login, "13900000000", "newpass");
        assertTrue(await(() -> AccountHelper.get().getAccountInfo() != null));
        assertEquals(10002, AccountHelper.get().getAccountInfo().getUid());
    }

    @Test
    public void thirdPartySignInBindsAPhoneFirstThenSignsInDirectly() {
        UserTab tab = UserTab.open();
        LoginActivity login = tab.loginPage();
        // a phone sign-in attempt first: the later third-party answer must still be taken
        signIn(login, "13800000000", "bad-pwd");
        assertTrue(await(() -> toastIs("密码错误")));
        // The server's answer for the QQ account says it is not bound, so instead of signing in
        // the page starts the phone page, carrying that LoginBean.
        click(login, R.id.layout_login_qq);
        assertTrue(await(() -> shadowOf(login).peekNextStartedActivity() != null));
        // peek leaves the intent queued so started can build PhoneActivity from it below.
        Intent next = shadowOf(login).peekNextStartedActivity();
        LoginBean unbound = (LoginBean) next.getSerializableExtra("loginBean");
        assertFalse(unbound.isLogin());
        assertNull(AccountHelper.get().getAccountInfo());

        PhoneActivity phone = started(login, PhoneActivity.class);
        type(phone, R.id.edit_phone, "13600000003");
        type(phone, R.id.edit_image_code, cms.imageCode());
        click(phone, R.id.tv_get_code);
        assertTrue(await(() -> cms.cms.lastSmsCode("13600000003") != null));
        type(phone, R.id.edit_code, cms.cms.lastSmsCode("13600000003"));
        click(phone, R.id.btn_regist);
        assertTrue(await(phone::isFinishing));
        Account account = AccountHelper.get().getAccountInfo();
        assertEquals("13600000003", account.getMobile());
        // Binding puts the openId from the earlier unbound answer onto the account stored for the
        // new phone.
        assertEquals(unbound.getOpenId(), account.getOpenId());
        assertTrue(await(() -> tab.text(R.id.text_name).startsWith("QQ用户")));

        // bound now: the same QQ account signs in without the phone page
        UserInfoActivity info = tab.tap(R.id.linear_login_top, UserInfoActivity.class);
        // Signing out from the profile page clears the account at once, without waiting for the
        // server.
        click(info, R.id.text_exit_login);
        assertNull(AccountHelper.get().getAccountInfo());
        assertTrue(await(() -> "登录赚积分赢礼品".equals(tab.text(R.id.text_name))));
        LoginActivity again = tab.loginPage();
        click(again, R.id.layout_login_qq);
        // The page closes without starting anything, and the same uid comes back.
        assertTrue(await(again::isFinishing));
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals(account.getUid(), AccountHelper.get().getAccountInfo().getUid());
    }
}
