/*
 * Binds article rows for several user lists, such as favourites, own articles, history and pushed
 * articles, showing a title and a formatted time. The hosting activity decides which timestamp of
 * the article is shown.
 */
package com.android.zghjb.home.adapter;

import com.android.zghjb.R;
import com.android.zghjb.user.view.CollectArticlesActivity;
import com.android.zghjb.user.view.MyCreatArticlesActivity;
import com.android.zghjb.usercenter.view.HistoryActivity;
import com.android.zghjb.usercenter.view.PushArticlesActivity;
import vellavio.android.com.depends.utils.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import vellavio.android.com.depends.bean.Article;

/**
 * @Description:我的收藏明细
 */

public class UserArtilcesAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {
    public UserArtilcesAdapter(int layoutResId){
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Article items) {
        helper.setText(R.id.text_title,items.getTitle());
        // Layouts that have no time view get only the title.
        if(helper.getView(R.id.text_time)!=null){
             // The context type picks the time: favourite time for favourites, publish time for
             // own articles, create time for history, push time for pushed articles and publish
             // time in any other screen; this only works when the adapter's context is the
             // activity itself.
             helper.setText(
                     R.id.text_time,
                     getContext() instanceof CollectArticlesActivity ? DateUtils.setDate_MD_HM(items.getFavoriteTime()) :
                     getContext() instanceof MyCreatArticlesActivity ? DateUtils.setDate_MD_HM(items.getPublishTime()) :
                     getContext() instanceof HistoryActivity ? DateUtils.setDate_MD_HM(items.getCreateTime()) :
                     getContext() instanceof PushArticlesActivity ?  DateUtils.setDate_MD_HM(items.getPushTime()) :
                             DateUtils.setDate_MD_HM(items.getPublishTime())
             );

        }
    }
}
