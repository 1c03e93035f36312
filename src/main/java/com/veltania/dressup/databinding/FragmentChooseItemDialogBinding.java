/*
 * Binds the fragment_choose_item_dialog layout, a LinearLayout root holding a title, a
 * RecyclerView list and a nested LinearLayout of buttons that contains a frame with a select
 * button. The inflate overloads create the views and delegate to bind. bind looks up five children
 * in a fixed order and returns the binding only when all of them are present. The first absent ID
 * ends the lookups and is reported in a NullPointerException.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class FragmentChooseItemDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonSelect;

  @NonNull
  public final FrameLayout layoutButton;

  /**
   * Unlike the root, this nested LinearLayout is found by ID lookup, so it must carry
   * R.id.llButtonsContainer below the root.
   */
  @NonNull
  public final LinearLayout llButtonsContainer;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final TextView textViewTitle;

  private FragmentChooseItemDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonSelect, @NonNull FrameLayout layoutButton,
      @NonNull LinearLayout llButtonsContainer, @NonNull RecyclerView recyclerViewList,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonSelect = buttonSelect;
    this.layoutButton = layoutButton;
    this.llButtonsContainer = llButtonsContainer;
    this.recyclerViewList = recyclerViewList;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the LinearLayout root as the return value that bind casts.
    View root = inflater.inflate(R.layout.fragment_choose_item_dialog, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseItemDialogBinding bind(@NonNull View rootView) {
    // Kept current with each lookup so the failing ID survives the break.
    int id;
    missingId: {
      // Lookups run in this order; if several views are absent, the one found missing first here
      // is the one reported.
      id = R.id.button_select;
      TextView buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.layout_button;
      FrameLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.llButtonsContainer;
      LinearLayout llButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llButtonsContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_list;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // All five views resolved; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new FragmentChooseItemDialogBinding((LinearLayout) rootView, buttonSelect,
          layoutButton, llButtonsContainer, recyclerViewList, textViewTitle);
    }
    // For example "com.veltania.dressup:id/button_select" when the select button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
