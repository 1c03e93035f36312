/*
 * Wraps the pick_up_image_dialog layout, whose LinearLayout root holds four TextViews: three that
 * act as buttons and a title. An instance comes only from bind, either directly or through the
 * inflate overloads. bind either finds all four views and returns the binding, or throws for the
 * first one it cannot find. The fields are final and assigned once, so a binding always points at
 * the same view tree it was built from.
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

public final class PickUpImageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonChooseFromGallery;

  @NonNull
  public final TextView buttonChooseStuffFromCatalog;

  @NonNull
  public final TextView buttonTakePhoto;

  @NonNull
  public final TextView textViewDialogTitle;

  private PickUpImageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonChooseFromGallery, @NonNull TextView buttonChooseStuffFromCatalog,
      @NonNull TextView buttonTakePhoto, @NonNull TextView textViewDialogTitle) {
    this.rootView = rootView;
    this.buttonChooseFromGallery = buttonChooseFromGallery;
    this.buttonChooseStuffFromCatalog = buttonChooseStuffFromCatalog;
    this.buttonTakePhoto = buttonTakePhoto;
    this.textViewDialogTitle = textViewDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickUpImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickUpImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is asked for, the view is added by hand
    // afterwards so that root stays the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.pick_up_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickUpImageDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single failure exit: any null lookup breaks out with id still
    // set to that view's resource id, so only the first absent view is reported.
    missingId: {
      id = R.id.button_choose_from_gallery;
      TextView buttonChooseFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (buttonChooseFromGallery == null) {
        break missingId;
      }

      id = R.id.button_choose_stuff_from_catalog;
      TextView buttonChooseStuffFromCatalog = ViewBindings.findChildViewById(rootView, id);
      if (buttonChooseStuffFromCatalog == null) {
        break missingId;
      }

      id = R.id.button_take_photo;
      TextView buttonTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonTakePhoto == null) {
        break missingId;
      }

      id = R.id.text_view_dialog_title;
      TextView textViewDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even when all four
      // children were found.
      return new PickUpImageDialogBinding((LinearLayout) rootView, buttonChooseFromGallery,
          buttonChooseStuffFromCatalog, buttonTakePhoto, textViewDialogTitle);
    }
    // Builds the message from the resource name of the id that failed and throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
