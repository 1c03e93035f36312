/*
 * Holds typed references to the views of the lookbook search layout, a frame root holding a
 * placeholder, a list and a SearchToolbarView. Inflation always ends in bind, which resolves the
 * three children in order and throws on the first one missing, so every field of a returned
 * binding is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;
import com.veltania.dressup.ui.utils.SearchToolbarView;

public final class FragmentLookbookSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat placeholder;

  @NonNull
  public final RecyclerView rvLooks;

  @NonNull
  public final SearchToolbarView stvView;

  private FragmentLookbookSearchBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat placeholder, @NonNull RecyclerView rvLooks,
      @NonNull SearchToolbarView stvView) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.rvLooks = rvLooks;
    this.stvView = stvView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookbookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookbookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root. The parent, when present, only
    // shapes its layout parameters before the explicit addView, which then needs it to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_lookbook_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookbookSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.stvView;
      SearchToolbarView stvView = ViewBindings.findChildViewById(rootView, id);
      if (stvView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a FrameLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new FragmentLookbookSearchBinding((FrameLayout) rootView, placeholder, rvLooks,
          stvView);
    }
    // Reached only by a break: a missing stvView, for example, leaves id at R.id.stvView, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
