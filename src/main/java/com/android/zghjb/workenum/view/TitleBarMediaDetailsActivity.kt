/*
 * Shows one media account's page: a header with its avatar, names, description and follow button,
 * above a pull-to-refresh list of its articles. initNet loads the account details and the first
 * page of articles, and getNetData pages further using the last loaded article id as a cursor. A
 * scroll listener fades a transparent title bar in as the header scrolls away. Follow and unfollow
 * go through WorkerNumPresent, which calls back into this activity, and a successful change
 * reloads everything and posts EventBus messages. Incoming ReLoadMysubscribe events for the same
 * media id update the follow button without a reload.
 */
package com.android.zghjb.workenum.view

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.zghjb.ActivityUtils
import com.android.zghjb.R
import com.android.zghjb.base.BaseActivity
import com.android.zghjb.databinding.ActivityWorkernumDetails3Binding
import com.android.zghjb.utils.BindEventBus
import com.android.zghjb.utils.MessageEvent
import com.android.zghjb.workenum.adapter.MediaNewsListAdapter_1
import com.android.zghjb.workenum.listener.ItemCommentSharePraiseClickListenerImp
import com.android.zghjb.workenum.present.WorkerNumPresent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vellavio.android.com.depends.bean.EventBean
import vellavio.android.com.depends.callback.RequestCallback
import vellavio.android.com.depends.user.bean.IntegralEvent
import vellavio.android.com.depends.user.present.IntegralEventPresent
import vellavio.android.com.depends.utils.Loger
import vellavio.android.com.depends.utils.MD5Util
import vellavio.android.com.depends.utils.ToastUtils
import vellavio.android.com.depends.widget.IntegralToastUtils
import vellavio.android.com.depends.workenum.bean.MediaDetailBean
import vellavio.android.com.depends.workenum.bean.MediaNewsListBean
import vellavio.android.com.depends.workenum.bean.WorkerNumBaseBean
import vellavio.android.com.live.player_aliba.utils.SharedPreferencesUtil

