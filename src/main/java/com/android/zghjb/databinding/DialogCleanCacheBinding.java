/*
 * Binds the clean-cache dialog layout, exposing two text views and a content text view from a
 * LinearLayout root. Either inflate path ends in bind, which resolves the three ids in order. It
 * throws a NullPointerException naming the first absent id instead of returning a partly filled
 * binding.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

/**
 * A view binding for the layout file "dialog_clean_cache.xml"
 */
public final class DialogCleanCacheBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView textContent;

    private DialogCleanCacheBinding(@NonNull LinearLayout rootView, @NonNull TextView text1,
            @NonNull TextView text2, @NonNull TextView textContent) {
        this.rootView = rootView;
        this.text1 = text1;
        this.text2 = text2;
        this.textContent = textContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCleanCacheBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate, so the caller must place getRoot() in a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCleanCacheBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, which bind casts to
        // LinearLayout. Attaching is done by addView instead and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_clean_cache, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCleanCacheBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text_1;
            TextView text1 = rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text_2;
            TextView text2 = rootView.findViewById(id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text_content;
            TextView textContent = rootView.findViewById(id);
            if (textContent == null) {
                break missingId;
            }

            // The cast runs only after all three lookups succeed, so a wrong root type surfaces as
            // ClassCastException here, not as a missing-id error.
            return new DialogCleanCacheBinding((LinearLayout) rootView, text1, text2, textContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
