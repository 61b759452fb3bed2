/*
 * Handles taps on the comment, share and praise actions of media article list items. A comment tap
 * posts a sticky event first, so the detail screen can still receive it after it opens, then opens
 * that article's detail page. A share tap builds a share payload from the article's fields and the
 * activity's web base URL, then passes it to ShareHelper. The praise handler does nothing.
 */
package com.android.zghjb.workenum.listener

import com.android.zghjb.ActivityUtils
import com.android.zghjb.base.BaseActivity
import com.android.zghjb.home.listener.ItemCommentSharePraiseClickListener
import vellavio.android.com.depends.share.ShareHelper
import com.android.zghjb.utils.NewsDetailsScrollComment
import com.android.zghjb.workenum.adapter.MediaNewsListAdapter_1
import org.greenrobot.eventbus.EventBus
import vellavio.android.com.depends.share.ShareInfoBean
import vellavio.android.com.depends.workenum.bean.MediaNewsListBean

open class ItemCommentSharePraiseClickListenerImp(private var activity: BaseActivity, private var data: ArrayList<MediaNewsListBean.ListBean>, private var adapter: MediaNewsListAdapter_1) : ItemCommentSharePraiseClickListener<MediaNewsListBean.ListBean?, MediaNewsListAdapter_1> {
    override fun onClickComment(article: MediaNewsListBean.ListBean?, position: Int) {
        //点击评论触发滑动flag置为true
        EventBus.getDefault().postSticky(NewsDetailsScrollComment())
        // article must be non-null; a null article throws at the !! after the sticky event has
        // already been posted.
        ActivityUtils.routeWorkerNumNewsDetailsActivity(activity, article!!.getArticleID())
    }

    override fun onClickShare(article: MediaNewsListBean.ListBean?, position: Int) {
        val webUrl: String = activity.getWebUrl()
        // For article ID 42 this ends in "/media-article.html?id=42"; article must be non-null.
        val url: String = webUrl + "/media-article.html?id=" + article!!.getArticleID()
        val shareInfoBean = ShareInfoBean()
        shareInfoBean.articleTitle = article.getTitle()
        shareInfoBean.imageUrl = article.getTitlePic1()
        shareInfoBean.articleDesc = article.getDescription()
        shareInfoBean.url = url
        // The payload stores the ID as text, so article 42 gives "42".
        shareInfoBean.articleID = article.getArticleID().toString()
        // Posters are turned off, so only the plain share runs.
        ShareHelper.getInstance().init(activity, shareInfoBean, null).setPosters(false).share()
    }

    //点赞并没有加
    override fun onClickPraise(article: MediaNewsListBean.ListBean?, position: Int, adpater: MediaNewsListAdapter_1) {
    }

}
