/*
 * Shows one list of media with follow buttons, chosen by the bundle: "tag" 0 lists the user's
 * subscribed media, 1 lists recommended media, and otherwise the catalog in "data" is used. A
 * catalog with no children is fetched directly. A catalog with children builds a left menu of
 * them, and marking a menu item selected is what fetches that child's media. Every fetch answers
 * in loadData, which replaces mData on the main thread; follow changes go through
 * onClickAddFollow, and on success the fragment reloads and posts ReLoadMysubscribe.
 */
package com.android.zghjb.workenum.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.zghjb.ActivityUtils;
import com.android.zghjb.R;
import com.android.zghjb.base.BaseFragment;
import com.android.zghjb.utils.BindEventBus;
import com.android.zghjb.utils.MessageEvent;
import com.android.zghjb.workenum.adapter.MediaListAdapter;
import com.android.zghjb.workenum.inter.ClickAddFollowListener;
import com.android.zghjb.workenum.present.WorkerNumPresent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vellavio.android.com.depends.utils.DisplayUtil;
import vellavio.android.com.depends.workenum.bean.CategoryBean;
import vellavio.android.com.depends.workenum.bean.MediaListBean;
import vellavio.android.com.depends.workenum.bean.WorkerNumBaseBean;

@BindEventBus
public class CategoryFragment extends BaseFragment implements WorkerNumPresent.LoadListener<MediaListBean>, ClickAddFollowListener, WorkerNumPresent.AddFollowMediaListener<WorkerNumBaseBean>, WorkerNumPresent.UnSubscribeListener<WorkerNumBaseBean> {

    private CategoryBean.ListBean mParentData;//分类传进来的分类数据
    private View view1;//竖直线条
    private View mLeftMeneLayout;//SrollView
    private LinearLayout mLinear;//左侧一级菜单容器
    private RecyclerView mRecyclerView;
    private MediaListAdapter mAdapter;
    private List<MediaListBean.ListBean> mData = new ArrayList<MediaListBean.ListBean>();
    /**
     * Set from "tag"; -1 when the key is absent, which sends initNet to the catalog branch.
     */
    private int tag;
    private int mCurrentIndex = -1;
    private int catalogID;//分类ID
    /**
     * Index of the selected child menu item; it survives menu rebuilds, so a reload keeps the same
     * child selected.
     */
    private int selectFirstLevemenuPostion = 0;
    /**
     * Base address; initView appends the path of the media application page.
     */
    private String url = "https://res.newsportal.example/h5";
    private ImageView imgHjhs;

