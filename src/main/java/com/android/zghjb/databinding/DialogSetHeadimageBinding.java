/*
 * Binds the head-image dialog layout, exposing two image views and two row containers under a
 * LinearLayout root. Both inflate paths end in bind, which finds the four children in order and
 * throws, naming the first one missing.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

/**
 * A view binding for the layout file "dialog_set_headimage.xml"
 */
public final class DialogSetHeadimageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageCamera;

    @NonNull
    public final ImageView imageFile;

    @NonNull
    public final LinearLayout layoutCamera;

    @NonNull
    public final LinearLayout layoutFile;

    private DialogSetHeadimageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCamera,
            @NonNull ImageView imageFile, @NonNull LinearLayout layoutCamera,
            @NonNull LinearLayout layoutFile) {
        this.rootView = rootView;
        this.imageCamera = imageCamera;
        this.imageFile = imageFile;
        this.layoutCamera = layoutCamera;
        this.layoutFile = layoutFile;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSetHeadimageBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate, so the returned root has no parent until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSetHeadimageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than parent, which bind
        // needs. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_set_headimage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSetHeadimageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The images are looked up before the rows, so the error names ids in this order. For
            // example, a layout lacking both image_file and layout_camera reports image_file.
            id = R.id.image_camera;
            ImageView imageCamera = rootView.findViewById(id);
            if (imageCamera == null) {
                break missingId;
            }

            id = R.id.image_file;
            ImageView imageFile = rootView.findViewById(id);
            if (imageFile == null) {
                break missingId;
            }

            id = R.id.layout_camera;
            LinearLayout layoutCamera = rootView.findViewById(id);
            if (layoutCamera == null) {
                break missingId;
            }

            id = R.id.layout_file;
            LinearLayout layoutFile = rootView.findViewById(id);
            if (layoutFile == null) {
                break missingId;
            }

            // The root cast comes last, so ClassCastException for a non-LinearLayout root appears
            // only once all four children exist.
            return new DialogSetHeadimageBinding((LinearLayout) rootView, imageCamera, imageFile,
                    layoutCamera, layoutFile);
        }
        // getResourceName throws Resources.NotFoundException if id is unknown to these resources,
        // replacing the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
