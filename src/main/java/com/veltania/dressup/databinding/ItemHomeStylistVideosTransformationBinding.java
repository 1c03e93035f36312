/*
 * Binds the item_home_stylist_videos_transformation layout, a ConstraintLayout root holding a
 * RecyclerView named videos, with the same shape as the plain stylist videos binding but over a
 * different layout resource. inflate builds the tree and hands it to bind, which fails with the
 * id's resource name if the list is missing.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class ItemHomeStylistVideosTransformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root view; no separate child is looked up for it.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RecyclerView videos;

  private ItemHomeStylistVideosTransformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RecyclerView videos) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.videos = videos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStylistVideosTransformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStylistVideosTransformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; it is added below only on request, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_home_stylist_videos_transformation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStylistVideosTransformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.videos;
      // Only descendants of the root are searched, so the root itself cannot satisfy this id.
      RecyclerView videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      return new ItemHomeStylistVideosTransformationBinding((ConstraintLayout) rootView, clContainer,
          videos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
