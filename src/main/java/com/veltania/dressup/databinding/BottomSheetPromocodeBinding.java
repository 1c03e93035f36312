/*
 * Binds the bottom_sheet_promocode layout, whose LinearLayout root holds a TextInputEditText from
 * the Material components library and a save Button. The inflate overloads create the view tree
 * and hand it to bind. bind checks both children by id and throws if either is absent, so callers
 * get either a complete binding or an exception.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.veltania.dressup.R;

@SuppressWarnings("ALL")
public final class BottomSheetPromocodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edittextPromo;

  @NonNull
  public final Button save;

  private BottomSheetPromocodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edittextPromo, @NonNull Button save) {
    this.rootView = rootView;
    this.edittextPromo = edittextPromo;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is split from inflation: parent gives layout params here, and addView attaches
    // the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPromocodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If edittext_promo is missing, the save lookup is skipped and the error names
      // edittext_promo, because id is not updated after the break.
      id = R.id.edittext_promo;
      TextInputEditText edittextPromo = ViewBindings.findChildViewById(rootView, id);
      if (edittextPromo == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      return new BottomSheetPromocodeBinding((LinearLayout) rootView, edittextPromo, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
