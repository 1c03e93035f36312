/*
 * Holds the one required int argument, "lookId", for the look details screen, and converts it
 * between this object, a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read
 * the key and throw IllegalArgumentException when it is absent. toBundle and toSavedStateHandle
 * write it back under the same key. Builder either copies an existing instance's map or starts
 * from a given id, and build produces a new instance from that map. Equality, hashing and toString
 * depend only on lookId.
 */
package com.veltania.dressup.ui.screen.lookbook.lookbookLookDetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LookbookLookDetailsFragmentArgs implements NavArgs {
  /**
   * Maps argument keys to boxed values. "lookId" is the only key that any method here reads or
   * writes.
   */
  private final HashMap arguments = new HashMap();

  private LookbookLookDetailsFragmentArgs() {
  }

  /**
   * Used by Builder.build. putAll copies the builder's entries into this instance's own map, so
   * later setLookId calls on the same Builder do not change instances it has already built.
   */
  private LookbookLookDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LookbookLookDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LookbookLookDetailsFragmentArgs __result = new LookbookLookDetailsFragmentArgs();
    bundle.setClassLoader(LookbookLookDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("lookId")) {
      int lookId;
      lookId = bundle.getInt("lookId");
      __result.arguments.put("lookId", lookId);
    } else {
      throw new IllegalArgumentException("Required argument \"lookId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LookbookLookDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LookbookLookDetailsFragmentArgs __result = new LookbookLookDetailsFragmentArgs();
    if (savedStateHandle.contains("lookId")) {
      int lookId;
      // get is generic, so the stored value is unboxed into an int. If the key is present but
      // holds null, this unboxing throws NullPointerException rather than
      // IllegalArgumentException.
      lookId = savedStateHandle.get("lookId");
      __result.arguments.put("lookId", lookId);
    } else {
      throw new IllegalArgumentException("Required argument \"lookId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getLookId() {
    // Every creation path puts "lookId": both from methods, Builder(int), and Builder(original),
    // which copies an instance that already has it. So this unboxing does not meet a missing key.
    return (int) arguments.get("lookId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("lookId")) {
      int lookId = (int) arguments.get("lookId");
      __result.putInt("lookId", lookId);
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
    LookbookLookDetailsFragmentArgs that = (LookbookLookDetailsFragmentArgs) object;
    // Presence of the key is compared before the values are. getLookId would fail on an absent
    // key.
    if (arguments.containsKey("lookId") != that.arguments.containsKey("lookId")) {
      return false;
    }
    if (getLookId() != that.getLookId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, lookId 7 gives 31 * 1 + 7 = 38.
    result = 31 * result + getLookId();
    return result;
  }

  @Override
  public String toString() {
    return "LookbookLookDetailsFragmentArgs{"
        + "lookId=" + getLookId()
        + "}";
  }

  /**
   * A mutable copy of the arguments. Changes made through setLookId only reach a new args object
   * through build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(LookbookLookDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(int lookId) {
      this.arguments.put("lookId", lookId);
    }

    @NonNull
    public LookbookLookDetailsFragmentArgs build() {
      LookbookLookDetailsFragmentArgs result = new LookbookLookDetailsFragmentArgs(arguments);
      return result;
    }
    @NonNull
    public Builder setLookId(int lookId) {
      this.arguments.put("lookId", lookId);
      return this;
    }

    public int getLookId() {
      return (int) arguments.get("lookId");
    }
  }
}
