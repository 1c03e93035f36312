/*
 * Holds the single integer argument listId for a screen and converts it between a Bundle, a
 * SavedStateHandle and a typed getter. Instances come from fromBundle or fromSavedStateHandle,
 * which throw when the key is missing, or from Builder. Every one of these paths stores listId in
 * the private map, so getListId, equals, hashCode and toString can unbox it without checking that
 * it is there. toBundle and toSavedStateHandle write the value back under the same key.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingList;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShoppingListFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name, with boxed Integer values read back through an (int) cast; that cast
   * would throw NullPointerException if the key were absent.
   */
  private final HashMap arguments = new HashMap();

  private ShoppingListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ShoppingListFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later Builder changes do not reach an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShoppingListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShoppingListFragmentArgs __result = new ShoppingListFragmentArgs();
    // Sets the class loader the bundle uses for unparcelling before any key is read.
    bundle.setClassLoader(ShoppingListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("listId")) {
      int listId;
      // Bundle.getInt yields 0 when the key exists but holds a value of another type, so such
      // input passes as list id 0 rather than failing.
      listId = bundle.getInt("listId");
      __result.arguments.put("listId", listId);
    } else {
      throw new IllegalArgumentException("Required argument \"listId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ShoppingListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ShoppingListFragmentArgs __result = new ShoppingListFragmentArgs();
    if (savedStateHandle.contains("listId")) {
      int listId;
      // The result is unboxed into int, so a key stored with null throws NullPointerException and
      // a non-Integer value throws ClassCastException.
      listId = savedStateHandle.get("listId");
      __result.arguments.put("listId", listId);
    } else {
      throw new IllegalArgumentException("Required argument \"listId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getListId() {
    return (int) arguments.get("listId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("listId")) {
      int listId = (int) arguments.get("listId");
      __result.putInt("listId", listId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("listId")) {
      int listId = (int) arguments.get("listId");
      __result.set("listId", listId);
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
    ShoppingListFragmentArgs that = (ShoppingListFragmentArgs) object;
    if (arguments.containsKey("listId") != that.arguments.containsKey("listId")) {
      return false;
    }
    return getListId() == that.getListId();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With listId 5 the hash is 31 * 1 + 5 = 36. Equal arguments give equal hashes because both
    // equals and hashCode depend only on listId.
    result = 31 * result + getListId();
    return result;
  }

  @Override
  public String toString() {
    return "ShoppingListFragmentArgs{"
        + "listId=" + getListId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ShoppingListFragmentArgs original) {
      // Copies the original's map, so setters on this Builder never alter original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int listId) {
      this.arguments.put("listId", listId);
    }

    @NonNull
    public ShoppingListFragmentArgs build() {
      ShoppingListFragmentArgs result = new ShoppingListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setListId(int listId) {
      this.arguments.put("listId", listId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getListId() {
      return (int) arguments.get("listId");
    }
  }
}
