/*
 * Converts the dialog's argument between a Bundle or SavedStateHandle and a typed object. The two
 * static factories read the argument in and reject input that lacks it. toBundle and
 * toSavedStateHandle write it back out. State lives in one HashMap keyed by argument name. The
 * nested Builder keeps its own map, which build copies into a new instance. equals, hashCode and
 * toString all work from the stored id.
 */
package com.veltania.dressup.ui.dialog;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds one required argument, the int "id" of the item to remove.
 */
public class RemoveWorkExampleBottomSheetDialogArgs implements NavArgs {
  /**
   * Each creation path in this class stores "id", either from the factories, which throw
   * otherwise, or from the Builder, whose constructors set it.
   */
  private final HashMap arguments = new HashMap();

  private RemoveWorkExampleBottomSheetDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private RemoveWorkExampleBottomSheetDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RemoveWorkExampleBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
    RemoveWorkExampleBottomSheetDialogArgs __result = new RemoveWorkExampleBottomSheetDialogArgs();
    // Sets the app's class loader so the bundle can unparcel app classes as it reads them.
    bundle.setClassLoader(RemoveWorkExampleBottomSheetDialogArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      int id;
      // If "id" is present but holds a non-int, Bundle returns its default of 0 here.
      id = bundle.getInt("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RemoveWorkExampleBottomSheetDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RemoveWorkExampleBottomSheetDialogArgs __result = new RemoveWorkExampleBottomSheetDialogArgs();
    if (savedStateHandle.contains("id")) {
      int id;
      // A null or non-Integer value under "id" fails on this unboxing rather than reaching the
      // IllegalArgumentException branch.
      id = savedStateHandle.get("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getId() {
    // Unboxes the stored value; for example, after new Builder(7).build() this returns 7.
    return (int) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances created by this class, so "id" is always written.
    if (arguments.containsKey("id")) {
      int id = (int) arguments.get("id");
      __result.putInt("id", id);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // As in toBundle, the id is always present here, so the handle always gets "id".
    if (arguments.containsKey("id")) {
      int id = (int) arguments.get("id");
      __result.set("id", id);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RemoveWorkExampleBottomSheetDialogArgs that = (RemoveWorkExampleBottomSheetDialogArgs) object;
    // Both sides always hold "id", so the result rests on the id comparison that follows.
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != that.getId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, id 7 gives 31 * 1 + 7 = 38. Equal ids hash alike, consistent with equals.
    result = 31 * result + getId();
    return result;
  }

  @Override
  public String toString() {
    // For id 7 this yields RemoveWorkExampleBottomSheetDialogArgs{id=7}.
    return "RemoveWorkExampleBottomSheetDialogArgs{"
        + "id=" + getId()
        + "}";
  }

  public static final class Builder {
    /**
     * Kept apart from built instances, because build copies it, so further setId calls affect only
     * later builds.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings({"unchecked", "deprecation"})
    public Builder(int id) {
      this.arguments.put("id", id);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RemoveWorkExampleBottomSheetDialogArgs original) {
      // A copy of the original's entries, so editing this builder never changes the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    @NonNull
    public RemoveWorkExampleBottomSheetDialogArgs build() {
      // The constructor copies the builder's map with putAll.
      RemoveWorkExampleBottomSheetDialogArgs result = new RemoveWorkExampleBottomSheetDialogArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setId(int id) {
      // Overwrites the id given to the constructor; only the latest value is kept.
      this.arguments.put("id", id);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getId() {
      return (int) arguments.get("id");
    }
  }
}
