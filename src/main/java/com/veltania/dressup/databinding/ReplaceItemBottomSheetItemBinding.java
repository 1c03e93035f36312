/*
 * Binds the replace_item_bottom_sheet_item layout, whose root is a single ImageView with no named
 * children, so bind only checks and casts the root.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltania.dressup.R;

public final class ReplaceItemBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ReplaceItemBottomSheetItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplaceItemBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplaceItemBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.replace_item_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplaceItemBottomSheetItemBinding bind(@NonNull View rootView) {
    // The root is the only view this binding needs, so a null root is reported at once by name
    // instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be an ImageView; any other view type throws ClassCastException here.
    return new ReplaceItemBottomSheetItemBinding((ImageView) rootView);
  }
}
