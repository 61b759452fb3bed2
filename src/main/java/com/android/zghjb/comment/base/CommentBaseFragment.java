/*
 * Declares what each comment list fragment must supply, the article type of its comments, and the
 * callback through which a host page receives a tapped comment's id and name.
 */
package com.android.zghjb.comment.base;

import com.android.zghjb.base.BaseFragment;

/**
 * 评论列表的Fragment基类：子类给出评论所属的稿件类别，点击评论时通过回调交给宿主页面回复
 */
public abstract class CommentBaseFragment extends BaseFragment {

    /**
     * 评论的类别：0 新闻稿件
     */
    public abstract int getArticleType();

    /**
     * 点击一条评论，宿主页面弹出回复框
     */
    public interface CommentItemClickCallback {
        void clickComment(int parentId, String name);
    }
}
