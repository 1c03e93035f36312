/*
 * Binds fragment_auth_phone, exposing the sign-in button, support button, phone field, support
 * switch and two labels as final fields. The inflate overloads build the tree from the layout
 * resource and call bind. bind checks six ids in a fixed order and either returns a binding whose
 * fields are all set or throws naming the first absent id.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.veltania.dressup.R;

/**
 * Holds the views of the phone sign-in screen. bind checks every field for null first, so callers
 * need no null checks of their own.
 */
@SuppressWarnings("ALL")
public final class FragmentAuthPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonAuth;

  @NonNull
  public final TextView buttonSupport;

  @NonNull
  public final TextInputEditText etPhone;

  /**
   * Typed as SwitchCompat; a view of another type under this id fails with ClassCastException at
   * its typed lookup in bind.
   */
  @NonNull
  public final SwitchCompat swSupport;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvSupport;

  private FragmentAuthPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonAuth,
      @NonNull TextView buttonSupport, @NonNull TextInputEditText etPhone,
      @NonNull SwitchCompat swSupport, @NonNull TextView tvPhoneCode, @NonNull TextView tvSupport) {
    this.rootView = rootView;
    this.buttonAuth = buttonAuth;
    this.buttonSupport = buttonSupport;
    this.etPhone = etPhone;
    this.swSupport = swSupport;
    this.tvPhoneCode = tvPhoneCode;
    this.tvSupport = tvSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent, so the root gets no parent layout params and nothing is attached.
   */
  @NonNull
  public static FragmentAuthPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the method gets the layout root back; attaching is left to
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auth_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup share one throw path after it; a normal run
    // returns from inside the block and never reaches that path.
    missingId: {
      id = R.id.buttonAuth;
      TextView buttonAuth = ViewBindings.findChildViewById(rootView, id);
      if (buttonAuth == null) {
        break missingId;
      }

      id = R.id.buttonSupport;
      TextView buttonSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupport == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.swSupport;
      SwitchCompat swSupport = ViewBindings.findChildViewById(rootView, id);
      if (swSupport == null) {
        break missingId;
      }

      id = R.id.tvPhoneCode;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentAuthPhoneBinding((ConstraintLayout) rootView, buttonAuth, buttonSupport,
          etPhone, swSupport, tvPhoneCode, tvSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
