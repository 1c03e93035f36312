/*
 * Holds typed references to the eleven child views of the item_home_looks layout: six image slots
 * named by row and column, a TextView named addLookButton, an image and title named looksAbsent,
 * and the text views tvAll and tvTitle. The inflate overloads build the tree from that layout and
 * delegate to bind. bind looks up each child by id in declaration order and casts the root to
 * ConstraintLayout. A binding is constructed only after all eleven lookups succeed; otherwise bind
 * throws a NullPointerException carrying the resource name of the first id not found.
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

public final class ItemHomeLooksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addLookButton;

  /**
   * The six ivTop and ivBottom fields are named by row and column; bind looks them up bottom row
   * first, in the order center, left, right.
   */
  @NonNull
  public final ImageView ivBottomCenterImage;

  @NonNull
  public final ImageView ivBottomLeftImage;

  @NonNull
  public final ImageView ivBottomRightImage;

  @NonNull
  public final ImageView ivTopCenterImage;

  @NonNull
  public final ImageView ivTopLeftImage;

  @NonNull
  public final ImageView ivTopRightImage;

  @NonNull
  public final ImageView looksAbsent;

  @NonNull
  public final TextView looksAbsentTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeLooksBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addLookButton,
      @NonNull ImageView ivBottomCenterImage, @NonNull ImageView ivBottomLeftImage,
      @NonNull ImageView ivBottomRightImage, @NonNull ImageView ivTopCenterImage,
      @NonNull ImageView ivTopLeftImage, @NonNull ImageView ivTopRightImage,
      @NonNull ImageView looksAbsent, @NonNull TextView looksAbsentTitle, @NonNull TextView tvAll,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addLookButton = addLookButton;
    this.ivBottomCenterImage = ivBottomCenterImage;
    this.ivBottomLeftImage = ivBottomLeftImage;
    this.ivBottomRightImage = ivBottomRightImage;
    this.ivTopCenterImage = ivTopCenterImage;
    this.ivTopLeftImage = ivTopLeftImage;
    this.ivTopRightImage = ivTopRightImage;
    this.looksAbsent = looksAbsent;
    this.looksAbsentTitle = looksAbsentTitle;
    this.tvAll = tvAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added below only after
    // inflation, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_looks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLooksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.addLookButton;
      // findChildViewById is generic, so the cast to TextView happens on assignment and throws
      // ClassCastException if the view with this id has another type; only absence reaches the
      // labelled break.
      TextView addLookButton = ViewBindings.findChildViewById(rootView, id);
      if (addLookButton == null) {
        break missingId;
      }

      id = R.id.ivBottomCenterImage;
      ImageView ivBottomCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomCenterImage == null) {
        break missingId;
      }

      id = R.id.ivBottomLeftImage;
      ImageView ivBottomLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLeftImage == null) {
        break missingId;
      }

      id = R.id.ivBottomRightImage;
      ImageView ivBottomRightImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomRightImage == null) {
        break missingId;
      }

      id = R.id.ivTopCenterImage;
      ImageView ivTopCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopCenterImage == null) {
        break missingId;
      }

      id = R.id.ivTopLeftImage;
      ImageView ivTopLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLeftImage == null) {
        break missingId;
      }

      id = R.id.ivTopRightImage;
      ImageView ivTopRightImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTopRightImage == null) {
        break missingId;
      }

      id = R.id.looksAbsent;
      ImageView looksAbsent = ViewBindings.findChildViewById(rootView, id);
      if (looksAbsent == null) {
        break missingId;
      }

      id = R.id.looksAbsentTitle;
      TextView looksAbsentTitle = ViewBindings.findChildViewById(rootView, id);
      if (looksAbsentTitle == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups are non-null; the root cast can still throw if the
      // root is not a ConstraintLayout.
      return new ItemHomeLooksBinding((ConstraintLayout) rootView, addLookButton,
          ivBottomCenterImage, ivBottomLeftImage, ivBottomRightImage, ivTopCenterImage,
          ivTopLeftImage, ivTopRightImage, looksAbsent, looksAbsentTitle, tvAll, tvTitle);
    }
    // For example, a layout that lacks looksAbsentTitle but holds every view checked before it
    // stops at that check, and this line resolves that id so the message ends with the
    // looksAbsentTitle resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
