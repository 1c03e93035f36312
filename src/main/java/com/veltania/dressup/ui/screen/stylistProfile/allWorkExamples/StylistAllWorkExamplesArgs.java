/*
 * Holds the two required arguments of the all work examples screen, an int stylist and a boolean
 * edit flag, and converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle fill a new instance and throw if either key is absent, so instances from
 * them or from Builder always hold both keys. toBundle and toSavedStateHandle write the values
 * back under the same keys, so a round trip gives an equal object.
 */
package com.veltania.dressup.ui.screen.stylistProfile.allWorkExamples;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StylistAllWorkExamplesArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; only the static readers use it, and they either fill both keys or throw.
   */
  private StylistAllWorkExamplesArgs() {
  }

  @SuppressWarnings("unchecked")
  private StylistAllWorkExamplesArgs(@NonNull HashMap argumentsMap) {
    // Copies the builder's map, so later builder setters do not change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StylistAllWorkExamplesArgs fromBundle(@NonNull Bundle bundle) {
    StylistAllWorkExamplesArgs __result = new StylistAllWorkExamplesArgs();
    // Lets the Bundle resolve classes with this app's class loader when it unpacks its values.
    bundle.setClassLoader(StylistAllWorkExamplesArgs.class.getClassLoader());
    if (bundle.containsKey("stylist")) {
      int stylist;
      // getInt would give 0 for a missing key, so presence is checked first and a missing key
      // throws instead of quietly yielding stylist 0.
      stylist = bundle.getInt("stylist");
      __result.arguments.put("stylist", stylist);
    } else {
      throw new IllegalArgumentException("Required argument \"stylist\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("edit")) {
      boolean edit;
      edit = bundle.getBoolean("edit");
      __result.arguments.put("edit", edit);
    } else {
      throw new IllegalArgumentException("Required argument \"edit\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StylistAllWorkExamplesArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StylistAllWorkExamplesArgs __result = new StylistAllWorkExamplesArgs();
    if (savedStateHandle.contains("stylist")) {
      int stylist;
      // The stored value is unboxed into an int: a null under this key throws
      // NullPointerException, and a value of another type throws ClassCastException.
      stylist = savedStateHandle.get("stylist");
      __result.arguments.put("stylist", stylist);
    } else {
      throw new IllegalArgumentException("Required argument \"stylist\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("edit")) {
      boolean edit;
      edit = savedStateHandle.get("edit");
      __result.arguments.put("edit", edit);
    } else {
      throw new IllegalArgumentException("Required argument \"edit\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getStylist() {
    // Unboxes the stored Integer; every instance from the readers or the builder has this key.
    return (int) arguments.get("stylist");
  }

  @SuppressWarnings("unchecked")
  public boolean getEdit() {
    return (boolean) arguments.get("edit");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("stylist")) {
      int stylist = (int) arguments.get("stylist");
      __result.putInt("stylist", stylist);
    }
    if (arguments.containsKey("edit")) {
      boolean edit = (boolean) arguments.get("edit");
      __result.putBoolean("edit", edit);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // A new handle holding only these two entries, under the keys fromSavedStateHandle reads.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("stylist")) {
      int stylist = (int) arguments.get("stylist");
      __result.set("stylist", stylist);
    }
    if (arguments.containsKey("edit")) {
      boolean edit = (boolean) arguments.get("edit");
      __result.set("edit", edit);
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
    StylistAllWorkExamplesArgs that = (StylistAllWorkExamplesArgs) object;
    if (arguments.containsKey("stylist") != that.arguments.containsKey("stylist")) {
      return false;
    }
    if (getStylist() != that.getStylist()) {
      return false;
    }
    if (arguments.containsKey("edit") != that.arguments.containsKey("edit")) {
      return false;
    }
    if (getEdit() != that.getEdit()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: stylist 3 and edit false give 31*1+3 = 34, then 31*34+0 = 1054. Unlike the action
    // classes, no action id is mixed in.
    result = 31 * result + getStylist();
    result = 31 * result + (getEdit() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StylistAllWorkExamplesArgs{"
        + "stylist=" + getStylist()
        + ", edit=" + getEdit()
        + "}";
  }

  /**
   * Mutable builder; both constructors leave both keys set, so build always yields a complete
   * instance.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull StylistAllWorkExamplesArgs original) {
      // Copies the original's entries, so setters here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int stylist, boolean edit) {
      this.arguments.put("stylist", stylist);
      this.arguments.put("edit", edit);
    }

    @NonNull
    public StylistAllWorkExamplesArgs build() {
      StylistAllWorkExamplesArgs result = new StylistAllWorkExamplesArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStylist(int stylist) {
      this.arguments.put("stylist", stylist);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEdit(boolean edit) {
      this.arguments.put("edit", edit);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getStylist() {
      return (int) arguments.get("stylist");
    }

    @SuppressWarnings("unchecked")
    public boolean getEdit() {
      return (boolean) arguments.get("edit");
    }
  }
}
