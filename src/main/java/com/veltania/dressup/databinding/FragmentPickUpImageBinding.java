/*
 * Holds typed references to a layout with a title, camera and gallery labels, and their container,
 * inside a LinearLayout root. inflate funnels into bind, which checks the four children in order
 * and throws naming the first missing id, so the private constructor only receives found views.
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

public final class FragmentPickUpImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container, distinct from the root even though both are LinearLayouts; bind looks it up
   * by id.
   */
  @NonNull
  public final LinearLayout llButtonsContainer;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvTitle;

  private FragmentPickUpImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButtonsContainer, @NonNull TextView tvCamera,
      @NonNull TextView tvGallery, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llButtonsContainer = llButtonsContainer;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickUpImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickUpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root, and a non-null parent only provides layout
    // parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_pick_up_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickUpImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.llButtonsContainer;
      LinearLayout llButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llButtonsContainer == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvGallery;
      TextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of another type throws ClassCastException
      // rather than the missing-view exception.
      return new FragmentPickUpImageBinding((LinearLayout) rootView, llButtonsContainer, tvCamera,
          tvGallery, tvTitle);
    }
    // If tvCamera is absent, the later checks never run and the message names tvCamera even if
    // tvGallery is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
