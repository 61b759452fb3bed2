/*
 * Shows one article's comments in a SmartRefreshLayout: hot comments first, then paged newest
 * comments, with the first item of each batch flagged as a header. initNet clears the shared list
 * mData and requests the hot comments. Whether that request succeeds or fails, it then requests
 * the first page of newest comments. Later pages are appended through loadMoreListener, which uses
 * rowNum as the paging count. A refresh gesture and an UpdateNewsCommentList event from EventBus
 * both restart initNet. Tapping an item passes its comment ID and user name to the
 * CommentItemClickCallback.
 */
package com.android.zghjb.comment.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.zghjb.R;
import com.android.zghjb.comment.adapter.CommentAdapter;
import com.android.zghjb.comment.base.CommentBaseFragment;
import com.android.zghjb.comment.present.CommentPresent;
import com.android.zghjb.utils.BindEventBus;
import vellavio.android.com.depends.utils.Loger;
import com.android.zghjb.utils.MessageEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.callback.RefreshLoadMoreCallback;
import vellavio.android.com.depends.callback.RequestCallback;
import vellavio.android.com.depends.comment.bean.CommentListBean;

@BindEventBus
public class CommentListFragment extends CommentBaseFragment implements RefreshLoadMoreCallback<CommentListBean> {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    private int lastFileID = 0;
    /**
     * Counts the newest comments loaded so far and is sent as the paging parameter. initNet resets
     * it to 0, onSuccess sets it to the first page's size, and loadMore adds each later page's
     * size.
     */
    private int rowNum = 0;

    /**
     * Set by newInstance. It is not saved in the arguments, so a fragment restored after
     * recreation takes its host activity instead (see initView).
     */
    private CommentItemClickCallback mCallback;
    private Article mArticle;
    /**
     * The list the adapter is built over. Hot items and then newest items are appended to it in
     * arrival order.
     */
    private ArrayList<CommentListBean.ListBean> mData = new ArrayList<>();
    private ArrayList<CommentListBean.ListBean> mHotData = new ArrayList<>();
    private ArrayList<CommentListBean.ListBean> mNewData = new ArrayList<>();
    private CommentAdapter mAdapter;

    /**
     * The bundle should carry the article under "intent_article", which getBundle reads.
     */
    public static CommentListFragment newInstance(Bundle bundle, CommentItemClickCallback callback) {
        CommentListFragment commentListFragment = new CommentListFragment();
        commentListFragment.setArguments(bundle);
        commentListFragment.mCallback = callback;
        return commentListFragment;
    }

    @Override
    public int getArticleType() {
        return 0;
    }

    @Override
    protected void getBundle(Bundle bundle) {
        mArticle = (Article) bundle.getSerializable("intent_article");
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_articlelist;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The cast throws a ClassCastException if the host activity does not implement
        // CommentItemClickCallback.
        if (mCallback == null) {
            mCallback = (CommentItemClickCallback) getActivity();
        }
        setRefreshAndLoadMoreListener(refreshLayout);
         mAdapter = new CommentAdapter(R.layout.item_comment, R.layout.head_comment_list, mData);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        mRecycler.addItemDecoration(decoration);
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setHasFixedSize(true);
        mRecycler.setFocusable(false);
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Loger.e("123","点击条目的 ");
            // The click position is used directly as an index into mData, the list handed to the
            // adapter.
            CommentListBean.ListBean listBean = mData.get(position);
            int userID = listBean.getUserID();
            int commentID = listBean.getCommentID();
            String userName = listBean.getUserName();
            mCallback.clickComment(commentID,userName);
            Loger.e("123","点击条目的 userid------------"+userID+"----------userName-------"+userName);
        });
    }

    @Override
    protected void initNet() {
        // Emptying the list and notifying the adapter first means old items are not shown next to
        // the reloaded ones.
        mData.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        rowNum = 0;
        if (mPresent == null) {
            mPresent = new CommentPresent();
        }
        // In both branches the newest list is requested only after the hot list returns. Any hot
        // items are therefore added to mData before the newest ones.
        mPresent.getHotCommentList(mArticle.getFileID(), 0, new RequestCallback<CommentListBean>() {
            @Override
            public void onSuccess(CommentListBean commentListBean) {
                List<CommentListBean.ListBean> list = commentListBean.getList();
                if (list != null) {
                    setListTitle(list, "最热评论");
                }
                mPresent.getCommentList(mArticle.getFileID(), 0, lastFileID, rowNum, true, CommentListFragment.this);

            }

            @Override
            public void onFail(String msg) {
                mPresent.getCommentList(mArticle.getFileID(), 0, lastFileID, rowNum, true, CommentListFragment.this);
            }


        });


    }

    /**
     * Every item gets the title, but only the item at index 0 is flagged as a header, and the
     * batch is then appended to mData. Example: three hot comments get header flags true, false,
     * false.
     */
    private void setListTitle(List<CommentListBean.ListBean> list, String title) {
        for (int i = 0; i < list.size(); i++) {
            CommentListBean.ListBean listBean = list.get(i);
            listBean.setHeader(i == 0);
            listBean.setHeadTitle(title);
        }
        mData.addAll(list);

    }

    private CommentPresent mPresent;


    @Override
    public void loadMore(CommentListBean commentListBean) {
        List<CommentListBean.ListBean> list = commentListBean.getList();
        if (list != null) {
            if (list.size() > 0) {
                setListTitle(list, "最新评论");
                // Example: a first page of 20 gives rowNum 20. A second page of 20 makes it 40 and
                // keeps load-more enabled, while a page of 7 makes it 47 and disables it.
                rowNum = rowNum + list.size();
                setLoadMoreEnable(rowNum);
            }
        }
        // The adapter is notified and over() is called whether the page was null, empty or filled.
        mAdapter.notifyDataSetChanged();
        over();
    }

    @Override
    public void onSuccess(CommentListBean commentListBean) {
        List<CommentListBean.ListBean> list = commentListBean.getList();
        if (list != null) {
            if (list.size() > 0) {
                setListTitle(list, "最新评论");
                // The value is assigned rather than added because initNet has just reset the
                // count. Hot comments are not counted in rowNum.
                rowNum = list.size();
                setLoadMoreEnable(rowNum);
            }

        }

        mAdapter.notifyDataSetChanged();
        over();
    }

    /**
     * Receives a failed refresh request for the newest list.
     */
    @Override
    public void onFail(String msg) {
        over();

    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where initNet can update the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLoadList(MessageEvent.UpdateNewsCommentList event) {
        Loger.e("123", "CommentListFragment.reLoadList:收到更新界面的消息");
        initNet();
    }

    @Override
    protected void refreshListener(SmartRefreshLayout refreshLayout) {
        super.refreshListener(refreshLayout);
        initNet();

    }

    @Override
    protected void loadMoreListener(SmartRefreshLayout refreshLayout) {
        super.loadMoreListener(refreshLayout);

        // rowNum carries the number of newest comments already loaded. Passing refresh as false
        // routes the result to loadMore or loadMoreFail.
        mPresent.getCommentList(mArticle.getFileID(), 0, lastFileID, rowNum, false, this);
    }

    // More pages are only expected while the loaded count is a multiple of the page size (20)
    private void setLoadMoreEnable(int rowNum) {

        // A count of 0 leaves the load-more setting unchanged. Example: 40 enables further
        // loading, while 35 disables it.
        if (rowNum != 0) {
            if (rowNum % 20 == 0) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void loadMoreFail(String msg) {
        over();
    }
}
