/*
 * Holds the idea screen's two navigation arguments, an int idea and a boolean favourite, in one
 * untyped map keyed by their names. Instances come from a Bundle or SavedStateHandle through the
 * static factories, which throw if either key is missing, or from the Builder, whose two-argument
 * constructor sets both keys. The getters unbox the map values. toBundle and toSavedStateHandle
 * write back only the keys that are present, so a round trip keeps both keys and their values.
 * equals, hashCode and toString all read through the getters.
 */
package com.veltania.dressup.ui.screen.idea;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class IdeaFragmentArgs implements NavArgs {
  /**
   * Store for both values under the keys "idea" and "favourite"; they are held as boxed Integer
   * and Boolean, and the getters cast them back.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; the static factories put both keys before returning the instance.
   */
  private IdeaFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private IdeaFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static IdeaFragmentArgs fromBundle(@NonNull Bundle bundle) {
    IdeaFragmentArgs __result = new IdeaFragmentArgs();
    // Must precede the reads: if the bundle still holds parcelled data, this loader is used when
    // it unparcels.
    bundle.setClassLoader(IdeaFragmentArgs.class.getClassLoader());
    // Both keys are required, and a missing key throws IllegalArgumentException with no default. A
    // present key is read with getInt, so a value of another type stored under it yields 0 instead
    // of failing; getBoolean below likewise yields false.
    if (bundle.containsKey("idea")) {
      int idea;
      idea = bundle.getInt("idea");
      __result.arguments.put("idea", idea);
    } else {
      throw new IllegalArgumentException("Required argument \"idea\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("favourite")) {
      boolean favourite;
      favourite = bundle.getBoolean("favourite");
      __result.arguments.put("favourite", favourite);
    } else {
      throw new IllegalArgumentException("Required argument \"favourite\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static IdeaFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    IdeaFragmentArgs __result = new IdeaFragmentArgs();
    if (savedStateHandle.contains("idea")) {
      int idea;
      // get returns a boxed value that is unboxed on assignment, so a key that maps to null or to
      // a non-Integer value throws here instead of defaulting.
      idea = savedStateHandle.get("idea");
      __result.arguments.put("idea", idea);
    } else {
      throw new IllegalArgumentException("Required argument \"idea\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("favourite")) {
      boolean favourite;
      favourite = savedStateHandle.get("favourite");
      __result.arguments.put("favourite", favourite);
    } else {
      throw new IllegalArgumentException("Required argument \"favourite\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getIdea() {
    // Unboxes the stored Integer; both factories and the Builder set this key, so it is present on
    // any instance they produce.
    return (int) arguments.get("idea");
  }

  @SuppressWarnings("unchecked")
  public boolean getFavourite() {
    return (boolean) arguments.get("favourite");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only the keys that are present; e.g. args built with idea 7 and favourite true give
    // putInt("idea", 7) and putBoolean("favourite", true), which fromBundle reads back to an equal
    // instance.
    if (arguments.containsKey("idea")) {
      int idea = (int) arguments.get("idea");
      __result.putInt("idea", idea);
    }
    if (arguments.containsKey("favourite")) {
      boolean favourite = (boolean) arguments.get("favourite");
      __result.putBoolean("favourite", favourite);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("idea")) {
      int idea = (int) arguments.get("idea");
      __result.set("idea", idea);
    }
    if (arguments.containsKey("favourite")) {
      boolean favourite = (boolean) arguments.get("favourite");
      __result.set("favourite", favourite);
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
    IdeaFragmentArgs that = (IdeaFragmentArgs) object;
    // Compares key presence first and then the unboxed values, so instances are equal only when
    // both fields match.
    if (arguments.containsKey("idea") != that.arguments.containsKey("idea")) {
      return false;
    }
    if (getIdea() != that.getIdea()) {
      return false;
    }
    if (arguments.containsKey("favourite") != that.arguments.containsKey("favourite")) {
      return false;
    }
    if (getFavourite() != that.getFavourite()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses 31-multiplier mixing: for idea 7 and favourite true, result = 31 * (31 * 1 + 7) + 1 =
    // 31 * 38 + 1 = 1179.
    result = 31 * result + getIdea();
    result = 31 * result + (getFavourite() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "IdeaFragmentArgs{"
        + "idea=" + getIdea()
        + ", favourite=" + getFavourite()
        + "}";
  }

  /**
   * Assembles args in code: the two-argument constructor sets both keys, the copy constructor
   * starts from an existing instance's values, and the setters replace single values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings({"unchecked", "deprecation"})
    public Builder(int idea, boolean favourite) {
      this.arguments.put("idea", idea);
      this.arguments.put("favourite", favourite);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull IdeaFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    @NonNull
    public IdeaFragmentArgs build() {
      // The private constructor copies this map, so the builder can still be changed after build.
      IdeaFragmentArgs result = new IdeaFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIdea(int idea) {
      this.arguments.put("idea", idea);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFavourite(boolean favourite) {
      this.arguments.put("favourite", favourite);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getIdea() {
      return (int) arguments.get("idea");
    }

    @SuppressWarnings("unchecked")
    public boolean getFavourite() {
      return (boolean) arguments.get("favourite");
    }
  }
}
