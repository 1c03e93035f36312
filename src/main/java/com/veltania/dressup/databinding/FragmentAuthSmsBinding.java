/*
 * Binds fragment_auth_sms, giving typed fields for the accept, resend and support buttons, the
 * back icon, the PIN field, the phone label and the timer label. Inflation and binding follow one
 * path: inflate builds the tree, then bind looks up seven ids in order. bind returns a fully
 * populated binding or throws NullPointerException naming the first id it could not find.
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
import com.veltania.dressup.ui.custom_views.PinEntryEditText;

/**
 * Holds the views of the SMS code screen. The pin field is the app's own PinEntryEditText.
 */
@SuppressWarnings("ALL")
public final class FragmentAuthSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonAccept;

  @NonNull
  public final TextView buttonAgain;

  @NonNull
  public final TextView buttonSupport;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as the app's PinEntryEditText; the view under this id must be that class or a
   * subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final PinEntryEditText pinEditText;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTimer;

  private FragmentAuthSmsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonAccept,
      @NonNull TextView buttonAgain, @NonNull TextView buttonSupport, @NonNull ImageView ivBack,
      @NonNull PinEntryEditText pinEditText, @NonNull TextView tvPhone, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonAgain = buttonAgain;
    this.buttonSupport = buttonSupport;
    this.ivBack = ivBack;
    this.pinEditText = pinEditText;
    this.tvPhone = tvPhone;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so the returned View is the layout root itself; when
    // the flag is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auth_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthSmsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break leaves id at the failing one. If, say, only tvTimer
    // is absent, six lookups succeed and the message names R.id.tvTimer.
    missingId: {
      id = R.id.buttonAccept;
      TextView buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.buttonAgain;
      TextView buttonAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgain == null) {
        break missingId;
      }

      id = R.id.buttonSupport;
      TextView buttonSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupport == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pinEditText;
      PinEntryEditText pinEditText = ViewBindings.findChildViewById(rootView, id);
      if (pinEditText == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAuthSmsBinding((ConstraintLayout) rootView, buttonAccept, buttonAgain,
          buttonSupport, ivBack, pinEditText, tvPhone, tvTimer);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
