/*
 * Binds layout fragment_projects_new_item_wardrobe to a LinearLayout root and its RecyclerView rv.
 * The one-argument inflate delegates with a null parent and no attach. The three-argument inflate
 * inflates the layout, optionally attaches it, then calls bind. bind builds the binding once rv is
 * found and otherwise throws.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class FragmentProjectsNewItemWardrobeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentProjectsNewItemWardrobeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectsNewItemWardrobeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectsNewItemWardrobeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_projects_new_item_wardrobe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectsNewItemWardrobeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentProjectsNewItemWardrobeBinding((LinearLayout) rootView, rv);
    }
    // Turns the integer id into its full resource name, of the form package:id/rv, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
