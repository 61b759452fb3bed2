/*
 * Holds typed references to the views of the item_news_specials layout, so callers do not repeat
 * id lookups. Either inflate overload builds the view tree and passes its root to bind. bind looks
 * up each of the eight required children by id, in a fixed order, and builds the holder only when
 * every one is found. Otherwise it throws, naming the first id that is absent. All references are
 * final and set once in the private constructor, so a holder always matches the tree it was bound
 * from.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class ItemNewsSpecialsBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts the passed view to LinearLayout, so
     * the layout's root must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout containers;

    @NonNull
    public final ImageView image;

    @NonNull
    public final FrameLayout layoutImage;

    @NonNull
    public final TextView textSource;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView tvNewsItemType;

    /**
     * Declared as plain View, so the view_bottom element may be of any view class.
     */
    @NonNull
    public final View viewBottom;

    private ItemNewsSpecialsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containers,
            @NonNull ImageView image, @NonNull FrameLayout layoutImage, @NonNull TextView textSource,
            @NonNull TextView textTime, @NonNull TextView textTitle, @NonNull TextView tvNewsItemType,
            @NonNull View viewBottom) {
        this.rootView = rootView;
        this.containers = containers;
        this.image = image;
        this.layoutImage = layoutImage;
        this.textSource = textSource;
        this.textTime = textTime;
        this.textTitle = textTitle;
        this.tvNewsItemType = tvNewsItemType;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsSpecialsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsSpecialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the inflater build the root's layout params from
        // parent, while the add is left to the explicit step below. With attachToParent true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_news_specials, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsSpecialsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.containers;
            // findViewById searches rootView and its descendants. The result is cast to
            // LinearLayout on assignment, so a containers element of another class throws
            // ClassCastException here rather than reaching the missing-view path.
            LinearLayout containers = rootView.findViewById(id);
            if (containers == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.layout_image;
            FrameLayout layoutImage = rootView.findViewById(id);
            if (layoutImage == null) {
                break missingId;
            }

            id = R.id.text_source;
            TextView textSource = rootView.findViewById(id);
            if (textSource == null) {
                break missingId;
            }

            id = R.id.text_time;
            TextView textTime = rootView.findViewById(id);
            if (textTime == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.tv_news_item_type;
            TextView tvNewsItemType = rootView.findViewById(id);
            if (tvNewsItemType == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = rootView.findViewById(id);
            if (viewBottom == null) {
                break missingId;
            }

            // The root cast is the last step, so a root that is not a LinearLayout passes every
            // lookup and only then fails with ClassCastException.
            return new ItemNewsSpecialsBinding((LinearLayout) rootView, containers, image, layoutImage, textSource,
                    textTime, textTitle, tvNewsItemType, viewBottom);
        }
        // id still holds the value set just before the break. For example, if containers and image
        // are found but layout_image is absent, id is R.id.layout_image and the message ends with
        // that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
