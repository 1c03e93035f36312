/*
 * Binds item_link_button, a FrameLayout holding one TextView, to typed fields. inflate expands the
 * layout detached and passes its root to bind. bind looks up the TextView by id and throws
 * NullPointerException naming button_add_link when it is missing.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

/**
 * Holds the add-link button shown under the links of a shopping list item.
 */
@SuppressWarnings("ALL")
public final class ItemLinkButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonAddLink;

  private ItemLinkButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView buttonAddLink) {
    this.rootView = rootView;
    this.buttonAddLink = buttonAddLink;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; addView below attaches, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_link_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkButtonBinding bind(@NonNull View rootView) {
    // With a single lookup, id holds button_add_link whenever the block is left early.
    int id;
    missingId: {
      id = R.id.button_add_link;
      TextView buttonAddLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddLink == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a FrameLayout.
      return new ItemLinkButtonBinding((FrameLayout) rootView, buttonAddLink);
    }
    // Reached only through the break; getResourceName gives the full name of the missing id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
