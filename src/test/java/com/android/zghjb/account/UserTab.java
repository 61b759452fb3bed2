package com.android.zghjb.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.zghjb.CmsRule;
import com.android.zghjb.HomeActivity;
import com.android.zghjb.R;
import com.android.zghjb.helper.AccountHelper;
import com.android.zghjb.home.view.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The way in: config from the CMS as the splash stores it, HomeActivity, its "我的" tab. */
public final class UserTab {
    public final HomeActivity home;

    private UserTab(HomeActivity home) {
        this.home = home;
    }

    public static UserTab open() {
        CmsRule.config();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        UserTab tab = new UserTab(home);
        tab.reshow();
        assertTrue(CmsRule.await(() -> tab.fragment() != null && tab.fragment().getView() != null));
        return tab;
    }

    /** The tab after the demo account signed in on the login page it opens. */
    public static UserTab signedIn() {
        UserTab tab = open();
        LoginActivity login = tab.loginPage();
        signIn(login, "13800000000", "123456");
        assertTrue(CmsRule.await(() -> AccountHelper.get().getAccountInfo() != null && login.isFinishing()));
        return tab;
    }

    /** The login page the tab's head opens, its user rules accepted. */
    public LoginActivity loginPage() {
        LoginActivity login = tap(R.id.linear_login_top, LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        return login;
    }

    public static void signIn(LoginActivity login, String phone, String pwd) {
        type(login, R.id.edt_phone, phone);
        type(login, R.id.edt_password, pwd);
        click(login, R.id.text_login);
    }

    /** A tap on the tab: shows it and refreshes the points. */
    public void reshow() {
        ViewGroup tabs = home.findViewById(R.id.navigation_bottom);
        tabs.getChildAt(4).findViewById(R.id.ll_navigation_bottom_item_news).performClick();
    }

    public Fragment fragment() {
        return home.getSupportFragmentManager().findFragmentByTag("我的");
    }

    public View view(int id) {
        return fragment().getView().findViewById(id);
    }

    public String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** Taps a view of the tab and builds the activity the app starts for it. */
    public <T extends Activity> T tap(int id, Class<T> expected) {
        view(id).performClick();
        return started(home, expected);
    }

    public static <T extends Activity> T started(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertNotNull("nothing started", next);
        org.junit.Assert.assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    public static boolean toastIs(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }
}
