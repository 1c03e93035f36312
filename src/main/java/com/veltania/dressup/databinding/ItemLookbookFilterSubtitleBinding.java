/*
 * Binds item_lookbook_filter_subtitle, a FrameLayout root containing one title text. Both inflate
 * overloads end in bind, which finds tvTitle by id and builds the binding, or throws if it is
 * absent.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class ItemLookbookFilterSubtitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null by construction, because bind returns a binding only after finding this view.
   */
  @NonNull
  public final TextView tvTitle;

  private ItemLookbookFilterSubtitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookbookFilterSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookbookFilterSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and false, the inflater returns the new root itself with parent's layout
    // params. It is attached only if requested.
    View root = inflater.inflate(R.layout.item_lookbook_filter_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookbookFilterSubtitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast, not checked, so a root that is not a FrameLayout throws
      // ClassCastException.
      return new ItemLookbookFilterSubtitleBinding((FrameLayout) rootView, tvTitle);
    }
    // getResourceName turns the int id into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
