/*
 * Carries one required boolean navigation argument, "fromName", between a Bundle or
 * SavedStateHandle and typed code. The two static factories read the key and throw if it is
 * absent. The Builder starts from a boolean or from an existing instance. toBundle and
 * toSavedStateHandle write the value back under the same key. Every public way of getting an
 * instance stores "fromName", so the unboxing cast in getFromName always finds a value; equals,
 * hashCode and toString all read through that getter.
 */
package com.veltania.dressup.ui.screen.profile.fullAccess;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FullAccessFragmentArgs implements NavArgs {
  /**
   * Untyped map keyed by argument name. Nothing in this class writes to it after construction, so
   * an instance does not change once built.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FullAccessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FullAccessFragmentArgs(HashMap argumentsMap) {
    // Copies the entries instead of keeping the Builder's map, so Builder setters called later do
    // not reach an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FullAccessFragmentArgs fromBundle(Bundle bundle) {
    FullAccessFragmentArgs __result = new FullAccessFragmentArgs();
    // Set before any read, so values unparcelled from the bundle resolve against the app's
    // classes.
    bundle.setClassLoader(FullAccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromName")) {
      boolean fromName;
      fromName = bundle.getBoolean("fromName");
      __result.arguments.put("fromName", fromName);
    } else {
      // The argument has no default, so a bundle without the key fails here instead of quietly
      // yielding false later.
      throw new IllegalArgumentException("Required argument \"fromName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static FullAccessFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    FullAccessFragmentArgs __result = new FullAccessFragmentArgs();
    if (savedStateHandle.contains("fromName")) {
      boolean fromName;
      // The stored object is unboxed into a primitive boolean before being boxed again into the
      // map.
      fromName = savedStateHandle.get("fromName");
      __result.arguments.put("fromName", fromName);
    } else {
      throw new IllegalArgumentException("Required argument \"fromName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFromName() {
    // Relies on the key being present. The factories and both Builder constructors always store
    // it, so the cast never meets a missing entry.
    return (boolean) arguments.get("fromName");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances made through the public paths, so the value is always written.
    if (arguments.containsKey("fromName")) {
      boolean fromName = (boolean) arguments.get("fromName");
      __result.putBoolean("fromName", fromName);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("fromName")) {
      boolean fromName = (boolean) arguments.get("fromName");
      __result.set("fromName", fromName);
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
    FullAccessFragmentArgs that = (FullAccessFragmentArgs) object;
    // Both instances normally hold the key, so this passes and the value comparison below decides.
    if (arguments.containsKey("fromName") != that.arguments.containsKey("fromName")) {
      return false;
    }
    if (getFromName() != that.getFromName()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Starting from 1 gives 31 for false and 32 for true.
    result = 31 * result + (getFromName() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "FullAccessFragmentArgs{"
        + "fromName=" + getFromName()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FullAccessFragmentArgs original) {
      // Starts from a copy of an existing instance's map, so setters can change the value without
      // touching the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean fromName) {
        this.arguments.put("fromName", fromName);
    }

    @NonNull
    public FullAccessFragmentArgs build() {
      // Can be called again after further setters; each call yields an independent instance.
      FullAccessFragmentArgs result = new FullAccessFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFromName(boolean fromName) {
      this.arguments.put("fromName", fromName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromName() {
      return (boolean) arguments.get("fromName");
    }
  }
}
