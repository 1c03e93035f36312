/*
 * Converts the three arguments of the items screen between a Bundle or SavedStateHandle and typed
 * getters, and back. fromBundle and fromSavedStateHandle check each key in the order categoryId,
 * categoryName, isReplace and throw IllegalArgumentException at the first one missing, so a
 * finished instance holds all three. Builder creates or edits a set of values, and build copies
 * its map into a new instance. toBundle and toSavedStateHandle write the same keys that the
 * readers expect.
 */
package com.veltania.dressup.ui.screen.lookbook.createLookItems;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the create-look items screen: the required int categoryId, the required non-null
 * categoryName and the required boolean isReplace.
 */
public class CreateLookItemsFragmentArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  private CreateLookItemsFragmentArgs() {
  }

  private CreateLookItemsFragmentArgs(@NonNull HashMap argumentsMap) {
    // putAll copies the builder's entries, so setters called on the Builder after build leave this
    // instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CreateLookItemsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CreateLookItemsFragmentArgs __result = new CreateLookItemsFragmentArgs();
    bundle.setClassLoader(CreateLookItemsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("categoryId")) {
      int categoryId;
      // Bundle.getInt returns 0 when the value under the key is not an int, so only a missing key
      // throws here, not a value of the wrong type.
      categoryId = bundle.getInt("categoryId");
      __result.arguments.put("categoryId", categoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("categoryName")) {
      String categoryName;
      categoryName = bundle.getString("categoryName");
      // Only categoryName is checked for null; the int and boolean read from a Bundle are
      // primitives and cannot be null.
      if (categoryName == null) {
        throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("categoryName", categoryName);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isReplace")) {
      boolean isReplace;
      // isReplace has no default, so a bundle without the key throws rather than reading false.
      isReplace = bundle.getBoolean("isReplace");
      __result.arguments.put("isReplace", isReplace);
    } else {
      throw new IllegalArgumentException("Required argument \"isReplace\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same keys and null rules as fromBundle.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static CreateLookItemsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CreateLookItemsFragmentArgs __result = new CreateLookItemsFragmentArgs();
    if (savedStateHandle.contains("categoryId")) {
      int categoryId;
      // The stored object is cast and unboxed into an int, so unlike Bundle.getInt a value of
      // another type fails with a ClassCastException.
      categoryId = savedStateHandle.get("categoryId");
      __result.arguments.put("categoryId", categoryId);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("categoryName")) {
      String categoryName;
      categoryName = savedStateHandle.get("categoryName");
      if (categoryName == null) {
        throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("categoryName", categoryName);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryName\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isReplace")) {
      boolean isReplace;
      isReplace = savedStateHandle.get("isReplace");
      __result.arguments.put("isReplace", isReplace);
    } else {
      throw new IllegalArgumentException("Required argument \"isReplace\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public int getCategoryId() {
    // Unboxes the stored Integer. The key is present in every instance, since each construction
    // path puts it or throws.
    return (int) arguments.get("categoryId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCategoryName() {
    return (String) arguments.get("categoryName");
  }

  public boolean getIsReplace() {
    return (boolean) arguments.get("isReplace");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // All three guards pass for instances built here, so the bundle always has the three keys
    // fromBundle needs, and fromBundle(args.toBundle()) equals args.
    if (arguments.containsKey("categoryId")) {
      int categoryId = (int) arguments.get("categoryId");
      __result.putInt("categoryId", categoryId);
    }
    if (arguments.containsKey("categoryName")) {
      String categoryName = (String) arguments.get("categoryName");
      __result.putString("categoryName", categoryName);
    }
    if (arguments.containsKey("isReplace")) {
      boolean isReplace = (boolean) arguments.get("isReplace");
      __result.putBoolean("isReplace", isReplace);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the boxed values under the same names that fromSavedStateHandle reads, so the handle
    // can be read back into an equal instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("categoryId")) {
      int categoryId = (int) arguments.get("categoryId");
      __result.set("categoryId", categoryId);
    }
    if (arguments.containsKey("categoryName")) {
      String categoryName = (String) arguments.get("categoryName");
      __result.set("categoryName", categoryName);
    }
    if (arguments.containsKey("isReplace")) {
      boolean isReplace = (boolean) arguments.get("isReplace");
      __result.set("isReplace", isReplace);
    }
    return __result;
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CreateLookItemsFragmentArgs that = (CreateLookItemsFragmentArgs) object;
    // Key presence is compared before each value. As every instance holds all three keys, equality
    // comes down to the id, the name by String.equals, and the flag.
    if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
      return false;
    }
    if (getCategoryId() != that.getCategoryId()) {
      return false;
    }
    if (arguments.containsKey("categoryName") != that.arguments.containsKey("categoryName")) {
      return false;
    }
    if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null) {
      return false;
    }
    if (arguments.containsKey("isReplace") != that.arguments.containsKey("isReplace")) {
      return false;
    }
    if (getIsReplace() != that.getIsReplace()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: categoryId 5, categoryName "a" (hash 97) and isReplace true give 31*1+5 =
    // 36, then 31*36+97 = 1213, then 31*1213+1 = 37604.
    result = 31 * result + getCategoryId();
    result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
    result = 31 * result + (getIsReplace() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CreateLookItemsFragmentArgs{"
        + "categoryId=" + getCategoryId()
        + ", categoryName=" + getCategoryName()
        + ", isReplace=" + getIsReplace()
        + "}";
  }

  /**
   * A null categoryName throws at once, in the constructor or the setter.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int categoryId, @NonNull String categoryName, boolean isReplace) {
      // categoryId is stored before the null check on categoryName. If that check throws, the
      // constructor never returns the Builder, so the partial entry is never seen.
      this.arguments.put("categoryId", categoryId);
      if (categoryName == null) {
        throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryName", categoryName);
      this.arguments.put("isReplace", isReplace);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CreateLookItemsFragmentArgs original) {
      // Copies all entries of an existing instance, so setters here change the copy and not the
      // original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CreateLookItemsFragmentArgs build() {
      CreateLookItemsFragmentArgs result = new CreateLookItemsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCategoryId(int categoryId) {
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    @NonNull
    public Builder setCategoryName(@NonNull String categoryName) {
      if (categoryName == null) {
        throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryName", categoryName);
      return this;
    }

    @NonNull
    public Builder setIsReplace(boolean isReplace) {
      this.arguments.put("isReplace", isReplace);
      return this;
    }

    /**
     * Builder getters read the map directly; after either constructor, all three keys are present.
     */
    @SuppressWarnings("unchecked")
    public int getCategoryId() {
      return (int) arguments.get("categoryId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryName() {
      return (String) arguments.get("categoryName");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsReplace() {
      return (boolean) arguments.get("isReplace");
    }
  }
}
