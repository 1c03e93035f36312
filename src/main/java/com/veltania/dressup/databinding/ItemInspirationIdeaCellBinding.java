/*
 * Inflates item_inspiration_idea_cell and collects five child views of its CardView root: a
 * ConstraintLayout, two ImageViews, a LoadingSpinner and a TextView. Both inflate overloads pass
 * the root to bind, which looks the children up one by one in a fixed order and builds the binding
 * only when all five are found. The first failed lookup ends the search, and its id becomes the
 * message of a NullPointerException.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;
import com.veltania.dressup.ui.utils.LoadingSpinner;

/**
 * Holds the views of one idea cell. The root must be a CardView.
 */
@SuppressWarnings("ALL")
public final class ItemInspirationIdeaCellBinding implements ViewBinding {
  /**
   * The field is private and reached only through getRoot, which returns the CardView type rather
   * than a plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clSubscription;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LoadingSpinner loader;

  @NonNull
  public final TextView tvText;

  private ItemInspirationIdeaCellBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clSubscription, @NonNull ImageView ivImage,
      @NonNull ImageView ivLike, @NonNull LoadingSpinner loader, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.clSubscription = clSubscription;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.loader = loader;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInspirationIdeaCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInspirationIdeaCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the explicit addView below is the single attach
    // step.
    View root = inflater.inflate(R.layout.item_inspiration_idea_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInspirationIdeaCellBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a break leaves the block it names the missing
    // view; with ivLike and tvText both absent, ivLike is reported.
    int id;
    missingId: {
      id = R.id.clSubscription;
      ConstraintLayout clSubscription = ViewBindings.findChildViewById(rootView, id);
      if (clSubscription == null) {
        break missingId;
      }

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

      id = R.id.loader;
      // The generic lookup casts on assignment, so a view of another class under R.id.loader
      // throws ClassCastException rather than reaching the null test.
      LoadingSpinner loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemInspirationIdeaCellBinding((CardView) rootView, clSubscription, ivImage,
          ivLike, loader, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
