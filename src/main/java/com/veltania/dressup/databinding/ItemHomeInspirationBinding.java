/*
 * Wraps the item_home_inspiration layout, whose ConstraintLayout root holds a RecyclerView, in a
 * binding object. inflate builds the tree and passes it to bind, which looks for the list by id
 * and fails with the id's name if it is absent.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class ItemHomeInspirationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root view, not a separate child; bind assigns it from the cast root.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final RecyclerView inspirations;

  private ItemHomeInspirationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull RecyclerView inspirations) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.inspirations = inspirations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInspirationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // No lookup is needed because the container is the root itself, so this step cannot report a
      // missing id; a root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.inspirations;
      // findChildViewById searches below the root, so only a descendant with this id counts.
      RecyclerView inspirations = ViewBindings.findChildViewById(rootView, id);
      if (inspirations == null) {
        break missingId;
      }

      return new ItemHomeInspirationBinding((ConstraintLayout) rootView, clContainer, inspirations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
