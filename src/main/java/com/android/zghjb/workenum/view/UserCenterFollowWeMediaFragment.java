/*
 * Shows the user's followed media in a RecyclerView, and falls back to recommended media when the
 * user follows none. initNet requests the subscription list only when the "tag" argument is 0. The
 * results reach loadData, which empties and refills the shared mData list on the UI thread and
 * then refreshes the adapter. Follow and unfollow taps from the adapter go through
 * onClickAddFollow to the presenter, and each success reloads the list and posts a
 * ReLoadMysubscribe event. A catalog side menu built by initNormal requests category media for its
 * selected row, and those results also land in loadData.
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
public class UserCenterFollowWeMediaFragment extends BaseFragment implements WorkerNumPresent.LoadListener<MediaListBean>,
        ClickAddFollowListener, WorkerNumPresent.AddFollowMediaListener<WorkerNumBaseBean>, WorkerNumPresent.UnSubscribeListener<WorkerNumBaseBean> {

    /**
     * Read from the arguments with a default of -1. Only the value 0 starts the subscription
     * request, and the value is copied onto the adapter before each subscription refresh.
     */
    private int tag;
    private RecyclerView mRecyclerView;
    /**
     * The adapter is given this one list instance in initView. Every later load clears and refills
     * it in place rather than replacing it, so the adapter and the item click handler always index
     * the same data.
     */
    private List<MediaListBean.ListBean> mData = new ArrayList<>();
    private MediaListAdapter mAdapter;

    private int mCurrentIndex = -1;
    private CategoryBean.ListBean mParentData;

    /**
     * Kept across rebuilds of the side menu, so initNormal marks the same row index as selected
     * again.
     */
    private int selectFirstLevemenuPostion = 0;
    private LinearLayout mLinear;
    private int catalogID;
    private View mLeftMeneLayout;
    private View view1;
    private ImageView imgHjhs;
    TextView mTextTop;
    private String url = "https://media.example/h5";

    public static UserCenterFollowWeMediaFragment newInstance(Bundle args) {
        UserCenterFollowWeMediaFragment fragment = new UserCenterFollowWeMediaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getBundle(Bundle bundle) {
        // A missing "tag" becomes -1, which skips the request in initNet.
        tag = bundle.getInt("tag", -1);
        mParentData = (CategoryBean.ListBean) bundle.getSerializable("data");
    }

    @Override
    protected void initNet() {
        super.getAccountInfo();
        if (tag == 0) {
            // The response comes back through loadData because this fragment is the listener.
            WorkerNumPresent.newInstance().getMySubWeMedia(mUid, mUserdesign, this);

        }
    }

    @Override
    protected void initData() {


    }

    /**
     * Rebuilds the side menu from scratch. When the list is null or empty, the menu and its
     * divider are hidden. With three children and selectFirstLevemenuPostion 1, building the menu
     * calls setSelect(true) for row 1 only, so exactly one category request is sent. Tapping row 2
     * then selects row 2, which sends another request, and clears rows 0 and 1.
     */
    private void initNormal(List<CategoryBean.ListBean.ChildrenBean> childrenBeanList) {
        mLinear.removeAllViews();
        if (childrenBeanList != null && childrenBeanList.size() > 0) {

            for (int i = 0; i < childrenBeanList.size(); i++) {
                final CategoryBean.ListBean.ChildrenBean secondlevemenu = childrenBeanList.get(i);
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_workernum_firstlevel_menu, null);
                final TextView mContentText = (TextView) view.findViewById(R.id.content_text);
                mContentText.setText(secondlevemenu.getCatalogName());

                // The click handler matches this index against child positions. That works because
                // removeAllViews above leaves mLinear holding only these rows, in list order.
                view.setTag(i);
                view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(getContext(), 50)));
                mLinear.addView(view);
                setSelect(view, secondlevemenu.getCatalogID(), i == selectFirstLevemenuPostion);
                view.setOnClickListener(v -> {
                    // This local is the tapped row's index, not the fragment's tag field.
                    int tag = (int) v.getTag();
                    for (int j = 0; j < mLinear.getChildCount(); j++) {
                        if (tag == j) {
                            setSelect(mLinear.getChildAt(j), childrenBeanList.get(j).getCatalogID(), true);
                        } else {
                            setSelect(mLinear.getChildAt(j), childrenBeanList.get(j).getCatalogID(), false);
                        }
                    }
                    selectFirstLevemenuPostion = tag;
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
    protected void initView(View view) {
        mTextTop = view.findViewById(R.id.text_top);
        mLeftMeneLayout = view.findViewById(R.id.scroll_left);
        view1 = view.findViewById(R.id.view_1);
        imgHjhs = view.findViewById(R.id.img_hjhs);
        imgHjhs.setVisibility(View.GONE);
        mLinear = view.findViewById(R.id.linear);
        mLinear.removeAllViews();
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        mAdapter = new MediaListAdapter(R.layout.item_workernum_message, this);
        // Set before any data arrives; loadData sets it again on every subscription refresh.
        mAdapter.setTag(tag);
        intRecyclerview(mRecyclerView);
        mAdapter.setNewData(mData);
        mRecyclerView.setAdapter(mAdapter);
        // The empty layout is shown whenever mData has no rows, including the moment after
        // loadData clears it.
        mAdapter.setEmptyView(R.layout.layout_no_data_new);
        imgHjhs.setOnClickListener(v -> {
            ActivityUtils.routeLinkWebviewActivity(mActivity, url + "/media-apply.html");
        });
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The position indexes mData directly, which works because the adapter holds that same
            // list.
            ActivityUtils.routeMediaDetailsActivity(mActivity, mData.get(position).getMediaID());
        });
    }

    /**
     * Marking a row as selected also fires a category media request with this fragment as
     * listener, so the response replaces the list through loadData. Deselecting only restores the
     * default text colour and clears the marker background.
     */
    private void setSelect(View v, int CatalogID, boolean isSelect) {
        TextView textView = (TextView) v.findViewById(R.id.content_text);
        View view = v.findViewById(R.id.view);
        if (isSelect) {
            textView.setTextColor(getResources().getColor(R.color.black));
            view.setBackgroundResource(R.color.red);
            WorkerNumPresent.newInstance().getCategoryMedia(CatalogID, mUid, mUserdesign, this);
        } else {
            textView.setTextColor(getResources().getColor(R.color.text_color_default));
            view.setBackgroundResource(0);
        }
    }

    @Override
    public void loadData(MediaListBean data) {
        List<MediaListBean.ListBean> list = data.getList();
        // The clearing step below still runs for an empty response, so the list stays empty until
        // the recommendation response refills it.
        if (list == null || list.size() == 0) {
            // no subscriptions yet: show recommended media instead
            getRecommendWeMedia();
        }
        // The list and adapter are changed on the UI thread because this callback may arrive on
        // another thread.
        mActivity.runOnUiThread(() -> {
            mData.clear();
            if (list != null && list.size() > 0) {
                mData.addAll(list);
            }
            if (mAdapter != null) {
                // The top text is hidden for the subscription list and shown only for
                // recommendations.
                mTextTop.setVisibility(View.GONE);
                mAdapter.setTag(tag);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Uses its own listener, so recommended results bypass loadData. They show the top text and
     * put the adapter into tag 1 until the next subscription load resets it.
     */
    public void getRecommendWeMedia() {
        WorkerNumPresent.newInstance().getRecommendWeMedia(0, mUid, mUserdesign, new WorkerNumPresent.LoadListener<MediaListBean>() {
            @Override
            public void loadData(MediaListBean data) {
                List<MediaListBean.ListBean> list = data.getList();
                mActivity.runOnUiThread(() -> {
                    mData.clear();
                    if (list != null && list.size() > 0) {
                        mData.addAll(list);
                    }
                    if (mAdapter != null) {
                        mTextTop.setVisibility(View.VISIBLE);
                        // Recommended rows show their own follow state; loadData sets the tag
                        // back for the subscription list.
                        mAdapter.setTag(1);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void loadError(String msg) {

            }
        });
    }

    @Override
    public void loadError(String msg) {

    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_category;
    }

    @Override
    public void onClickAddFollow(int mediaid, int issub, int position) {
        if (getAccountInfo() == null) {
            ActivityUtils.routeLoginActivity(mActivity);
        } else {
            if (issub == 0) {
                //添加关注
                WorkerNumPresent.newInstance().subWeMedia(mediaid, mUid, mUserdesign, this, position);
            } else if (issub == 1) {
                WorkerNumPresent.newInstance().unSubWeMedia(mediaid, mUid, mUserdesign, position, this);
            }
        }

    }

    @Override
    public void addFollowMediaSuccess(WorkerNumBaseBean data, int position, int mediaID) {
        // Reloading goes through initNet, so it refreshes the list only when tag is 0.
        initNet();
        // The flag tells receivers whether mediaID was followed (true) or unfollowed (false).
        EventBus.getDefault().post(new MessageEvent.ReLoadMysubscribe(true,mediaID));
    }

    @Override
    public void addFollowMediaFail(String msg, int position, int mediaID) {

    }

    @Override
    public void unSubscribeSuccess(WorkerNumBaseBean data, int position, int mediaID) {
        initNet();
        EventBus.getDefault().post(new MessageEvent.ReLoadMysubscribe(false,mediaID));
    }

    @Override
    public void unSubscribeFail(String msg, int position, int mediaID) {

    }

    /**
     * Delivered on the main thread. Each event reloads through initNet whatever its flag or media
     * id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reLoadList(MessageEvent.ReLoadMysubscribe event) {
        initNet();
    }


}
