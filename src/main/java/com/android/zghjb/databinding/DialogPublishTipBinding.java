/*
 * Binds the publish tip dialog, a RelativeLayout root with a title and a content text view. Both
 * inflate methods feed bind, which checks text_content and then text_title and returns a binding
 * only when both are present.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

/**
 * A view binding for the layout file "dialog_publish_tip.xml"
 */
public final class DialogPublishTipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView textTitle;

    private DialogPublishTipBinding(@NonNull RelativeLayout rootView, @NonNull TextView textContent,
            @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.textContent = textContent;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPublishTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller adds getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPublishTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False here makes inflate return the layout root rather than parent, so bind can cast it.
        // An attachToParent of true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_publish_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPublishTipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // text_content is looked up before text_title, so when both are absent the message
            // names text_content.
            id = R.id.text_content;
            TextView textContent = rootView.findViewById(id);
            if (textContent == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            // The root cast follows both lookups and throws ClassCastException if the layout root
            // is not a RelativeLayout.
            return new DialogPublishTipBinding((RelativeLayout) rootView, textContent, textTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
