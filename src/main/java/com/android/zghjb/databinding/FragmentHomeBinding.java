/*
 * Wraps the views of the layout named by R.layout.fragment_home, whose LinearLayout root holds a
 * draggable float button, a search image, an image list, a SlidingTabLayout with a ViewPager and
 * several text and plain views. inflate builds the tree and defers to bind. bind treats the root
 * itself as flFragment and then finds seven children by id in order. It returns a full binding or
 * throws naming the first missing child, so every field is non-null in a returned instance.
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
import androidx.viewpager.widget.ViewPager;

import com.android.zghjb.R;
import com.android.zghjb.widget.DragFloatActionButton;
import com.flyco.tablayout.SlidingTabLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root, so flFragment and getRoot() can be used
   * interchangeably.
   */
  @NonNull
  public final LinearLayout flFragment;

  @NonNull
  public final DragFloatActionButton floatbutton;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final TextView textCustomcolumn;

  @NonNull
  public final TextView textDigitalreports;

  @NonNull
  public final View viewVisible;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Called only from bind, after every lookup has passed, with the root passed twice: once as
   * rootView and once as flFragment.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flFragment,
      @NonNull DragFloatActionButton floatbutton, @NonNull ImageView imageSearch,
      @NonNull RecyclerView recyclerImage, @NonNull SlidingTabLayout tablayout,
      @NonNull TextView textCustomcolumn, @NonNull TextView textDigitalreports,
      @NonNull View viewVisible, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.floatbutton = floatbutton;
    this.imageSearch = imageSearch;
    this.recyclerImage = recyclerImage;
    this.tablayout = tablayout;
    this.textCustomcolumn = textCustomcolumn;
    this.textDigitalreports = textDigitalreports;
    this.viewVisible = viewVisible;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. When attachToParent is true, addView
   * adds the root and needs a non-null parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // No lookup is needed because the root is this view, so the cast runs before id is first
      // set. A root that is not a LinearLayout therefore fails with ClassCastException, not with
      // the missing-view message.
      LinearLayout flFragment = (LinearLayout) rootView;

      id = R.id.floatbutton;
      DragFloatActionButton floatbutton = (DragFloatActionButton) rootView.findViewById(id);
      if (floatbutton == null) {
        break missingId;
      }

      id = R.id.image_search;
      ImageView imageSearch = (ImageView) rootView.findViewById(id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.recycler_image;
      RecyclerView recyclerImage = (RecyclerView) rootView.findViewById(id);
      if (recyclerImage == null) {
        break missingId;
      }

      id = R.id.tablayout;
      SlidingTabLayout tablayout = (SlidingTabLayout) rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.text_customcolumn;
      TextView textCustomcolumn = (TextView) rootView.findViewById(id);
      if (textCustomcolumn == null) {
        break missingId;
      }

      id = R.id.text_digitalreports;
      TextView textDigitalreports = (TextView) rootView.findViewById(id);
      if (textDigitalreports == null) {
        break missingId;
      }

      id = R.id.view_visible;
      // Fetched as a plain View with no cast, so any view type with id view_visible satisfies this
      // check.
      View viewVisible = rootView.findViewById(id);
      if (viewVisible == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when floatbutton, image_search, recycler_image, tablayout, text_customcolumn,
      // text_digitalreports, view_visible and viewpager were all found, in that order.
      return new FragmentHomeBinding((LinearLayout) rootView, flFragment, floatbutton, imageSearch,
          recyclerImage, tablayout, textCustomcolumn, textDigitalreports, viewVisible, viewpager);
    }
    // The message uses the resource name rather than the number. For example, if tablayout is
    // missing, id still holds the tablayout id from the step that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
