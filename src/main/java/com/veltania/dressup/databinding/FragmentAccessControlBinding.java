/*
 * Binds the fragment_access_control layout to typed fields. Either inflate overload builds the
 * tree, optionally adds its root to a parent and hands the root to bind. bind looks up five views
 * by id in field order and wraps them with the ConstraintLayout root, or throws naming the first
 * id it could not find. Each bind call searches afresh and returns a new holder whose view
 * references never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

@SuppressWarnings("ALL")
public final class FragmentAccessControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmptyStylists;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmptyStylists;

  @NonNull
  public final TextView tvEmptyStylists2;

  /**
   * Private, so only bind creates instances, and only after all five null checks pass. The two
   * ImageView and the two TextView parameters share types, so swapped arguments would still
   * compile.
   */
  private FragmentAccessControlBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivEmptyStylists, @NonNull RecyclerView rvList, @NonNull TextView tvEmptyStylists, @NonNull TextView tvEmptyStylists2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEmptyStylists = ivEmptyStylists;
    this.rvList = rvList;
    this.tvEmptyStylists = tvEmptyStylists;
    this.tvEmptyStylists2 = tvEmptyStylists2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the returned view is the layout root; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_access_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEmptyStylists;
      ImageView ivEmptyStylists = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyStylists == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvEmptyStylists;
      TextView tvEmptyStylists = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStylists == null) {
        break missingId;
      }

      // Checked last: if ivBack and tvEmptyStylists2 are both missing, id holds R.id.ivBack when
      // the block breaks, so only ivBack is named.
      id = R.id.tvEmptyStylists2;
      TextView tvEmptyStylists2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStylists2 == null) {
        break missingId;
      }

      return new FragmentAccessControlBinding((ConstraintLayout) rootView, ivBack, ivEmptyStylists, rvList, tvEmptyStylists, tvEmptyStylists2);
    }
    // Reached only by a break; getResourceName gives text such as package:id/rvList for the id
    // stored at the failing step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
