/*
 * Binds item_multiply_image, a FrameLayout root holding a counter text and an image. inflate
 * builds the tree, and bind finds counter then dialogImage by id. It returns the binding when both
 * exist and throws for the first that does not.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class ItemMultiplyImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final ImageView dialogImage;

  /**
   * Private constructor; bind is the only path that supplies these references, and each is checked
   * non-null first.
   */
  private ItemMultiplyImageBinding(@NonNull FrameLayout rootView, @NonNull TextView counter,
      @NonNull ImageView dialogImage) {
    this.rootView = rootView;
    this.counter = counter;
    this.dialogImage = dialogImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiplyImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and its layout params unset by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiplyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the root itself is returned. If attachToParent is true, the root is
    // added after parent's existing children, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_multiply_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiplyImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.dialogImage;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      return new ItemMultiplyImageBinding((FrameLayout) rootView, counter, dialogImage);
    }
    // Reports the first absent child by resource name; if both are missing, counter is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
