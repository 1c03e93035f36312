/*
 * Wraps the inflated fragment_add_link_dialog layout so callers reach the link field and its
 * button through typed final fields instead of repeated lookups. Either inflate overload builds
 * the layout and hands the root to bind, which resolves both children and fails fast with the
 * missing id's resource name if one is absent. bind can also be called directly on a view inflated
 * elsewhere.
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

import com.google.android.material.textfield.TextInputEditText;
import com.veltania.dressup.R;

/**
 * Holds the views of the add-link sheet: the address field and its confirm button.
 */
@SuppressWarnings("ALL")
public final class FragmentAddLinkDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonAddLink;

  @NonNull
  public final TextInputEditText edittextLink;

  private FragmentAddLinkDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonAddLink, @NonNull TextInputEditText edittextLink) {
    this.rootView = rootView;
    this.buttonAddLink = buttonAddLink;
    this.edittextLink = edittextLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddLinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned View is always the layout
    // root rather than the parent; attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_add_link_dialog, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddLinkDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null test, so after a break, id names the first missing
    // view in this order.
    missingId: {
      id = R.id.button_add_link;
      TextView buttonAddLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddLink == null) {
        break missingId;
      }

      id = R.id.edittext_link;
      TextInputEditText edittextLink = ViewBindings.findChildViewById(rootView, id);
      if (edittextLink == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new FragmentAddLinkDialogBinding((LinearLayout) rootView, buttonAddLink, edittextLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
