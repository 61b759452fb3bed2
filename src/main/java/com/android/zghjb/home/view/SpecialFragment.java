/*
 * initNet requests the sub-columns of linkID through GetSubColumnsPresent, and onSuccess passes
 * the result to initViewData. That method rebuilds three parallel structures: mData, the flat row
 * list that NewsAdapter draws below the inflated header; mGroupData, the two-column jump grid; and
 * mPositionData, the mData index of each group's title row. Grid cell i and mPositionData entry i
 * refer to the same group, because each group with articles adds exactly one entry to both. A
 * load-more row fetches further articles for its own column and splices them into mData in front
 * of itself, after which getParentColumnIndex recomputes the title indexes. The refresh layout's
 * own load-more is switched off, so paging happens only through these rows.
 */
package com.android.zghjb.home.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.zghjb.R;
import com.android.zghjb.base.CommentSharePraiseAbsFragment;
import com.android.zghjb.home.adapter.NewsAdapter;
import com.android.zghjb.home.adapter.SpecialGroupAdapter;
import com.android.zghjb.home.listener.ItemCommentSharePraiseClickListener;
import com.android.zghjb.home.present.AllColumnPresentImp;
import com.android.zghjb.home.present.GetSubColumnsPresent;
import com.android.zghjb.utils.GlideUtils;
import vellavio.android.com.depends.utils.Loger;
import vellavio.android.com.depends.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import vellavio.android.com.depends.bean.AllColumnMessage;
import vellavio.android.com.depends.bean.Article;
import vellavio.android.com.depends.bean.SpecialTitleArticle;
import vellavio.android.com.depends.bean.SpecialLoadMoreArticle;
import vellavio.android.com.depends.bean.ColumnBean;
import vellavio.android.com.depends.bean.SubColumns;
import vellavio.android.com.depends.callback.RefreshLoadMoreCallback;
import vellavio.android.com.depends.callback.RequestCallback;

/**
 * Shows one topic column: a header with image, description and a group grid, then for each
 * sub-column a title row (SpecialTitleArticle), at most five articles and, for groups of five or more, a
 * load-more row (SpecialLoadMoreArticle).
 */
public class SpecialFragment extends CommentSharePraiseAbsFragment implements RequestCallback<SubColumns> {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    NewsAdapter mNewsAdapter;
    private Article mArticle;

