/*
 * Binds the fragment_inspiration layout, whose root is a CoordinatorLayout, to typed fields for
 * its back, onboarding and search controls, tab strip, guideline, title and pager. Callers get an
 * instance from inflate, which inflates the layout and passes its root to bind, or from bind
 * directly on a view that is already inflated. bind resolves the seven ids one after another and
 * returns only when all are present. The first absent id ends the lookups and is reported by name,
 * so ids after it are never checked.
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

public final class FragmentInspirationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  /**
   * Declared as an ImageView, unlike the two ImageButton fields, so the layout element with this
   * id must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView buttonOnboarding;

  @NonNull
  public final ImageButton buttonSearch;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A Guideline positions other views in a ConstraintLayout, and bind requires it just like any
   * visible view.
   */
  @NonNull
  public final Guideline toolbarGuidelineDivider;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentInspirationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull ImageView buttonOnboarding,
      @NonNull ImageButton buttonSearch, @NonNull TabLayout tabLayout,
      @NonNull Guideline toolbarGuidelineDivider, @NonNull TextView toolbarTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonOnboarding = buttonOnboarding;
    this.buttonSearch = buttonSearch;
    this.tabLayout = tabLayout;
    this.toolbarGuidelineDivider = toolbarGuidelineDivider;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, because attachToRoot is false. The view is added by the
    // explicit addView below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspirationBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.buttonBack;
      // Searches the descendants of rootView for the id, and a null result means the layout has no
      // such view. The generic return is cast to ImageButton on assignment, so a view of another
      // type fails with ClassCastException.
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonOnboarding;
      ImageView buttonOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (buttonOnboarding == null) {
        break missingId;
      }

      id = R.id.buttonSearch;
      ImageButton buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarGuidelineDivider;
      Guideline toolbarGuidelineDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGuidelineDivider == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the inflated root to be a
      // CoordinatorLayout.
      return new FragmentInspirationBinding((CoordinatorLayout) rootView, buttonBack,
          buttonOnboarding, buttonSearch, tabLayout, toolbarGuidelineDivider, toolbarTitle,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
