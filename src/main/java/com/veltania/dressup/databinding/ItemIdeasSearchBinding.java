/*
 * Inflates item_ideas_search and binds its ConstraintLayout root, a small image and a title text.
 * Each inflate overload hands the new root to bind, which looks up the image first and then the
 * title. The first missing view stops the lookups and its resource name goes into a
 * NullPointerException, so a binding exists only when both views were found.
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
 * Holds one row of the idea search results.
 */
@SuppressWarnings("ALL")
public final class ItemIdeasSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePageSmall;

  @NonNull
  public final TextView pageTitle;

  private ItemIdeasSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePageSmall, @NonNull TextView pageTitle) {
    this.rootView = rootView;
    this.imagePageSmall = imagePageSmall;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdeasSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdeasSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the inflater is told false and the root is added
    // at most once.
    View root = inflater.inflate(R.layout.item_ideas_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdeasSearchBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported: if both views are absent, the message names
    // imagePageSmall.
    missingId: {
      id = R.id.imagePageSmall;
      ImageView imagePageSmall = ViewBindings.findChildViewById(rootView, id);
      if (imagePageSmall == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemIdeasSearchBinding((ConstraintLayout) rootView, imagePageSmall, pageTitle);
    }
    // getResourceName turns the int id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
