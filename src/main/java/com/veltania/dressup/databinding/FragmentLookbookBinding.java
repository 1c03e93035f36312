/*
 * Binds the fragment_lookbook layout, a CoordinatorLayout root, to typed fields for its toolbar
 * buttons and icons, a guideline, a title and a ViewPager2. The two inflate methods inflate that
 * layout and feed its root to bind. bind resolves nine ids in a fixed order and builds the binding
 * only after every one is found. The constructor is private, so instances exist only through bind,
 * and each public field then holds a non-null view for the life of the binding.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.veltania.dressup.R;

public final class FragmentLookbookBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Held as an ImageButton, while ivFilterActive and ivQuestion are plain ImageViews. The layout's
   * element types must match these declared types, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton buttonChangeLayout;

  @NonNull
  public final ImageButton ivAdd;

  @NonNull
  public final ImageButton ivFilter;

  @NonNull
  public final ImageView ivFilterActive;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageButton ivSearch;

  /**
   * The field name keeps the spelling of the toolbar_guidline_divider id, and the lookup in bind
   * uses that exact spelling as well.
   */
  @NonNull
  public final Guideline toolbarGuidlineDivider;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpLookbook;

  private FragmentLookbookBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton buttonChangeLayout, @NonNull ImageButton ivAdd,
      @NonNull ImageButton ivFilter, @NonNull ImageView ivFilterActive,
      @NonNull ImageView ivQuestion, @NonNull ImageButton ivSearch,
      @NonNull Guideline toolbarGuidlineDivider, @NonNull TextView tvTitle,
      @NonNull ViewPager2 vpLookbook) {
    this.rootView = rootView;
    this.buttonChangeLayout = buttonChangeLayout;
    this.ivAdd = ivAdd;
    this.ivFilter = ivFilter;
    this.ivFilterActive = ivFilterActive;
    this.ivQuestion = ivQuestion;
    this.ivSearch = ivSearch;
    this.toolbarGuidlineDivider = toolbarGuidlineDivider;
    this.tvTitle = tvTitle;
    this.vpLookbook = vpLookbook;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater resolve the root's layout params, but attachToRoot stays false.
    // Attaching happens in the addView below only when attachToParent is true, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_lookbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookbookBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the error.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that was not found.
    // For example, if ivFilter is missing, button_change_layout and ivAdd have already been found,
    // the block exits with id = R.id.ivFilter, and the six later ids are never looked up.
    missingId: {
      id = R.id.button_change_layout;
      ImageButton buttonChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeLayout == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageButton ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageButton ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivFilterActive;
      ImageView ivFilterActive = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterActive == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageButton ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_guidline_divider;
      Guideline toolbarGuidlineDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGuidlineDivider == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpLookbook;
      ViewPager2 vpLookbook = ViewBindings.findChildViewById(rootView, id);
      if (vpLookbook == null) {
        break missingId;
      }

      return new FragmentLookbookBinding((CoordinatorLayout) rootView, buttonChangeLayout, ivAdd,
          ivFilter, ivFilterActive, ivQuestion, ivSearch, toolbarGuidlineDivider, tvTitle,
          vpLookbook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
