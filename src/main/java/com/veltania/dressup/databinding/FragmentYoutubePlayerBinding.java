/*
 * Binds fragment_youtube_player, holding its FrameLayout root, a back ImageView and a
 * YouTubePlayerView from the imported player library. inflate hands the detached root to bind,
 * which looks up buttonBack and then youtubePlayer. bind throws with the resource name of the
 * first view it cannot find; otherwise all three fields are filled once and kept.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.veltania.dressup.R;

/**
 * The YouTube player screen.
 */
public final class FragmentYoutubePlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  /**
   * Typed as the library's YouTubePlayerView, so the view with id youtubePlayer must be that class
   * or a subclass.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayer;

  private FragmentYoutubePlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView buttonBack,
      @NonNull YouTubePlayerView youtubePlayer) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.youtubePlayer = youtubePlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_youtube_player, parent, false);
    if (attachToParent) {
      // A true attachToParent calls addView on parent, so parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYoutubePlayerBinding bind(@NonNull View rootView) {
    int id;
    // The id of the first missing view is kept for the message below.
    missingId: {
      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.youtubePlayer;
      YouTubePlayerView youtubePlayer = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayer == null) {
        break missingId;
      }

      // Both lookups succeeded; the root is cast to FrameLayout, which throws ClassCastException
      // for any other root type.
      return new FragmentYoutubePlayerBinding((FrameLayout) rootView, buttonBack, youtubePlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
