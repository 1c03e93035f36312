/*
 * Binds the views of layout fragment_projects_new_item_graphics, whose LinearLayout root holds two
 * RecyclerViews, rvFigures and rvLogotypes. Both inflate overloads end in bind, which looks up
 * each child by id in a fixed order. It builds the binding only when both are found, and otherwise
 * throws an exception naming the first id that is missing. Callers keep the returned object and
 * reach the views through its final fields.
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

public final class FragmentProjectsNewItemGraphicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFigures;

  @NonNull
  public final RecyclerView rvLogotypes;

  private FragmentProjectsNewItemGraphicsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFigures, @NonNull RecyclerView rvLogotypes) {
    this.rootView = rootView;
    this.rvFigures = rvFigures;
    this.rvLogotypes = rvLogotypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectsNewItemGraphicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectsNewItemGraphicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, so bind
    // receives the right view. If parent is given, it only supplies layout params. Passing
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_projects_new_item_graphics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectsNewItemGraphicsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvFigures;
      RecyclerView rvFigures = ViewBindings.findChildViewById(rootView, id);
      if (rvFigures == null) {
        break missingId;
      }

      id = R.id.rvLogotypes;
      RecyclerView rvLogotypes = ViewBindings.findChildViewById(rootView, id);
      if (rvLogotypes == null) {
        break missingId;
      }

      return new FragmentProjectsNewItemGraphicsBinding((LinearLayout) rootView, rvFigures,
          rvLogotypes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
