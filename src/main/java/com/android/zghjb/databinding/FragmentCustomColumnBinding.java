/*
 * Wraps the views of the layout named by R.layout.fragment_custom_column, whose root is a
 * LinearLayout holding six required children, among them two separate RecyclerViews. inflate
 * builds the tree, adding it to a parent only on request, and then defers to bind. bind resolves
 * each child by id in a fixed order. It either returns a fully populated object or throws naming
 * the first child it could not find, so callers never see a partly filled binding.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;

public final class FragmentCustomColumnBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is LinearLayout rather than View,
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout llColumnCustmer;

  @NonNull
  public final TextView myCategoryTipText;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  @NonNull
  public final TextView textOver;

  private FragmentCustomColumnBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageClose, @NonNull LinearLayout llColumnCustmer,
      @NonNull TextView myCategoryTipText, @NonNull RecyclerView recycler1,
      @NonNull RecyclerView recycler2, @NonNull TextView textOver) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.llColumnCustmer = llColumnCustmer;
    this.myCategoryTipText = myCategoryTipText;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.textOver = textOver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the root is added to it by addView
   * when attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static FragmentCustomColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_custom_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks: image_close, ll_column_custmer, my_category_tip_text, recycler_1, recycler_2,
   * text_over. If recycler_1 is found and recycler_2 is not, id still holds recycler_2's id when
   * the block is left.
   */
  @NonNull
  public static FragmentCustomColumnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = (ImageView) rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.ll_column_custmer;
      LinearLayout llColumnCustmer = (LinearLayout) rootView.findViewById(id);
      if (llColumnCustmer == null) {
        break missingId;
      }

      id = R.id.my_category_tip_text;
      TextView myCategoryTipText = (TextView) rootView.findViewById(id);
      if (myCategoryTipText == null) {
        break missingId;
      }

      id = R.id.recycler_1;
      RecyclerView recycler1 = (RecyclerView) rootView.findViewById(id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler_2;
      RecyclerView recycler2 = (RecyclerView) rootView.findViewById(id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.text_over;
      TextView textOver = (TextView) rootView.findViewById(id);
      if (textOver == null) {
        break missingId;
      }

      // The root cast is done last, so a missing child is reported before a wrong root type, which
      // would throw ClassCastException.
      return new FragmentCustomColumnBinding((LinearLayout) rootView, imageClose, llColumnCustmer,
          myCategoryTipText, recycler1, recycler2, textOver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
