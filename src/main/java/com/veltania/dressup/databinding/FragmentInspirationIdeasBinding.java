/*
 * Binds the fragment_inspiration_ideas layout, a NestedScrollView root holding one RecyclerView,
 * to typed fields. inflate builds the layout and passes its root to bind, which resolves the
 * single required id and constructs the binding through the private constructor.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class FragmentInspirationIdeasBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvInspirationIdeas;

  private FragmentInspirationIdeasBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvInspirationIdeas) {
    this.rootView = rootView;
    this.rvInspirationIdeas = rvInspirationIdeas;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspirationIdeasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspirationIdeasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inspiration_ideas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspirationIdeasBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_inspiration_ideas;
      RecyclerView rvInspirationIdeas = ViewBindings.findChildViewById(rootView, id);
      if (rvInspirationIdeas == null) {
        break missingId;
      }

      // The root is cast, not looked up by id. bind expects the view given to it to be the
      // layout's NestedScrollView root, and any other root type throws ClassCastException.
      return new FragmentInspirationIdeasBinding((NestedScrollView) rootView, rvInspirationIdeas);
    }
    // Reached only when rv_inspiration_ideas is absent. getResourceName turns the int id into a
    // name of the form package:id/rv_inspiration_ideas for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
