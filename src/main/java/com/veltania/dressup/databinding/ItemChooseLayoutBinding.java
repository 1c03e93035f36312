/*
 * Binds item_choose_layout, a LinearLayout row with a title TextView and a RadioButton, to typed
 * fields. Both inflate overloads end in bind, which needs each child found by id before it builds
 * the binding. A row missing either view throws instead of yielding a half-filled binding. The
 * fields are final, so a binding holds the same views for its whole life.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

/**
 * Holds the root LinearLayout of item_choose_layout: the option title and its check mark.
 */
public final class ItemChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final RadioButton buttonIsChecked;

  private ItemChooseLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTitle,
      @NonNull RadioButton buttonIsChecked) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.buttonIsChecked = buttonIsChecked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params, and addView attaches below.
    View root = inflater.inflate(R.layout.item_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseLayoutBinding bind(@NonNull View rootView) {
    // id holds the first missing view when the block is left early.
    int id;
    missingId: {
      // The title is looked up before the check mark, so if both are absent the error names
      // text_view_title.
      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.button_is_checked;
      RadioButton buttonIsChecked = ViewBindings.findChildViewById(rootView, id);
      if (buttonIsChecked == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemChooseLayoutBinding((LinearLayout) rootView, textViewTitle, buttonIsChecked);
    }
    // Reached only through a break; getResourceName gives the full name of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
