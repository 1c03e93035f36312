/*
 * Binds the fragment_stylist_filter layout: it takes a ConstraintLayout root and resolves eleven
 * child views by ID, among them text inputs, a range slider, a switch and a toolbar. Both inflate
 * overloads inflate the layout and pass the root to bind, which can also be called on a root
 * already inflated elsewhere. Lookups run in a fixed order, and the first one that returns null
 * ends the search. The private constructor is reached only when every view was found, so all
 * public fields are non-null.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veltania.dressup.R;

public final class FragmentStylistFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etMax;

  @NonNull
  public final TextInputEditText etMinPrice;

  @NonNull
  public final LinearLayout llFilters;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RangeSlider rSlider;

  @NonNull
  public final SwitchCompat swNearest;

  @NonNull
  public final TextInputLayout tilMax;

  @NonNull
  public final TextInputLayout tilMin;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvClear;

  private FragmentStylistFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etMax, @NonNull TextInputEditText etMinPrice,
      @NonNull LinearLayout llFilters, @NonNull NestedScrollView nsv, @NonNull RangeSlider rSlider,
      @NonNull SwitchCompat swNearest, @NonNull TextInputLayout tilMax,
      @NonNull TextInputLayout tilMin, @NonNull MaterialToolbar toolbar, @NonNull TextView tvApply,
      @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.etMax = etMax;
    this.etMinPrice = etMinPrice;
    this.llFilters = llFilters;
    this.nsv = nsv;
    this.rSlider = rSlider;
    this.swNearest = swNearest;
    this.tilMax = tilMax;
    this.tilMin = tilMin;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static FragmentStylistFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStylistFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root itself, which bind needs.
    // The parent, if any, only shapes layout params, and attachment happens through addView.
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_stylist_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStylistFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.etMax;
      // Assigned as TextInputEditText, so a view with this ID of another type throws
      // ClassCastException here rather than returning null.
      TextInputEditText etMax = ViewBindings.findChildViewById(rootView, id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.etMinPrice;
      TextInputEditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.llFilters;
      LinearLayout llFilters = ViewBindings.findChildViewById(rootView, id);
      if (llFilters == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rSlider;
      // Only null counts as missing. A view that is present but of the wrong type fails with
      // ClassCastException, not with the missing-view message.
      RangeSlider rSlider = ViewBindings.findChildViewById(rootView, id);
      if (rSlider == null) {
        break missingId;
      }

      id = R.id.swNearest;
      SwitchCompat swNearest = ViewBindings.findChildViewById(rootView, id);
      if (swNearest == null) {
        break missingId;
      }

      id = R.id.tilMax;
      TextInputLayout tilMax = ViewBindings.findChildViewById(rootView, id);
      if (tilMax == null) {
        break missingId;
      }

      id = R.id.tilMin;
      TextInputLayout tilMin = ViewBindings.findChildViewById(rootView, id);
      if (tilMin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Several neighbouring arguments share a type (etMax and etMinPrice, tilMax and tilMin,
      // tvApply and tvClear), so swapping them would still compile. Their order must follow the
      // constructor's parameters.
      return new FragmentStylistFilterBinding((ConstraintLayout) rootView, etMax, etMinPrice,
          llFilters, nsv, rSlider, swNearest, tilMax, tilMin, toolbar, tvApply, tvClear);
    }
    // id holds the last ID tried. If rSlider is the first view absent, id is R.id.rSlider and the
    // message ends in id/rSlider, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
