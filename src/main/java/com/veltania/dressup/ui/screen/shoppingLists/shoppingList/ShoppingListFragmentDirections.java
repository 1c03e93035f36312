/*
 * Builds the navigation actions offered from the shopping list screen, each a NavDirections that
 * pairs a fixed action resource id with integer arguments. Callers get an action from a static
 * factory, may adjust values through chained setters, and pass it to navigation, which reads
 * getActionId and getArguments. Each action keeps its arguments in a private map filled by its
 * constructor, so getArguments and the typed getters find every key. Two actions carry a list id
 * alone; the other two carry a list id plus a wardrobe item id.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingList;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;

import java.util.HashMap;

public class ShoppingListFragmentDirections {
  /**
   * The class serves only as a holder for static factories; the private constructor prevents
   * instances.
   */
  private ShoppingListFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static OpenAddItemToShoppingList openAddItemToShoppingList(int shoppingListId) {
    return new OpenAddItemToShoppingList(shoppingListId);
  }

  @NonNull
  @CheckResult
  public static OpenEditShoppingList openEditShoppingList(int listId) {
    return new OpenEditShoppingList(listId);
  }

  /**
   * Both parameters are plain ints with the list id first, so swapping them still compiles but
   * sends the wrong ids.
   */
  @NonNull
  @CheckResult
  public static OpenShoppingListStuffItem openShoppingListStuffItem(int shoppingListId,
      int wardrobeItemId) {
    return new OpenShoppingListStuffItem(shoppingListId, wardrobeItemId);
  }

  @NonNull
  @CheckResult
  public static OpenEditItem openEditItem(int shoppingListId, int wardrobeItemId) {
    return new OpenEditItem(shoppingListId, wardrobeItemId);
  }

  public static class OpenAddItemToShoppingList implements NavDirections {
    /**
     * The key shoppingListId matches the key ShoppingListAddItemFragmentArgs.fromBundle requires,
     * so the two names must change together.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenAddItemToShoppingList(int shoppingListId) {
      this.arguments.put("shoppingListId", shoppingListId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenAddItemToShoppingList setShoppingListId(int shoppingListId) {
      this.arguments.put("shoppingListId", shoppingListId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so edits to the returned bundle leave this action
      // untouched.
      Bundle __result = new Bundle();
      if (arguments.containsKey("shoppingListId")) {
        int shoppingListId = (int) arguments.get("shoppingListId");
        __result.putInt("shoppingListId", shoppingListId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Navigation uses this resource id to pick the action to perform.
      return R.id.open_add_item_to_shopping_list;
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
      OpenAddItemToShoppingList that = (OpenAddItemToShoppingList) object;
      // Key presence is compared before the value, so getShoppingListId below runs only when both
      // maps agree.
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
      // For shoppingListId 3 the hash is (31 * 1 + 3) * 31 + actionId = 1054 + actionId; any int
      // overflow wraps silently.
      result = 31 * result + (getShoppingListId());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenAddItemToShoppingList(actionId=" + getActionId() + "){"
          + "shoppingListId=" + getShoppingListId()
          + "}";
    }
  }

  public static class OpenEditShoppingList implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenEditShoppingList(int listId) {
      // Stored under listId, the key ShoppingListFragmentArgs reads, unlike the shoppingListId key
      // used by the other three actions.
      this.arguments.put("listId", listId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenEditShoppingList setListId(int listId) {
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
        __result.putInt("listId", listId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.open_edit_shopping_list;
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
      OpenEditShoppingList that = (OpenEditShoppingList) object;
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
      result = 31 * result + (getListId());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenEditShoppingList(actionId=" + getActionId() + "){"
          + "listId=" + getListId()
          + "}";
    }
  }

  public static class OpenShoppingListStuffItem implements NavDirections {
    /**
     * Holds two keys; getArguments copies each one into the Bundle on its own.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenShoppingListStuffItem(int shoppingListId, int wardrobeItemId) {
      // Both ids are stored at construction, so getters, equals and hashCode always find both
      // keys.
      this.arguments.put("shoppingListId", shoppingListId);
      this.arguments.put("wardrobeItemId", wardrobeItemId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenShoppingListStuffItem setShoppingListId(int shoppingListId) {
      this.arguments.put("shoppingListId", shoppingListId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenShoppingListStuffItem setWardrobeItemId(int wardrobeItemId) {
      this.arguments.put("wardrobeItemId", wardrobeItemId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
      return R.id.open_shopping_list_stuff_item;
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
      OpenShoppingListStuffItem that = (OpenShoppingListStuffItem) object;
      // Checks presence and then value for each key in turn, stopping at the first mismatch, and
      // compares the action id last.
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
      // With shoppingListId 2 and wardrobeItemId 7 the steps are 31 + 2 = 33, then 33 * 31 + 7 =
      // 1030, then 1030 * 31 = 31930 plus actionId. Because the terms are weighted by position,
      // swapping the two ids changes the hash.
      result = 31 * result + (getShoppingListId());
      result = 31 * result + (getWardrobeItemId());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text such as OpenShoppingListStuffItem(actionId=N){shoppingListId=2,
      // wardrobeItemId=7}.
      return "OpenShoppingListStuffItem(actionId=" + getActionId() + "){"
          + "shoppingListId=" + getShoppingListId()
          + ", wardrobeItemId=" + getWardrobeItemId()
          + "}";
    }
  }

  /**
   * Uses the same key names and argument pair as OpenShoppingListStuffItem and differs only in
   * action id. The getClass check in equals keeps an instance of one class from ever equalling an
   * instance of the other, even when the ids match.
   */
  public static class OpenEditItem implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenEditItem(int shoppingListId, int wardrobeItemId) {
      this.arguments.put("shoppingListId", shoppingListId);
      this.arguments.put("wardrobeItemId", wardrobeItemId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenEditItem setShoppingListId(int shoppingListId) {
      this.arguments.put("shoppingListId", shoppingListId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenEditItem setWardrobeItemId(int wardrobeItemId) {
      this.arguments.put("wardrobeItemId", wardrobeItemId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is written only if present; since the constructor sets both, the Bundle always
      // holds two ints.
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
      result = 31 * result + (getShoppingListId());
      result = 31 * result + (getWardrobeItemId());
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
}
