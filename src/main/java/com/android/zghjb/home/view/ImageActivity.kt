/*
 * Shows an article's pictures as a swipeable gallery with a caption panel, a save button and
 * sharing. The article arrives through the launching intent in initData. initNet then logs a view
 * event and loads the article detail, whose images fill mData and the pager adapter. Each page
 * change calls setNumInfo, which updates the counter and caption and shows the author line on the
 * last page. currentData gives the page being shown to the save and share actions, and tapping a
 * picture swaps the caption panel with the download bar.
 */
package com.android.zghjb.home.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.viewpager.widget.ViewPager

import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.view.ImagePreviewCustomAdapter
import cc.shinichi.library.view.listener.OnBigImageClickListener

import com.android.zghjb.R
import com.android.zghjb.comment.base.CommentBaseActivity
import com.android.zghjb.home.present.ArticleDetailPresent
import com.android.zghjb.home.present.CollectPresent
import com.android.zghjb.home.utils.AnimationUtils
import com.android.zghjb.home.utils.MediaUtils
import vellavio.android.com.depends.share.ShareHelper
import vellavio.android.com.depends.utils.Loger
import com.tbruyelle.rxpermissions2.RxPermissions

import java.io.File

import vellavio.android.com.depends.bean.Article
import vellavio.android.com.depends.bean.ArticleDetail
import vellavio.android.com.depends.bean.EventBean
import vellavio.android.com.depends.callback.RequestCallback
import vellavio.android.com.depends.share.ShareInfoBean
import vellavio.android.com.depends.share.UmengShareUtils

class ImageActivity : CommentBaseActivity() {
    private lateinit var mRelativeDown: RelativeLayout
    private lateinit var mLinearInfo: LinearLayout
    private lateinit var mViewPager: ViewPager
    /**
     * Images of the loaded article in pager order. The adapter, the counter, the caption and the
     * save and share actions all index into this list by pager position.
     */
    private val mData = ArrayList<ArticleDetail.ImagesBean>()
    private var mTitle: TextView? = null
    private var mDesc: TextView? = null
    private var mAuthorAndEditor: TextView? = null
    private var mScrollView: ScrollView? = null
    /**
     * Measured height of the caption panel, taken once after the first layout pass.
     */
    private var mBottomHeight: Int = 0
    private var mShareView: View? = null
    private lateinit var mImageReturn: View
    private var mNum: TextView? = null
    private var mInstallApkFile: File? = null
    /**
     * Assigned when the detail request succeeds, before any page is set up. setNumInfo reads
     * author and editor from it on the last page.
     */
    private var mArticleDetail: ArticleDetail? = null
    private var mArticleID = 0
    private var mArticle: Article? = null

    override fun getArticleID(): Int {
        return mArticleID
    }

    override fun getArticle(): Article {
        // Throws if initData found no article in the intent.
        return mArticle!!
    }

