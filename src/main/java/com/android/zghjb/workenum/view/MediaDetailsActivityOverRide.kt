/*
 * Shows an organization's home page. getIntentData reads media_id, which initView and initNet then
 * use. initNet loads the details through WorkerNumPresent and fills in the name, description,
 * avatar and follow button. The follow button sends users to login when getAccountInfo returns
 * null; otherwise it subscribes or unsubscribes based on isSubscribed. Either success callback
 * reloads the details through initNet and posts two EventBus messages. ReLoadMysubscribe events
 * delivered on the main thread can also change the follow state for this media ID.
 */
package com.android.zghjb.workenum.view

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.android.zghjb.ActivityUtils
import com.android.zghjb.databinding.ActivityWorkernumDetails1Binding
import com.android.zghjb.utils.BindEventBus
import com.android.zghjb.utils.MessageEvent
import com.android.zghjb.workenum.adapter.WorkerViewPagerAdapter
import com.android.zghjb.workenum.present.WorkerNumPresent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import vellavio.android.com.depends.utils.Loger
import vellavio.android.com.depends.workenum.bean.MediaDetailBean
import vellavio.android.com.depends.workenum.bean.WorkerNumBaseBean
import vellavio.android.com.live.base.LiveBaseActivity
import kotlin.math.ceil

/**
 * 机构主页
 */
@BindEventBus
class MediaDetailsActivityOverRide : LiveBaseActivity(), WorkerNumPresent.AddFollowMediaListener<WorkerNumBaseBean?>, WorkerNumPresent.UnSubscribeListener<WorkerNumBaseBean?> {
    /**
     * This media ID is sent with every presenter call and compared against incoming events. It
     * stays 0 until getIntentData runs.
     */
    var mMediaId = 0
    var isSubscribed = 0
    lateinit var binding: ActivityWorkernumDetails1Binding
    /**
     * Returns 0, while getContentView supplies the view from the inflated binding.
     */
    override fun getContentLayout(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 21+ the layout extends behind a transparent status bar, and API 19–20 uses the
        // translucent-status flag instead. Below API 19 the window is left unchanged.
        if (Build.VERSION.SDK_INT >= 21) {
            val window: Window = getWindow()
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setStatusBarColor(Color.TRANSPARENT)
        } else if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
    }

    override fun getIntentData() {
        // The value is -1 when the extra is missing, and that value is still passed to the
        // presenter.
        mMediaId = intent.getIntExtra("media_id", -1)
    }

    override fun getContentView(): View {
        binding = ActivityWorkernumDetails1Binding.inflate(getLayoutInflater())
        return binding.getRoot()
    }

    override fun initView() {
        val scale: Float = getResources().getDisplayMetrics().density
        //处理padding
        binding.frameTopbg.setPadding(0, ceil((25f * scale).toDouble()).toInt(), 0, 0) //这里是dp
        binding.imageReturn.setOnClickListener { view: View? -> finish() }
        binding.textFollow.setOnClickListener { view: View? ->
            if (getAccountInfo() == null) {
                //去登录
                ActivityUtils.routeLoginActivity(this)
            } else {
                // isSubscribed holds the last value from loadData or from a follow event for this
                // page. 0 means not followed; any other value leads to unsubscribe.
                if (isSubscribed == 0) {
                    //添加关注
                    WorkerNumPresent.newInstance().subWeMedia(mMediaId, mUid, mUserdesign, this, -1)
                } else {
                    WorkerNumPresent.newInstance().unSubWeMedia(mMediaId, mUid, mUserdesign, -1, this)
                }
            }
        }

        //内容
        val bundle: Bundle = Bundle()
        //文章
        bundle.putInt("tag", 3)
        // The fragment receives tag 3 and this page's media ID through its arguments bundle.
        bundle.putInt("media_id", mMediaId)
        val workerViewPagerAdapter: WorkerViewPagerAdapter = WorkerViewPagerAdapter(getSupportFragmentManager())
        workerViewPagerAdapter.addFragment(HotMediaFragment.newInstance(bundle), "文章")

    }

    override fun initData() {}
    override fun initNet() {
        getAccountInfo()
        //在这里获取相关的数据信息
        WorkerNumPresent.newInstance().getMediaDetails(mMediaId, mUid, mUserdesign, object : WorkerNumPresent.LoadListener<MediaDetailBean?> {
            override fun loadData(bean: MediaDetailBean?) {
                // bean is asserted non-null, so a null response throws inside the callback.
                val media = bean!!.getMedia()
                val mediaName: String? = media.getMediaName()
                val description: String? = media.getDescription()
                media.getFansCount()
                val mediaFace: String? = media.getMediaFace()
                media.getShortDescription()
                isSubscribed = media.getIsSubscribed()
                runOnUiThread(Runnable {
                    // Only 1 shows "已关注", while the click handler unsubscribes for any non-zero
                    // value of isSubscribed.
                    setAddFollow(media.getIsSubscribed() == 1)
                    binding.textFullname.setText(mediaName)
                    binding.textName.setText(mediaName)
                    // Falls back to the short description when the full one is null or empty.
                    binding.textDescription.setText(if (TextUtils.isEmpty(description)) media.getShortDescription() else media.getDescription())
                    // Unlike the list rows, the avatar here has no placeholder.
                    Glide.with(this@MediaDetailsActivityOverRide).asBitmap().load(mediaFace).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.image)
                })
            }

            override fun loadError(e: String?) {}
        })
    }

    private fun setAddFollow(addFollow: Boolean) {
        binding.textFollow.setSelected(addFollow) //判断是否显示关注
        // The selected state and the text always change together; "+关注" is the label when not
        // followed.
        binding.textFollow.setText(if (addFollow) "已关注" else "+关注")
    }

    /**
     * Details are reloaded from the server instead of flipping isSubscribed locally, so the label
     * and the field both come from the next loadData.
     */
    override fun addFollowMediaSuccess(bean: WorkerNumBaseBean?, position: Int, mediaId: Int) {
        initNet()
        //发送更新的消息
        EventBus.getDefault().post(MessageEvent.ReLoadMysubscribe())
        EventBus.getDefault().post(MessageEvent.NotifyWebViewJsLoginSuccess())
    }

    /**
     * On failure, the follow label and isSubscribed keep their previous values.
     */
    override fun addFollowMediaFail(e: String?, position: Int, mediaId: Int) {
    }

    /**
     * Follows the same reload-and-notify sequence as a successful follow.
     */
    override fun unSubscribeSuccess(bean: WorkerNumBaseBean?, position: Int, mediaId: Int) {
        initNet()
        EventBus.getDefault().post(MessageEvent.ReLoadMysubscribe())
        EventBus.getDefault().post(MessageEvent.NotifyWebViewJsLoginSuccess())
    }

    override fun unSubscribeFail(e: String?, position: Int, mediaId: Int) {}

    /**
     * Only events with a non-zero media ID matching this page change the label and isSubscribed;
     * a null event throws on the !!.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reLoadList(bean: MessageEvent.ReLoadMysubscribe?) {
        // Every received event is logged, including events for other media.
        Loger.e("123", "MediaDetailsActivityOverRide.reLoadList:收到更新界面的消息")
        //只修改关注的状态
        if (bean!!.getMediaID() != 0 && bean.getMediaID() == mMediaId) {
            // ismSub true maps to 1 and false maps to 0, the same values that loadData stores.
            isSubscribed = if (bean.ismSub()) 1 else 0
            setAddFollow(bean.ismSub())
        }
    }
}
