/*
 * A drop-down popup that lists city names in a four-column grid. Tapping a name passes its
 * position to the listener and closes the popup. build must run before setData or show, because it
 * creates the window and the adapter. The layout is inflated only once per instance, and later
 * build calls only replace the listener. show acts as a toggle: calling it again while the popup
 * is open dismisses it.
 */
package com.android.zghjb.home.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.zghjb.R;
import com.android.zghjb.home.adapter.CityAdapter;

import java.util.ArrayList;

// 切换城市
public class CustomCityPopWindow {
    private PopupWindow popupwindow;

    private View mView, customView;

    private CityAdapter mNewsAdapter;

    private ArrayList<String> mData = new ArrayList<>();

    private OnClickCityListener mListener;

    public CustomCityPopWindow build(Activity context, OnClickCityListener listener) {
        mListener = listener;
        initLayout(context);
        return this;
    }

    private CustomCityPopWindow initLayout(Activity context) {
        // Guards the one-time inflation, so the window, adapter and grid are reused on every later
        // build.
        if (customView == null) {
            customView = context.getLayoutInflater().inflate(R.layout.layout_citylist_pop, null);
            // 创建弹出窗口  参数1：窗口布局  参数2：窗口宽度  参数3：窗口高度
            popupwindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupwindow.setOutsideTouchable(true);
            RecyclerView recyclerView = customView.findViewById(R.id.recycler);

            mNewsAdapter = new CityAdapter(R.layout.item_pop_citys);
            mNewsAdapter.setNewData(mData);
            GridLayoutManager manager = new GridLayoutManager(context, 4);
            manager.setReverseLayout(false);
            manager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setFocusable(false);
            recyclerView.setAdapter(mNewsAdapter);

            // The position indexes mData in the order given to setData, so the caller maps it back
            // to its own list.
            mNewsAdapter.setOnItemClickListener((adapter, view, position) -> {
                mListener.click(position);
                dissmiss();
            });
        }
        return this;
    }

    /**
     * Replaces the contents with a copy of the given elements, so later changes to the caller's
     * list do not appear in the popup.
     */
    public CustomCityPopWindow setData(ArrayList list) {
        mData.clear();
        mData.addAll(list);
        mNewsAdapter.notifyDataSetChanged();
        return this;
    }

    public void show(View view) {
        mView = view;
        // A second show while the popup is open closes it instead of opening a second popup.
        if (popupwindow.isShowing()) {
            dissmiss();
        } else {
            popupwindow.showAsDropDown(view);
            popupwindow.setFocusable(true);
            popupwindow.setTouchable(true);
        }

    }

    private void dissmiss() {
        if (popupwindow != null) {
            popupwindow.dismiss();
        }
    }

    public interface OnClickCityListener {
        void click(int position);
    }

}
