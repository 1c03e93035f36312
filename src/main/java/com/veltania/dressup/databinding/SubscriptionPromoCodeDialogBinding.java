/*
 * Binds the subscription_promo_code_dialog layout: a LinearLayout with an apply TextView and a
 * TextInputEditText for the promo code. bind resolves the two children in order and returns a
 * binding only if both exist; otherwise it throws naming the missing one. The inflate overloads
 * inflate the layout and pass its root to bind.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.veltania.dressup.R;

public final class SubscriptionPromoCodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextInputEditText editTextPromoCode;

  private SubscriptionPromoCodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonApply, @NonNull TextInputEditText editTextPromoCode) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.editTextPromoCode = editTextPromoCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionPromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionPromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root for bind; if attachToParent is
    // true, parent must be non-null because the view is then added to it with addView.
    View root = inflater.inflate(R.layout.subscription_promo_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionPromoCodeDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being sought, so a break leaves it pointing at the first missing
    // view, buttonApply before editTextPromoCode.
    missingId: {
      id = R.id.button_apply;
      TextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.edit_text_promo_code;
      // findChildViewById is generic, so assigning to TextInputEditText adds a cast; a view with
      // this id but another class throws ClassCastException here instead of reaching the null
      // check.
      TextInputEditText editTextPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextPromoCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new SubscriptionPromoCodeDialogBinding((LinearLayout) rootView, buttonApply,
          editTextPromoCode);
    }
    // Reached only by a break; the failing id's resource name is put in the thrown
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
