/*
 * Butter Knife binding for NewsDetailsActivityTest. The constructor first runs the
 * WebAndCommentBaseActivity binding, then looks up eight more views in the given view and stores
 * each one in a field of the target. unbind clears the same eight fields after the base unbind has
 * run. Bind and unbind must cover the same set of fields, or a view reference is kept after
 * unbinding.
 */
package com.android.zghjb.home.view;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.android.zghjb.R;
import com.android.zghjb.base.WebAndCommentBaseActivity_ViewBinding;

public class NewsDetailsActivityTest_ViewBinding<T extends NewsDetailsActivityTest> extends WebAndCommentBaseActivity_ViewBinding<T> {

    public NewsDetailsActivityTest_ViewBinding(T target, View view) {
        // The base binding runs first, so its views are in place before this class adds its own.
        super(target, view);

        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class. The quoted string names the field in that error.
        target.mImageBack = Utils.findRequiredViewAsType(view, R.id.image_back, "field 'mImageBack'", ImageView.class);
        target.mImageA = Utils.findRequiredViewAsType(view, R.id.image_a, "field 'mImageA'", ImageView.class);

        target.mLinearSearch = Utils.findRequiredViewAsType(view, R.id.linear_search, "field 'mLinearSearch'", LinearLayout.class);
        target.mImageDate = Utils.findRequiredViewAsType(view, R.id.image_date, "field 'mImageDate'", ImageView.class);


        target.mImageCamera = Utils.findRequiredViewAsType(view, R.id.image_camera, "field 'mImageCamera'", TextView.class);
        target.mImageOk = Utils.findRequiredViewAsType(view, R.id.image_ok, "field 'mImageOk'", ImageView.class);

        // layout_firstshow is bound as the ViewStub itself, not as the layout it would inflate.
        target.mLayoutFirstShow = Utils.findRequiredViewAsType(view, R.id.layout_firstshow, "field 'mLayoutFirstShow'", ViewStub.class);
        target.mFrameVideo = Utils.findRequiredViewAsType(view, R.id.frame_video, "field 'mFrameVideo'", FrameLayout.class);

    }

    @Override
    public void unbind() {
        // The target is read into a local before the base unbind runs, so the clearing below does
        // not depend on what that call does to this.target.
        NewsDetailsActivityTest target = this.target;
        super.unbind();
        target.mImageBack = null;
        target.mImageA = null;
        target.mLinearSearch = null;
        target.mImageDate = null;
        target.mImageCamera = null;
        target.mImageOk = null;

        target.mLayoutFirstShow = null;
        target.mFrameVideo = null;
    }
}
