/*
 * Binds the profile settings layout, fragment_profile_settings, to typed references for its
 * delete, logout and push rows, the push switch, the back button and a background view. The
 * inflate methods build the tree and pass it to bind. bind checks for seven children in a fixed
 * order and either builds the binding with all of them or throws, naming the first ID it could not
 * find. The fields are final and set once, so the binding only mirrors the view tree and keeps no
 * state of its own.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class FragmentProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final FrameLayout flLogout;

  @NonNull
  public final FrameLayout flPush;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwitchCompat swPush;

  /**
   * This is typed as plain View, so any widget class under this ID satisfies the lookup. No
   * ClassCastException is possible for this field.
   */
  @NonNull
  public final View vBackground;

  private FragmentProfileSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDelete, @NonNull FrameLayout flLogout, @NonNull FrameLayout flPush,
      @NonNull FrameLayout flToolbar, @NonNull ImageView ivBack, @NonNull SwitchCompat swPush,
      @NonNull View vBackground) {
    this.rootView = rootView;
    this.flDelete = flDelete;
    this.flLogout = flLogout;
    this.flPush = flPush;
    this.flToolbar = flToolbar;
    this.ivBack = ivBack;
    this.swPush = swPush;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false always returns the layout's own root. The requested
    // attachment is then done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is reassigned before every lookup, so when a check breaks out of this block, id names the
    // view that was not found.
    missingId: {
      id = R.id.flDelete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.flLogout;
      FrameLayout flLogout = ViewBindings.findChildViewById(rootView, id);
      if (flLogout == null) {
        break missingId;
      }

      id = R.id.flPush;
      FrameLayout flPush = ViewBindings.findChildViewById(rootView, id);
      if (flPush == null) {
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

      id = R.id.swPush;
      SwitchCompat swPush = ViewBindings.findChildViewById(rootView, id);
      if (swPush == null) {
        break missingId;
      }

      id = R.id.vBackground;
      // Because the lookup is typed as View, only absence can make it fail. This is the last of
      // the seven checks.
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every child is found. A root of another class
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentProfileSettingsBinding((ConstraintLayout) rootView, flDelete, flLogout,
          flPush, flToolbar, ivBack, swPush, vBackground);
    }
    // id still holds the ID whose lookup failed. Its full resource name, e.g.
    // "com.veltania.dressup:id/swPush", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if flLogout and swPush were both absent, the check on flLogout runs first and
    // breaks out of the block, so only flLogout's name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
