/*
 * Runs the launch screen. It picks a splash background by real screen height, checks the app
 * signature and hands any deep-link query to JsOpenAppHelper, then asks ConfigPresentImp for the
 * app config. The config comes from onSuccess, or from getConfigInfo() in onFail, and goes through
 * the version check into init. On first run, init shows a consent dialog before setPermission
 * starts the SDKs and either a video or a rotating image ad. Each ad branch of showVideoOrImage
 * leads to initTimer, the video branch only once its player is prepared. The countdown shares the
 * timer and subscribe fields and ends in goNextPage, which opens the next screen and finishes.
 */
package com.android.zghjb.welcome.view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.android.zghjb.ActivityUtils
import com.android.zghjb.HomeActivity
import com.android.zghjb.R
import com.android.zghjb.ReadApplication
import com.android.zghjb.base.BaseActivity
import com.android.zghjb.databinding.ActivitySplashBinding
import com.android.zghjb.umeng.JsOpenAppHelper
import vellavio.android.com.depends.utils.Loger
import com.android.zghjb.utils.MessageEvent
import com.android.zghjb.utils.SignCheckUtil
import com.android.zghjb.welcome.base.Clickable
import com.android.zghjb.welcome.present.ConfigPresentImp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

import vellavio.android.com.depends.bean.AdvBean
import vellavio.android.com.depends.bean.AppConfig
import vellavio.android.com.depends.callback.RequestCallback
import vellavio.android.com.depends.utils.PackageCodeNameUtils
import vellavio.android.com.depends.utils.ToastUtils
import vellavio.android.com.depends.widget.JustifyTextView
import vellavio.android.com.live.player_aliba.utils.SharedPreferencesUtil

/**
 * @desc 启动页
 */
class SplashActivityOverRide : BaseActivity(), RequestCallback<AppConfig> {
    lateinit var binding: ActivitySplashBinding

    /**
     * Set by onSuccess or onFail before init runs; showVideoOrImage reads it without a check, so
     * it must not be reached before a config arrives.
     */
    lateinit var mConfig: AppConfig;
    val requestcode = 110
    /**
     * Assigned only in the video prepared callback; goNextPage checks isInitialized because
     * image-ad runs never set it.
     */
    lateinit var mMediaPlayer: MediaPlayer; //媒体播放器对象
    /**
     * The single running countdown; initTimer disposes the old one before storing a new one, so at
     * most one countdown drives navigation.
     */
    var subscribe: Disposable? = null
    /**
     * Number of one-second ticks the countdown takes. The tag 0 branch sets it to 2 and nothing
     * resets it, so any later initTimer call in this activity takes only two ticks.
     */
    var timer = 5L
    /**
     * Time at which the image ad load starts; the static-image callback compares against it.
     */
    var mExitTime: Long = 0
    /**
     * Click target of the chosen image ad; while empty, taps on the ad view are ignored.
     */
    var contentUrl: String = ""
    lateinit var point: Point

