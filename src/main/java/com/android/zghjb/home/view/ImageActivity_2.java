/*
 * Shows an image article as a swipeable full-screen gallery. It takes the article from the intent,
 * reports a view event, then fetches the detail and fills the pager's list with its images. Each
 * page change updates a counter and the image's summary, and the last page also shows the author
 * and editor. Tapping an image swaps the info panel for a download bar. Saving needs storage
 * permission, and sharing uses the current page's image and summary.
 */
package com.android.zghjb.home.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import com.android.zghjb.R;
import com.android.zghjb.comment.base.CommentBaseActivity;
import com.android.zghjb.home.adapter.ImageAdapter;
import com.android.zghjb.home.present.ArticleDetailPresent;
import com.android.zghjb.home.present.CollectPresent;
import com.android.zghjb.home.utils.AnimationUtils;
import com.android.zghjb.home.utils.MediaUtils;
import vellavio.android.com.depends.share.ShareHelper;
import vellavio.android.com.depends.utils.Loger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.ArticleDetail;
import vellavio.android.com.depends.bean.EventBean;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.share.ShareInfoBean;
import vellavio.android.com.depends.share.UmengShareUtils;

public class ImageActivity_2 extends CommentBaseActivity implements View.OnClickListener {

    private ViewPager2 mViewPager;
    private ImageAdapter imageAdapter;
    /**
     * Backing list shared with the adapter and filled from the detail response.
     */
    private List<ArticleDetail.ImagesBean> mData = new ArrayList<>();
    private TextView mNum;
    private Article mArticle;
    private int mArticleID;
    private TextView mTitle;
    private TextView mDesc;
    private View mShareView;
    private TextView mAuthorAndEditor;
    private File mInstallApkFile;

    @Override
    protected int getLayout() {
        return R.layout.layout_image_article;
    }

    /**
     * Type 0 is sent with the view event in initNet.
     */
    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getArticleID() {
        return mArticleID;
    }

