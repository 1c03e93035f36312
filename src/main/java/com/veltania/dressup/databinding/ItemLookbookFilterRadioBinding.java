/*
 * Binds item_lookbook_filter_radio, a FrameLayout root holding one filter radio button. inflate
 * creates the tree, and bind checks the single child, returning the binding or throwing with the
 * child's resource name.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class ItemLookbookFilterRadioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton rbFilter;

  /**
   * Private, so a binding exists only after bind has found rbFilter.
   */
  private ItemLookbookFilterRadioBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton rbFilter) {
    this.rootView = rootView;
    this.rbFilter = rbFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookbookFilterRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookbookFilterRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching forced off so that the new root, not parent, is returned. It is then
    // added explicitly when requested.
    View root = inflater.inflate(R.layout.item_lookbook_filter_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookbookFilterRadioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rbFilter;
      RadioButton rbFilter = ViewBindings.findChildViewById(rootView, id);
      if (rbFilter == null) {
        break missingId;
      }

      return new ItemLookbookFilterRadioBinding((FrameLayout) rootView, rbFilter);
    }
    // Reached only when rbFilter was not found, so the message always names rbFilter's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
