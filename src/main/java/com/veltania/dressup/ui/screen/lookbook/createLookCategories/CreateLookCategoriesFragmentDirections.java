/*
 * Builds the openCategory navigation action with its three arguments and turns them into the
 * Bundle that the navigation library passes to the destination. OpenCategory keeps the values in a
 * raw map and lets setters replace them after creation. It exposes them through getArguments and
 * typed getters, and its equals and hashCode cover the values and the action id.
 */
package com.veltania.dressup.ui.screen.lookbook.createLookCategories;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;

import java.util.HashMap;

/**
 * Navigation actions leaving the create-look categories screen.
 */
public class CreateLookCategoriesFragmentDirections {
  /**
   * Private, because the class only holds the static factory.
   */
  private CreateLookCategoriesFragmentDirections() {
  }

  /**
   * Opens the wardrobe items of one category; categoryName must be non-null and is checked at run
   * time.
   */
  @NonNull
  public static OpenCategory openCategory(int categoryId, @NonNull String categoryName,
      boolean isReplace) {
    return new OpenCategory(categoryId, categoryName, isReplace);
  }

  public static class OpenCategory implements NavDirections {
    /**
     * Values are boxed on put, and the int and boolean getters unbox them back. This works because
     * the constructor puts all three keys.
     */
    private final HashMap arguments = new HashMap();

    private OpenCategory(int categoryId, @NonNull String categoryName, boolean isReplace) {
      if (categoryName == null) {
        throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryId", categoryId);
      this.arguments.put("categoryName", categoryName);
      this.arguments.put("isReplace", isReplace);
    }

    @NonNull
    public OpenCategory setCategoryId(int categoryId) {
      // Setters change this instance and return it, so they can be chained after
      // openCategory(...).
      this.arguments.put("categoryId", categoryId);
      return this;
    }

    @NonNull
    public OpenCategory setCategoryName(@NonNull String categoryName) {
      if (categoryName == null) {
        throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryName", categoryName);
      return this;
    }

    @NonNull
    public OpenCategory setIsReplace(boolean isReplace) {
      this.arguments.put("isReplace", isReplace);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The bundle carries categoryId, categoryName and isReplace under exactly the keys that
      // CreateLookItemsFragmentArgs.fromBundle requires, so reading it there does not throw for a
      // missing key.
      Bundle __result = new Bundle();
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

    public int getCategoryId() {
      return (int) arguments.get("categoryId");
    }

    @NonNull
    public String getCategoryName() {
      return (String) arguments.get("categoryName");
    }

    public boolean getIsReplace() {
      return (boolean) arguments.get("isReplace");
    }

    @Override
    public int getActionId() {
      // Every OpenCategory reports the same action id, whatever its arguments.
      return R.id.openCategory;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenCategory that = (OpenCategory) object;
      if (arguments.containsKey("categoryId") != that.arguments.containsKey("categoryId")) {
        return false;
      }
      // categoryId is compared as an unboxed int, so equal ids held in different Integer objects
      // still match.
      if (getCategoryId() != that.getCategoryId()) {
        return false;
      }
      if (arguments.containsKey("categoryName") != that.arguments.containsKey("categoryName")) {
        return false;
      }
      // Strings are compared by value, so two directions built with equal but distinct name
      // strings are equal.
      if (getCategoryName() != null ? !getCategoryName().equals(that.getCategoryName()) : that.getCategoryName() != null) {
        return false;
      }
      if (arguments.containsKey("isReplace") != that.arguments.containsKey("isReplace")) {
        return false;
      }
      if (getIsReplace() != that.getIsReplace()) {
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
      // Worked example, leaving out the action id term: categoryId 5, name "a" (hash 97) and
      // isReplace true give 36, then 1213, then 37604. The final step adds the action id as
      // 31*37604 + id.
      result = 31 * result + getCategoryId();
      result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
      result = 31 * result + (getIsReplace() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and all three values; the getters unbox, so this relies on every key
      // being present.
      return "OpenCategory(actionId=" + getActionId() + "){"
          + "categoryId=" + getCategoryId()
          + ", categoryName=" + getCategoryName()
          + ", isReplace=" + getIsReplace()
          + "}";
    }
  }
}