    @Override
    public Article getArticle() {
        return mArticle;
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    protected void initData(Intent intent) {
        // The "article" extra must hold an Article. Its file ID becomes the article ID used for
        // the detail request, the view event and the share link.
        Serializable serializable = intent.getSerializableExtra("article");
        mArticle = (Article) serializable;
        mArticleID = mArticle.getFileID();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The pager and adapter are created first, because initAnimation attaches a click listener
        // to the adapter and the page callback below needs the pager.
        initViewPager();
        initAnimation();
        findViewById(R.id.iv_down).setOnClickListener(v -> {
            ArticleDetail.ImagesBean imagesBean = getCurrentData();
            // No image is loaded yet, so there is nothing to save.
            if (imagesBean == null) {
                Toast.makeText(ImageActivity_2.this, "保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
            RxPermissions rxPermissions = new RxPermissions(this);

            // RxPermissions emits true only when both storage permissions are granted. The image
            // from the page current at tap time is then saved from its URL.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            MediaUtils.saveImage(ImageActivity_2.this, imagesBean.getImageUrl());
                        } else {
                            Toast.makeText(ImageActivity_2.this, "权限拒绝", Toast.LENGTH_SHORT).show();
                        }
                    });
        });
        mTitle = findViewById(R.id.tv_title);
        mDesc = findViewById(R.id.tv_desc);
        mAuthorAndEditor = findViewById(R.id.tv_author_editor);
        mScrollView = findViewById(R.id.sv_scroll);

        mShareView = findViewById(R.id.linear_share);
        mImageReturn = findViewById(R.id.image_return);
        mImageReturn.setOnClickListener(v -> finish());

        mShareView.setOnClickListener(view -> {
            //友盟分享
            UmengShareUtils.getInstance().setPlatform(null);
            shareShow();
        });

        mNum = findViewById(R.id.tv_num);

        // Every page change updates the counter, the summary and the author line.
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setNumInfo(position, mData.size());
            }
        });
    }

    public void shareShow() {
        // The image and description come from the current page; before any page is loaded they
        // are left empty.
        ArticleDetail.ImagesBean imagesBean = getCurrentData();
        if (imagesBean == null) {
            setShareData(mArticle.getTitle(), null, null);
            return;
        }
        setShareData(mArticle.getTitle(), imagesBean.getImageUrl(), imagesBean.getSummary());
    }

    public void setShareData(String title, String imageUrl, String des) {
        // For article ID 42 the link is the site web URL followed by "/news.html?id=42".
        String articleLink = getWebUrl() + "/news.html?id=" + mArticleID;
        ShareInfoBean info = new ShareInfoBean();
        // An empty title or description falls back to the app name, while the image URL may stay
        // null.
        if (TextUtils.isEmpty(title)) {
            info.articleTitle = getString(R.string.app_name);
        } else {
            info.articleTitle = title;
        }
        info.imageUrl = imageUrl;
        if (TextUtils.isEmpty(des)) {
            info.articleDesc = getString(R.string.app_name);
        } else {
            info.articleDesc = des;
        }
        info.url = articleLink;
        info.articleID = String.valueOf(mArticleID);
        ShareHelper.getInstance().init(this, info, null).share();
    }

    @Override
    protected void initNet() {
        super.initNet();
        // The view event is sent with type 0. Success is only logged and failure is ignored.
        new CollectPresent().updateEvent(getArticleID(), getType(), 0, new RequestCallback<EventBean>() {
            @Override
            public void onSuccess(EventBean bean) {
                Loger.e("123", "文章浏览事件统计成功-------");
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
        new ArticleDetailPresent().getArticleDetail(mArticleID, new RequestCallback<ArticleDetail>() {
            @Override
            public void onSuccess(ArticleDetail bean) {
                // Stored first, because setNumInfo reads the author and editor from it on the last
                // page.
                mArticleDetail = bean;
                mTitle.setText(bean.getTitle());
                List<ArticleDetail.ImagesBean> images = bean.getImages();
                if (images != null) {
                    // Appended to mData, the list handed to the adapter in initViewPager, so the
                    // change notice displays them.
                    mData.addAll(images);

                    imageAdapter.notifyDataSetChanged();
                    if (!images.isEmpty()) {
                        // Fills the counter and summary for the first page without waiting for a
                        // page change.
                        setNumInfo(0, images.size());
                    }

                    readArticle();
                }
            }

            @Override
            public void onFail(String errorMsg) {
                Toast.makeText(ImageActivity_2.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private View mImageReturn;
    /**
     * Measured height of the info panel, set after the first layout pass.
     */
    private int mBottomHeight;
    private ScrollView mScrollView;
    private ArticleDetail mArticleDetail;

    private void initAnimation() {
        LinearLayout linear_info = findViewById(R.id.ll_info);
        RelativeLayout mLlDown = findViewById(R.id.rl_down);

        // Posted so it runs after layout, when the info panel has a measured height; the download
        // bar starts hidden.
        linear_info.post(() -> {
            AnimationUtils.hideView(mLlDown, 1, false);
            mBottomHeight = linear_info.getMeasuredHeight();
            refreshHeight();
        });


        // A tap on an image swaps which of the info panel and the download bar is visible.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (linear_info.getVisibility() == View.VISIBLE) {
                AnimationUtils.hideView(linear_info, true);
                AnimationUtils.showView(mLlDown);
            } else {
                AnimationUtils.hideView(mLlDown);
                AnimationUtils.showView(linear_info);
            }
        });
    }

    private void refreshHeight() {
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) mViewPager.getLayoutParams();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshHeight();
    }

    private void initViewPager() {
        mViewPager = findViewById(R.id.viewpager);
        imageAdapter = new ImageAdapter(R.layout.item_viewpager_home_tab);
        imageAdapter.setNewInstance(mData);

        mViewPager.setAdapter(imageAdapter);
    }

    /**
     * @param current 当前所在页面
     * @param total   总图片个数
     */
    public void setNumInfo(int current, int total) {
        // The counter uses the size of mData, not total, which only decides the last page. With 5
        // images and position 4 it shows page 5 of 5 together with the author line.
        String format = String.format(getResources().getString(R.string.viewpage_num), current + 1, mData.size());
        mNum.setText(format);
        ArticleDetail.ImagesBean imagesBean = mData.get(current);
        // The summary is replaced and scrolled to the top only when its text differs, so pages
        // sharing a summary keep the scroll position.
        if (!mDesc.getText().equals(imagesBean.getSummary())) {
            mDesc.setText(imagesBean.getSummary());
            mScrollView.scrollTo(0, 0);
        }
        if (total == current + 1) {
            mAuthorAndEditor.setVisibility(View.VISIBLE);
            mAuthorAndEditor.setText("作者:" + mArticleDetail.getAuthor() + "  编辑:" + mArticleDetail.getEditor());
        } else {
            mAuthorAndEditor.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        ArticleDetail.ImagesBean currentData = getCurrentData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public ArticleDetail.ImagesBean getCurrentData() {
        // Returns null while no images are loaded, which the download and share actions check for.
        int currentItem = mViewPager.getCurrentItem();
        if (mData == null || mData.size() < currentItem || mData.size() == 0) {
            return null;
        } else {
            ArticleDetail.ImagesBean imageUrl = mData.get(currentItem);
            return imageUrl;
        }
    }

}
