/*
 * Callbacks from article cards: a text tap with its position, and a like tap with position and
 * article.
 */
package com.android.zghjb.greenhouse.listener;

import vellavio.android.com.depends.bean.Article;

/**
 * 功能描述：点击相关
 */
public interface PraiseClickListener {

    public void clickTextTitle(int position);

    public void praiseClick(int position, Article article);

}
