/*
 * Binds the fragment_add_work_examples layout, a FrameLayout root holding one TextView, so callers
 * get tvAddExamples without calling findViewById. inflate creates the view tree and passes it to
 * bind, which looks up the single child and throws with the id's resource name when it is absent.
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

@SuppressWarnings("ALL")
public final class FragmentAddWorkExamplesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAddExamples;

  private FragmentAddWorkExamplesBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAddExamples) {
    this.rootView = rootView;
    this.tvAddExamples = tvAddExamples;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddWorkExamplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddWorkExamplesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned View is the layout root, not the parent; addView
    // below attaches when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.fragment_add_work_examples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddWorkExamplesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure message can name only tvAddExamples.
      id = R.id.tvAddExamples;
      TextView tvAddExamples = ViewBindings.findChildViewById(rootView, id);
      if (tvAddExamples == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentAddWorkExamplesBinding((FrameLayout) rootView, tvAddExamples);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
