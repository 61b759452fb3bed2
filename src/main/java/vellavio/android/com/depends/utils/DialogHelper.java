/*
 * Builds a Dialog through chained calls on one helper object. init creates the dialog for an
 * Activity, with or without a theme. setLayout inflates the content view with that Activity and
 * sizes the window. setView and setViewClick then hand the inflated view to caller callbacks, and
 * show and dismiss act on the held dialog. setLayout uses the stored Activity and the dialog
 * without null checks, so init must run first, and setLayout must run before setView or
 * setViewClick.
 */
package vellavio.android.com.depends.utils;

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
    private Dialog mDialog;
    private Activity mActivity;

    private View layout;
    private Window window;


    /**
     * A style of 0 selects the one-argument constructor and the default dialog theme; any other
     * value is passed on as the theme resource id.
     */
    public DialogHelper init(Activity mActivity,int style){
        this.mActivity = mActivity;
        if (style == 0) {
            mDialog = new Dialog(mActivity);
        }else{
            mDialog = new Dialog(mActivity,style);
        }
        return this;
    }

    /**
     * Any Context is accepted, but it must be an Activity because setLayout inflates with the
     * stored Activity; otherwise this throws before any dialog is created.
     */
    public DialogHelper init(Context context,int style){
        if(context instanceof Activity) {
            this.mActivity = (Activity)context;
        }else{
            throw new RuntimeException("传入的context必须为activity的context");
        }
        if (style == 0) {
            mDialog = new Dialog(context);
        }else{
            mDialog = new Dialog(context,style);
        }
        return this;
    }
    /**
     * One flag drives both back-key cancelling and cancelling on an outside touch. Before init
     * this does nothing.
     */
    public DialogHelper setCancelable(boolean tag){
        if(mDialog!= null) {
            mDialog.setCancelable(tag);
            mDialog.setCanceledOnTouchOutside(tag);
        }
        return this;
    }

    /**
     * For width, a positive value is pixels, -1 means match parent, and 0 or any other negative
     * means wrap content; height is always wrap content. A forcegray of 1 draws the whole window
     * desaturated.
     */
    public DialogHelper setLayout(int layoutId,int width,int forcegray){
        this.layout = View.inflate(mActivity, layoutId, null);
        mDialog.setContentView(this.layout);
        window = mDialog.getWindow();
        if(window!=null){
            if(forcegray == 1){
                Paint greyPaint = new Paint();
                ColorMatrix cm = new ColorMatrix();
                cm.setSaturation(0);
                ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
                greyPaint.setColorFilter(f);
                // The filter applies to everything drawn into the decor view's hardware layer, so
                // every child of the dialog shows in grey.
                window.getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, greyPaint);
            }
            WindowManager.LayoutParams params = window.getAttributes();
            if(width > 0) {
                params.width = width;
            }else if(width == -1){
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }else{
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            // The params object only carries the chosen sizes; they take effect through setLayout
            // on the window.
            mDialog.getWindow().setLayout(params.width,params.height);
        }
        return this;
    }

    /**
     * The callback receives the view inflated by setLayout, or null if setLayout has not run.
     */
    public DialogHelper setView(ViewSetListener mViewSetListener){
        mViewSetListener.setView(this.layout);
        return this;
    }

    /**
     * This returns the Dialog rather than the helper, so it ends the chain; a missing layout
     * leaves all views without click wiring.
     */
    public Dialog setViewClick(ChildClickListener mViewSetListener){
       if(layout!= null) {
           setViewClick(layout, mViewSetListener);
       }
        return mDialog;
    }
    /**
     * The walk is depth-first, children before their group. Every view in the tree, groups
     * included, gets a new click listener that replaces any earlier one. Each listener reports the
     * root layout and the id of the view that was clicked.
     */
    private void setViewClick(View parent,ChildClickListener mViewSetClickListener) {
        if (parent instanceof ViewGroup) {
            //遍历中的每一个元素
            ViewGroup view = (ViewGroup)parent;
            for (int i = 0; i < view.getChildCount(); i++) {
                View clidView = view.getChildAt(i);
                //如果当前是viewgroup，需要判断下面是否含有viewgroup
                setViewClick(clidView,mViewSetClickListener);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewSetClickListener.OnClick(layout,view.getId());
                }
            });
        }else {
            parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewSetClickListener.OnClick(layout,v.getId());
                }
            });
        }
    }

    /**
     * If setLayout has not run yet, the window is fetched here so gravity can still be set.
     */
    public DialogHelper setGravity(int gravity) {
        if(window == null){
            window = mDialog.getWindow();
        }
        if(window != null){
            window.setGravity(gravity);
        }
        return this;
    }

    public DialogHelper setAnimations(int resId) {
        if(mDialog!= null) {
            mDialog.getWindow().setWindowAnimations(resId);  //添加动画
        }
        return this;
    }


    /**
     * The returned dialog is null if init was never called.
     */
    public Dialog show() {
        if(mDialog!= null) {
            mDialog.show();
        }
        return mDialog;
    }

    public Dialog dismiss() {
        if(mDialog!= null) {
            mDialog.dismiss();
        }
        return mDialog;
    }


    public interface ViewSetListener {
        void setView(View layout);
    }
    public interface ChildClickListener  {
        void OnClick(View Parent,int id);
    }
}
