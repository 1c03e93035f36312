/*
 * Binds the splash layout, giving typed access to a ConstraintLayout and a VideoView inside a
 * RelativeLayout root. Both inflate variants inflate R.layout.fragment_splash unattached,
 * optionally add it to parent, and then call bind. bind resolves the two ids in order and throws,
 * naming the first absent one.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout splashHider;

  @NonNull
  public final VideoView videoView;

  private FragmentSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout splashHider, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.splashHider = splashHider;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that is missing.
    int id;
    missingId: {
      id = R.id.splashHider;
      ConstraintLayout splashHider = ViewBindings.findChildViewById(rootView, id);
      if (splashHider == null) {
        break missingId;
      }

      // Reached only if splashHider was found, so when both ids are absent the message names
      // splashHider.
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the splash layout's root to be a RelativeLayout.
      return new FragmentSplashBinding((RelativeLayout) rootView, splashHider, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
