/*
 * Binds the bottom_sheet_idea_details layout: a LinearLayout root with four TextViews, tvDetails,
 * tvInfo, tvN2BLink and tvTitle. inflate creates and optionally attaches the tree, then passes it
 * to bind. bind checks the ids in that order, stops at the first that is absent and throws with
 * its name; later ids are then not looked up.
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

/**
 * Holds the texts of the idea details sheet.
 */
@SuppressWarnings("ALL")
public final class BottomSheetIdeaDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvN2BLink;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and called only from bind after all four lookups, so each field holds a found view.
   */
  private BottomSheetIdeaDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDetails,
      @NonNull TextView tvInfo, @NonNull TextView tvN2BLink, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDetails = tvDetails;
    this.tvInfo = tvInfo;
    this.tvN2BLink = tvN2BLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetIdeaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetIdeaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, which is done by addView afterwards on a parent that
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.bottom_sheet_idea_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetIdeaDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      // Reached only after tvDetails was found. If tvInfo is missing, the break skips tvN2BLink
      // and tvTitle, and the message names id/tvInfo.
      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvN2BLink;
      TextView tvN2BLink = ViewBindings.findChildViewById(rootView, id);
      if (tvN2BLink == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other class throws ClassCastException.
      return new BottomSheetIdeaDetailsBinding((LinearLayout) rootView, tvDetails, tvInfo,
          tvN2BLink, tvTitle);
    }
    // getResourceName gives the full name, package:id/entry, of the id left from the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
