/*
 * Wraps the fragment_stylists_search layout, whose root is a FrameLayout, and exposes four child
 * views found beneath it. inflate produces the tree and hands it to bind, which checks
 * clEmptySearch, ivSearch, rv and stvView in that order and throws on the first one absent. A
 * returned binding therefore has all four set.
 */
package com.veltania.dressup.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;
import com.veltania.dressup.ui.utils.SearchToolbarView;

@SuppressLint("NonConstantResourceId")
public final class FragmentStylistsSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptySearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rv;

  /**
   * stvView is typed as SearchToolbarView, so the view under this id must be assignable to that
   * class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SearchToolbarView stvView;

  private FragmentStylistsSearchBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clEmptySearch, @NonNull ImageView ivSearch,
      @NonNull RecyclerView rv, @NonNull SearchToolbarView stvView) {
    this.rootView = rootView;
    this.clEmptySearch = clEmptySearch;
    this.ivSearch = ivSearch;
    this.rv = rv;
    this.stvView = stvView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStylistsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStylistsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the inflated FrameLayout comes back rather than parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_stylists_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStylistsSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.clEmptySearch;
      ConstraintLayout clEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (clEmptySearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stvView;
      SearchToolbarView stvView = ViewBindings.findChildViewById(rootView, id);
      if (stvView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all four lookups succeed, so a missing child is
      // reported before a wrongly typed root.
      return new FragmentStylistsSearchBinding((FrameLayout) rootView, clEmptySearch, ivSearch, rv,
          stvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
