/*
 * Binds the project pages layout to public fields under a ConstraintLayout root: download, add and
 * back buttons, a NestedScrollView, a ProgressBar and a RecyclerView. Both inflate paths end in
 * bind, which checks the six ids one by one and returns a binding only if all are present. A
 * missing view stops the search and raises a NullPointerException that names it.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class FragmentProjectPagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton download;

  @NonNull
  public final ImageButton ivAdd;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only bind constructs this, after its null checks, so all six fields are always set.
   */
  private FragmentProjectPagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton download, @NonNull ImageButton ivAdd, @NonNull ImageButton ivBack,
      @NonNull NestedScrollView nestedScrollView2, @NonNull ProgressBar pb,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.download = download;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.nestedScrollView2 = nestedScrollView2;
    this.pb = pb;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectPagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectPagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, but passing parent still lets it build fitting layout
    // parameters. addView below attaches only when requested and fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_project_pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectPagesBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's resource id.
    int id;
    missingId: {
      // Checked in the order the fields are declared. The first missing id ends the block, and
      // later ids are never looked up.
      id = R.id.download;
      ImageButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageButton ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Casts rootView, so binding to a root of any class other than ConstraintLayout throws
      // ClassCastException.
      return new FragmentProjectPagesBinding((ConstraintLayout) rootView, download, ivAdd, ivBack,
          nestedScrollView2, pb, rv);
    }
    // The exception text shows the missing view's resource name, not the bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
