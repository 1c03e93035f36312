/*
 * Binds the fragment_change_phone layout: a ConstraintLayout root with a toolbar frame holding a
 * back image, a phone text input with its layout, and a change-phone button. inflate creates the
 * hierarchy and passes it to bind, which resolves five children by ID and reuses the root itself
 * as the container reference. The first missing ID makes bind throw a NullPointerException naming
 * it; otherwise every public field is non-null.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veltania.dressup.R;

public final class FragmentChangePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonChangePhone;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivBack;

  /**
   * llContainer refers to the same object as rootView, so it and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextInputLayout tilPhone;

  private FragmentChangePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonChangePhone, @NonNull TextInputEditText etPhone,
      @NonNull FrameLayout flToolbar, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout llContainer, @NonNull TextInputLayout tilPhone) {
    this.rootView = rootView;
    this.buttonChangePhone = buttonChangePhone;
    this.etPhone = etPhone;
    this.flToolbar = flToolbar;
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.tilPhone = tilPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ConstraintLayout root so bind can cast it; any attaching
    // happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_change_phone, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhoneBinding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup out of the labeled block when one fails.
    int id;
    missingId: {
      id = R.id.buttonChangePhone;
      TextView buttonChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangePhone == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      // The container is the root itself, not a lookup result: findChildViewById only searches
      // beneath the root, so this reference can never be missing. This step does not change id,
      // which still holds R.id.ivBack.
      ConstraintLayout llContainer = (ConstraintLayout) rootView;

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout a second time; both casts yield the same object as
      // llContainer.
      return new FragmentChangePhoneBinding((ConstraintLayout) rootView, buttonChangePhone, etPhone,
          flToolbar, ivBack, llContainer, tilPhone);
    }
    // Names the view whose lookup broke out, for example "com.veltania.dressup:id/tilPhone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
