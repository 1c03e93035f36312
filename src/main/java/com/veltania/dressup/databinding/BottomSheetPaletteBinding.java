/*
 * Binds the bottom_sheet_palette layout: a LinearLayout root with four RecyclerViews,
 * brightColors, darkColors, mainColors and softColors, plus a TextView, textView. inflate creates
 * the tree and attaches it only on request, then calls bind. bind resolves the five ids in that
 * order. Its result either holds all five views or is never produced, as the first absent id ends
 * it with a NullPointerException.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

/**
 * Holds the views of the palette sheet: its title and the four colour lists.
 */
@SuppressWarnings("ALL")
public final class BottomSheetPaletteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView brightColors;

  @NonNull
  public final RecyclerView darkColors;

  @NonNull
  public final RecyclerView mainColors;

  @NonNull
  public final RecyclerView softColors;

  @NonNull
  public final TextView textView;

  /**
   * Stores the five views found by bind, its only caller; it performs no checks itself.
   */
  private BottomSheetPaletteBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView brightColors, @NonNull RecyclerView darkColors,
      @NonNull RecyclerView mainColors, @NonNull RecyclerView softColors,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.brightColors = brightColors;
    this.darkColors = darkColors;
    this.mainColors = mainColors;
    this.softColors = softColors;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. If attachToParent is true, the root is added
    // through addView, so parent must be non-null then.
    View root = inflater.inflate(R.layout.bottom_sheet_palette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaletteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null test, so after a break, id names the first missing
    // view in this order.
    missingId: {
      id = R.id.brightColors;
      RecyclerView brightColors = ViewBindings.findChildViewById(rootView, id);
      if (brightColors == null) {
        break missingId;
      }

      id = R.id.darkColors;
      RecyclerView darkColors = ViewBindings.findChildViewById(rootView, id);
      if (darkColors == null) {
        break missingId;
      }

      id = R.id.mainColors;
      RecyclerView mainColors = ViewBindings.findChildViewById(rootView, id);
      if (mainColors == null) {
        break missingId;
      }

      id = R.id.softColors;
      RecyclerView softColors = ViewBindings.findChildViewById(rootView, id);
      if (softColors == null) {
        break missingId;
      }

      // The TextView is looked up last, so it is only checked once all four lists were found.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayout.
      return new BottomSheetPaletteBinding((LinearLayout) rootView, brightColors, darkColors,
          mainColors, softColors, textView);
    }
    // Builds the message from the failing id's resource name. If darkColors is missing, it names
    // id/darkColors, and the three views after it are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
