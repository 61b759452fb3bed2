/*
 * Shows the signed-in user's comments in a refreshable list, lets the user tick comments and
 * delete them on the server, and opens the commented article on a normal tap. initNet reads the
 * account uid and asks MyCommentPresent for the list, which answers through the
 * RefreshLoadMoreCallback methods; those replace or extend mData, the same list object the adapter
 * displays, so only notify calls are needed afterwards. The host screen drives select mode through
 * showSelect and deletComment and hears back through DeleteCommentListener. A listener must be
 * given through newInstance or setDeleteCommentListener before any response arrives, because the
 * callbacks call it without a null check.
 */
package com.android.zghjb.user.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.zghjb.R;
import com.android.zghjb.base.BaseFragment;
import com.android.zghjb.home.listener.ArticleRouteListener;
import com.android.zghjb.home.present.ArticleDetailPresent;
import com.android.zghjb.user.adapter.MyCommentAdapter;
import com.android.zghjb.user.present.MyCommentPresent;
import vellavio.android.com.depends.utils.Loger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import vellavio.android.com.depends.base.BaseBean;
import vellavio.android.com.depends.bean.Account;
import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.ArticleDetail;
import vellavio.android.com.depends.callback.RefreshLoadMoreCallback;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.user.bean.MyCommentBean;
import vellavio.android.com.depends.utils.AESCrypt;
import vellavio.android.com.depends.utils.ToastUtils;

public class UserCenterCommentFragment extends BaseFragment implements RefreshLoadMoreCallback<MyCommentBean> {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MyCommentAdapter mNewsAdapter;
    private int uid;
    /**
     * Positions in mData of the ticked comments; deletComment fills it and empties it again.
     */
    private ArrayList<Integer> mDeleArr = new ArrayList<>();
    private DeleteCommentListener mListener;

    /**
     * Handed to the adapter in initView, so it must be changed in place with clear and addAll;
     * assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<MyCommentBean.ListBean> mData = new ArrayList<>();

    public ArrayList<MyCommentBean.ListBean> getData() {
        return mData;
    }

    /**
     * Starting row sent with every list request; nothing here changes it, so the first load and
     * each refresh ask from row 0.
     */
    private int rowNum = 0;
    private MyCommentPresent mPresent;

    /**
     * The listener is set on the instance directly, not stored in the arguments Bundle.
     */
    public static UserCenterCommentFragment newInstance(Bundle args,DeleteCommentListener listener) {
        UserCenterCommentFragment fragment = new UserCenterCommentFragment();
        fragment.setDeleteCommentListener(listener);
        fragment.setArguments(args);
        return fragment;
    }

    public void setDeleteCommentListener(DeleteCommentListener listener) {
        mListener = listener;
    }

    /**
     * Callbacks to the host: leave delete mode after a successful delete, show or hide the edit
     * button, and show the bottom bar while anything is ticked.
     */
    public interface DeleteCommentListener{
        void changeViewStatus(boolean isDele);
        void showTitleBarEditButton(boolean isVisibility);
        void showBottomView(boolean isVisibility);
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_articlelist;
    }

