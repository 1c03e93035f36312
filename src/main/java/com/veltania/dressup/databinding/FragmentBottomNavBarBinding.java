/*
 * Wraps the fragment_bottom_nav_bar layout, a FrameLayout root holding a fragment container and
 * two bottom navigation views, so callers get typed, non-null references instead of repeated
 * findViewById calls. Both inflate overloads build the hierarchy and pass it to bind. bind looks
 * each required child up by ID and either returns a fully populated binding or throws, naming the
 * ID it could not find. Every field is set once in the private constructor, so a binding object
 * never exists with a view missing.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.veltania.dressup.R;

public final class FragmentBottomNavBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView bottomFragmentView;

  @NonNull
  public final BottomNavigationView bottomNavBar;

  @NonNull
  public final BottomNavigationView bottomNavBarRemote;

  private FragmentBottomNavBarBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView bottomFragmentView,
      @NonNull BottomNavigationView bottomNavBar,
      @NonNull BottomNavigationView bottomNavBarRemote) {
    this.rootView = rootView;
    this.bottomFragmentView = bottomFragmentView;
    this.bottomNavBar = bottomNavBar;
    this.bottomNavBarRemote = bottomNavBarRemote;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than the parent, which bind
    // needs. A non-null parent is still passed so the root's layout params can be generated from
    // it.
    View root = inflater.inflate(R.layout.fragment_bottom_nav_bar, parent, false);
    // attachToParent set to true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomNavBarBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so after a break it still holds the ID whose view was
    // absent; it is only read after the labeled block.
    int id;
    missingId: {
      id = R.id.bottomFragmentView;
      FragmentContainerView bottomFragmentView = ViewBindings.findChildViewById(rootView, id);
      if (bottomFragmentView == null) {
        break missingId;
      }

      id = R.id.bottomNavBar;
      BottomNavigationView bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }

      id = R.id.bottomNavBarRemote;
      BottomNavigationView bottomNavBarRemote = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBarRemote == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; binding a root of any other type throws
      // ClassCastException once all three children have been found.
      return new FragmentBottomNavBarBinding((FrameLayout) rootView, bottomFragmentView,
          bottomNavBar, bottomNavBarRemote);
    }
    // Only the first missing view in lookup order is reported, for example
    // "com.veltania.dressup:id/bottomNavBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
