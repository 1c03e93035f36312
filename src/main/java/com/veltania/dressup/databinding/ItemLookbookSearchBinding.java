/*
 * Binds item_lookbook_search, a CardView root with a LinearLayout lookItem, a look image and a
 * look text found by id beneath it. bind checks ivLook, lookItem and tvLook in that order. It
 * builds the binding only if all exist; otherwise it throws with the first absent id's name.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class ItemLookbookSearchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivLook;

  /**
   * Distinct from rootView: lookItem is a LinearLayout found by id under the CardView root.
   */
  @NonNull
  public final LinearLayout lookItem;

  @NonNull
  public final TextView tvLook;

  private ItemLookbookSearchBinding(@NonNull CardView rootView, @NonNull ImageView ivLook,
      @NonNull LinearLayout lookItem, @NonNull TextView tvLook) {
    this.rootView = rootView;
    this.ivLook = ivLook;
    this.lookItem = lookItem;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookbookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookbookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching, if requested, is done by the
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lookbook_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookbookSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivLook;
      ImageView ivLook = ViewBindings.findChildViewById(rootView, id);
      if (ivLook == null) {
        break missingId;
      }

      // Found views are kept only in locals. If this lookup fails, ivLook is discarded and the
      // message names lookItem.
      id = R.id.lookItem;
      LinearLayout lookItem = ViewBindings.findChildViewById(rootView, id);
      if (lookItem == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      return new ItemLookbookSearchBinding((CardView) rootView, ivLook, lookItem, tvLook);
    }
    // Runs only after a break. For example, with ivLook and lookItem found but tvLook absent, the
    // name is that of R.id.tvLook.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
