/*
 * Holds the single lookId argument of a screen and converts it to and from a Bundle and a
 * SavedStateHandle. Both readers default lookId to 0 when the key is absent, and both writers put
 * 0 in that case, so every container they produce carries an int under lookId. Instances have no
 * setters once created. The Builder copies the map in, takes changes, and copies it out again to
 * make a changed instance.
 */
package com.veltania.dressup.ui.screen.lookbook.createLook;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CreateLookFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CreateLookFragmentArgs() {
  }

  /**
   * Copies the given map, so later edits through the builder do not reach an instance that was
   * already built.
   */
  private CreateLookFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CreateLookFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreateLookFragmentArgs __result = new CreateLookFragmentArgs();
    // Sets the bundle's class loader before any read, although the only value read here is a
    // primitive int.
    bundle.setClassLoader(CreateLookFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("lookId")) {
      int lookId = bundle.getInt("lookId");
      __result.arguments.put("lookId", lookId);
    } else {
      // A missing lookId becomes 0, so opening the screen without one yields 0 from getLookId
      // rather than a failed unboxing.
      __result.arguments.put("lookId", 0);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CreateLookFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CreateLookFragmentArgs __result = new CreateLookFragmentArgs();
    if (savedStateHandle.contains("lookId")) {
      // The stored object is unboxed to int here, and the contains check above covers the absent
      // case.
      int lookId = savedStateHandle.get("lookId");
      __result.arguments.put("lookId", lookId);
    } else {
      __result.arguments.put("lookId", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getLookId() {
    return (int) arguments.get("lookId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("lookId")) {
      int lookId = (int) arguments.get("lookId");
      __result.putInt("lookId", lookId);
    } else {
      __result.putInt("lookId", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("lookId")) {
      int lookId = (int) arguments.get("lookId");
      __result.set("lookId", lookId);
    } else {
      __result.set("lookId", 0);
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
    CreateLookFragmentArgs that = (CreateLookFragmentArgs) object;
    if (arguments.containsKey("lookId") != that.arguments.containsKey("lookId")) {
      return false;
    }
    // After fromBundle or fromSavedStateHandle both sides hold lookId, so this compares the stored
    // ints.
    if (getLookId() != that.getLookId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getLookId();
    return result;
  }

  @Override
  public String toString() {
    return "CreateLookFragmentArgs{"
        + "lookId=" + getLookId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CreateLookFragmentArgs original) {
      // Copies the original's map, so setting values on the builder leaves the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CreateLookFragmentArgs build() {
      CreateLookFragmentArgs result = new CreateLookFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLookId(int lookId) {
      this.arguments.put("lookId", lookId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getLookId() {
      return (int) arguments.get("lookId");
    }
  }
}
