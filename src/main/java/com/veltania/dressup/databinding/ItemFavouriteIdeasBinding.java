/*
 * Binds the item_favourite_ideas layout: a ConstraintLayout root with a RecyclerView under id
 * ideas and a TextView under id tvEmpty. inflate builds the tree and passes the root to bind. bind
 * checks ideas first and tvEmpty second, builds the binding only if both are found, and otherwise
 * throws a NullPointerException naming the first one missing.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

/**
 * Holds the row of favourite ideas, or its empty text.
 */
@SuppressWarnings("ALL")
public final class ItemFavouriteIdeasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ideas;

  @NonNull
  public final TextView tvEmpty;

  private ItemFavouriteIdeasBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView ideas,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.ideas = ideas;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteIdeasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteIdeasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view stays detached so that the returned view is the layout root, which is what bind
    // receives.
    View root = inflater.inflate(R.layout.item_favourite_ideas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteIdeasBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below while id
    // still holds the id that failed; if ideas is missing, tvEmpty is never looked up.
    missingId: {
      id = R.id.ideas;
      RecyclerView ideas = ViewBindings.findChildViewById(rootView, id);
      if (ideas == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemFavouriteIdeasBinding((ConstraintLayout) rootView, ideas, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
