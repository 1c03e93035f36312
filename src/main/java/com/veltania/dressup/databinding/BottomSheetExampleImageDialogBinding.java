/*
 * Binds the bottom_sheet_example_image_dialog layout: a LinearLayout root with two TextViews,
 * buttonChooseFromGallery and buttonTakePhoto. Either inflate overload inflates the layout and
 * calls bind. bind looks the gallery view up before the photo view and returns a binding only when
 * both are present.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

/**
 * Binding for bottom_sheet_example_image_dialog: the two sources of a work example photo.
 */
@SuppressWarnings("ALL")
public final class BottomSheetExampleImageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonChooseFromGallery;

  @NonNull
  public final TextView buttonTakePhoto;

  /**
   * bind is the only caller, and it passes views it has already found, so neither field is null.
   */
  private BottomSheetExampleImageDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonChooseFromGallery, @NonNull TextView buttonTakePhoto) {
    this.rootView = rootView;
    this.buttonChooseFromGallery = buttonChooseFromGallery;
    this.buttonTakePhoto = buttonTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetExampleImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetExampleImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; for attachToParent true, addView is called on parent, which
    // then must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_example_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetExampleImageDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonChooseFromGallery;
      TextView buttonChooseFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (buttonChooseFromGallery == null) {
        break missingId;
      }

      // Reached only when buttonChooseFromGallery was found; if this lookup fails, id holds
      // R.id.buttonTakePhoto for the message.
      id = R.id.buttonTakePhoto;
      TextView buttonTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonTakePhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new BottomSheetExampleImageDialogBinding((LinearLayout) rootView, buttonChooseFromGallery, buttonTakePhoto);
    }
    // Converts the failing id into its resource name, for example id/buttonChooseFromGallery when
    // the first lookup already failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
