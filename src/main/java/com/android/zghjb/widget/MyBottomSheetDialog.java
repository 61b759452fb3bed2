/*
 * The Builder creates the dialog in its constructor, sets its content and makes the window resize
 * for the keyboard. show must run after that. It opens the dialog, then waits one layout pass to
 * read the sheet's real height.
 */
package com.android.zghjb.widget;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 底部弹出的评论输入框。
 */
public class MyBottomSheetDialog extends BottomSheetDialog {

    public MyBottomSheetDialog(Context context) {
        super(context);
    }

    /**
     * Holds one dialog made from content; root is the sheet layout inside content, whose full
     * height is shown at once when the dialog opens.
     */
    public static class Builder {
        private final MyBottomSheetDialog mDialog;
        private final LinearLayout mRoot;

        public Builder(Context context, View content, LinearLayout root) {
            mRoot = root;
            mDialog = new MyBottomSheetDialog(context);
            mDialog.setContentView(content);
            Window window = mDialog.getWindow();
            // getWindow may return null, so the soft input mode is set only when a window exists.
            if (window != null) {
                // 输入法弹出时输入框随之上移
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }

        public void show() {
            mDialog.show();
            // Posting waits until root has been laid out; read any earlier, its height would still
            // be 0.
            mRoot.post(() -> {
                BottomSheetBehavior<?> behavior = mDialog.getBehavior();
                // A peek height equal to the whole sheet, plus the expanded state, keeps the sheet
                // from stopping half-way.
                behavior.setPeekHeight(mRoot.getHeight());
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            });
        }

        public void dismiss() {
            mDialog.dismiss();
        }
    }
}
