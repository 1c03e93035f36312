/*
 * Gives typed access to the six views of one item_shopping_list row: the options button, cover
 * image, three budget texts and title. Both inflate overloads create the row from that layout and
 * pass its root to bind, which looks up the six children in a fixed order and builds the holder
 * only when all are present. A missing child stops binding with an exception naming its id, and
 * the root must be a LinearLayout. bind can also be called directly on a root inflated elsewhere.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

/**
 * Holds the views of one shopping list row: cover, name, the three budget lines and the options
 * button.
 */
@SuppressWarnings("ALL")
public final class ItemShoppingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonMore;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewBudget;

  @NonNull
  public final TextView textViewBudgetSpent;

  @NonNull
  public final TextView textViewStuffBudget;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so only bind creates a holder and every field comes from a successful lookup.
   */
  private ItemShoppingListBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonMore,
      @NonNull ImageView imageView, @NonNull TextView textViewBudget,
      @NonNull TextView textViewBudgetSpent, @NonNull TextView textViewStuffBudget,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.imageView = imageView;
    this.textViewBudget = textViewBudget;
    this.textViewBudgetSpent = textViewBudgetSpent;
    this.textViewStuffBudget = textViewStuffBudget;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller adds getRoot to a container itself.
   */
  @NonNull
  public static ItemShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below does it when asked, and that
    // branch needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null test, so after a break, id names the first missing
    // view in this order.
    missingId: {
      id = R.id.button_more;
      // findChildViewById returns the found view as the declared type, so a view with this id that
      // is not an ImageButton fails with ClassCastException here.
      ImageButton buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view_budget;
      TextView textViewBudget = ViewBindings.findChildViewById(rootView, id);
      if (textViewBudget == null) {
        break missingId;
      }

      id = R.id.text_view_budget_spent;
      TextView textViewBudgetSpent = ViewBindings.findChildViewById(rootView, id);
      if (textViewBudgetSpent == null) {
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

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemShoppingListBinding((LinearLayout) rootView, buttonMore, imageView,
          textViewBudget, textViewBudgetSpent, textViewStuffBudget, textViewTitle);
    }
    // id is the first failed lookup, e.g. with text_view_budget and text_view_title absent the
    // message ends in id/text_view_budget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
