/*
 * Binds item_title_16, a layout made of a single TextView root. bind null-checks and casts that
 * root, both inflate overloads route through it, and the binding exposes nothing but getRoot.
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

/**
 * Holds a title row; the root is the text view itself.
 */
@SuppressWarnings("ALL")
public final class ItemTitle16Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Private; only bind creates a binding.
   */
  private ItemTitle16Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitle16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitle16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; addView attaches when asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_title_16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitle16Binding bind(@NonNull View rootView) {
    // No child lookup follows, so a null root and a wrong root type are the only failures.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout root is a TextView.
    return new ItemTitle16Binding((TextView) rootView);
  }
}
