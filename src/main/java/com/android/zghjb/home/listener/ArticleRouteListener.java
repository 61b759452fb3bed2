/*
 * Routes a wrapped article to the detail screen for its type when it is clicked. The article is
 * fixed at construction and shared by both onClick overloads. Each overload skips banner video and
 * banner special items and any article whose file id is 0, then switches on the article type to
 * pick an ActivityUtils route. Unlisted types do nothing. Only the Activity overload also stops at
 * environment articles, which it logs.
 */
package com.android.zghjb.home.listener;

import android.app.Activity;
import android.content.Context;

import com.android.zghjb.ActivityUtils;
import vellavio.android.com.depends.utils.Loger;

import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.BannerArticleSpecial;
import vellavio.android.com.depends.bean.BannerArticleVideo;
import vellavio.android.com.depends.bean.EnvironArticle;

public class ArticleRouteListener {
    private Article mArticle;

    public ArticleRouteListener(Article article) {
        mArticle = article;
    }

    //路由到 不同的详情界面
    public void onClick(Activity activity) {
        // Environment articles are only logged, so they never reach the file id check or the
        // switch below.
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
        // Articles with a file id of 0 are never routed, whatever their type.
        int fileID = mArticle.getFileID();
        if (fileID == 0) return;
        int articleType = mArticle.getArticleType();
        // Types 0 and 2 share the news detail screen, and type 4 passes false as the last
        // routeSpecialActivity argument.
        switch (articleType) {
            case 0://普通稿件
                ActivityUtils.routeNewsDetailsActivity(activity, mArticle);
                break;
            case 1://图集稿件
                ActivityUtils.routeImageActivity(activity, mArticle);
                break;
            case 2://视频稿件
                ActivityUtils.routeNewsDetailsActivity(activity, mArticle);
                break;
            case 3://专题类型
                ActivityUtils.routeTypeActivity(activity, mArticle);
                break;
            case 4://专题稿件
                ActivityUtils.routeSpecialActivity(activity, mArticle, false);
                break;
            default:
                break;
        }
    }

    //路由到 不同的详情界面
    public void onClick(Context activity) {
        // Unlike the Activity overload, EnvironArticle is not checked here, so such an article
        // goes on to the file id and type checks.
        if (mArticle instanceof BannerArticleVideo) {
            return;
        }
        if (mArticle instanceof BannerArticleSpecial) {
            return;
        }
        int fileID = mArticle.getFileID();
        if (fileID == 0) return;
        int articleType = mArticle.getArticleType();
        switch (articleType) {
            case 0://普通稿件
                ActivityUtils.routeNewsDetailsActivity(activity, mArticle);
                break;
            case 1://图集稿件
                ActivityUtils.routeImageActivity(activity, mArticle);
                break;
            case 2://视频稿件
                ActivityUtils.routeNewsDetailsActivity(activity, mArticle);
                break;
            case 3://专题类型
                ActivityUtils.routeTypeActivity(activity, mArticle);
                break;
            case 4://专题稿件
                ActivityUtils.routeSpecialActivity(activity, mArticle, false);
                break;
            default:
                break;
        }
    }
}
