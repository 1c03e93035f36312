/*
 * Carries two required navigation arguments for the project pages screen: a non-null
 * ProjectClassWithPages under "project" and an int under "lesserSize". fromBundle and
 * fromSavedStateHandle read both keys. They throw IllegalArgumentException if either key is
 * missing or if project is null. Builder enforces the same non-null rule and always stores both
 * keys. toBundle and toSavedStateHandle write the values back under the same names, so their
 * output can be read by the matching from method.
 */
package com.veltania.dressup.ui.screen.projects.pages;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.veltania.dressup.ui.screen.projects.entity.ProjectClassWithPages;

import java.io.Serializable;
import java.util.HashMap;

public class ProjectPagesFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed, and lesserSize is unboxed on every read. That unboxing relies on
   * every reader and Builder constructor here putting the key.
   */
  private final HashMap arguments = new HashMap();

  private ProjectPagesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProjectPagesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProjectPagesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProjectPagesFragmentArgs __result = new ProjectPagesFragmentArgs();
    // The class loader is set so the bundle can rebuild the custom ProjectClassWithPages value
    // with this app's classes.
    bundle.setClassLoader(ProjectPagesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("project")) {
      if (Parcelable.class.isAssignableFrom(ProjectClassWithPages.class) || Serializable.class.isAssignableFrom(ProjectClassWithPages.class)) {
        ProjectClassWithPages project = (ProjectClassWithPages) bundle.get("project");
        // project is declared non-null, so a stored null is rejected here instead of surfacing
        // later from getProject.
        if (project == null) {
          throw new IllegalArgumentException("Argument \"project\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("project", project);
      } else {
        throw new UnsupportedOperationException(ProjectClassWithPages.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"project\" is missing and does not have an android:defaultValue");
    }
    // Bundle.getInt returns 0 for a missing key, so containsKey is checked first to tell a real 0
    // from an absent argument.
    if (bundle.containsKey("lesserSize")) {
      int lesserSize = bundle.getInt("lesserSize");
      __result.arguments.put("lesserSize", lesserSize);
    } else {
      throw new IllegalArgumentException("Required argument \"lesserSize\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ProjectPagesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProjectPagesFragmentArgs __result = new ProjectPagesFragmentArgs();
    if (savedStateHandle.contains("project")) {
      ProjectClassWithPages project = savedStateHandle.get("project");
      if (project == null) {
        throw new IllegalArgumentException("Argument \"project\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("project", project);
    } else {
      throw new IllegalArgumentException("Required argument \"project\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("lesserSize")) {
      // The cast to Integer followed by unboxing throws NullPointerException if the handle holds
      // null under this key. It throws ClassCastException if the handle holds another type.
      int lesserSize = (Integer) savedStateHandle.get("lesserSize");
      __result.arguments.put("lesserSize", lesserSize);
    } else {
      throw new IllegalArgumentException("Required argument \"lesserSize\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ProjectClassWithPages getProject() {
    return (ProjectClassWithPages) arguments.get("project");
  }

  @SuppressWarnings("unchecked")
  public int getLesserSize() {
    // Unboxes the stored Integer. For example, a builder given lesserSize 3 stores Integer 3, and
    // this returns 3.
    return (int) arguments.get("lesserSize");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("project")) {
      ProjectClassWithPages project = (ProjectClassWithPages) arguments.get("project");
      // Once validated, project is not null, so the branch depends only on whether
      // ProjectClassWithPages implements Parcelable or Serializable.
      if (Parcelable.class.isAssignableFrom(ProjectClassWithPages.class) || project == null) {
        __result.putParcelable("project", Parcelable.class.cast(project));
      } else if (Serializable.class.isAssignableFrom(ProjectClassWithPages.class)) {
        __result.putSerializable("project", Serializable.class.cast(project));
      } else {
        throw new UnsupportedOperationException(ProjectClassWithPages.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Written with putInt so that the getInt read in fromBundle finds the same value.
    if (arguments.containsKey("lesserSize")) {
      int lesserSize = (int) arguments.get("lesserSize");
      __result.putInt("lesserSize", lesserSize);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("project")) {
      ProjectClassWithPages project = (ProjectClassWithPages) arguments.get("project");
      if (Parcelable.class.isAssignableFrom(ProjectClassWithPages.class) || project == null) {
        __result.set("project", Parcelable.class.cast(project));
      } else if (Serializable.class.isAssignableFrom(ProjectClassWithPages.class)) {
        __result.set("project", Serializable.class.cast(project));
      } else {
        throw new UnsupportedOperationException(ProjectClassWithPages.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("lesserSize")) {
      int lesserSize = (int) arguments.get("lesserSize");
      __result.set("lesserSize", lesserSize);
    }
    return __result;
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
    ProjectPagesFragmentArgs that = (ProjectPagesFragmentArgs) object;
    // For each key in turn, presence and then value are compared; lesserSize is compared as a
    // primitive int.
    if (arguments.containsKey("project") != that.arguments.containsKey("project")) {
      return false;
    }
    if (getProject() != null ? !getProject().equals(that.getProject()) : that.getProject() != null) {
      return false;
    }
    if (arguments.containsKey("lesserSize") != that.arguments.containsKey("lesserSize")) {
      return false;
    }
    if (getLesserSize() != that.getLesserSize()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getProject() != null ? getProject().hashCode() : 0);
    // Worked example: a project whose hashCode is 0 and a lesserSize of 5 give 31*(31*1+0)+5 =
    // 966.
    result = 31 * result + getLesserSize();
    return result;
  }

  @Override
  public String toString() {
    return "ProjectPagesFragmentArgs{"
        + "project=" + getProject()
        + ", lesserSize=" + getLesserSize()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ProjectClassWithPages project, int lesserSize) {
      // The same null check runs in setProject, so a builder filled through its setters never
      // holds a null project.
      if (project == null) {
        throw new IllegalArgumentException("Argument \"project\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("project", project);
      this.arguments.put("lesserSize", lesserSize);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ProjectPagesFragmentArgs original) {
      // Copies the existing entries into the builder's own map, so both keys are present and
      // project is already non-null.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ProjectPagesFragmentArgs build() {
      ProjectPagesFragmentArgs result = new ProjectPagesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProject(@NonNull ProjectClassWithPages project) {
      if (project == null) {
        throw new IllegalArgumentException("Argument \"project\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("project", project);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLesserSize(int lesserSize) {
      // Any int is accepted, including 0 and negative values; no range is checked.
      this.arguments.put("lesserSize", lesserSize);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public ProjectClassWithPages getProject() {
      return (ProjectClassWithPages) arguments.get("project");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getLesserSize() {
      return (int) arguments.get("lesserSize");
    }
  }
}
