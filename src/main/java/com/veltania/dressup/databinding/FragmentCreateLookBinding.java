/*
 * Binds fragment_create_look and exposes its toolbar icons, the CreateLookView canvas, the add
 * frames and the bottom action row as thirteen final fields. The inflate overloads create the tree
 * and pass its root to bind, which resolves each child in declaration order and returns a binding
 * only when every one is present. Otherwise bind throws NullPointerException naming the first
 * absent id. The binding holds plain references and has no state or behavior of its own, so
 * callers reach the views only after inflate or bind succeeds.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;
import com.veltania.dressup.ui.screen.lookbook.createLook.view.CreateLookView;

/**
 * Holds the views of fragment_create_look: the toolbar actions, the canvas, the add buttons and the
 * bottom row of actions for the selected item.
 */
public final class FragmentCreateLookBinding implements ViewBinding {
  /**
   * The ConstraintLayout root; getRoot returns this typed reference, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivAdd;

  /**
   * The canvas uses the app's own CreateLookView class; bind's typed lookup throws
   * ClassCastException if the layout puts another view type under clvView.
   */
  @NonNull
  public final CreateLookView clvView;

  @NonNull
  public final FrameLayout flPlus;

  /**
   * svBottom and llBottomActions are independent lookups; bind does not check how the two nest in
   * the layout.
   */
  @NonNull
  public final HorizontalScrollView svBottom;

  @NonNull
  public final LinearLayout llBottomActions;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvDuplicate;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final FrameLayout flPlusBottom;

  private FragmentCreateLookBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvTitle, @NonNull ImageView ivDownload, @NonNull ImageView ivAdd,
      @NonNull CreateLookView clvView, @NonNull FrameLayout flPlus,
      @NonNull HorizontalScrollView svBottom, @NonNull LinearLayout llBottomActions,
      @NonNull TextView tvReplace, @NonNull TextView tvDuplicate, @NonNull TextView tvPosition,
      @NonNull TextView tvDelete, @NonNull FrameLayout flPlusBottom) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.ivDownload = ivDownload;
    this.ivAdd = ivAdd;
    this.clvView = clvView;
    this.flPlus = flPlus;
    this.svBottom = svBottom;
    this.llBottomActions = llBottomActions;
    this.tvReplace = tvReplace;
    this.tvDuplicate = tvDuplicate;
    this.tvPosition = tvPosition;
    this.tvDelete = tvDelete;
    this.flPlusBottom = flPlusBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateLookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is built without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params, and addView attaches below.
    View root = inflater.inflate(R.layout.fragment_create_look, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateLookBinding bind(@NonNull View rootView) {
    // id holds the first missing view when the block is left early.
    int id;
    // Each null check breaks out to the shared throw below, while a complete set returns from
    // inside the block, so the code after the block runs only on failure.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // Lookup order matters only for the message: when several views are absent, the first one in
      // this sequence is reported.
      id = R.id.clvView;
      CreateLookView clvView = ViewBindings.findChildViewById(rootView, id);
      if (clvView == null) {
        break missingId;
      }

      id = R.id.flPlus;
      FrameLayout flPlus = ViewBindings.findChildViewById(rootView, id);
      if (flPlus == null) {
        break missingId;
      }

      // If svBottom is absent, the six lookups before it have already succeeded and the message
      // names R.id.svBottom.
      id = R.id.svBottom;
      HorizontalScrollView svBottom = ViewBindings.findChildViewById(rootView, id);
      if (svBottom == null) {
        break missingId;
      }

      id = R.id.llBottomActions;
      LinearLayout llBottomActions = ViewBindings.findChildViewById(rootView, id);
      if (llBottomActions == null) {
        break missingId;
      }

      id = R.id.tvReplace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tvDuplicate;
      TextView tvDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (tvDuplicate == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.flPlusBottom;
      FrameLayout flPlusBottom = ViewBindings.findChildViewById(rootView, id);
      if (flPlusBottom == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentCreateLookBinding((ConstraintLayout) rootView, ivClose, tvTitle,
          ivDownload, ivAdd, clvView, flPlus, svBottom, llBottomActions, tvReplace, tvDuplicate,
          tvPosition, tvDelete, flPlusBottom);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
