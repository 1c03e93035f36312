/*
 * Gives typed access to the image, radio, name and location views of the item_profile layout. Both
 * inflate overloads build the view tree and pass its root to bind, which finds each required child
 * and creates the holder only when all four exist. bind may also be used alone on a root inflated
 * elsewhere from this layout, and the root must be a ConstraintLayout.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

@SuppressWarnings("ALL")
public final class ItemProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvLocation;

  /**
   * Private, so bind is the only way to create a holder and every field comes from a successful
   * lookup.
   */
  private ItemProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage, @NonNull ImageView ivRadio, @NonNull TextView tvFullName, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivRadio = ivRadio;
    this.tvFullName = tvFullName;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is left to addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw; lookups run ivImage, ivRadio, tvFullName,
    // tvLocation, so if ivRadio and tvLocation are both absent only ivRadio is reported, as a
    // message ending in id/ivRadio.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivRadio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new ItemProfileBinding((ConstraintLayout) rootView, ivImage, ivRadio, tvFullName, tvLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
