/*
 * Inflates the multiply_image_picker_dialog layout and keeps typed references to its six named
 * child views along with its ConstraintLayout root. Both inflate overloads end in bind, and
 * callers that already hold the view tree can call bind directly. bind looks the children up in a
 * fixed order and builds an instance only once every lookup has succeeded, so no public field is
 * null afterwards.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class MultiplyImagePickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exitButton;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RecyclerView recyclerMultiplyImagePicker;

  @NonNull
  public final ImageView selectImages;

  @NonNull
  public final TextView tvTitle;

  private MultiplyImagePickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView exitButton, @NonNull FrameLayout flToolbar, @NonNull TextView hint,
      @NonNull RecyclerView recyclerMultiplyImagePicker, @NonNull ImageView selectImages,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.exitButton = exitButton;
    this.flToolbar = flToolbar;
    this.hint = hint;
    this.recyclerMultiplyImagePicker = recyclerMultiplyImagePicker;
    this.selectImages = selectImages;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplyImagePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplyImagePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can work out layout params from
    // it without adding the view; inflating with true would return the parent instead of the
    // layout's root, which bind needs.
    View root = inflater.inflate(R.layout.multiply_image_picker_dialog, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplyImagePickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the resource id into id before searching, so a break out of this labelled
    // block leaves id holding the first view not found, checked in the order exitButton,
    // flToolbar, hint, recyclerMultiplyImagePicker, selectImages, tvTitle.
    missingId: {
      id = R.id.exitButton;
      ImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.flToolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.recyclerMultiplyImagePicker;
      RecyclerView recyclerMultiplyImagePicker = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMultiplyImagePicker == null) {
        break missingId;
      }

      id = R.id.selectImages;
      ImageView selectImages = ViewBindings.findChildViewById(rootView, id);
      if (selectImages == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new MultiplyImagePickerDialogBinding((ConstraintLayout) rootView, exitButton,
          flToolbar, hint, recyclerMultiplyImagePicker, selectImages, tvTitle);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name so the
    // exception message tells which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
