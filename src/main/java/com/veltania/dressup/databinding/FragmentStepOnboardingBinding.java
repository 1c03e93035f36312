/*
 * Turns an inflated fragment_step_onboarding view tree into typed references: a FrameLayout root,
 * two LinearLayouts, an ImageView and two TextViews. The inflate overloads inflate detached and
 * hand the root to bind. bind resolves the five children in declaration order and stops at the
 * first one it does not find. A successful bind fills every public field, so callers can use them
 * without null checks; a failed one throws before any binding exists.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

/**
 * Views of one onboarding step: picture, title, optional description and the step's buttons.
 */
public final class FragmentStepOnboardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ImageView ivImage;

  /**
   * The field named parent is a LinearLayout from the layout, separate from the ViewGroup parent
   * parameter of inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentStepOnboardingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull ImageView ivImage,
      @NonNull LinearLayout parent, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonsContainer = buttonsContainer;
    this.ivImage = ivImage;
    this.parent = parent;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_step_onboarding, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // The id of the first missing view is kept for the message below.
    missingId: {
      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      // tvDescription is required like the others: if it is absent, bind throws rather than
      // leaving the field empty.
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching here means all five lookups succeeded; the cast to FrameLayout throws
      // ClassCastException if the layout root is another type.
      return new FragmentStepOnboardingBinding((FrameLayout) rootView, buttonsContainer, ivImage,
          parent, tvDescription, tvTitle);
    }
    // For example, when buttonsContainer and ivImage are found but parent is not, id still holds
    // R.id.parent and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
