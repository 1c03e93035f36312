/*
 * Binds the item_full_screen_page_project_editor layout: a FrameLayout root whose descendant with
 * id projectEditorView is a ProjectEditorView. inflate builds the tree and passes its root to
 * bind, which looks that view up and wraps it with the root in a new binding. When the view is
 * absent, bind throws a NullPointerException naming the id, so no binding exists without its
 * editor view.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;
import com.veltania.dressup.ui.custom_views.ProjectEditorView;

/**
 * Holds one full-screen project page with its editor view.
 */
@SuppressWarnings("ALL")
public final class ItemFullScreenPageProjectEditorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProjectEditorView projectEditorView;

  private ItemFullScreenPageProjectEditorBinding(@NonNull FrameLayout rootView,
      @NonNull ProjectEditorView projectEditorView) {
    this.rootView = rootView;
    this.projectEditorView = projectEditorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullScreenPageProjectEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullScreenPageProjectEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_full_screen_page_project_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullScreenPageProjectEditorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null test, so after a break, id names the first missing
    // view in this order.
    missingId: {
      id = R.id.projectEditorView;
      // The lookup result is cast to ProjectEditorView at this assignment, so a view with this id
      // of another type throws ClassCastException rather than reaching the missing-view path.
      ProjectEditorView projectEditorView = ViewBindings.findChildViewById(rootView, id);
      if (projectEditorView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a FrameLayout.
      return new ItemFullScreenPageProjectEditorBinding((FrameLayout) rootView, projectEditorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
