/*
 * Binds the city selection layout, fragment_profile_location, exposing its city list and its
 * search toolbar. The inflate methods inflate the tree and pass it to bind, which finds both
 * children by ID and fails on the first one that is missing. The root must be a LinearLayout for
 * the final cast to succeed.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;
import com.veltania.dressup.ui.utils.SearchToolbarView;

public final class FragmentProfileLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final SearchToolbarView stvView;

  private FragmentProfileLocationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCity, @NonNull SearchToolbarView stvView) {
    this.rootView = rootView;
    this.rvCity = rvCity;
    this.stvView = stvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree. Attaching, if requested, is done by addView below, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_profile_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileLocationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.rvCity;
      RecyclerView rvCity = ViewBindings.findChildViewById(rootView, id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.stvView;
      SearchToolbarView stvView = ViewBindings.findChildViewById(rootView, id);
      if (stvView == null) {
        break missingId;
      }

      // The root is cast here and not earlier, so a wrong root class surfaces as
      // ClassCastException only after both children are found.
      return new FragmentProfileLocationBinding((LinearLayout) rootView, rvCity, stvView);
    }
    // At this point id is rvCity or stvView, whichever lookup failed first. If both are missing,
    // rvCity is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
