/*
 * Binds fragment_create_shopping_list, giving typed fields for the close and delete-image buttons,
 * the create label, the budget and name fields, the cover image, a LoadingSpinner and the title.
 * inflate builds the tree and calls bind, which resolves the eight children in alphabetical field
 * order and returns only a fully populated binding. The first absent id ends the search with a
 * NullPointerException naming it. The layout ids are snake_case, such as button_close, while the
 * fields are camelCase, so searching the layout for a field name alone will not find its id.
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

import com.google.android.material.textfield.TextInputEditText;
import com.veltania.dressup.R;
import com.veltania.dressup.ui.utils.LoadingSpinner;

/**
 * Holds the views of the create/edit shopping list screen. bind checks every field for null first,
 * so callers need no null checks of their own.
 */
@SuppressWarnings("ALL")
public final class FragmentCreateShoppingListBinding implements ViewBinding {
  /**
   * The root LinearLayout, returned by getRoot with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final TextView buttonCreate;

  /**
   * An ImageButton like buttonClose, while buttonCreate is a TextView; the typed lookups in bind
   * throw ClassCastException if the layout declares other view types.
   */
  @NonNull
  public final ImageButton buttonDeleteImage;

  @NonNull
  public final TextInputEditText edittextBudget;

  @NonNull
  public final TextInputEditText edittextName;

  @NonNull
  public final ImageView imageViewCover;

  /**
   * The app's own LoadingSpinner; the binding only holds it and sets no visibility.
   */
  @NonNull
  public final LoadingSpinner loader;

  @NonNull
  public final TextView tvTitle;

  private FragmentCreateShoppingListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull TextView buttonCreate,
      @NonNull ImageButton buttonDeleteImage, @NonNull TextInputEditText edittextBudget,
      @NonNull TextInputEditText edittextName, @NonNull ImageView imageViewCover,
      @NonNull LoadingSpinner loader, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonCreate = buttonCreate;
    this.buttonDeleteImage = buttonDeleteImage;
    this.edittextBudget = edittextBudget;
    this.edittextName = edittextName;
    this.imageViewCover = imageViewCover;
    this.loader = loader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, not attached: the root lacks parent layout params until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the method gets the layout root back; addView below attaches when
    // asked.
    View root = inflater.inflate(R.layout.fragment_create_shopping_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateShoppingListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null test, so after a break, id names the first missing
    // view in this order.
    missingId: {
      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_create;
      TextView buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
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

      id = R.id.image_view_cover;
      ImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      // Example: if loader is absent, the six lookups before it succeeded and the message names
      // R.id.loader; tv_title is then never searched.
      id = R.id.loader;
      LoadingSpinner loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new FragmentCreateShoppingListBinding((LinearLayout) rootView, buttonClose,
          buttonCreate, buttonDeleteImage, edittextBudget, edittextName, imageViewCover, loader,
          tvTitle);
    }
    // Maps the numeric id to its resource name, so the message reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
