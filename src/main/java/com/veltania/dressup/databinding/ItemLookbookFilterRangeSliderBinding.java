/*
 * Binds item_lookbook_filter_range_slider, a FrameLayout root holding one Material RangeSlider
 * kept in the rbFilter field. bind resolves that one child and either builds the binding or throws
 * naming the absent id.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.veltania.dressup.R;

public final class ItemLookbookFilterRangeSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * If a view with this id exists but is not a RangeSlider, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RangeSlider rbFilter;

  private ItemLookbookFilterRangeSliderBinding(@NonNull FrameLayout rootView,
      @NonNull RangeSlider rbFilter) {
    this.rootView = rootView;
    this.rbFilter = rbFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookbookFilterRangeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookbookFilterRangeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below rather than by the inflater, so parent
    // must be non-null when it is true.
    View root = inflater.inflate(R.layout.item_lookbook_filter_range_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookbookFilterRangeSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rbFilter;
      RangeSlider rbFilter = ViewBindings.findChildViewById(rootView, id);
      if (rbFilter == null) {
        break missingId;
      }

      return new ItemLookbookFilterRangeSliderBinding((FrameLayout) rootView, rbFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
