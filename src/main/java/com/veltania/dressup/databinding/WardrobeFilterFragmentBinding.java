/*
 * Binds the wardrobe_filter_fragment layout: a LinearLayout root holding a toolbar FrameLayout, a
 * back ImageView, a filter RecyclerView and apply and clear TextViews. Callers inflate through
 * either inflate overload or call bind on an existing tree. bind looks the five children up in a
 * fixed order and builds the binding only when every one is found, so all public fields are
 * non-null. A missing child ends bind with a NullPointerException naming it.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class WardrobeFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvClear;

  private WardrobeFilterFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flToolbar, @NonNull ImageView ivBack, @NonNull RecyclerView rvFilter,
      @NonNull TextView tvApply, @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.flToolbar = flToolbar;
    this.ivBack = ivBack;
    this.rvFilter = rvFilter;
    this.tvApply = tvApply;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WardrobeFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WardrobeFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params without taking the view, since attachToRoot false makes
    // the inflater return the layout's root; the optional attach follows, and with attachToParent
    // true parent must be non-null.
    View root = inflater.inflate(R.layout.wardrobe_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WardrobeFilterFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first absent view in the order
    // flToolbar, ivBack, rvFilter, tvApply, tvClear; if both tvApply and tvClear were missing,
    // only tvApply would be named.
    missingId: {
      id = R.id.flToolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here after all five children
      // were found.
      return new WardrobeFilterFragmentBinding((LinearLayout) rootView, flToolbar, ivBack, rvFilter,
          tvApply, tvClear);
    }
    // Reached only by a break; the failing id's resource name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
