/*
 * Binds layout fragment_remote_access, whose root is a ScrollView, to eight child views: a toolbar
 * ConstraintLayout, three ImageViews, a Guideline and three TextViews. inflate inflates the layout
 * detached, attaches it to parent only on request, and passes the root to bind. bind finds each
 * child by id in the order the fields are declared, stopping at the first miss and throwing a
 * NullPointerException that names it. Only when all eight are found does it call the private
 * constructor. The fields are final and set once, so the binding holds the views found at bind
 * time.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class FragmentRemoteAccessBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete ScrollView type, which is narrower than the View
   * declared by ViewBinding.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout fpToolbar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRemoteAccess;

  @NonNull
  public final Guideline toolbarGuidlineDivider;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvYouAreOn;

  private FragmentRemoteAccessBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout fpToolbar, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivQuestion, @NonNull ImageView ivRemoteAccess,
      @NonNull Guideline toolbarGuidlineDivider, @NonNull TextView tvName,
      @NonNull TextView tvWelcome, @NonNull TextView tvYouAreOn) {
    this.rootView = rootView;
    this.fpToolbar = fpToolbar;
    this.ivAvatar = ivAvatar;
    this.ivQuestion = ivQuestion;
    this.ivRemoteAccess = ivRemoteAccess;
    this.toolbarGuidlineDivider = toolbarGuidlineDivider;
    this.tvName = tvName;
    this.tvWelcome = tvWelcome;
    this.tvYouAreOn = tvYouAreOn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_remote_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteAccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and id always holds the last one tried. If, say, ivAvatar and
    // tvName were both absent, the break happens at ivAvatar and only that name appears in the
    // message.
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

      id = R.id.ivRemoteAccess;
      ImageView ivRemoteAccess = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoteAccess == null) {
        break missingId;
      }

      // The Java field name drops the underscore of the XML id toolbar_guidline_divider but keeps
      // its spelling.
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

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tvYouAreOn;
      TextView tvYouAreOn = ViewBindings.findChildViewById(rootView, id);
      if (tvYouAreOn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentRemoteAccessBinding((ScrollView) rootView, fpToolbar, ivAvatar, ivQuestion,
          ivRemoteAccess, toolbarGuidlineDivider, tvName, tvWelcome, tvYouAreOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
