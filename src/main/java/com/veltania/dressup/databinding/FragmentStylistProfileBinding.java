/*
 * Binds the fragment_stylist_profile layout: it takes a ConstraintLayout root and resolves
 * twenty-one child views by ID into public final fields. These are buttons, three nested
 * ConstraintLayouts, two Guidelines, images, two RecyclerViews and many TextViews. Both inflate
 * overloads inflate the layout and hand the root to bind, and bind can also wrap a root inflated
 * elsewhere. Bind checks each lookup in a fixed order and throws on the first null, naming that
 * ID. The private constructor therefore only ever receives non-null views, and the fields never
 * change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class FragmentStylistProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  /**
   * Typed as TextView, not Button, so bind accepts any TextView or subclass with this ID.
   */
  @NonNull
  public final TextView buttonGiveAccess;

  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final ConstraintLayout clFav;

  @NonNull
  public final ConstraintLayout clShare;

  /**
   * Guidelines are looked up like any other child, so the layout must contain both gl33 and gl66
   * or bind throws.
   */
  @NonNull
  public final Guideline gl33;

  @NonNull
  public final Guideline gl66;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final RecyclerView rvWorksExamples;

  @NonNull
  public final TextView stylistCity;

  @NonNull
  public final TextView stylistDescription;

  @NonNull
  public final TextView stylistLink;

  @NonNull
  public final TextView stylistName;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvEmptyServices;

  @NonNull
  public final TextView tvEmptyWorkExamples;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvWorkExamplesAll;

  private FragmentStylistProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull TextView buttonGiveAccess,
      @NonNull ConstraintLayout clContact, @NonNull ConstraintLayout clFav,
      @NonNull ConstraintLayout clShare, @NonNull Guideline gl33, @NonNull Guideline gl66,
      @NonNull ImageView imagePhoto, @NonNull ImageView ivFav, @NonNull RecyclerView rvServices,
      @NonNull RecyclerView rvWorksExamples, @NonNull TextView stylistCity,
      @NonNull TextView stylistDescription, @NonNull TextView stylistLink,
      @NonNull TextView stylistName, @NonNull TextView tvContact, @NonNull TextView tvEmptyServices,
      @NonNull TextView tvEmptyWorkExamples, @NonNull TextView tvFav, @NonNull TextView tvShare,
      @NonNull TextView tvWorkExamplesAll) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonGiveAccess = buttonGiveAccess;
    this.clContact = clContact;
    this.clFav = clFav;
    this.clShare = clShare;
    this.gl33 = gl33;
    this.gl66 = gl66;
    this.imagePhoto = imagePhoto;
    this.ivFav = ivFav;
    this.rvServices = rvServices;
    this.rvWorksExamples = rvWorksExamples;
    this.stylistCity = stylistCity;
    this.stylistDescription = stylistDescription;
    this.stylistLink = stylistLink;
    this.stylistName = stylistName;
    this.tvContact = tvContact;
    this.tvEmptyServices = tvEmptyServices;
    this.tvEmptyWorkExamples = tvEmptyWorkExamples;
    this.tvFav = tvFav;
    this.tvShare = tvShare;
    this.tvWorkExamplesAll = tvWorkExamplesAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentStylistProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStylistProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, which bind expects, and
    // not the parent. Attaching is done by addView below, which throws a NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_stylist_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStylistProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.buttonBack;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonGiveAccess;
      // The generic lookup is assigned as TextView, so a view with this ID that is not a TextView
      // throws ClassCastException rather than being reported as missing.
      TextView buttonGiveAccess = ViewBindings.findChildViewById(rootView, id);
      if (buttonGiveAccess == null) {
        break missingId;
      }

      id = R.id.clContact;
      ConstraintLayout clContact = ViewBindings.findChildViewById(rootView, id);
      if (clContact == null) {
        break missingId;
      }

      id = R.id.clFav;
      ConstraintLayout clFav = ViewBindings.findChildViewById(rootView, id);
      if (clFav == null) {
        break missingId;
      }

      id = R.id.clShare;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.gl33;
      // Only a null result breaks out. The lookups before it have already succeeded, so a failure
      // here reports gl33, not any earlier ID.
      Guideline gl33 = ViewBindings.findChildViewById(rootView, id);
      if (gl33 == null) {
        break missingId;
      }

      id = R.id.gl66;
      Guideline gl66 = ViewBindings.findChildViewById(rootView, id);
      if (gl66 == null) {
        break missingId;
      }

      id = R.id.imagePhoto;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.rvServices;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.rvWorksExamples;
      RecyclerView rvWorksExamples = ViewBindings.findChildViewById(rootView, id);
      if (rvWorksExamples == null) {
        break missingId;
      }

      id = R.id.stylistCity;
      TextView stylistCity = ViewBindings.findChildViewById(rootView, id);
      if (stylistCity == null) {
        break missingId;
      }

      id = R.id.stylistDescription;
      TextView stylistDescription = ViewBindings.findChildViewById(rootView, id);
      if (stylistDescription == null) {
        break missingId;
      }

      id = R.id.stylistLink;
      TextView stylistLink = ViewBindings.findChildViewById(rootView, id);
      if (stylistLink == null) {
        break missingId;
      }

      id = R.id.stylistName;
      TextView stylistName = ViewBindings.findChildViewById(rootView, id);
      if (stylistName == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvEmptyServices;
      TextView tvEmptyServices = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyServices == null) {
        break missingId;
      }

      id = R.id.tvEmptyWorkExamples;
      TextView tvEmptyWorkExamples = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyWorkExamples == null) {
        break missingId;
      }

      id = R.id.tvFav;
      TextView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvWorkExamplesAll;
      TextView tvWorkExamplesAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkExamplesAll == null) {
        break missingId;
      }

      // Most of these arguments are TextViews, as are buttonGiveAccess and the stylist and tv
      // views, so a swap among them would compile. The order must match the constructor's
      // parameters exactly, or fields would point at the wrong views.
      return new FragmentStylistProfileBinding((ConstraintLayout) rootView, buttonBack,
          buttonGiveAccess, clContact, clFav, clShare, gl33, gl66, imagePhoto, ivFav, rvServices,
          rvWorksExamples, stylistCity, stylistDescription, stylistLink, stylistName, tvContact,
          tvEmptyServices, tvEmptyWorkExamples, tvFav, tvShare, tvWorkExamplesAll);
    }
    // id keeps the ID of the failed lookup. With tvShare absent but all earlier views present, the
    // message ends in id/tvShare. Later lookups never run, so other missing views are not listed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
