/*
 * Holds the two required int arguments, shoppingListId and wardrobeItemId, and converts them
 * between a Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle read
 * both keys and throw IllegalArgumentException if either is absent, so every instance they return
 * has both. toBundle and toSavedStateHandle write the keys back under the same names, so reading
 * back what was written gives an equal instance. Builder starts from two ids or from an existing
 * instance, and build copies its map into a new instance.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingListItem;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShoppingListItemFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to a boxed Integer. Instances never change after creation because
   * nothing outside the readers and the Builder writes to this map.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map. Only the static readers use this constructor, and they fill both
   * keys or throw before returning.
   */
  private ShoppingListItemFragmentArgs() {
  }

  private ShoppingListItemFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later Builder setter calls leave an instance that was already
    // built unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShoppingListItemFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShoppingListItemFragmentArgs __result = new ShoppingListItemFragmentArgs();
    // Sets the loader on the caller's Bundle itself, so the passed object is changed as a side
    // effect.
    bundle.setClassLoader(ShoppingListItemFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("shoppingListId")) {
      int shoppingListId;
      // getInt is reached only after containsKey succeeds, so a stored 0 is read as a real 0 and
      // is not confused with a missing key.
      shoppingListId = bundle.getInt("shoppingListId");
      __result.arguments.put("shoppingListId", shoppingListId);
    } else {
      // Fails here, before any getter runs, rather than letting a later getter unbox a value that
      // was never stored.
      throw new IllegalArgumentException("Required argument \"shoppingListId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("wardrobeItemId")) {
      int wardrobeItemId;
      wardrobeItemId = bundle.getInt("wardrobeItemId");
      __result.arguments.put("wardrobeItemId", wardrobeItemId);
    } else {
      throw new IllegalArgumentException("Required argument \"wardrobeItemId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShoppingListItemFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ShoppingListItemFragmentArgs __result = new ShoppingListItemFragmentArgs();
    if (savedStateHandle.contains("shoppingListId")) {
      int shoppingListId;
      // The handle returns the stored object, which is unboxed to int. If the key is present with
      // a null value, this line throws NullPointerException.
      shoppingListId = savedStateHandle.get("shoppingListId");
      __result.arguments.put("shoppingListId", shoppingListId);
    } else {
      throw new IllegalArgumentException("Required argument \"shoppingListId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("wardrobeItemId")) {
      int wardrobeItemId;
      wardrobeItemId = savedStateHandle.get("wardrobeItemId");
      __result.arguments.put("wardrobeItemId", wardrobeItemId);
    } else {
      throw new IllegalArgumentException("Required argument \"wardrobeItemId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getShoppingListId() {
    // Every instance from the readers or the Builder holds this key, so the cast always finds a
    // value.
    return (int) arguments.get("shoppingListId");
  }

  @SuppressWarnings("unchecked")
  public int getWardrobeItemId() {
    return (int) arguments.get("wardrobeItemId");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes each key under the exact name that fromBundle reads, so fromBundle(toBundle()) gives
    // an equal instance.
    if (arguments.containsKey("shoppingListId")) {
      int shoppingListId = (int) arguments.get("shoppingListId");
      __result.putInt("shoppingListId", shoppingListId);
    }
    if (arguments.containsKey("wardrobeItemId")) {
      int wardrobeItemId = (int) arguments.get("wardrobeItemId");
      __result.putInt("wardrobeItemId", wardrobeItemId);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Creates a new handle on each call. Changes to it do not affect this object.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("shoppingListId")) {
      int shoppingListId = (int) arguments.get("shoppingListId");
      __result.set("shoppingListId", shoppingListId);
    }
    if (arguments.containsKey("wardrobeItemId")) {
      int wardrobeItemId = (int) arguments.get("wardrobeItemId");
      __result.set("wardrobeItemId", wardrobeItemId);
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
    ShoppingListItemFragmentArgs that = (ShoppingListItemFragmentArgs) object;
    // Compares whether each key is present before comparing its value. For instances built by this
    // class both checks always pass, so equality rests on the two ids alone.
    if (arguments.containsKey("shoppingListId") != that.arguments.containsKey("shoppingListId")) {
      return false;
    }
    if (getShoppingListId() != that.getShoppingListId()) {
      return false;
    }
    if (arguments.containsKey("wardrobeItemId") != that.arguments.containsKey("wardrobeItemId")) {
      return false;
    }
    if (getWardrobeItemId() != that.getWardrobeItemId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For ids 5 and 7, the first step gives 31*1+5 = 36 and the second gives 36*31+7 = 1123.
    result = 31 * result + getShoppingListId();
    result = 31 * result + getWardrobeItemId();
    return result;
  }

  @Override
  public String toString() {
    return "ShoppingListItemFragmentArgs{"
        + "shoppingListId=" + getShoppingListId()
        + ", wardrobeItemId=" + getWardrobeItemId()
        + "}";
  }

  /**
   * Mutable companion for making a changed copy. build copies the current map each time, so one
   * Builder can produce several instances with different values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ShoppingListItemFragmentArgs original) {
      // Copies the entries, so setter calls on the Builder never reach the original instance.
      this.arguments.putAll(original.arguments);
    }

    public Builder(int shoppingListId, int wardrobeItemId) {
      this.arguments.put("shoppingListId", shoppingListId);
      this.arguments.put("wardrobeItemId", wardrobeItemId);
    }

    @NonNull
    public ShoppingListItemFragmentArgs build() {
      // The new instance takes a copy of the map, so later setter calls on this Builder do not
      // change what is returned here.
      ShoppingListItemFragmentArgs result = new ShoppingListItemFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setShoppingListId(int shoppingListId) {
      this.arguments.put("shoppingListId", shoppingListId);
      return this;
    }

    @NonNull
    public Builder setWardrobeItemId(int wardrobeItemId) {
      this.arguments.put("wardrobeItemId", wardrobeItemId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getShoppingListId() {
      return (int) arguments.get("shoppingListId");
    }

    @SuppressWarnings("unchecked")
    public int getWardrobeItemId() {
      return (int) arguments.get("wardrobeItemId");
    }
  }
}
