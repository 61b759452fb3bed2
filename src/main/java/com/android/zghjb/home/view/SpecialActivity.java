/*
 * Hosts the topic-column screen around a single SpecialFragment. initData reads an Article and a
 * source column id from the launching intent. initView passes both to the fragment under the same
 * keys, and shows the toolbar's more button only when an article is present. initView relies on
 * initData having set these fields first; otherwise the button stays hidden and the fragment gets
 * a null article and column id 0. Tapping the more button calls shareShow, which builds share info
 * from that article.
 */
package com.android.zghjb.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.android.zghjb.R;
import com.android.zghjb.base.BaseActivity;
import vellavio.android.com.depends.share.ShareHelper;

import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.share.ShareInfoBean;
import vellavio.android.com.depends.share.UmengShareUtils;

public class SpecialActivity extends BaseActivity {
    private Article mArticle;
    private int mSRCColumnID;

    @Override
    protected String initTitle() {
        return "专题";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Opened by column id alone (a push), there is no article to share.
        mImageMore.setVisibility(mArticle == null ? View.GONE : View.VISIBLE);
        FragmentManager fm = getSupportFragmentManager();
        // After a configuration change the fragment manager restores the existing fragment into
        // the container, so a new one is created and added only when none is found; adding
        // unconditionally would stack a second copy.
        SpecialFragment fragment = (SpecialFragment) fm.findFragmentById(R.id.framelayout);
        if (fragment == null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("intent_article",mArticle);
            bundle.putInt("intent_src_column_id",mSRCColumnID);
            fragment = SpecialFragment.newInstance(bundle);
            fm.beginTransaction().add(R.id.framelayout, fragment).commit();
        }
        mImageMore.setOnClickListener(v -> {
            UmengShareUtils.getInstance().setPlatform(null);
            shareShow();
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_special;
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected boolean showBackIcon() {
        return true;
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        mArticle = (Article) intent.getSerializableExtra("intent_article");
        // Falls back to 0 when the intent carries no column id.
        mSRCColumnID = intent.getIntExtra("intent_src_column_id",0);
    }

    @Override
    protected void initNet() {

    }

    /**
     * Needs a non-null mArticle, which holds whenever the more button is visible. The link is
     * getWebUrl() plus "/news.html?id=" plus the file id, so file id 123 gives
     * ".../news.html?id=123", and the same id also goes into articleID as a string.
     */
    protected void shareShow() {

        String shareUrl = getWebUrl() + "/news.html" + "?id=" + mArticle.getFileID();
        Log.e("shareUrl", shareUrl);
        ShareInfoBean info = new ShareInfoBean();
        info.articleTitle = mArticle.getTitle();
        info.articleDesc = mArticle.getAbstractX();
        info.imageUrl = mArticle.getPic1();
        info.url = shareUrl;
        info.articleID = String.valueOf(mArticle.getFileID());


        ShareHelper.getInstance().init(this, info, null).share();
    }
}
