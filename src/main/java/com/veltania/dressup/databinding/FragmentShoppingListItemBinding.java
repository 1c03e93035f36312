/*
 * Binds the shopping-list item layout, exposing two image buttons, a content LinearLayout, budget
 * and spent inputs with their TextInputLayouts, an image, a season selector, a link list and two
 * text views. Both inflate overloads produce R.layout.fragment_shopping_list_item and then go
 * through bind. bind resolves the twelve required ids one after another and throws, naming the
 * first that cannot be found. All references are final and set once, and getRoot returns the
 * RelativeLayout root.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Only bind can construct this class, so every field is non-null once an instance exists.
 */
public final class FragmentShoppingListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageButton buttonOptions;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextInputEditText edittextBudget;

  @NonNull
  public final TextInputEditText edittextSpent;

  @NonNull
  public final ImageView imageViewItem;

  @NonNull
  public final TextInputLayout layoutBudget;

  @NonNull
  public final TextInputLayout layoutSpent;

  @NonNull
  public final RecyclerView recyclerViewLinks;

  /**
   * Only a season selector is required here; this layout binds no category selector.
   */
  @NonNull
  public final AutoCompleteTextView selectorSeason;

  /**
   * shoppingItemName and shoppingList are found under the camelCase ids R.id.shoppingItemName and
   * R.id.shoppingList, unlike the snake_case ids of the other fields.
   */
  @NonNull
  public final TextView shoppingItemName;

  @NonNull
  public final TextView shoppingList;

  private FragmentShoppingListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull ImageButton buttonOptions,
      @NonNull LinearLayout content, @NonNull TextInputEditText edittextBudget,
      @NonNull TextInputEditText edittextSpent, @NonNull ImageView imageViewItem,
      @NonNull TextInputLayout layoutBudget, @NonNull TextInputLayout layoutSpent,
      @NonNull RecyclerView recyclerViewLinks, @NonNull AutoCompleteTextView selectorSeason,
      @NonNull TextView shoppingItemName, @NonNull TextView shoppingList) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonOptions = buttonOptions;
    this.content = content;
    this.edittextBudget = edittextBudget;
    this.edittextSpent = edittextSpent;
    this.imageViewItem = imageViewItem;
    this.layoutBudget = layoutBudget;
    this.layoutSpent = layoutSpent;
    this.recyclerViewLinks = recyclerViewLinks;
    this.selectorSeason = selectorSeason;
    this.shoppingItemName = shoppingItemName;
    this.shoppingList = shoppingList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent never reaches
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; any attaching is the separate addView below.
    View root = inflater.inflate(R.layout.fragment_shopping_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks decides the reported id: with content absent and both buttons present, the
   * third check breaks with id equal to R.id.content.
   */
  @NonNull
  public static FragmentShoppingListItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_close;
      // Each assignment casts the found view to the declared type, so a wrong class under an id
      // fails with ClassCastException instead of the missing-view error.
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_options;
      ImageButton buttonOptions = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptions == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edittext_budget;
      TextInputEditText edittextBudget = ViewBindings.findChildViewById(rootView, id);
      if (edittextBudget == null) {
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

      id = R.id.layout_spent;
      TextInputLayout layoutSpent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpent == null) {
        break missingId;
      }

      id = R.id.recycler_view_links;
      RecyclerView recyclerViewLinks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLinks == null) {
        break missingId;
      }

      id = R.id.selector_season;
      AutoCompleteTextView selectorSeason = ViewBindings.findChildViewById(rootView, id);
      if (selectorSeason == null) {
        break missingId;
      }

      id = R.id.shoppingItemName;
      TextView shoppingItemName = ViewBindings.findChildViewById(rootView, id);
      if (shoppingItemName == null) {
        break missingId;
      }

      id = R.id.shoppingList;
      TextView shoppingList = ViewBindings.findChildViewById(rootView, id);
      if (shoppingList == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentShoppingListItemBinding((RelativeLayout) rootView, buttonClose,
          buttonOptions, content, edittextBudget, edittextSpent, imageViewItem, layoutBudget,
          layoutSpent, recyclerViewLinks, selectorSeason, shoppingItemName, shoppingList);
    }
    // getResourceName yields the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
