/*
 * Binds the layout holding the list of shopping lists: a RecyclerView and a LinearLayout
 * placeholder under a FrameLayout root. inflate builds R.layout.fragment_shopping_lists and passes
 * it to bind, which requires both child ids before it constructs the immutable binding.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class FragmentShoppingListsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutEmptyPlaceholder;

  @NonNull
  public final RecyclerView recyclerViewShoppingList;

  private FragmentShoppingListsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutEmptyPlaceholder,
      @NonNull RecyclerView recyclerViewShoppingList) {
    this.rootView = rootView;
    this.layoutEmptyPlaceholder = layoutEmptyPlaceholder;
    this.recyclerViewShoppingList = recyclerViewShoppingList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_shopping_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingListsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that is missing.
    int id;
    // There are only two checks: if layout_empty_placeholder is absent, the first breaks with that
    // id even when the RecyclerView is also absent.
    missingId: {
      id = R.id.layout_empty_placeholder;
      LinearLayout layoutEmptyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.recycler_view_shopping_list;
      RecyclerView recyclerViewShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShoppingList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentShoppingListsBinding((FrameLayout) rootView, layoutEmptyPlaceholder,
          recyclerViewShoppingList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
