/*
 * Binds the bottom_sheet_remove_service layout, a LinearLayout with a single bottomRemoveButton,
 * to a typed field. inflate builds the view tree and passes it to bind, which finds the button by
 * id and either constructs the binding or throws when the button is absent.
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

import com.veltania.dressup.R;

@SuppressWarnings("ALL")
public final class BottomSheetRemoveServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bottomRemoveButton;

  private BottomSheetRemoveServiceBinding(@NonNull LinearLayout rootView,
      @NonNull Button bottomRemoveButton) {
    this.rootView = rootView;
    this.bottomRemoveButton = bottomRemoveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRemoveServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRemoveServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params. The addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_remove_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRemoveServiceBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block. The missing case is handled inline and names
    // the id by its resource name; otherwise the root is cast to LinearLayout.
    int id = R.id.bottomRemoveButton;
    Button bottomRemoveButton = ViewBindings.findChildViewById(rootView, id);
    if (bottomRemoveButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BottomSheetRemoveServiceBinding((LinearLayout) rootView, bottomRemoveButton);
  }
}
