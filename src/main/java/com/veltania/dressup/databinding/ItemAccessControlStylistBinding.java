/*
 * Binds the item_access_control_stylist layout, a ConstraintLayout root with seven required
 * children: a CircularProgressIndicator, a FrameLayout, an ImageView, a SwitchMaterial and three
 * TextViews. Control runs from inflate to bind. bind resolves the children in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. Every field is final and set
 * only by the private constructor, so a returned binding keeps the same views for its whole life.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;

import com.veltania.dressup.R;

@SuppressWarnings("ALL")
public final class ItemAccessControlStylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cpiProgress and swEnable use Material component types, so the views under those ids must be
   * those classes or subclasses.
   */
  @NonNull
  public final CircularProgressIndicator cpiProgress;

  /**
   * flSwitch is a FrameLayout separate from swEnable, and bind requires both to exist.
   */
  @NonNull
  public final FrameLayout flSwitch;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final SwitchMaterial swEnable;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvInsta;

  @NonNull
  public final TextView tvLocation;

  private ItemAccessControlStylistBinding(@NonNull ConstraintLayout rootView, @NonNull CircularProgressIndicator cpiProgress, @NonNull FrameLayout flSwitch, @NonNull ImageView ivImage, @NonNull SwitchMaterial swEnable, @NonNull TextView tvFullName, @NonNull TextView tvInsta, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.cpiProgress = cpiProgress;
    this.flSwitch = flSwitch;
    this.ivImage = ivImage;
    this.swEnable = swEnable;
    this.tvFullName = tvFullName;
    this.tvInsta = tvInsta;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessControlStylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessControlStylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can build layout params; attaching happens
    // through addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_access_control_stylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessControlStylistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in this order: cpiProgress, flSwitch, ivImage, swEnable, then the three
      // TextViews; the first failure decides the reported id.
      id = R.id.cpiProgress;
      CircularProgressIndicator cpiProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpiProgress == null) {
        break missingId;
      }

      id = R.id.flSwitch;
      FrameLayout flSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flSwitch == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.swEnable;
      SwitchMaterial swEnable = ViewBindings.findChildViewById(rootView, id);
      if (swEnable == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvInsta;
      TextView tvInsta = ViewBindings.findChildViewById(rootView, id);
      if (tvInsta == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only after seven successful lookups; the cast of rootView to ConstraintLayout is
      // the final check.
      return new ItemAccessControlStylistBinding((ConstraintLayout) rootView, cpiProgress, flSwitch, ivImage, swEnable, tvFullName, tvInsta, tvLocation);
    }
    // Example: with every view present except tvInsta, id is R.id.tvInsta on leaving the block, so
    // the message reports its resource name and tvLocation is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
