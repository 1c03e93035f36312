/*
 * Binds the fragment_lookbook_look_details layout, a ConstraintLayout root, to typed fields for a
 * toolbar container, back and more icons and a details list. inflate inflates the layout and
 * passes its root to bind. bind looks up the four ids in order, stops at the first one absent and
 * throws with its name, and otherwise builds the binding through the private constructor.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class FragmentLookbookLookDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView rvLookDetails;

  /**
   * Private, so only bind creates instances, and bind calls it only after checking that every
   * argument is non-null.
   */
  private FragmentLookbookLookDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flToolbar, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull RecyclerView rvLookDetails) {
    this.rootView = rootView;
    this.flToolbar = flToolbar;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.rvLookDetails = rvLookDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookbookLookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML root's layout_ attributes have no container to resolve against, so
    // this call gives the root no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookbookLookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lookbook_look_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookbookLookDetailsBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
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

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rvLookDetails;
      // findChildViewById searches below rootView and skips rootView itself, so the root cannot
      // stand in for this id.
      RecyclerView rvLookDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvLookDetails == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so passing any view that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentLookbookLookDetailsBinding((ConstraintLayout) rootView, flToolbar, ivBack,
          ivMore, rvLookDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
