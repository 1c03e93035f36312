/*
 * Supplies the two navigation requests that leave the item-editing screen: one back to the
 * wardrobe with no arguments, and one back to an item carrying its id. backToWardrobe wraps only
 * an action id. BackToItem keeps itemId in a map, exposes it through getArguments as a Bundle
 * under "itemId", and bases equality and hashing on that id and the action.
 */
package com.veltania.dressup.ui.screen.catalog.catalogNewItem;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;

import java.util.HashMap;

public class CatalogNewItemFragmentDirections {
  private CatalogNewItemFragmentDirections() {
  }

  @NonNull
  public static NavDirections backToWardrobe() {
    return new ActionOnlyNavDirections(R.id.backToWardrobe);
  }

  @NonNull
  public static BackToItem backToItem(int itemId) {
    return new BackToItem(itemId);
  }

  /**
   * The constructor always sets itemId and the setter only replaces it, so getItemId's unboxing
   * cast never meets a missing key.
   */
  public static class BackToItem implements NavDirections {
    private final HashMap arguments = new HashMap();

    private BackToItem(int itemId) {
      this.arguments.put("itemId", itemId);
    }

    @NonNull
    public BackToItem setItemId(int itemId) {
      this.arguments.put("itemId", itemId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is made on each call, so setItemId calls made afterwards do not reach a
      // Bundle already handed out.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("itemId")) {
        int itemId = (int) this.arguments.get("itemId");
        __outArguments.putInt("itemId", itemId);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.backToItem;
    }

    @SuppressWarnings("unchecked")
    public int getItemId() {
      return (int) arguments.get("itemId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      BackToItem that = (BackToItem) object;
      if (arguments.containsKey("itemId") != that.arguments.containsKey("itemId")) {
        return false;
      }
      if (getItemId() != that.getItemId()) {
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
      // With itemId 4, the first step gives 31+4 = 35, and the result is 35*31 = 1085 plus the
      // action id, wrapping on int overflow.
      result = 31 * result + getItemId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "BackToItem(actionId=" + getActionId() + "){"
          + "itemId=" + getItemId()
          + "}";
    }
  }
}
