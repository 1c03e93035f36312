/*
 * Binds layout fragment_services_editor, a ConstraintLayout root holding eleven child views. These
 * are a back ImageButton, a toolbar ConstraintLayout, a TextInputEditText for the cost, a
 * FrameLayout flSave, a TextView tvSave, four RadioButtons, an ImageView and a title TextView.
 * inflate produces the root, and bind resolves all eleven child ids in alphabetical order of their
 * names, failing fast on the first one absent. The resulting object gives callers direct, typed
 * references, so they need no findViewById calls or casts of their own.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.veltania.dressup.R;

public final class FragmentServicesEditorBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; it is distinct from clToolbar, which is a child
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * If the view at this id is of another type, the assignment in bind throws ClassCastException,
   * since the generic lookup casts to the declared field type.
   */
  @NonNull
  public final TextInputEditText etServiceCost;

  @NonNull
  public final FrameLayout flSave;

  /**
   * The four RadioButton fields are independent references; nothing in the binding ties them into
   * a group or tracks which one is checked.
   */
  @NonNull
  public final RadioButton imageLookbook;

  @NonNull
  public final RadioButton imageMake;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final RadioButton shoppingAssisting;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final RadioButton wardrobeRevision;

  private FragmentServicesEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull ConstraintLayout clToolbar,
      @NonNull TextInputEditText etServiceCost, @NonNull FrameLayout flSave,
      @NonNull RadioButton imageLookbook, @NonNull RadioButton imageMake,
      @NonNull ImageView ivRemove, @NonNull RadioButton shoppingAssisting, @NonNull TextView title,
      @NonNull TextView tvSave, @NonNull RadioButton wardrobeRevision) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.clToolbar = clToolbar;
    this.etServiceCost = etServiceCost;
    this.flSave = flSave;
    this.imageLookbook = imageLookbook;
    this.imageMake = imageMake;
    this.ivRemove = ivRemove;
    this.shoppingAssisting = shoppingAssisting;
    this.title = title;
    this.tvSave = tvSave;
    this.wardrobeRevision = wardrobeRevision;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_services_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesEditorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups share this block, and whichever returns null first breaks out. With
    // etServiceCost and title both absent, the error names etServiceCost.
    missingId: {
      id = R.id.buttonBack;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.etServiceCost;
      TextInputEditText etServiceCost = ViewBindings.findChildViewById(rootView, id);
      if (etServiceCost == null) {
        break missingId;
      }

      id = R.id.flSave;
      FrameLayout flSave = ViewBindings.findChildViewById(rootView, id);
      if (flSave == null) {
        break missingId;
      }

      id = R.id.imageLookbook;
      RadioButton imageLookbook = ViewBindings.findChildViewById(rootView, id);
      if (imageLookbook == null) {
        break missingId;
      }

      id = R.id.imageMake;
      RadioButton imageMake = ViewBindings.findChildViewById(rootView, id);
      if (imageMake == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.shoppingAssisting;
      RadioButton shoppingAssisting = ViewBindings.findChildViewById(rootView, id);
      if (shoppingAssisting == null) {
        break missingId;
      }

      // title is looked up like the rest: a view with this id nested anywhere under a child of the
      // root matches, not only a direct child.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.wardrobeRevision;
      RadioButton wardrobeRevision = ViewBindings.findChildViewById(rootView, id);
      if (wardrobeRevision == null) {
        break missingId;
      }

      // The constructor is private, so this call, and the inflate paths that lead here, are the
      // only way to obtain an instance.
      return new FragmentServicesEditorBinding((ConstraintLayout) rootView, buttonBack, clToolbar,
          etServiceCost, flSave, imageLookbook, imageMake, ivRemove, shoppingAssisting, title,
          tvSave, wardrobeRevision);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
