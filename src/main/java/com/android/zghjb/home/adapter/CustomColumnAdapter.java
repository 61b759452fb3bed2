/*
 * Adapter for the user's own column list in a reorderable grid, with an edit mode. While editing,
 * every row except the first plays an animation and shows a close button whose tap reports the row
 * position to the ClickCloseListener. onItemMove reorders the list given to the constructor and is
 * driven by DragItemHelperCallBack during drags, which also keeps the first row fixed.
 */
package com.android.zghjb.home.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.android.zghjb.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vellavio.android.com.depends.bean.ColumnsBean;

/**
 * @Description:自定义栏目适配器
 */

public class CustomColumnAdapter extends BaseQuickAdapter<ColumnsBean, BaseViewHolder> {

    private ClickCloseListener mListener;
    /**
     * Toggled by setCanEdit, which rebinds every row so animations start or stop at once.
     */
    private boolean mCanEdit;
    /**
     * The same list reference handed to the base adapter; onItemMove changes it in place.
     */
    private List<ColumnsBean> mData;
    public CustomColumnAdapter(int layoutResId, List<ColumnsBean> data,ClickCloseListener listener){
        super(layoutResId, data);
        this.mData   = data;
        this.mListener = listener;
    }
    public void setCanEdit(boolean canEdit){
        this.mCanEdit = canEdit;
        notifyDataSetChanged();
    }
    public boolean getCanEdit(){
        return this.mCanEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, ColumnsBean item) {
        helper.setText(R.id.text_columnname,item.getColumnName());
        View linear = helper.getView(R.id.relative);
        View closeView  = helper.getView(R.id.layout_close);

        if(mCanEdit){
            //第一个不动，其余的才有申请动画和可以关闭
            if(helper.getLayoutPosition()!=0){
                Animation largerAnim = AnimationUtils.loadAnimation(getContext(), R.anim.custom_column);
                linear.startAnimation(largerAnim);
                closeView.setVisibility(View.VISIBLE);
            }else{
                linear.clearAnimation();
                closeView.setVisibility(View.GONE);
            }
        }else{
            linear.clearAnimation();
            closeView.setVisibility(View.GONE);
        }

        //关闭点击事件--关闭状态
        closeView.setOnClickListener(v -> {
            if(mListener !=null){
                // Reads the layout position at click time, so a row moved by dragging after
                // binding reports its current place.
                mListener.clickClose(helper.getLayoutPosition());
            }
        });
    }
    //数据位置变化时候，会调动这个方法。在这个方法中处理好顺序
    public void onItemMove(int fromPosition, int toPosition){
        // Removing then inserting shifts the items between: with [A,B,C,D], moving 1 to 3 gives
        // [A,C,D,B].
        ColumnsBean fromItem = mData.get(fromPosition);
        mData.remove(fromPosition);
        mData.add(toPosition,fromItem);
        // Tells RecyclerView to animate the single move instead of rebinding everything.
        notifyItemMoved(fromPosition,toPosition);
    }
    //关闭点击事件
    public interface ClickCloseListener{
        void clickClose(int position);
    }
}
