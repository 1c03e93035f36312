/*
 * Wraps fragment_stylist_application, whose only bound view is the FrameLayout root; no children
 * are looked up.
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

@SuppressWarnings("ALL")
public final class FragmentStylistApplicationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentStylistApplicationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStylistApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStylistApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate still goes through bind, so the null check and the cast apply to newly inflated
    // views too.
    View root = inflater.inflate(R.layout.fragment_stylist_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStylistApplicationBinding bind(@NonNull View rootView) {
    // With no child ids to check, the only failure handled here is a null rootView, reported as a
    // NullPointerException with the text rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The binding holds just the root; a root of any type other than FrameLayout throws
    // ClassCastException here.
    return new FragmentStylistApplicationBinding((FrameLayout) rootView);
  }
}
