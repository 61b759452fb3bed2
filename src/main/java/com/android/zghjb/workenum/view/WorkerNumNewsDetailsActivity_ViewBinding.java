/*
 * Connects the activity's annotated view fields to views in its layout. The constructor lets the
 * parent binding handle the base-class fields first, then looks up each ID in source and casts the
 * view to the field's type. Utils.findRequiredViewAsType fails when an ID is missing or has the
 * wrong type. unbind clears the same fields before the parent unbinds, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.android.zghjb.workenum.view;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.android.zghjb.R;
import com.android.zghjb.base.WebAndCommentBaseActivity_ViewBinding;

public class WorkerNumNewsDetailsActivity_ViewBinding extends WebAndCommentBaseActivity_ViewBinding {
  private WorkerNumNewsDetailsActivity target;

  public WorkerNumNewsDetailsActivity_ViewBinding(WorkerNumNewsDetailsActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerNumNewsDetailsActivity_ViewBinding(WorkerNumNewsDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mImageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'mImageBack'", ImageView.class);
    target.mImageA = Utils.findRequiredViewAsType(source, R.id.image_a, "field 'mImageA'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTextTitle'", TextView.class);
    target.mLinearSearch = Utils.findRequiredViewAsType(source, R.id.linear_search, "field 'mLinearSearch'", LinearLayout.class);
    target.mImageDate = Utils.findRequiredViewAsType(source, R.id.image_date, "field 'mImageDate'", ImageView.class);
    target.mImageCamera = Utils.findRequiredViewAsType(source, R.id.image_camera, "field 'mImageCamera'", TextView.class);
    target.mImageOk = Utils.findRequiredViewAsType(source, R.id.image_ok, "field 'mImageOk'", ImageView.class);
    target.mLayoutFirstShow = Utils.findRequiredViewAsType(source, R.id.layout_firstshow, "field 'mLayoutFirstShow'", ViewStub.class);
  }

  @Override
  public void unbind() {
    WorkerNumNewsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes any later unbind call fail fast.
    this.target = null;

    target.mImageBack = null;
    target.mImageA = null;
    target.mTextTitle = null;
    target.mLinearSearch = null;
    target.mImageDate = null;
    target.mImageCamera = null;
    target.mImageOk = null;
    target.mLayoutFirstShow = null;

    super.unbind();
  }
}
