package com.android.zghjb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.zghjb.home.view.HomeFragment;
import com.android.zghjb.usercenter.present.UserCenterPresentImp;
import com.android.zghjb.welcome.present.ConfigPresentImp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cms.CmsServer;
import vellavio.android.com.depends.DependsApplication;
import vellavio.android.com.depends.bean.AppConfig;
import vellavio.android.com.depends.cache.ACache;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.callback.ShowStatusCallBack;
import vellavio.android.com.depends.network.HttpService;
import vellavio.android.com.depends.usercenter.bean.LoginBean;
import vellavio.android.com.depends.utils.MD5Util;

/**
 * Starts the CMS stand-in for each test and points the app's clients at it through the
 * cms.server setting; also the steps many tests share.
 */
public class CmsRule extends ExternalResource {
    public CmsServer cms;

    @Override
    protected void before() throws Throwable {
        cms = new CmsServer();
        System.setProperty("cms.server", cms.start());
    }

    @Override
    protected void after() {
        // cms.server stays on the stopped stand-in: a request the app still starts after the test
        // meets a closed loopback port, never the host the code names
        cms.stop();
    }

    /** The image code the stand-in issued for the captcha picture that a screen loaded through Glide. */
    public String imageCode() {
        assertTrue(await(() -> cms.lastImageCode("127.0.0.1") != null));
        return cms.lastImageCode("127.0.0.1");
    }

    /** The text a page of the stand-in answers. */
    public static String html(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A tap on a page's link, as an X5 or a system WebViewClient receives it. */
    public static Tap request(String url) {
        return new Tap(url);
    }

    public static final class Tap implements WebResourceRequest, android.webkit.WebResourceRequest {
        private final String url;

        Tap(String url) {
            this.url = url;
        }

        public Uri getUrl() { return Uri.parse(url); }
        public boolean isForMainFrame() { return true; }
        public boolean isRedirect() { return false; }
        public boolean hasGesture() { return true; }
        public String getMethod() { return "GET"; }
        public Map<String, String> getRequestHeaders() { return null; }
    }

    /** Runs the paused main looper until the condition holds or thirty seconds pass. */
    public static boolean await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return true;
    }

    /** The server's config, fetched through the app's ConfigPresentImp, which stores it as the splash does. */
    public static AppConfig config() {
        List<AppConfig> got = new ArrayList<>();
        new ConfigPresentImp().getConfig("1", new RequestCallback<AppConfig>() {
            @Override
            public void onSuccess(AppConfig bean) {
                got.add(bean);
            }

            @Override
            public void onFail(String message) {
            }
        });
        assertTrue(await(() -> !got.isEmpty()));
        return got.get(0);
    }

    /**
     * Logs the account of that phone (password 123456) in and keeps it as "login", as
     * UserCenterPresentImp does, without its login points request and toast.
     */
    public static void login(String phone) {
        LoginBean bean = HttpService.getInstance().login(1, phone, MD5Util.md5("123456"), "", 0).blockingFirst();
        assertTrue(bean.isSuccess());
        ACache.get(DependsApplication.getInstance()).put("login", LoginBean.toString(bean));
    }

    /** The demo account logged in through the app's UserCenterPresentImp. */
    public static void loginByPresenter() {
        List<LoginBean> done = new ArrayList<>();
        new UserCenterPresentImp().login(1, "13800000000", MD5Util.md5("123456"), "", 0, new ShowStatusCallBack<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean) {
                done.add(bean);
            }

            @Override
            public void onFail(String msg) {
            }

            @Override
            public void showDialog(String msg) {
            }

            @Override
            public void disMissDialog() {
            }
        });
        assertTrue(await(() -> !done.isEmpty()));
    }

    /** The data rows of a list with a BaseQuickAdapter. */
    public static List<?> rows(View recycler) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) recycler).getAdapter()).getData();
    }

    public static HomeFragment homeFragment(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        return null;
    }
}
