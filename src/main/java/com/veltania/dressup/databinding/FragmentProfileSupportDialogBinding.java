/*
 * Inflates the support dialog layout, whose root is a LinearLayout, and holds its one text view so
 * callers reach it without their own lookups. Both inflate methods end in bind, which checks that
 * the view exists and otherwise throws a NullPointerException naming the missing resource. getRoot
 * hands back the root to show.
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

public final class FragmentProfileSupportDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGmail;

  private FragmentProfileSupportDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGmail) {
    this.rootView = rootView;
    this.tvGmail = tvGmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSupportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSupportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and parent only supplies layout parameters. Attaching
    // is done by hand below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_profile_support_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSupportDialogBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's resource id.
    int id;
    missingId: {
      id = R.id.tvGmail;
      TextView tvGmail = ViewBindings.findChildViewById(rootView, id);
      if (tvGmail == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentProfileSupportDialogBinding((LinearLayout) rootView, tvGmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
