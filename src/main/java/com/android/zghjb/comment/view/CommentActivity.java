/*
 * Hosts a CommentListFragment in R.id.framelayout for the article read from the intent extra
 * "intent_article", under a toolbar titled 评论 with a back icon. initView copies mArticle into the
 * fragment's arguments, so initData must have read the article before initView runs. getWebView
 * and getCurrentUrl return null here.
 */
package com.android.zghjb.comment.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.android.zghjb.R;
import com.android.zghjb.base.WebAndCommentBaseActivity;
import com.just.agentweb.AgentWeb;

import vellavio.android.com.depends.bean.Article;

public class CommentActivity extends WebAndCommentBaseActivity {
    private int lastFileID = 0;
    private int rowNum = 0;
    private Article mArticle;


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        CommentListFragment fragmentById = (CommentListFragment) supportFragmentManager
                .findFragmentById(R.id.framelayout);
        // A fragment is added only when the container is empty, so a recreated activity keeps its
        // restored fragment instead of adding a second one.
        if (fragmentById==null){
            Bundle bundle = new Bundle();
            bundle.putSerializable("intent_article",mArticle);
            // Passing this makes the activity the receiver of clickComment calls from the list.
            CommentListFragment commentListFragment =

                    CommentListFragment.newInstance(bundle, this);
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.framelayout,commentListFragment)
                    .commit();
        }
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
         mArticle = (Article) intent.getSerializableExtra("intent_article");

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initNet() {

    }

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected boolean showBackIcon() {
        return true;
    }

    @Override
    protected String initTitle() {
        return "评论";
    }

    @Override
    public AgentWeb getWebView() {
        return null;
    }

    @Override
    protected String getCurrentUrl() {
        return null;
    }

    @Override
    public int getArticleID() {
        // Throws a NullPointerException if the intent carried no article, because mArticle is then
        // null.
        return mArticle.getFileID();
    }

    @Override
    public Article getArticle() {
        return mArticle;
    }
}
