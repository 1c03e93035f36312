/*
 * Binds the bottom_sheet_rename layout, a LinearLayout with a TextInputEditText named edittextName
 * and a save Button. The inflate overloads build the view tree and delegate to bind, which finds
 * both children by id and constructs the binding only when both exist. A missing child ends the
 * search and throws with that child's resource name.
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
public final class BottomSheetRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText edittextName;

  @NonNull
  public final Button save;

  private BottomSheetRenameBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText edittextName, @NonNull Button save) {
    this.rootView = rootView;
    this.edittextName = edittextName;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent serves only for layout params. Attachment
    // happens through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRenameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so the error path below can report the child that was
      // not found. For example, if edittext_name is absent, the error names it and the save lookup
      // is never reached.
      id = R.id.edittext_name;
      TextInputEditText edittextName = ViewBindings.findChildViewById(rootView, id);
      if (edittextName == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      return new BottomSheetRenameBinding((LinearLayout) rootView, edittextName, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
