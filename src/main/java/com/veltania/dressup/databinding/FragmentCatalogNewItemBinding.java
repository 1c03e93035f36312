/*
 * Binds the fragment_catalog_new_item layout, a ScrollView root containing a back button, an image
 * with a replace-photo control, a name field, two dropdown-style text inputs, a loading spinner
 * with its title, and an add button. inflate creates the views and always delegates to bind. bind
 * resolves eleven child IDs one after another and either constructs the binding with all twelve
 * references or throws a NullPointerException for the first ID it could not resolve. The binding
 * holds its views in final fields and has no other state.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veltania.dressup.R;
import com.veltania.dressup.ui.utils.LoadingSpinner;

public final class FragmentCatalogNewItemBinding implements ViewBinding {
  /**
   * The root is a ScrollView, which accepts at most one direct child, so every view bound below
   * sits inside that single child's subtree.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView buttonAddItem;

  @NonNull
  public final TextView buttonReplacePhoto;

  @NonNull
  public final TextInputEditText edittextName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LoadingSpinner loader;

  @NonNull
  public final TextView textViewLoadingTitle;

  /**
   * The category and season inputs are each bound twice, once as the TextInputLayout and once as
   * the AutoCompleteTextView, under separate IDs, so both must exist in the layout.
   */
  @NonNull
  public final AutoCompleteTextView wardrobeCategoryAutoCompleteTextView;

  @NonNull
  public final TextInputLayout wardrobeCategoryTextInput;

  @NonNull
  public final AutoCompleteTextView wardrobeSeasonAutoCompleteTextView;

  @NonNull
  public final TextInputLayout wardrobeSeasonTextInput;

  private FragmentCatalogNewItemBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton backButton, @NonNull TextView buttonAddItem,
      @NonNull TextView buttonReplacePhoto, @NonNull TextInputEditText edittextName,
      @NonNull ImageView imageView, @NonNull LoadingSpinner loader,
      @NonNull TextView textViewLoadingTitle,
      @NonNull AutoCompleteTextView wardrobeCategoryAutoCompleteTextView,
      @NonNull TextInputLayout wardrobeCategoryTextInput,
      @NonNull AutoCompleteTextView wardrobeSeasonAutoCompleteTextView,
      @NonNull TextInputLayout wardrobeSeasonTextInput) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonAddItem = buttonAddItem;
    this.buttonReplacePhoto = buttonReplacePhoto;
    this.edittextName = edittextName;
    this.imageView = imageView;
    this.loader = loader;
    this.textViewLoadingTitle = textViewLoadingTitle;
    this.wardrobeCategoryAutoCompleteTextView = wardrobeCategoryAutoCompleteTextView;
    this.wardrobeCategoryTextInput = wardrobeCategoryTextInput;
    this.wardrobeSeasonAutoCompleteTextView = wardrobeSeasonAutoCompleteTextView;
    this.wardrobeSeasonTextInput = wardrobeSeasonTextInput;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent; the root gets no parent-generated layout params and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the ScrollView itself; if true were passed, the parent would
    // be returned and the cast in bind would fail.
    View root = inflater.inflate(R.layout.fragment_catalog_new_item, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogNewItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so it always names the view being searched for when a break
    // happens.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first failure. If both edittext_name and
      // loader were absent, the fourth lookup breaks first, id holds R.id.edittext_name, and only
      // that name appears in the message.
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.button_add_item;
      TextView buttonAddItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddItem == null) {
        break missingId;
      }

      id = R.id.button_replace_photo;
      TextView buttonReplacePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonReplacePhoto == null) {
        break missingId;
      }

      id = R.id.edittext_name;
      TextInputEditText edittextName = ViewBindings.findChildViewById(rootView, id);
      if (edittextName == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loader;
      // LoadingSpinner is a project view class; a different view type under R.id.loader throws
      // ClassCastException at this assignment instead of reaching the null check.
      LoadingSpinner loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.text_view_loading_title;
      TextView textViewLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoadingTitle == null) {
        break missingId;
      }

      id = R.id.wardrobeCategoryAutoCompleteTextView;
      AutoCompleteTextView wardrobeCategoryAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (wardrobeCategoryAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.wardrobeCategoryTextInput;
      TextInputLayout wardrobeCategoryTextInput = ViewBindings.findChildViewById(rootView, id);
      if (wardrobeCategoryTextInput == null) {
        break missingId;
      }

      id = R.id.wardrobeSeasonAutoCompleteTextView;
      AutoCompleteTextView wardrobeSeasonAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (wardrobeSeasonAutoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.wardrobeSeasonTextInput;
      TextInputLayout wardrobeSeasonTextInput = ViewBindings.findChildViewById(rootView, id);
      if (wardrobeSeasonTextInput == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the root must be a ScrollView or this cast throws
      // ClassCastException.
      return new FragmentCatalogNewItemBinding((ScrollView) rootView, backButton, buttonAddItem,
          buttonReplacePhoto, edittextName, imageView, loader, textViewLoadingTitle,
          wardrobeCategoryAutoCompleteTextView, wardrobeCategoryTextInput,
          wardrobeSeasonAutoCompleteTextView, wardrobeSeasonTextInput);
    }
    // The exception is a NullPointerException carrying the resource name, for example
    // "com.veltania.dressup:id/loader" when the spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
