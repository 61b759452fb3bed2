/*
 * Callback contract for an item's praise, share and comment buttons, each given the element and
 * its position. Only praise also receives the multi-item adapter, for updating the UI.
 */
package com.android.zghjb.home.listener;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

public interface ItemCommentSharePraiseClickListener<T, B extends BaseMultiItemQuickAdapter> {
    //点击点赞并更新ui
    void onClickPraise(T element, int position, B adapter);

    //点击分享
    void onClickShare(T element, int position);

    //点击评论
    void onClickComment(T element, int position);
}
