/*
 * Binds fragment_create_look_items, exposing the close and menu icons, the title, the item
 * RecyclerView and the select label as typed fields. The inflate overloads create the tree and
 * call bind, which resolves the five children in declaration order. bind returns only when all
 * five are found; otherwise it throws NullPointerException with the resource name of the first
 * absent id.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

/**
 * Holds the views of fragment_create_look_items: close, title, layout switch, the item list and the
 * select button.
 */
public final class FragmentCreateLookItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as ImageView; the typed lookup in bind throws ClassCastException if another view type
   * uses this id.
   */
  @NonNull
  public final ImageView ivMenu;

  /**
   * No adapter or layout manager is set here; the binding only holds the reference.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvSelect;

  private FragmentCreateLookItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull ImageView ivMenu,
      @NonNull RecyclerView rvItems, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.ivMenu = ivMenu;
    this.rvItems = rvItems;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateLookItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is created without parent layout params
    // and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateLookItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params, and addView attaches below.
    View root = inflater.inflate(R.layout.fragment_create_look_items, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateLookItemsBinding bind(@NonNull View rootView) {
    // id holds the first missing view when the block is left early.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If both ivMenu and rvItems were absent, the break happens here first, so only ivMenu
      // appears in the message.
      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentCreateLookItemsBinding((ConstraintLayout) rootView, ivClose, tvTitle,
          ivMenu, rvItems, tvSelect);
    }
    // Resolves the id captured at the break into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
