/*
 * Binds the permissions tip dialog: allow and deny buttons, a message and a title under a
 * LinearLayout root. The inflate methods create the tree and pass it to bind. bind finds the four
 * children in order and constructs the binding only when all exist, otherwise throwing with the
 * name of the first missing id.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

/**
 * A view binding for the layout file "dialog_permissions_tip.xml"
 */
public final class DialogPermissionsTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The layout must use Button or a subclass for both button ids, since the typed lookup casts
     * on assignment.
     */
    @NonNull
    public final Button buttonAllow;

    @NonNull
    public final Button buttonDeny;

    @NonNull
    public final TextView dialogMessage;

    @NonNull
    public final TextView dialogTitle;

    private DialogPermissionsTipBinding(@NonNull LinearLayout rootView, @NonNull Button buttonAllow,
            @NonNull Button buttonDeny, @NonNull TextView dialogMessage,
            @NonNull TextView dialogTitle) {
        this.rootView = rootView;
        this.buttonAllow = buttonAllow;
        this.buttonDeny = buttonDeny;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionsTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, so the root comes
        // back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPermissionsTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root for bind. A true
        // attachToParent with a null parent throws NullPointerException on addView.
        View root = inflater.inflate(R.layout.dialog_permissions_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPermissionsTipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.button_allow;
            Button buttonAllow = rootView.findViewById(id);
            if (buttonAllow == null) {
                break missingId;
            }

            id = R.id.button_deny;
            Button buttonDeny = rootView.findViewById(id);
            if (buttonDeny == null) {
                break missingId;
            }

            id = R.id.dialog_message;
            TextView dialogMessage = rootView.findViewById(id);
            if (dialogMessage == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = rootView.findViewById(id);
            if (dialogTitle == null) {
                break missingId;
            }

            return new DialogPermissionsTipBinding((LinearLayout) rootView, buttonAllow, buttonDeny,
                    dialogMessage, dialogTitle);
        }
        // Only the break path reaches here, so id is always the lookup that came back null.
        // getResourceName throws Resources.NotFoundException if that id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
