/*
 * Reuses the news detail screen for link articles by rewriting the intent before the parent reads
 * it. The article's external URL becomes "link", and "newstype" is set to 1.
 */
package com.android.zghjb.home.view;

import android.content.Intent;

import vellavio.android.com.depends.bean.Article;

/**
 * 链接稿件详情：与新闻详情页相同（评论、收藏、点赞、分享），网页为稿件的外链 articleUrl
 */
public class NewsLinkDetailsActivity extends NewsDetailsActivity {

    @Override
    protected void initData(Intent intent) {
        Article article = (Article) intent.getSerializableExtra("article");
        // Without an "article" extra, the intent reaches the parent unchanged.
        if (article != null) {
            intent.putExtra("link", article.getArticleUrl());
            intent.putExtra("newstype", 1);
        }
        super.initData(intent);
    }
}
