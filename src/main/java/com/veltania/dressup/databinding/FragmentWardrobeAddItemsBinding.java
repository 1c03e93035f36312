/*
 * Holds typed references to the views of the fragment_wardrobe_add_items layout: a
 * NestedScrollView root and thirteen children, among them two AutoCompleteTextViews with their
 * TextInputLayouts, a name field, three buttons, an image, a LoadingSpinner and two texts. An
 * instance comes from inflate or bind. inflate builds the view tree and passes its root to bind.
 * bind resolves each child by id in a fixed order and then either returns a binding whose fields
 * are all set or throws naming the first id it could not find. The binding keeps nothing but these
 * final references, so it belongs to one inflated tree.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.veltania.dressup.R;
import com.veltania.dressup.ui.utils.LoadingSpinner;

public final class FragmentWardrobeAddItemsBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out by getRoot typed as NestedScrollView, which
   * is the class bind casts it to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteCategory;

  @NonNull
  public final AutoCompleteTextView autoCompleteSeason;

  @NonNull
  public final TextView buttonAddItem;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageButton buttonItemBack;

  @NonNull
  public final TextInputEditText edittextName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextInputLayout layoutCategory;

  @NonNull
  public final TextInputLayout layoutSeason;

  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final LoadingSpinner loader;

  @NonNull
  public final TextView textViewCurrentItemPos;

  @NonNull
  public final TextView textViewLoadingTitle;

  private FragmentWardrobeAddItemsBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView autoCompleteCategory,
      @NonNull AutoCompleteTextView autoCompleteSeason, @NonNull TextView buttonAddItem,
      @NonNull ImageButton buttonClose, @NonNull ImageButton buttonItemBack,
      @NonNull TextInputEditText edittextName, @NonNull ImageView imageView,
      @NonNull TextInputLayout layoutCategory, @NonNull TextInputLayout layoutSeason,
      @NonNull LinearLayout linearRoot, @NonNull LoadingSpinner loader,
      @NonNull TextView textViewCurrentItemPos, @NonNull TextView textViewLoadingTitle) {
    this.rootView = rootView;
    this.autoCompleteCategory = autoCompleteCategory;
    this.autoCompleteSeason = autoCompleteSeason;
    this.buttonAddItem = buttonAddItem;
    this.buttonClose = buttonClose;
    this.buttonItemBack = buttonItemBack;
    this.edittextName = edittextName;
    this.imageView = imageView;
    this.layoutCategory = layoutCategory;
    this.layoutSeason = layoutSeason;
    this.linearRoot = linearRoot;
    this.loader = loader;
    this.textViewCurrentItemPos = textViewCurrentItemPos;
    this.textViewLoadingTitle = textViewLoadingTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns exactly the view given to bind, so after inflate this is the layout's own root, not
    // the parent passed in.
    return rootView;
  }

  @NonNull
  public static FragmentWardrobeAddItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build LayoutParams from, so the root's XML
    // layout_width and layout_height are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWardrobeAddItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout root
    // rather than the parent; a non-null parent still supplies LayoutParams of its own type.
    View root = inflater.inflate(R.layout.fragment_wardrobe_add_items, parent, false);
    // Attaching by hand keeps bind working on the layout root; attachToParent true with a null
    // parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWardrobeAddItemsBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in "id" and jumps to the error below.
    int id;
    // Lookups run top to bottom, so when several views are absent only the first is reported; with
    // both season and loader missing, the error names autoComplete_season.
    missingId: {
      id = R.id.autoComplete_category;
      // findChildViewById searches the root's children and their subtrees, not the root itself;
      // its result is generic, so a view of another class under this id throws ClassCastException
      // on assignment instead of yielding null.
      AutoCompleteTextView autoCompleteCategory = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteCategory == null) {
        break missingId;
      }

      id = R.id.autoComplete_season;
      AutoCompleteTextView autoCompleteSeason = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteSeason == null) {
        break missingId;
      }

      id = R.id.button_add_item;
      TextView buttonAddItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddItem == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_item_back;
      ImageButton buttonItemBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonItemBack == null) {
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

      id = R.id.linearRoot;
      LinearLayout linearRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearRoot == null) {
        break missingId;
      }

      id = R.id.loader;
      LoadingSpinner loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.text_view_current_item_pos;
      TextView textViewCurrentItemPos = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentItemPos == null) {
        break missingId;
      }

      id = R.id.text_view_loading_title;
      TextView textViewLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoadingTitle == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups succeed; the cast then requires the root to be a
      // NestedScrollView, and any other root class throws ClassCastException here.
      return new FragmentWardrobeAddItemsBinding((NestedScrollView) rootView, autoCompleteCategory,
          autoCompleteSeason, buttonAddItem, buttonClose, buttonItemBack, edittextName, imageView,
          layoutCategory, layoutSeason, linearRoot, loader, textViewCurrentItemPos,
          textViewLoadingTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing loader gives a message
    // like "Missing required view with ID: <package>:id/loader".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised while binding, before any caller can receive a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
