/*
 * Binds the stuff_item_options_dialog layout, a LinearLayout holding edit and remove TextViews.
 * bind looks both up and builds the binding only if both are present, and the inflate overloads
 * end in bind.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class StuffItemOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonEdit;

  @NonNull
  public final TextView buttonRemove;

  private StuffItemOptionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonEdit, @NonNull TextView buttonRemove) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.buttonRemove = buttonRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StuffItemOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StuffItemOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root; the attach, when asked
    // for, is done afterwards with addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.stuff_item_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StuffItemOptionsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so breaking out names buttonEdit if it is missing, and
    // buttonRemove only when buttonEdit was found.
    missingId: {
      id = R.id.button_edit;
      TextView buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.button_remove;
      TextView buttonRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemove == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new StuffItemOptionsDialogBinding((LinearLayout) rootView, buttonEdit, buttonRemove);
    }
    // Converts the failing id into a resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