    public static CategoryFragment newInstance(Bundle bundle) {

        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getBundle(Bundle bundle) {
        // CategoryActivity sets "data" only on catalog tabs and leaves "tag" unset there, while
        // the fixed tabs carry a tag and no data.
        this.tag = bundle.getInt("tag", -1);
        this.mParentData = (CategoryBean.ListBean) bundle.getSerializable("data");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initNet() {
        super.getAccountInfo();
        if (tag == 0) {//我的
            WorkerNumPresent.newInstance().getMySubWeMedia(mUid, mUserdesign, this);
        } else if (tag == 1) {//推荐
            WorkerNumPresent.newInstance().getRecommendWeMedia(0, mUid, mUserdesign, this);
        } else {
            // Precondition: mParentData must be set here, since only tags other than 0 and 1 reach
            // this branch.
            catalogID = mParentData.getCatalogID();
            List<CategoryBean.ListBean.ChildrenBean> children = mParentData.getChildren();
            if (children == null || children.size() == 0) {//说明此分类下没有子分类
                WorkerNumPresent.newInstance().getCategoryMedia(catalogID, mUid, mUserdesign, this);
            } else {
                // The menu views are built on the main thread, and building them also fetches the
                // selected child's media through setSelect.
                mActivity.runOnUiThread(() -> {
                    initNormal(children);
                });
            }
        }
    }

    /**
     * 构造分类数据
     *
     * @param children
     */
    private void initNormal(List<CategoryBean.ListBean.ChildrenBean> children) {
        // initNet runs again after follow changes, so the old items are removed first to avoid
        // duplicates.
        mLinear.removeAllViews();//先移除所有
        if (children != null && children.size() > 0) {
            for (int i = 0; i < children.size(); i++) {
                CategoryBean.ListBean.ChildrenBean bean = children.get(i);
                View item = LayoutInflater.from(getActivity()).inflate(R.layout.item_workernum_firstlevel_menu, null);
                TextView contentText = item.findViewById(R.id.content_text);
                contentText.setText(bean.getCatalogName());
                // The tag holds the item index, which the click handler reads back.
                item.setTag(i);
                // Each item is 50dp high, converted to pixels.
                item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(getContext(), 50)));
                mLinear.addView(item);
                // Only the item at selectFirstLevemenuPostion is marked selected, and that call
                // starts its media fetch; at first this is index 0.
                setSelect(item, bean.getCatalogID(), i == selectFirstLevemenuPostion);
                // A click restyles every item and fetches media for the clicked one, even if it
                // was already selected. Example: clicking index 2 of 4 selects 2, clears 0, 1 and
                // 3, and stores 2.
                item.setOnClickListener((v) -> {
                    int position = (int) v.getTag();
                    for (int k = 0; k < mLinear.getChildCount(); k++) {
                        if (position == k) {
                            setSelect(mLinear.getChildAt(k), children.get(k).getCatalogID(), true);
                        } else {//取消空白处的点击状态
                            setSelect(mLinear.getChildAt(k), children.get(k).getCatalogID(), false);
                        }
                    }
                    selectFirstLevemenuPostion = position;
                });
            }
            mLeftMeneLayout.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
        } else {
            mLeftMeneLayout.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView(View rootView) {
        mLeftMeneLayout = rootView.findViewById(R.id.scroll_left);
        view1 = rootView.findViewById(R.id.view_1);
        imgHjhs=rootView.findViewById(R.id.img_hjhs);
        // The apply image is hidden when the host is MyAttentionActivity_1.
        imgHjhs.setVisibility(mActivity instanceof MyAttentionActivity_1?View.GONE:View.VISIBLE);
        mLinear = rootView.findViewById(R.id.linear);
        mLinear.removeAllViews();
        mRecyclerView = rootView.findViewById(R.id.recycler);
        mAdapter = new MediaListAdapter(R.layout.item_workernum_message, this);
        // The adapter gets the same tag as this fragment.
        mAdapter.setTag(tag);
        intRecyclerview(mRecyclerView);
        // mData is handed to the adapter, so loadData refills this same list in place.
        mAdapter.setNewData(mData);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_no_data_new);
        // Opens the media application page in a web view.
        imgHjhs.setOnClickListener((v)->{
            ActivityUtils.routeLinkWebviewActivity(mActivity, url+"/media-apply.html");
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows open the media details screen by media id.
            ActivityUtils.routeMediaDetailsActivity(mActivity, mData.get(position).getMediaID());
        });
    }

    /**
     * 设置侧拉菜单选中状态
     *
     * @param view
     * @param isSelect
     */
    private void setSelect(View view, int categoryID, boolean isSelect) {
        // Selecting restyles the item and also fetches that category's media, so calling this with
        // true always starts a request; deselecting only clears the styling.
        TextView contentText = view.findViewById(R.id.content_text);
        View viewLine = view.findViewById(R.id.view);
        if (isSelect) {
            contentText.setTextColor(getResources().getColor(R.color.black));
            viewLine.setBackgroundResource(R.color.red);
            WorkerNumPresent.newInstance().getCategoryMedia(categoryID, mUid, mUserdesign, this);
        } else {
            contentText.setTextColor(getResources().getColor(R.color.text_color_default));
            // Resource 0 removes the underline background.
            viewLine.setBackgroundResource(0);
        }
    }

    /**
     * 加载数据成功
     *
     * @param data
     */
    @Override
    public void loadData(MediaListBean data) {
        // Unlike AddFollowFragment, a null or empty result still clears the list, so the empty
        // view shows.
        List<MediaListBean.ListBean> list = data.getList();
        mActivity.runOnUiThread(() -> {
            mData.clear();
            if (list != null && list.size() > 0) {
                mData.addAll(list);
            }
            // The null check covers a result that arrives while mAdapter is unset.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Errors leave the current list on screen.
     */
    @Override
    public void loadError(String errormsg) {

    }

    /**
     * 点击收藏
     */
    @Override
    public void onClickAddFollow(int mediaId, int operate, int position) {
        // Without an account the user is sent to log in and nothing else changes.
        if (getAccountInfo() == null) {
            ActivityUtils.routeLoginActivity(mActivity);
        } else {
            // operate 0 follows, 1 unfollows, and other values are ignored.
            if (operate == 0) {//收藏
                WorkerNumPresent.newInstance().subWeMedia(mediaId, mUid, mUserdesign, this, position);
            } else if (operate == 1) {//取消收藏
                WorkerNumPresent.newInstance().unSubWeMedia(mediaId, mUid, mUserdesign, position, this);

            }
        }
    }

    /**
     * Reloads on each ReLoadMysubscribe event, including events this fragment posts itself, so a
     * follow change made here can run initNet a second time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLoadList(MessageEvent.ReLoadMysubscribe bean) {
        this.initNet();
    }

    /**
     * 收藏媒体
     *
     * @param data
     */
    @Override
    public void addFollowMediaSuccess(WorkerNumBaseBean data, int position, int mediaId) {
        // Reloads this list first, then notifies other listening screens; true marks a follow.
        this.initNet();
        EventBus.getDefault().post(new MessageEvent.ReLoadMysubscribe(true, mediaId));
    }

    @Override
    public void addFollowMediaFail(String errormsg, int position, int mediaId) {

    }

    /**
     * 取消收藏媒体
     */
    @Override
    public void unSubscribeSuccess(WorkerNumBaseBean data, int position, int mediaId) {
        // Same as for a follow, with false marking an unfollow.
        this.initNet();
        EventBus.getDefault().post(new MessageEvent.ReLoadMysubscribe(false, mediaId));
    }

    @Override
    public void unSubscribeFail(String errormsg, int position, int mediaId) {

    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_category;
    }
}
