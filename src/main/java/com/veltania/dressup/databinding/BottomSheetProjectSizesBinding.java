/*
 * Connects the bottom_sheet_project_sizes layout to two Button fields, btn4x5 and btn9x16, held
 * under a LinearLayout root. inflate calls bind on the freshly inflated view, and bind requires
 * both buttons to be present before it creates the object.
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
public final class BottomSheetProjectSizesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn4x5;

  @NonNull
  public final Button btn9x16;

  private BottomSheetProjectSizesBinding(@NonNull LinearLayout rootView, @NonNull Button btn4x5,
      @NonNull Button btn9x16) {
    this.rootView = rootView;
    this.btn4x5 = btn4x5;
    this.btn9x16 = btn9x16;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProjectSizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProjectSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view itself; the optional addView below
    // does it instead. A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.bottom_sheet_project_sizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProjectSizesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. Whichever view is missing first leaves its id in id, and the
      // break sends control to the exception, which reports the full resource name rather than the
      // numeric id.
      id = R.id.btn4x5;
      Button btn4x5 = ViewBindings.findChildViewById(rootView, id);
      if (btn4x5 == null) {
        break missingId;
      }

      id = R.id.btn9x16;
      Button btn9x16 = ViewBindings.findChildViewById(rootView, id);
      if (btn9x16 == null) {
        break missingId;
      }

      return new BottomSheetProjectSizesBinding((LinearLayout) rootView, btn4x5, btn9x16);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
