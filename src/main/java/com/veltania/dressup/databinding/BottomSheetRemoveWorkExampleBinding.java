/*
 * Binds the bottom_sheet_remove_work_example layout to its one Button, bottomRemoveButton, under a
 * LinearLayout root. Both inflate overloads end in bind, which finds the button by id and either
 * builds the binding or throws a NullPointerException naming the missing id.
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
public final class BottomSheetRemoveWorkExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bottomRemoveButton;

  private BottomSheetRemoveWorkExampleBinding(@NonNull LinearLayout rootView,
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
  public static BottomSheetRemoveWorkExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRemoveWorkExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_remove_work_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRemoveWorkExampleBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block: a null result goes straight to the exception. A
    // found button leads to a cast of the root, which fails unless the root is a LinearLayout.
    int id = R.id.bottomRemoveButton;
    Button bottomRemoveButton = ViewBindings.findChildViewById(rootView, id);
    if (bottomRemoveButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BottomSheetRemoveWorkExampleBinding((LinearLayout) rootView, bottomRemoveButton);
  }
}
