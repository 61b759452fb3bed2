/*
 * Connects PublishActivity's view fields to the views in its layout and clears them again, in the
 * ButterKnife binding style. The constructor looks each view up by resource ID under a source view
 * and assigns it to the matching field, and unbind sets each of those fields back to null so the
 * activity no longer holds its views.
 */
package com.android.zghjb.greenhouse.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.zghjb.R;

public class PublishActivity_ViewBinding implements Unbinder {
  private PublishActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or the lookups fail.
   */
  public PublishActivity_ViewBinding(PublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws if the ID is not found under source, and the AsType variant
   * also checks the view's class, so a layout missing any of these IDs fails here rather than
   * later through a null field; the quoted string names the field in that error.
   */
  public PublishActivity_ViewBinding(PublishActivity target, View source) {
    this.target = target;

    target.mTextSelect = Utils.findRequiredViewAsType(source, R.id.text_select, "field 'mTextSelect'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTextCommit = Utils.findRequiredViewAsType(source, R.id.text_commit, "field 'mTextCommit'", TextView.class);
    target.mEditTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'mEditTitle'", EditText.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", EditText.class);
    target.mImageUploadVideo = Utils.findRequiredViewAsType(source, R.id.image_upload_video, "field 'mImageUploadVideo'", ImageView.class);
    // Fields looked up without a type are assigned as plain View.
    target.mLayoutSelectColumn = Utils.findRequiredView(source, R.id.layout_select_column, "field 'mLayoutSelectColumn'");
    target.mLayoutTitle = Utils.findRequiredView(source, R.id.lay_title, "field 'mLayoutTitle'");
    target.mTextTakePic = Utils.findRequiredViewAsType(source, R.id.text_take_pic, "field 'mTextTakePic'", TextView.class);
    target.mTextTakeVideo = Utils.findRequiredViewAsType(source, R.id.text_take_video, "field 'mTextTakeVideo'", TextView.class);
    target.mLinearPic = Utils.findRequiredView(source, R.id.linear_pic, "field 'mLinearPic'");
    target.mLinearVideo = Utils.findRequiredView(source, R.id.linear_video, "field 'mLinearVideo'");
    target.mLayoutVideoImageClose = Utils.findRequiredView(source, R.id.layout_close, "field 'mLayoutVideoImageClose'");
    target.mTextFile = Utils.findRequiredViewAsType(source, R.id.text_file, "field 'mTextFile'", TextView.class);
    target.mDocTxtRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_doc_txt, "field 'mDocTxtRecycler'", RecyclerView.class);
    target.mTextTip = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'mTextTip'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes a second unbind throw instead of running again.
    PublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextSelect = null;
    target.mRecycler = null;
    target.mTextCommit = null;
    target.mEditTitle = null;
    target.mEditContent = null;
    target.mImageUploadVideo = null;
    target.mLayoutSelectColumn = null;
    target.mLayoutTitle = null;
    target.mTextTakePic = null;
    target.mTextTakeVideo = null;
    target.mLinearPic = null;
    target.mLinearVideo = null;
    target.mLayoutVideoImageClose = null;
    target.mTextFile = null;
    target.mDocTxtRecycler = null;
    target.mTextTip = null;
    target.mCheckBox = null;
  }
}
