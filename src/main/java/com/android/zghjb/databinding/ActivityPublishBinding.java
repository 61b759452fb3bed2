/*
 * Collects the required views of the activity_publish layout into one object, so callers reach
 * each widget through a typed final field instead of repeated id lookups. Both inflate overloads
 * build the view tree and pass its root to bind. A caller that already has an inflated tree can
 * call bind directly. bind looks up eighteen children by id in a fixed order and stops at the
 * first one absent, throwing with that id's resource name. Only when every child is found does it
 * call the private constructor.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;
import com.android.zghjb.widget.SelfadaptionImageView;

/**
 * Every field is final and is set only in the private constructor, so the bound views never change
 * after bind returns.
 */
public final class ActivityPublishBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final SelfadaptionImageView imageUploadVideo;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final RelativeLayout layoutClose;

  @NonNull
  public final RelativeLayout layoutSelectColumn;

  @NonNull
  public final LinearLayout linearPic;

  @NonNull
  public final LinearLayout linearVideo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerDocTxt;

  @NonNull
  public final TextView textCommit;

  @NonNull
  public final TextView textFile;

  @NonNull
  public final TextView textSelect;

  @NonNull
  public final TextView textTakePic;

  @NonNull
  public final TextView textTakeVideo;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView title;

  private ActivityPublishBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText editContent, @NonNull EditText editTitle,
      @NonNull SelfadaptionImageView imageUploadVideo, @NonNull LinearLayout layTitle,
      @NonNull RelativeLayout layoutClose, @NonNull RelativeLayout layoutSelectColumn,
      @NonNull LinearLayout linearPic, @NonNull LinearLayout linearVideo,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerDocTxt,
      @NonNull TextView textCommit, @NonNull TextView textFile, @NonNull TextView textSelect,
      @NonNull TextView textTakePic, @NonNull TextView textTakeVideo, @NonNull TextView textTip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.imageUploadVideo = imageUploadVideo;
    this.layTitle = layTitle;
    this.layoutClose = layoutClose;
    this.layoutSelectColumn = layoutSelectColumn;
    this.linearPic = linearPic;
    this.linearVideo = linearVideo;
    this.recycler = recycler;
    this.recyclerDocTxt = recyclerDocTxt;
    this.textCommit = textCommit;
    this.textFile = textFile;
    this.textSelect = textSelect;
    this.textTakePic = textTakePic;
    this.textTakeVideo = textTakeVideo;
    this.textTip = textTip;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout parameters suited to that container. The hardcoded
    // false keeps the inflater from attaching it, so the root is added at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks rootView and then its descendants, so these ids may sit at any depth below
   * the root. If an id occurs more than once, the first match the search reaches is bound.
   */
  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The block ends in a return, so the code after it runs only through a break, and id then
    // holds the id of the failed lookup.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = rootView.findViewById(id);
      // If a layout had checkbox and edit_content but no edit_title, this check breaks with id
      // equal to R.id.edit_title. The exception then names edit_title, and the fifteen later
      // lookups never run.
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.image_upload_video;
      SelfadaptionImageView imageUploadVideo = rootView.findViewById(id);
      if (imageUploadVideo == null) {
        break missingId;
      }

      id = R.id.lay_title;
      LinearLayout layTitle = rootView.findViewById(id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.layout_close;
      RelativeLayout layoutClose = rootView.findViewById(id);
      if (layoutClose == null) {
        break missingId;
      }

      id = R.id.layout_select_column;
      RelativeLayout layoutSelectColumn = rootView.findViewById(id);
      if (layoutSelectColumn == null) {
        break missingId;
      }

      id = R.id.linear_pic;
      LinearLayout linearPic = rootView.findViewById(id);
      if (linearPic == null) {
        break missingId;
      }

      id = R.id.linear_video;
      LinearLayout linearVideo = rootView.findViewById(id);
      if (linearVideo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_doc_txt;
      RecyclerView recyclerDocTxt = rootView.findViewById(id);
      if (recyclerDocTxt == null) {
        break missingId;
      }

      id = R.id.text_commit;
      TextView textCommit = rootView.findViewById(id);
      if (textCommit == null) {
        break missingId;
      }

      id = R.id.text_file;
      TextView textFile = rootView.findViewById(id);
      if (textFile == null) {
        break missingId;
      }

      id = R.id.text_select;
      TextView textSelect = rootView.findViewById(id);
      if (textSelect == null) {
        break missingId;
      }

      id = R.id.text_take_pic;
      TextView textTakePic = rootView.findViewById(id);
      if (textTakePic == null) {
        break missingId;
      }

      id = R.id.text_take_video;
      TextView textTakeVideo = rootView.findViewById(id);
      if (textTakeVideo == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = rootView.findViewById(id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ActivityPublishBinding((LinearLayout) rootView, checkbox, editContent, editTitle,
          imageUploadVideo, layTitle, layoutClose, layoutSelectColumn, linearPic, linearVideo,
          recycler, recyclerDocTxt, textCommit, textFile, textSelect, textTakePic, textTakeVideo,
          textTip, title);
    }
    // getResourceName gives the full package:type/entry name of the failing id, so the message
    // names the absent view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
