/*
 * Holds typed references to the fragment_wardrobe_detailed_item layout: a FrameLayout root with a
 * NestedScrollView content area, the item's image, name and category texts, a toolbar LinearLayout
 * with back and options buttons, a BetterViewAnimator, a RecyclerView, an empty-looks text and a
 * createLook text. inflate creates the tree and passes its root to bind. bind resolves the eleven
 * children by id in declaration order and returns a binding only when each is present; otherwise
 * it throws with the first missing id. The instance stores only these final references.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;
import com.veltania.dressup.ui.utils.BetterViewAnimator;

public final class FragmentWardrobeDetailedItemBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out as a FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A NestedScrollView found below the FrameLayout root, so scrolling here covers only this
   * subtree, not the whole root.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView createLook;

  @NonNull
  public final TextView emptyLooksText;

  @NonNull
  public final ImageView imageViewItem;

  /**
   * The view under look_view_animator must be a BetterViewAnimator or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BetterViewAnimator lookViewAnimator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewItemCategory;

  @NonNull
  public final TextView textViewItemName;

  @NonNull
  public final ImageButton toolbarButtonNavigateBack;

  @NonNull
  public final ImageButton toolbarButtonOptions;

  @NonNull
  public final LinearLayout toolbarLayout;

  private FragmentWardrobeDetailedItemBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView content, @NonNull TextView createLook,
      @NonNull TextView emptyLooksText, @NonNull ImageView imageViewItem,
      @NonNull BetterViewAnimator lookViewAnimator, @NonNull RecyclerView recyclerView,
      @NonNull TextView textViewItemCategory, @NonNull TextView textViewItemName,
      @NonNull ImageButton toolbarButtonNavigateBack, @NonNull ImageButton toolbarButtonOptions,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.content = content;
    this.createLook = createLook;
    this.emptyLooksText = emptyLooksText;
    this.imageViewItem = imageViewItem;
    this.lookViewAnimator = lookViewAnimator;
    this.recyclerView = recyclerView;
    this.textViewItemCategory = textViewItemCategory;
    this.textViewItemName = textViewItemName;
    this.toolbarButtonNavigateBack = toolbarButtonNavigateBack;
    this.toolbarButtonOptions = toolbarButtonOptions;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same object given to bind, which after inflate is the new layout root rather than any
    // parent.
    return rootView;
  }

  @NonNull
  public static FragmentWardrobeDetailedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent skips creating LayoutParams for the root, so its XML size settings
    // take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWardrobeDetailedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root; when a parent is supplied it
    // still picks the LayoutParams type.
    View root = inflater.inflate(R.layout.fragment_wardrobe_detailed_item, parent, false);
    // Requires a non-null parent when true, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWardrobeDetailedItemBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in "id" and jumps to the error below.
    int id;
    // Each lookup below stops the block at the first null, so the error reports one id even if
    // several are missing; with content and toolbar_layout both absent it names content.
    missingId: {
      id = R.id.content;
      // findChildViewById looks through the root's children and their descendants but does not
      // match the root itself.
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.createLook;
      TextView createLook = ViewBindings.findChildViewById(rootView, id);
      if (createLook == null) {
        break missingId;
      }

      id = R.id.empty_looks_text;
      TextView emptyLooksText = ViewBindings.findChildViewById(rootView, id);
      if (emptyLooksText == null) {
        break missingId;
      }

      id = R.id.image_view_item;
      ImageView imageViewItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItem == null) {
        break missingId;
      }

      id = R.id.look_view_animator;
      BetterViewAnimator lookViewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (lookViewAnimator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_item_category;
      TextView textViewItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemCategory == null) {
        break missingId;
      }

      id = R.id.text_view_item_name;
      TextView textViewItemName = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemName == null) {
        break missingId;
      }

      id = R.id.toolbar_button_navigate_back;
      ImageButton toolbarButtonNavigateBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonNavigateBack == null) {
        break missingId;
      }

      id = R.id.toolbar_button_options;
      ImageButton toolbarButtonOptions = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonOptions == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Once all eleven lookups succeed, the root still has to be a FrameLayout; another root
      // class throws ClassCastException here.
      return new FragmentWardrobeDetailedItemBinding((FrameLayout) rootView, content, createLook,
          emptyLooksText, imageViewItem, lookViewAnimator, recyclerView, textViewItemCategory,
          textViewItemName, toolbarButtonNavigateBack, toolbarButtonOptions, toolbarLayout);
    }
    // getResourceName yields the package:id/entry form, e.g. ending in id/look_view_animator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