@BindEventBus
class TitleBarMediaDetailsActivity : BaseActivity(),
    WorkerNumPresent.AddFollowMediaListener<WorkerNumBaseBean>,
    WorkerNumPresent.UnSubscribeListener<WorkerNumBaseBean> {
    /**
     * Media account id read from the launching intent. It is sent with every details, list, follow
     * and unfollow request.
     */
    var mMediaId: Int = 0
    lateinit var binding: ActivityWorkernumDetails3Binding
    private lateinit var header: View
    private lateinit var mParentImage: ImageView
    private lateinit var mParentTopBg: FrameLayout
    private lateinit var mParentFollow: TextView
    /**
     * Follow state, where 0 means not followed and 1 means followed. The follow button's click
     * picks subscribe or unsubscribe by checking this, and it is set from the details response and
     * from ReLoadMysubscribe events.
     */
    var isSubscribed = 0
    private lateinit var mTextName: TextView
    private lateinit var mTextFullName: TextView
    lateinit var mAdapter: MediaNewsListAdapter_1
    private lateinit var mTextDescription: TextView
    /**
     * Backing list shared with the adapter and the praise listener. It is mutated in place, so
     * every change must be followed by a notify call on mAdapter.
     */
    private val mData = ArrayList<MediaNewsListBean.ListBean>()
    private lateinit var mEmptyText: TextView

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initData(intent: Intent?) {
        // A missing "media_id" extra yields -1, and that id is still sent to every request. The !!
        // throws if the activity is started without an intent.
        mMediaId = intent!!.getIntExtra("media_id", -1)
    }

    override fun getContentView(): View {
        binding = ActivityWorkernumDetails3Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 21 and up the content is laid out under a transparent status bar. On API 19–20 a
        // translucent status bar is used instead, so the title bar can sit over the header image
        // either way.
        if (Build.VERSION.SDK_INT >= 21) {
            val decorView = window
            decorView.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            decorView.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            decorView.statusBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        // Runs in onCreate, before any praise click can read or write the
        // "file_name_article_cache" string through SharedPreferencesUtil.
        SharedPreferencesUtil.newInstance(this, "file_name_sp")
    }

    override fun refreshListener(layout: SmartRefreshLayout?) {
        super.refreshListener(layout)
        getNetData(true)
    }

    override fun loadMoreListener(layout: SmartRefreshLayout?) {
        super.loadMoreListener(layout)
        getNetData(false)
    }

    /**
     * RecyclerView also calls onScrolled with dy 0 after a layout pass. This flag ignores those
     * calls until the first real scroll, so the bar stays transparent on first display.
     */
    private var isFirst = true
    override fun initView(savedInstanceState: Bundle?) {
        setRefreshAndLoadMoreListener(binding.refreshLayout)
        binding.refreshLayout.setEnableLoadMore(true)
        val mHeaderInflater = LayoutInflater.from(this)
        header = mHeaderInflater.inflate(R.layout.header_media_details, null)
        mParentImage = header.findViewById(R.id.image)
        mParentTopBg = header.findViewById(R.id.frame_topbg)
        mParentFollow = header.findViewById(R.id.text_follow)
        mTextName = header.findViewById(R.id.text_name)
        mTextFullName = header.findViewById(R.id.text_fullname)
        mTextDescription = header.findViewById(R.id.text_description)
        if (Build.VERSION.SDK_INT >= 19) {
            //获取到TitleBar的背景
            val titleBackground = binding.toolbarView.background.mutate()
            //初始化时TitleBar完全透明
            titleBackground.alpha = 0
        }
        //获取status_bar_height资源的ID
        val resourceId: Int =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        // The top padding equals the status bar height, which keeps the title bar's icons and text
        // below the system bar that the window now draws over.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            val statusBarHeight = resources.getDimensionPixelSize(resourceId)
            binding.toolbarView.setPadding(0, statusBarHeight, 0, 0)
        }
        // 25 dp converted to pixels and rounded up. For example, a density of 2.75 gives 68.75,
        // which becomes 69 px of top padding on the header background.
        val padding = Math.ceil((25 * resources.displayMetrics.density).toDouble())
        val mRectSrc = Rect()
        mParentTopBg.setPadding(0, padding.toInt(), 0, 0)
        // Posted so the avatar's on-screen rectangle is measured after layout. Its bottom edge is
        // the scroll distance at which the title bar turns fully opaque.
        mParentImage.post { mParentImage.getGlobalVisibleRect(mRectSrc) }
        binding.imageReturn.setOnClickListener { this.finish() }
        mParentFollow.setOnClickListener {
            // A user who is not logged in is routed to login, and no subscribe request is sent.
            if (accountInfo == null) {
                ActivityUtils.routeLoginActivity(this)
                return@setOnClickListener
            }
            if (isSubscribed == 0) {
                WorkerNumPresent.newInstance()
                    .subWeMedia(mMediaId, mUid, mUserdesign, this, -1)
            } else {
                WorkerNumPresent.newInstance()
                    .unSubWeMedia(mMediaId, mUid, mUserdesign, -1, this)
            }
        }
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        linearLayoutManager.isSmoothScrollbarEnabled = true
        linearLayoutManager.isAutoMeasureEnabled = true
        binding.recycler.layoutManager = linearLayoutManager
        // The list does not nest-scroll and has no item animator, so onScrolled sees direct,
        // unanimated offsets.
        binding.recycler.isNestedScrollingEnabled = false
        binding.recycler.setHasFixedSize(true)
        binding.recycler.isFocusable = false
        binding.recycler.itemAnimator = null
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                Loger.e("321", "onScrollStateChanged----------------------------")
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (isFirst && dy == 0) {
                    return
                }
                isFirst = false
                var totalHeight = 0
                // The scroll distance is estimated as the first visible item's height times its
                // position, minus that item's top. Every item above is treated as that height.
                // Example: position 2, height 300, top -40 gives 600 + 40 = 640.
                val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()

                val firstView = linearLayoutManager.findViewByPosition(firstVisibleItemPosition)
                val itemHeight = firstView!!.height
                totalHeight = itemHeight * firstVisibleItemPosition

                Loger.e(
                    "321",
                    "onScrolled--------$dx-------------$dy-------" + (totalHeight - firstView.top)
                )
                var dis = totalHeight - firstView.top
                //titleBar背景色随滑动距离的变化
                val c: Int
                // Distances at or past the avatar's bottom edge, or above 255, are clamped to 255
                // (fully opaque). With the avatar bottom at 180 px, a distance of 200 becomes 255.
                if (dis.toFloat() >= 1 * mRectSrc.bottom || dis > 255) {
                    dis = 255
                }
                // The status bar icons and the return icon switch only at the two ends. At 0 the
                // icons are white over the image, and at 255 they are dark over the opaque bar.
                // Values in between keep whatever was last set.
                if (dis == 0) {
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    binding.imageReturn.setImageDrawable(resources.getDrawable(R.drawable.ic_title_return_white))
                } else if (dis == 255) {
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    binding.imageReturn.setImageDrawable(resources.getDrawable(R.drawable.ic_title_return_black))
                }
                binding.toolbarView.background.mutate().alpha = dis
                // View alpha is 0..1, dis is 0..255
                binding.titleImage.setAlpha(dis / 255f)
                // Black whose alpha follows the distance, so the title text fades in together with
                // the bar background.
                c = Color.argb(dis, 0, 0, 0)
                binding.titleText.setTextColor(c)
            }
        })
        // The header is added before the adapter is attached, so it is row zero above the
        // articles.
        mAdapter = MediaNewsListAdapter_1(mData, this, null)
        mAdapter.setNewData(mData)
        mAdapter.addHeaderView(header)
        binding.recycler.adapter = mAdapter
        // The empty view first shows a loading message. getNetData replaces it with str_no_data
        // once a load finishes with mData still empty.
        mAdapter.setEmptyView(R.layout.layout_no_data_new)
        val emptyLayout = mAdapter.emptyLayout
        // mEmptyText is only initialised here. The list callbacks write to it later, so they
        // depend on the adapter having returned an empty layout.
        if (emptyLayout != null) {
            mEmptyText = emptyLayout.findViewById(R.id.text)
            mEmptyText.text = "正在加载,请稍等"
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mData[position]
            ActivityUtils.routeWorkerNumNewsDetailsActivity(this, bean.articleID)
        }
        mAdapter.setCommentSharePraiseListener(object :
            ItemCommentSharePraiseClickListenerImp(
                this,
                mData,
                mAdapter
            ) {
            override fun onClickPraise(
                article: MediaNewsListBean.ListBean?,
                position: Int,
                adpater: MediaNewsListAdapter_1
            ) {
                // liked article ids are cached as "#id#id#..."
                var mArticle: String =
                    SharedPreferencesUtil.getString("file_name_article_cache", "")
                // Liked ids are wrapped in '#' on both sides, so "#12#" matches article 12 but not
                // 112 or 123. A match stops the request and only shows a toast.
                if (!TextUtils.isEmpty(mArticle)) {
                    if (mArticle.contains("#" + article!!.articleID + "#")) {
                        ToastUtils.showShort(this@TitleBarMediaDetailsActivity, "您已经点过赞了")
                        return
                    }
                }
                val present = WorkerNumPresent.newInstance()
                // The id is added to the local cache only after the server reports success. A
                // failed request leaves the article able to be liked again.
                present.updateEvent(article!!.articleID, 2, object : RequestCallback<EventBean> {
                    override fun onSuccess(bean: EventBean?) {
                        runOnUiThread {
                            ToastUtils.showShort(this@TitleBarMediaDetailsActivity, "点赞成功！")
                            val num = bean?.praiseCount
                            // The first like creates "#12#". Later likes append "34#", giving
                            // "#12#34#", so every id keeps a '#' on both sides for the contains
                            // check above.
                            mArticle = if (TextUtils.isEmpty(mArticle)) {
                                "#" + article.articleID + "#"
                            } else {
                                mArticle + article.articleID + "#"
                            }
                            SharedPreferencesUtil.saveString(
                                "file_name_article_cache",
                                mArticle
                            )
                            // The row is redrawn with the updated cache string and the praise
                            // count returned by the server.
                            mAdapter.customNotifyItem(position, mArticle, num!!.toInt())
                            // The like itself has already been recorded at this point. Only the
                            // points request that follows needs a logged-in user.
                            if (accountInfo == null) {
                                Loger.e("123", "-----------未登录  退出-----------")
                                return@runOnUiThread
                            }
                            val loginInfo = accountInfo
                            val uid = loginInfo?.uid
                            // The request is signed with the MD5 of the uid joined to a fixed
                            // suffix.
                            val userDesign =
                                MD5Util.md5(uid.toString() + "YOUR_SIGN_SALT")
                            val present_integral = IntegralEventPresent()
                            present_integral.setIntegralEvent(
                                1,
                                10,
                                uid!!,
                                userDesign,
                                "" + article.mediaID,
                                object : RequestCallback<IntegralEvent> {
                                    override fun onSuccess(event: IntegralEvent?) {
                                        vellavio.android.com.depends.utils.Loger.e("123", "----------------点赞积分成功")
                                        // On success the points toast shows the same amount, 10,
                                        // that was passed in the request.
                                        IntegralToastUtils.get()
                                            .showShort(
                                                this@TitleBarMediaDetailsActivity,
                                                10
                                            )
                                    }

                                    override fun onFail(error: String) {
                                        vellavio.android.com.depends.utils.Loger.e("123", "----------------点赞积分失败-----$error")
                                    }
                                })
                        }
                    }

                    override fun onFail(error: String) {
                        runOnUiThread { ToastUtils.showShort(this@TitleBarMediaDetailsActivity, error) }
                    }
                })
            }
        })
    }

    /**
     * Called on start and again after every follow or unfollow success. Each call reloads the
     * first article page and the account details, which also refreshes the follow button.
     */
    override fun initNet() {
        accountInfo
        getNetData(true)
        val present = WorkerNumPresent.newInstance()
        present.getMediaDetails(
            mMediaId,
            mUid,
            mUserdesign,
            object : WorkerNumPresent.LoadListener<MediaDetailBean> {
                // The subscription flag is stored before switching threads. View updates go
                // through runOnUiThread because this callback may not run on the main thread.
                override fun loadData(bean: MediaDetailBean?) {
                    val media = bean!!.media
                    val title = media.mediaName
                    val description = media.description
                    val followCount = media.fansCount
                    val mediaFace = media.mediaFace
                    val shortDescription = media.shortDescription
                    //获取数据
                    isSubscribed = media.isSubscribed
                    runOnUiThread {
                        setAddFollow(media.isSubscribed == 1)
                        mTextName.text = title
                        mTextFullName.text = title
                        // Falls back to the short description when the full description is empty.
                        mTextDescription.text = if (TextUtils.isEmpty(description)) media.shortDescription else media.description
                        // The same avatar image is loaded twice: once into the header and once
                        // into the title bar. The title bar copy fades in with the scroll.
                        Glide.with(this@TitleBarMediaDetailsActivity)
                            .asBitmap()
                            .load(mediaFace)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(mParentImage)
                        binding.titleText.text = title
                        Glide.with(this@TitleBarMediaDetailsActivity)
                            .asBitmap()
                            .load(mediaFace)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.titleImage)
                    }
                }

                override fun loadError(e: String?) {}
            })
    }

    /**
     * 请求新闻列表
     */
    private fun getNetData(isRefresh: Boolean) {
        // Account info is refreshed first because the request below sends mUid and mUserdesign.
        super.getAccountInfo()
        // On refresh the list is cleared at once. That makes the cursor below 0 and the offset 0,
        // so the request starts from the newest article.
        if (isRefresh) {
            mData.clear()
            mAdapter.notifyDataSetChanged()
        }
        // For load-more, the cursor is the last loaded article's id, and mData.size is sent as the
        // offset.
        var id = 0
        if (mData.size != 0) {
            id = mData[mData.size - 1].articleID
        }
        var finalId = id
        WorkerNumPresent.newInstance().getMediaNewsList(
            mMediaId,
            0,
            finalId,
            mData.size,
            mUid,
            mUserdesign,
            object : WorkerNumPresent.HotNewsListener<MediaNewsListBean> {
                // An empty or null page leaves mData unchanged, so on load-more nothing is
                // appended. The !! on result throws if the callback delivers null.
                override fun getHotNewsListSuccess(isRefresh: Boolean, result: MediaNewsListBean?) {
                    val list = result!!.list
                    runOnUiThread {
                        if (list != null && list.size > 0) {
                            // A refresh clears the list again before adding the new page, which
                            // drops anything added between the request and this response.
                            if (isRefresh) {
                                mData.clear()
                            }
                            mData.addAll(list)
                        }
                        setLoadMoreEnable(mData)
                        over()
                        mAdapter.notifyDataSetChanged()
                        if (mData.size == 0) {
                            mEmptyText.text = getString(R.string.str_no_data)
                        }
                    }
                }

                // On failure the list keeps whatever it had, and the server's message is shown as
                // a toast, or an empty toast when it is null.
                override fun getHotNewsListFail(isRefresh: Boolean, msg: String?) {
                    runOnUiThread {
                        over()
                        if (mData.size == 0) {
                            mEmptyText.text = getString(R.string.str_no_data)
                        }
                        ToastUtils.showShort(this@TitleBarMediaDetailsActivity, msg ?: "")
                    }
                }
            },
            isRefresh
        )
    }

    private fun setAddFollow(addFollow: Boolean) {
        // The selected state and the text both follow the flag: "已关注" when followed and "+关注"
        // otherwise.
        mParentFollow.isSelected = addFollow
        mParentFollow.text = if (addFollow) "已关注" else "+关注"
    }

    override fun addFollowMediaSuccess(
        result: WorkerNumBaseBean?,
        type: Int,
        mediaId: Int
    ) {
        // State is not changed locally. initNet reloads the details, which sets isSubscribed and
        // the button. The events then let other screens react to the change.
        runOnUiThread { initNet() }
        EventBus.getDefault().post(MessageEvent.ReLoadMysubscribe())
        EventBus.getDefault().post(MessageEvent.NotifyWebViewJsLoginSuccess())
    }

    override fun addFollowMediaFail(msg: String?, type: Int, mediaId: Int) {
        runOnUiThread { ToastUtils.showShort(this@TitleBarMediaDetailsActivity, msg ?: "") }
    }
    override fun unSubscribeSuccess(result: WorkerNumBaseBean?, type: Int, mediaId: Int) {
        runOnUiThread { initNet() }
        EventBus.getDefault().post(MessageEvent.ReLoadMysubscribe())
        EventBus.getDefault().post(MessageEvent.NotifyWebViewJsLoginSuccess())
    }

    override fun unSubscribeFail(msg: String?, type: Int, mediaId: Int) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reLoadList(bean: MessageEvent.ReLoadMysubscribe?) {
        println("TitleBarMediaDetailsActivity.reLoadList:收到更新界面的消息")
        // Only events carrying this page's nonzero media id are applied. They update both the flag
        // used by the click handler and the button, without a network reload. The !! throws on a
        // null event.
        if (bean!!.mediaID != 0 && bean.mediaID == mMediaId) {
            isSubscribed = if (bean.ismSub()) 1 else 0
            setAddFollow(bean.ismSub())
        }
    }
}
