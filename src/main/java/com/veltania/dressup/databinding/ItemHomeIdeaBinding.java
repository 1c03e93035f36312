/*
 * Binds the card from the item_home_idea layout to typed fields, so callers reach its seven child
 * views without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind, which finds each child by id, casts the root to CardView and stores them all in final
 * fields. bind can also be called on a tree inflated elsewhere. It throws as soon as one required
 * child is absent, so a returned binding always has every field set.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.veltania.dressup.R;
import com.veltania.dressup.ui.utils.LoadingSpinner;

public final class ItemHomeIdeaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clSubscription;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LoadingSpinner loader;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final PlayerView vvVideo;

  private ItemHomeIdeaBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clSubscription, @NonNull ConstraintLayout clVideo,
      @NonNull ImageView ivImage, @NonNull ImageView ivLike, @NonNull LoadingSpinner loader,
      @NonNull TextView tvText, @NonNull PlayerView vvVideo) {
    this.rootView = rootView;
    this.clSubscription = clSubscription;
    this.clVideo = clVideo;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.loader = loader;
    this.tvText = tvText;
    this.vvVideo = vvVideo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout params for the root
    // without adding it, so attaching stays a separate step below.
    View root = inflater.inflate(R.layout.item_home_idea, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeIdeaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.clSubscription;
      // Lookups run in a fixed order, so when several views are missing the message names the
      // first one checked: with ivImage and tvText both absent, it reports ivImage.
      ConstraintLayout clSubscription = ViewBindings.findChildViewById(rootView, id);
      if (clSubscription == null) {
        break missingId;
      }

      id = R.id.clVideo;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.loader;
      LoadingSpinner loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.vvVideo;
      PlayerView vvVideo = ViewBindings.findChildViewById(rootView, id);
      if (vvVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, even when every child
      // was found.
      return new ItemHomeIdeaBinding((CardView) rootView, clSubscription, clVideo, ivImage, ivLike,
          loader, tvText, vvVideo);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the error names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
