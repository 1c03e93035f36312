/*
 * Reads, holds and writes back the three arguments of the item-editing screen: itemId, screen_type
 * and buttonName. An instance comes from fromBundle (navigation arguments), from
 * fromSavedStateHandle (saved state) or from the Builder. Each of these paths requires all three
 * values and throws IllegalArgumentException when one is absent or when screen_type is null.
 * toBundle and toSavedStateHandle write the same keys back out. Values sit in an untyped HashMap,
 * and the getters unbox or cast them on read.
 */
package com.veltania.dressup.ui.screen.catalog.catalogNewItem;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.veltania.dressup.ui.screen.catalog.catalogNewItem.entity.EditScreenTypeEnum;

import java.io.Serializable;
import java.util.HashMap;

public class CatalogNewItemFragmentArgs implements NavArgs {
  /**
   * Every construction path ends with all three keys present, so the unboxing getters never meet a
   * null entry.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two from* factories, which fill the map themselves or throw.
   */
  private CatalogNewItemFragmentArgs() {
  }

  /**
   * putAll copies the builder's entries into this instance's own map, so later setter calls on the
   * same Builder do not change an instance that was already built.
   */
  private CatalogNewItemFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CatalogNewItemFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CatalogNewItemFragmentArgs __result = new CatalogNewItemFragmentArgs();
    // The class loader must be set so that a Parcelable or Serializable value of an app class can
    // be rebuilt when bundle.get reads it.
    bundle.setClassLoader(CatalogNewItemFragmentArgs.class.getClassLoader());
    // No argument has a default value, so a missing key aborts the whole read instead of leaving a
    // partial object.
    if (bundle.containsKey("itemId")) {
      int itemId;
      itemId = bundle.getInt("itemId");
      __result.arguments.put("itemId", itemId);
    } else {
      throw new IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("screen_type")) {
      EditScreenTypeEnum screenType;
      // A Parcelable or Serializable type is read with the untyped get and then cast. A stored
      // value of some other class would fail that cast with ClassCastException.
      if (Parcelable.class.isAssignableFrom(EditScreenTypeEnum.class) || Serializable.class.isAssignableFrom(EditScreenTypeEnum.class)) {
        screenType = (EditScreenTypeEnum) bundle.get("screen_type");
      } else {
        throw new UnsupportedOperationException(EditScreenTypeEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but maps to null is rejected in the same way as a missing key.
      if (screenType == null) {
        throw new IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screen_type", screenType);
    } else {
      throw new IllegalArgumentException("Required argument \"screen_type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("buttonName")) {
      int buttonName;
      buttonName = bundle.getInt("buttonName");
      __result.arguments.put("buttonName", buttonName);
    } else {
      throw new IllegalArgumentException("Required argument \"buttonName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CatalogNewItemFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CatalogNewItemFragmentArgs __result = new CatalogNewItemFragmentArgs();
    if (savedStateHandle.contains("itemId")) {
      int itemId;
      itemId = savedStateHandle.get("itemId");
      __result.arguments.put("itemId", itemId);
    } else {
      throw new IllegalArgumentException("Required argument \"itemId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("screen_type")) {
      EditScreenTypeEnum screenType;
      // The handle returns the stored object itself, so unlike fromBundle no class loader or type
      // test is needed before the cast.
      screenType = savedStateHandle.get("screen_type");
      if (screenType == null) {
        throw new IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("screen_type", screenType);
    } else {
      throw new IllegalArgumentException("Required argument \"screen_type\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("buttonName")) {
      int buttonName;
      buttonName = savedStateHandle.get("buttonName");
      __result.arguments.put("buttonName", buttonName);
    } else {
      throw new IllegalArgumentException("Required argument \"buttonName\" is missing and does not have an android:defaultValue");
    }
    return __result;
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // A new Bundle is built on each call. Its keys and put methods mirror what fromBundle expects,
    // so the result can be fed straight back into it.
    Bundle __result = new Bundle();
    if (arguments.containsKey("itemId")) {
      int itemId = (int) this.arguments.get("itemId");
      __result.putInt("itemId", itemId);
    }
    if (arguments.containsKey("screen_type")) {
      EditScreenTypeEnum screenType = (EditScreenTypeEnum) this.arguments.get("screen_type");
      // The branches are chosen the same way as in the directions class: Parcelable type or null
      // first, then Serializable, and otherwise an exception.
      if (Parcelable.class.isAssignableFrom(EditScreenTypeEnum.class) || screenType == null) {
        __result.putParcelable("screen_type", (Parcelable) Parcelable.class.cast(screenType));
      } else if (Serializable.class.isAssignableFrom(EditScreenTypeEnum.class)) {
        __result.putSerializable("screen_type", (Serializable) Serializable.class.cast(screenType));
      } else {
        throw new UnsupportedOperationException(EditScreenTypeEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("buttonName")) {
      int buttonName = (int) this.arguments.get("buttonName");
      __result.putInt("buttonName", buttonName);
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // The casts below only change the static type passed to the generic set; the same object is
    // stored under each key.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("itemId")) {
      int itemId = (int) this.arguments.get("itemId");
      __result.set("itemId", itemId);
    }
    if (arguments.containsKey("screen_type")) {
      EditScreenTypeEnum screenType = (EditScreenTypeEnum) this.arguments.get("screen_type");
      if (Parcelable.class.isAssignableFrom(EditScreenTypeEnum.class) || screenType == null) {
        __result.set("screen_type", (Parcelable) Parcelable.class.cast(screenType));
      } else if (Serializable.class.isAssignableFrom(EditScreenTypeEnum.class)) {
        __result.set("screen_type", (Serializable) Serializable.class.cast(screenType));
      } else {
        throw new UnsupportedOperationException(EditScreenTypeEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("buttonName")) {
      int buttonName = (int) this.arguments.get("buttonName");
      __result.set("buttonName", buttonName);
    }
    return __result;
  }

  /**
   * Each key is checked for presence and then for its value. Unlike the directions classes, no
   * action id takes part in the comparison.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CatalogNewItemFragmentArgs that = (CatalogNewItemFragmentArgs) object;
    if (arguments.containsKey("itemId") != that.arguments.containsKey("itemId")) {
      return false;
    }
    if (getItemId() != that.getItemId()) {
      return false;
    }
    if (arguments.containsKey("screen_type") != that.arguments.containsKey("screen_type")) {
      return false;
    }
    if (getScreenType() != null ? !getScreenType().equals(that.getScreenType()) : that.getScreenType() != null) {
      return false;
    }
    if (arguments.containsKey("buttonName") != that.arguments.containsKey("buttonName")) {
      return false;
    }
    if (getButtonName() != that.getButtonName()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The result stays consistent with equals, since it combines only the three compared values.
    // For example, itemId 2, a screen type hash of 10 and buttonName 3 give (31+2)*31+10 = 1033,
    // and then 1033*31+3 = 32026.
    int result = 1;
    result = 31 * result + getItemId();
    result = 31 * result + (getScreenType() != null ? getScreenType().hashCode() : 0);
    result = 31 * result + getButtonName();
    return result;
  }

  @Override
  public String toString() {
    return "CatalogNewItemFragmentArgs{"
        + "itemId=" + getItemId()
        + ", screenType=" + getScreenType()
        + ", buttonName=" + getButtonName()
        + "}";
  }

  /**
   * Starts either from three explicit values or from an existing instance, and lets single fields
   * be changed before build. The null rule on screen_type applies in both the constructor and the
   * setter.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int itemId, @NonNull EditScreenTypeEnum screenType, int buttonName) {
      this.arguments.put("itemId", itemId);
      if (screenType == null) {
        throw new IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screen_type", screenType);
      this.arguments.put("buttonName", buttonName);
    }

    /**
     * The original already holds all three keys, so nothing is rechecked here. Because the entries
     * are copied, setters on this builder leave the original unchanged.
     */
    public Builder(@NonNull CatalogNewItemFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CatalogNewItemFragmentArgs build() {
      // The copying constructor lets the builder be reused; building again after a setter call
      // yields a separate instance.
      CatalogNewItemFragmentArgs result = new CatalogNewItemFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setItemId(int itemId) {
      this.arguments.put("itemId", itemId);
      return this;
    }

    @NonNull
    public Builder setScreenType(@NonNull EditScreenTypeEnum screenType) {
      if (screenType == null) {
        throw new IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("screen_type", screenType);
      return this;
    }

    @NonNull
    public Builder setButtonName(int buttonName) {
      this.arguments.put("buttonName", buttonName);
      return this;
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
  }
}
