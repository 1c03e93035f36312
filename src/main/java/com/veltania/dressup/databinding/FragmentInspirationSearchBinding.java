/*
 * Binds the fragment_inspiration_search layout to typed fields: a FrameLayout root with a story
 * list and a SearchToolbarView from the app's ui.utils package. inflate creates the view tree and
 * delegates to bind, which requires both ids and otherwise throws with the missing id's name.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;
import com.veltania.dressup.ui.utils.SearchToolbarView;

public final class FragmentInspirationSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvStories;

  @NonNull
  public final SearchToolbarView stvView;

  private FragmentInspirationSearchBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvStories, @NonNull SearchToolbarView stvView) {
    this.rootView = rootView;
    this.rvStories = rvStories;
    this.stvView = stvView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspirationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the XML root's layout_ attributes
    // have no container to build layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspirationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inspiration_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspirationSearchBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rvStories;
      RecyclerView rvStories = ViewBindings.findChildViewById(rootView, id);
      if (rvStories == null) {
        break missingId;
      }

      id = R.id.stvView;
      // Reaching this lookup means rvStories was found, since a miss there would already have left
      // the block. A missing stvView produces an error naming stvView.
      SearchToolbarView stvView = ViewBindings.findChildViewById(rootView, id);
      if (stvView == null) {
        break missingId;
      }

      return new FragmentInspirationSearchBinding((FrameLayout) rootView, rvStories, stvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
