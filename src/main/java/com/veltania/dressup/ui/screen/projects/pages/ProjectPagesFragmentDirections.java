/*
 * Builds the navigation action that leads from the project pages screen to the editor. openEditor
 * creates an OpenEditor holding page, projectId and pageDimensions in a private map. Its setters
 * replace single values and return the same object for chaining. getArguments turns the map into
 * the Bundle that the navigation component passes to the destination under those keys. getActionId
 * supplies R.id.openEditor, which also takes part in equals and hashCode.
 */
package com.veltania.dressup.ui.screen.projects.pages;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;
import com.veltania.dressup.data.network.response.projects.ProjectPageClass;

import java.io.Serializable;
import java.util.HashMap;

public class ProjectPagesFragmentDirections {
  /**
   * Only static members are offered, and the private constructor blocks instantiation from
   * outside.
   */
  private ProjectPagesFragmentDirections() {
  }

  /**
   * page may be null but pageDimensions must not be; a null pageDimensions makes the constructor
   * throw IllegalArgumentException.
   */
  @NonNull
  public static OpenEditor openEditor(ProjectPageClass page, int projectId,
      @NonNull String pageDimensions) {
    return new OpenEditor(page, projectId, pageDimensions);
  }

  public static class OpenEditor implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenEditor(ProjectPageClass page, int projectId, String pageDimensions) {
      this.arguments.put("page", page);
      this.arguments.put("projectId", projectId);
      if (pageDimensions == null) {
        throw new IllegalArgumentException("Argument \"pageDimensions\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageDimensions", pageDimensions);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenEditor setPage(ProjectPageClass page) {
      this.arguments.put("page", page);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenEditor setProjectId(int projectId) {
      this.arguments.put("projectId", projectId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenEditor setPageDimensions(@NonNull String pageDimensions) {
      if (pageDimensions == null) {
        throw new IllegalArgumentException("Argument \"pageDimensions\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageDimensions", pageDimensions);
      return this;
    }

    /**
     * The Bundle is rebuilt from the current map on each call, so setter changes made after an
     * earlier call show up in the next Bundle.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("page")) {
        ProjectPageClass page = (ProjectPageClass) arguments.get("page");
        // A null page is put as a null Parcelable, so the key still exists in the Bundle and the
        // destination reads it as null.
        if (Parcelable.class.isAssignableFrom(ProjectPageClass.class) || page == null) {
          __result.putParcelable("page", Parcelable.class.cast(page));
        } else if (Serializable.class.isAssignableFrom(ProjectPageClass.class)) {
          __result.putSerializable("page", Serializable.class.cast(page));
        } else {
          throw new UnsupportedOperationException(ProjectPageClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("projectId")) {
        // Unboxes the Integer stored by the constructor or setProjectId; for a projectId of 42 the
        // Bundle receives int 42.
        int projectId = (int) arguments.get("projectId");
        __result.putInt("projectId", projectId);
      }
      if (arguments.containsKey("pageDimensions")) {
        String pageDimensions = (String) arguments.get("pageDimensions");
        __result.putString("pageDimensions", pageDimensions);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public ProjectPageClass getPage() {
      return (ProjectPageClass) arguments.get("page");
    }

    @SuppressWarnings("unchecked")
    public int getProjectId() {
      // The constructor always stores projectId, so this unboxing has a value to read.
      return (int) arguments.get("projectId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPageDimensions() {
      return (String) arguments.get("pageDimensions");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenEditor that = (OpenEditor) object;
      if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
        return false;
      }
      if (getPage() != null ? !getPage().equals(that.getPage()) : that.getPage() != null) {
        return false;
      }
      if (arguments.containsKey("projectId") != that.arguments.containsKey("projectId")) {
        return false;
      }
      if (getProjectId() != that.getProjectId()) {
        return false;
      }
      if (arguments.containsKey("pageDimensions") != that.arguments.containsKey("pageDimensions")) {
        return false;
      }
      // pageDimensions is compared with String.equals, so two distinct strings with equal contents
      // count as equal.
      if (getPageDimensions() != null ? !getPageDimensions().equals(that.getPageDimensions()) : that.getPageDimensions() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPage() != null ? getPage().hashCode() : 0);
      result = 31 * result + getProjectId();
      result = 31 * result + (getPageDimensions() != null ? getPageDimensions().hashCode() : 0);
      // The action id is folded in last, so the hash covers the same four values that equals
      // compares.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id is printed before the argument values, in the same order that equals checks
      // them.
      return "OpenEditor(actionId=" + getActionId() + "){"
          + "page=" + getPage()
          + ", projectId=" + getProjectId()
          + ", pageDimensions=" + getPageDimensions()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.openEditor;
    }
  }
}
