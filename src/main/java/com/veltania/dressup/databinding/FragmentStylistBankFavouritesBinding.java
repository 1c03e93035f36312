/*
 * Wraps the view tree of the fragment_stylist_bank_favourites layout, holding its FrameLayout root
 * and three child views found by ID. Both inflate overloads end in bind, and a root that is
 * already inflated can go to bind directly. The private constructor is reached only from bind,
 * after every lookup has succeeded, so each public field is non-null once an instance exists.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class FragmentStylistBankFavouritesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyFavourites;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final RecyclerView rv;

  private FragmentStylistBankFavouritesBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clEmptyFavourites, @NonNull ImageView ivHeart,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.clEmptyFavourites = clEmptyFavourites;
    this.ivHeart = ivHeart;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root typed as FrameLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentStylistBankFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStylistBankFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root for bind, not the
    // parent. The parent only supplies layout params. Passing attachToParent as true with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_stylist_bank_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStylistBankFavouritesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.clEmptyFavourites;
      ConstraintLayout clEmptyFavourites = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyFavourites == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentStylistBankFavouritesBinding((FrameLayout) rootView, clEmptyFavourites,
          ivHeart, rv);
    }
    // id still holds the ID whose lookup failed, so a missing ivHeart is reported by a name ending
    // in id/ivHeart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