    /**
     * Inflates the view binding here so binding is ready for initView and every later callback.
     */
    override fun getContentView(): View {
        binding = ActivitySplashBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The window background is set before super.onCreate so the splash art is shown while the rest
     * of the screen is built. point is also assigned here, and initView reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        point = Point();
        windowManager.defaultDisplay.getRealSize(point);
        // Real size includes system bars, so a 1080x2340 screen takes splash_2340 and a 1080x1920
        // screen takes splash_1920.
        if (point.y > 1920) {
            window.decorView.background = resources.getDrawable(R.drawable.splash_2340)
        } else {
            window.decorView.background = resources.getDrawable(R.drawable.splash_1920)
        }


        super.onCreate(savedInstanceState)

        //签名检验
        val sigCheck = SignCheckUtil(this, "SHA1")
        // A failed check shows a short message and calls finish(); the rest of onCreate still runs
        // in this call.
        if(!sigCheck.check()){
            ToastUtils.showShort(this,"签名错误,无法使用！！")
            finish()
        }

        val str = "file_name_sp"
        SharedPreferencesUtil.newInstance(this, str)
        val intent = intent
        val action = intent.action
        // A VIEW intent with a data URI is a deep link. Its "view" and "id" query values, which
        // may be null, go straight to JsOpenAppHelper.
        if (Intent.ACTION_VIEW == action) {
            val uri = intent.data
            if (uri != null) {
                //协议参数部分
                val view = uri.getQueryParameter("view")
                val id = uri.getQueryParameter("id")
                Loger.e("123", "onCreate-----view--------$view")
                Loger.e("123", "onCreate-----id--------$id")

                JsOpenAppHelper.getInstance().getArticle(this, view, id)
            }

        }
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Uses the same 1920-pixel height rule as onCreate, so the ad view starts with the same
        // art as the window behind it.
        if (point.y > 1920) {
            binding.imageAdvertisement.background = resources.getDrawable(R.drawable.splash_2340)
        } else {
            binding.imageAdvertisement.background = resources.getDrawable(R.drawable.splash_1920)
        }

        // Opening the ad page disposes the countdown so it cannot navigate away while the web page
        // is shown. It does not call goNextPage.
        binding.imageAdvertisement?.setOnClickListener {
            if (TextUtils.isEmpty(contentUrl)) return@setOnClickListener
            ActivityUtils.splashRouteLinkWebviewActivity(this, contentUrl)
            if (subscribe?.isDisposed == false) {
                subscribe?.dispose()
            }
        }

        // Tapping the countdown area skips straight to the next screen.
        binding.layoutTime?.setOnClickListener {
            goNextPage()
        }
    }

    override fun initNet() {
        super.initNet()
        // The result comes back through onSuccess or onFail on this activity.
        ConfigPresentImp().getConfig(resources.getString(R.string.post_sid), this)
    }

    /**
     * Falls back to getConfigInfo(). If that is null, nothing further happens here: no dialog, ad
     * or timer is started.
     */
    override fun onFail(msg: String?) {
        Loger.e("123", "getConfig==========onFail======$msg")
        var config = getConfigInfo()
        if (config != null) {
            mConfig = config
            checkVersionAndinit(config)
        }
    }

    /**
     * The fresh config is also stored on the application object for other screens before the flow
     * continues.
     */
    override fun onSuccess(bean: AppConfig) {
        mConfig = bean
        ReadApplication.getInstance().config = bean
        checkVersionAndinit(bean)
    }

    /**
     * An empty server version, or one equal to this build's version name, goes straight to init.
     * With forceUpdate == 1 only checkVersion runs and init is not called here. Otherwise a newer
     * server version (by getIntVersion) posts a sticky CheckUpdateVersion event, and init runs
     * either way.
     */
    private fun checkVersionAndinit(data: AppConfig) {
        val androidVer = data.androidVer
        val appVersionName = PackageCodeNameUtils.packageName(ReadApplication.getInstance())
        if (TextUtils.isEmpty(androidVer) || androidVer == appVersionName) {
            init(data)
        } else {
            if (data.forceUpdate == 1) {
                checkVersion(data)
            } else {
                val newAppVersionNum = getIntVersion(androidVer)
                val curAppVersionNum = getIntVersion(PackageCodeNameUtils.packageName(this))
                if (newAppVersionNum > curAppVersionNum) {
                    EventBus.getDefault().postSticky(MessageEvent.CheckUpdateVersion())
                }
                init(data)
            }
        }


    }

