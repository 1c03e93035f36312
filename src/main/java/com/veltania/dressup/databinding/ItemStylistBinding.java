/*
 * Gives typed access to the seven views of the item_stylist layout: its ConstraintLayout root,
 * three image views and three text views. Both inflate overloads create the view tree and pass its
 * root to bind, which checks the six children in a fixed order and builds the holder only when all
 * exist. A missing child ends binding with an exception naming its id; bind can also wrap a root
 * inflated elsewhere from this layout.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

/**
 * Holds one stylist row; shared by the home feed and the stylist lists.
 */
@SuppressWarnings("ALL")
public final class ItemStylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvInsta;

  @NonNull
  public final TextView tvLocation;

  /**
   * Private, so only bind creates a holder and none of the six child fields is null.
   */
  private ItemStylistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivLike, @NonNull ImageView ivOnline, @NonNull TextView tvFullName,
      @NonNull TextView tvInsta, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.ivOnline = ivOnline;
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
  public static ItemStylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ItemStylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStylistBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw with id set to the failed lookup; the order
    // is ivImage, ivLike, ivOnline, tvFullName, tvInsta, tvLocation, so with ivOnline and tvInsta
    // absent the message ends in id/ivOnline.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivOnline;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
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

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemStylistBinding((ConstraintLayout) rootView, ivImage, ivLike, ivOnline,
          tvFullName, tvInsta, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
