/*
 * Holds typed references to the item_news_video layout: nineteen public fields, one of them the
 * CustomJzvdStd view, plus the private RelativeLayout root. inflate builds the tree and passes its
 * root to bind. bind performs eighteen id lookups in a fixed order, because layoutItemVideo is the
 * root itself and is never looked up. The first absent id ends the lookups with a
 * NullPointerException naming it. All fields are final and assigned once in the private
 * constructor.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;
import com.android.zghjb.home.Video.CustomJzvdStd;

public final class ItemNewsVideoBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to RelativeLayout, so the layout's root must
     * be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * LinearLayout here, while ItemNewsVideoBannerBinding reads the info_layout id as
     * RelativeLayout. Each layout must declare the class its own binding expects.
     */
    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final ImageView ivPraise;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout layoutComment;

    @NonNull
    public final RelativeLayout layoutContentVideo;

    /**
     * Same object as rootView. bind assigns it from the root, not from an id lookup.
     */
    @NonNull
    public final RelativeLayout layoutItemVideo;

    @NonNull
    public final LinearLayout layoutPraise;

    @NonNull
    public final LinearLayout layoutShare;

    @NonNull
    public final LinearLayout linearCommentsharepraise;

    /**
     * The player_video element must be a CustomJzvdStd or a subclass of it, or the typed
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CustomJzvdStd playerVideo;

    @NonNull
    public final TextView textNum;

    @NonNull
    public final TextView textSource;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textTitle;

    /**
     * tvCommentNum, tvPraiseNum and tvShareNum share a type. Only their position in the
     * constructor call keeps each one tied to its own id.
     */
    @NonNull
    public final TextView tvCommentNum;

    @NonNull
    public final TextView tvPraiseNum;

    @NonNull
    public final TextView tvShareNum;

    /**
     * Plain View type, so any class declared for view_bottom is accepted.
     */
    @NonNull
    public final View viewBottom;

    private ItemNewsVideoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout infoLayout,
            @NonNull ImageView ivComment, @NonNull ImageView ivPraise, @NonNull ImageView ivShare,
            @NonNull LinearLayout layoutComment, @NonNull RelativeLayout layoutContentVideo,
            @NonNull RelativeLayout layoutItemVideo, @NonNull LinearLayout layoutPraise,
            @NonNull LinearLayout layoutShare, @NonNull LinearLayout linearCommentsharepraise,
            @NonNull CustomJzvdStd playerVideo, @NonNull TextView textNum, @NonNull TextView textSource,
            @NonNull TextView textTime, @NonNull TextView textTitle, @NonNull TextView tvCommentNum,
            @NonNull TextView tvPraiseNum, @NonNull TextView tvShareNum, @NonNull View viewBottom) {
        this.rootView = rootView;
        this.infoLayout = infoLayout;
        this.ivComment = ivComment;
        this.ivPraise = ivPraise;
        this.ivShare = ivShare;
        this.layoutComment = layoutComment;
        this.layoutContentVideo = layoutContentVideo;
        this.layoutItemVideo = layoutItemVideo;
        this.layoutPraise = layoutPraise;
        this.layoutShare = layoutShare;
        this.linearCommentsharepraise = linearCommentsharepraise;
        this.playerVideo = playerVideo;
        this.textNum = textNum;
        this.textSource = textSource;
        this.textTime = textTime;
        this.textTitle = textTitle;
        this.tvCommentNum = tvCommentNum;
        this.tvPraiseNum = tvPraiseNum;
        this.tvShareNum = tvShareNum;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is passed as false so the inflater only builds layout params from parent. The
        // explicit addView below does the attaching, and it needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_news_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsVideoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.info_layout;
            // Every id is searched in the whole tree under rootView. If an id occurs more than
            // once, the field gets whichever match findViewById returns.
            LinearLayout infoLayout = rootView.findViewById(id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.iv_comment;
            ImageView ivComment = rootView.findViewById(id);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.iv_praise;
            ImageView ivPraise = rootView.findViewById(id);
            if (ivPraise == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = rootView.findViewById(id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.layout_comment;
            LinearLayout layoutComment = rootView.findViewById(id);
            if (layoutComment == null) {
                break missingId;
            }

            id = R.id.layout_content_video;
            RelativeLayout layoutContentVideo = rootView.findViewById(id);
            if (layoutContentVideo == null) {
                break missingId;
            }

            // The root cast happens after six lookups. A root of another class throws
            // ClassCastException here before layout_praise and the later ids are checked.
            RelativeLayout layoutItemVideo = (RelativeLayout) rootView;

            id = R.id.layout_praise;
            LinearLayout layoutPraise = rootView.findViewById(id);
            if (layoutPraise == null) {
                break missingId;
            }

            id = R.id.layout_share;
            LinearLayout layoutShare = rootView.findViewById(id);
            if (layoutShare == null) {
                break missingId;
            }

            id = R.id.linear_commentsharepraise;
            LinearLayout linearCommentsharepraise = rootView.findViewById(id);
            if (linearCommentsharepraise == null) {
                break missingId;
            }

            id = R.id.player_video;
            CustomJzvdStd playerVideo = rootView.findViewById(id);
            if (playerVideo == null) {
                break missingId;
            }

            id = R.id.text_num;
            TextView textNum = rootView.findViewById(id);
            if (textNum == null) {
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

            id = R.id.tv_comment_num;
            TextView tvCommentNum = rootView.findViewById(id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_praise_num;
            TextView tvPraiseNum = rootView.findViewById(id);
            if (tvPraiseNum == null) {
                break missingId;
            }

            id = R.id.tv_share_num;
            TextView tvShareNum = rootView.findViewById(id);
            if (tvShareNum == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = rootView.findViewById(id);
            if (viewBottom == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, which is alphabetical by field.
            // Swapping two same-typed views, such as tvPraiseNum and tvShareNum, would compile but
            // bind the wrong views.
            return new ItemNewsVideoBinding((RelativeLayout) rootView, infoLayout, ivComment, ivPraise, ivShare,
                    layoutComment, layoutContentVideo, layoutItemVideo, layoutPraise, layoutShare,
                    linearCommentsharepraise, playerVideo, textNum, textSource, textTime, textTitle, tvCommentNum,
                    tvPraiseNum, tvShareNum, viewBottom);
        }
        // Example: if everything through text_title exists but tv_comment_num is absent, id is
        // R.id.tv_comment_num. The message names it, and tv_praise_num, tv_share_num and
        // view_bottom are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
