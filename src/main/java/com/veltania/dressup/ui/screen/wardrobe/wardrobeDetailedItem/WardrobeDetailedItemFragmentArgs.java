package com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Args Class for {@link com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem.WardrobeDetailedItemFragment}
 */
public class WardrobeDetailedItemFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private WardrobeDetailedItemFragmentArgs() {
  }

  private WardrobeDetailedItemFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Return {@link WardrobeDetailedItemFragmentArgs} object using received bundle
   * @param bundle Received bundle to initialize {@link WardrobeDetailedItemFragmentArgs} object with
   * @return Initialized {@link WardrobeDetailedItemFragmentArgs} object
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static WardrobeDetailedItemFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WardrobeDetailedItemFragmentArgs __result = new WardrobeDetailedItemFragmentArgs();
    bundle.setClassLoader(WardrobeDetailedItemFragmentArgs.class.getClassLoader());
    // itemId has no default. A Bundle without it is rejected here instead of silently yielding 0
    // from getInt.
    if (bundle.containsKey("itemId")) {
      int itemId;
      itemId = bundle.getInt("itemId");
      __result.arguments.put("itemId", itemId);
    } else {
      throw new IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Return {@link WardrobeDetailedItemFragmentArgs} object using received {@link SavedStateHandle} object
   * @param savedStateHandle Received {@link SavedStateHandle} to initialize {@link WardrobeDetailedItemFragmentArgs} object with
   * @return Initialized {@link WardrobeDetailedItemFragmentArgs} object
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static WardrobeDetailedItemFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WardrobeDetailedItemFragmentArgs __result = new WardrobeDetailedItemFragmentArgs();
    if (savedStateHandle.contains("itemId")) {
      int itemId;
      // contains checks only the key, so the handle must hold a non-null Integer under "itemId"
      // for this unboxing to succeed.
      itemId = (Integer) savedStateHandle.get("itemId");
      __result.arguments.put("itemId", itemId);
    } else {
      throw new IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Return {@link Integer} object with argument {@code itemId}
   * @return {@link Integer} object with argument {@code itemId}
   */
  @SuppressWarnings("unchecked")
  public int getItemId() {
    // Every instance holds itemId. Both factories throw without it, and the Builder receives one
    // at construction or copies it from an existing instance.
    return (int) arguments.get("itemId");
  }

  /**
   * Return {@link Bundle} object with arguments named {@code itemId}
   *          as value in it
   * @return {@link Bundle} object with all the arguments in it
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Given the rule above this check always passes. toBundle therefore always writes itemId, and
    // fromBundle accepts the result.
    if (arguments.containsKey("itemId")) {
      int itemId = (int) arguments.get("itemId");
      __result.putInt("itemId", itemId);
    }
    return __result;
  }

  /**
   * Return {@link SavedStateHandle} object with arguments named {@code itemId}
   *          as value in it
   * @return {@link SavedStateHandle} object with all the arguments in it
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("itemId")) {
      int itemId = (int) arguments.get("itemId");
      __result.set("itemId", itemId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WardrobeDetailedItemFragmentArgs that = (WardrobeDetailedItemFragmentArgs) object;
    if (arguments.containsKey("itemId") != that.arguments.containsKey("itemId")) {
      return false;
    }
    if (getItemId() != that.getItemId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: itemId 7 gives 31*1 + 7 = 38.
    result = 31 * result + getItemId();
    return result;
  }

  @Override
  public String toString() {
    return "WardrobeDetailedItemFragmentArgs{"
        + "itemId=" + getItemId()
        + "}";
  }

  /**
   * The Builder needs an itemId to be constructed, so build cannot produce arguments that lack it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int itemId) {
      this.arguments.put("itemId", itemId);
    }

    public Builder(@NonNull WardrobeDetailedItemFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public WardrobeDetailedItemFragmentArgs build() {
      WardrobeDetailedItemFragmentArgs result = new WardrobeDetailedItemFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setItemId(int itemId) {
      this.arguments.put("itemId", itemId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getItemId() {
      return (int) arguments.get("itemId");
    }
  }
}
