/*
 * Binds item_choose_cover, a FrameLayout holding a RadioButton and an ImageView, to typed fields.
 * inflate expands the layout detached, may add it to the parent, and then defers to bind. bind
 * finds both children by id and throws NullPointerException naming the first one absent, so a
 * half-filled binding is never returned.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

/**
 * Holds the views of one cover template cell: the image and its selection tick.
 */
@SuppressWarnings("ALL")
public final class ItemChooseCoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton buttonIsChecked;

  @NonNull
  public final ImageView imageView;

  private ItemChooseCoverBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton buttonIsChecked, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.buttonIsChecked = buttonIsChecked;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, so if attachToParent is true while parent is null,
    // addView below throws.
    View root = inflater.inflate(R.layout.item_choose_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCoverBinding bind(@NonNull View rootView) {
    // id is set before each lookup, button_is_checked first and then image_view, so after a break
    // it holds the missing one.
    int id;
    missingId: {
      id = R.id.button_is_checked;
      RadioButton buttonIsChecked = ViewBindings.findChildViewById(rootView, id);
      if (buttonIsChecked == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a FrameLayout.
      return new ItemChooseCoverBinding((FrameLayout) rootView, buttonIsChecked, imageView);
    }
    // Reached only through a break; the resource name, not the raw int, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