    ArrayList<Article> mData = new ArrayList<>();
    /**
     * Column whose sub-columns are loaded; set in getBundle from the article's link id or from the
     * passed column id.
     */
    private int linkID;
    private GetSubColumnsPresent mPresent;
    private LinearLayout mTopView;
    private TextView mTextDescribe;
    private RecyclerView mGroupRecycle;
    private SpecialGroupAdapter mGroupAdapter;
    private ImageView mSpecailImage;
    private ArrayList<ColumnBean> mGroupData = new ArrayList<>();
    /**
     * Index into mData of each group's title row, kept in the same order as mGroupData.
     */
    private ArrayList<Integer> mPositionData = new ArrayList<>();
    private int mPositon;
    private int mCid;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_articlelist;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setRefreshAndLoadMoreListener(refreshLayout);
        // The header is inflated once and reused on later view creation; initViewData removes all
        // headers before adding it, so it never appears twice.
        if (mTopView == null) {
            mTopView = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.head_special,  null);
        }
        mSpecailImage = mTopView.findViewById(R.id.image_head);
        mTextDescribe = mTopView.findViewById(R.id.text_describe);
        mGroupRecycle = mTopView.findViewById(R.id.recycler_head);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setReverseLayout(false);
        manager.setOrientation(RecyclerView.VERTICAL);
        mGroupRecycle.setLayoutManager(manager);
        mGroupAdapter = new SpecialGroupAdapter(R.layout.item_special_group);
        mGroupAdapter.setNewData(mGroupData);
        mGroupRecycle.setAdapter(mGroupAdapter);
        mGroupAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Maps the tapped grid cell to its title row. For example, with a first group of title
            // plus five articles plus a load-more row, cell 1 maps to index 7.
            int articlePosition =  mPositionData.get(position);
            mRecycler.scrollToPosition(articlePosition);
            Log.e("123","--------position---"+position+"-----articlePosition----"+articlePosition);
            // +1 skips the header view
            ((LinearLayoutManager) mRecycler.getLayoutManager()).scrollToPositionWithOffset(articlePosition + 1, 0);
        });
        mNewsAdapter = new NewsAdapter(mData);
        mNewsAdapter.setVideoCommentSharePraiseListener(new ItemCommentSharePraiseClickListener<Article, NewsAdapter>() {
            @Override
            public void onClickComment(Article entity, int position) {
                checkComment(mActivity, entity, position);
            }

            @Override
            public void onClickShare(Article entity, int position) {
                checkShare(entity, position);
            }

            @Override
            public void onClickPraise(Article entity, int position, NewsAdapter adapter) {
                checkPraise(entity, position, adapter);
            }
        }, false);
        // Pages one column in place. The request uses the row's column id, its rowNum as offset
        // and its lastFileid, so the first tap sends whatever the row was created with.
        mNewsAdapter.setSpecialLoadMoreListener((entity, position) -> {
            AllColumnPresentImp present = new AllColumnPresentImp();
            present.getArticleList(entity.getColumnID(), "", entity.getRowNum(), entity.getLastFileid(), true, new RefreshLoadMoreCallback<AllColumnMessage>() {
                @Override
                public void onSuccess(AllColumnMessage obj) {
                    Loger.e("123", "-------------" + "111");
                    ArrayList<Article> list = obj.getList();
                    int size = list.size();
                    // The cursor for the next page is the file id of the last returned article, or
                    // 0 when the page is empty.
                    int lastFileid = size > 0 ? list.get(size - 1).getFileID() : 0;
                    int index = mData.indexOf(entity);
                    // Inserts the page at the load-more row's own index, which pushes that row to
                    // index + size, so it stays directly after the new articles.
                    mData.addAll(index, list);
                    // With int tag 1, the five rows just before the inserted block are removed.
                    // For a title at 0, previews at 1-5 and load-more at 6, a 20-item page lands
                    // at 6-25, and removing indices 5, 4, 3, 2, 1 in that order drops the
                    // previews. Going from high to low keeps the remaining lower indices valid.
                    if (entity.getIntTag() == 1) {
                        for (int j = 1; j <= 5; j++) {
                            mData.remove(index - j);
                        }
                    }
                    // A full page of 20 or more keeps the row and advances its cursor (rowNum 0
                    // becomes 20). A shorter page is treated as the end of the column, so the row
                    // is removed.
                    if (list.size() >= 20) {
                        entity.setLastFileid(lastFileid);
                        entity.setList(list);
                        entity.setRowNum(entity.getRowNum() + size);
                    } else {
                        mData.remove(entity);
                    }
                    mNewsAdapter.notifyDataSetChanged();
                    // The insertions shifted every later title row, so the jump grid's targets
                    // must be recomputed.
                    getParentColumnIndex();
                }

                @Override
                public void onFail(String message) {
                    ToastUtils.showShort(mActivity, message);
                    Loger.e("123", "-------------" + message);
                }

                @Override
                public void loadMore(AllColumnMessage obj) {
                }

                @Override
                public void loadMoreFail(String msg) {
                }
            });
        });
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecycler.setNestedScrollingEnabled(false);
        mRecycler.setHasFixedSize(true);
        mRecycler.setFocusable(false);
        mRecycler.setAdapter(mNewsAdapter);
        // Only pull-to-refresh stays active here, because per-column paging goes through the
        // load-more rows.
        refreshLayout.setEnableLoadMore(false);
    }

    public static SpecialFragment newInstance(Bundle bundle) {
        SpecialFragment fragment = new SpecialFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        mArticle = (Article) bundle.getSerializable("intent_article");
        if (mArticle == null) {
            linkID = bundle.getInt("intent_src_column_id",0);
        } else {
            linkID = mArticle.getLinkID();
        }
    }

    @Override
    protected void refreshListener(SmartRefreshLayout refreshLayout) {
        super.refreshListener(refreshLayout);
        // Relies on mPresent having been created in initNet. It uses the same column and ordering,
        // but passes 4 instead of 1 as the second argument.
        mPresent.getSubColumns(linkID, 4, "desc", this);
    }

    @Override
    protected void initNet() {
        // The presenter is created once and kept for later refreshes.
        if (mPresent == null) {
            mPresent = new GetSubColumnsPresent();
        }
        mPresent.getSubColumns(linkID, 1, "desc", this);
    }

    @Override
    public void onSuccess(SubColumns obj) {
        initViewData(obj.getColumn(), obj.getList());
        mNewsAdapter.notifyDataSetChanged();
        // over() runs on both success and failure, so the refresh state ends either way.
        over();
    }

    @Override
    public void onFail(String message) {
        Loger.e("123", "列表加载错误---------" + message);
        over();
    }

    /**
     * Clears all three lists first, so a refresh replaces the content instead of appending to it.
     */
    private void initViewData(ColumnBean column, List<AllColumnMessage> list) {
        mGroupData.clear();
        mPositionData.clear();
        mData.clear();
        if (TextUtils.isEmpty(column.getDescription())) {
            mTextDescribe.setVisibility(View.GONE);
        } else {
            mTextDescribe.setVisibility(View.VISIBLE);
            mTextDescribe.setText(column.getDescription());
        }
        // Glide.with(this) needs the fragment attached to an activity, so the image load is
        // skipped when the response arrives after detach.
        if (isAdded()) {
            GlideUtils.get().loadImage(Glide.with(this),getContext(), column.getImgUrl(),mSpecailImage,R.drawable.new_list_nomal_item_image_big);
        }
        for (int i = 0; i < list.size(); i++) {
            ColumnBean col = list.get(i).getColumn();
            ArrayList<Article> articleslist = list.get(i).getList();
            SpecialTitleArticle item = null;
            // A group whose article list is null or empty gets no grid cell, no title row and no
            // position entry, which keeps the grid and mPositionData aligned.
            if (articleslist != null && articleslist.size() != 0) {
                mGroupData.add(col);
                item = new SpecialTitleArticle();
                item.setColumnName(col.getColumnName());
                mData.add(item);
                // At most five articles are previewed, and the load-more row is added from five
                // upward. So 8 articles give title, 5 articles and a load-more row; exactly 5 also
                // gets the row; 3 give title and 3 articles only.
                if (articleslist.size() > 5) {
                    mData.addAll(articleslist.subList(0, 5));
                } else {
                    mData.addAll(articleslist);
                }
                if (articleslist.size() >= 5) {
                    SpecialLoadMoreArticle loadMoreArticle = new SpecialLoadMoreArticle();
                    loadMoreArticle.setColumnID(col.getColumnID());
                    mData.add(loadMoreArticle);
                }
            }
            if (item != null) {
                // Finds the title row just added. For example, a first group of 8 puts its title
                // at 0, and the next group's title lands at 7.
                int index = mData.indexOf(item);//判断位置
                mPositionData.add(index);
            }
        }

        // The grid is shown only when there are at least two groups to jump between.
        if (mGroupData.size() > 1) {
            mGroupAdapter.notifyDataSetChanged();
            mGroupRecycle.setVisibility(View.VISIBLE);
        } else {
            mGroupRecycle.setVisibility(View.GONE);
        }
        if (mNewsAdapter != null) {
            mNewsAdapter.removeAllHeaderView();
            mNewsAdapter.addHeaderView(mTopView);
            mNewsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds mPositionData by scanning mData for title rows in list order. The order matches
     * mGroupData because load-more adds or removes only article and load-more rows, never titles.
     */
    final void getParentColumnIndex() {
        mPositionData.clear();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i) instanceof SpecialTitleArticle) {
                mPositionData.add(i);
            }
        }
    }

    @Override
    public void setCommentViewCount(int count) {

    }

    @Override
    public void setShareViewCount(int count) {

    }

    @Override
    public void setPraiseViewCount(int count, int position, NewsAdapter adapter) {
        // Positions in the top-level adapter count the header, so position - 1 addresses mData. A
        // child adapter has no header, so its position indexes its own data directly. The payload
        // 1 requests a partial rebind of just that item.
        if (!adapter.mIsChild) {
            mData.get(position - 1).setCountPraise(count);
            mNewsAdapter.notifyItemChanged(position,1);
        } else {
            adapter.getData().get(position).setCountPraise(count);
            adapter.notifyItemChanged(position,1);
        }
    }

    @Override
    public Context getPageContext() {
        return mActivity;
    }
}
