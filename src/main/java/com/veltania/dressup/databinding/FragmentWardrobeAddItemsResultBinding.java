/*
 * Holds typed references to the fragment_wardrobe_add_items_result layout: a NestedScrollView root
 * with an add text button, close and back ImageButtons, a RecyclerView list and a count text.
 * inflate builds the tree and passes its root to bind. bind finds the five children by id in order
 * and returns a binding only when all are present; otherwise it throws with the first missing id.
 * Nothing beyond these final references is stored.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class FragmentWardrobeAddItemsResultBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; its type fixes which root class bind accepts.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView buttonAddItem;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageButton buttonItemBack;

  @NonNull
  public final RecyclerView recyclerViewItemsList;

  @NonNull
  public final TextView textViewStuffCount;

  /**
   * Only bind calls this, after every lookup has returned a view, so none of the fields can be
   * null.
   */
  private FragmentWardrobeAddItemsResultBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView buttonAddItem, @NonNull ImageButton buttonClose,
      @NonNull ImageButton buttonItemBack, @NonNull RecyclerView recyclerViewItemsList,
      @NonNull TextView textViewStuffCount) {
    this.rootView = rootView;
    this.buttonAddItem = buttonAddItem;
    this.buttonClose = buttonClose;
    this.buttonItemBack = buttonItemBack;
    this.recyclerViewItemsList = recyclerViewItemsList;
    this.textViewStuffCount = textViewStuffCount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWardrobeAddItemsResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent, so the XML root layout params are left unapplied until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWardrobeAddItemsResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs, whether or
    // not it is attached below.
    View root = inflater.inflate(R.layout.fragment_wardrobe_add_items_result, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWardrobeAddItemsResultBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in "id" and jumps to the error below.
    int id;
    // If button_close and recycler_view_items_list were both missing, only button_close would be
    // named, since lookups stop at the first null.
    missingId: {
      id = R.id.button_add_item;
      TextView buttonAddItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddItem == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_item_back;
      ImageButton buttonItemBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonItemBack == null) {
        break missingId;
      }

      id = R.id.recycler_view_items_list;
      RecyclerView recyclerViewItemsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItemsList == null) {
        break missingId;
      }

      id = R.id.text_view_stuff_count;
      TextView textViewStuffCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewStuffCount == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView; a root of another class passes every lookup and then
      // throws ClassCastException here.
      return new FragmentWardrobeAddItemsResultBinding((NestedScrollView) rootView, buttonAddItem,
          buttonClose, buttonItemBack, recyclerViewItemsList, textViewStuffCount);
    }
    // The name comes out as package:id/entry, for example ending in id/text_view_stuff_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
