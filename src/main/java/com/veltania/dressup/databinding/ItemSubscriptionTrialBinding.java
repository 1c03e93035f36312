/*
 * Gives typed access to the views of the item_subscription_trial layout: a subscribe image, a
 * price text, a title text and the root ConstraintLayout. Both inflate overloads end in bind,
 * which looks up each child in turn and throws at the first missing one. cardLayoutRoot and
 * getRoot return the same view.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

@SuppressWarnings("ALL")
public final class ItemSubscriptionTrialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonSubscribe;

  /**
   * Taken from the root by cast in bind, not found among the children, so it is always identical
   * to rootView.
   */
  @NonNull
  public final ConstraintLayout cardLayoutRoot;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewTitle;

  private ItemSubscriptionTrialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonSubscribe, @NonNull ConstraintLayout cardLayoutRoot, @NonNull TextView textViewPrice, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonSubscribe = buttonSubscribe;
    this.cardLayoutRoot = cardLayoutRoot;
    this.textViewPrice = textViewPrice;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's role here is only to provide layout params. Attachment happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionTrialBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the failure message after the block always matches the
    // lookup that returned null.
    missingId: {
      id = R.id.button_subscribe;
      ImageView buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      // The cast runs only after button_subscribe is found. A missing button is reported before a
      // non-ConstraintLayout root can fail.
      ConstraintLayout cardLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.text_view_price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cardLayoutRoot.
      return new ItemSubscriptionTrialBinding((ConstraintLayout) rootView, buttonSubscribe, cardLayoutRoot, textViewPrice, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
