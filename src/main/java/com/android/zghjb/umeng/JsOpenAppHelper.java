/*
 * Turns a content type and id string from a web page into an in-app screen. For "news" and
 * "special" it fetches the article detail, copies it into an Article and hands that to
 * ArticleRouteListener. Live, media and link types go straight to ActivityUtils routes. The
 * activity is kept in a field so the asynchronous callback can use it later.
 */
package com.android.zghjb.umeng;

import android.app.Activity;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.home.listener.ArticleRouteListener;
import com.android.zghjb.home.present.ArticleDetailPresent;
import vellavio.android.com.depends.utils.ToastUtils;

import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.ArticleDetail;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.utils.Loger;

public class JsOpenAppHelper {

    private Activity mActivity;

    /**
     * Returns a new helper on every call, so no activity is shared between callers.
     */
    public static JsOpenAppHelper getInstance() {
        return new JsOpenAppHelper();
    }

    public void getArticle(Activity act, String type, String id) {
        // Stored before dispatch because the detail callback reads it after the request finishes.
        mActivity = act;
        switch (type) {
            // Falls through to "special", so both types load the article detail.
            case "news":

            case "special":
                Loger.e("123", "---getArticle---------------------" + type);
                // Integer.parseInt throws NumberFormatException for a non-numeric id, which
                // applies to every type but "link"; a null type makes the switch itself throw
                // NullPointerException.
                getArtilceDetails(type, Integer.parseInt(id));
                break;
            case "live":
                ActivityUtils.routeLiveDetailsActivity(act, Integer.parseInt(id));
                break;
            case "media":
                ActivityUtils.routeWorkerNumNewsDetailsActivity(act, Integer.parseInt(id));
                break;
            case "link":
                // Links pass the id string unparsed, as the URL to open.
                ActivityUtils.routeLinkWebviewActivity(act, id);
                break;
            default:
                break;

        }

    }


    /**
     * Only the fields copied below are filled on the Article, which is all the router receives.
     */
    private void getArtilceDetails(String type, int id) {
        new ArticleDetailPresent().getArticleDetail(id, new RequestCallback<ArticleDetail>() {
            @Override
            public void onSuccess(ArticleDetail bean) {
                Loger.e("123", "----onSuccess---------------------");
                Article article = new Article();
                article.setFileID(bean.getFileID());
                article.setColumnID(bean.getColumnID());
                article.setAbstractX(bean.getAbstractX());
                article.setArticleType(bean.getArticleType());
                article.setCountDiscuss(bean.getCountDiscuss());
                article.setPic1(bean.getPic1());
                article.setPic2(bean.getPic2());
                article.setPic3(bean.getPic3());
                article.setTitle(bean.getTitle());
                article.setLinkID(bean.getLinkID());
                article.setArticleUrl(bean.getArticleUrl());

                // Routing happens on the thread the presenter delivers on, using the activity
                // saved in getArticle.
                new ArticleRouteListener(article).onClick(mActivity);
            }

            @Override
            public void onFail(String message) {
                Loger.e("123", "----onFail---------------------");
                // Shows the failure text as a short toast on the stored activity.
                ToastUtils.showShort(mActivity, message);
            }
        });
    }
}
