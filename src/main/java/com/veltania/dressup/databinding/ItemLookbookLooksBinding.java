/*
 * Binds item_lookbook_looks, a CardView root with three images: an attention icon, the main image
 * and a more icon. bind resolves them in the order icAttention, ivImage, ivMore, giving up at the
 * first one missing. inflate only creates the tree and calls bind.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class ItemLookbookLooksBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icAttention;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMore;

  private ItemLookbookLooksBinding(@NonNull CardView rootView, @NonNull ImageView icAttention,
      @NonNull ImageView ivImage, @NonNull ImageView ivMore) {
    this.rootView = rootView;
    this.icAttention = icAttention;
    this.ivImage = ivImage;
    this.ivMore = ivMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookbookLooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookbookLooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root use parent's layout params. The root is added to parent only
    // when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_lookbook_looks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookbookLooksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Before each lookup, id is set to the id being tried, so a break leaves it on the missing
      // view. For example, icAttention found and ivImage absent gives R.id.ivImage.
      id = R.id.icAttention;
      ImageView icAttention = ViewBindings.findChildViewById(rootView, id);
      if (icAttention == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // All three images were found. The cast requires the layout root to be a CardView.
      return new ItemLookbookLooksBinding((CardView) rootView, icAttention, ivImage, ivMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
