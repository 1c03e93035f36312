/*
 * Binds the create_look_transmition_bottom_sheet layout: a LinearLayout root containing four
 * TextViews (moveBack, moveBackground, moveForeground, moveForward) and a LinearLayout named
 * topButtons. inflate builds the view tree and passes it to bind, which looks each child up by id
 * in that order. The binding is constructed only when all five are found. The first absent one
 * ends the search and throws a NullPointerException with its resource name.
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
public final class CreateLookTransmitionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moveBack;

  @NonNull
  public final TextView moveBackground;

  @NonNull
  public final TextView moveForeground;

  @NonNull
  public final TextView moveForward;

  /**
   * A child LinearLayout found by id below the root, distinct from rootView.
   */
  @NonNull
  public final LinearLayout topButtons;

  private CreateLookTransmitionBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moveBack, @NonNull TextView moveBackground,
      @NonNull TextView moveForeground, @NonNull TextView moveForward,
      @NonNull LinearLayout topButtons) {
    this.rootView = rootView;
    this.moveBack = moveBack;
    this.moveBackground = moveBackground;
    this.moveForeground = moveForeground;
    this.moveForward = moveForward;
    this.topButtons = topButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateLookTransmitionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateLookTransmitionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the view stays detached until the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.create_look_transmition_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateLookTransmitionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block turns every failed lookup into one shared error path. A break skips the
      // remaining lookups and the constructor, and id still holds the id just tried, such as
      // R.id.moveForeground when only that view is absent.
      id = R.id.moveBack;
      TextView moveBack = ViewBindings.findChildViewById(rootView, id);
      if (moveBack == null) {
        break missingId;
      }

      id = R.id.moveBackground;
      TextView moveBackground = ViewBindings.findChildViewById(rootView, id);
      if (moveBackground == null) {
        break missingId;
      }

      id = R.id.moveForeground;
      TextView moveForeground = ViewBindings.findChildViewById(rootView, id);
      if (moveForeground == null) {
        break missingId;
      }

      id = R.id.moveForward;
      TextView moveForward = ViewBindings.findChildViewById(rootView, id);
      if (moveForward == null) {
        break missingId;
      }

      id = R.id.topButtons;
      LinearLayout topButtons = ViewBindings.findChildViewById(rootView, id);
      if (topButtons == null) {
        break missingId;
      }

      return new CreateLookTransmitionBottomSheetBinding((LinearLayout) rootView, moveBack,
          moveBackground, moveForeground, moveForward, topButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
