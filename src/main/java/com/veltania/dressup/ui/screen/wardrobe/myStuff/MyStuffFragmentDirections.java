/*
 * Builds the navigation request that moves from this screen to an item's detail view, carrying one
 * int argument named itemId. The static factory creates an OpenDetailed whose map always holds
 * itemId. getArguments copies that value into a Bundle under the same key, and getActionId
 * supplies the action resource that navigation looks up.
 */
package com.veltania.dressup.ui.screen.wardrobe.myStuff;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.veltania.dressup.R;

import java.util.HashMap;

public class MyStuffFragmentDirections {
  private MyStuffFragmentDirections() {
  }

  public static OpenDetailed openDetailed(int itemId) {
    return new OpenDetailed(itemId);
  }

  public static class OpenDetailed implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor fills itemId and the setter only replaces
     * it, so every instance has the key and getItemId can unbox without a null check.
     */
    private final HashMap arguments = new HashMap();

    private OpenDetailed(int itemId) {
      this.arguments.put("itemId", itemId);
    }

    public OpenDetailed setItemId(int itemId) {
      this.arguments.put("itemId", itemId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("itemId")) {
        int itemId = (Integer) arguments.get("itemId");
        __result.putInt("itemId", itemId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openDetailed;
    }

    @SuppressWarnings("unchecked")
    public int getItemId() {
      return (Integer) arguments.get("itemId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenDetailed that = (OpenDetailed) object;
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
      // Worked hash: with itemId 5 the first step gives 31 * 1 + 5 = 36, then 36 * 31 + actionId =
      // 1116 + actionId, so the same item under the same action always hashes alike.
      int result = 1;
      result = 31 * result + getItemId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenDetailed(actionId=" + getActionId() + "){"
          + "itemId=" + getItemId()
          + "}";
    }
  }
}
