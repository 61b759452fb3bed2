package vellavio.android.com.live.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.zghjb.helper.AccountHelper;
import com.android.zghjb.utils.BindEventBus;

import org.greenrobot.eventbus.EventBus;

import vellavio.android.com.depends.bean.Account;

/**
 * Base of the live and media-home screens. onCreate reads the intent, sets the content
 * (getContentLayout, else getContentView), registers EventBus for @BindEventBus classes, then
 * calls initView, initData and initNet.
 */
public abstract class LiveBaseActivity extends AppCompatActivity {
    /**
     * Refreshed by getAccountInfo: 0 and "" when nobody is logged in.
     */
    public int mUid;
    public String mUserdesign = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        if (getContentLayout() != 0) {
            setContentView(getContentLayout());
        } else if (getContentView() != null) {
            setContentView(getContentView());
        }
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        initNet();
    }

    public abstract void getIntentData();

    public abstract int getContentLayout();

    /**
     * Used only when getContentLayout returns 0.
     */
    public View getContentView() {
        return null;
    }

    public abstract void initView();

    public abstract void initData();

    public abstract void initNet();

    /**
     * The logged-in account from the "login" cache, or null. Also sets mUid and mUserdesign, the
     * MD5 of the uid and the salt, which the media endpoints check.
     */
    public Account getAccountInfo() {
        Account account = AccountHelper.get().getAccountInfo();
        mUid = AccountHelper.get().getUid();
        mUserdesign = AccountHelper.get().getUserdesign();
        return account;
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
