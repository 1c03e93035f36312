/*
 * Holds typed references to the fragment_wardrobe layout, a CoordinatorLayout root with thirteen
 * children: toolbar controls for add, back, layout change, search, filter and onboarding, a
 * filter-active marker, a subscription text, two title texts, a Guideline, a TabLayout and a
 * ViewPager2. inflate builds the tree and hands its root to bind. bind resolves the children by id
 * in a fixed order and either returns a binding holding all of them or throws naming the first
 * absent id. Each binding is tied to the one view tree it was made from and holds no other state.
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

import com.google.android.material.tabs.TabLayout;
import com.veltania.dressup.R;

public final class FragmentWardrobeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a CoordinatorLayout, the class bind casts the root to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton buttonAdd;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageButton buttonChangeLayout;

  /**
   * Declared as ImageView rather than ImageButton, so bind accepts any ImageView subclass under
   * this id, ImageButton included.
   */
  @NonNull
  public final ImageView buttonOnboarding;

  @NonNull
  public final ImageButton buttonSearch;

  /**
   * Also an ImageView, so any ImageView subclass placed under this id passes bind.
   */
  @NonNull
  public final ImageView ivFilterActive;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textViewBuySubscription;

  @NonNull
  public final TextView textViewToolbarTitleBottom;

  @NonNull
  public final ImageButton toolbarButtonFilter;

  /**
   * A Guideline is a View that ConstraintLayout uses purely as a positioning anchor; the reference
   * lets code move it, for example through setGuidelineBegin or setGuidelinePercent.
   */
  @NonNull
  public final Guideline toolbarGuidlineDivider;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind calls it only after confirming every view exists, so each field is non-null for
   * the binding's lifetime.
   */
  private FragmentWardrobeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton buttonAdd, @NonNull ImageButton buttonBack,
      @NonNull ImageButton buttonChangeLayout, @NonNull ImageView buttonOnboarding,
      @NonNull ImageButton buttonSearch, @NonNull ImageView ivFilterActive,
      @NonNull TabLayout tabLayout, @NonNull TextView textViewBuySubscription,
      @NonNull TextView textViewToolbarTitleBottom, @NonNull ImageButton toolbarButtonFilter,
      @NonNull Guideline toolbarGuidlineDivider, @NonNull TextView toolbarTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.buttonBack = buttonBack;
    this.buttonChangeLayout = buttonChangeLayout;
    this.buttonOnboarding = buttonOnboarding;
    this.buttonSearch = buttonSearch;
    this.ivFilterActive = ivFilterActive;
    this.tabLayout = tabLayout;
    this.textViewBuySubscription = textViewBuySubscription;
    this.textViewToolbarTitleBottom = textViewToolbarTitleBottom;
    this.toolbarButtonFilter = toolbarButtonFilter;
    this.toolbarGuidlineDivider = toolbarGuidlineDivider;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWardrobeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater builds no LayoutParams for the root and its XML size
    // attributes wait until the view joins a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWardrobeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root itself; the parent, if any,
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_wardrobe, parent, false);
    // A true flag with a null parent throws at addView, since the parent is not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWardrobeBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in "id" and jumps to the error below.
    int id;
    // The search order below decides the reported id: were view_pager and tab_layout both absent,
    // the error would name tab_layout.
    missingId: {
      id = R.id.button_add;
      // Only the root's children and their subtrees are searched; a view of the wrong class under
      // this id throws ClassCastException on assignment.
      ImageButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_change_layout;
      ImageButton buttonChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeLayout == null) {
        break missingId;
      }

      id = R.id.button_onboarding;
      ImageView buttonOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (buttonOnboarding == null) {
        break missingId;
      }

      id = R.id.button_search;
      ImageButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.ivFilterActive;
      ImageView ivFilterActive = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterActive == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textViewBuySubscription;
      TextView textViewBuySubscription = ViewBindings.findChildViewById(rootView, id);
      if (textViewBuySubscription == null) {
        break missingId;
      }

      id = R.id.text_view_toolbar_title_bottom;
      TextView textViewToolbarTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (textViewToolbarTitleBottom == null) {
        break missingId;
      }

      id = R.id.toolbar_button_filter;
      ImageButton toolbarButtonFilter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButtonFilter == null) {
        break missingId;
      }

      id = R.id.toolbar_guidline_divider;
      Guideline toolbarGuidlineDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGuidlineDivider == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All thirteen children were found; the root must also be a CoordinatorLayout, or this cast
      // throws ClassCastException.
      return new FragmentWardrobeBinding((CoordinatorLayout) rootView, buttonAdd, buttonBack,
          buttonChangeLayout, buttonOnboarding, buttonSearch, ivFilterActive, tabLayout,
          textViewBuySubscription, textViewToolbarTitleBottom, toolbarButtonFilter,
          toolbarGuidlineDivider, toolbarTitle, viewPager);
    }
    // The resource name carries the package and type, e.g. ending in id/view_pager when the pager
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps a partly bound screen from ever reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
