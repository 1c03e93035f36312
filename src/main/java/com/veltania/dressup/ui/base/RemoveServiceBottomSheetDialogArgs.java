/*
 * Converts the dialog's argument between a Bundle or SavedStateHandle and a typed object.
 * fromBundle and fromSavedStateHandle read it in, and toBundle and toSavedStateHandle write it
 * back out. All state sits in one HashMap keyed by argument name. The Builder fills its own map,
 * and build copies that map into a new instance. Equality, hashing and the string form all derive
 * from the stored id.
 */
package com.veltania.dressup.ui.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds one required argument, the int "id" of the item to remove.
 */
public class RemoveServiceBottomSheetDialogArgs implements NavArgs {
  /**
   * Every way of creating an instance here stores "id", so the unboxing reads of this map find a
   * value.
   */
  private final HashMap arguments = new HashMap();

  private RemoveServiceBottomSheetDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private RemoveServiceBottomSheetDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RemoveServiceBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
    RemoveServiceBottomSheetDialogArgs __result = new RemoveServiceBottomSheetDialogArgs();
    // Lets the bundle unparcel classes from this app's class loader when it reads its contents.
    bundle.setClassLoader(RemoveServiceBottomSheetDialogArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      int id;
      // A key that holds a non-int value yields Bundle's default 0 rather than an exception.
      id = bundle.getInt("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RemoveServiceBottomSheetDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RemoveServiceBottomSheetDialogArgs __result = new RemoveServiceBottomSheetDialogArgs();
    if (savedStateHandle.contains("id")) {
      int id;
      // A stored null or non-Integer fails on this unboxing assignment instead of raising the
      // IllegalArgumentException below.
      id = savedStateHandle.get("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getId() {
    // Unboxes the stored Integer; for example, an id of 5 returns 5.
    return (int) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The check always passes for instances built here, so the bundle always carries "id".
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
    RemoveServiceBottomSheetDialogArgs that = (RemoveServiceBottomSheetDialogArgs) object;
    // Every instance stores "id", so in practice equality comes down to the id comparison below.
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
    // For example, id 5 gives 31 * 1 + 5 = 36. Equal ids give equal hashes, matching equals.
    result = 31 * result + getId();
    return result;
  }

  @Override
  public String toString() {
    // For id 5 this gives RemoveServiceBottomSheetDialogArgs{id=5}.
    return "RemoveServiceBottomSheetDialogArgs{"
        + "id=" + getId()
        + "}";
  }

  public static final class Builder {
    /**
     * Separate from any built instance's map, so calling setId after build does not change args
     * already built.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings({"unchecked", "deprecation"})
    public Builder(int id) {
      this.arguments.put("id", id);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RemoveServiceBottomSheetDialogArgs original) {
      // Copies the entries, so later setId calls on this builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    @NonNull
    public RemoveServiceBottomSheetDialogArgs build() {
      // The private constructor copies the map again with putAll, so the result shares no map with
      // the builder.
      RemoveServiceBottomSheetDialogArgs result = new RemoveServiceBottomSheetDialogArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setId(int id) {
      // Replaces the id set by the constructor; the last call wins.
      this.arguments.put("id", id);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getId() {
      return (int) arguments.get("id");
    }
  }
}
