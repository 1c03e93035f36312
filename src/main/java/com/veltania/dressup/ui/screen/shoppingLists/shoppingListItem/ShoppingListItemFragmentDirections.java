/*
 * Builds navigation requests that leave the shopping-list item screen. One goes to an edit action
 * and carries shoppingListId and wardrobeItemId under the same key names that
 * ShoppingListItemFragmentArgs reads. The other carries a single listId. Each class fills its
 * private map in its constructor, lets callers change values through chaining setters, and copies
 * the map into a new Bundle in getArguments, with getActionId naming the fixed action.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingListItem;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;

import java.util.HashMap;

public class ShoppingListItemFragmentDirections {
  private ShoppingListItemFragmentDirections() {
  }

  @NonNull
  public static OpenEditItem openEditItem(int shoppingListId, int wardrobeItemId) {
    return new OpenEditItem(shoppingListId, wardrobeItemId);
  }

  @NonNull
  public static OpenShoppingList openShoppingList(int listId) {
    return new OpenShoppingList(listId);
  }

  public static class OpenEditItem implements NavDirections {
    /**
     * The constructor always puts both keys, so every containsKey check in this class passes and
     * the getters never unbox a missing value.
     */
    private final HashMap arguments = new HashMap();

    private OpenEditItem(int shoppingListId, int wardrobeItemId) {
      this.arguments.put("shoppingListId", shoppingListId);
      this.arguments.put("wardrobeItemId", wardrobeItemId);
    }

    /**
     * Changes this object in place and returns it, so calls can be chained with setWardrobeItemId.
     */
    @NonNull
    public OpenEditItem setShoppingListId(int shoppingListId) {
      this.arguments.put("shoppingListId", shoppingListId);
      return this;
    }

    @NonNull
    public OpenEditItem setWardrobeItemId(int wardrobeItemId) {
      this.arguments.put("wardrobeItemId", wardrobeItemId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is copied into the Bundle separately, under the same name it has in the map.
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

    @Override
    public int getActionId() {
      return R.id.open_edit_item;
    }

    @SuppressWarnings("unchecked")
    public int getShoppingListId() {
      return (int) arguments.get("shoppingListId");
    }

    @SuppressWarnings("unchecked")
    public int getWardrobeItemId() {
      return (int) arguments.get("wardrobeItemId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenEditItem that = (OpenEditItem) object;
      // Two requests are equal only when both ids and the action id all match. A request with the
      // ids swapped is not equal.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For ids 5 and 7 the fold reaches 1123 before the action id is added: 1123*31 = 34813, plus
      // the action id.
      result = 31 * result + getShoppingListId();
      result = 31 * result + getWardrobeItemId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenEditItem(actionId=" + getActionId() + "){"
          + "shoppingListId=" + getShoppingListId()
          + ", wardrobeItemId=" + getWardrobeItemId()
          + "}";
    }
  }

  /**
   * This class is distinct from the OpenShoppingList under shoppingListCreate and uses
   * R.id.open_shopping_list. Because equals checks getClass, instances of the two classes are
   * never equal, even with the same listId.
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
      // The constructor always stores listId, so the Bundle always contains it.
      if (arguments.containsKey("listId")) {
        int listId = (int) arguments.get("listId");
        __result.putInt("listId", listId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.open_shopping_list;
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
      // For listId 2 the fold gives 33, then 33*31 = 1023 plus the action id.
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
