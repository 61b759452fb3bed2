/*
 * Adds NewsDetailsActivity's eight own view fields on top of the base activity's binding. The
 * constructor first lets the superclass bind its fields from the same root view, then looks up
 * each of these fields by ID. unbind works in the opposite order: it nulls this class's fields
 * first and then calls super.unbind. A second call to unbind throws.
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

public class NewsDetailsActivity_ViewBinding extends WebAndCommentBaseActivity_ViewBinding {
  /**
   * Kept separately from whatever target the superclass holds, and set to null by unbind.
   */
  private NewsDetailsActivity target;

  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
    // The decor view holds the whole window, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target, View source) {
    // Must run before the lookups below, and uses the same source for the base class's views.
    super(target, source);

    this.target = target;

    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'mImageBack'", ImageView.class);
    target.mImageA = Utils.findRequiredViewAsType(source, R.id.image_a, "field 'mImageA'", ImageView.class);
    target.mLinearSearch = Utils.findRequiredViewAsType(source, R.id.linear_search, "field 'mLinearSearch'", LinearLayout.class);
    target.mImageDate = Utils.findRequiredViewAsType(source, R.id.image_date, "field 'mImageDate'", ImageView.class);
    // image_category in the layout must be a TextView, because the field is typed that way and a
    // view of another type raises an exception naming mImageCamera.
    target.mImageCamera = Utils.findRequiredViewAsType(source, R.id.image_camera, "field 'mImageCamera'", TextView.class);
    target.mImageOk = Utils.findRequiredViewAsType(source, R.id.image_ok, "field 'mImageOk'", ImageView.class);
    // Binds the stub itself. Once the stub is inflated it is removed from the view hierarchy, and
    // this reference no longer points at a view being shown.
    target.mLayoutFirstShow = Utils.findRequiredViewAsType(source, R.id.layout_firstshow, "field 'mLayoutFirstShow'", ViewStub.class);
    target.mFrameVideo = Utils.findRequiredViewAsType(source, R.id.frame_video, "field 'mFrameVideo'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NewsDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before the fields so a second unbind is rejected at the check above. super.unbind
    // then applies its own check and clears the base fields.
    this.target = null;

    target.mImageBack = null;
    target.mImageA = null;
    target.mLinearSearch = null;
    target.mImageDate = null;
    target.mImageCamera = null;
    target.mImageOk = null;
    target.mLayoutFirstShow = null;
    target.mFrameVideo = null;

    super.unbind();
  }
}
