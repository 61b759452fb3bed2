/*
 * Gives typed access to the views of the item_news_video_banner layout, whose root is a
 * RelativeLayout. inflate builds the tree and bind resolves the children by id. bind stops at the
 * first absent child with a NullPointerException that names it. The root is reused as
 * layoutItemVideo instead of being looked up, leaving seven id lookups in all.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

import vellavio.android.com.depends.widget.SelfadaptionImageView;

public final class ItemNewsVideoBannerBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to RelativeLayout, so the layout's root must
     * be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SelfadaptionImageView imageContent;

    @NonNull
    public final RelativeLayout infoLayout;

    @NonNull
    public final ImageView ivHj;

    @NonNull
    public final ImageView ivPlay;

    /**
     * Same object as rootView and getRoot. bind assigns it from the root with no id lookup.
     */
    @NonNull
    public final RelativeLayout layoutItemVideo;

    @NonNull
    public final RelativeLayout playerLayout;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textTitle;

    private ItemNewsVideoBannerBinding(@NonNull RelativeLayout rootView,
            @NonNull SelfadaptionImageView imageContent, @NonNull RelativeLayout infoLayout,
            @NonNull ImageView ivHj, @NonNull ImageView ivPlay, @NonNull RelativeLayout layoutItemVideo,
            @NonNull RelativeLayout playerLayout, @NonNull TextView textTime, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.imageContent = imageContent;
        this.infoLayout = infoLayout;
        this.ivHj = ivHj;
        this.ivPlay = ivPlay;
        this.layoutItemVideo = layoutItemVideo;
        this.playerLayout = playerLayout;
        this.textTime = textTime;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build the root's layout params. The view is added to
        // parent only by the addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_news_video_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsVideoBannerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.image_content;
            // This SelfadaptionImageView is the vellavio.android.com.depends.widget class. A layout
            // declaring the com.android.zghjb.widget one throws ClassCastException here.
            SelfadaptionImageView imageContent = rootView.findViewById(id);
            if (imageContent == null) {
                break missingId;
            }

            id = R.id.info_layout;
            // info_layout is typed RelativeLayout here, while ItemNewsVideoBinding reads the same
            // id as LinearLayout. Each layout file must declare the class its own binding expects,
            // or the assignment throws ClassCastException.
            RelativeLayout infoLayout = rootView.findViewById(id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.iv_hj;
            ImageView ivHj = rootView.findViewById(id);
            if (ivHj == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = rootView.findViewById(id);
            if (ivPlay == null) {
                break missingId;
            }

            // This cast runs after four lookups. A root of another class fails here with
            // ClassCastException, even when player_layout or the text views are missing.
            RelativeLayout layoutItemVideo = (RelativeLayout) rootView;

            id = R.id.player_layout;
            RelativeLayout playerLayout = rootView.findViewById(id);
            if (playerLayout == null) {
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

            // Casting rootView again for the first argument cannot fail, since the same cast
            // already passed for layoutItemVideo.
            return new ItemNewsVideoBannerBinding((RelativeLayout) rootView, imageContent, infoLayout, ivHj,
                    ivPlay, layoutItemVideo, playerLayout, textTime, textTitle);
        }
        // For example, a layout that has image_content, info_layout and iv_play but lacks iv_hj
        // reports iv_hj, and the ids after it are not checked at all.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
