/*
 * Carries the project editor's three arguments, page, projectId and pageDimensions, between a
 * Bundle, a SavedStateHandle and typed code. Both factories read the arguments in that order and
 * throw IllegalArgumentException at the first one that is missing. The to methods write back
 * whatever the map holds, and Builder assembles or copies instances. All paths share one
 * string-keyed HashMap, so the keys used for reading, writing, equality and hashing must stay
 * identical. Only page may be null; pageDimensions is null-checked wherever a raw value enters,
 * and projectId is a primitive int.
 */
package com.veltania.dressup.ui.screen.projects.editor;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.veltania.dressup.data.network.response.projects.ProjectPageClass;

import java.io.Serializable;
import java.util.HashMap;

public class ProjectEditorFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; projectId is stored boxed as an Integer and unboxed by
   * the getters.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  private ProjectEditorFragmentArgs() {
  }

  private ProjectEditorFragmentArgs(@NonNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProjectEditorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProjectEditorFragmentArgs __result = new ProjectEditorFragmentArgs();
    // Set before page is read so that the bundle can resolve ProjectPageClass when it unparcels.
    bundle.setClassLoader(ProjectEditorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("page")) {
      // Decided by what ProjectPageClass declares it implements; the stored value itself is not
      // inspected here.
      if (Parcelable.class.isAssignableFrom(ProjectPageClass.class) || Serializable.class.isAssignableFrom(ProjectPageClass.class)) {
        ProjectPageClass page = (ProjectPageClass) bundle.get("page");
        // A null page is stored as is, because this argument is nullable, unlike pageDimensions
        // below.
        __result.arguments.put("page", page);
      } else {
        throw new UnsupportedOperationException(ProjectPageClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("projectId")) {
      int projectId;
      // Bundle.getInt returns 0 when the key maps to a value of another type, so this only
      // verifies that the key exists.
      projectId = bundle.getInt("projectId");
      __result.arguments.put("projectId", projectId);
    } else {
      throw new IllegalArgumentException("Required argument \"projectId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("pageDimensions")) {
      String pageDimensions;
      pageDimensions = bundle.getString("pageDimensions");
      // getString yields null both for an explicit null and for a value of another type, and
      // either case is rejected.
      if (pageDimensions == null) {
        throw new IllegalArgumentException("Argument \"pageDimensions\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pageDimensions", pageDimensions);
    } else {
      throw new IllegalArgumentException("Required argument \"pageDimensions\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  public static ProjectEditorFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProjectEditorFragmentArgs __result = new ProjectEditorFragmentArgs();
    if (savedStateHandle.contains("page")) {
      ProjectPageClass page;
      // The page is taken as stored, including null, with no check on its type beyond the generic
      // cast.
      page = savedStateHandle.get("page");
      __result.arguments.put("page", page);
    } else {
      throw new IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("projectId")) {
      int projectId;
      // The generic get returns an Integer that is unboxed into the int, so a stored null would
      // throw NullPointerException here, not IllegalArgumentException.
      projectId = savedStateHandle.get("projectId");
      __result.arguments.put("projectId", projectId);
    } else {
      throw new IllegalArgumentException("Required argument \"projectId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("pageDimensions")) {
      String pageDimensions;
      pageDimensions = savedStateHandle.get("pageDimensions");
      if (pageDimensions == null) {
        throw new IllegalArgumentException("Argument \"pageDimensions\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pageDimensions", pageDimensions);
    } else {
      throw new IllegalArgumentException("Required argument \"pageDimensions\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  @Nullable
  public ProjectPageClass getPage() {
    // May return null, because every entry path accepts a null page.
    return (ProjectPageClass) arguments.get("page");
  }

  public int getProjectId() {
    // Unboxes the stored Integer; the factories and both Builder constructors always put
    // projectId, so the key is present on every instance made through them.
    return (int) arguments.get("projectId");
  }

  @SuppressWarnings({"unchecked","GrazieInspection"})
  @NonNull
  public String getPageDimensions() {
    return (String) arguments.get("pageDimensions");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("page")) {
      ProjectPageClass page = (ProjectPageClass) arguments.get("page");
      // A null page goes through putParcelable, so the key stays present with a null value, which
      // fromBundle accepts for page.
      if (Parcelable.class.isAssignableFrom(ProjectPageClass.class) || page == null) {
        __result.putParcelable("page", (Parcelable) Parcelable.class.cast(page));
      } else if (Serializable.class.isAssignableFrom(ProjectPageClass.class)) {
        __result.putSerializable("page", (Serializable) Serializable.class.cast(page));
      } else {
        throw new UnsupportedOperationException(ProjectPageClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("projectId")) {
      int projectId = (int) arguments.get("projectId");
      // Written with putInt to match the getInt that fromBundle uses, so a projectId of 7 reads
      // back as 7.
      __result.putInt("projectId", projectId);
    }
    if (arguments.containsKey("pageDimensions")) {
      String pageDimensions = (String) arguments.get("pageDimensions");
      // Written with putString to match the getString in fromBundle, which rejects the value if it
      // comes back null.
      __result.putString("pageDimensions", pageDimensions);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.M)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("page")) {
      ProjectPageClass page = (ProjectPageClass) arguments.get("page");
      // Makes the same type-based choice as toBundle, under keys that fromSavedStateHandle reads
      // back.
      if (Parcelable.class.isAssignableFrom(ProjectPageClass.class) || page == null) {
        __result.set("page", (Parcelable) Parcelable.class.cast(page));
      } else if (Serializable.class.isAssignableFrom(ProjectPageClass.class)) {
        __result.set("page", (Serializable) Serializable.class.cast(page));
      } else {
        throw new UnsupportedOperationException(ProjectPageClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("projectId")) {
      int projectId = (int) arguments.get("projectId");
      // Stored boxed, and fromSavedStateHandle unboxes it when reading.
      __result.set("projectId", projectId);
    }
    if (arguments.containsKey("pageDimensions")) {
      String pageDimensions = (String) arguments.get("pageDimensions");
      __result.set("pageDimensions", pageDimensions);
    }
    return __result;
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProjectEditorFragmentArgs that = (ProjectEditorFragmentArgs) object;
    // Each argument is compared first by key presence and then by value, in the order page,
    // projectId, pageDimensions.
    if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
      return false;
    }
    if (getPage() != null ? !getPage().equals(that.getPage()) : that.getPage() != null) {
      return false;
    }
    if (arguments.containsKey("projectId") != that.arguments.containsKey("projectId")) {
      return false;
    }
    // Compared as primitives, so projectId needs no null handling.
    if (getProjectId() != that.getProjectId()) {
      return false;
    }
    if (arguments.containsKey("pageDimensions") != that.arguments.containsKey("pageDimensions")) {
      return false;
    }
    if (getPageDimensions() != null ? !getPageDimensions().equals(that.getPageDimensions()) : that.getPageDimensions() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the values in field order with the multiply-by-31 step, and int overflow wraps. For a
    // null page, projectId 7 and pageDimensions "ab" (hash 3105) the result goes 1, then 31, then
    // 31*31+7 = 968, then 968*31+3105 = 33113.
    result = 31 * result + (getPage() != null ? getPage().hashCode() : 0);
    result = 31 * result + getProjectId();
    result = 31 * result + (getPageDimensions() != null ? getPageDimensions().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Each argument is printed through its getter, so a null page shows as page=null.
    return "ProjectEditorFragmentArgs{"
        + "page=" + getPage()
        + ", projectId=" + getProjectId()
        + ", pageDimensions=" + getPageDimensions()
        + "}";
  }

  /**
   * Mutable helper; build copies its map into a new instance, so later setter calls do not change
   * instances already built.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings({"unchecked","GrazieInspection"})
    public Builder(@Nullable ProjectPageClass page, int projectId, @NonNull String pageDimensions) {
      // page and projectId go in before pageDimensions is checked, but if that check throws, the
      // partly filled Builder is never returned to the caller.
      this.arguments.put("page", page);
      this.arguments.put("projectId", projectId);
      if (pageDimensions == null) {
        throw new IllegalArgumentException("Argument \"pageDimensions\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageDimensions", pageDimensions);
    }

    public Builder(@NonNull ProjectEditorFragmentArgs original) {
      // Copies all three entries from an existing instance without checking them again.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ProjectEditorFragmentArgs build() {
      ProjectEditorFragmentArgs result = new ProjectEditorFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    @NonNull
    public Builder setPage(@Nullable ProjectPageClass page) {
      // Accepts null, matching the nullable page argument, and returns this for chaining.
      this.arguments.put("page", page);
      return this;
    }

    @NonNull
    public Builder setProjectId(int projectId) {
      // Stores the int boxed and accepts any value, including zero and negatives.
      this.arguments.put("projectId", projectId);
      return this;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    @NonNull
    public Builder setPageDimensions(@NonNull String pageDimensions) {
      // An explicit check, because the @NonNull annotation is not enforced at run time.
      if (pageDimensions == null) {
        throw new IllegalArgumentException("Argument \"pageDimensions\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageDimensions", pageDimensions);
      return this;
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    @Nullable
    public ProjectPageClass getPage() {
      return (ProjectPageClass) arguments.get("page");
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    public int getProjectId() {
      // Unboxes the stored Integer; both constructors put projectId, so the key is present.
      return (int) arguments.get("projectId");
    }

    @SuppressWarnings({"unchecked","GrazieInspection"})
    @NonNull
    public String getPageDimensions() {
      return (String) arguments.get("pageDimensions");
    }
  }
}
