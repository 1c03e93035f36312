/*
 * Wraps the bottom_sheet_buy_subscription layout so callers reach its ImageView, TextView and
 * Button as fields. inflate creates the view tree and passes it to bind; bind also accepts a view
 * inflated elsewhere. Lookups run ivBack, tvText, then selectSubscription. The first one not found
 * ends binding with a NullPointerException, and the later ids are not looked up.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

/**
 * Holds the views of the subscribe sheet: background image, text and the subscribe button.
 */
public final class BottomSheetBuySubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final Button selectSubscription;

  /**
   * Reachable only from bind, after the three lookups succeeded, so every stored reference is
   * non-null.
   */
  private BottomSheetBuySubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvText, @NonNull Button selectSubscription) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvText = tvText;
    this.selectSubscription = selectSubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBuySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params, and addView attaches below.
    View root = inflater.inflate(R.layout.bottom_sheet_buy_subscription, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the addView call is made on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBuySubscriptionBinding bind(@NonNull View rootView) {
    // id holds the first missing view when the block is left early.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.selectSubscription;
      Button selectSubscription = ViewBindings.findChildViewById(rootView, id);
      if (selectSubscription == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new BottomSheetBuySubscriptionBinding((LinearLayout) rootView, ivBack, tvText,
          selectSubscription);
    }
    // Turns the failed id into its resource name. For example, if ivBack was found but tvText was
    // not, the message ends in id/tvText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
