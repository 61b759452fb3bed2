/*
 * Routes a tap on a quick-adapter list row to the tapped article's detail screen. The constructor
 * keeps the caller's list. Each onItemClick first loads the tapped article, its file id, article
 * type and type into fields through getMessage. The same filters as the other listeners then
 * apply: environment, banner video and banner special items and file id 0 stop it. A type of 2
 * goes to the worker-number screen. Otherwise the article type picks the route, and type 15 also
 * opens news detail.
 */
package com.android.zghjb.home.listener;

import android.view.View;

import com.android.zghjb.ActivityUtils;
import vellavio.android.com.depends.utils.Loger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.BannerArticleSpecial;
import vellavio.android.com.depends.bean.BannerArticleVideo;
import vellavio.android.com.depends.bean.EnvironArticle;

public class NewsAdapterClickListener implements OnItemClickListener {
    private Article mArticle;
    private int mArticleType;
    private int mArticleFileID;
    /**
     * Held by reference, so a position is looked up in whatever the list contains at click time.
     */
    private ArrayList<Article> mData;
    private int type;

    public NewsAdapterClickListener(ArrayList<Article> datas) {
        mData = datas;
    }

    /**
     * If the list is null or empty, the fields keep their previous values. Before any click that
     * means a null article and file id 0, so onItemClick returns at the file id check. A position
     * past the end of a non-empty list throws IndexOutOfBoundsException from get.
     */
    private void getMessage(int position) {
        if (mData != null && mData.size() > 0) {
            mArticle = mData.get(position);
            mArticleFileID = mArticle.getFileID();
            mArticleType = mArticle.getArticleType();
            String articleUrl = mArticle.getArticleUrl();
            String videoUrl = mArticle.getVideoUrl();
            int columnID = mArticle.getColumnID();
            String columnName = mArticle.getColumnName();
            String pic1 = mArticle.getPic1();
            String pic2 = mArticle.getPic2();
            String pic3 = mArticle.getPic3();
            type = mArticle.getType();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        getMessage(position);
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
        if (mArticleFileID == 0) return;
        // This uses the article's getType, not getItemType, and runs before the article type
        // switch.
        if (type == 2) {
            ActivityUtils.routeWorkerNumNewsDetailsActivity(view.getContext(), mArticle.getFileID());
            return;
        }
        // There is no default branch, so types other than 0 to 4 and 15 open nothing.
        switch (mArticleType) {
            case 0://普通稿件
                ActivityUtils.routeNewsDetailsActivity(view.getContext(), mArticle);
                break;
            case 1://图集稿件
                ActivityUtils.routeImageActivity(view.getContext(), mArticle);
                break;
            case 2://视频稿件
                ActivityUtils.routeNewsDetailsActivity(view.getContext(), mArticle);
                break;
            case 3:
                ActivityUtils.routeTypeActivity(view.getContext(), mArticle);
                break;
            case 4:
                ActivityUtils.routeSpecialActivity(view.getContext(), mArticle, false);
                break;
            case 15:
                ActivityUtils.routeNewsDetailsActivity(view.getContext(), mArticle);
                break;
        }
    }
}
