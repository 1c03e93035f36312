/*
 * Binds the item_favourite_stories layout: a ConstraintLayout root holding a RecyclerView with id
 * pages and a TextView with id tvEmpty. Both inflate overloads end in bind, which looks up pages
 * and then tvEmpty among the root's descendants. A binding is returned only when both exist;
 * otherwise a NullPointerException names the first id not found.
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
 * Holds the row of favourite stories, or its empty text.
 */
@SuppressWarnings("ALL")
public final class ItemFavouriteStoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView pages;

  @NonNull
  public final TextView tvEmpty;

  private ItemFavouriteStoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView pages, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.pages = pages;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new tree is not attached here; with attachToRoot true, inflate would return the parent,
    // and bind would then search the parent instead of this layout.
    View root = inflater.inflate(R.layout.item_favourite_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteStoriesBinding bind(@NonNull View rootView) {
    int id;
    // If pages is missing, the block exits before tvEmpty is checked, so id stays R.id.pages for
    // the message.
    missingId: {
      id = R.id.pages;
      RecyclerView pages = ViewBindings.findChildViewById(rootView, id);
      if (pages == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ItemFavouriteStoriesBinding((ConstraintLayout) rootView, pages, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
