/*
 * Wraps the fragment_stylist_profile_edit layout so code can reach its nineteen named child views
 * through final fields instead of repeated id lookups. Callers either use one of the two inflate
 * methods, which build the view tree and pass its root to bind, or call bind directly on a tree
 * that is already inflated. bind resolves every id in a fixed order. It either returns a binding
 * holding all the views or throws, naming the first id it could not find, so a binding never
 * exists with a view missing.
 */
package com.veltania.dressup.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

@SuppressLint("NonConstantResourceId")
public final class FragmentStylistProfileEditBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot. bind casts the view passed to it to
   * ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAddExamples;

  @NonNull
  public final Button buttonAddService;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final Button buttonEditAbout;

  @NonNull
  public final ImageButton buttonMore;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final RecyclerView rvWorksExamples;

  @NonNull
  public final TextView stylistCity;

  @NonNull
  public final TextView stylistDescription;

  @NonNull
  public final EditText stylistLink;

  @NonNull
  public final TextView stylistName;

  @NonNull
  public final SwitchCompat swPush;

  @NonNull
  public final EditText telegramLink;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvEmptyServices;

  @NonNull
  public final TextView tvEmptyWorkExamples;

  @NonNull
  public final TextView tvReadyToAcceptOrders;

  @NonNull
  public final EditText whatsappNumber;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each argument
   * is non-null. A new view has to be added to the field list, to this parameter list and to bind
   * together, with the argument order matching.
   */
  private FragmentStylistProfileEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAddExamples, @NonNull Button buttonAddService,
      @NonNull ImageButton buttonBack, @NonNull Button buttonEditAbout,
      @NonNull ImageButton buttonMore, @NonNull ImageView imagePhoto,
      @NonNull RecyclerView rvServices, @NonNull RecyclerView rvWorksExamples,
      @NonNull TextView stylistCity, @NonNull TextView stylistDescription,
      @NonNull EditText stylistLink, @NonNull TextView stylistName, @NonNull SwitchCompat swPush,
      @NonNull EditText telegramLink, @NonNull TextView tvAll, @NonNull TextView tvEmptyServices,
      @NonNull TextView tvEmptyWorkExamples, @NonNull TextView tvReadyToAcceptOrders,
      @NonNull EditText whatsappNumber) {
    this.rootView = rootView;
    this.buttonAddExamples = buttonAddExamples;
    this.buttonAddService = buttonAddService;
    this.buttonBack = buttonBack;
    this.buttonEditAbout = buttonEditAbout;
    this.buttonMore = buttonMore;
    this.imagePhoto = imagePhoto;
    this.rvServices = rvServices;
    this.rvWorksExamples = rvWorksExamples;
    this.stylistCity = stylistCity;
    this.stylistDescription = stylistDescription;
    this.stylistLink = stylistLink;
    this.stylistName = stylistName;
    this.swPush = swPush;
    this.telegramLink = telegramLink;
    this.tvAll = tvAll;
    this.tvEmptyServices = tvEmptyServices;
    this.tvEmptyWorkExamples = tvEmptyWorkExamples;
    this.tvReadyToAcceptOrders = tvReadyToAcceptOrders;
    this.whatsappNumber = whatsappNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStylistProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is attached with
   * parent.addView.
   */
  @NonNull
  public static FragmentStylistProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout parameters from
    // parent while still returning the layout's own root. With attach true, LayoutInflater would
    // return parent instead, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_stylist_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each field with ViewBindings.findChildViewById and stores the result in a local. The
   * id being tried is kept in id so that, on failure, the exception can name it.
   */
  @NonNull
  public static FragmentStylistProfileEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets each null check jump past the constructor call to the throw below
    // with a single break. Only a full pass reaches the return.
    missingId: {
      // The lookup order is fixed, so when several views are absent the message names the
      // earliest. For example, if both buttonBack and swPush are missing, bind stops at the third
      // lookup and reports buttonBack.
      id = R.id.buttonAddExamples;
      // Each result is assigned to its declared type, so a view of an incompatible class under
      // this id makes bind fail with ClassCastException rather than the missing-view exception.
      Button buttonAddExamples = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddExamples == null) {
        break missingId;
      }

      id = R.id.buttonAddService;
      Button buttonAddService = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddService == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonEditAbout;
      Button buttonEditAbout = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditAbout == null) {
        break missingId;
      }

      id = R.id.buttonMore;
      ImageButton buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.imagePhoto;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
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
      EditText stylistLink = ViewBindings.findChildViewById(rootView, id);
      if (stylistLink == null) {
        break missingId;
      }

      id = R.id.stylistName;
      TextView stylistName = ViewBindings.findChildViewById(rootView, id);
      if (stylistName == null) {
        break missingId;
      }

      id = R.id.swPush;
      SwitchCompat swPush = ViewBindings.findChildViewById(rootView, id);
      if (swPush == null) {
        break missingId;
      }

      id = R.id.telegramLink;
      EditText telegramLink = ViewBindings.findChildViewById(rootView, id);
      if (telegramLink == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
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

      id = R.id.tvReadyToAcceptOrders;
      TextView tvReadyToAcceptOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyToAcceptOrders == null) {
        break missingId;
      }

      id = R.id.whatsappNumber;
      EditText whatsappNumber = ViewBindings.findChildViewById(rootView, id);
      if (whatsappNumber == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null. The ConstraintLayout cast of
      // rootView runs only here, after every child check.
      return new FragmentStylistProfileEditBinding((ConstraintLayout) rootView, buttonAddExamples,
          buttonAddService, buttonBack, buttonEditAbout, buttonMore, imagePhoto, rvServices,
          rvWorksExamples, stylistCity, stylistDescription, stylistLink, stylistName, swPush,
          telegramLink, tvAll, tvEmptyServices, tvEmptyWorkExamples, tvReadyToAcceptOrders,
          whatsappNumber);
    }
    // id still holds the id whose lookup came back null. getResourceName turns it into its
    // package:type/entry name, and throws Resources.NotFoundException itself if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, for example one ending
    // in id/whatsappNumber when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
