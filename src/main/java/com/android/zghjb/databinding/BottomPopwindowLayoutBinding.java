/*
 * Wraps the bottom pop-up layout so callers get typed references to its close label, radio group
 * and six radio buttons without repeated lookups. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes an already inflated root straight
 * to bind. bind resolves each view once. The resulting instance holds those references as final
 * fields and never searches the tree again.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

/**
 * A view binding for the layout file "bottom_popwindow_layout.xml"
 */
public final class BottomPopwindowLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same object as contentLinear, because
     * bind casts the root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView closeText;

    @NonNull
    public final LinearLayout contentLinear;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rb1;

    @NonNull
    public final RadioButton rb2;

    @NonNull
    public final RadioButton rb3;

    @NonNull
    public final RadioButton rb4;

    @NonNull
    public final RadioButton rb5;

    @NonNull
    public final RadioButton rb6;

    private BottomPopwindowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView closeText,
            @NonNull LinearLayout contentLinear, @NonNull RadioGroup radioGroup, @NonNull RadioButton rb1,
            @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull RadioButton rb5,
            @NonNull RadioButton rb6) {
        this.rootView = rootView;
        this.closeText = closeText;
        this.contentLinear = contentLinear;
        this.radioGroup = radioGroup;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.rb5 = rb5;
        this.rb6 = rb6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout params from a
        // parent and the caller must add it to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomPopwindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than parent,
        // which bind needs to cast, while parent still supplies layout params. When attachToParent
        // is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.bottom_popwindow_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomPopwindowLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves id at
        // the first view found missing, in the order listed here. findViewById also matches the
        // root itself and any descendant.
        missingId: {
            id = R.id.close_text;
            TextView closeText = rootView.findViewById(id);
            if (closeText == null) {
                break missingId;
            }

            // No lookup happens here because the root is taken as this container, so the cast
            // throws ClassCastException if the layout's root is not a LinearLayout.
            LinearLayout contentLinear = (LinearLayout) rootView;

            id = R.id.radio_group;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rb_1;
            RadioButton rb1 = rootView.findViewById(id);
            if (rb1 == null) {
                break missingId;
            }

            id = R.id.rb_2;
            RadioButton rb2 = rootView.findViewById(id);
            if (rb2 == null) {
                break missingId;
            }

            id = R.id.rb_3;
            RadioButton rb3 = rootView.findViewById(id);
            if (rb3 == null) {
                break missingId;
            }

            id = R.id.rb_4;
            RadioButton rb4 = rootView.findViewById(id);
            if (rb4 == null) {
                break missingId;
            }

            id = R.id.rb_5;
            RadioButton rb5 = rootView.findViewById(id);
            if (rb5 == null) {
                break missingId;
            }

            id = R.id.rb_6;
            RadioButton rb6 = rootView.findViewById(id);
            if (rb6 == null) {
                break missingId;
            }

            return new BottomPopwindowLayoutBinding((LinearLayout) rootView, closeText, contentLinear,
                    radioGroup, rb1, rb2, rb3, rb4, rb5, rb6);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message, so
        // a missing rb_4 is reported by that name rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
