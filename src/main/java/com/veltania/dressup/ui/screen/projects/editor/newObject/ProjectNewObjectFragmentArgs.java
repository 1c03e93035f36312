/*
 * Holds the single navigation argument "page" for the new-object editor screen, keyed by that
 * string in a private map. Instances come from fromBundle or fromSavedStateHandle when the
 * destination is opened or restored, or from Builder. They go back out through toBundle or
 * toSavedStateHandle. Both readers throw when the key is absent, but the page value itself may be
 * null. Every read and write path looks the value up by the same string key, so that name must
 * match everywhere.
 */
package com.veltania.dressup.ui.screen.projects.editor.newObject;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.veltania.dressup.data.network.response.projects.ProjectPageClass;

import java.io.Serializable;
import java.util.HashMap;

public class ProjectNewObjectFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; every accessor casts on read, so whatever is stored under
   * "page" must be a ProjectPageClass or null.
   */
  private final HashMap arguments = new HashMap();

  private ProjectNewObjectFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProjectNewObjectFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProjectNewObjectFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProjectNewObjectFragmentArgs __result = new ProjectNewObjectFragmentArgs();
    // The class loader is set before reading so the bundle can rebuild a custom ProjectPageClass
    // value with this app's classes.
    bundle.setClassLoader(ProjectNewObjectFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("page")) {
      // This check depends only on the declared type, so it gives the same answer on every call. A
      // stored null passes the cast and is kept as null.
      if (Parcelable.class.isAssignableFrom(ProjectPageClass.class) || Serializable.class.isAssignableFrom(ProjectPageClass.class)) {
        ProjectPageClass page = (ProjectPageClass) bundle.get("page");
        __result.arguments.put("page", page);
      } else {
        throw new UnsupportedOperationException(ProjectPageClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ProjectNewObjectFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProjectNewObjectFragmentArgs __result = new ProjectNewObjectFragmentArgs();
    if (savedStateHandle.contains("page")) {
      // Unlike fromBundle, no type branch is taken here. A key that is present but holds null
      // yields args whose getPage returns null.
      ProjectPageClass page = savedStateHandle.get("page");
      __result.arguments.put("page", page);
    } else {
      throw new IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public ProjectPageClass getPage() {
    return (ProjectPageClass) arguments.get("page");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("page")) {
      ProjectPageClass page = (ProjectPageClass) arguments.get("page");
      // Null goes through putParcelable because casting null to Parcelable succeeds. A null page
      // is therefore stored the same way whatever ProjectPageClass implements.
      if (Parcelable.class.isAssignableFrom(ProjectPageClass.class) || page == null) {
        __result.putParcelable("page", Parcelable.class.cast(page));
      } else if (Serializable.class.isAssignableFrom(ProjectPageClass.class)) {
        __result.putSerializable("page", Serializable.class.cast(page));
      } else {
        throw new UnsupportedOperationException(ProjectPageClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("page")) {
      ProjectPageClass page = (ProjectPageClass) arguments.get("page");
      // Same order as toBundle: Parcelable first, then Serializable, with null stored through the
      // Parcelable cast.
      if (Parcelable.class.isAssignableFrom(ProjectPageClass.class) || page == null) {
        __result.set("page", Parcelable.class.cast(page));
      } else if (Serializable.class.isAssignableFrom(ProjectPageClass.class)) {
        __result.set("page", Serializable.class.cast(page));
      } else {
        throw new UnsupportedOperationException(ProjectPageClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    ProjectNewObjectFragmentArgs that = (ProjectNewObjectFragmentArgs) object;
    // Key presence is compared first, so args holding "page" mapped to null differ from args
    // without the key; getPage alone could not tell those apart.
    if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
      return false;
    }
    if (getPage() != null ? !getPage().equals(that.getPage()) : that.getPage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash starts from 1 and folds in the page hash. For a null page the result is 31*1+0 =
    // 31, which keeps it consistent with equals treating two null pages as equal.
    result = 31 * result + (getPage() != null ? getPage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProjectNewObjectFragmentArgs{"
        + "page=" + getPage()
        + "}";
  }

  /**
   * Mutable builder with its own map. build copies that map into new args, so later setPage calls
   * do not change args already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ProjectPageClass page) {
      this.arguments.put("page", page);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ProjectNewObjectFragmentArgs original) {
      // Copies the entries of the existing args, so the builder starts with the same page without
      // sharing the original's map.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ProjectNewObjectFragmentArgs build() {
      ProjectNewObjectFragmentArgs result = new ProjectNewObjectFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPage(ProjectPageClass page) {
      this.arguments.put("page", page);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public ProjectPageClass getPage() {
      return (ProjectPageClass) arguments.get("page");
    }
  }
}
