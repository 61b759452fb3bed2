/*
 * Dialog that inflates a caller-supplied layout and lets a content listener fill its views. It
 * then sizes itself to 6/8 of the screen width and the full screen height, and forwards clicks on
 * the given view ids to one item-click listener. Both listeners must be set before the dialog is
 * shown. onCreate calls the content listener unconditionally, and each click calls the item
 * listener. The context must be an Activity, because its window manager supplies the screen size.
 */
package com.android.zghjb.welcome.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.android.zghjb.R;

public class PermissionDialog extends AlertDialog implements View.OnClickListener{
    private int layoutResID;  //布局文件id
    /**
     * Every id here must exist in the inflated layout, because onCreate attaches the click
     * listener to each one found.
     */
    private int[] listenedItem;  //监听的控件id
    private OnCenterItemClickListener listener; //监听回调
    private OnSetViewContentListener viewContentListener;
    private Context context;

    public PermissionDialog(Context context, int layoutResID, int []listenedItems) {
        super(context, R.style.dialog);
        this.context=context;
        this.layoutResID = layoutResID;
        listenedItem = listenedItems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        setContentView(layoutResID);
        // Content is filled right after setContentView, so the listener can find views, and before
        // sizing and click wiring.
        initView(PermissionDialog.this);

        // With a null context, sizing, non-cancelable setup and click wiring are all skipped.
        if(null == context){
            return;
        }
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes();  //获取对话框当前的参数值
        // A 1080-pixel-wide display gives 1080*6/8 = 810 pixels, using integer arithmetic.
        lp.width = d.getWidth()*6/8; //宽度为屏幕宽度的6/8
        lp.height = d.getHeight(); //高度设置为屏幕
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(false);  //点击Dialog外部不取消Dialog
        setCancelable(false);
        // All listed views share this dialog as listener, and onClick passes the clicked view on
        // so the caller can tell them apart.
        for(int id:listenedItem){
            findViewById(id).setOnClickListener(this);
        }
    }
    private void initView(PermissionDialog dialog) {
        viewContentListener.setViewContent(dialog);
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener){
        this.listener=listener;
    }
    //供外部对控件内容改变的接口
    public void setViewContentListener(OnSetViewContentListener listener) {
        this.viewContentListener=listener;
    }

    @Override
    public void onClick(View view) {
        this.listener.OnCenterItemClick(this,view);
    }

    /**
     * 自定义按钮监听接口
     */
    public interface OnCenterItemClickListener{
        public void OnCenterItemClick(PermissionDialog dialog, View view);
    }

    /**
     * 自定义供外部对控件内容改变接口
     */
    public  interface  OnSetViewContentListener{
        public void setViewContent(PermissionDialog dialog);
    }
}
