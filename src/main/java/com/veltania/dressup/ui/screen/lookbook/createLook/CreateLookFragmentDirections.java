/*
 * Creates the four navigation requests that start from this destination: one with no arguments and
 * three that keep their arguments in a private map keyed by name. Each of the three request
 * classes has a private constructor, reached through its static factory, that stores the required
 * values. Chained setters then overwrite those values. getArguments copies the map into a new
 * Bundle, and equals and hashCode compare the stored values plus the action id. Non-null object
 * arguments are checked in both constructor and setter and rejected with IllegalArgumentException.
 * OpenLookbookFilter differs: it requires nothing and falls back to null and 0 for unset values.
 */
package com.veltania.dressup.ui.screen.lookbook.createLook;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;
import com.veltania.dressup.data.network.request.looks.LookCreateModel;
import com.veltania.dressup.ui.screen.onboarding.OnboardingEntity;

import java.io.Serializable;
import java.util.HashMap;

public class CreateLookFragmentDirections {
  private CreateLookFragmentDirections() {
  }

  @NonNull
  public static NavDirections openCategories() {
    return new ActionOnlyNavDirections(R.id.openCategories);
  }

  @NonNull
  public static OpenCategory openCategory(int categoryId, @NonNull String categoryName,
      boolean isReplace) {
    // Throws IllegalArgumentException from the constructor when categoryName is null.
    return new OpenCategory(categoryId, categoryName, isReplace);
  }

  @NonNull
  public static OpenLookbookFilter openLookbookFilter() {
    // Returns a request with nothing set; chain setCreateLookData or setLookId to add values.
    return new OpenLookbookFilter();
  }

  @NonNull
  public static OpenOnboarding openOnboarding(@NonNull OnboardingEntity entity,
      boolean shouldOpenPersonalUsage, boolean isFromSplashScreen) {
    // Throws IllegalArgumentException from the constructor when entity is null.
    return new OpenOnboarding(entity, shouldOpenPersonalUsage, isFromSplashScreen);
  }

  /**
   * Carries a category id, a non-null category name and an isReplace flag. The constructor fills
   * all three keys and nothing removes them, so getArguments writes all three on every call.
   */
  public static class OpenCategory implements NavDirections {
    /**
     * Values are stored boxed under their argument names, and each getter casts back to the type
     * its setter wrote, so the key strings here and in getArguments must match.
     */
    private final HashMap arguments = new HashMap();

