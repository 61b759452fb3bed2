/*
 * Copies views from the activity's layout into the activity's fields, and attaches a debouncing
 * listener to six layouts that forwards each tap to the activity's onViewClicked. The constructor
 * writes those fields and keeps its own reference to each clickable view. unbind clears the fields
 * and then detaches the listeners through those references. Calls must go constructor first, then
 * unbind exactly once, because a second unbind throws.
 */
package com.android.zghjb.comment.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.zghjb.R;

/**
 * Binds CommentBaseActivity's views and sends clicks from six layouts to target.onViewClicked.
 * unbind() later clears both the view fields and those listeners.
 */
public class CommentBaseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind checks it to detect a repeated call.
   */
  private CommentBaseActivity target;

  /**
   * Holds the same view as target.mLayoutBack. A separate reference is needed because unbind nulls
   * the activity's fields before it detaches the listeners.
   */
  private View mLayoutBackView;

  private View mLayoutEditView;

  private View mLayoutCommentView;

  private View mLayoutGreatView;

  private View mLayoutShareView;

  private View mLayoutCollectView;

  public CommentBaseActivity_ViewBinding(CommentBaseActivity target) {
    // Searches the whole window's decor view, so each id below may sit anywhere in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order, so a missing id stops the constructor after the earlier fields
   * are already assigned and their listeners attached.
   */
  public CommentBaseActivity_ViewBinding(final CommentBaseActivity target, View source) {
    this.target = target;

    // findRequired* throws if the id is absent or of another type, so the layout must hold every
    // id bound here.
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.content_bottom, "field 'mCommentLayout'", LinearLayout.class);
    // Reused for each clickable layout: it holds the found view, which gets the listener and is
    // stored for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "field 'mLayoutBack' and method 'onViewClicked'");
    // castView checks the type of the view already found. The quoted description only appears in
    // the exception message.
    target.mLayoutBack = Utils.castView(view, R.id.layout_back, "field 'mLayoutBack'", LinearLayout.class);
    // Kept so unbind() can detach this view's click listener.
    mLayoutBackView = view;
    // The debouncing listener keeps a rapid double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is the only argument, and it is all the activity gets to tell the six
        // layouts apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_edit, "field 'mLayoutEdit' and method 'onViewClicked'");
    target.mLayoutEdit = Utils.castView(view, R.id.linear_edit, "field 'mLayoutEdit'", LinearLayout.class);
    mLayoutEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_comment, "field 'mLayoutComment' and method 'onViewClicked'");
    target.mLayoutComment = Utils.castView(view, R.id.linear_comment, "field 'mLayoutComment'", RelativeLayout.class);
    mLayoutCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_great, "field 'mLayoutGreat' and method 'onViewClicked'");
    // This binding casts mLayoutComment and mLayoutGreat to RelativeLayout, mLayoutCollect to
    // FrameLayout and the rest to LinearLayout, so the XML types must match or the cast throws.
    target.mLayoutGreat = Utils.castView(view, R.id.linear_great, "field 'mLayoutGreat'", RelativeLayout.class);
    mLayoutGreatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A display-only view bound between the clickable ones: it gets no listener, so no view
    // reference is kept for it.
    target.mTvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_praise_num, "field 'mTvPraiseNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_share, "field 'mLayoutShare' and method 'onViewClicked'");
    target.mLayoutShare = Utils.castView(view, R.id.linear_share, "field 'mLayoutShare'", LinearLayout.class);
    mLayoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_collect, "field 'mLayoutCollect' and method 'onViewClicked'");
    target.mLayoutCollect = Utils.castView(view, R.id.frame_collect, "field 'mLayoutCollect'", FrameLayout.class);
    mLayoutCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last four views are only assigned, so unbind needs only to null their fields.
    target.mTextCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTextCommentNum'", TextView.class);
    target.mImageCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'mImageCollect'", ImageView.class);
    target.mImageCollectCancle = Utils.findRequiredViewAsType(source, R.id.img_collect_cancel, "field 'mImageCollectCancle'", ImageView.class);
    target.mImagePraise = Utils.findRequiredViewAsType(source, R.id.img_praise, "field 'mImagePraise'", ImageView.class);
    target.mImagePraiseCancle = Utils.findRequiredViewAsType(source, R.id.img_praise_cancle, "field 'mImagePraiseCancle'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second unbind() throw instead of running again on cleared
    // fields.
    CommentBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's bound fields read as null, so any code running after unbind
    // must not touch them.
    target.mCommentLayout = null;
    target.mLayoutBack = null;
    target.mLayoutEdit = null;
    target.mLayoutComment = null;
    target.mLayoutGreat = null;
    target.mTvPraiseNum = null;
    target.mLayoutShare = null;
    target.mLayoutCollect = null;
    target.mTextCommentNum = null;
    target.mImageCollect = null;
    target.mImageCollectCancle = null;
    target.mImagePraise = null;
    target.mImagePraiseCancle = null;

    // Each listener holds the activity through its anonymous class. Removing them lets the
    // activity be released after unbind.
    mLayoutBackView.setOnClickListener(null);
    // Dropping the held view also releases this binding's own reference to the view tree.
    mLayoutBackView = null;
    mLayoutEditView.setOnClickListener(null);
    mLayoutEditView = null;
    mLayoutCommentView.setOnClickListener(null);
    mLayoutCommentView = null;
    mLayoutGreatView.setOnClickListener(null);
    mLayoutGreatView = null;
    mLayoutShareView.setOnClickListener(null);
    mLayoutShareView = null;
    mLayoutCollectView.setOnClickListener(null);
    mLayoutCollectView = null;
  }
}
