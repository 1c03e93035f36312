/*
 * Gives typed access to the views of the fragment_gallery_image layout, whose root is a
 * LinearLayout. inflate builds the layout, optionally attaches it to a parent and passes the root
 * to bind. bind finds the five children in order and throws a NullPointerException naming the
 * first one that is missing. Otherwise it wraps them in a binding whose fields are all non-null.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veltania.dressup.R;

public final class FragmentGalleryImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flToolbar;

  /**
   * Held alongside vpImages; bind finds both but does not connect the tabs to the pager.
   */
  @NonNull
  public final TabLayout imageTabLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ViewPager2 vpImages;

  private FragmentGalleryImageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flToolbar, @NonNull TabLayout imageTabLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ViewPager2 vpImages) {
    this.rootView = rootView;
    this.flToolbar = flToolbar;
    this.imageTabLayout = imageTabLayout;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add getRoot() to
   * a container itself.
   */
  @NonNull
  public static FragmentGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_image, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.flToolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      // A view of the wrong class fails here too: assigning the generic lookup result to TabLayout
      // throws ClassCastException if the ID belongs to some other view type.
      id = R.id.imageTabLayout;
      TabLayout imageTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageTabLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.vpImages;
      ViewPager2 vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      return new FragmentGalleryImageBinding((LinearLayout) rootView, flToolbar, imageTabLayout,
          ivBack, ivDelete, vpImages);
    }
    // Converts the stored id into its package:type/name resource name for the message; only the
    // first missing view is named, because the later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
