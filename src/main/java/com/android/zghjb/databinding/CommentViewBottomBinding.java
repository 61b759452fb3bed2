/*
 * Binds the bottom comment bar layout, giving typed access to a row container, an edit field and a
 * text view, the last two being the project's typeface widget types. The inflate methods produce
 * the view tree and hand it to bind. bind looks up the three children in a fixed order and either
 * returns a binding holding all of them or throws, naming the first one absent.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;
import com.android.zghjb.widget.TypefaceEditText;
import com.android.zghjb.widget.TypefaceTextView;

/**
 * A view binding for the layout file "comment_view_bottom.xml"
 */
public final class CommentViewBottomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout linearCommentTextview;

    @NonNull
    public final TypefaceEditText setCommentEdittext;

    @NonNull
    public final TypefaceTextView setCommentTextview;

    private CommentViewBottomBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout linearCommentTextview, @NonNull TypefaceEditText setCommentEdittext,
            @NonNull TypefaceTextView setCommentTextview) {
        // rootView is stored only for getRoot. The three children are resolved in bind before
        // construction, so the constructor does no lookups and every field is non-null.
        this.rootView = rootView;
        this.linearCommentTextview = linearCommentTextview;
        this.setCommentEdittext = setCommentEdittext;
        this.setCommentTextview = setCommentTextview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommentViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentViewBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and attaching by hand keeps the returned view the layout root, which
        // bind casts to RelativeLayout. With attachToParent true, a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.comment_view_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentViewBottomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.linear_comment_textview;
            LinearLayout linearCommentTextview = rootView.findViewById(id);
            if (linearCommentTextview == null) {
                break missingId;
            }

            // findViewById is generic, so a view with this id that is not a TypefaceEditText fails
            // with ClassCastException at this assignment rather than at the null check.
            id = R.id.set_comment_edittext;
            TypefaceEditText setCommentEdittext = rootView.findViewById(id);
            if (setCommentEdittext == null) {
                break missingId;
            }

            id = R.id.set_comment_textview;
            TypefaceTextView setCommentTextview = rootView.findViewById(id);
            if (setCommentTextview == null) {
                break missingId;
            }

            return new CommentViewBottomBinding((RelativeLayout) rootView, linearCommentTextview,
                    setCommentEdittext, setCommentTextview);
        }
        // Reached only through a break, with id holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
