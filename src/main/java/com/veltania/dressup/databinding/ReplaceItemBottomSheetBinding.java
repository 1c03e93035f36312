/*
 * Binds the replace_item_bottom_sheet layout: a LinearLayout root holding a ProgressBar, a
 * RecyclerView and a category TextView. inflate hands the inflated root to bind, which resolves
 * the three children in a fixed order. It returns a binding only when all three are present, and
 * otherwise throws naming the missing one.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class ReplaceItemBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvCategory;

  private ReplaceItemBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar pb,
      @NonNull RecyclerView rvItems, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.pb = pb;
    this.rvItems = rvItems;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplaceItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplaceItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind needs; the optional attach is done afterwards with addView, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.replace_item_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplaceItemBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so if rvItems is missing after pb was found, the break
    // leaves id as R.id.rvItems and that is the name reported.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is of
      // another type.
      return new ReplaceItemBottomSheetBinding((LinearLayout) rootView, pb, rvItems, tvCategory);
    }
    // Turns the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
