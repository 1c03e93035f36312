/*
 * Supplies the three navigation requests that leave the detailed-item screen: to the edit screen
 * with an item id, a screen type and a button name; to look creation with an optional look id; and
 * to an existing look by its id. Each request keeps its arguments in a map keyed by argument name.
 * getArguments copies that map into a Bundle under the same keys, and getActionId pairs it with an
 * action resource from R.id. The factories take every required argument, so the matching getters
 * can unbox without checks, while CreateLook starts empty and falls back to 0. equals weighs key
 * presence, each value and the action id, and hashCode folds the same values with the multiplier
 * 31.
 */
package com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.entity.EditScreenTypeEnum;

import java.io.Serializable;
import java.util.HashMap;

public class WardrobeDetailedItemFragmentDirections {
  private WardrobeDetailedItemFragmentDirections() {
  }

  /**
   * buttonName is an int passed through unchanged; screen_type must be non-null or the constructor
   * throws IllegalArgumentException before any request exists.
   */
  @NonNull
  public static OpenEditScreen openEditScreen(int itemId, @NonNull EditScreenTypeEnum screen_type,
      int buttonName) {
    return new OpenEditScreen(itemId, screen_type, buttonName);
  }

  @NonNull
  public static CreateLook createLook() {
    return new CreateLook();
  }

  @NonNull
  public static OpenLook openLook(int lookId) {
    return new OpenLook(lookId);
  }

  public static class OpenEditScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The annotation does not stop a runtime null, hence the explicit check; because the exception
     * escapes the constructor, no partly filled object is ever returned.
     */
    private OpenEditScreen(int itemId, @NonNull EditScreenTypeEnum screen_type, int buttonName) {
      this.arguments.put("itemId", itemId);
      if (screen_type == null) {
        throw new IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screen_type", screen_type);
      this.arguments.put("buttonName", buttonName);
    }

    @NonNull
    public OpenEditScreen setItemId(int itemId) {
      this.arguments.put("itemId", itemId);
      return this;
    }

    /**
     * Rejects null like the constructor, so the map never holds a null screen_type and
     * getScreenType never returns null.
     */
    @NonNull
    public OpenEditScreen setScreenType(@NonNull EditScreenTypeEnum screen_type) {
      if (screen_type == null) {
        throw new IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screen_type", screen_type);
      return this;
    }

    @NonNull
    public OpenEditScreen setButtonName(int buttonName) {
      this.arguments.put("buttonName", buttonName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("itemId")) {
        int itemId = (int) arguments.get("itemId");
        __result.putInt("itemId", itemId);
      }
      if (arguments.containsKey("screen_type")) {
        EditScreenTypeEnum screen_type = (EditScreenTypeEnum) arguments.get("screen_type");
        // Picks the Bundle method by the interfaces of the EditScreenTypeEnum class, not of the
        // value: a Parcelable class, or a null value, goes through putParcelable; otherwise a
        // Serializable class goes through putSerializable; any other class throws
        // UnsupportedOperationException when getArguments runs, not when the request is created.
        if (Parcelable.class.isAssignableFrom(EditScreenTypeEnum.class) || screen_type == null) {
          __result.putParcelable("screen_type", Parcelable.class.cast(screen_type));
        } else if (Serializable.class.isAssignableFrom(EditScreenTypeEnum.class)) {
          __result.putSerializable("screen_type", Serializable.class.cast(screen_type));
        } else {
          throw new UnsupportedOperationException(EditScreenTypeEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("buttonName")) {
        int buttonName = (int) arguments.get("buttonName");
        __result.putInt("buttonName", buttonName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openEditScreen;
    }

    /**
     * The unboxing cast works because the constructor always stores itemId and the setter only
     * replaces it.
     */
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
      OpenEditScreen that = (OpenEditScreen) object;
      if (arguments.containsKey("itemId") != that.arguments.containsKey("itemId")) {
        return false;
      }
      if (getItemId() != that.getItemId()) {
        return false;
      }
      if (arguments.containsKey("screen_type") != that.arguments.containsKey("screen_type")) {
        return false;
      }
      // Null-aware comparison of screen types; since null is rejected on entry, both sides always
      // take the equals branch.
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
      // Example: itemId 7, screen type hash h and buttonName 2 fold to 31 * (31 * (31 * (31 + 7) +
      // h) + 2) + actionId; intermediate products can overflow int and wrap, which hashing
      // tolerates.
      result = 31 * result + getItemId();
      result = 31 * result + (getScreenType() != null ? getScreenType().hashCode() : 0);
      result = 31 * result + getButtonName();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenEditScreen(actionId=" + getActionId() + "){"
          + "itemId=" + getItemId()
          + ", screenType=" + getScreenType()
          + ", buttonName=" + getButtonName()
          + "}";
    }
  }

  public static class CreateLook implements NavDirections {
    private final HashMap arguments = new HashMap();

    private CreateLook() {
    }

    /**
     * Only way to give CreateLook a look id; a later call replaces the earlier value.
     */
    @NonNull
    public CreateLook setLookId(int lookId) {
      this.arguments.put("lookId", lookId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("lookId")) {
        int lookId = (int) arguments.get("lookId");
        __result.putInt("lookId", lookId);
      } else {
        // When setLookId was never called, the destination receives lookId 0.
        __result.putInt("lookId", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.createLook;
    }

    /**
     * Returns the same 0 default as getArguments when setLookId was never called.
     */
    @SuppressWarnings("unchecked")
    public int getLookId() {
      return arguments.containsKey("lookId") ? (int) arguments.get("lookId") : 0;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      CreateLook that = (CreateLook) object;
      // A CreateLook given setLookId(0) holds the key and so differs from a fresh one, even though
      // both report lookId 0 and hash alike.
      if (arguments.containsKey("lookId") != that.arguments.containsKey("lookId")) {
        return false;
      }
      if (getLookId() != that.getLookId()) {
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
      // With no lookId the hash is 31 * (31 * 1 + 0) + actionId = 961 + actionId.
      result = 31 * result + getLookId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "CreateLook(actionId=" + getActionId() + "){"
          + "lookId=" + getLookId()
          + "}";
    }
  }

  public static class OpenLook implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Unlike CreateLook, lookId is required here and always stored, so getArguments always
     * includes it and getLookId can unbox directly.
     */
    private OpenLook(int lookId) {
      this.arguments.put("lookId", lookId);
    }

    @NonNull
    public OpenLook setLookId(int lookId) {
      this.arguments.put("lookId", lookId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("lookId")) {
        int lookId = (int) arguments.get("lookId");
        __result.putInt("lookId", lookId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openLook;
    }

    @SuppressWarnings("unchecked")
    public int getLookId() {
      return (int) arguments.get("lookId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenLook that = (OpenLook) object;
      if (arguments.containsKey("lookId") != that.arguments.containsKey("lookId")) {
        return false;
      }
      if (getLookId() != that.getLookId()) {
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
      // Example: lookId 3 gives 31 * (31 + 3) + actionId = 1054 + actionId.
      result = 31 * result + getLookId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenLook(actionId=" + getActionId() + "){"
          + "lookId=" + getLookId()
          + "}";
    }
  }
}
