/*
 * Binds layout fragment_remote_access_profile, rooted in a FrameLayout, to six child views: a
 * toolbar ConstraintLayout, two ImageViews, a Guideline and two TextViews. Control runs from
 * either inflate overload to bind, or straight to bind for a root inflated elsewhere. bind looks
 * up the six ids one after another and constructs the binding only after all succeed. The first
 * absent id aborts with a NullPointerException carrying its resource name.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class FragmentRemoteAccessProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout fpToolbar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final Guideline toolbarGuidlineDivider;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYouAreOn;

  private FragmentRemoteAccessProfileBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout fpToolbar, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivQuestion, @NonNull Guideline toolbarGuidlineDivider,
      @NonNull TextView tvName, @NonNull TextView tvYouAreOn) {
    this.rootView = rootView;
    this.fpToolbar = fpToolbar;
    this.ivAvatar = ivAvatar;
    this.ivQuestion = ivQuestion;
    this.toolbarGuidlineDivider = toolbarGuidlineDivider;
    this.tvName = tvName;
    this.tvYouAreOn = tvYouAreOn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteAccessProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteAccessProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Passing true
    // here would make inflate return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_remote_access_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteAccessProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path after it, instead
    // of repeating the throw six times.
    missingId: {
      id = R.id.fpToolbar;
      ConstraintLayout fpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fpToolbar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.toolbar_guidline_divider;
      Guideline toolbarGuidlineDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGuidlineDivider == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all six fields are non-null,
      // matching their NonNull annotations.
      id = R.id.tvYouAreOn;
      TextView tvYouAreOn = ViewBindings.findChildViewById(rootView, id);
      if (tvYouAreOn == null) {
        break missingId;
      }

      return new FragmentRemoteAccessProfileBinding((FrameLayout) rootView, fpToolbar, ivAvatar,
          ivQuestion, toolbarGuidlineDivider, tvName, tvYouAreOn);
    }
    // Runs only after a break, when id still holds the lookup that failed; for example,
    // R.id.ivQuestion gives a message ending in :id/ivQuestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
