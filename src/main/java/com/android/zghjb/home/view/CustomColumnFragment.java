package com.android.zghjb.home.view;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.zghjb.R;
import com.android.zghjb.base.BaseFragment;
import com.android.zghjb.databinding.FragmentCustomColumnBinding;
import com.android.zghjb.home.adapter.CustomColumnAdapter;
import com.android.zghjb.home.adapter.DragItemHelperCallBack;
import com.android.zghjb.utils.MessageEvent;
import com.android.zghjb.utils.SpColumnsHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import vellavio.android.com.depends.bean.ColumnsBean;

/**
 * Column editor (the home drawer and CustomColumnActivity): the user's columns on top, the others
 * below. In edit mode a column is removed with its close button; a column below is added with a
 * tap; dragging reorders (the first column stays). Each change is saved through SpColumnsHelper,
 * and refreshHomeColumnData hands the new order to HomeFragment.
 */
public class CustomColumnFragment extends BaseFragment implements CustomColumnAdapter.ClickCloseListener {
    private FragmentCustomColumnBinding mBind;
    private onCloseDrawerLayoutlistener mListener;
    private final List<ColumnsBean> mSubData = new ArrayList<>();
    private final List<ColumnsBean> mUnSubData = new ArrayList<>();
    private CustomColumnAdapter mSubAdapter;
    private CustomColumnAdapter mUnSubAdapter;
    /**
     * The home's tabs as routeCustomColumn passes them, shown while nothing is saved yet.
     */
    private List<ColumnsBean> mColumns;
    private boolean mChanged;

    public static CustomColumnFragment newInstance(Bundle bundle, onCloseDrawerLayoutlistener listener) {
        CustomColumnFragment fragment = new CustomColumnFragment();
        fragment.setArguments(bundle);
        fragment.mListener = listener;
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        if (bundle.containsKey("intent_columns")) {
            mColumns = (List<ColumnsBean>) bundle.getSerializable("intent_columns");
        }
    }

    @Override
    protected View getFragmentView(ViewGroup container) {
        mBind = FragmentCustomColumnBinding.inflate(getLayoutInflater(), container, false);
        return mBind.getRoot();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mSubAdapter = new CustomColumnAdapter(R.layout.item_custom_column, mSubData, this);
        mUnSubAdapter = new CustomColumnAdapter(R.layout.item_custom_column, mUnSubData, null);
        mBind.recycler1.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mBind.recycler2.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mBind.recycler1.setAdapter(mSubAdapter);
        mBind.recycler2.setAdapter(mUnSubAdapter);
        new ItemTouchHelper(new DragItemHelperCallBack() {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                boolean moved = super.onMove(recyclerView, viewHolder, target);
                if (moved) {
                    saveColumns();
                }
                return moved;
            }
        }).attachToRecyclerView(mBind.recycler1);

        mSubAdapter.setOnItemClickListener((adapter, v, position) -> {
            if (mSubAdapter.getCanEdit()) {
                return;
            }
            // The home takes the new order first, so the position selects the tab shown here.
            refreshHomeColumnData();
            if (mListener != null) {
                mListener.clickItem(position);
                mListener.closeDrawerLayout();
            }
        });
        mUnSubAdapter.setOnItemClickListener((adapter, v, position) -> {
            mSubData.add(mUnSubData.remove(position));
            mUnSubAdapter.notifyItemRemoved(position);
            mSubAdapter.notifyItemInserted(mSubData.size() - 1);
            saveColumns();
        });
        mBind.textOver.setOnClickListener(v -> setEdit(!mSubAdapter.getCanEdit()));
        mBind.imageClose.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.closeDrawerLayout();
            }
        });
        initListData();
    }

    /**
     * Reloads both lists from what SpColumnsHelper saved (HomeFragment saves after each load).
     */
    public void initListData() {
        List<ColumnsBean> sub = SpColumnsHelper.getSubColumnsList(mActivity);
        List<ColumnsBean> unSub = SpColumnsHelper.getUnSubColumnsList(mActivity);
        mSubData.clear();
        if (sub != null) {
            mSubData.addAll(sub);
        } else if (mColumns != null) {
            mSubData.addAll(mColumns);
        }
        mUnSubData.clear();
        if (unSub != null) {
            mUnSubData.addAll(unSub);
        }
        mChanged = false;
        if (mSubAdapter != null) {
            mSubAdapter.notifyDataSetChanged();
            mUnSubAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends editing and, when the columns changed, rebuilds the home tabs in the new order.
     */
    public void refreshHomeColumnData() {
        if (mSubAdapter != null && mSubAdapter.getCanEdit()) {
            setEdit(false);
        }
        if (mChanged) {
            mChanged = false;
            EventBus.getDefault().post(new MessageEvent.ReLoadHomeColumns(new ArrayList<>(mSubData)));
        }
    }

    private void setEdit(boolean edit) {
        mSubAdapter.setCanEdit(edit);
        mBind.textOver.setText(edit ? R.string.custom_column_done : R.string.custom_column_edit);
        mBind.myCategoryTipText.setText(edit ? R.string.custom_column_tip_edit : R.string.custom_column_tip);
    }

    /**
     * Close button of a column in edit mode: it moves to the other columns.
     */
    @Override
    public void clickClose(int position) {
        if (position <= 0 || position >= mSubData.size()) {
            return;
        }
        mUnSubData.add(mSubData.remove(position));
        mSubAdapter.notifyItemRemoved(position);
        mUnSubAdapter.notifyItemInserted(mUnSubData.size() - 1);
        saveColumns();
    }

    private void saveColumns() {
        mChanged = true;
        SpColumnsHelper.saveSubColumnsMessage(mActivity, mSubData, null);
        SpColumnsHelper.saveUnSubColumnsMessage(mActivity, mUnSubData);
    }

    /**
     * CustomColumnActivity has no drawer to close: its changes reach the home when it goes.
     */
    @Override
    public void onDestroy() {
        refreshHomeColumnData();
        super.onDestroy();
    }

    public interface onCloseDrawerLayoutlistener {
        void closeDrawerLayout();

        void clickItem(int position);
    }
}
