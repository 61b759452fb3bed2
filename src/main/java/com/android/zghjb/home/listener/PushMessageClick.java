/*
 * Opens the screen for an article, taking the context and article on each call instead of holding
 * state. After a null check it reads the file id, article type and type. It returns for
 * environment, banner video and banner special articles or a file id of 0. It sends type 2 to the
 * worker-number screen and otherwise switches on the article type.
 */
package com.android.zghjb.home.listener;

import android.content.Context;

import com.android.zghjb.ActivityUtils;
import vellavio.android.com.depends.utils.Loger;

import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.BannerArticleSpecial;
import vellavio.android.com.depends.bean.BannerArticleVideo;
import vellavio.android.com.depends.bean.EnvironArticle;

public class PushMessageClick {

    public void clickRoute(Context context, Article article) {
        // A null context or article makes the call return quietly instead of failing on the reads
        // below.
        if (context == null || article == null) {
            return;
        }
        int fileID = article.getFileID();
        int articleType = article.getArticleType();
        String articleUrl = article.getArticleUrl();
        String videoUrl = article.getVideoUrl();
        int columnID = article.getColumnID();
        String columnName = article.getColumnName();
        String pic1 = article.getPic1();
        String pic2 = article.getPic2();
        String pic3 = article.getPic3();
        int type = article.getType();
        if (article instanceof EnvironArticle) {
            Loger.e("123", "-----Article_1------跳转环境号");
            return;
        }
        if (article instanceof BannerArticleVideo) {
            return;
        }
        if (article instanceof BannerArticleSpecial) {
            return;
        }
        if (fileID == 0) return;
        // Type 2 is routed by file id alone, before the article type is looked at.
        if (type == 2) {
            ActivityUtils.routeWorkerNumNewsDetailsActivity(context, article.getFileID());
            return;
        }

        // Types 0 and 2 both open news detail, and types outside 0 to 4 fall to default and open
        // nothing.
        switch (articleType) {
            case 0://普通稿件
                ActivityUtils.routeNewsDetailsActivity(context, article);
                break;
            case 1://图集稿件
                ActivityUtils.routeImageActivity(context, article);
                break;
            case 2://视频稿件
                ActivityUtils.routeNewsDetailsActivity(context, article);
                break;
            case 3:
                ActivityUtils.routeTypeActivity(context, article);
                break;
            case 4://专题稿件
                ActivityUtils.routeSpecialActivity(context, article, false);
                break;
            default:
                break;
        }
    }
}
