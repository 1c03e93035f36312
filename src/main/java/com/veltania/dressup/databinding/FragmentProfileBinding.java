/*
 * Holds typed references to the profile layout's views: a toolbar, avatar and banner images, name
 * and Instagram labels, and a set of frame rows for the profile sections. Both inflate overloads
 * pass the inflated root to bind, which resolves nineteen children by id in a fixed order and
 * breaks out at the first one absent. The root itself fills two slots, rootView and svProfile. The
 * private constructor runs only when every lookup succeeds, so each public field of a returned
 * binding is non-null.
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

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child constraint layout found by id, separate from the root, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final FrameLayout flAccessControl;

  @NonNull
  public final FrameLayout flPersonalData;

  @NonNull
  public final FrameLayout flPersonalStylistData;

  @NonNull
  public final FrameLayout flPrivacyPolicy;

  @NonNull
  public final FrameLayout flSettings;

  @NonNull
  public final FrameLayout flSubscription;

  @NonNull
  public final FrameLayout flSupport;

  @NonNull
  public final ConstraintLayout fpToolbar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivSubscriptionArrow;

  /**
   * Despite its iv prefix this field holds a TextView, matching the view type bind looks up for
   * R.id.ivSubscriptionCount.
   */
  @NonNull
  public final TextView ivSubscriptionCount;

  /**
   * Not a separate view: bind sets it to the root cast to ConstraintLayout, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout svProfile;

  /**
   * A Guideline inside the constraint root, found by the snake_case id
   * R.id.toolbar_guidline_divider.
   */
  @NonNull
  public final Guideline toolbarGuidlineDivider;

  @NonNull
  public final TextView tvInstagram;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalData;

  @NonNull
  public final TextView tvPersonalStylistData;

  /**
   * Called only from bind after every lookup has succeeded. The argument order must match the
   * order bind passes them in, since many neighbouring parameters share a type and a swap would
   * still compile.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProfile, @NonNull FrameLayout flAccessControl,
      @NonNull FrameLayout flPersonalData, @NonNull FrameLayout flPersonalStylistData,
      @NonNull FrameLayout flPrivacyPolicy, @NonNull FrameLayout flSettings,
      @NonNull FrameLayout flSubscription, @NonNull FrameLayout flSupport,
      @NonNull ConstraintLayout fpToolbar, @NonNull ImageView ivAvatar, @NonNull ImageView ivBanner,
      @NonNull ImageView ivQuestion, @NonNull ImageView ivSubscriptionArrow,
      @NonNull TextView ivSubscriptionCount, @NonNull ConstraintLayout svProfile,
      @NonNull Guideline toolbarGuidlineDivider, @NonNull TextView tvInstagram,
      @NonNull TextView tvName, @NonNull TextView tvPersonalData,
      @NonNull TextView tvPersonalStylistData) {
    this.rootView = rootView;
    this.clProfile = clProfile;
    this.flAccessControl = flAccessControl;
    this.flPersonalData = flPersonalData;
    this.flPersonalStylistData = flPersonalStylistData;
    this.flPrivacyPolicy = flPrivacyPolicy;
    this.flSettings = flSettings;
    this.flSubscription = flSubscription;
    this.flSupport = flSupport;
    this.fpToolbar = fpToolbar;
    this.ivAvatar = ivAvatar;
    this.ivBanner = ivBanner;
    this.ivQuestion = ivQuestion;
    this.ivSubscriptionArrow = ivSubscriptionArrow;
    this.ivSubscriptionCount = ivSubscriptionCount;
    this.svProfile = svProfile;
    this.toolbarGuidlineDivider = toolbarGuidlineDivider;
    this.tvInstagram = tvInstagram;
    this.tvName = tvName;
    this.tvPersonalData = tvPersonalData;
    this.tvPersonalStylistData = tvPersonalStylistData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated with no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root itself. A given parent still supplies
    // layout parameters, and the addView below does the attaching, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so at any break id names exactly the
      // view that failed.
      id = R.id.clProfile;
      ConstraintLayout clProfile = ViewBindings.findChildViewById(rootView, id);
      if (clProfile == null) {
        break missingId;
      }

      id = R.id.flAccessControl;
      FrameLayout flAccessControl = ViewBindings.findChildViewById(rootView, id);
      if (flAccessControl == null) {
        break missingId;
      }

      id = R.id.flPersonalData;
      FrameLayout flPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (flPersonalData == null) {
        break missingId;
      }

      id = R.id.flPersonalStylistData;
      FrameLayout flPersonalStylistData = ViewBindings.findChildViewById(rootView, id);
      if (flPersonalStylistData == null) {
        break missingId;
      }

      id = R.id.flPrivacyPolicy;
      FrameLayout flPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (flPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.flSettings;
      FrameLayout flSettings = ViewBindings.findChildViewById(rootView, id);
      if (flSettings == null) {
        break missingId;
      }

      id = R.id.flSubscription;
      FrameLayout flSubscription = ViewBindings.findChildViewById(rootView, id);
      if (flSubscription == null) {
        break missingId;
      }

      id = R.id.flSupport;
      FrameLayout flSupport = ViewBindings.findChildViewById(rootView, id);
      if (flSupport == null) {
        break missingId;
      }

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

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ivSubscriptionArrow;
      ImageView ivSubscriptionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionArrow == null) {
        break missingId;
      }

      id = R.id.ivSubscriptionCount;
      // The generic lookup casts to the declared type at this assignment, so a view of the wrong
      // class under this id throws ClassCastException rather than breaking out.
      TextView ivSubscriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionCount == null) {
        break missingId;
      }

      // No id check is needed: the root is reused as svProfile, and this cast throws
      // ClassCastException if the root is not a ConstraintLayout. Its place between the lookups
      // has no effect on which id is reported.
      ConstraintLayout svProfile = (ConstraintLayout) rootView;

      // Resolving a Guideline by id works because it is an ordinary child view of the constraint
      // root.
      id = R.id.toolbar_guidline_divider;
      Guideline toolbarGuidlineDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGuidlineDivider == null) {
        break missingId;
      }

      id = R.id.tvInstagram;
      TextView tvInstagram = ViewBindings.findChildViewById(rootView, id);
      if (tvInstagram == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPersonalData;
      TextView tvPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalData == null) {
        break missingId;
      }

      id = R.id.tvPersonalStylistData;
      TextView tvPersonalStylistData = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalStylistData == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView argument, and it is the same object
      // already bound to svProfile.
      return new FragmentProfileBinding((ConstraintLayout) rootView, clProfile, flAccessControl,
          flPersonalData, flPersonalStylistData, flPrivacyPolicy, flSettings, flSubscription,
          flSupport, fpToolbar, ivAvatar, ivBanner, ivQuestion, ivSubscriptionArrow,
          ivSubscriptionCount, svProfile, toolbarGuidlineDivider, tvInstagram, tvName,
          tvPersonalData, tvPersonalStylistData);
    }
    // Example: if every view through ivSubscriptionCount resolves but the guideline does not, id
    // is R.id.toolbar_guidline_divider and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
