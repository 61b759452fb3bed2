package com.android.zghjb.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.zghjb.R;
import com.android.zghjb.databinding.DialogPermissionsTipBinding;
import com.android.zghjb.databinding.DialogUpdateVersionBinding;
import com.android.zghjb.helper.AccountHelper;
import com.android.zghjb.home.inter.UpdateVersionProgress;
import com.android.zghjb.home.services.DownServiceConnection;
import com.android.zghjb.home.services.UpdateService;
import com.android.zghjb.utils.BindEventBus;
import com.android.zghjb.utils.MessageEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import vellavio.android.com.depends.bean.Account;
import vellavio.android.com.depends.bean.AppConfig;
import vellavio.android.com.depends.cache.ACache;
import vellavio.android.com.depends.utils.Loger;
import vellavio.android.com.depends.utils.PackageCodeNameUtils;
import vellavio.android.com.depends.utils.ToastUtils;

/**
 * Base of every activity. onCreate sets the content (getContentView, else getLayout), binds the
 * toolbar and ButterKnife, registers EventBus for @BindEventBus classes, reads the account, then
 * calls initData, initView and initNet.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * List pages ask for this many rows, so a shorter page means the end was reached.
     */
    private static final int PAGE_SIZE = 20;

    protected TextView mTitleText;
    protected ImageView mImageMore;
    protected ImageView mImageBack;
    protected ImageView mImageOk;
    protected ImageView mImageVoice;
    protected TextView mTextSubscrib;
    protected TextView mTextUnSubscrib;

    /**
     * Read by web clients outside this package, so public. Refreshed by getAccountInfo.
     */
    public int mUid;
    public String mUserdesign;

    /**
     * Explains why a permission is needed before the system asks for it.
     */
    protected PermissionsTipDialog permissionsTipDialog = new PermissionsTipDialog();

    private View mToolbar;
    private Unbinder mUnbinder;
    private ProgressDialog mProgressDialog;
    private Dialog mUpdateDialog;
    private DownServiceConnection mDownConnection;
    private SmartRefreshLayout mRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content = getContentView();
        if (content == null && getLayout() != 0) {
            content = getLayoutInflater().inflate(getLayout(), null);
        }
        if (content != null) {
            setContentView(addToolbar(content));
        }
        initToolbar();
        mUnbinder = ButterKnife.bind(this);
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        getAccountInfo();
        initData(getIntent());
        initView(savedInstanceState);
        initNet();
    }

    /**
     * A layout that includes the toolbar is used as it is. Otherwise, when showToolBar is true,
     * the toolbar is put above it.
     */
    private View addToolbar(View content) {
        if (content.findViewById(R.id.layout_toolbar) != null || !showToolBar()) {
            return content;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(getLayoutInflater().inflate(R.layout.toolbar, root, false));
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    private void initToolbar() {
        mToolbar = findViewById(R.id.layout_toolbar);
        if (mToolbar == null) {
            return;
        }
        mTitleText = mToolbar.findViewById(R.id.title_text);
        mImageMore = mToolbar.findViewById(R.id.image_more);
        mImageBack = mToolbar.findViewById(R.id.image_back);
        mImageOk = mToolbar.findViewById(R.id.image_ok);
        mImageVoice = mToolbar.findViewById(R.id.image_voice);
        mTextSubscrib = mToolbar.findViewById(R.id.text_subscrib);
        mTextUnSubscrib = mToolbar.findViewById(R.id.text_unsubscrib);
        String title = initTitle();
        if (mTitleText != null && !TextUtils.isEmpty(title)) {
            mTitleText.setText(title);
            mTitleText.setVisibility(View.VISIBLE);
        }
        if (mImageBack != null) {
            mImageBack.setVisibility(showBackIcon() ? View.VISIBLE : View.GONE);
            mImageBack.setOnClickListener(v -> finish());
        }
    }

    /**
     * The content view; when null, getLayout is inflated.
     */
    protected View getContentView() {
        return null;
    }

    protected int getLayout() {
        return 0;
    }

    /**
     * Toolbar title; null or empty keeps the layout's text.
     */
    protected String initTitle() {
        return null;
    }

    /**
     * Whether a toolbar is added above a layout that has none.
     */
    protected boolean showToolBar() {
        return true;
    }

    protected boolean showBackIcon() {
        return true;
    }

    /**
     * Reads the extras; runs before initView.
     */
    protected void initData(Intent intent) {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * First requests; runs after initView.
     */
    protected void initNet() {
    }

    public void setToolBarVisible(boolean visible) {
        if (mToolbar != null) {
            mToolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Hides every button and text of the toolbar; the containers stay, so a caller can show
     * single items again.
     */
    public void setToolBarAllChildViewGone() {
        if (mToolbar == null) {
            return;
        }
        int[] ids = {R.id.image_a, R.id.image_back, R.id.image_camera, R.id.image_date, R.id.image_more,
                R.id.image_ok, R.id.image_voice, R.id.linear_search, R.id.text_appname, R.id.text_edit,
                R.id.text_subscrib, R.id.text_unsubscrib, R.id.title_text};
        for (int id : ids) {
            View v = mToolbar.findViewById(id);
            if (v != null) {
                v.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The stored login, or null; also refreshes mUid and mUserdesign.
     */
    public Account getAccountInfo() {
        AccountHelper helper = AccountHelper.get();
        Account account = helper.getAccountInfo();
        mUid = helper.getUid();
        mUserdesign = helper.getUserdesign();
        return account;
    }

    public AppConfig getConfigInfo() {
        return AccountHelper.get().getConfigInfo();
    }

    public String getWebUrl() {
        return AccountHelper.get().getWebUrl();
    }

    /**
     * Logs out: drops the stored login, tells the other screens and closes this one.
     */
    public void clearAccountInfo() {
        ACache.get(this).remove("login");
        getAccountInfo();
        EventBus.getDefault().post(new MessageEvent.ExitLogin());
        finish();
    }

    public void showProgressDialog(String msg) {
        if (isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(TextUtils.isEmpty(msg) ? "正在加载..." : msg);
        mProgressDialog.show();
    }

    public void cancelProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Pull-to-refresh calls refreshListener, load-more calls loadMoreListener; over() and
     * setLoadMoreEnable then act on this layout.
     */
    public void setRefreshAndLoadMoreListener(SmartRefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        refreshLayout.setOnRefreshListener(layout -> refreshListener(refreshLayout));
        refreshLayout.setOnLoadMoreListener(layout -> loadMoreListener(refreshLayout));
    }

    /**
     * A refresh starts the list again, so "no more data" is cleared.
     */
    protected void refreshListener(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.setNoMoreData(false);
        }
    }

    protected void loadMoreListener(SmartRefreshLayout refreshLayout) {
    }

    /**
     * Ends a running refresh or load-more.
     */
    public void over() {
        if (mRefreshLayout == null) {
            return;
        }
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (mRefreshLayout.isLoading()) {
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Load-more stays on while the list holds whole pages: 40 rows may have more, 45 have not, 0
     * turns it off.
     */
    public void setLoadMoreEnable(List<?> data) {
        if (mRefreshLayout == null) {
            return;
        }
        int size = data == null ? 0 : data.size();
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
        if (size == 0) {
            mRefreshLayout.finishLoadMore(false);
            mRefreshLayout.setEnableLoadMore(false);
        } else if (size % PAGE_SIZE == 0) {
            mRefreshLayout.finishLoadMore(true);
            mRefreshLayout.setEnableLoadMore(true);
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
            mRefreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Digits of "major.minor.patch" as one number, two digits per part: "2.4.41" gives 20441.
     * Missing parts count as 0.
     */
    public int getIntVersion(String versionName) {
        String[] parts = versionName.split("\\.");
        int value = 0;
        for (int i = 0; i < 3; i++) {
            value = value * 100 + (i < parts.length ? Integer.parseInt(parts[i]) : 0);
        }
        return value;
    }

    /**
     * Shows the update dialog when the stored config names a newer version than this app.
     */
    public void checkVersion() {
        if (hasNewVersion()) {
            checkVersion(getConfigInfo());
        }
    }

    /** Whether the stored config names a newer version than this app. */
    public boolean hasNewVersion() {
        AppConfig config = getConfigInfo();
        return config != null
                && getIntVersion(config.getAndroidVer()) > getIntVersion(PackageCodeNameUtils.packageName(this));
    }

    /**
     * The update dialog for config's version. OK downloads the APK through UpdateService and shows
     * the progress; with forceUpdate == 1 the dialog cannot be dismissed and closing it leaves the
     * app.
     */
    public void checkVersion(AppConfig config) {
        if (config == null || isFinishing() || (mUpdateDialog != null && mUpdateDialog.isShowing())) {
            return;
        }
        final boolean force = config.getForceUpdate() == 1;
        final String version = config.getAndroidVer();
        final String url = getApkUrl(version);
        DialogUpdateVersionBinding binding = DialogUpdateVersionBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.82),
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCancelable(!force);
        dialog.setCanceledOnTouchOutside(false);
        binding.tvUpdateContent.setText(force ? "发现新版本 " + version + "，请更新后继续使用"
                : "发现新版本 " + version + "，是否现在更新？");
        binding.mdProgressUpdate.setMax(100);
        binding.mdProgressUpdate.setVisibility(View.GONE);
        View.OnClickListener close = v -> {
            dialog.dismiss();
            if (force) {
                finishAffinity();
            }
        };
        binding.imgUpdateClose.setOnClickListener(close);
        binding.tvUpdateClose.setOnClickListener(close);
        binding.tvUpdateCancel.setOnClickListener(close);
        binding.tvBrower.setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                ToastUtils.showShort(this, "没有可用的浏览器");
            }
        });
        binding.tvUpdateOk.setOnClickListener(v -> {
            binding.llUpdateBottomOkCancel.setVisibility(View.GONE);
            binding.mdProgressUpdate.setProgress(0);
            binding.mdProgressUpdate.setVisibility(View.VISIBLE);
            Intent service = new Intent(this, UpdateService.class);
            service.putExtra("url", url);
            service.putExtra("version", version);
            mDownConnection = new DownServiceConnection(this, new UpdateVersionProgress() {
                @Override
                public void setDialogProgress(int progress) {
                    runOnUiThread(() -> binding.mdProgressUpdate.setProgress(progress));
                }

                @Override
                public void installAPK(File apkFile) {
                    // Installing is left to DownServiceConnection. A forced update keeps the
                    // dialog so that it can be started again.
                    runOnUiThread(() -> {
                        if (force) {
                            binding.mdProgressUpdate.setVisibility(View.GONE);
                            binding.llUpdateBottomOkCancel.setVisibility(View.VISIBLE);
                        } else {
                            dialog.dismiss();
                        }
                    });
                }
            });
            bindService(service, mDownConnection, Context.BIND_AUTO_CREATE);
        });
        mUpdateDialog = dialog;
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // back from the "unknown sources" setting that DownServiceConnection's tip opened
        if (requestCode == 10086 && mDownConnection != null) {
            mDownConnection.installKeptApk();
        }
    }

    /**
     * The config gives only the version, so the APK is fetched from the web host under the name
     * UpdateService saves it as.
     */
    private String getApkUrl(String version) {
        return getWebUrl() + "/app/apk/vellavio_" + version + ".apk";
    }

    /**
     * Opened from a WeChat message: the "id" and "type" extras are handed to HomeActivity's
     * subscribers, as a sticky "app was not running" event from onCreate and as a live one later.
     */
    public void parseIntent(String tag, Intent intent) {
        if (intent == null) {
            return;
        }
        String id = intent.getStringExtra("id");
        String type = intent.getStringExtra("type");
        Loger.i("BaseActivity", tag + " parseIntent id=" + id + " type=" + type);
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // Consumed once, so a recreated activity does not open the page again.
        intent.removeExtra("id");
        intent.removeExtra("type");
        if ("onCreate".equals(tag)) {
            MessageEvent.WXMsgAppDie event = new MessageEvent.WXMsgAppDie();
            event.id = id;
            event.type = type;
            EventBus.getDefault().postSticky(event);
        } else {
            MessageEvent.WXMsgAppAlive event = new MessageEvent.WXMsgAppAlive();
            event.id = id;
            event.type = type;
            EventBus.getDefault().post(event);
        }
    }

    /**
     * A new instance of className made with its no-argument constructor, or null if that fails.
     */
    public Object getInstance(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            Loger.e("BaseActivity", "getInstance " + className + ": " + e);
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        cancelProgressDialog();
        if (mUpdateDialog != null && mUpdateDialog.isShowing()) {
            mUpdateDialog.dismiss();
        }
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * Tip shown before a permission request. Allow runs the listener (which asks for the
     * permission) and closes the tip when it returns true; deny just closes it.
     */
    public static class PermissionsTipDialog {
        public interface OnAllowListener {
            boolean onAllow();
        }

        public void show(Activity activity, String message, OnAllowListener listener) {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            DialogPermissionsTipBinding binding = DialogPermissionsTipBinding.inflate(activity.getLayoutInflater());
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(binding.getRoot());
            binding.dialogMessage.setText(message);
            binding.buttonDeny.setOnClickListener(v -> dialog.dismiss());
            binding.buttonAllow.setOnClickListener(v -> {
                if (listener == null || listener.onAllow()) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }
}
