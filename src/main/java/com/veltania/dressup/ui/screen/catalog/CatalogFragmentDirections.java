/*
 * Builds the navigation request that moves from the catalog screen to the item-editing screen,
 * carrying an item id, an EditScreenTypeEnum value and an int named buttonName. The static factory
 * creates an OpenCreateNewItem, whose chainable setters overwrite entries in its argument map. The
 * navigation component then reads getActionId for the action to follow and getArguments for a
 * Bundle built from that map. The Bundle keys, including the snake_case "screen_type", must match
 * the keys CatalogNewItemFragmentArgs.fromBundle reads, or that method throws for a missing
 * argument.
 */
package com.veltania.dressup.ui.screen.catalog;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.entity.EditScreenTypeEnum;

import java.io.Serializable;
import java.util.HashMap;

public class CatalogFragmentDirections {
  private CatalogFragmentDirections() {
  }

  /**
   * All three values are required. A null screenType is rejected in the constructor with
   * IllegalArgumentException, so the error surfaces before any navigation starts.
   */
  @NonNull
  public static OpenCreateNewItem openCreateNewItem(int itemId, @NonNull EditScreenTypeEnum screenType,
      int buttonName) {
    return new OpenCreateNewItem(itemId, screenType, buttonName);
  }

  /**
   * Arguments live in an untyped HashMap keyed by their Bundle names. The constructor puts every
   * key and the setters only overwrite them, so the unboxing getters never meet a missing entry.
   */
  public static class OpenCreateNewItem implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenCreateNewItem(int itemId, @NonNull EditScreenTypeEnum screenType, int buttonName) {
      this.arguments.put("itemId", itemId);
      // @NonNull is not enforced at run time, so this explicit check is what actually keeps null
      // out of the map.
      if (screenType == null) {
        throw new IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screen_type", screenType);
      this.arguments.put("buttonName", buttonName);
    }

    @NonNull
    public OpenCreateNewItem setItemId(int itemId) {
      this.arguments.put("itemId", itemId);
      return this;
    }

    @NonNull
    public OpenCreateNewItem setScreenType(@NonNull EditScreenTypeEnum screenType) {
      if (screenType == null) {
        throw new IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screen_type", screenType);
      return this;
    }

    @NonNull
    public OpenCreateNewItem setButtonName(int buttonName) {
      this.arguments.put("buttonName", buttonName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so setter calls made afterwards do not change a
      // Bundle that was already returned.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("itemId")) {
        int itemId = (int) this.arguments.get("itemId");
        __outArguments.putInt("itemId", itemId);
      }
      if (arguments.containsKey("screen_type")) {
        EditScreenTypeEnum screenType = (EditScreenTypeEnum) this.arguments.get("screen_type");
        // The value type is tested at run time. A Parcelable type, or a null value, goes through
        // putParcelable. Otherwise a Serializable type goes through putSerializable, which is
        // where a Java enum lands, since enums implement Serializable. Any other type throws.
        if (Parcelable.class.isAssignableFrom(EditScreenTypeEnum.class) || screenType == null) {
          __outArguments.putParcelable("screen_type", (Parcelable) Parcelable.class.cast(screenType));
        } else if (Serializable.class.isAssignableFrom(EditScreenTypeEnum.class)) {
          __outArguments.putSerializable("screen_type", (Serializable) Serializable.class.cast(screenType));
        } else {
          throw new UnsupportedOperationException(EditScreenTypeEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("buttonName")) {
        int buttonName = (int) this.arguments.get("buttonName");
        __outArguments.putInt("buttonName", buttonName);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.openCreateNewItem;
    }

    @SuppressWarnings("unchecked")
    public int getItemId() {
      return (int) arguments.get("itemId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EditScreenTypeEnum getScreenType() {
      return (EditScreenTypeEnum) arguments.get("screen_type");
    }

    @SuppressWarnings("unchecked")
    public int getButtonName() {
      return (int) arguments.get("buttonName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenCreateNewItem that = (OpenCreateNewItem) object;
      if (arguments.containsKey("itemId") != that.arguments.containsKey("itemId")) {
        return false;
      }
      if (getItemId() != that.getItemId()) {
        return false;
      }
      if (arguments.containsKey("screen_type") != that.arguments.containsKey("screen_type")) {
        return false;
      }
      // The screen types are compared with equals, and two nulls count as equal. The action id is
      // compared as well, so directions for different actions never match.
      if (getScreenType() != null ? !getScreenType().equals(that.getScreenType()) : that.getScreenType() != null) {
        return false;
      }
      if (arguments.containsKey("buttonName") != that.arguments.containsKey("buttonName")) {
        return false;
      }
      if (getButtonName() != that.getButtonName()) {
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
      // Each field is added after the running total is multiplied by 31, and int overflow wraps
      // silently. For example, itemId 5 gives 31*1+5 = 36 after this first step.
      result = 31 * result + getItemId();
      result = 31 * result + (getScreenType() != null ? getScreenType().hashCode() : 0);
      result = 31 * result + getButtonName();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenCreateNewItem(actionId=" + getActionId() + "){"
          + "itemId=" + getItemId()
          + ", screenType=" + getScreenType()
          + ", buttonName=" + getButtonName()
          + "}";
    }
  }
}
