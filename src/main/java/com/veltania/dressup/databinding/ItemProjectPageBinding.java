/*
 * Gives typed access to the delete, duplicate and preview image views of the item_project_page
 * layout. Both inflate overloads build the view tree and hand its root to bind, which finds the
 * three children in turn and builds the holder only when all exist. bind can also wrap a root
 * inflated elsewhere from this layout. A missing child ends binding with an exception naming its
 * id.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

/**
 * Holds one page cell of a project: its preview and the duplicate and delete buttons.
 */
@SuppressWarnings("ALL")
public final class ItemProjectPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDuplicate;

  @NonNull
  public final ImageView ivImage;

  /**
   * Private, so each holder comes from bind and none of its fields is null.
   */
  private ItemProjectPageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDuplicate, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivDuplicate = ivDuplicate;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done by addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_project_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null test, so after a break, id names the first missing
    // view in this order.
    missingId: {
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDuplicate;
      ImageView ivDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (ivDuplicate == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a FrameLayout.
      return new ItemProjectPageBinding((FrameLayout) rootView, ivDelete, ivDuplicate, ivImage);
    }
    // id holds the first failed lookup in the order ivDelete, ivDuplicate, ivImage; with
    // ivDuplicate and ivImage both absent the message ends in id/ivDuplicate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