    override fun initData(intent: Intent) {
        // The launcher must put a Serializable Article under "article". Its fileID becomes the ID
        // used for the view event, the detail request and the share link.
        mArticle = intent.getSerializableExtra("article") as Article?
        mArticleID = mArticle!!.fileID
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewPager = findViewById(R.id.viewpager)
        mLinearInfo = findViewById(R.id.ll_info)

        mRelativeDown = findViewById(R.id.rl_down)
        // Posting defers this until after layout, when measuredHeight holds a real value instead
        // of 0. The download bar starts out hidden.
        mRelativeDown.post {
            AnimationUtils.hideView(mRelativeDown, 1, false)
            mBottomHeight = mLinearInfo.measuredHeight
        }
        findViewById<View>(R.id.iv_down).setOnClickListener {
            // The image to save is fixed at tap time, so swiping while the permission prompt is
            // open does not change which image is saved.
            val imagesBean = currentData
            if (null == imagesBean) {
                Toast.makeText(this@ImageActivity, "保存失败", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // RxPermissions emits true only when both storage permissions are granted. Otherwise a
            // permission-denied toast is shown.
            RxPermissions(this@ImageActivity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe { aBoolean ->
                    if (aBoolean!!) {
                        MediaUtils.saveImage(this@ImageActivity, imagesBean?.imageUrl)
                    } else {
                        Toast.makeText(this@ImageActivity, "权限拒绝", Toast.LENGTH_SHORT).show()
                    }
                }
        }
        mTitle = findViewById(R.id.tv_title)
        mDesc = findViewById(R.id.tv_desc)
        mAuthorAndEditor = findViewById(R.id.tv_author_editor)
        mScrollView = findViewById(R.id.sv_scroll)

        mShareView = findViewById(R.id.linear_share)
        mImageReturn = findViewById(R.id.image_return)
        mImageReturn.setOnClickListener { finish() }
        mNum = findViewById(R.id.tv_num)
        mShareView?.setOnClickListener {
            UmengShareUtils.getInstance().setPlatform(null)
            shareShow()
        }
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {

            }

            // Each newly selected page refreshes the counter, the caption and the author line.
            override fun onPageSelected(i: Int) {
                setNumInfo(i, mData.size)
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })
    }

    override fun initNet() {
        super.initNet()
        // Reports a view of this article with the type from getType, which is 0. Success is only
        // logged and failures are ignored, so this call does not hold up or affect loading the
        // detail.
        CollectPresent().updateEvent(
            articleID,
            type, 0, object :
                RequestCallback<EventBean?> {
                override fun onSuccess(t: EventBean?) {
                    Loger.e("123", "文章浏览事件统计成功-------")
                }

                override fun onFail(message: String) {}
            })
        ArticleDetailPresent().getArticleDetail(mArticleID, object : RequestCallback<ArticleDetail?> {
            override fun onSuccess(t: ArticleDetail?) {
                mArticleDetail = t
                mTitle!!.text = t?.title
                val images = t?.images
                // With null or no images the pager stays empty and no counter is shown. mData is
                // appended to, not cleared.
                if (null != images) {
                    mData.addAll(images)
                    initImageData(mData)
                    // Sets up page 1 right away, because ViewPager does not call onPageSelected
                    // for the initial page.
                    if (mData.isNotEmpty()) setNumInfo(0, mData.size)
                    readArticle()
                }
            }

            override fun onFail(message: String) {
                Toast.makeText(this@ImageActivity, message, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Each entry's full URL and thumbnail URL are the same image URL, so there is no separate
     * preview to load first.
     */
    private fun initImageData(lists: List<ArticleDetail.ImagesBean>) {
        val list = ArrayList<ImageInfo>()
        for (bean in lists) {
            val info = ImageInfo()
            info.originUrl = bean.imageUrl
            info.thumbnailUrl = bean.imageUrl
            list.add(info)
        }
        val adapter = ImagePreviewCustomAdapter(this, list)
        mViewPager.adapter = adapter
        // These settings go on the library's shared ImagePreview instance. Error toasts, the close
        // button and every click and drag close gesture are turned off, so picture gestures never
        // close the gallery. A tap on a picture swaps which of the caption panel and the download
        // bar is visible.
        ImagePreview.getInstance().setShowErrorToast(false).setEnableClickClose(false).setEnableDragClose(false)
            .setEnableUpDragClose(false).setEnableDragCloseIgnoreScale(false).setBigImageClickListener(object : OnBigImageClickListener {
                override fun onClick(activity: Activity?, view: View?, position: Int) {
                    if (mLinearInfo.visibility == View.VISIBLE) {
                        AnimationUtils.hideView(mLinearInfo, true)
                        AnimationUtils.showView(mRelativeDown)
                    } else {
                        AnimationUtils.hideView(mRelativeDown)
                        AnimationUtils.showView(mLinearInfo)
                    }
                }
            }).setShowCloseButton(false)
    }

    /**
     * The counter uses position+1 and the list size. For example, position 2 of 5 images is
     * formatted with R.string.viewpage_num as page 3 of 5. The caption is rewritten and scrolled
     * to the top only when the summary differs, so a page with the same text keeps its scroll. The
     * author and editor line appears only when position+1 equals size, which is the last page.
     */
    fun setNumInfo(position: Int, size: Int) {
        val format = resources.getString(R.string.viewpage_num)
        val text = String.format(format, position + 1, mData.size)
        mNum!!.text = text
        val imagesBean = mData[position]
        if (mDesc!!.text != imagesBean.summary) {
            mDesc!!.text = imagesBean.summary
            mScrollView!!.scrollTo(0, 0)
        }
        if (size == position + 1) {
            mAuthorAndEditor!!.visibility = View.VISIBLE
            mAuthorAndEditor!!.text = "作者:" + mArticleDetail!!.author + "  编辑:" + mArticleDetail!!.editor
        } else mAuthorAndEditor!!.visibility = View.GONE
    }

    /**
     * Gives the image at the pager's current index, or null before any images are loaded.
     */
    private val currentData: ArticleDetail.ImagesBean?
        get() {
            val currentItem = mViewPager.currentItem
            return if (null != mData && mData.size >= currentItem && mData.isNotEmpty()) {
                mData[currentItem]
            } else null
        }

    override fun getLayout(): Int {
        return R.layout.layout_image_article
    }


    /**
     * Type 0 is the value initNet passes with the view event.
     */
    override fun getType(): Int {
        return 0
    }

    override fun showToolBar(): Boolean {
        return false
    }

    private fun shareShow() {
        val imagesBean = currentData
        // The title comes from the article, while the image and description come from the page
        // being shown; before any page is loaded they are left empty.
        setShareData(mArticle!!.getTitle(), imagesBean?.imageUrl, imagesBean?.summary)
    }

    private fun setShareData(
        title: String?,
        imageUrl: String?,
        des: String?
    ) {
        // For example, article 42 gives webUrl followed by /news.html?id=42, where webUrl is
        // inherited from the base class.
        val shareUrl = "$webUrl/news.html?id=$articleID"
        val bean = ShareInfoBean()
        // TextUtils.isEmpty treats null and "" alike, so a missing title or description falls back
        // to the app name. The image URL is passed on as it is, even when null.
        if (TextUtils.isEmpty(title)) bean.articleTitle = getString(R.string.app_name) else bean.articleTitle = title
        bean.imageUrl = imageUrl
        if (TextUtils.isEmpty(des)) bean.articleDesc = getString(R.string.app_name) else bean.articleDesc = des
        bean.url = shareUrl
        bean.articleID = articleID.toString()
        ShareHelper.getInstance()
            .init(this@ImageActivity, bean, null)
            .share()
    }
}
