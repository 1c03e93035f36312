/*
 * Wraps the bottom_sheet_project_download layout, a LinearLayout holding one TextView and three
 * RadioButtons, and exposes those views as final fields. Callers either inflate the layout through
 * one of the inflate overloads, which both end in bind, or call bind directly on a view that is
 * already inflated. bind looks up each child by id and builds the instance only when all four are
 * found. Otherwise it throws, so a binding object never holds a null view.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

@SuppressWarnings("ALL")
public final class BottomSheetProjectDownloadBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts it to LinearLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView download;

  @NonNull
  public final RadioButton downloadJpg;

  @NonNull
  public final RadioButton downloadPDF;

  @NonNull
  public final RadioButton downloadPng;

  private BottomSheetProjectDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView download, @NonNull RadioButton downloadJpg,
      @NonNull RadioButton downloadPDF, @NonNull RadioButton downloadPng) {
    this.rootView = rootView;
    this.download = download;
    this.downloadJpg = downloadJpg;
    this.downloadPDF = downloadPDF;
    this.downloadPng = downloadPng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProjectDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProjectDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater: parent is used only to build layout params,
    // and the root is added by hand below. When attachToParent is true, parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_project_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProjectDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      // The message therefore names the first missing view in the order download, downloadJpg,
      // downloadPDF, downloadPng.
      id = R.id.download;
      TextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.downloadJpg;
      RadioButton downloadJpg = ViewBindings.findChildViewById(rootView, id);
      if (downloadJpg == null) {
        break missingId;
      }

      id = R.id.downloadPDF;
      RadioButton downloadPDF = ViewBindings.findChildViewById(rootView, id);
      if (downloadPDF == null) {
        break missingId;
      }

      id = R.id.downloadPng;
      RadioButton downloadPng = ViewBindings.findChildViewById(rootView, id);
      if (downloadPng == null) {
        break missingId;
      }

      return new BottomSheetProjectDownloadBinding((LinearLayout) rootView, download, downloadJpg,
          downloadPDF, downloadPng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
