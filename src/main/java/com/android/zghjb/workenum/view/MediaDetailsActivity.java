/*
 * Shows one media account's detail page: a header with name, short description, avatar and follow
 * button, above two tabs holding HotMediaFragment (articles) and WorkerNumSummaryFragment
 * (summary). initNet asks WorkerNumPresent for the details, and loadData fills the header and
 * stores isSubscribed, which decides whether the next tap on the button follows or unfollows. Each
 * follow change re-fetches the details and posts ReLoadMysubscribe, which subscribers such as the
 * article list apply to their rows.
 */
package com.android.zghjb.workenum.view;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import com.android.zghjb.utils.BindEventBus;
import com.android.zghjb.utils.GlideUtils;
import com.android.zghjb.utils.MessageEvent;
import com.android.zghjb.workenum.adapter.WorkerViewPagerAdapter;
import com.android.zghjb.workenum.present.WorkerNumPresent;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vellavio.android.com.depends.workenum.bean.MediaDetailBean;
import vellavio.android.com.depends.workenum.bean.WorkerNumBaseBean;
import vellavio.android.com.live.base.LiveBaseActivity;

@BindEventBus
public class MediaDetailsActivity extends LiveBaseActivity implements WorkerNumPresent.LoadListener<MediaDetailBean>, WorkerNumPresent.AddFollowMediaListener<WorkerNumBaseBean>, WorkerNumPresent.UnSubscribeListener<WorkerNumBaseBean> {
    private int media_id;

    private TabLayout mTabLayout;
    private ViewPager mViewPgaer;
    private WorkerNumSummaryFragment workerNumSummaryFragment;
    private WorkerViewPagerAdapter workerViewPagerAdapter;
    private ImageView mImageView;
    private TextView mMediaName;
    private TextView mMediaDescription;
    private TextView mFollow; //是否关注

    @Override
    public void getIntentData() {
        // Becomes -1 when the extra is absent.
        media_id = getIntent().getIntExtra("media_id", -1);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_workernum_details;
    }

    @Override
    public void initView() {
        findViewById(R.id.img_left_navagation_back).setOnClickListener(view -> finish());
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPgaer = findViewById(R.id.viewpager);
        mImageView = findViewById(R.id.image);
        mMediaName = findViewById(R.id.text_name);
        mMediaDescription = findViewById(R.id.text_description);
        mFollow = findViewById(R.id.follow);
        // Without account info the tap opens login. isSubscribed is 0 until details arrive, so an
        // early tap follows; -1 is passed as the position because no list row is involved.
        mFollow.setOnClickListener(v -> {//取消关注或者关注
            if (getAccountInfo() == null) {
                ActivityUtils.routeLoginActivity(this);
                return;
            }
            if (isSubscribed == 0) {//如果未关注
                WorkerNumPresent.newInstance().subWeMedia(media_id, mUid, mUserdesign, this, -1);
            } else {
                WorkerNumPresent.newInstance().unSubWeMedia(media_id, mUid, mUserdesign, -1, this);
            }
        });
        // Both tabs share this bundle; HotMediaFragment reads media_id from it, and because its
        // host is MediaDetailsActivity its list requests put media_id in the first argument.
        Bundle bundleHot = new Bundle();
        bundleHot.putInt("tag", 3);
        bundleHot.putInt("media_id", media_id);

        workerViewPagerAdapter = new WorkerViewPagerAdapter(getSupportFragmentManager());
        workerViewPagerAdapter.addFragment(HotMediaFragment.newInstance(bundleHot), "文章");
        workerNumSummaryFragment = WorkerNumSummaryFragment.newInstance(bundleHot);
        workerViewPagerAdapter.addFragment(workerNumSummaryFragment, "简介");
        mViewPgaer.setAdapter(workerViewPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPgaer);
    }

    /**
     * Last follow state from the details response: 1 means followed, and it drives both the button
     * look and the action of the next tap.
     */
    private int isSubscribed;

    @Override
    public void initNet() {
        getAccountInfo();
        WorkerNumPresent.newInstance().getMediaDetails(media_id, mUid, mUserdesign, this);
    }

    @Override
    public void loadData(MediaDetailBean bean) {

        MediaDetailBean.MediaBean media = bean.getMedia();
        String mediaName = media.getMediaName();
        String description = media.getDescription();
        int fansCount = media.getFansCount();
        String mediaFace = media.getMediaFace();
        String shortDescription = media.getShortDescription();
        isSubscribed = media.getIsSubscribed();
        runOnUiThread(() -> {
            setAddFollow(isSubscribed == 1);
            mMediaName.setText(mediaName);
            mMediaDescription.setText(shortDescription);
            GlideUtils.get().loadImage(Glide.with(MediaDetailsActivity.this), this, mediaFace, mImageView, R.drawable.me_icon_head);
        });

    }

    /**
     * Followed means selected with grey text; not followed means unselected with red text.
     */
    private void setAddFollow(boolean isAdd) {
        if (isAdd) {//如果已关注
            mFollow.setSelected(true);
            mFollow.setText("已关注");
            mFollow.setTextColor(getResources().getColor(R.color.text_color_bbbb));
        } else {
            mFollow.setSelected(false);
            mFollow.setText("关注");
            mFollow.setTextColor(getResources().getColor(R.color.red));
        }
    }


    @Override
    public void addFollowMediaSuccess(WorkerNumBaseBean bean, int position, int mediaID) {
        initNet();
        EventBus.getDefault().post(new MessageEvent.ReLoadMysubscribe(true, mediaID));
        EventBus.getDefault().post(new MessageEvent.NotifyWebViewJsLoginSuccess());
    }

    @Override
    public void addFollowMediaFail(String msg, int position, int mediaID) {

    }

    @Override
    public void unSubscribeSuccess(WorkerNumBaseBean bean, int position, int mediaID) {
        initNet();
        EventBus.getDefault().post(new MessageEvent.ReLoadMysubscribe(false, mediaID));
        EventBus.getDefault().post(new MessageEvent.NotifyWebViewJsLoginSuccess());
    }

    @Override
    public void unSubscribeFail(String msg, int position, int mediaId) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLoadList(MessageEvent.ReLoadMysubscribe bean) {
        System.out.println("MediaDetailsActivity" + ".reLoadList" + ":收到更新界面的消息");
        initNet();
    }

    @Override
    public void loadError(String msg) {

    }

    @Override
    public void initData() {

    }
}
