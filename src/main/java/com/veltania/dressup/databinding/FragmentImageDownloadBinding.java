/*
 * Binds the fragment_image_download layout, a LinearLayout root holding the RadioButtons cbJpg and
 * cbPng and the TextView tvDownload. inflate builds the layout and passes the root to bind, which
 * finds the three views in order and throws a NullPointerException naming the first one that is
 * missing.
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

public final class FragmentImageDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind neither checks nor groups cbJpg and cbPng; it only stores them.
   */
  @NonNull
  public final RadioButton cbJpg;

  @NonNull
  public final RadioButton cbPng;

  @NonNull
  public final TextView tvDownload;

  private FragmentImageDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton cbJpg, @NonNull RadioButton cbPng, @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.cbJpg = cbJpg;
    this.cbPng = cbPng;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the layout params; attaching is left to the explicit addView,
    // so inflate still returns the layout root.
    View root = inflater.inflate(R.layout.fragment_image_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageDownloadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cbJpg;
      RadioButton cbJpg = ViewBindings.findChildViewById(rootView, id);
      if (cbJpg == null) {
        break missingId;
      }

      // Example: if cbPng is absent, cbJpg is found, id is left at R.id.cbPng, and tvDownload is
      // not looked up.
      id = R.id.cbPng;
      RadioButton cbPng = ViewBindings.findChildViewById(rootView, id);
      if (cbPng == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws
      // ClassCastException.
      return new FragmentImageDownloadBinding((LinearLayout) rootView, cbJpg, cbPng, tvDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
