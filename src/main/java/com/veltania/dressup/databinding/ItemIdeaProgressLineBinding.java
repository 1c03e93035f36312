/*
 * Wraps the item_idea_progress_line layout, whose root is a ProgressBar with no child views, so
 * bind just checks the root for null and casts it.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltania.dressup.R;

public final class ItemIdeaProgressLineBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private ItemIdeaProgressLineBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdeaProgressLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the bar with no parent, so it stays detached and the root's layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdeaProgressLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_idea_progress_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdeaProgressLineBinding bind(@NonNull View rootView) {
    // A null input throws NullPointerException with the message rootView; a root that is not a
    // ProgressBar throws ClassCastException on the next cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemIdeaProgressLineBinding((ProgressBar) rootView);
  }
}
