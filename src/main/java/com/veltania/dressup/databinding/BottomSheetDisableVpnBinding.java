/*
 * Gives typed access to the single okay TextView of the bottom_sheet_disable_vpn layout. inflate
 * produces the view tree and hands it to bind. bind finds okay by id and either wraps it with the
 * root or throws a NullPointerException naming the id.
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

/**
 * Binding for bottom_sheet_disable_vpn: the sheet asking to turn VPN off, closed by its okay button.
 */
@SuppressWarnings("ALL")
public final class BottomSheetDisableVpnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView okay;

  /**
   * Private; bind creates the instance only after okay was found, so it is non-null.
   */
  private BottomSheetDisableVpnBinding(@NonNull LinearLayout rootView, @NonNull TextView okay) {
    this.rootView = rootView;
    this.okay = okay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDisableVpnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach: the returned root is free to be added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDisableVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; attaching happens through addView, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_disable_vpn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDisableVpnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.okay;
      TextView okay = ViewBindings.findChildViewById(rootView, id);
      if (okay == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout; another root class throws ClassCastException.
      return new BottomSheetDisableVpnBinding((LinearLayout) rootView, okay);
    }
    // Only okay is looked up, so the message always names id/okay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
