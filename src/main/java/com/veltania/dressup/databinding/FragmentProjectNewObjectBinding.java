/*
 * Binds the new-object screen layout to public fields under a ConstraintLayout root. The fields
 * are a gallery button, a loader, a NestedScrollView, a pages RecyclerView, a SearchToolbarView, a
 * TabLayout and a text view. inflate creates the tree and always finishes in bind, which resolves
 * the seven ids in order and builds the binding only when every one is found. Otherwise bind
 * throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.veltania.dressup.R;
import com.veltania.dressup.ui.utils.LoadingSpinner;
import com.veltania.dressup.ui.utils.SearchToolbarView;

public final class FragmentProjectNewObjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChooseFromGallery;

  @NonNull
  public final LoadingSpinner loader;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView pages;

  @NonNull
  public final SearchToolbarView stvView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAdd;

  /**
   * Private, and bind is its only caller, so no field can hold null.
   */
  private FragmentProjectNewObjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChooseFromGallery, @NonNull LoadingSpinner loader,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView pages,
      @NonNull SearchToolbarView stvView, @NonNull TabLayout tabLayout, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.btnChooseFromGallery = btnChooseFromGallery;
    this.loader = loader;
    this.nsv = nsv;
    this.pages = pages;
    this.stvView = stvView;
    this.tabLayout = tabLayout;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectNewObjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectNewObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout's own root, which
    // bind needs. Attaching follows only if asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_project_new_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectNewObjectBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's resource id.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: with both nsv and tabLayout
      // missing, the message names nsv.
      id = R.id.btnChooseFromGallery;
      Button btnChooseFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseFromGallery == null) {
        break missingId;
      }

      id = R.id.loader;
      LoadingSpinner loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.pages;
      RecyclerView pages = ViewBindings.findChildViewById(rootView, id);
      if (pages == null) {
        break missingId;
      }

      id = R.id.stvView;
      SearchToolbarView stvView = ViewBindings.findChildViewById(rootView, id);
      if (stvView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Every lookup passed. The cast requires the inflated root to be a ConstraintLayout, or a
      // ClassCastException follows.
      return new FragmentProjectNewObjectBinding((ConstraintLayout) rootView, btnChooseFromGallery,
          loader, nsv, pages, stvView, tabLayout, tvAdd);
    }
    // id still holds the resource that failed, so the message shows that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
