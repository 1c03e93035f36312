/*
 * Binds item_lookbook_filter_checkbox, a FrameLayout root around a single filter checkbox. bind
 * has one lookup, so the labelled block either returns the binding or falls through to the
 * exception naming cbFilter.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class ItemLookbookFilterCheckboxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set once in the constructor; bind never creates a binding with this field null.
   */
  @NonNull
  public final CheckBox cbFilter;

  private ItemLookbookFilterCheckboxBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbFilter) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookbookFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookbookFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Adding the root to it happens
    // below if attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_lookbook_filter_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookbookFilterCheckboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cbFilter;
      CheckBox cbFilter = ViewBindings.findChildViewById(rootView, id);
      if (cbFilter == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other type throws
      // ClassCastException.
      return new ItemLookbookFilterCheckboxBinding((FrameLayout) rootView, cbFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
