/*
 * Collects ten children of the fragment_story layout under its ConstraintLayout root: six
 * ImageViews, a CardView, a TextView and two plain Views. inflate creates the tree detached and
 * relies on bind. bind looks the children up one after another and gives up at the first miss,
 * throwing with that view's resource name. Every lookup must succeed before the constructor runs,
 * so a returned binding has no null field, and the fields do not change afterwards.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

/**
 * Holds the views of the saved story viewer. viewBack and viewFront are the tap zones.
 */
@SuppressWarnings("ALL")
public final class FragmentStoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonLike;

  @NonNull
  public final ImageView buttonSharePage;

  @NonNull
  public final CardView cvPageInfo;

  @NonNull
  public final ImageView imagePage;

  @NonNull
  public final ImageView imagePageSmall;

  @NonNull
  public final ImageView imageSwipe;

  @NonNull
  public final TextView pageTitle;

  /**
   * viewBack and viewFront are typed as plain View, so bind accepts any view class under these
   * ids.
   */
  @NonNull
  public final View viewBack;

  @NonNull
  public final View viewFront;

  private FragmentStoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonBack,
      @NonNull ImageView buttonLike, @NonNull ImageView buttonSharePage,
      @NonNull CardView cvPageInfo, @NonNull ImageView imagePage, @NonNull ImageView imagePageSmall,
      @NonNull ImageView imageSwipe, @NonNull TextView pageTitle, @NonNull View viewBack,
      @NonNull View viewFront) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonLike = buttonLike;
    this.buttonSharePage = buttonSharePage;
    this.cvPageInfo = cvPageInfo;
    this.imagePage = imagePage;
    this.imagePageSmall = imagePageSmall;
    this.imageSwipe = imageSwipe;
    this.pageTitle = pageTitle;
    this.viewBack = viewBack;
    this.viewFront = viewFront;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_story, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order follows the field order, buttonBack first and viewFront last; it decides
      // which id is reported when several are missing.
      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonLike;
      ImageView buttonLike = ViewBindings.findChildViewById(rootView, id);
      if (buttonLike == null) {
        break missingId;
      }

      id = R.id.buttonSharePage;
      ImageView buttonSharePage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSharePage == null) {
        break missingId;
      }

      id = R.id.cvPageInfo;
      // ViewBindings returns a generic type, so a view of a class other than CardView under this
      // id fails with ClassCastException at this assignment.
      CardView cvPageInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvPageInfo == null) {
        break missingId;
      }

      id = R.id.imagePage;
      ImageView imagePage = ViewBindings.findChildViewById(rootView, id);
      if (imagePage == null) {
        break missingId;
      }

      id = R.id.imagePageSmall;
      ImageView imagePageSmall = ViewBindings.findChildViewById(rootView, id);
      if (imagePageSmall == null) {
        break missingId;
      }

      id = R.id.imageSwipe;
      ImageView imageSwipe = ViewBindings.findChildViewById(rootView, id);
      if (imageSwipe == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.viewBack;
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.viewFront;
      View viewFront = ViewBindings.findChildViewById(rootView, id);
      if (viewFront == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast of rootView to ConstraintLayout is the last check
      // before the binding is built.
      return new FragmentStoryBinding((ConstraintLayout) rootView, buttonBack, buttonLike,
          buttonSharePage, cvPageInfo, imagePage, imagePageSmall, imageSwipe, pageTitle, viewBack,
          viewFront);
    }
    // Example: if the first seven views exist but pageTitle does not, the block is left with id
    // set to R.id.pageTitle, and the thrown message ends in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
