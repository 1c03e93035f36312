/*
 * Finds the banner ViewPager2 and its TabLayout inside the banners_slider layout and exposes them
 * as typed fields. Both inflate overloads end in bind, which looks the views up by id and either
 * builds the binding or throws, naming the id it could not find.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.veltania.dressup.R;

/**
 * Holds the home banner carousel: the pager and its page indicator.
 */
@SuppressWarnings("ALL")
public final class BannersSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 bannerViewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so bind is the only caller, and it calls this only after both views were found;
   * neither field is ever null.
   */
  private BannersSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 bannerViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannersSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and its layout_ attributes get no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannersSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.banners_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannersSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerViewPager;
      ViewPager2 bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new BannersSliderBinding((ConstraintLayout) rootView, bannerViewPager, tabLayout);
    }
    // Reached only through a break. If the pager was found but the indicator was not, id still
    // holds R.id.tabLayout and the message names tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
