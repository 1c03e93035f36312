/*
 * Binds the profile edit screen's layout, fragment_profile_edit, to typed references, so callers
 * can reach its text fields, buttons and images without repeated lookups. Both inflate methods
 * build the view tree and pass it to bind. bind finds each required child by ID and hands all of
 * them to the private constructor. A caller that already holds an inflated tree can call bind
 * directly. The object keeps no state beyond these final references.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veltania.dressup.R;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and is assigned once there, so the references never change after binding.
 */
public final class FragmentProfileEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final FrameLayout flSave;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLocation;

  /**
   * This field is not filled by a child lookup: bind stores the root view itself here, so
   * llContainer and getRoot() are the same object.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final ConstraintLayout telPhone;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationInfo;

  @NonNull
  public final TextView tvSave;

  private FragmentProfileEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clLocation, @NonNull TextInputEditText etLastName,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etPhone,
      @NonNull FrameLayout flSave, @NonNull FrameLayout flToolbar, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivLocation,
      @NonNull RelativeLayout llContainer, @NonNull ScrollView svContainer,
      @NonNull ConstraintLayout telPhone, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationInfo, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.clLocation = clLocation;
    this.etLastName = etLastName;
    this.etName = etName;
    this.etPhone = etPhone;
    this.flSave = flSave;
    this.flToolbar = flToolbar;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.llContainer = llContainer;
    this.svContainer = svContainer;
    this.telPhone = telPhone;
    this.textInputLayout = textInputLayout;
    this.tvLocation = tvLocation;
    this.tvLocationInfo = tvLocationInfo;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout attributes
    // against, and the tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true. Passing parent still lets the
    // inflater build layout parameters for the root. Attaching separately below keeps the returned
    // root as this layout's own view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_profile_edit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the ID that was
    // not found, and the code after the block reads it.
    missingId: {
      id = R.id.clLocation;
      // If a view with this ID exists but is of another class, the assignment throws
      // ClassCastException instead of reaching the null check.
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.flSave;
      FrameLayout flSave = ViewBindings.findChildViewById(rootView, id);
      if (flSave == null) {
        break missingId;
      }

      id = R.id.flToolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      // findChildViewById searches beneath rootView, not rootView itself, so this entry is taken
      // from the root directly. If the root is not a RelativeLayout, this cast throws
      // ClassCastException before any later lookup runs.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.svContainer;
      ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.telPhone;
      ConstraintLayout telPhone = ViewBindings.findChildViewById(rootView, id);
      if (telPhone == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationInfo;
      TextView tvLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationInfo == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups succeed. The root is cast again here
      // for the constructor's rootView parameter.
      return new FragmentProfileEditBinding((RelativeLayout) rootView, clLocation, etLastName,
          etName, etPhone, flSave, flToolbar, ivAvatar, ivBack, ivLocation, llContainer, svContainer,
          telPhone, textInputLayout, tvLocation, tvLocationInfo, tvSave);
    }
    // getResourceName gives the full name, e.g. "com.veltania.dressup:id/etPhone", so the message
    // points straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one ID is ever reported. If both etName and tvSave were absent, the block stops at
    // etName because it is looked up first. Throwing here means no binding with a null field is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
