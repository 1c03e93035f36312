/*
 * Carries the single required int that the stylist filter screen receives under the key
 * "argument". The value is read from a Bundle or a SavedStateHandle and can be written back to
 * either form. Both static readers throw IllegalArgumentException when the key is absent, so every
 * instance they create holds the value. The Builder copies or sets its own map, and build passes
 * that map to the private constructor, which copies it again so later Builder changes do not reach
 * a built instance.
 */
package com.veltania.dressup.ui.screen.stylistBank.search.filter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StylistFilterFragmentArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  private StylistFilterFragmentArgs() {
  }

  private StylistFilterFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies entries into this instance's own map rather than keeping the caller's map.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StylistFilterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StylistFilterFragmentArgs __result = new StylistFilterFragmentArgs();
    // The bundle gets this class's loader before any lookup, which matters when it holds
    // app-defined Parcelable values.
    bundle.setClassLoader(StylistFilterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("argument")) {
      int argument;
      argument = bundle.getInt("argument");
      __result.arguments.put("argument", argument);
    } else {
      // No default is declared, so a missing key fails here instead of silently yielding 0 from
      // getInt.
      throw new IllegalArgumentException("Required argument \"argument\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StylistFilterFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StylistFilterFragmentArgs __result = new StylistFilterFragmentArgs();
    if (savedStateHandle.contains("argument")) {
      int argument;
      // SavedStateHandle.get returns a boxed value, which is unboxed into the local int.
      argument = savedStateHandle.get("argument");
      __result.arguments.put("argument", argument);
    } else {
      throw new IllegalArgumentException("Required argument \"argument\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getArgument() {
    // Relies on the readers and Builder having stored the key; the cast unboxes the stored
    // Integer.
    return (int) arguments.get("argument");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("argument")) {
      int argument = (int) arguments.get("argument");
      __result.putInt("argument", argument);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("argument")) {
      int argument = (int) arguments.get("argument");
      // Uses the same key as fromSavedStateHandle, so the two calls round-trip the value.
      __result.set("argument", argument);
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
    StylistFilterFragmentArgs that = (StylistFilterFragmentArgs) object;
    // Equality needs the same key presence and the same int; no action id is involved here.
    if (arguments.containsKey("argument") != that.arguments.containsKey("argument")) {
      return false;
    }
    if (getArgument() != that.getArgument()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: argument 5 gives 31*1+5=36, so equal arguments always give equal hashes.
    result = 31 * result + getArgument();
    return result;
  }

  @Override
  public String toString() {
    return "StylistFilterFragmentArgs{"
        + "argument=" + getArgument()
        + "}";
  }

  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull StylistFilterFragmentArgs original) {
      // Copies the original's entries, so editing the Builder leaves the original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(int argument) {
      // Seeds the required value, so build always produces args that hold "argument".
      this.arguments.put("argument", argument);
    }

    @NonNull
    public StylistFilterFragmentArgs build() {
      StylistFilterFragmentArgs result = new StylistFilterFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setArgument(int argument) {
      this.arguments.put("argument", argument);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getArgument() {
      return (int) arguments.get("argument");
    }
  }
}
