/*
 * Builds a centered confirm/cancel prompt with chainable setters. newInstance creates the dialog
 * and shows it at once. Callers then chain the text and listener setters and finish with build,
 * which copies the stored texts onto the views that setCustomView looked up. Each button hands the
 * dialog to its listener if one is set; otherwise it simply dismisses. Because build writes to
 * those looked-up views, it must run after setCustomView has done its lookup.
 */
package com.android.zghjb.home.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.android.zghjb.R;
import com.android.zghjb.base.BaseDialog;

public class TipDialog extends BaseDialog {
    /**
     * These texts are held until build copies them to the views. A null or empty value leaves the
     * layout's own text in place.
     */
    String mTitle;
    String mContent;
    String mConfirmText;
    String mCancelText;

    /**
     * Kept so that build can check whether an Activity host is finishing before it shows the
     * dialog.
     */
    Context context;

    /**
     * When a listener is null, the matching button just dismisses the dialog.
     */
    public OnConfirmListener mOnConfirmListener;
    public OnCancelListener mOnCancelListener;

    private TextView tv_title;
    private TextView tv_cancel;
    private TextView tv_confirm;
    private TextView tv_content;

    private TipDialog(Context context) {
        super(context);
        getWindow().setGravity(Gravity.CENTER);
        this.context = context;
    }

    /**
     * This shows the dialog at once and returns it. Every setter returns the dialog it was called
     * on.
     */
    public static TipDialog newInstance(Context context) {
        TipDialog tipDialog = new TipDialog(context);
        tipDialog.show();
        return tipDialog;
    }

    @Override
    protected void setCustomView() {
        setContentView(R.layout.dialog_tip);
        tv_title = findViewById(R.id.tv_title);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_content = findViewById(R.id.tv_content);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCancelListener != null) {
                    // A listener receives this dialog, and the dialog is not
                    // dismissed for it, so the listener must dismiss it itself. Without a
                    // listener, the click just dismisses.
                    mOnCancelListener.onCancel(TipDialog.this);
                } else {
                    dismiss();
                }
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnConfirmListener != null) {
                    mOnConfirmListener.onConfirm(TipDialog.this);
                } else {
                    dismiss();
                }
            }

        });
    }

    public TipDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public TipDialog setContent(String content) {
        mContent = content;
        return this;
    }

    public TipDialog setConfirmText(String confirmText) {
        mConfirmText = confirmText;
        return this;
    }

    public TipDialog setCancelText(String cancelText) {
        mCancelText = cancelText;
        return this;
    }

    public TipDialog setOnConfirmListener(OnConfirmListener onConfirmListener) {
        mOnConfirmListener = onConfirmListener;
        return this;
    }

    public TipDialog setOnCancelListener(OnCancelListener onCancelListener) {
        mOnCancelListener = onCancelListener;
        return this;
    }


    /**
     * Only non-empty texts are applied, so setTitle("") keeps the layout's default title. The
     * dialog is then shown again only when the context is an Activity that is not finishing. With
     * a non-Activity context, build shows nothing, and visibility rests on the show call in
     * newInstance.
     */
    public void build() {
        if (!TextUtils.isEmpty(mTitle)) {
            tv_title.setText(mTitle);
        }
        if (!TextUtils.isEmpty(mContent)) {
            tv_content.setText(mContent);
        }
        if (!TextUtils.isEmpty(mConfirmText)) {
            tv_confirm.setText(mConfirmText);
        }
        if (!TextUtils.isEmpty(mCancelText)) {
            tv_cancel.setText(mCancelText);
        }
        if (context instanceof Activity) {
            //判断activity是否finishing
            if (!((Activity) context).isFinishing()) {
                show();
            }
        }
    }

    /**
     * Implementations receive the dialog so they can dismiss it themselves.
     */
    public interface OnCancelListener {
        void onCancel(TipDialog dialog);
    }

    public interface OnConfirmListener {
        void onConfirm(TipDialog dialog);
    }
}
