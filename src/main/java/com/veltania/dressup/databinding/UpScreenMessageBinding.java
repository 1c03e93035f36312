/*
 * Binds the up_screen_message layout: a FrameLayout root holding a CardView and a message
 * TextView. bind finds the card first and then the text, and returns a binding only when both are
 * found; otherwise it throws naming the first missing view.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class UpScreenMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvMessage;

  @NonNull
  public final TextView tvMessage;

  private UpScreenMessageBinding(@NonNull FrameLayout rootView, @NonNull CardView cvMessage,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.cvMessage = cvMessage;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpScreenMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpScreenMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's FrameLayout and not the parent; attaching,
    // when asked for, happens through addView, so parent must be non-null then.
    View root = inflater.inflate(R.layout.up_screen_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpScreenMessageBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means a break leaves id as the view not found, and tvMessage
    // is checked only if cvMessage was found.
    missingId: {
      id = R.id.cvMessage;
      CardView cvMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new UpScreenMessageBinding((FrameLayout) rootView, cvMessage, tvMessage);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
