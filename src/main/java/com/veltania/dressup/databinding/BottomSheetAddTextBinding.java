/*
 * Binds the bottom_sheet_add_text layout: a LinearLayout root, one EditText and five TextViews.
 * Callers either inflate with one of the two overloads or pass an already inflated view to bind.
 * Both paths run bind, which checks six ids in turn and stops at the first absent one, so a
 * returned binding has every field set.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

/**
 * Holds the views of the add-text sheet of the project editor: the text field and its colour,
 * alignment, font, size and save controls.
 */
@SuppressWarnings("ALL")
public final class BottomSheetAddTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeAlign;

  @NonNull
  public final TextView changeColor;

  @NonNull
  public final TextView changeFont;

  @NonNull
  public final TextView changeSize;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView save;

  /**
   * Called only from bind once all six views are found; it stores the references and does no
   * lookup of its own.
   */
  private BottomSheetAddTextBinding(@NonNull LinearLayout rootView, @NonNull TextView changeAlign,
      @NonNull TextView changeColor, @NonNull TextView changeFont, @NonNull TextView changeSize,
      @NonNull EditText et, @NonNull TextView save) {
    this.rootView = rootView;
    this.changeAlign = changeAlign;
    this.changeColor = changeColor;
    this.changeFont = changeFont;
    this.changeSize = changeSize;
    this.et = et;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. When attachToParent is true the view is
    // added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_add_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null test, so after a break, id names the first missing
    // view in this order.
    missingId: {
      id = R.id.changeAlign;
      TextView changeAlign = ViewBindings.findChildViewById(rootView, id);
      if (changeAlign == null) {
        break missingId;
      }

      id = R.id.changeColor;
      TextView changeColor = ViewBindings.findChildViewById(rootView, id);
      if (changeColor == null) {
        break missingId;
      }

      id = R.id.changeFont;
      TextView changeFont = ViewBindings.findChildViewById(rootView, id);
      if (changeFont == null) {
        break missingId;
      }

      id = R.id.changeSize;
      TextView changeSize = ViewBindings.findChildViewById(rootView, id);
      if (changeSize == null) {
        break missingId;
      }

      id = R.id.et;
      // findChildViewById is generic, so the result is cast to EditText at this assignment. A view
      // of another class under this id throws ClassCastException here rather than returning null.
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new BottomSheetAddTextBinding((LinearLayout) rootView, changeAlign, changeColor,
          changeFont, changeSize, et, save);
    }
    // getResourceName turns the stored id into a full name of the form package:id/changeSize, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