    @Override
    protected void initNet() {
        super.initNet();
        // With no account no request is made and mPresent stays null; refreshListener then only
        // ends the refresh.
        Account accountInfo = getAccountInfo();
        if (accountInfo == null) {
            return;
        }
        uid = accountInfo.getUid();
        // Created once and reused by refresh and delete; deletComment reruns initNet after a
        // successful delete.
        if (mPresent == null) {
            mPresent = new MyCommentPresent();
        }
        mPresent.getMyCommentList(uid, rowNum, true, this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setRefreshAndLoadMoreListener(refreshLayout);
        mNewsAdapter = new MyCommentAdapter(R.layout.item_mycomment);
        mNewsAdapter.setNewData(mData);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setHasFixedSize(true);
        mRecycler.setFocusable(false);
        mRecycler.setAdapter(mNewsAdapter);
        mNewsAdapter.setEmptyView(R.layout.layout_no_data_new);
        // Load-more is off, so only pull-to-refresh triggers requests, and each one asks with
        // refresh set to true.
        refreshLayout.setEnableLoadMore(false);
        //评论列表点击
        mNewsAdapter.setOnItemClickListener((adapter, view1, i) -> {
            MyCommentBean.ListBean bean = mData.get(i);
            // In select mode a tap toggles that comment's delete flag and updates the bottom bar
            // instead of opening the article.
            if (mNewsAdapter.getShowSelect()) {
                bean.setDeletTag(!bean.isDeletTag());
                mNewsAdapter.notifyItemChanged(i);
                showBottomView();
                return;
            }
            getArticleDetails(mData.get(i).getArticleID());
        });
    }



    @Override
    protected void refreshListener(SmartRefreshLayout refreshAndLoadMoreListener) {
        super.refreshListener(refreshAndLoadMoreListener);
        if (mPresent == null) {
            over();
            return;
        }
        mPresent.getMyCommentList(uid, rowNum, true, this);
    }

    @Override
    public void onSuccess(MyCommentBean bean) {
        List<MyCommentBean.ListBean> list = bean.getList();
        // A refresh result replaces the whole list rather than appending to it.
        mData.clear();
        mData.addAll(list);
        mNewsAdapter.notifyDataSetChanged();
        // Any successful load shows the edit button; showSelect hides it again if the list turns
        // out empty.
        mListener.showTitleBarEditButton(true);
        over();
    }

    @Override
    public void onFail(String message) {
        ToastUtils.showShort(mActivity,message);
        Loger.e("123","列表加载错误---------"+message);
        // A failed load empties the list so the adapter's empty view is shown.
        mData.clear();
        mNewsAdapter.notifyDataSetChanged();
        over();
    }

    /***加载更多
     */
    @Override
    public void loadMore(MyCommentBean bean) {
        List<MyCommentBean.ListBean> list = bean.getList();
        mData.addAll(list);
        mNewsAdapter.notifyDataSetChanged();
        over();
    }

    @Override
    public void loadMoreFail(String message) {
        over();
    }

    /**
     * With an empty list select mode is not entered; the edit button is hidden instead.
     */
    public void showSelect(boolean select) {
        if (mNewsAdapter == null) {
            return;
        }
        if (mData.size() == 0) {
            mListener.showTitleBarEditButton(false);
            return;
        }
        mNewsAdapter.setShowSelect(select);
        mNewsAdapter.notifyDataSetChanged();
    }

    /**
     * The bottom bar is visible while at least one comment is flagged, e.g. three comments with
     * one flagged give deleteSize 1, so it is shown.
     */
    private void showBottomView() {
        boolean select = false;
        int deleteSize = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isDeletTag()) {
                deleteSize++;
            }
        }
        select = deleteSize > 0;
        mListener.showBottomView(select);
    }


    /**
     * Collects the flagged comments, joins their IDs, signs them with the uid, and asks the server
     * to delete them; on success the host leaves delete mode and the list reloads.
     */
    public void deletComment() {
        if (mNewsAdapter == null || mData == null || mData.size() == 0) {
            return;
        }
        mDeleArr.clear();
        for (MyCommentBean.ListBean bean : mData) {
            if (bean.isDeletTag()) {
                int i = mData.indexOf(bean);
                mDeleArr.add(i);
            }
        }
        if (getAccountInfo() == null) {
            return;
        }
        StringBuilder uids = new StringBuilder();
        getAccountInfo().getUid();
        // Nothing flagged: shows a "no comment selected" toast and sends no request.
        if (mDeleArr.size() == 0) {
            ToastUtils.showShort(getContext(), "未选中删除评论");
            return;
        }

        //拼接选中评论的ID
        for (int i = mDeleArr.size() - 1; i >= 0; i--) {
            int position = mDeleArr.get(i);
            if (uids.length() == 0) {
                uids.append(mData.get(position).getCommentID());
            } else {
                uids.append(",").append(mData.get(position).getCommentID());
            }
            mDeleArr.remove(i);
        }
        String sign = "";
        try {
            // The signed text is the joined IDs followed directly by the uid, e.g. "33,11" and uid
            // 5 give "33,115". If encryption throws, sign stays empty and the request is still
            // sent.
            sign = AESCrypt.encrypt("AES_KEY_PLACEHOLDER", uids.toString() + getAccountInfo().getUid());
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        if (mPresent != null) {
            //服务器删除
            mPresent.delectMyComment(uids.toString(), getAccountInfo().getUid(), sign, 0, new RequestCallback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean bean) {
                    // Only a success flag leaves delete mode and reloads; otherwise nothing
                    // changes on screen.
                    if (bean.isSuccess()) {
                        mListener.changeViewStatus(false);
                        initNet();
                    }

                }

                @Override
                public void onFail(String message) {
                    ToastUtils.showShort(mActivity, message);
                }
            });
        }
    }



    /**
     * Fetches the article behind a comment, copies the needed fields into an Article, and hands it
     * to ArticleRouteListener to open it, with a progress dialog shown meanwhile.
     */
    private void getArticleDetails(int articleId){
        showProgressDialog("正在获取文章信息...");
        new ArticleDetailPresent().getArticleDetail(articleId, new RequestCallback<ArticleDetail>() {
            @Override
            public void onSuccess(ArticleDetail bean) {
                cancelProgressDialog();
                    // A fileID of 0 is treated as a missing or deleted article and nothing is
                    // opened.
                    if (bean.getFileID() == 0) {
                        ToastUtils.showShort(mActivity, "没有获取到稿件信息或稿件已经被删除!!");
                        return;
                    }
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
                cancelProgressDialog();
                new ArticleRouteListener(article).onClick(mActivity);
            }

            @Override
            public void onFail(String message) {
                // Any request failure shows the same missing-article message.
                ToastUtils.showShort(mActivity, "没有获取到稿件信息或稿件已经被删除!!");
                cancelProgressDialog();
            }
        });
    }

}
