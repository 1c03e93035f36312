/*
 * Binds the bottom_sheet_project_settings layout, a LinearLayout with four Buttons (delete,
 * download, duplicate, rename), to typed fields. Both inflate overloads end in bind, which finds
 * each Button by id under the root and constructs the binding only after all four lookups succeed.
 * A failed lookup stops the search and throws a NullPointerException naming the resource, so the
 * fields are non-null in any instance that exists.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

@SuppressWarnings("ALL")
public final class BottomSheetProjectSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button delete;

  @NonNull
  public final Button download;

  @NonNull
  public final Button duplicate;

  @NonNull
  public final Button rename;

  private BottomSheetProjectSettingsBinding(@NonNull LinearLayout rootView, @NonNull Button delete,
      @NonNull Button download, @NonNull Button duplicate, @NonNull Button rename) {
    this.rootView = rootView;
    this.delete = delete;
    this.download = download;
    this.duplicate = duplicate;
    this.rename = rename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProjectSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProjectSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. Attaching is done
    // by addView when asked, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_project_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProjectSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. id keeps the
    // last id tried: if delete and download are found but duplicate is not, the message uses the
    // resource name of R.id.duplicate.
    missingId: {
      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.download;
      Button download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.duplicate;
      Button duplicate = ViewBindings.findChildViewById(rootView, id);
      if (duplicate == null) {
        break missingId;
      }

      id = R.id.rename;
      Button rename = ViewBindings.findChildViewById(rootView, id);
      if (rename == null) {
        break missingId;
      }

      return new BottomSheetProjectSettingsBinding((LinearLayout) rootView, delete, download,
          duplicate, rename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
