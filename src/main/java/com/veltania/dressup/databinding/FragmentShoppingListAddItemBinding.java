/*
 * Holds typed references to the views of the add-item layout, so callers reach its buttons, text
 * inputs, category and season selectors, link list and loading spinner without their own id
 * lookups. Both inflate methods build R.layout.fragment_shopping_list_add_item and then call bind,
 * and bind is the only path to the private constructor. bind looks up every required child by id
 * and builds the binding only when all of them are found. All references are final and set once,
 * and getRoot hands back the RelativeLayout at the top of the tree.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veltania.dressup.R;
import com.veltania.dressup.ui.utils.LoadingSpinner;

/**
 * Because only bind calls the private constructor, any instance that exists has every field set to
 * a view that was found in the tree.
 */
public final class FragmentShoppingListAddItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonAddItem;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageButton buttonDeleteImage;

  @NonNull
  public final TextInputEditText edittextBudget;

  @NonNull
  public final TextInputEditText edittextName;

  @NonNull
  public final TextInputEditText edittextSpent;

  @NonNull
  public final ImageView imageViewItem;

  @NonNull
  public final TextInputLayout layoutBudget;

  @NonNull
  public final TextInputLayout layoutCategory;

  @NonNull
  public final TextInputLayout layoutSeason;

  @NonNull
  public final TextInputLayout layoutSpent;

  @NonNull
  public final LoadingSpinner loader;

  @NonNull
  public final RecyclerView recyclerViewLinks;

  @NonNull
  public final AutoCompleteTextView selectorCategory;

  @NonNull
  public final AutoCompleteTextView selectorSeason;

  @NonNull
  public final TextView textViewLoadingTitle;

  private FragmentShoppingListAddItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonAddItem, @NonNull ImageButton buttonClose,
      @NonNull ImageButton buttonDeleteImage, @NonNull TextInputEditText edittextBudget,
      @NonNull TextInputEditText edittextName, @NonNull TextInputEditText edittextSpent,
      @NonNull ImageView imageViewItem, @NonNull TextInputLayout layoutBudget,
      @NonNull TextInputLayout layoutCategory, @NonNull TextInputLayout layoutSeason,
      @NonNull TextInputLayout layoutSpent, @NonNull LoadingSpinner loader,
      @NonNull RecyclerView recyclerViewLinks, @NonNull AutoCompleteTextView selectorCategory,
      @NonNull AutoCompleteTextView selectorSeason, @NonNull TextView textViewLoadingTitle) {
    this.rootView = rootView;
    this.buttonAddItem = buttonAddItem;
    this.buttonClose = buttonClose;
    this.buttonDeleteImage = buttonDeleteImage;
    this.edittextBudget = edittextBudget;
    this.edittextName = edittextName;
    this.edittextSpent = edittextSpent;
    this.imageViewItem = imageViewItem;
    this.layoutBudget = layoutBudget;
    this.layoutCategory = layoutCategory;
    this.layoutSeason = layoutSeason;
    this.layoutSpent = layoutSpent;
    this.loader = loader;
    this.recyclerViewLinks = recyclerViewLinks;
    this.selectorCategory = selectorCategory;
    this.selectorSeason = selectorSeason;
    this.textViewLoadingTitle = textViewLoadingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was passed to bind, with no further lookup.
    return rootView;
  }

  @NonNull
  public static FragmentShoppingListAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no layout params
    // from a container and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingListAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params for the root from parent
    // without attaching it; attaching is decided separately below.
    View root = inflater.inflate(R.layout.fragment_shopping_list_add_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException; the root is appended as parent's last child.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is absent the exception is thrown while
    // root is already added to parent.
    return bind(root);
  }

  /**
   * The checks run in a fixed order and stop at the first id that is not found; for example, with
   * button_add_item present but button_close absent, id ends as R.id.button_close and that name
   * goes into the message.
   */
  @NonNull
  public static FragmentShoppingListAddItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_add_item;
      // The lookup is generic, so the found view is cast to TextView at this assignment; a view of
      // another class under this id throws ClassCastException here rather than the missing-view
      // error.
      TextView buttonAddItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddItem == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_delete_image;
      ImageButton buttonDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteImage == null) {
        break missingId;
      }

      id = R.id.edittext_budget;
      TextInputEditText edittextBudget = ViewBindings.findChildViewById(rootView, id);
      if (edittextBudget == null) {
        break missingId;
      }

      id = R.id.edittext_name;
      TextInputEditText edittextName = ViewBindings.findChildViewById(rootView, id);
      if (edittextName == null) {
        break missingId;
      }

      id = R.id.edittext_spent;
      TextInputEditText edittextSpent = ViewBindings.findChildViewById(rootView, id);
      if (edittextSpent == null) {
        break missingId;
      }

      id = R.id.image_view_item;
      ImageView imageViewItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItem == null) {
        break missingId;
      }

      id = R.id.layout_budget;
      TextInputLayout layoutBudget = ViewBindings.findChildViewById(rootView, id);
      if (layoutBudget == null) {
        break missingId;
      }

      id = R.id.layout_category;
      TextInputLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layout_season;
      TextInputLayout layoutSeason = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeason == null) {
        break missingId;
      }

      id = R.id.layout_spent;
      TextInputLayout layoutSpent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpent == null) {
        break missingId;
      }

      id = R.id.loader;
      LoadingSpinner loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.recycler_view_links;
      RecyclerView recyclerViewLinks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLinks == null) {
        break missingId;
      }

      id = R.id.selector_category;
      AutoCompleteTextView selectorCategory = ViewBindings.findChildViewById(rootView, id);
      if (selectorCategory == null) {
        break missingId;
      }

      id = R.id.selector_season;
      AutoCompleteTextView selectorSeason = ViewBindings.findChildViewById(rootView, id);
      if (selectorSeason == null) {
        break missingId;
      }

      id = R.id.text_view_loading_title;
      TextView textViewLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoadingTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views.
      return new FragmentShoppingListAddItemBinding((RelativeLayout) rootView, buttonAddItem,
          buttonClose, buttonDeleteImage, edittextBudget, edittextName, edittextSpent, imageViewItem,
          layoutBudget, layoutCategory, layoutSeason, layoutSpent, loader, recyclerViewLinks,
          selectorCategory, selectorSeason, textViewLoadingTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
