/*
 * Holds typed references to the views of the looks layout, whose root is a swipe-to-refresh
 * container. Both inflate overloads end in bind, which looks up each required child by id and
 * throws, naming the first id it cannot find. The private constructor is reached only from bind,
 * so a returned binding holds every view.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class FragmentLookbookLooksBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout flLooks;

  @NonNull
  public final LinearLayoutCompat placeholder;

  @NonNull
  public final RecyclerView rvLooks;

  @NonNull
  public final SwipeRefreshLayout sflLooks;

  private FragmentLookbookLooksBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout flLooks, @NonNull LinearLayoutCompat placeholder,
      @NonNull RecyclerView rvLooks, @NonNull SwipeRefreshLayout sflLooks) {
    this.rootView = rootView;
    this.flLooks = flLooks;
    this.placeholder = placeholder;
    this.rvLooks = rvLooks;
    this.sflLooks = sflLooks;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookbookLooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookbookLooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout parameters and the
    // inflated root is returned. Attaching happens explicitly below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lookbook_looks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookbookLooksBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flLooks;
      FrameLayout flLooks = ViewBindings.findChildViewById(rootView, id);
      if (flLooks == null) {
        break missingId;
      }

      id = R.id.placeholder;
      LinearLayoutCompat placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.rvLooks;
      RecyclerView rvLooks = ViewBindings.findChildViewById(rootView, id);
      if (rvLooks == null) {
        break missingId;
      }

      // The id lookup searches only below the root, so the root itself serves as sflLooks. A root
      // of any other type throws ClassCastException here.
      SwipeRefreshLayout sflLooks = (SwipeRefreshLayout) rootView;

      return new FragmentLookbookLooksBinding((SwipeRefreshLayout) rootView, flLooks, placeholder,
          rvLooks, sflLooks);
    }
    // id still holds the failing id: if flLooks and placeholder resolve but rvLooks does not, the
    // message names rvLooks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
