/*
 * Maps the item_add_stuff layout onto five typed child views plus its root. Both inflate paths end
 * in bind. bind probes the children one by one, then either builds the binding with all of them or
 * throws a NullPointerException built from the missing id's resource name. No field is null or
 * reassigned after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

/**
 * Holds the root ConstraintLayout of item_add_stuff with its image, title, more button and the two
 * description rows.
 */
public final class ItemAddStuffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ImageView buttonMore;

  @NonNull
  public final TextView textViewDescriptionFirstRow;

  @NonNull
  public final TextView textViewDescriptionSecondRow;

  /**
   * The constructor is private and called only from bind, so every instance has passed the id
   * checks.
   */
  private ItemAddStuffBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textViewTitle, @NonNull ImageView buttonMore,
      @NonNull TextView textViewDescriptionFirstRow,
      @NonNull TextView textViewDescriptionSecondRow) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewTitle = textViewTitle;
    this.buttonMore = buttonMore;
    this.textViewDescriptionFirstRow = textViewDescriptionFirstRow;
    this.textViewDescriptionSecondRow = textViewDescriptionSecondRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The short form inflates with no parent, so the root's layout attributes are not turned into
   * container layout params and nothing is attached.
   */
  @NonNull
  public static ItemAddStuffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params, and addView attaches below.
    View root = inflater.inflate(R.layout.item_add_stuff, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddStuffBinding bind(@NonNull View rootView) {
    // id holds the first missing view when the block is left early.
    int id;
    missingId: {
      // The order image_view, text_view_title, button_more, then the two description rows, fixes
      // which id is reported when several are missing.
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // button_more is bound as an ImageView, so that view must be an ImageView or a subclass.
      id = R.id.button_more;
      ImageView buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.text_view_description_first_row;
      TextView textViewDescriptionFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionFirstRow == null) {
        break missingId;
      }

      id = R.id.text_view_description_second_row;
      TextView textViewDescriptionSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionSecondRow == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemAddStuffBinding((ConstraintLayout) rootView, imageView, textViewTitle,
          buttonMore, textViewDescriptionFirstRow, textViewDescriptionSecondRow);
    }
    // Example: if image_view and text_view_title are found but button_more is not, id is
    // R.id.button_more here and the message names it; the description rows are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
