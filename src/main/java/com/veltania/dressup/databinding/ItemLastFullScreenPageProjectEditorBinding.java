/*
 * Binds item_last_full_screen_page_project_editor, a layout with no child views looked up by id,
 * so the binding keeps only its FrameLayout root. Both inflate overloads end in bind.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltania.dressup.R;

/**
 * Holds the last full-screen page cell, which adds a page when tapped.
 */
@SuppressWarnings("ALL")
public final class ItemLastFullScreenPageProjectEditorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemLastFullScreenPageProjectEditorBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastFullScreenPageProjectEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastFullScreenPageProjectEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_last_full_screen_page_project_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastFullScreenPageProjectEditorBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, the only check is on rootView itself, and a null root
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout root is a FrameLayout.
    return new ItemLastFullScreenPageProjectEditorBinding((FrameLayout) rootView);
  }
}
