/*
 * Holds typed references to the thirteen required views of the fragment_idea layout, including an
 * ExoPlayer PlayerView and two plain View fields. A binding is made either by inflate, which
 * creates the layout and forwards its root, or by bind on an existing root. bind checks each ID in
 * field order, and the private constructor runs only after all of them are found. The first absent
 * view aborts binding with a NullPointerException that carries its resource name.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.veltania.dressup.R;
import com.veltania.dressup.ui.utils.LoadingSpinner;

public final class FragmentIdeaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageButton buttonLike;

  @NonNull
  public final ImageButton buttonShareIdea;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final LinearLayout clSaveIdea;

  @NonNull
  public final ImageView imageIdea;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final LinearLayout llLines;

  @NonNull
  public final LoadingSpinner loader;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Typed as plain View, so a view of any class under this ID is accepted, and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View viewBack;

  @NonNull
  public final View viewFront;

  /**
   * ExoPlayer's PlayerView; this class only holds it and attaches no player to it.
   */
  @NonNull
  public final PlayerView vvVideo;

  /**
   * Private; callers cannot build a binding with missing views, because only bind reaches this
   * constructor, and only after all thirteen checks pass.
   */
  private FragmentIdeaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull ImageButton buttonLike,
      @NonNull ImageButton buttonShareIdea, @NonNull ConstraintLayout clButtons,
      @NonNull LinearLayout clSaveIdea, @NonNull ImageView imageIdea, @NonNull ImageView imageLike,
      @NonNull LinearLayout llLines, @NonNull LoadingSpinner loader,
      @NonNull TextView toolbarTitle, @NonNull View viewBack, @NonNull View viewFront,
      @NonNull PlayerView vvVideo) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonLike = buttonLike;
    this.buttonShareIdea = buttonShareIdea;
    this.clButtons = clButtons;
    this.clSaveIdea = clSaveIdea;
    this.imageIdea = imageIdea;
    this.imageLike = imageLike;
    this.llLines = llLines;
    this.loader = loader;
    this.toolbarTitle = toolbarTitle;
    this.viewBack = viewBack;
    this.viewFront = viewFront;
    this.vvVideo = vvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; with attachToRoot true the inflater would return
    // parent instead of the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdeaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.buttonBack;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonLike;
      ImageButton buttonLike = ViewBindings.findChildViewById(rootView, id);
      if (buttonLike == null) {
        break missingId;
      }

      id = R.id.buttonShareIdea;
      ImageButton buttonShareIdea = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareIdea == null) {
        break missingId;
      }

      id = R.id.clButtons;
      ConstraintLayout clButtons = ViewBindings.findChildViewById(rootView, id);
      if (clButtons == null) {
        break missingId;
      }

      id = R.id.clSaveIdea;
      LinearLayout clSaveIdea = ViewBindings.findChildViewById(rootView, id);
      if (clSaveIdea == null) {
        break missingId;
      }

      id = R.id.imageIdea;
      ImageView imageIdea = ViewBindings.findChildViewById(rootView, id);
      if (imageIdea == null) {
        break missingId;
      }

      id = R.id.imageLike;
      ImageView imageLike = ViewBindings.findChildViewById(rootView, id);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.llLines;
      LinearLayout llLines = ViewBindings.findChildViewById(rootView, id);
      if (llLines == null) {
        break missingId;
      }

      id = R.id.loader;
      LoadingSpinner loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewBack;
      // With a View target, any class is accepted, so only absence and not type can fail this
      // lookup.
      View viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      // Example: if viewFront is missing, the eleven lookups before it succeed, id is
      // R.id.viewFront at the break, and vvVideo is never searched for.
      id = R.id.viewFront;
      View viewFront = ViewBindings.findChildViewById(rootView, id);
      if (viewFront == null) {
        break missingId;
      }

      id = R.id.vvVideo;
      PlayerView vvVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvVideo == null) {
        break missingId;
      }

      // The root cast happens last; a root that is not a ConstraintLayout throws
      // ClassCastException after all children have been found.
      return new FragmentIdeaBinding((ConstraintLayout) rootView, buttonBack, buttonLike,
          buttonShareIdea, clButtons, clSaveIdea, imageIdea, imageLike, llLines, loader, toolbarTitle,
          viewBack, viewFront, vvVideo);
    }
    // getResourceName gives id in package:type/name form, so the message names the view rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
