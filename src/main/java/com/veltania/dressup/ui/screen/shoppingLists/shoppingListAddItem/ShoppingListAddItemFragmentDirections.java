/*
 * Supplies the one navigation action from the add-item screen, which carries a list id under the
 * key listId. The static factory creates it, setListId may change the value before use, and
 * navigation reads getActionId and getArguments to perform it.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingListAddItem;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;

import java.util.HashMap;

public class ShoppingListAddItemFragmentDirections {
  private ShoppingListAddItemFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static OpenCreatedShoppingList openCreatedShoppingList(int listId) {
    return new OpenCreatedShoppingList(listId);
  }

  public static class OpenCreatedShoppingList implements NavDirections {
    /**
     * The key listId matches what ShoppingListFragmentArgs.fromBundle requires, while this
     * screen's own arguments use shoppingListId.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenCreatedShoppingList(int listId) {
      this.arguments.put("listId", listId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenCreatedShoppingList setListId(int listId) {
      this.arguments.put("listId", listId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("listId")) {
        int listId = (int) arguments.get("listId");
        // Stored as a primitive int, so a reader calling getInt on this key gets the same number
        // back.
        __result.putInt("listId", listId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.open_created_shopping_list;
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
      OpenCreatedShoppingList that = (OpenCreatedShoppingList) object;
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
      // For listId 4 the hash is (31 + 4) * 31 + actionId = 1085 + actionId.
      result = 31 * result + (getListId());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenCreatedShoppingList(actionId=" + getActionId() + "){"
          + "listId=" + getListId()
          + "}";
    }
  }
}
