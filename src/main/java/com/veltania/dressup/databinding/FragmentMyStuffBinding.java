/*
 * Holds typed references to the views of the my-stuff layout: two lists, an empty-state
 * placeholder with its button, and a BetterViewAnimator under a constraint root. The inflate
 * overloads feed the inflated root to bind, which resolves the five children in a fixed order and
 * stops at the first missing one, throwing with that id's resource name. Only a fully resolved set
 * reaches the private constructor.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;
import com.veltania.dressup.ui.utils.BetterViewAnimator;

public final class FragmentMyStuffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyButton;

  @NonNull
  public final LinearLayout layoutEmptyPlaceholder;

  @NonNull
  public final RecyclerView recyclerViewCategories;

  @NonNull
  public final RecyclerView recyclerViewMyStuff;

  @NonNull
  public final BetterViewAnimator viewAnimator;

  private FragmentMyStuffBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyButton,
      @NonNull LinearLayout layoutEmptyPlaceholder,
      @NonNull RecyclerView recyclerViewCategories, @NonNull RecyclerView recyclerViewMyStuff,
      @NonNull BetterViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.emptyButton = emptyButton;
    this.layoutEmptyPlaceholder = layoutEmptyPlaceholder;
    this.recyclerViewCategories = recyclerViewCategories;
    this.recyclerViewMyStuff = recyclerViewMyStuff;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStuffBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView returns the layout root in both cases,
    // whereas attaching inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_my_stuff, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, as it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStuffBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptyButton;
      TextView emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both emptyButton and this view are absent,
      // only emptyButton's name appears, since the first break ends the block.
      id = R.id.layout_empty_placeholder;
      LinearLayout layoutEmptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.recycler_view_categories;
      RecyclerView recyclerViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategories == null) {
        break missingId;
      }

      id = R.id.recycler_view_my_stuff;
      RecyclerView recyclerViewMyStuff = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMyStuff == null) {
        break missingId;
      }

      id = R.id.view_animator;
      BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException after all children resolve.
      return new FragmentMyStuffBinding((ConstraintLayout) rootView, emptyButton,
          layoutEmptyPlaceholder, recyclerViewCategories, recyclerViewMyStuff, viewAnimator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
