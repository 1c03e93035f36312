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
 * Holds the root FrameLayout and the look image of item_look_detail_photo.
 */
public final class ItemLookDetailPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLookImage;

  private ItemLookDetailPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLookImage) {
    this.rootView = rootView;
    this.ivLookImage = ivLookImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookDetailPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookDetailPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params, and addView attaches below.
    View root = inflater.inflate(R.layout.item_look_detail_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookDetailPhotoBinding bind(@NonNull View rootView) {
    // id holds the first missing view when the block is left early.
    int id;
    missingId: {
      id = R.id.ivLookImage;
      ImageView ivLookImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLookImage == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a FrameLayout.
      return new ItemLookDetailPhotoBinding((FrameLayout) rootView, ivLookImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
