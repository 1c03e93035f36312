/*
 * Binds the item_look_detail_remove_message layout, a LinearLayout root holding an info image and
 * a message text. Both inflate overloads build the view tree and pass it to bind, which finds each
 * child by id and either returns the binding or throws naming the first absent view.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class ItemLookDetailRemoveMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so instances come only from bind, after each view has been found non-null.
   */
  private ItemLookDetailRemoveMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInfo, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookDetailRemoveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookDetailRemoveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent, the inflater takes its layout params without attaching. The explicit addView
    // below then needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_look_detail_remove_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookDetailRemoveMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ItemLookDetailRemoveMessageBinding((LinearLayout) rootView, ivInfo, tvMessage);
    }
    // Here id names the first absent view. With ivInfo found but tvMessage not, it holds
    // R.id.tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
