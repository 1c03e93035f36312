/*
 * Gives typed access to the shopping-list screen's views: header buttons, a cover image,
 * placeholder views, budget text views, the item RecyclerView and a BetterViewAnimator.
 * Construction runs through bind, either on a tree the caller already has or via inflate, which
 * first builds R.layout.fragment_shopping_list. bind resolves all thirteen child ids in a fixed
 * order and throws on the first absent one. The FrameLayout root and every child reference are
 * final once the binding exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;
import com.veltania.dressup.ui.utils.BetterViewAnimator;

/**
 * The root here is a FrameLayout, so bind's cast requires the layout's top element to be one.
 */
public final class FragmentShoppingListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonAddToShoppingList;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageButton buttonOptions;

  @NonNull
  public final ImageView imageViewCover;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final LinearLayout layoutPlaceholder;

  /**
   * parentLayout is looked up by its own id and is a separate field from rootView; getRoot never
   * returns it.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView textViewBudgetSpent;

  @NonNull
  public final TextView textViewGeneralBudget;

  @NonNull
  public final TextView textViewStuffBudget;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Typed as the app's BetterViewAnimator, so bind requires the view under
   * view_animator_stuff_items to be that class or a subclass.
   */
  @NonNull
  public final BetterViewAnimator viewAnimatorStuffItems;

  private FragmentShoppingListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView buttonAddToShoppingList, @NonNull ImageButton buttonBack,
      @NonNull ImageButton buttonOptions, @NonNull ImageView imageViewCover,
      @NonNull ImageView ivPlaceholder, @NonNull LinearLayout layoutPlaceholder,
      @NonNull LinearLayout parentLayout, @NonNull RecyclerView rvItems,
      @NonNull TextView textViewBudgetSpent, @NonNull TextView textViewGeneralBudget,
      @NonNull TextView textViewStuffBudget, @NonNull TextView textViewTitle,
      @NonNull BetterViewAnimator viewAnimatorStuffItems) {
    this.rootView = rootView;
    this.buttonAddToShoppingList = buttonAddToShoppingList;
    this.buttonBack = buttonBack;
    this.buttonOptions = buttonOptions;
    this.imageViewCover = imageViewCover;
    this.ivPlaceholder = ivPlaceholder;
    this.layoutPlaceholder = layoutPlaceholder;
    this.parentLayout = parentLayout;
    this.rvItems = rvItems;
    this.textViewBudgetSpent = textViewBudgetSpent;
    this.textViewGeneralBudget = textViewGeneralBudget;
    this.textViewStuffBudget = textViewStuffBudget;
    this.textViewTitle = textViewTitle;
    this.viewAnimatorStuffItems = viewAnimatorStuffItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given to bind, not parentLayout.
    return rootView;
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the returned root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can generate layout params for root; false keeps
    // it detached, and the next step decides attaching.
    View root = inflater.inflate(R.layout.fragment_shopping_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    // All lookups run on the root after it may have been added, so an exception from bind leaves
    // the view inside parent.
    return bind(root);
  }

  /**
   * Example: if the tree has every id up to image_view_cover but lacks iv_placeholder, the fifth
   * check breaks out with id set to R.id.iv_placeholder and the error names that entry.
   */
  @NonNull
  public static FragmentShoppingListBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_add_to_shopping_list;
      TextView buttonAddToShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToShoppingList == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_options;
      ImageButton buttonOptions = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptions == null) {
        break missingId;
      }

      id = R.id.image_view_cover;
      ImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.layout_placeholder;
      LinearLayout layoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholder == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.text_view_budget_spent;
      TextView textViewBudgetSpent = ViewBindings.findChildViewById(rootView, id);
      if (textViewBudgetSpent == null) {
        break missingId;
      }

      id = R.id.text_view_general_budget;
      TextView textViewGeneralBudget = ViewBindings.findChildViewById(rootView, id);
      if (textViewGeneralBudget == null) {
        break missingId;
      }

      id = R.id.text_view_stuff_budget;
      TextView textViewStuffBudget = ViewBindings.findChildViewById(rootView, id);
      if (textViewStuffBudget == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view_animator_stuff_items;
      // A view of a different class under this id fails with ClassCastException at this assignment
      // rather than with the missing-view message.
      BetterViewAnimator viewAnimatorStuffItems = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimatorStuffItems == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views.
      return new FragmentShoppingListBinding((FrameLayout) rootView, buttonAddToShoppingList,
          buttonBack, buttonOptions, imageViewCover, ivPlaceholder, layoutPlaceholder, parentLayout,
          rvItems, textViewBudgetSpent, textViewGeneralBudget, textViewStuffBudget, textViewTitle,
          viewAnimatorStuffItems);
    }
    // Converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
