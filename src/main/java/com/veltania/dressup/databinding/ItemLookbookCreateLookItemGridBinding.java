/*
 * Binds item_lookbook_create_look_item_grid, a MaterialCardView root with a select checkbox, an
 * image and a name text. It has the same fields and view ids as ItemLookbookCreateLookItemBinding;
 * only the inflated layout differs. Every inflation goes through bind, which throws if any of the
 * three children is absent.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.veltania.dressup.R;

public final class ItemLookbookCreateLookItemGridBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  private ItemLookbookCreateLookItemGridBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckBox cbSelect, @NonNull ImageView ivImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookbookCreateLookItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookbookCreateLookItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument addView places the root after parent's existing children. Passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lookbook_create_look_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookbookCreateLookItemGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each step stores the id first, so a break leaves id pointing at the view that was just
      // missed.
      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, which is why the fields can be marked
      // NonNull.
      return new ItemLookbookCreateLookItemGridBinding((MaterialCardView) rootView, cbSelect,
          ivImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. For example, it names ivImage
    // when the checkbox was found but the image was not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
