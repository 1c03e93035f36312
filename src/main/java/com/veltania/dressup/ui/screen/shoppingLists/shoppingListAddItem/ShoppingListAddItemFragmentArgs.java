/*
 * Holds the single integer argument shoppingListId for the add-item screen and converts it between
 * Bundle, SavedStateHandle and a typed getter. Instances are created by fromBundle or
 * fromSavedStateHandle, which throw IllegalArgumentException when the key is absent, or by
 * Builder. Each of these paths puts the key into the private map before the instance is returned,
 * and getShoppingListId, equals, hashCode and toString rely on that when they unbox the stored
 * value.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingListAddItem;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShoppingListAddItemFragmentArgs implements NavArgs {
  /**
   * Argument name to boxed Integer; only the single key shoppingListId is ever stored here.
   */
  private final HashMap arguments = new HashMap();

  private ShoppingListAddItemFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ShoppingListAddItemFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries instead of sharing its map.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShoppingListAddItemFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShoppingListAddItemFragmentArgs __result = new ShoppingListAddItemFragmentArgs();
    // Done before containsKey so the bundle unparcels with this class's loader.
    bundle.setClassLoader(ShoppingListAddItemFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("shoppingListId")) {
      int shoppingListId;
      // A key of the wrong type reads as 0 through Bundle.getInt and is accepted as list id 0.
      shoppingListId = bundle.getInt("shoppingListId");
      __result.arguments.put("shoppingListId", shoppingListId);
    } else {
      throw new IllegalArgumentException("Required argument \"shoppingListId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShoppingListAddItemFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ShoppingListAddItemFragmentArgs __result = new ShoppingListAddItemFragmentArgs();
    if (savedStateHandle.contains("shoppingListId")) {
      int shoppingListId;
      // Unboxing here throws NullPointerException for a null value and ClassCastException for a
      // non-Integer value under this key.
      shoppingListId = savedStateHandle.get("shoppingListId");
      __result.arguments.put("shoppingListId", shoppingListId);
    } else {
      throw new IllegalArgumentException("Required argument \"shoppingListId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getShoppingListId() {
    return (int) arguments.get("shoppingListId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("shoppingListId")) {
      int shoppingListId = (int) arguments.get("shoppingListId");
      // Written as a primitive int, so fromBundle(toBundle()) yields an equal instance.
      __result.putInt("shoppingListId", shoppingListId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("shoppingListId")) {
      int shoppingListId = (int) arguments.get("shoppingListId");
      // Round-trips with fromSavedStateHandle, which reads the same key.
      __result.set("shoppingListId", shoppingListId);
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
    ShoppingListAddItemFragmentArgs that = (ShoppingListAddItemFragmentArgs) object;
    // A presence mismatch returns false before either value is unboxed.
    if (arguments.containsKey("shoppingListId") != that.arguments.containsKey("shoppingListId")) {
      return false;
    }
    return getShoppingListId() == that.getShoppingListId();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For shoppingListId 12 the hash is 31 * 1 + 12 = 43.
    result = 31 * result + getShoppingListId();
    return result;
  }

  @Override
  public String toString() {
    return "ShoppingListAddItemFragmentArgs{"
        + "shoppingListId=" + getShoppingListId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ShoppingListAddItemFragmentArgs original) {
      // Starts from a copy of original, so setters here leave it unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int shoppingListId) {
      this.arguments.put("shoppingListId", shoppingListId);
    }

    @NonNull
    public ShoppingListAddItemFragmentArgs build() {
      ShoppingListAddItemFragmentArgs result = new ShoppingListAddItemFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setShoppingListId(int shoppingListId) {
      // Overwrites the single key; build takes a snapshot, so calling this after build leaves
      // built instances as they were.
      this.arguments.put("shoppingListId", shoppingListId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getShoppingListId() {
      return (int) arguments.get("shoppingListId");
    }
  }
}
