/*
 * Binds item_palette_color, a MaterialCardView cell holding a background View and a close
 * ImageView, to typed fields. Inflating always goes through bind. bind looks up background first
 * and close second. The first ID not found under the root stops the search, and bind throws
 * NullPointerException with that ID's resource name. Only when both are found is the root cast and
 * the binding built, so callers can use every field without null checks.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.veltania.dressup.R;

/**
 * Holds one palette colour cell: the card, its colour fill and the close mark.
 */
@SuppressWarnings("ALL")
public final class ItemPaletteColorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView close;

  private ItemPaletteColorBinding(@NonNull MaterialCardView rootView, @NonNull View background,
      @NonNull ImageView close) {
    this.rootView = rootView;
    this.background = background;
    this.close = close;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaletteColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaletteColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; attaching, if
    // asked, is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_palette_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaletteColorBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so after a break it names the first missing view; background is
    // checked before close, so if both are missing the error names background.
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a MaterialCardView.
      return new ItemPaletteColorBinding((MaterialCardView) rootView, background, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
