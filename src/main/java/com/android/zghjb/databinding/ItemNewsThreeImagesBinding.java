/*
 * Holds seventeen public typed view references plus the private root for the
 * item_news_three_images layout. inflate builds the tree and hands its root to bind. bind checks
 * each required child by id in a fixed order and throws on the first one missing. The root itself
 * doubles as layoutItemNormal, so that field is never looked up. Several fields use custom view
 * classes from two packages, and the XML must declare exactly those classes for the typed
 * assignments to succeed.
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
import com.android.zghjb.widget.CustomFourCornerRoundImageView;
import com.android.zghjb.widget.SelfadaptionImageView;

import vellavio.android.com.depends.widget.RatioFrameLayout;

public final class ItemNewsThreeImagesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout contai;

    /**
     * image1 to image3 share the CustomFourCornerRoundImageView type. The image_1, image_2 and
     * image_3 elements must each declare that class or a subclass, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final CustomFourCornerRoundImageView image1;

    @NonNull
    public final CustomFourCornerRoundImageView image2;

    @NonNull
    public final CustomFourCornerRoundImageView image3;

    @NonNull
    public final ImageView imageBig;

    /**
     * Typed as the imported com.android.zghjb.widget class. ItemNewsVideoBannerBinding uses a
     * different class with the same simple name, so the two fields are not interchangeable.
     */
    @NonNull
    public final SelfadaptionImageView imageLeft;

    @NonNull
    public final SelfadaptionImageView imageRight;

    @NonNull
    public final RatioFrameLayout layoutBigimg;

    /**
     * Same object as rootView. bind assigns it from the cast root instead of looking up an id, so
     * this field can never trigger the missing-view exception.
     */
    @NonNull
    public final LinearLayout layoutItemNormal;

    @NonNull
    public final FrameLayout layoutLeft;

    @NonNull
    public final FrameLayout layoutRight;

    @NonNull
    public final LinearLayout layoutThreeimg;

    @NonNull
    public final TextView textNum;

    @NonNull
    public final TextView textSource;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textTitle;

    /**
     * Plain View type, so any class declared for view_bottom is accepted.
     */
    @NonNull
    public final View viewBottom;

    private ItemNewsThreeImagesBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout contai,
            @NonNull CustomFourCornerRoundImageView image1, @NonNull CustomFourCornerRoundImageView image2,
            @NonNull CustomFourCornerRoundImageView image3, @NonNull ImageView imageBig,
            @NonNull SelfadaptionImageView imageLeft, @NonNull SelfadaptionImageView imageRight,
            @NonNull RatioFrameLayout layoutBigimg, @NonNull LinearLayout layoutItemNormal,
            @NonNull FrameLayout layoutLeft, @NonNull FrameLayout layoutRight,
            @NonNull LinearLayout layoutThreeimg, @NonNull TextView textNum, @NonNull TextView textSource,
            @NonNull TextView textTime, @NonNull TextView textTitle, @NonNull View viewBottom) {
        this.rootView = rootView;
        this.contai = contai;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.imageBig = imageBig;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.layoutBigimg = layoutBigimg;
        this.layoutItemNormal = layoutItemNormal;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.layoutThreeimg = layoutThreeimg;
        this.textNum = textNum;
        this.textSource = textSource;
        this.textTime = textTime;
        this.textTitle = textTitle;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsThreeImagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsThreeImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is created against parent so its layout params resolve, but it is attached only
        // by the explicit addView. attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_news_three_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsThreeImagesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.contai;
            // findViewById searches the root and its descendants, and the result is cast to the
            // declared type on assignment. A child of the wrong class fails here with
            // ClassCastException rather than the NullPointerException at the end.
            RelativeLayout contai = rootView.findViewById(id);
            if (contai == null) {
                break missingId;
            }

            id = R.id.image_1;
            CustomFourCornerRoundImageView image1 = rootView.findViewById(id);
            if (image1 == null) {
                break missingId;
            }

            id = R.id.image_2;
            CustomFourCornerRoundImageView image2 = rootView.findViewById(id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image_3;
            CustomFourCornerRoundImageView image3 = rootView.findViewById(id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.image_big;
            ImageView imageBig = rootView.findViewById(id);
            if (imageBig == null) {
                break missingId;
            }

            id = R.id.image_left;
            // This is the com.android.zghjb.widget SelfadaptionImageView, not the same-named class
            // in vellavio.android.com.depends.widget. The layout must declare this one.
            SelfadaptionImageView imageLeft = rootView.findViewById(id);
            if (imageLeft == null) {
                break missingId;
            }

            id = R.id.image_right;
            SelfadaptionImageView imageRight = rootView.findViewById(id);
            if (imageRight == null) {
                break missingId;
            }

            id = R.id.layout_bigimg;
            // RatioFrameLayout comes from vellavio.android.com.depends.widget, so the layout must use
            // that class here.
            RatioFrameLayout layoutBigimg = rootView.findViewById(id);
            if (layoutBigimg == null) {
                break missingId;
            }

            // This cast runs midway through the lookups. A root that is not a LinearLayout throws
            // ClassCastException before layout_left and the later ids are checked, even if one of
            // them is missing.
            LinearLayout layoutItemNormal = (LinearLayout) rootView;

            id = R.id.layout_left;
            FrameLayout layoutLeft = rootView.findViewById(id);
            if (layoutLeft == null) {
                break missingId;
            }

            id = R.id.layout_right;
            FrameLayout layoutRight = rootView.findViewById(id);
            if (layoutRight == null) {
                break missingId;
            }

            id = R.id.layout_threeimg;
            LinearLayout layoutThreeimg = rootView.findViewById(id);
            if (layoutThreeimg == null) {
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

            id = R.id.view_bottom;
            View viewBottom = rootView.findViewById(id);
            if (viewBottom == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. The root goes in twice, as
            // rootView and as layoutItemNormal, so getRoot and layoutItemNormal return the same
            // view. Swapping two same-typed arguments, such as image1 and image2, would still
            // compile but bind the wrong views.
            return new ItemNewsThreeImagesBinding((LinearLayout) rootView, contai, image1, image2, image3, imageBig,
                    imageLeft, imageRight, layoutBigimg, layoutItemNormal, layoutLeft, layoutRight, layoutThreeimg,
                    textNum, textSource, textTime, textTitle, viewBottom);
        }
        // Example: if contai through layout_threeimg are present but text_num is absent, id is
        // R.id.text_num. The message then ends with that id's full resource name, and text_source
        // onward are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
