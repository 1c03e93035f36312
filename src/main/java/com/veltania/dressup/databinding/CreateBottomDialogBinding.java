/*
 * Binds the create_bottom_dialog layout, a LinearLayout root with a title TextView and five inner
 * LinearLayouts: four items (lookbook, project, shopping list, stuff in wardrobe) and
 * layoutCreationList. Both inflate overloads produce the view tree and call bind, which looks up
 * each of the six children by id in a fixed order. The binding exists only when every lookup
 * succeeds. The first missing child stops the search and throws a NullPointerException carrying
 * its resource name, so all fields of a live instance are non-null.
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
public final class CreateBottomDialogBinding implements ViewBinding {
  /**
   * The outer LinearLayout. The inner LinearLayout fields are separate views found by id below
   * this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLookbook;

  @NonNull
  public final LinearLayout itemProject;

  @NonNull
  public final LinearLayout itemShoppingList;

  @NonNull
  public final LinearLayout itemStuffInWardrobe;

  @NonNull
  public final LinearLayout layoutCreationList;

  @NonNull
  public final TextView textViewDialogTitle;

  private CreateBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLookbook, @NonNull LinearLayout itemProject,
      @NonNull LinearLayout itemShoppingList, @NonNull LinearLayout itemStuffInWardrobe,
      @NonNull LinearLayout layoutCreationList, @NonNull TextView textViewDialogTitle) {
    this.rootView = rootView;
    this.itemLookbook = itemLookbook;
    this.itemProject = itemProject;
    this.itemShoppingList = itemShoppingList;
    this.itemStuffInWardrobe = itemStuffInWardrobe;
    this.layoutCreationList = layoutCreationList;
    this.textViewDialogTitle = textViewDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attachment is left to addView, which throws on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.create_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id at the failing view. For
      // example, if item_lookbook through item_stuff_in_wardrobe are found but
      // layout_creation_list is not, the text_view_dialog_title lookup never runs and the message
      // names layout_creation_list.
      id = R.id.item_lookbook;
      LinearLayout itemLookbook = ViewBindings.findChildViewById(rootView, id);
      if (itemLookbook == null) {
        break missingId;
      }

      id = R.id.item_project;
      LinearLayout itemProject = ViewBindings.findChildViewById(rootView, id);
      if (itemProject == null) {
        break missingId;
      }

      id = R.id.item_shopping_list;
      LinearLayout itemShoppingList = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingList == null) {
        break missingId;
      }

      id = R.id.item_stuff_in_wardrobe;
      LinearLayout itemStuffInWardrobe = ViewBindings.findChildViewById(rootView, id);
      if (itemStuffInWardrobe == null) {
        break missingId;
      }

      id = R.id.layout_creation_list;
      LinearLayout layoutCreationList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreationList == null) {
        break missingId;
      }

      id = R.id.text_view_dialog_title;
      TextView textViewDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      return new CreateBottomDialogBinding((LinearLayout) rootView, itemLookbook, itemProject,
          itemShoppingList, itemStuffInWardrobe, layoutCreationList, textViewDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
