/*
 * Holds typed references to the fragment_wardrobe_search layout: a ConstraintLayout root with a
 * SearchToolbarView, a RecyclerView, a select button text and a placeholder group made of a
 * ConstraintLayout, an ImageView and a text. inflate builds the tree and hands its root to bind.
 * bind looks up the six children in order and returns a binding only when each is found; otherwise
 * it throws naming the first missing id.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;
import com.veltania.dressup.ui.utils.SearchToolbarView;

public final class FragmentWardrobeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonSelectItem;

  @NonNull
  public final ImageView imageViewPlaceholder;

  /**
   * Same class as the root but a separate descendant found by id; the root itself is reachable
   * only through getRoot.
   */
  @NonNull
  public final ConstraintLayout placeholder;

  @NonNull
  public final RecyclerView rvClothes;

  /**
   * The view under stvView must be a SearchToolbarView or a subclass, or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final SearchToolbarView stvView;

  @NonNull
  public final TextView textViewPlaceholder;

  /**
   * Private and called only from bind after every lookup succeeded, so no field is null.
   */
  private FragmentWardrobeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonSelectItem, @NonNull ImageView imageViewPlaceholder,
      @NonNull ConstraintLayout placeholder, @NonNull RecyclerView rvClothes,
      @NonNull SearchToolbarView stvView, @NonNull TextView textViewPlaceholder) {
    this.rootView = rootView;
    this.buttonSelectItem = buttonSelectItem;
    this.imageViewPlaceholder = imageViewPlaceholder;
    this.placeholder = placeholder;
    this.rvClothes = rvClothes;
    this.stvView = stvView;
    this.textViewPlaceholder = textViewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWardrobeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built for the root until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWardrobeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, so bind gets the right tree
    // either way.
    View root = inflater.inflate(R.layout.fragment_wardrobe_search, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWardrobeSearchBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in "id" and jumps to the error below.
    int id;
    // The order below decides which id the error names; with rvClothes and stvView both missing,
    // rvClothes is reported.
    missingId: {
      id = R.id.button_select_item;
      TextView buttonSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectItem == null) {
        break missingId;
      }

      id = R.id.image_view_placeholder;
      ImageView imageViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ConstraintLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.rvClothes;
      RecyclerView rvClothes = ViewBindings.findChildViewById(rootView, id);
      if (rvClothes == null) {
        break missingId;
      }

      id = R.id.stvView;
      SearchToolbarView stvView = ViewBindings.findChildViewById(rootView, id);
      if (stvView == null) {
        break missingId;
      }

      id = R.id.text_view_placeholder;
      TextView textViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlaceholder == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other class throws ClassCastException after
      // all lookups pass.
      return new FragmentWardrobeSearchBinding((ConstraintLayout) rootView, buttonSelectItem,
          imageViewPlaceholder, placeholder, rvClothes, stvView, textViewPlaceholder);
    }
    // The message ends with the package:id/entry name, e.g. id/text_view_placeholder when that
    // text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
