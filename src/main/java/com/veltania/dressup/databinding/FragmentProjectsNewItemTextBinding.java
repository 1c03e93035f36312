/*
 * Binds layout fragment_projects_new_item_text, whose LinearLayout root has no child views with
 * ids in the binding, so the binding holds only the root. inflate passes the inflated root to
 * bind, which checks it for null and casts it.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltania.dressup.R;

public final class FragmentProjectsNewItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentProjectsNewItemTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectsNewItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectsNewItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_projects_new_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectsNewItemTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    if (rootView == null) {
      // With no child lookups, the only checks are this null test and the LinearLayout cast below,
      // which throws ClassCastException for any other root type.
      throw new NullPointerException("rootView");
    }

    return new FragmentProjectsNewItemTextBinding((LinearLayout) rootView);
  }
}
