/*
 * Builds and shows an Android Dialog through a chain of calls. init creates the dialog from an
 * Activity. setLayout then inflates the content view and sizes the window. setView and
 * setViewClick pass the inflated layout to the caller. The order matters: setLayout needs the
 * Activity and dialog from init, and the other two read the layout it stores.
 */
package com.android.zghjb.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class DialogHelper {

    private Activity mActivity;
    private Dialog mDialog;
    /**
     * Set only by setLayout and null before it; setViewClick then attaches nothing, and setView
     * passes null to its listener.
     */
    private View layout;
    private Window window;

    public interface ViewSetListener {
        void setView(View v);
    }
    public interface ChildClickListener {
        void OnClick(View v,int viewid);
    }

    public DialogHelper init(Activity mActivity, int themeid) {
        this.mActivity = mActivity;
        // A theme id of 0 uses the one-argument constructor, which gives the platform's default
        // dialog theme.
        if (themeid == 0) {
            this.mDialog = new Dialog(mActivity);
        } else {
            this.mDialog = new Dialog(mActivity, themeid);
        }
        return this;
    }

    public DialogHelper init(Context mActivity, int themeid) {
        // Any Context that is not an Activity is rejected with a RuntimeException, so a
        // non-Activity context is never stored.
        if(mActivity instanceof Activity){
            this.mActivity = (Activity) mActivity;
            if (themeid == 0) {
                this.mDialog = new Dialog(mActivity);
            } else {
                this.mDialog = new Dialog(mActivity, themeid);
            }
        }else {
            throw new RuntimeException("传入的context必须为activity的context");
        }

        return this;
    }

    /**
     * One flag sets both back-key cancelling and cancelling on an outside touch.
     */
    public DialogHelper setCancelable(boolean isable){
        if(mDialog!=null){
            mDialog.setCancelable(isable);
            mDialog.setCanceledOnTouchOutside(isable);
        }
        return this;
    }

    public DialogHelper setLayout(int layoutid, int width, int hueIntensity) {
        layout = View.inflate(mActivity, layoutid, null);
        mDialog.setContentView(layout);
        window = mDialog.getWindow();
        if(window!=null){
            // Only a hueIntensity of exactly 1 turns the window gray: saturation 0 removes color,
            // and a hardware layer applies the filter to the whole decor view.
            if (hueIntensity == 1) {
                Paint grayPaint = new Paint();
                ColorMatrix cm = new ColorMatrix();
                cm.setSaturation(0);
                ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
                grayPaint.setColorFilter(f);
                window.getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);
            }
            WindowManager.LayoutParams params = window.getAttributes();
            // A positive width is taken as pixels and -1 as match parent. Zero and any other
            // negative value give wrap content, so -2 becomes WRAP_CONTENT.
            if (width > 0) {
                params.width = width;
            } else if (width == -1) {
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
            } else {
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            //设置dialog的高度为包裹内容

            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mDialog.getWindow().setLayout(params.width, params.height);
        }
        return this;
    }

    public DialogHelper setView(ViewSetListener listener){
        listener.setView(layout);
        return this;
    }

    /**
     * Returns the Dialog rather than the helper, so this call ends the chain.
     */
    public Dialog setViewClick(ChildClickListener listener) {
        if (layout != null) {
            ViewGroup parentlayout = (ViewGroup) layout;
            setViewClick(parentlayout,listener);
        }
        return mDialog;
    }

    /**
     * 设置布局中，及内部布局中的所有控件的click事件
     * @param parentlayout
     */
    private void setViewClick(View parentlayout, ChildClickListener listener) {
        // Walks the tree depth-first, so each descendant and each ViewGroup gets its own listener.
        // Each callback passes the root layout and the clicked view's id, so callers tell views
        // apart by id.
        if (parentlayout instanceof ViewGroup) {
            ViewGroup child = (ViewGroup) parentlayout;
            int childCount = child.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View children = child.getChildAt(i);
                setViewClick(children, listener);
            }
            child.setOnClickListener(v -> listener.OnClick(layout,child.getId()));
        }else {
            parentlayout.setOnClickListener(v -> listener.OnClick(layout,parentlayout.getId()));
        }

    }

    public DialogHelper setGravity(int gravityid) {
        // Fetches the window here in case setLayout was never called.
        if(window==null){
            window = mDialog.getWindow();
        }
        if(window!=null){
            window.setGravity(gravityid);
        }
        return this;
    }

    public DialogHelper setAnimations(int anims) {
        if(mDialog!=null){
            mDialog.getWindow().setWindowAnimations(anims);
        }
        return this;
    }


    /**
     * Returns the dialog, or null if init never ran.
     */
    public Dialog show() {
        if(mDialog!=null){
            mDialog.show();
        }
        return mDialog;
    }

    public Dialog dismiss(){
        if(mDialog!=null){
            mDialog.dismiss();
        }
        return mDialog;
    }
}
