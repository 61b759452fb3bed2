/*
 * Binds the comment title bar: a header row that is the layout root itself, plus left and right
 * buttons and a title, all typeface text views. Callers inflate through either inflate method or
 * pass an existing root to bind. bind checks the three child ids in turn and builds the binding
 * only when all are found, otherwise throwing with the missing id's name.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;
import com.android.zghjb.widget.TypefaceTextView;

/**
 * A view binding for the layout file "comment_view_title.xml"
 */
public final class CommentViewTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The capitalised name is kept as is. The field holds the root view, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout CommentHeader;

    @NonNull
    public final TypefaceTextView commentBtnLeft;

    @NonNull
    public final TypefaceTextView commentBtnRight;

    @NonNull
    public final TypefaceTextView commentTitleText;

    private CommentViewTitleBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout CommentHeader, @NonNull TypefaceTextView commentBtnLeft,
            @NonNull TypefaceTextView commentBtnRight, @NonNull TypefaceTextView commentTitleText) {
        this.rootView = rootView;
        this.CommentHeader = CommentHeader;
        this.commentBtnLeft = commentBtnLeft;
        this.commentBtnRight = commentBtnRight;
        this.commentTitleText = commentTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the inflated root has no parent-derived layout params until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentViewTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.comment_view_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentViewTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The header is the root cast to LinearLayout, not a lookup, so it cannot take the
            // missing-id path. id is first assigned on the next line, which is why no break can
            // come before it.
            LinearLayout CommentHeader = (LinearLayout) rootView;

            id = R.id.comment_btn_left;
            TypefaceTextView commentBtnLeft = rootView.findViewById(id);
            if (commentBtnLeft == null) {
                break missingId;
            }

            id = R.id.comment_btn_right;
            TypefaceTextView commentBtnRight = rootView.findViewById(id);
            if (commentBtnRight == null) {
                break missingId;
            }

            id = R.id.comment_title_text;
            TypefaceTextView commentTitleText = rootView.findViewById(id);
            if (commentTitleText == null) {
                break missingId;
            }

            return new CommentViewTitleBinding((LinearLayout) rootView, CommentHeader,
                    commentBtnLeft, commentBtnRight, commentTitleText);
        }
        // For example, if comment_btn_right is absent, the left button has already been found, id
        // holds comment_btn_right, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
