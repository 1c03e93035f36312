/*
 * Binds the search_toolbar_view layout: a ConstraintLayout holding back, clear and search
 * ImageButtons, a search EditText and an underline View. bind resolves the five children in order
 * and throws naming the first one that is missing. The root itself is also exposed as layoutRoot,
 * so layoutRoot and getRoot() return the same object.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class SearchToolbarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageButton buttonClearSearch;

  @NonNull
  public final ImageButton buttonSearch;

  @NonNull
  public final EditText editTextSearch;

  /**
   * The same object as rootView; it is exposed again under the layout_root name, and bind takes it
   * from rootView instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View viewUnderlineEditText;

  private SearchToolbarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull ImageButton buttonClearSearch,
      @NonNull ImageButton buttonSearch, @NonNull EditText editTextSearch,
      @NonNull ConstraintLayout layoutRoot, @NonNull View viewUnderlineEditText) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonClearSearch = buttonClearSearch;
    this.buttonSearch = buttonSearch;
    this.editTextSearch = editTextSearch;
    this.layoutRoot = layoutRoot;
    this.viewUnderlineEditText = viewUnderlineEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchToolbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the layout's own ConstraintLayout and not the
    // parent; when attachToParent is true the view is added to parent separately, so parent must
    // not be null in that case.
    View root = inflater.inflate(R.layout.search_toolbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchToolbarViewBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the id being sought, so a break out of this block leaves id
    // naming the missing view, checked in the order back, clear, search, edit text, underline.
    missingId: {
      id = R.id.button_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_clear_search;
      ImageButton buttonClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearSearch == null) {
        break missingId;
      }

      id = R.id.button_search;
      ImageButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.edit_text_search;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so the root is not looked up; it is cast
      // directly, and a root of another type throws ClassCastException here before the underline
      // lookup.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.view_underline_edit_text;
      View viewUnderlineEditText = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderlineEditText == null) {
        break missingId;
      }

      // layoutRoot and the first argument are the same object, so the binding's root and
      // layoutRoot field refer to the same ConstraintLayout.
      return new SearchToolbarViewBinding((ConstraintLayout) rootView, buttonBack, buttonClearSearch,
          buttonSearch, editTextSearch, layoutRoot, viewUnderlineEditText);
    }
    // Reached only through a break; the resource name of the failing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
