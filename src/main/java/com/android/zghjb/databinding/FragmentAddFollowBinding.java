/*
 * Binds the fragment_add_follow layout, whose root is itself the SmartRefreshLayout and which
 * contains an included header, two RecyclerViews and a TextView. bind wraps the include in its own
 * HeaderAddFollowBinding, so header views are reached through headerAddfollow. It also exposes the
 * root twice, as getRoot and as refreshLayout. Inflation runs through the inflate overloads into
 * bind, and any missing id stops binding with a NullPointerException.
 */
package com.android.zghjb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.zghjb.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAddFollowBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final HeaderAddFollowBinding headerAddfollow;

  @NonNull
  public final RecyclerView recyclerMedia;

  @NonNull
  public final RecyclerView recyclerNews;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textTuijian;

  private FragmentAddFollowBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull HeaderAddFollowBinding headerAddfollow, @NonNull RecyclerView recyclerMedia,
      @NonNull RecyclerView recyclerNews, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textTuijian) {
    this.rootView = rootView;
    this.headerAddfollow = headerAddfollow;
    this.recyclerMedia = recyclerMedia;
    this.recyclerNews = recyclerNews;
    this.refreshLayout = refreshLayout;
    this.textTuijian = textTuijian;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the parent only informs layout params, and the addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_addfollow;
      View headerAddfollow = rootView.findViewById(id);
      // This method looks up only the include's root; it hands that view to
      // HeaderAddFollowBinding.bind rather than searching inside the header itself.
      if (headerAddfollow == null) {
        break missingId;
      }
      HeaderAddFollowBinding binding_headerAddfollow = HeaderAddFollowBinding.bind(headerAddfollow);

      id = R.id.recycler_media;
      RecyclerView recyclerMedia = rootView.findViewById(id);
      if (recyclerMedia == null) {
        break missingId;
      }

      id = R.id.recycler_news;
      RecyclerView recyclerNews = rootView.findViewById(id);
      if (recyclerNews == null) {
        break missingId;
      }

      // No lookup is needed: the refresh layout is the root view, so this is the same object later
      // stored in rootView, and a root of another type throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.text_tuijian;
      TextView textTuijian = rootView.findViewById(id);
      if (textTuijian == null) {
        break missingId;
      }

      return new FragmentAddFollowBinding((SmartRefreshLayout) rootView, binding_headerAddfollow,
          recyclerMedia, recyclerNews, refreshLayout, textTuijian);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
