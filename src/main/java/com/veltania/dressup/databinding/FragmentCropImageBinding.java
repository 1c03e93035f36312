/*
 * Binds fragment_crop_image so callers reach the cropper view and its cancel and done labels as
 * typed fields. inflate creates the tree from the layout and hands the root to bind, which
 * resolves the three children in order and throws NullPointerException naming the first absent id.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.veltania.dressup.R;

/**
 * The image cropper with its cancel and done buttons.
 */
public final class FragmentCropImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * The CropImageView from the com.canhub.cropper library; the binding only holds it, so crop
   * options and image loading are left to the caller.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final TextView doneButton;

  private FragmentCropImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull CropImageView cropImageView,
      @NonNull TextView doneButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cropImageView = cropImageView;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so the returned View is the layout root; a true flag with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropImageBinding bind(@NonNull View rootView) {
    int id;
    // The id of the first missing view is kept for the message below.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.crop_image_view;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.done_button;
      TextView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCropImageBinding((ConstraintLayout) rootView, cancelButton, cropImageView,
          doneButton);
    }
    // The id at the break becomes a resource name for the message, for example the crop_image_view
    // entry if the cropper is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
