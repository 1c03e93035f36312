/*
 * Binds the profile form layout, fragment_profile_form, to typed references for its text inputs,
 * eight checkboxes, an offer switch, a location row and the toolbar. Both inflate methods inflate
 * the tree and pass it to bind, which can also be called on a tree inflated elsewhere. bind looks
 * up each child by ID in a fixed order and fails on the first one that is absent. On success it
 * passes every view to the private constructor, which stores them in final fields. The binding
 * keeps no other state, such as checked flags or text; those live only in the views.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.veltania.dressup.R;

/**
 * The private constructor means bind is the only way to obtain an instance, so every field is
 * guaranteed non-null once one exists.
 */
public final class FragmentProfileFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the eight CheckBox fields is separate. Nothing here groups them or makes them
   * exclusive, so reading the user's choices means querying each view in turn.
   */
  @NonNull
  public final CheckBox cbFutureOnlineMentoring;

  @NonNull
  public final CheckBox cbFutureOnlineStyleCourse;

  @NonNull
  public final CheckBox cbFutureOnlineStyleMarathon;

  @NonNull
  public final CheckBox cbFutureOnlineStylistCourse;

  @NonNull
  public final CheckBox cbOnlineMentoring;

  @NonNull
  public final CheckBox cbOnlineStyleCourse;

  @NonNull
  public final CheckBox cbOnlineStyleMarathon;

  @NonNull
  public final CheckBox cbOnlineStylistCourse;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final TextInputEditText etExperience;

  @NonNull
  public final TextInputEditText etInstagram;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etOther;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final FrameLayout flSave;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLocation;

  /**
   * This refers to the root view itself, not a child found by ID; it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout llContainer;

  /**
   * It is looked up as a SwitchMaterial. A different switch class under this ID would make bind's
   * assignment throw ClassCastException.
   */
  @NonNull
  public final SwitchMaterial smOffer;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationInfo;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvSend;

  /**
   * The argument order must match the call in bind. Many parameters share a type (eight
   * CheckBoxes, six TextInputEditTexts), so a swap would still compile but would store the wrong
   * view in a field.
   */
  private FragmentProfileFormBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbFutureOnlineMentoring, @NonNull CheckBox cbFutureOnlineStyleCourse,
      @NonNull CheckBox cbFutureOnlineStyleMarathon, @NonNull CheckBox cbFutureOnlineStylistCourse,
      @NonNull CheckBox cbOnlineMentoring, @NonNull CheckBox cbOnlineStyleCourse,
      @NonNull CheckBox cbOnlineStyleMarathon, @NonNull CheckBox cbOnlineStylistCourse,
      @NonNull ConstraintLayout clLocation, @NonNull TextInputEditText etExperience,
      @NonNull TextInputEditText etInstagram, @NonNull TextInputEditText etLastName,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etOther,
      @NonNull TextInputEditText etPhone, @NonNull FrameLayout flSave,
      @NonNull FrameLayout flToolbar, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ImageView ivLocation, @NonNull RelativeLayout llContainer,
      @NonNull SwitchMaterial smOffer, @NonNull ScrollView svContainer, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationInfo, @NonNull TextView tvOffer, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.cbFutureOnlineMentoring = cbFutureOnlineMentoring;
    this.cbFutureOnlineStyleCourse = cbFutureOnlineStyleCourse;
    this.cbFutureOnlineStyleMarathon = cbFutureOnlineStyleMarathon;
    this.cbFutureOnlineStylistCourse = cbFutureOnlineStylistCourse;
    this.cbOnlineMentoring = cbOnlineMentoring;
    this.cbOnlineStyleCourse = cbOnlineStyleCourse;
    this.cbOnlineStyleMarathon = cbOnlineStyleMarathon;
    this.cbOnlineStylistCourse = cbOnlineStylistCourse;
    this.clLocation = clLocation;
    this.etExperience = etExperience;
    this.etInstagram = etInstagram;
    this.etLastName = etLastName;
    this.etName = etName;
    this.etOther = etOther;
    this.etPhone = etPhone;
    this.flSave = flSave;
    this.flToolbar = flToolbar;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.llContainer = llContainer;
    this.smOffer = smOffer;
    this.svContainer = svContainer;
    this.tvLocation = tvLocation;
    this.tvLocationInfo = tvLocationInfo;
    this.tvOffer = tvOffer;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileFormBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached tree with no parent, so the root's layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout's own root even when
    // a parent is given. The parent only supplies layout parameters at this point.
    View root = inflater.inflate(R.layout.fragment_profile_form, parent, false);
    // Attaching happens here instead of in the inflater. A null parent with attachToParent true
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileFormBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed check breaks out of this labelled block, skipping the return. The code below
    // then uses whatever id was set last, which is the one that failed.
    missingId: {
      id = R.id.cbFutureOnlineMentoring;
      // findChildViewById returns null when no view under rootView has the ID. A view found with a
      // different class fails the assignment with ClassCastException instead.
      CheckBox cbFutureOnlineMentoring = ViewBindings.findChildViewById(rootView, id);
      if (cbFutureOnlineMentoring == null) {
        break missingId;
      }

      id = R.id.cbFutureOnlineStyleCourse;
      CheckBox cbFutureOnlineStyleCourse = ViewBindings.findChildViewById(rootView, id);
      if (cbFutureOnlineStyleCourse == null) {
        break missingId;
      }

      id = R.id.cbFutureOnlineStyleMarathon;
      CheckBox cbFutureOnlineStyleMarathon = ViewBindings.findChildViewById(rootView, id);
      if (cbFutureOnlineStyleMarathon == null) {
        break missingId;
      }

      id = R.id.cbFutureOnlineStylistCourse;
      CheckBox cbFutureOnlineStylistCourse = ViewBindings.findChildViewById(rootView, id);
      if (cbFutureOnlineStylistCourse == null) {
        break missingId;
      }

      id = R.id.cbOnlineMentoring;
      CheckBox cbOnlineMentoring = ViewBindings.findChildViewById(rootView, id);
      if (cbOnlineMentoring == null) {
        break missingId;
      }

      id = R.id.cbOnlineStyleCourse;
      CheckBox cbOnlineStyleCourse = ViewBindings.findChildViewById(rootView, id);
      if (cbOnlineStyleCourse == null) {
        break missingId;
      }

      id = R.id.cbOnlineStyleMarathon;
      CheckBox cbOnlineStyleMarathon = ViewBindings.findChildViewById(rootView, id);
      if (cbOnlineStyleMarathon == null) {
        break missingId;
      }

      id = R.id.cbOnlineStylistCourse;
      CheckBox cbOnlineStylistCourse = ViewBindings.findChildViewById(rootView, id);
      if (cbOnlineStylistCourse == null) {
        break missingId;
      }

      id = R.id.clLocation;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.etExperience;
      TextInputEditText etExperience = ViewBindings.findChildViewById(rootView, id);
      if (etExperience == null) {
        break missingId;
      }

      id = R.id.etInstagram;
      TextInputEditText etInstagram = ViewBindings.findChildViewById(rootView, id);
      if (etInstagram == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etOther;
      TextInputEditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.flSave;
      FrameLayout flSave = ViewBindings.findChildViewById(rootView, id);
      if (flSave == null) {
        break missingId;
      }

      id = R.id.flToolbar;
      FrameLayout flToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flToolbar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      // This needs no lookup, because the root itself is the container. The cast fails with
      // ClassCastException if the layout's root is not a RelativeLayout, and the lookups after it
      // never run.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.smOffer;
      SwitchMaterial smOffer = ViewBindings.findChildViewById(rootView, id);
      if (smOffer == null) {
        break missingId;
      }

      id = R.id.svContainer;
      ScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationInfo;
      TextView tvLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationInfo == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // This is reached only if all twenty-six lookups returned a view, so every constructor
      // argument is non-null.
      return new FragmentProfileFormBinding((RelativeLayout) rootView, cbFutureOnlineMentoring,
          cbFutureOnlineStyleCourse, cbFutureOnlineStyleMarathon, cbFutureOnlineStylistCourse,
          cbOnlineMentoring, cbOnlineStyleCourse, cbOnlineStyleMarathon, cbOnlineStylistCourse,
          clLocation, etExperience, etInstagram, etLastName, etName, etOther, etPhone, flSave,
          flToolbar, ivAvatar, ivBack, ivLocation, llContainer, smOffer, svContainer, tvLocation,
          tvLocationInfo, tvOffer, tvSend);
    }
    // The name has the form "package:id/entry", e.g. "com.veltania.dressup:id/smOffer". An ID absent
    // from the resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are absent, only the first in lookup order is named. For example, with
    // cbOnlineMentoring and tvSend both gone, the message names cbOnlineMentoring.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
