/*
 * Binds the permission dialog layout: a RelativeLayout root holding two linear containers, title,
 * confirm and cancel labels, and four content lines, of which the first and third are
 * JustifyTextView. Inflating goes through inflate, which defers to bind. bind resolves the nine
 * children in a fixed order and hands them, with the root, to the private constructor. Any absent
 * id stops the lookups and raises a NullPointerException naming that id, so a returned binding has
 * every field set.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

import vellavio.android.com.depends.widget.JustifyTextView;

/**
 * A view binding for the layout file "dialog_permission.xml"
 */
public final class DialogPermissionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final LinearLayout linearA;

    @NonNull
    public final TextView textCancel;

    @NonNull
    public final TextView textConfirm;

    /**
     * Declared as JustifyTextView while its neighbours are plain TextView, so the layout must use
     * that class for this id or the lookup in bind fails with ClassCastException.
     */
    @NonNull
    public final JustifyTextView textContent1;

    @NonNull
    public final TextView textContent2;

    @NonNull
    public final JustifyTextView textContent3;

    @NonNull
    public final TextView textContent4;

    @NonNull
    public final TextView textTitle;

    private DialogPermissionBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout linear,
            @NonNull LinearLayout linearA, @NonNull TextView textCancel, @NonNull TextView textConfirm,
            @NonNull JustifyTextView textContent1, @NonNull TextView textContent2,
            @NonNull JustifyTextView textContent3, @NonNull TextView textContent4,
            @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.linear = linear;
        this.linearA = linearA;
        this.textCancel = textCancel;
        this.textConfirm = textConfirm;
        this.textContent1 = textContent1;
        this.textContent2 = textContent2;
        this.textContent3 = textContent3;
        this.textContent4 = textContent4;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root. Attaching afterwards
        // with addView needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionBinding bind(@NonNull View rootView) {
        int id;
        // The label marks the success block. Every null check breaks out of it to the error path
        // below, with id left at the id just searched.
        missingId: {
            id = R.id.linear;
            LinearLayout linear = rootView.findViewById(id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.linear_a;
            LinearLayout linearA = rootView.findViewById(id);
            if (linearA == null) {
                break missingId;
            }

            id = R.id.text_cancel;
            TextView textCancel = rootView.findViewById(id);
            if (textCancel == null) {
                break missingId;
            }

            id = R.id.text_confirm;
            TextView textConfirm = rootView.findViewById(id);
            if (textConfirm == null) {
                break missingId;
            }

            id = R.id.text_content1;
            // The generic findViewById casts on assignment, so a plain TextView with this id
            // throws ClassCastException here before the null check runs.
            JustifyTextView textContent1 = rootView.findViewById(id);
            if (textContent1 == null) {
                break missingId;
            }

            id = R.id.text_content2;
            TextView textContent2 = rootView.findViewById(id);
            if (textContent2 == null) {
                break missingId;
            }

            id = R.id.text_content3;
            JustifyTextView textContent3 = rootView.findViewById(id);
            if (textContent3 == null) {
                break missingId;
            }

            id = R.id.text_content4;
            TextView textContent4 = rootView.findViewById(id);
            if (textContent4 == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups return non-null. The root cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            return new DialogPermissionBinding((RelativeLayout) rootView, linear, linearA, textCancel,
                    textConfirm, textContent1, textContent2, textContent3, textContent4, textTitle);
        }
        // For example, if text_content3 is missing, the six earlier lookups succeed, id holds
        // text_content3, and the exception message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
