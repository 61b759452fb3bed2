/*
 * Wraps the item_photo layout, whose root is a FrameLayout, in five typed view references. The
 * inflate overloads create the tree and delegate to bind. bind looks each child up by id and
 * throws a NullPointerException naming the first one absent. The root itself is cast only when the
 * holder is built.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;
import com.android.zghjb.widget.SelfadaptionImageView;

public final class ItemPhotoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Uses the com.android.zghjb.widget SelfadaptionImageView. The image_photo element must
     * declare that class, not the same-named one in vellavio.android.com.depends.widget, or bind
     * throws ClassCastException.
     */
    @NonNull
    public final SelfadaptionImageView imagePhoto;

    @NonNull
    public final ImageView imageType;

    @NonNull
    public final RelativeLayout layoutClose;

    @NonNull
    public final LinearLayout linearDoc;

    @NonNull
    public final TextView textName;

    private ItemPhotoBinding(@NonNull FrameLayout rootView, @NonNull SelfadaptionImageView imagePhoto,
            @NonNull ImageView imageType, @NonNull RelativeLayout layoutClose,
            @NonNull LinearLayout linearDoc, @NonNull TextView textName) {
        this.rootView = rootView;
        this.imagePhoto = imagePhoto;
        this.imageType = imageType;
        this.layoutClose = layoutClose;
        this.linearDoc = linearDoc;
        this.textName = textName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params during inflation. Attaching is done by the addView
        // below, which throws NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.image_photo;
            SelfadaptionImageView imagePhoto = rootView.findViewById(id);
            if (imagePhoto == null) {
                break missingId;
            }

            id = R.id.image_type;
            ImageView imageType = rootView.findViewById(id);
            if (imageType == null) {
                break missingId;
            }

            id = R.id.layout_close;
            RelativeLayout layoutClose = rootView.findViewById(id);
            if (layoutClose == null) {
                break missingId;
            }

            id = R.id.linear_doc;
            LinearLayout linearDoc = rootView.findViewById(id);
            if (linearDoc == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = rootView.findViewById(id);
            if (textName == null) {
                break missingId;
            }

            // The FrameLayout cast comes after every lookup, so a root of another type surfaces as
            // ClassCastException only once all five children are found.
            return new ItemPhotoBinding((FrameLayout) rootView, imagePhoto, imageType, layoutClose, linearDoc,
                    textName);
        }
        // Example: if image_photo and image_type exist but layout_close does not, the message
        // names layout_close, and linear_doc and text_name are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
