/*
 * Holds typed references to the views of the fragment_full_access layout, so callers reach them
 * without repeated lookups. An instance comes from inflate, which builds the layout and passes its
 * root to bind, or from calling bind directly on a root that is already inflated. bind finds each
 * required child by ID in a fixed order and calls the private constructor only after all of them
 * are found, so every public field of a returned binding is non-null.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;
import com.veltania.dressup.ui.utils.LoadingSpinner;

public final class FragmentFullAccessBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to ConstraintLayout in bind; kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageButton buttonFront;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CardView cvStylistInfo;

  @NonNull
  public final Space emptySpace;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView llButtons;

  @NonNull
  public final LoadingSpinner loader;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final TextView tvAggreementInfo;

  @NonNull
  public final Button tvEnterPromocode;

  @NonNull
  public final Button tvFreeWithRestrictions;

  @NonNull
  public final Button tvPay;

  @NonNull
  public final Button tvProSubscription;

  @NonNull
  public final TextView tvStylistInfoStatus;

  @NonNull
  public final TextView tvStylistProPrice;

  @NonNull
  public final TextView tvStylistProPriceBefore;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * Private so that only bind can create a binding, and only after it has checked every view; each
   * parameter is stored in the field of the same name.
   */
  private FragmentFullAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull ImageButton buttonFront,
      @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout clTop,
      @NonNull CardView cvStylistInfo, @NonNull Space emptySpace, @NonNull ImageView ivTop,
      @NonNull RecyclerView llButtons, @NonNull LoadingSpinner loader,
      @NonNull ConstraintLayout mainView, @NonNull TextView tvAggreementInfo,
      @NonNull Button tvEnterPromocode, @NonNull Button tvFreeWithRestrictions,
      @NonNull Button tvPay, @NonNull Button tvProSubscription,
      @NonNull TextView tvStylistInfoStatus, @NonNull TextView tvStylistProPrice,
      @NonNull TextView tvStylistProPriceBefore, @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonFront = buttonFront;
    this.clLoading = clLoading;
    this.clTop = clTop;
    this.cvStylistInfo = cvStylistInfo;
    this.emptySpace = emptySpace;
    this.ivTop = ivTop;
    this.llButtons = llButtons;
    this.loader = loader;
    this.mainView = mainView;
    this.tvAggreementInfo = tvAggreementInfo;
    this.tvEnterPromocode = tvEnterPromocode;
    this.tvFreeWithRestrictions = tvFreeWithRestrictions;
    this.tvPay = tvPay;
    this.tvProSubscription = tvProSubscription;
    this.tvStylistInfoStatus = tvStylistInfoStatus;
    this.tvStylistProPrice = tvStylistProPrice;
    this.tvStylistProPriceBefore = tvStylistProPriceBefore;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not built for any container and the root is left
   * detached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentFullAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that fit that
    // parent while still returning the inflated root; with true it would return parent, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_full_access, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose descendants carry all nineteen IDs below, and the root itself must be a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentFullAccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the view that was missing,
    // which skips the return; the only other way out of the block is that return.
    missingId: {
      id = R.id.buttonBack;
      // The generic lookup result is cast on assignment, so a view with the right ID but the wrong
      // class fails with a ClassCastException rather than a null.
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first one is
      // reported.
      id = R.id.buttonFront;
      ImageButton buttonFront = ViewBindings.findChildViewById(rootView, id);
      if (buttonFront == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cvStylistInfo;
      CardView cvStylistInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvStylistInfo == null) {
        break missingId;
      }

      id = R.id.emptySpace;
      Space emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llButtons;
      RecyclerView llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.loader;
      LoadingSpinner loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.mainView;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.tvAggreementInfo;
      TextView tvAggreementInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAggreementInfo == null) {
        break missingId;
      }

      id = R.id.tvEnterPromocode;
      Button tvEnterPromocode = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterPromocode == null) {
        break missingId;
      }

      id = R.id.tvFreeWithRestrictions;
      Button tvFreeWithRestrictions = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeWithRestrictions == null) {
        break missingId;
      }

      id = R.id.tvPay;
      // Example: if only tvPay is absent, the thirteen lookups before it succeed, id is left at
      // R.id.tvPay, and the exception message ends with that ID's resource name, of the form
      // package:id/tvPay.
      Button tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvProSubscription;
      Button tvProSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvProSubscription == null) {
        break missingId;
      }

      id = R.id.tvStylistInfoStatus;
      TextView tvStylistInfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStylistInfoStatus == null) {
        break missingId;
      }

      id = R.id.tvStylistProPrice;
      TextView tvStylistProPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStylistProPrice == null) {
        break missingId;
      }

      id = R.id.tvStylistProPriceBefore;
      TextView tvStylistProPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvStylistProPriceBefore == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentFullAccessBinding((ConstraintLayout) rootView, buttonBack, buttonFront,
          clLoading, clTop, cvStylistInfo, emptySpace, ivTop, llButtons, loader, mainView,
          tvAggreementInfo, tvEnterPromocode, tvFreeWithRestrictions, tvPay, tvProSubscription,
          tvStylistInfoStatus, tvStylistProPrice, tvStylistProPriceBefore, tvSubscribe);
    }
    // getResourceName turns the numeric id into a readable package:type/name string, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a missing view at bind time instead of later, when a field would be
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
