/*
 * Binds the bottom_sheet_profiles_select layout to typed fields. Either inflate overload builds
 * the view tree, optionally adds its root to a parent, and passes the root to bind. bind finds the
 * one RecyclerView by id and wraps it together with the root, or throws if that view is absent.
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

@SuppressWarnings("ALL")
public final class BottomSheetProfilesSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView profiles;

  private BottomSheetProfilesSelectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView profiles) {
    this.rootView = rootView;
    this.profiles = profiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProfilesSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProfilesSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not parent, and that root
    // is what bind needs; attaching is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_profiles_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProfilesSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profiles;
      RecyclerView profiles = ViewBindings.findChildViewById(rootView, id);
      if (profiles == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout root of any other type throws
      // ClassCastException here.
      return new BottomSheetProfilesSelectBinding((LinearLayout) rootView, profiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
