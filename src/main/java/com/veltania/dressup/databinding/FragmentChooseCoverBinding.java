/*
 * Binds the fragment_choose_cover layout, a ConstraintLayout root with a back button, a title, a
 * RecyclerView of covers and a frame wrapping a choose button. Both inflate overloads end in bind,
 * which resolves five child IDs in order and constructs the binding only if all of them are found.
 * Otherwise, bind throws a NullPointerException whose message carries the resource name of the
 * first missing ID.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class FragmentChooseCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final TextView buttonChoose;

  @NonNull
  public final FrameLayout layoutChoose;

  @NonNull
  public final RecyclerView recyclerViewCovers;

  @NonNull
  public final TextView textViewTitle;

  private FragmentChooseCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull TextView buttonChoose,
      @NonNull FrameLayout layoutChoose, @NonNull RecyclerView recyclerViewCovers,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonChoose = buttonChoose;
    this.layoutChoose = layoutChoose;
    this.recyclerViewCovers = recyclerViewCovers;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no parent-generated layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is this layout's ConstraintLayout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_choose_cover, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCoverBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so a break leaves it naming the view that was not found.
    int id;
    missingId: {
      id = R.id.button_back;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_choose;
      TextView buttonChoose = ViewBindings.findChildViewById(rootView, id);
      if (buttonChoose == null) {
        break missingId;
      }

      id = R.id.layout_choose;
      FrameLayout layoutChoose = ViewBindings.findChildViewById(rootView, id);
      if (layoutChoose == null) {
        break missingId;
      }

      id = R.id.recycler_view_covers;
      RecyclerView recyclerViewCovers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCovers == null) {
        break missingId;
      }

      // R.id.text_view_title is one app-wide ID shared with other layouts; the search is confined
      // to this rootView, so only this layout's title can match.
      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentChooseCoverBinding((ConstraintLayout) rootView, buttonBack, buttonChoose,
          layoutChoose, recyclerViewCovers, textViewTitle);
    }
    // For example "com.veltania.dressup:id/recycler_view_covers" when the cover list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
