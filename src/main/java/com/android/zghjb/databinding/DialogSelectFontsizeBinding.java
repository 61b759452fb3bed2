/*
 * Binds the font-size selection dialog: four radio buttons, the radio group and an OK label under
 * a LinearLayout root. Either inflate method builds the tree and calls bind. bind resolves the six
 * ids in a fixed order and builds the binding only when each is found, otherwise throwing with the
 * name of the first missing one. The group and the buttons are exposed as separate fields.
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
 * A view binding for the layout file "dialog_select_fontsize.xml"
 */
public final class DialogSelectFontsizeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final RadioButton radioButton3;

    @NonNull
    public final RadioButton radioButton4;

    /**
     * Held apart from the four buttons. bind finds each independently through the root, so the
     * binding succeeds even if the buttons are not direct children of this group.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView textOk;

    private DialogSelectFontsizeBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
            @NonNull RadioButton radioButton3, @NonNull RadioButton radioButton4,
            @NonNull RadioGroup radioGroup, @NonNull TextView textOk) {
        this.rootView = rootView;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioGroup = radioGroup;
        this.textOk = textOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectFontsizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent and nothing attached, so the caller places the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectFontsizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root, which bind casts to
        // LinearLayout. addView afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_select_fontsize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectFontsizeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The buttons are searched before the group, so a layout missing both radioButton2 and
            // radio_group reports radioButton2.
            id = R.id.radioButton1;
            RadioButton radioButton1 = rootView.findViewById(id);
            if (radioButton1 == null) {
                break missingId;
            }

            id = R.id.radioButton2;
            RadioButton radioButton2 = rootView.findViewById(id);
            if (radioButton2 == null) {
                break missingId;
            }

            id = R.id.radioButton3;
            RadioButton radioButton3 = rootView.findViewById(id);
            if (radioButton3 == null) {
                break missingId;
            }

            id = R.id.radioButton4;
            RadioButton radioButton4 = rootView.findViewById(id);
            if (radioButton4 == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.text_ok;
            TextView textOk = rootView.findViewById(id);
            if (textOk == null) {
                break missingId;
            }

            // Reached once all six lookups are non-null. The root cast throws ClassCastException
            // if the layout root is not a LinearLayout.
            return new DialogSelectFontsizeBinding((LinearLayout) rootView, radioButton1, radioButton2,
                    radioButton3, radioButton4, radioGroup, textOk);
        }
        // id holds the last id searched when the block broke out, and getResourceName converts it
        // to the resource's full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
