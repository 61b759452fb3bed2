package com.android.zghjb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.zghjb.helper.AccountHelper;
import com.android.zghjb.usercenter.present.UserCenterPresentImp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import vellavio.android.com.depends.bean.Account;
import vellavio.android.com.depends.bean.AppConfig;
import vellavio.android.com.depends.cache.ACache;
import vellavio.android.com.depends.callback.ShowStatusCallBack;
import vellavio.android.com.depends.network.HttpService;
import vellavio.android.com.depends.usercenter.bean.LoginBean;
import vellavio.android.com.depends.utils.MD5Util;
import vellavio.android.com.live.player_aliba.utils.SharedPreferencesUtil;

/** The rules of the common classes: storage round trips, the signed account, the cms.server rewrite. */
@RunWith(RobolectricTestRunner.class)
public class CommonRulesTest {
    @Rule
    public CmsRule cms = new CmsRule();

    @Test
    public void cacheAndPreferencesKeepValuesPerKeyAndFile() {
        ACache cache = ACache.get(ReadApplication.getInstance());
        assertNull(cache.getAsString("detailFontSize"));
        cache.put("detailFontSize", "lg");
        assertEquals("lg", ACache.get(ReadApplication.getInstance()).getAsString("detailFontSize"));

        SharedPreferencesUtil.newInstance(ReadApplication.getInstance(), "cache_config");
        SharedPreferencesUtil.saveString("cache_config", "{}");
        SharedPreferencesUtil.newInstance(ReadApplication.getInstance(), "sp_name_columns");
        assertEquals("none", SharedPreferencesUtil.getString("cache_config", "none"));
        SharedPreferencesUtil.newInstance(ReadApplication.getInstance(), "cache_config");
        assertEquals("{}", SharedPreferencesUtil.getString("cache_config", "none"));
    }

    @Test
    public void loginStoresTheAccountThatTheSignFollows() {
        assertNull(AccountHelper.get().getAccountInfo());
        List<String> failures = new ArrayList<>();
        List<LoginBean> done = new ArrayList<>();
        UserCenterPresentImp present = new UserCenterPresentImp();
        ShowStatusCallBack<LoginBean> callback = new ShowStatusCallBack<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean) {
                done.add(bean);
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
        };
        present.login(1, "13800000000", MD5Util.md5("wrong"), "", 0, callback);
        assertTrue(CmsRule.await(() -> !failures.isEmpty()));
        assertNull(AccountHelper.get().getAccountInfo());

        present.login(1, "13800000000", MD5Util.md5("123456"), "", 0, callback);
        assertTrue(CmsRule.await(() -> !done.isEmpty()));
        Account account = AccountHelper.get().getAccountInfo();
        assertEquals(10001, account.getUid());
        assertEquals(MD5Util.md5("10001YOUR_SIGN_SALT"), AccountHelper.get().getUserdesign());
    }

    @Test
    public void everyHostGoesToTheConfiguredServer() {
        AppConfig config = HttpService.getInstance().getServerConfiguration("1").blockingFirst();
        assertTrue(config.isSuccess());
        assertTrue(config.getWebUrl().startsWith(System.getProperty("cms.server")));
    }
}
