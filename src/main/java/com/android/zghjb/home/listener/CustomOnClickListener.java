/*
 * Handles a tap on a home article list item by opening the screen for that article. The
 * constructor stores the article and keeps its three picture URLs. onClick filters out
 * environment, banner video and banner special items and any item with file id 0. It sends item
 * type 2 to the worker-number screen by file id and otherwise switches on the article type.
 */
package com.android.zghjb.home.listener;

import android.text.TextUtils;
import android.view.View;

import com.android.zghjb.ActivityUtils;
import vellavio.android.com.depends.utils.Loger;

import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.BannerArticleSpecial;
import vellavio.android.com.depends.bean.BannerArticleVideo;
import vellavio.android.com.depends.bean.EnvironArticle;

/**
 * 首页文章列表item监听器
 */
public class CustomOnClickListener implements View.OnClickListener {
    private int mArticleType;
    private String mArticleUrl;
    private String mVideoUrl;
    private int mColumnID;
    private String mColumnName;
    private String pic1;
    private String pic2;
    private String pic3;
    private Article mArticle;

    public CustomOnClickListener(Article t) {
        mArticle = t;
        // The picture URLs are captured here, and onClick checks these fields rather than reading
        // the article again.
        pic1 = t.getPic1();
        pic2 = t.getPic2();
        pic3 = t.getPic3();
    }

    @Override
    public void onClick(View v) {
        if (mArticle instanceof EnvironArticle) {
            Loger.e("123", "-----Article_1------跳转环境号");
            return;
        }
        if (mArticle instanceof BannerArticleVideo) {
            return;
        }
        if (mArticle instanceof BannerArticleSpecial) {
            return;
        }
        int fileID = mArticle.getFileID();
        if (fileID == 0) return;
        // Item type is checked before article type, so an item of type 2 goes to the worker-number
        // screen whatever its article type, passing only the file id.
        if (mArticle.getItemType() == 2) {
            ActivityUtils.routeWorkerNumNewsDetailsActivity(v.getContext(), mArticle.getFileID());
            return;
        }
        int articleType = mArticle.getArticleType();
        switch (articleType) {
            case 0://普通稿件
                Loger.e("123", "--------跳转普通稿件---------");
                ActivityUtils.routeNewsDetailsActivity(v.getContext(), mArticle);
                break;
            case 1://图集稿件
                // An image article opens only when all three pictures are non-empty. If any one is
                // null or empty, the tap does nothing.
                if (!TextUtils.isEmpty(pic1) && !TextUtils.isEmpty(pic2) && !TextUtils.isEmpty(pic3))
                    ActivityUtils.routeImageActivity(v.getContext(), mArticle);
                break;
            case 2://视频稿件
                ActivityUtils.routeNewsDetailsActivity(v.getContext(), mArticle);
                break;
            // Here type 3 opens the news detail screen rather than routeTypeActivity.
            case 3://专题类型
                ActivityUtils.routeNewsDetailsActivity(v.getContext(), mArticle);
                break;
            case 4://专题稿件
                ActivityUtils.routeSpecialActivity(v.getContext(), mArticle, false);
                break;
            default:
                break;
        }

    }
}