    fun init(configInfo: AppConfig) {

        // Re-selects the preference file, because the config request may have pointed the shared
        // util at another file.
        SharedPreferencesUtil.newInstance(this, "file_name_sp")
        // The first-run flag defaults to true and is not written in this class, so the dialog
        // shows until some other code clears it.
        if (SharedPreferencesUtil.getBoolean("sp_key_isfirst", true)) {
            val mPermissionDialog: PermissionDialog = PermissionDialog(this,R.layout.dialog_permission,
                intArrayOf(R.id.text_cancel, R.id.text_confirm)
            )

            // Fills the dialog texts each time its content view is set up.
            mPermissionDialog.setViewContentListener { dialog ->
                val content1: JustifyTextView = dialog.findViewById(R.id.text_content1)
                val content2 = dialog.findViewById<TextView>(R.id.text_content2)
                val content3: JustifyTextView = dialog.findViewById(R.id.text_content3)
                val content4 = dialog.findViewById<TextView>(R.id.text_content4)

                content1.text = getString(R.string.splash_dialog_content_1)
                content3.text = getString(R.string.splash_dialog_content_3)
                content4.text = getString(R.string.splash_dialog_content_4)

                // A transparent highlight stops a tapped link from flashing a background colour.
                content2.highlightColor = resources.getColor(android.R.color.transparent)
                val mSpan = SpannableString(getString(R.string.splash_dialog_content_2))
                // The spans cover characters 10–16 and 17–23 of splash_dialog_content_2. If that
                // string changes, these offsets must be moved with it, or setSpan can throw for an
                // out-of-range end.
                mSpan.setSpan(Clickable(clickListener1, this), 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                mSpan.setSpan(Clickable(clickListener2, this), 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                content2.text = mSpan
                // LinkMovementMethod is what lets the Clickable spans receive taps.
                content2.movementMethod = LinkMovementMethod.getInstance();
            }

            mPermissionDialog.setOnCenterItemClickListener { dialog, view ->
                when (view.id) {
                    // Declining closes the dialog and the activity, so no SDK is started and no ad
                    // is shown.
                    R.id.text_cancel -> {
                        Loger.e("123", "====拒绝 退出app")
                        dialog.dismiss()
                        finish()
                    }

                    R.id.text_confirm -> {
                        Loger.e("123", "====同意 进入app")
                        dialog.dismiss()
                        setPermission()
                    }
                }
            }
            // Skips showing the dialog if the activity is already finishing, for example after the
            // signature check failed.
            if (!this.isFinishing()) {
                mPermissionDialog.show()
            }
        } else {
            setPermission()
        }

    }

    /**
     * SDK start-up happens only after consent, or directly on later runs. The isDestroyed guard
     * covers a dialog confirmed after the activity is torn down.
     */
    private fun setPermission() {
        if (!isDestroyed) {
            ReadApplication.getInstance().initSDK()
            showVideoOrImage()
        }
    }

    private val clickListener1: View.OnClickListener = View.OnClickListener {
        ActivityUtils.routeLinkWebviewActivity(this, "http://res.portal.example/h5/protocol.html")
    }
    private val clickListener2: View.OnClickListener = View.OnClickListener {
        ActivityUtils.routeLinkWebviewActivity(this, "http://res.portal.example/h5/privacy.html")
    }

    fun showVideoOrImage() {
        // The stored value is the index shown last time; it is advanced before use.
        var index = SharedPreferencesUtil.getInt("sp_key_show_adv_index", 0)
        var adv = mConfig.adv
        var videoAdvList = mConfig.videoAdv
        // A non-empty video list wins over image ads, and only its first entry is played.
        if (videoAdvList == null || videoAdvList.size == 0) {
            if (adv.isNotEmpty()) {
                var mAdBean: AdvBean? = null
                //将index指针向下移动一位
                index++
                //判断index是否小于广告列表的数量
                if (index < adv.size) {
                    //取出对应位置的广告
                    mAdBean = adv[index]
                } else {
                    //取出第一条广告
                    mAdBean = adv[0]
                    //注意将index指针重置为0
                    index = 0
                }
                //保存最新的index
                SharedPreferencesUtil.saveInt("sp_key_show_adv_index", index)

                var imgUrl = mAdBean.imgUrl
                var contentUrl = mAdBean.contentUrl
                this.contentUrl = contentUrl
                var pageTime = mAdBean.pageTime
                if (!TextUtils.isEmpty(imgUrl)) {
                    // Taken just before the load starts; only the static-image callback compares
                    // against it.
                    mExitTime = System.currentTimeMillis()
                    if (imgUrl.endsWith(".gif")) {
                        Glide.with(this)
                            .asGif()//如果是Gif动画加上这一个，就可以解决gif无法显示的问题
                            .load(imgUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(object : RequestListener<GifDrawable> {
                                // Returning true keeps Glide from handling the failure on the
                                // target; the short no-ad wait (tag 0) runs instead.
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any,
                                    target: Target<GifDrawable>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    initTimer(0)
                                    return true
                                }

                                // Returning true means Glide does not set the drawable itself, so
                                // the GIF is started here and set as the view background by this
                                // code.
                                override fun onResourceReady(
                                    resource: GifDrawable?,
                                    model: Any,
                                    target: Target<GifDrawable>,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    resource?.setLoopCount(GifDrawable.LOOP_FOREVER) //循环次数
                                    resource?.start()

                                    initTimer(2)

                                    binding.imageAdvertisement.visibility = View.VISIBLE
                                    binding.imageAdvertisement.background = resource
                                    return true
                                }
                            })
                            .into(binding.imageAdvertisement)
                    } else {
                        binding.imageAdvertisement.visibility = View.VISIBLE
                        Glide.with(this)
                            .load(imgUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    initTimer(0)
                                    return true
                                }

                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // mExitTime is taken just before the load starts, so only an
                                    // image that arrives within 3000 ms is shown and starts the
                                    // three-second style countdown; a later one is not shown and
                                    // the short no-ad wait runs instead.
                                    val time = System.currentTimeMillis() - mExitTime
                                    if (time <= 3000) {
                                        initTimer(3)
                                        binding.imageAdvertisement.setImageDrawable(resource)
                                    } else {
                                        initTimer(0)
                                    }
                                    return true
                                }
                            })
                            .into(binding.imageAdvertisement)
                    }
                } else {
                    initTimer(0)
                }
            } else {
                initTimer(0)
            }
        } else {
            // Muting and the tag 1 countdown both wait for the player to be prepared, because
            // mMediaPlayer is only known from this callback.
            binding.videoview.setOnPreparedListener(MediaPlayer.OnPreparedListener { mediaPlayer ->
                mMediaPlayer = mediaPlayer
                mMediaPlayer.setVolume(0f, 0f)
                initTimer(1)
                binding.imageVoice.visibility = View.VISIBLE
                var drawable  = resources.getDrawable(R.drawable.ic_voice_off)
                binding.imageVoice.setImageDrawable(drawable)
            })
            binding.framelayout.visibility = View.VISIBLE
            binding.videoview.visibility = View.VISIBLE
            var videoUrl = videoAdvList[0].videoUrl
            binding.videoview.setVideoPath(videoUrl)
            binding.videoview.requestFocus()
            binding.videoview.start()
            // Local sound state captured by the click lambda. It starts false to match the muted
            // player, and each tap flips the icon and volume together.
            var hasVoice = false
            binding.imageVoice.setOnClickListener {
                if (hasVoice) {
                    var drawable  = resources.getDrawable(R.drawable.ic_voice_off)
                    binding.imageVoice.setImageDrawable(drawable)
                    mMediaPlayer.setVolume(0f, 0f)
                } else {
                    var drawable  = resources.getDrawable(R.drawable.ic_voice_on)
                    binding.imageVoice.setImageDrawable(drawable)
                    mMediaPlayer.setVolume(1f, 1f)
                }
                hasVoice = !hasVoice
            }

        }
    }

    /**
     * Replaces any running countdown. Ticks start one second after subscribing and are delivered
     * on the main thread, so the handler can touch views. The tag picks the display: 0 is the
     * no-ad wait, 1 is video, 2 is GIF and 3 is a static image.
     */
    @SuppressLint("CheckResult")
    fun initTimer(tag: Int) {
        subscribe?.dispose()
        subscribe = Observable.interval(1, 1, TimeUnit.SECONDS)
            .take(timer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Loger.e("123", "------$it---------" )
                when (tag) {
                    // Hides all ad views and the countdown. Setting timer to 2 on the first tick
                    // (it = 0) makes the second tick (it = 1) match timer - 1, so navigation
                    // happens about two seconds in.
                    0 -> {
                        timer = 2L
                        binding.imageAdvertisement.visibility = View.GONE
                        binding.framelayout.visibility = View.GONE
                        binding.layoutTime?.visibility = View.GONE
                        if (it == timer - 1) {
                            goNextPage()
                        }
                    }
                    // With timer = 5, the text reads 4, 3, 2, 1, 0 on ticks 0 to 4, and tick 4
                    // navigates. This branch also hides the image ad view, which the video covers.
                    1 -> {
                        if (binding.imageAdvertisement.visibility != View.GONE) {
                            binding.imageAdvertisement.visibility = View.GONE
                        }
                        if (binding.layoutTime.visibility == View.INVISIBLE||binding.layoutTime.visibility == View.GONE) {
                            binding?.layoutTime?.visibility = View.VISIBLE
                        }
                        binding.textTime.text = (timer - it - 1).toString()
                        if (it == timer - 1) {
                            goNextPage()
                        }
                    }
                    // Same countdown as the video branch but keeps the image view, whose
                    // background is the playing GIF.
                    2 -> {
                        if (binding.layoutTime.visibility == View.INVISIBLE||binding.layoutTime.visibility == View.GONE) {
                            binding.layoutTime?.visibility = View.VISIBLE
                        }
                        binding.textTime.text = (timer - it - 1).toString()
                        if (it == timer - 1) {
                            goNextPage()
                        }
                    }
                    // Same countdown as the GIF branch; the static image has already been put into
                    // the ad view by the load callback.
                    3 -> {
                        if (binding.layoutTime.visibility == View.INVISIBLE||binding.layoutTime.visibility == View.GONE) {
                            binding.layoutTime?.visibility = View.VISIBLE
                        }
                        binding.textTime.text = (timer - it - 1).toString()
                        if (it == timer - 1) {
                            goNextPage()
                        }
                    }
                }
            }
    }

    /**
     * Reached from the countdown or a tap on the countdown area. Disposing the subscription below
     * keeps the countdown from calling this a second time.
     */
    private fun goNextPage() {
        SharedPreferencesUtil.saveBoolean("sp_key_isfirst_permission", false)

        // The player is paused only when video ads are configured and the prepared callback has
        // run; image-ad launches skip this.
        if(this::mConfig.isInitialized && mConfig.videoAdv!=null&&mConfig.videoAdv.size!=0 && this::mMediaPlayer.isInitialized){
            mMediaPlayer.pause()
        }

        // The first-run flag sends the user to SplashImageActivity; otherwise to HomeActivity with
        // the window no longer forced fullscreen.
        // ConfigPresentImp has switched the util to "cache_config"; the flag lives in file_name_sp.
        SharedPreferencesUtil.newInstance(this, "file_name_sp")
        val saveCondition = SharedPreferencesUtil.getBoolean("sp_key_isfirst", true)
        if (subscribe?.isDisposed == false) {
            subscribe?.dispose()
        }
        if (saveCondition) {
            startActivity(Intent(this@SplashActivityOverRide, SplashImageActivity::class.java))
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
            )
            startActivity(
                Intent(
                    this@SplashActivityOverRide,
                    HomeActivity::class.java
                )
            )
        }
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        this.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so no tick touches the binding or starts navigation after
        // destruction.
        if (subscribe?.isDisposed == false) {
            subscribe?.dispose()
        }
    }
}
