/*
 * Binds the projects list screen, a ConstraintLayout root holding a toolbar, title, add button,
 * question icon, SwipeRefreshLayout, projects RecyclerView, NestedScrollView, empty-state panel
 * and guideline. bind resolves nine child ids in order and also exposes the root itself, without a
 * lookup, as the field root. When all nine are found it returns the binding. The first id not
 * found makes it throw a NullPointerException with that id's resource name.
 */
package com.veltania.dressup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltania.dressup.R;

public final class FragmentProjectsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton add;

  @NonNull
  public final LinearLayout clEmptyProjects;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView projects;

  @NonNull
  public final ImageView question;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Refers to the same object as rootView. getRoot returns it through the private field, while
   * this public field gives direct access.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final Guideline toolbarGuidlineDivider;

  /**
   * Private. bind passes the cast root view twice, once as rootView and once as root.
   */
  private FragmentProjectsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton add,
      @NonNull LinearLayout clEmptyProjects, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView projects, @NonNull ImageView question,
      @NonNull SwipeRefreshLayout refresh, @NonNull ConstraintLayout root,
      @NonNull TextView title, @NonNull ConstraintLayout toolbar,
      @NonNull Guideline toolbarGuidlineDivider) {
    this.rootView = rootView;
    this.add = add;
    this.clEmptyProjects = clEmptyProjects;
    this.nsv = nsv;
    this.projects = projects;
    this.question = question;
    this.refresh = refresh;
    this.root = root;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarGuidlineDivider = toolbarGuidlineDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the returned view is the layout root.
    // A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectsBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's resource id.
    int id;
    missingId: {
      id = R.id.add;
      ImageButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.clEmptyProjects;
      LinearLayout clEmptyProjects = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyProjects == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.projects;
      RecyclerView projects = ViewBindings.findChildViewById(rootView, id);
      if (projects == null) {
        break missingId;
      }

      id = R.id.question;
      ImageView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The layout's root view is itself the "root" view.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // No id is set for root, so if title or a later view is missing, id names that view and not
      // root.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource id is in snake case, toolbar_guidline_divider, and the field uses the
      // camel-case form.
      id = R.id.toolbar_guidline_divider;
      Guideline toolbarGuidlineDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGuidlineDivider == null) {
        break missingId;
      }

      // Reached only when all nine lookups are non-null. The earlier cast of root has already
      // required a ConstraintLayout root.
      return new FragmentProjectsBinding((ConstraintLayout) rootView, add, clEmptyProjects, nsv,
          projects, question, refresh, root, title, toolbar, toolbarGuidlineDivider);
    }
    // Converts the failing id to its resource name for the message. An id the Resources cannot
    // resolve would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
