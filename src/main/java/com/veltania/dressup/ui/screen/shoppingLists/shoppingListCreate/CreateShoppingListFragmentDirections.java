/*
 * Builds navigation requests that leave the shopping-list creation screen. One request carries no
 * arguments. The other two each keep a single int in a private map keyed by argument name, and
 * getArguments copies that map into a new Bundle for the navigation call. Each of those two pairs
 * its stored id with a fixed action id, and equals, hashCode and toString all read both.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingListCreate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;

import java.util.HashMap;

public class CreateShoppingListFragmentDirections {
  private CreateShoppingListFragmentDirections() {
  }

  /**
   * Returns the concrete type rather than NavDirections, so a caller can chain setShoppingListId
   * before navigating.
   */
  @NonNull
  public static OpenAddItemFragment openAddItemFragment(int shoppingListId) {
    return new OpenAddItemFragment(shoppingListId);
  }

  @NonNull
  public static NavDirections openChooseCoversFragment() {
    // This action carries no arguments, so an ActionOnlyNavDirections with only the action id is
    // enough and its argument Bundle is empty.
    return new ActionOnlyNavDirections(R.id.openChooseCoversFragment);
  }

  @NonNull
  public static OpenShoppingList openShoppingList(int listId) {
    return new OpenShoppingList(listId);
  }

  public static class OpenAddItemFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed Integer. The constructor always puts the key, so the
     * containsKey checks below always pass and the getter always finds a value to unbox.
     */
    private final HashMap arguments = new HashMap();

    private OpenAddItemFragment(int shoppingListId) {
      this.arguments.put("shoppingListId", shoppingListId);
    }

    @NonNull
    public OpenAddItemFragment setShoppingListId(int shoppingListId) {
      this.arguments.put("shoppingListId", shoppingListId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a later setter call shows up in later Bundles but
      // not in one already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("shoppingListId")) {
        int shoppingListId = (int) arguments.get("shoppingListId");
        __result.putInt("shoppingListId", shoppingListId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openAddItemFragment;
    }

    @SuppressWarnings("unchecked")
    public int getShoppingListId() {
      return (int) arguments.get("shoppingListId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenAddItemFragment that = (OpenAddItemFragment) object;
      // Two requests are equal only when both hold the key, their ids match and they use the same
      // action id.
      if (arguments.containsKey("shoppingListId") != that.arguments.containsKey("shoppingListId")) {
        return false;
      }
      if (getShoppingListId() != that.getShoppingListId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the fields with the multiplier 31. For shoppingListId 5 the first step gives 31*1+5
      // = 36, then 36*31 plus the action id; int overflow wraps silently.
      result = 31 * result + getShoppingListId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenAddItemFragment(actionId=" + getActionId() + "){"
          + "shoppingListId=" + getShoppingListId()
          + "}";
    }
  }

  /**
   * Same shape as OpenAddItemFragment, but it uses the key "listId" and the action
   * R.id.openShoppingList.
   */
  public static class OpenShoppingList implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenShoppingList(int listId) {
      this.arguments.put("listId", listId);
    }

    @NonNull
    public OpenShoppingList setListId(int listId) {
      this.arguments.put("listId", listId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("listId")) {
        int listId = (int) arguments.get("listId");
        __result.putInt("listId", listId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openShoppingList;
    }

    @SuppressWarnings("unchecked")
    public int getListId() {
      return (int) arguments.get("listId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenShoppingList that = (OpenShoppingList) object;
      if (arguments.containsKey("listId") != that.arguments.containsKey("listId")) {
        return false;
      }
      if (getListId() != that.getListId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For listId 2 the first step gives 31*1+2 = 33, then 33*31 = 1023 plus the action id.
      result = 31 * result + getListId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenShoppingList(actionId=" + getActionId() + "){"
          + "listId=" + getListId()
          + "}";
    }
  }
}
