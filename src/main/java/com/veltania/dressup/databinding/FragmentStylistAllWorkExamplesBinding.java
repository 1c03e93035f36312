/*
 * Binds fragment_stylist_all_work_examples, exposing a TextView named buttonAddExamples, an
 * ImageView ivBack and the RecyclerView rvWorksExamples beneath a ConstraintLayout root. The two
 * inflate overloads end in bind. bind checks the three ids in that order and throws a
 * NullPointerException naming the first one that is absent, so a returned binding has every field
 * set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

/**
 * The private constructor is the only writer of the four final fields, and bind is its only
 * caller, so every instance has passed the id checks.
 */
@SuppressWarnings("ALL")
public final class FragmentStylistAllWorkExamplesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * buttonAddExamples is bound as a TextView, so the view under that id must be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView buttonAddExamples;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvWorksExamples;

  private FragmentStylistAllWorkExamplesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonAddExamples, @NonNull ImageView ivBack, @NonNull RecyclerView rvWorksExamples) {
    this.rootView = rootView;
    this.buttonAddExamples = buttonAddExamples;
    this.ivBack = ivBack;
    this.rvWorksExamples = rvWorksExamples;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStylistAllWorkExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStylistAllWorkExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stylist_all_work_examples, parent, false);
    if (attachToParent) {
      // A true attachToParent calls addView on parent, so parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStylistAllWorkExamplesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonAddExamples;
      TextView buttonAddExamples = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddExamples == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvWorksExamples;
      RecyclerView rvWorksExamples = ViewBindings.findChildViewById(rootView, id);
      if (rvWorksExamples == null) {
        break missingId;
      }

      return new FragmentStylistAllWorkExamplesBinding((ConstraintLayout) rootView, buttonAddExamples, ivBack, rvWorksExamples);
    }
    // If ivBack were missing, id would be R.id.ivBack here and rvWorksExamples would never be
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
