/*
 * Wraps the button_pick_up_image layout, whose root is itself a TextView with no child views to
 * look up. inflate creates that TextView and passes it to bind, which only checks for null and
 * casts the root.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltania.dressup.R;

@SuppressWarnings("ALL")
public final class ButtonPickUpImageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ButtonPickUpImageBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPickUpImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPickUpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.button_pick_up_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPickUpImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the given view is not a TextView.
    return new ButtonPickUpImageBinding((TextView) rootView);
  }
}
