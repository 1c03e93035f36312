/*
 * Binds the fragment_gallery layout's views to typed final fields, so a caller gets all of them in
 * one step. inflate creates the layout from its resource and hands the root to bind. bind looks up
 * the six required children in field order, stops at the first one that is absent and throws with
 * its resource name. Only when all six are found does bind call the private constructor, so a
 * returned binding never holds a null view.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;
import com.veltania.dressup.ui.utils.BetterViewAnimator;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the app's own animator type; the assignment in bind fails with
   * ClassCastException if the view under this ID is of a different class.
   */
  @NonNull
  public final BetterViewAnimator bvaContent;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvTitle;

  private FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull BetterViewAnimator bvaContent, @NonNull FrameLayout flToolbar,
      @NonNull ImageView ivBack, @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvImages,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bvaContent = bvaContent;
    this.flToolbar = flToolbar;
    this.ivBack = ivBack;
    this.llEmpty = llEmpty;
    this.rvImages = rvImages;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by the explicit addView below, so that
    // inflate returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Example: if llEmpty is absent, bvaContent, flToolbar and ivBack are found, id stays at
    // R.id.llEmpty, and the break jumps straight to the exception, so rvImages and tvTitle are
    // never looked up.
    missingId: {
      id = R.id.bvaContent;
      BetterViewAnimator bvaContent = ViewBindings.findChildViewById(rootView, id);
      if (bvaContent == null) {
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

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails with
      // ClassCastException after every child has been found.
      return new FragmentGalleryBinding((ConstraintLayout) rootView, bvaContent, flToolbar, ivBack,
          llEmpty, rvImages, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
