/*
 * Binds the bottom_sheet_contact_stylist layout, a LinearLayout holding three TextViews:
 * stylistLink, telegramLink and whatsappNumber. inflate builds the tree detached and may add it to
 * a parent, then hands it to bind. bind looks the three ids up in that order and creates the
 * binding only when all exist; otherwise it reports the first absent id.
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

import com.veltania.dressup.R;

@SuppressWarnings("ALL")
public final class BottomSheetContactStylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stylistLink;

  @NonNull
  public final TextView telegramLink;

  @NonNull
  public final TextView whatsappNumber;

  /**
   * Private; instances are made only by bind, so all three TextView fields are non-null.
   */
  private BottomSheetContactStylistBinding(@NonNull LinearLayout rootView, @NonNull TextView stylistLink, @NonNull TextView telegramLink, @NonNull TextView whatsappNumber) {
    this.rootView = rootView;
    this.stylistLink = stylistLink;
    this.telegramLink = telegramLink;
    this.whatsappNumber = whatsappNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetContactStylistBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent and no attaching, the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetContactStylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. If attachToParent is true, addView attaches the root,
    // and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_contact_stylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetContactStylistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.stylistLink;
      TextView stylistLink = ViewBindings.findChildViewById(rootView, id);
      if (stylistLink == null) {
        break missingId;
      }

      id = R.id.telegramLink;
      TextView telegramLink = ViewBindings.findChildViewById(rootView, id);
      if (telegramLink == null) {
        break missingId;
      }

      id = R.id.whatsappNumber;
      TextView whatsappNumber = ViewBindings.findChildViewById(rootView, id);
      if (whatsappNumber == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException even when all
      // three views exist.
      return new BottomSheetContactStylistBinding((LinearLayout) rootView, stylistLink, telegramLink, whatsappNumber);
    }
    // id still holds the lookup that failed. For example, a layout without whatsappNumber yields a
    // message naming id/whatsappNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
