/*
 * Binds the fragment_catalog layout, whose CoordinatorLayout root holds a search toolbar, a title,
 * an add-item control, two RecyclerViews, a view animator and placeholder views. The inflate
 * overloads create the hierarchy and hand it to bind, which runs nine lookups in a fixed order and
 * constructs the binding only when all of them succeed. A failed lookup leaves the labeled block
 * with id still set, so the thrown exception names exactly that view. Callers reach the children
 * through the public final fields and the root through getRoot.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;
import com.veltania.dressup.ui.utils.BetterViewAnimator;
import com.veltania.dressup.ui.utils.SearchToolbarView;

public final class FragmentCatalogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the CoordinatorLayout type rather
   * than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView buttonAddItem;

  @NonNull
  public final ImageView imageViewPlaceholder;

  @NonNull
  public final RelativeLayout placeholder;

  @NonNull
  public final RecyclerView recyclerViewCategories;

  @NonNull
  public final RecyclerView recyclerViewMyStuff;

  @NonNull
  public final TextView textViewPlaceholder;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final SearchToolbarView toolbarSearch;

  @NonNull
  public final BetterViewAnimator viewAnimator;

  private FragmentCatalogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView buttonAddItem, @NonNull ImageView imageViewPlaceholder,
      @NonNull RelativeLayout placeholder, @NonNull RecyclerView recyclerViewCategories,
      @NonNull RecyclerView recyclerViewMyStuff, @NonNull TextView textViewPlaceholder,
      @NonNull TextView textViewTitle, @NonNull SearchToolbarView toolbarSearch,
      @NonNull BetterViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.buttonAddItem = buttonAddItem;
    this.imageViewPlaceholder = imageViewPlaceholder;
    this.placeholder = placeholder;
    this.recyclerViewCategories = recyclerViewCategories;
    this.recyclerViewMyStuff = recyclerViewMyStuff;
    this.textViewPlaceholder = textViewPlaceholder;
    this.textViewTitle = textViewTitle;
    this.toolbarSearch = toolbarSearch;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: equivalent to inflating with no parent and no attachment, so the
    // returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false so the returned view is the CoordinatorLayout root;
    // attaching is done separately below when requested.
    View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the code after the labeled block can report which
    // view broke out.
    int id;
    missingId: {
      id = R.id.buttonAddItem;
      // findChildViewById searches beneath the root, not the root itself. Its generic result is
      // cast to TextView at this assignment, so a view of an unrelated class under this ID throws
      // ClassCastException rather than breaking out.
      TextView buttonAddItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddItem == null) {
        break missingId;
      }

      id = R.id.image_view_placeholder;
      ImageView imageViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.placeholder;
      RelativeLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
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

      id = R.id.text_view_placeholder;
      TextView textViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      // SearchToolbarView and BetterViewAnimator are project view classes; the same
      // typed-assignment cast applies, so the layout must declare these exact classes or
      // subclasses under these IDs.
      SearchToolbarView toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.view_animator;
      BetterViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; the cast requires the inflated root to
      // be a CoordinatorLayout.
      return new FragmentCatalogBinding((CoordinatorLayout) rootView, buttonAddItem,
          imageViewPlaceholder, placeholder, recyclerViewCategories, recyclerViewMyStuff,
          textViewPlaceholder, textViewTitle, toolbarSearch, viewAnimator);
    }
    // This is reached only through a break. getResourceName gives the "package:type/entry" form,
    // for example "com.veltania.dressup:id/view_animator" if the animator lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
