/*
 * Binds the item_favourite_stories_title layout, a ConstraintLayout root with a TextView under id
 * tvMore. inflate creates the view tree and passes its root to bind. bind looks for tvMore beneath
 * that root and either wraps both in a new binding or throws a NullPointerException whose message
 * holds the resource name of the missing id.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

/**
 * Holds the favourite stories header and its "more" link.
 */
@SuppressWarnings("ALL")
public final class ItemFavouriteStoriesTitleBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot hands back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMore;

  private ItemFavouriteStoriesTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteStoriesTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteStoriesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favourite_stories_title, parent, false);
    // When attachToParent is true, parent must not be null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteStoriesTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemFavouriteStoriesTitleBinding((ConstraintLayout) rootView, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
