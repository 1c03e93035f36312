/*
 * Binds the fragment_stylist_edit_info layout: it inflates or takes a ConstraintLayout root, then
 * resolves five child views by ID into public final fields. Callers use inflate, which calls bind,
 * or call bind on a root they already have. The private constructor runs only after all lookups
 * succeed, so no field is ever null on a returned binding.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class FragmentStylistEditInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText etText;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private FragmentStylistEditInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSave, @NonNull EditText etText, @NonNull FrameLayout flToolbar,
      @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.etText = etText;
    this.flToolbar = flToolbar;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Exposes the root typed as ConstraintLayout so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentStylistEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStylistEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root rather than the parent.
    // Attaching, when requested, is done by addView below, which throws a NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_stylist_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStylistEditInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.buttonSave;
      // The result is assigned as Button, so a view with this ID of another type makes the
      // assignment throw ClassCastException.
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.etText;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentStylistEditInfoBinding((ConstraintLayout) rootView, buttonSave, etText,
          flToolbar, ivBack, tvTitle);
    }
    // After a break, id names the failing lookup: with etText missing, the message ends in
    // id/etText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
