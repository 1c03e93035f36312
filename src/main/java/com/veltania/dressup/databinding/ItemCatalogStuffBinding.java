/*
 * Maps the item_catalog_stuff layout onto its root and three typed child views. Either inflate
 * overload builds the tree from the layout and passes its root to bind. bind looks up the image,
 * the title and the radio button in that order, and calls the private constructor only when all
 * three are found. A missing child ends in a NullPointerException carrying the resource name of
 * its id, so any binding that exists holds non-null views.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

/**
 * Holds the root ConstraintLayout of item_catalog_stuff: image, title and the check mark of a
 * selectable catalog or wardrobe item.
 */
public final class ItemCatalogStuffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final RadioButton buttonIsChecked;

  private ItemCatalogStuffBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textViewTitle, @NonNull RadioButton buttonIsChecked) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewTitle = textViewTitle;
    this.buttonIsChecked = buttonIsChecked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogStuffBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no layout params from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params, and addView attaches below.
    View root = inflater.inflate(R.layout.item_catalog_stuff, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogStuffBinding bind(@NonNull View rootView) {
    // id holds the first missing view when the block is left early.
    int id;
    missingId: {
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

      id = R.id.button_is_checked;
      RadioButton buttonIsChecked = ViewBindings.findChildViewById(rootView, id);
      if (buttonIsChecked == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ItemCatalogStuffBinding((ConstraintLayout) rootView, imageView, textViewTitle,
          buttonIsChecked);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry; for example,
    // it ends in id/text_view_title when the title is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
