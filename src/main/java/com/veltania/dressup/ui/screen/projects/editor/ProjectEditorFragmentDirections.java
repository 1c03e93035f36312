/*
 * Builds the navigation action from the project editor to the new-object screen, carrying a page
 * that may be null. The factory returns an OpenProjectNewObjectFragment that keeps the page in a
 * string-keyed map and turns it into a Bundle each time getArguments is called. The action id is
 * fixed to openProjectNewObjectFragment.
 */
package com.veltania.dressup.ui.screen.projects.editor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;
import com.veltania.dressup.data.network.response.projects.ProjectPageClass;

import java.io.Serializable;
import java.util.HashMap;

public class ProjectEditorFragmentDirections {
  private ProjectEditorFragmentDirections() {
  }

  @NonNull
  public static OpenProjectNewObjectFragment openProjectNewObjectFragment(
      @Nullable ProjectPageClass page) {
    return new OpenProjectNewObjectFragment(page);
  }

  /**
   * Mutable directions object: setPage changes this same instance, so every holder of it sees the
   * new page.
   */
  public static class OpenProjectNewObjectFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private OpenProjectNewObjectFragment(@Nullable ProjectPageClass page) {
      // The constructor is private, so instances come only from the factory, and the page key is
      // always present, even when its value is null.
      this.arguments.put("page", page);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenProjectNewObjectFragment setPage(@Nullable ProjectPageClass page) {
      this.arguments.put("page", page);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so a page changed through setPage appears the next
      // time the arguments are requested.
      Bundle __result = new Bundle();
      if (arguments.containsKey("page")) {
        ProjectPageClass page = (ProjectPageClass) arguments.get("page");
        if (Parcelable.class.isAssignableFrom(ProjectPageClass.class) || page == null) {
          // A null page is written through putParcelable, which keeps the key present in the
          // bundle with a null value.
          __result.putParcelable("page", (Parcelable) Parcelable.class.cast(page));
        } else if (Serializable.class.isAssignableFrom(ProjectPageClass.class)) {
          __result.putSerializable("page", (Serializable) Serializable.class.cast(page));
        } else {
          throw new UnsupportedOperationException(ProjectPageClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    @Nullable
    public ProjectPageClass getPage() {
      return (ProjectPageClass) arguments.get("page");
    }

    @Override
    public boolean equals(@Nullable Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenProjectNewObjectFragment that = (OpenProjectNewObjectFragment) object;
      if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
        return false;
      }
      if (getPage() != null ? !getPage().equals(that.getPage()) : that.getPage() != null) {
        return false;
      }
      // The action id is part of equality, though this class always returns the same id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPage() != null ? getPage().hashCode() : 0);
      // For a null page the result goes 1, then 31, then 31*31 = 961 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenProjectNewObjectFragment(actionId=" + getActionId() + "){"
          + "page=" + getPage()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id under which navigation looks up this action, used together with the bundle
      // from getArguments.
      return R.id.openProjectNewObjectFragment;
    }
  }
}
