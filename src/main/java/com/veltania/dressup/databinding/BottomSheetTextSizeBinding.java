/*
 * Binds the bottom_sheet_text_size layout, a LinearLayout holding a NumberPicker, a save Button
 * and a TextView tvText, to typed fields. Inflation goes through inflate, which calls bind, and
 * bind finds each child by id in the order numberPicker, save, tvText. The binding is created only
 * once all three are found. The first one missing ends the search and throws a
 * NullPointerException with its resource name.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

@SuppressWarnings("ALL")
public final class BottomSheetTextSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView tvText;

  private BottomSheetTextSizeBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker numberPicker, @NonNull Button save, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
    this.save = save;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The view is attached by the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTextSizeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the throw, with id
    // left at the view that failed.
    missingId: {
      id = R.id.numberPicker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new BottomSheetTextSizeBinding((LinearLayout) rootView, numberPicker, save, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