    private OpenCategory(int categoryId, @NonNull String categoryName, boolean isReplace) {
      // @NonNull is only an annotation and does not stop a null at run time. The constructor and
      // setCategoryName therefore check explicitly, as OpenOnboarding does for entity.
      if (categoryName == null) {
        throw new IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryId", categoryId);
      this.arguments.put("categoryName", categoryName);
      this.arguments.put("isReplace", isReplace);
    }

    @NonNull
    public OpenCategory setCategoryId(int categoryId) {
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
      Bundle __result = new Bundle();
      // Each containsKey check here passes for this class, since all keys are filled at
      // construction. The check keeps the same copy pattern the other requests use, where keys can
      // be absent.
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
      if (getCategoryId() != that.getCategoryId()) {
        return false;
      }
      if (arguments.containsKey("categoryName") != that.arguments.containsKey("categoryName")) {
        return false;
      }
      // Names are compared by content with String.equals, so two distinct but equal strings count
      // as the same argument.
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
      result = 31 * result + getCategoryId();
      // With categoryId 3, name "a" (hash 97) and isReplace false: 31+3 = 34, 31*34+97 = 1151,
      // 31*1151+0 = 35681, then 31*35681 plus the action id, wrapping on int overflow.
      result = 31 * result + (getCategoryName() != null ? getCategoryName().hashCode() : 0);
      result = 31 * result + (getIsReplace() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenCategory(actionId=" + getActionId() + "){"
          + "categoryId=" + getCategoryId()
          + ", categoryName=" + getCategoryName()
          + ", isReplace=" + getIsReplace()
          + "}";
    }
  }

  /**
   * Has no required arguments. The factory stores nothing, and both values stay out of the map
   * until their setters run. getLookId and getArguments then fall back to 0 for lookId and to null
   * for createLookData.
   */
  public static class OpenLookbookFilter implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenLookbookFilter() {
    }

    @NonNull
    public OpenLookbookFilter setCreateLookData(@Nullable LookCreateModel createLookData) {
      this.arguments.put("createLookData", createLookData);
      return this;
    }

    @NonNull
    public OpenLookbookFilter setLookId(int lookId) {
      this.arguments.put("lookId", lookId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("createLookData")) {
        LookCreateModel createLookData = (LookCreateModel) arguments.get("createLookData");
        // The type test runs on the declared class, not the instance. A null value also takes this
        // branch, because Parcelable.class.cast(null) returns null and putParcelable accepts it.
        if (Parcelable.class.isAssignableFrom(LookCreateModel.class) || createLookData == null) {
          __result.putParcelable("createLookData", Parcelable.class.cast(createLookData));
        } else if (Serializable.class.isAssignableFrom(LookCreateModel.class)) {
          __result.putSerializable("createLookData", Serializable.class.cast(createLookData));
        } else {
          // Reached only for a non-null value when LookCreateModel is neither Parcelable nor
          // Serializable. The failure then happens each time the arguments are read, not when the
          // value is set.
          throw new UnsupportedOperationException(LookCreateModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset value is still written as a null entry, so the receiving side finds the key
        // present.
        __result.putSerializable("createLookData", null);
      }
      if (arguments.containsKey("lookId")) {
        int lookId = (int) arguments.get("lookId");
        __result.putInt("lookId", lookId);
      } else {
        // Same default as getLookId below, so the Bundle and the getter agree on 0 for an unset
        // lookId.
        __result.putInt("lookId", 0);
      }
      return __result;
    }

    @Nullable
    public LookCreateModel getCreateLookData() {
      return (LookCreateModel) arguments.get("createLookData");
    }

    /**
     * Unlike the getters in the other request classes, this one guards the absent key and returns
     * 0 instead of unboxing null.
     */
    public int getLookId() {
      return arguments.containsKey("lookId") ? (int) arguments.get("lookId") : 0;
    }

    @Override
    public int getActionId() {
      return R.id.openLookbookFilter;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenLookbookFilter that = (OpenLookbookFilter) object;
      if (arguments.containsKey("createLookData") != that.arguments.containsKey("createLookData")) {
        return false;
      }
      // The getter returns null both when unset and when set to null. The key-presence test above
      // is what separates those two cases.
      if (getCreateLookData() != null ? !getCreateLookData().equals(that.getCreateLookData()) : that.getCreateLookData() != null) {
        return false;
      }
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
      result = 31 * result + (getCreateLookData() != null ? getCreateLookData().hashCode() : 0);
      result = 31 * result + getLookId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenLookbookFilter(actionId=" + getActionId() + "){"
          + "createLookData=" + getCreateLookData()
          + ", lookId=" + getLookId()
          + "}";
    }
  }

  /**
   * Carries a non-null onboarding entity and two flags, all set at construction. The entity goes
   * into the Bundle as Parcelable or Serializable, depending on which interface OnboardingEntity
   * implements.
   */
  public static class OpenOnboarding implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenOnboarding(@NonNull OnboardingEntity entity, boolean shouldOpenPersonalUsage,
        boolean isFromSplashScreen) {
      if (entity == null) {
        throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entity", entity);
      this.arguments.put("shouldOpenPersonalUsage", shouldOpenPersonalUsage);
      this.arguments.put("isFromSplashScreen", isFromSplashScreen);
    }

    @NonNull
    public OpenOnboarding setEntity(@NonNull OnboardingEntity entity) {
      if (entity == null) {
        throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entity", entity);
      return this;
    }

    @NonNull
    public OpenOnboarding setShouldOpenPersonalUsage(boolean shouldOpenPersonalUsage) {
      this.arguments.put("shouldOpenPersonalUsage", shouldOpenPersonalUsage);
      return this;
    }

    @NonNull
    public OpenOnboarding setIsFromSplashScreen(boolean isFromSplashScreen) {
      this.arguments.put("isFromSplashScreen", isFromSplashScreen);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("entity")) {
        OnboardingEntity entity = (OnboardingEntity) arguments.get("entity");
        // The branch is chosen from OnboardingEntity's declared interfaces. If it implements
        // neither, every call to getArguments throws UnsupportedOperationException, while
        // construction still succeeds.
        if (Parcelable.class.isAssignableFrom(OnboardingEntity.class) || entity == null) {
          __result.putParcelable("entity", Parcelable.class.cast(entity));
        } else if (Serializable.class.isAssignableFrom(OnboardingEntity.class)) {
          __result.putSerializable("entity", Serializable.class.cast(entity));
        } else {
          throw new UnsupportedOperationException(OnboardingEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Both flags are set in the constructor and never removed, so their Bundle entries are
      // written on every call.
      if (arguments.containsKey("shouldOpenPersonalUsage")) {
        boolean shouldOpenPersonalUsage = (boolean) arguments.get("shouldOpenPersonalUsage");
        __result.putBoolean("shouldOpenPersonalUsage", shouldOpenPersonalUsage);
      }
      if (arguments.containsKey("isFromSplashScreen")) {
        boolean isFromSplashScreen = (boolean) arguments.get("isFromSplashScreen");
        __result.putBoolean("isFromSplashScreen", isFromSplashScreen);
      }
      return __result;
    }

    @NonNull
    public OnboardingEntity getEntity() {
      return (OnboardingEntity) arguments.get("entity");
    }

    public boolean getShouldOpenPersonalUsage() {
      return (boolean) arguments.get("shouldOpenPersonalUsage");
    }

    public boolean getIsFromSplashScreen() {
      return (boolean) arguments.get("isFromSplashScreen");
    }

    @Override
    public int getActionId() {
      return R.id.openOnboarding;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenOnboarding that = (OpenOnboarding) object;
      if (arguments.containsKey("entity") != that.arguments.containsKey("entity")) {
        return false;
      }
      // Entities are compared with OnboardingEntity.equals, so what counts as the same entity
      // depends on that class.
      if (getEntity() != null ? !getEntity().equals(that.getEntity()) : that.getEntity() != null) {
        return false;
      }
      if (arguments.containsKey("shouldOpenPersonalUsage") != that.arguments.containsKey("shouldOpenPersonalUsage")) {
        return false;
      }
      if (getShouldOpenPersonalUsage() != that.getShouldOpenPersonalUsage()) {
        return false;
      }
      if (arguments.containsKey("isFromSplashScreen") != that.arguments.containsKey("isFromSplashScreen")) {
        return false;
      }
      if (getIsFromSplashScreen() != that.getIsFromSplashScreen()) {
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
      result = 31 * result + (getEntity() != null ? getEntity().hashCode() : 0);
      result = 31 * result + (getShouldOpenPersonalUsage() ? 1 : 0);
      result = 31 * result + (getIsFromSplashScreen() ? 1 : 0);
      // For example, an entity hash of 0 and both flags false give 31, then 961, then 29791. The
      // action id is then added to 31*29791 = 923521.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenOnboarding(actionId=" + getActionId() + "){"
          + "entity=" + getEntity()
          + ", shouldOpenPersonalUsage=" + getShouldOpenPersonalUsage()
          + ", isFromSplashScreen=" + getIsFromSplashScreen()
          + "}";
    }
  }
}
