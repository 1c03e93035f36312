/*
 * Wraps the fragment_stylists_bank layout, exposing its LinearLayout root and eight view fields.
 * inflate builds the tree and passes its root to bind, which looks up each id in order and throws,
 * naming the first one missing, so every field of a returned binding is set. llContainer differs
 * from the other fields because it is the root itself rather than a child that is looked up.
 */
package com.veltania.dressup.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.veltania.dressup.R;

@SuppressLint("NonConstantResourceId")
public final class FragmentStylistsBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivFilterActive;

  @NonNull
  public final ImageView ivSearch;

  /**
   * llContainer and getRoot return the same LinearLayout object, so a change made through either
   * one affects the root.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpStylists;

  private FragmentStylistsBankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull ConstraintLayout clToolbar,
      @NonNull ImageView ivFilter, @NonNull ImageView ivFilterActive, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llContainer, @NonNull TabLayout tabLayout,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vpStylists) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.clToolbar = clToolbar;
    this.ivFilter = ivFilter;
    this.ivFilterActive = ivFilterActive;
    this.ivSearch = ivSearch;
    this.llContainer = llContainer;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.vpStylists = vpStylists;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStylistsBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStylistsBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind casts to
    // LinearLayout. If parent is given, it only supplies layout parameters. Attaching is done by
    // addView when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stylists_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStylistsBankBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If tvTitle and vpStylists are both missing, bind stops at tvTitle and names it in the
    // message, because id is overwritten only just before each lookup.
    missingId: {
      id = R.id.buttonBack;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivFilterActive;
      ImageView ivFilterActive = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterActive == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // No lookup is made for llContainer, so it can never trigger the missing-view path. The cast
      // runs in the middle of the sequence, so a root that is not a LinearLayout fails here with
      // ClassCastException once the first five lookups have succeeded.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpStylists;
      ViewPager2 vpStylists = ViewBindings.findChildViewById(rootView, id);
      if (vpStylists == null) {
        break missingId;
      }

      return new FragmentStylistsBankBinding((LinearLayout) rootView, buttonBack, clToolbar,
          ivFilter, ivFilterActive, ivSearch, llContainer, tabLayout, tvTitle, vpStylists);
    }
    // id is the one whose lookup returned null, and its full resource name, not the raw integer,
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
