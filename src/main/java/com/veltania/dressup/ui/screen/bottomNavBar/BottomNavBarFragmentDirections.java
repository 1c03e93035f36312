/*
 * Builds the navigation requests that callers pass to the androidx navigation library when leaving
 * the bottom-bar screen. Each static factory returns either an ActionOnlyNavDirections, which
 * carries only an action id, or an instance of a nested NavDirections class that carries typed
 * arguments. Each nested class keeps its arguments in a private HashMap keyed by argument name.
 * Its private constructor and chained setters fill that map and reject null for non-null
 * arguments, and getArguments copies the map into a fresh Bundle when navigation reads it.
 * Optional arguments get defaults both in the Bundle and in the getters. equals and hashCode
 * combine argument values, key presence and the action id.
 */
package com.veltania.dressup.ui.screen.bottomNavBar;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;
import com.veltania.dressup.data.network.request.StylistFormRequest;
import com.veltania.dressup.data.network.request.looks.LookCreateModel;
import com.veltania.dressup.data.network.response.projects.ProjectPageClass;
import com.veltania.dressup.data.network.response.stylist.StylistProfileResponse;
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.entity.EditScreenTypeEnum;
import com.veltania.dressup.ui.screen.gallery.entity.GalleryNavEntity;
import com.veltania.dressup.ui.screen.galleryImage.entity.GalleryImageNavEntity;
import com.veltania.dressup.ui.screen.onboarding.OnboardingEntity;
import com.veltania.dressup.ui.screen.profile.profileLocation.entity.City;
import com.veltania.dressup.ui.screen.projects.entity.ProjectClassWithPages;
import com.veltania.dressup.ui.screen.stylistProfile.entity.StylistProfileAccessPerson;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Holder for static factories only; every route to a destination starts from one of its methods,
 * and the nested classes below are the argument carriers those methods return.
 */
public class BottomNavBarFragmentDirections {
  /**
   * Private so no instance can exist; every member is static or a nested class reached through a
   * factory.
   */
  private BottomNavBarFragmentDirections() {
  }

  /**
   * Routes without arguments use ActionOnlyNavDirections, so the destination receives only the
   * action id and an empty argument Bundle.
   */
  @NonNull
  public static NavDirections openSubscribe() {
    return new ActionOnlyNavDirections(R.id.openSubscribe);
  }

  @NonNull
  public static NavDirections openProfileSettings() {
    return new ActionOnlyNavDirections(R.id.openProfileSettings);
  }

  /**
   * formData may be null and is still stored under its key. A null location makes the constructor
   * throw IllegalArgumentException here, before any navigation starts.
   */
  @NonNull
  public static OpenProfileForm openProfileForm(@Nullable StylistFormRequest formData,
      @NonNull City location) {
    return new OpenProfileForm(formData, location);
  }

  @NonNull
  public static NavDirections openProfileSupport() {
    return new ActionOnlyNavDirections(R.id.openProfileSupport);
  }

  /**
   * location is nullable and no check is made, so a null is stored and later written to the Bundle
   * as a null parcelable under "location".
   */
  @NonNull
  public static OpenEdit openEdit(@Nullable City location) {
    return new OpenEdit(location);
  }

  @NonNull
  public static NavDirections openCatalog() {
    return new ActionOnlyNavDirections(R.id.openCatalog);
  }

  @NonNull
  public static NavDirections openAccessControl() {
    return new ActionOnlyNavDirections(R.id.openAccessControl);
  }

  /**
   * itemId and buttonName are plain ints with no range check. screenType is checked for null and
   * is stored under the key "screen_type", which is the key a receiver must read.
   */
  @NonNull
  public static OpenEditScreen openEditScreen(int itemId, @NonNull EditScreenTypeEnum screenType,
      int buttonName) {
    return new OpenEditScreen(itemId, screenType, buttonName);
  }

  /**
   * entity is required and checked by the constructor; looks is a primitive flag that always has a
   * value.
   */
  @NonNull
  public static OpenGallery openGallery(@NonNull GalleryNavEntity entity, boolean looks) {
    return new OpenGallery(entity, looks);
  }

  @NonNull
  public static OpenGalleryImage openGalleryImage(@NonNull GalleryImageNavEntity entity) {
    return new OpenGalleryImage(entity);
  }

  @NonNull
  public static NavDirections openInspiration() {
    return new ActionOnlyNavDirections(R.id.openInspiration);
  }

  /**
   * Takes no parameters because lookId is optional. Callers who need one chain setLookId on the
   * result; otherwise the destination receives 0.
   */
  @NonNull
  public static OpenCreateLook openCreateLook() {
    return new OpenCreateLook();
  }

  @NonNull
  public static OpenWardrobeDetailedItem openWardrobeDetailedItem(int itemId) {
    return new OpenWardrobeDetailedItem(itemId);
  }

  @NonNull
  public static NavDirections openWardrobeFilters() {
    return new ActionOnlyNavDirections(R.id.openWardrobeFilters);
  }

  @NonNull
  public static NavDirections openCreateBottomSheetDialog() {
    return new ActionOnlyNavDirections(R.id.openCreateBottomSheetDialog);
  }

  @NonNull
  public static NavDirections openWardrobeSearch() {
    return new ActionOnlyNavDirections(R.id.openWardrobeSearch);
  }

  /**
   * Starts with no images. Until setImagesUri is called, the Bundle carries a null array and
   * getImagesUri returns null.
   */
  @NonNull
  public static OpenWardrobeAddItems openWardrobeAddItems() {
    return new OpenWardrobeAddItems();
  }

  @NonNull
  public static NavDirections openCreateShoppingList() {
    return new ActionOnlyNavDirections(R.id.openCreateShoppingList);
  }

  @NonNull
  public static OpenEditShoppingList openEditShoppingList(int listId) {
    return new OpenEditShoppingList(listId);
  }

  /**
   * Both arguments are optional, so the result is usable as is; createLookData then defaults to
   * null and lookId to 0.
   */
  @NonNull
  public static OpenLookbookFilter openLookbookFilter() {
    return new OpenLookbookFilter();
  }

  @NonNull
  public static OpenShoppingList openShoppingList(int listId) {
    return new OpenShoppingList(listId);
  }

  @NonNull
  public static NavDirections openLookbookSearch() {
    return new ActionOnlyNavDirections(R.id.openLookbookSearch);
  }

  @NonNull
  public static OpenLookDetails openLookDetails(int lookId) {
    return new OpenLookDetails(lookId);
  }

  /**
   * entity is required; the two flags are primitives and are always stored, so the Bundle always
   * contains all three keys.
   */
  @NonNull
  public static OpenOnboarding openOnboarding(@NonNull OnboardingEntity entity,
      boolean shouldOpenPersonalUsage, boolean isFromSplashScreen) {
    return new OpenOnboarding(entity, shouldOpenPersonalUsage, isFromSplashScreen);
  }

  @NonNull
  public static NavDirections openLooks() {
    return new ActionOnlyNavDirections(R.id.openLooks);
  }

  /**
   * imageLimit is optional; without setImageLimit the Bundle and the getter both report 10.
   */
  @NonNull
  public static OpenImagePicker openImagePicker() {
    return new OpenImagePicker();
  }

  /**
   * idea is passed as a plain int and favourite as a flag; both are stored at construction, so
   * neither getter can meet a missing key.
   */
  @NonNull
  public static OpenIdea openIdea(int idea, boolean favourite) {
    return new OpenIdea(idea, favourite);
  }

  @NonNull
  public static NavDirections openAllStylists() {
    return new ActionOnlyNavDirections(R.id.openAllStylists);
  }

  @NonNull
  public static OpenFullAccess openFullAccess(boolean fromName) {
    return new OpenFullAccess(fromName);
  }

  @NonNull
  public static NavDirections openProfileSelectionDialog() {
    return new ActionOnlyNavDirections(R.id.openProfileSelectionDialog);
  }

  @NonNull
  public static OpenStylistProfileEditor openStylistProfileEditor(
      @NonNull StylistProfileResponse stylist) {
    return new OpenStylistProfileEditor(stylist);
  }

  @NonNull
  public static OpenRemoteAccess openRemoteAccess(@NonNull StylistProfileAccessPerson profile) {
    return new OpenRemoteAccess(profile);
  }

  @NonNull
  public static NavDirections openRemoteAccessProfile() {
    return new ActionOnlyNavDirections(R.id.openRemoteAccessProfile);
  }

  @NonNull
  public static NavDirections openProfileSelectDialog() {
    return new ActionOnlyNavDirections(R.id.openProfileSelectDialog);
  }

  @NonNull
  public static OpenProfileEditFragment openProfileEditFragment(
      @NonNull StylistProfileResponse stylist) {
    return new OpenProfileEditFragment(stylist);
  }

  /**
   * project must not be null; lesserSize is stored as given, with no check of sign or size.
   */
  @NonNull
  public static OpenProjectPages openProjectPages(@NonNull ProjectClassWithPages project,
      int lesserSize) {
    return new OpenProjectPages(project, lesserSize);
  }

  /**
   * page may be null while pageDimensions may not; a null pageDimensions throws
   * IllegalArgumentException from the constructor.
   */
  @NonNull
  public static OpenProjectEditorFragment openProjectEditorFragment(
      @Nullable ProjectPageClass page, int projectId, @NonNull String pageDimensions) {
    return new OpenProjectEditorFragment(page, projectId, pageDimensions);
  }

  /**
   * Carries the form data and the location for the profile form destination; formData may be null,
   * location may not.
   */
  public static class OpenProfileForm implements NavDirections {
    /**
     * Raw map from argument name to boxed value. Key presence matters: getArguments writes only
     * present keys, and equals compares presence as well as value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * formData is stored before location is checked; if the check throws, the half-filled instance
     * is never returned, so no caller sees it.
     */
    private OpenProfileForm(@Nullable StylistFormRequest formData, @NonNull City location) {
      this.arguments.put("formData", formData);
      if (location == null) {
        throw new IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("location", location);
    }

    /**
     * Overwrites the stored value, null included, and returns this so several setters can be
     * chained before navigating.
     */
    @NonNull
    public OpenProfileForm setFormData(@Nullable StylistFormRequest formData) {
      this.arguments.put("formData", formData);
      return this;
    }

    /**
     * Repeats the constructor's null check so a later change cannot put a null location into the
     * map.
     */
    @NonNull
    public OpenProfileForm setLocation(@NonNull City location) {
      if (location == null) {
        throw new IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("location", location);
      return this;
    }

    /**
     * Builds a new Bundle on every call, so changes made by setters after an earlier call show up
     * in the next one.
     */
    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      // Only keys present in the map are copied; here both keys are always present because the
      // constructor sets them.
      if (arguments.containsKey("formData")) {
        StylistFormRequest formData = (StylistFormRequest) arguments.get("formData");
        // Chooses how to write the value. If StylistFormRequest implements Parcelable, or the
        // value is null (casting null always succeeds), putParcelable is used; otherwise a
        // Serializable type goes through putSerializable. A type that is neither fails only here,
        // at navigation time, not at construction.
        if (Parcelable.class.isAssignableFrom(StylistFormRequest.class) || formData == null) {
          __outResult.putParcelable("formData", Parcelable.class.cast(formData));
        } else if (Serializable.class.isAssignableFrom(StylistFormRequest.class)) {
          __outResult.putSerializable("formData", Serializable.class.cast(formData));
        } else {
          // Reached only when the declared type implements neither Parcelable nor Serializable and
          // the value is not null.
          throw new UnsupportedOperationException(StylistFormRequest.class.getName() +
              " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("location")) {
        City location = (City) arguments.get("location");
        // Same dispatch as for formData. A null location cannot reach this point through the
        // constructor or setLocation, both of which reject it.
        if (Parcelable.class.isAssignableFrom(City.class) || location == null) {
          __outResult.putParcelable("location", Parcelable.class.cast(location));
        } else if (Serializable.class.isAssignableFrom(City.class)) {
          __outResult.putSerializable("location", Serializable.class.cast(location));
        } else {
          throw new UnsupportedOperationException(City.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outResult;
    }

    /**
     * Plain map lookup; it returns exactly what was stored, so it is null when formData was given
     * as null.
     */
    @NonNull
    public StylistFormRequest getFormData() {
      return (StylistFormRequest) arguments.get("formData");
    }

    @NonNull
    public City getLocation() {
      // Returns the stored location; the constructor and setter guarantee it is not null.
      return (City) arguments.get("location");
    }

    /**
     * Two instances are equal only when they are of the same class, have the same keys present,
     * have equal argument values and have the same action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        OpenProfileForm that = (OpenProfileForm) object;
        // Presence is checked before value, so an absent key and a key holding null are told apart
        // even though both getters would return null.
        if (arguments.containsKey("formData") != that.arguments.containsKey("formData")) {
          return false;
        }
        // Compares with equals when this side is not null; otherwise the other side must also be
        // null.
        if (getFormData() != null ? !getFormData().equals(that.getFormData()) : that.getFormData() != null) {
          return false;
        }
        if (arguments.containsKey("location") != that.arguments.containsKey("location")) {
          return false;
        }
        if (getLocation() != null ? !getLocation().equals(that.getLocation()) : that.getLocation() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    /**
     * Mixes each argument hash with multiplier 31 in declaration order. For example, with both
     * hashes equal to 0 the result is 31*(31*(31*1+0)+0)+actionId, that is 29791 plus the action
     * id; int overflow simply wraps.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFormData() != null ? getFormData().hashCode() : 0);
      result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Text form for logs; it prints each argument through its own toString.
     */
    @NonNull
    public String toString() {
      return "OpenProfileForm(actionId=" + getActionId() + "){"
          + "formData=" + getFormData()
          + ", location=" + getLocation()
          + "}";
    }

    /**
     * The same constant resource id for every instance; navigation uses it to pick the action in
     * the graph.
     */
    @Override
    public int getActionId() {
      return R.id.openProfileForm;
    }
  }

  /**
   * Carries one nullable location for the edit destination; unlike OpenProfileForm, nothing here
   * rejects null.
   */
  public static class OpenEdit implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Stores the location even when it is null, so the "location" key is always present from
     * construction on.
     */
    private OpenEdit(@Nullable City location) {
      this.arguments.put("location", location);
    }

    /**
     * Also accepts null; the key stays present and only its value changes.
     */
    @NonNull
    public OpenEdit setLocation(@Nullable City location) {
      this.arguments.put("location", location);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      // Always true here because the constructor puts the key; a null location goes through the
      // putParcelable branch, since the null check is part of that condition.
      if (arguments.containsKey("location")) {
        City location = (City) arguments.get("location");
        if (Parcelable.class.isAssignableFrom(City.class) || location == null) {
          __outResult.putParcelable("location", Parcelable.class.cast(location));
        } else if (Serializable.class.isAssignableFrom(City.class)) {
          __outResult.putSerializable("location", Serializable.class.cast(location));
        } else {
          throw new UnsupportedOperationException(City.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outResult;
    }

    @NonNull
    public City getLocation() {
      // Returns null when null was stored; callers should not rely on the @NonNull annotation to
      // rule that out.
      return (City) arguments.get("location");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        OpenEdit that = (OpenEdit) object;
        if (arguments.containsKey("location") != that.arguments.containsKey("location")) {
          return false;
        }
        // Handles null on either side: two nulls count as equal, one null and one value do not.
        if (getLocation() != null ? !getLocation().equals(that.getLocation()) : that.getLocation() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null location contributes 0, so an instance holding null hashes to 31*(31*1+0)+actionId,
      // which is 961 plus the action id.
      result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    public String toString() {
      return "OpenEdit(actionId=" + getActionId() + "){"
          + "location=" + getLocation()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.openEdit;
    }
  }

  /**
   * Carries an item id, an edit screen type and an int named buttonName for the edit screen
   * destination.
   */
  public static class OpenEditScreen implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenEditScreen(int itemId, @NonNull EditScreenTypeEnum screenType, int buttonName) {
      // The int is boxed to Integer for the map and unboxed again by the getters and by
      // getArguments.
      this.arguments.put("itemId", itemId);
      if (screenType == null) {
        // The message names the argument by its map key, "screen_type", not by the Java parameter
        // name.
        throw new IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.");
      }
      // The stored key uses an underscore while the other two keys use camel case; getArguments
      // writes the Bundle under these same keys.
      this.arguments.put("screen_type", screenType);
      this.arguments.put("buttonName", buttonName);
    }

    @NonNull
    public OpenEditScreen setItemId(int itemId) {
      // Replaces the item id; no check is made, so zero and negative ids pass through.
      this.arguments.put("itemId", itemId);
      return this;
    }

    @NonNull
    public OpenEditScreen setScreenType(@NonNull EditScreenTypeEnum screenType) {
      if (screenType == null) {
        throw new IllegalArgumentException("Argument \"screen_type\" is marked as non-null but was passed a null value.");
      }
      // Only the screen type is checked; itemId and buttonName setters accept any int.
      this.arguments.put("screen_type", screenType);
      return this;
    }

    @NonNull
    public OpenEditScreen setButtonName(int buttonName) {
      this.arguments.put("buttonName", buttonName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("itemId")) {
        // The cast unboxes the stored Integer; it cannot hit a missing key because the constructor
        // always stores itemId.
        int itemId = (int) arguments.get("itemId");
        __outResult.putInt("itemId", itemId);
      }
      if (arguments.containsKey("screen_type")) {
        EditScreenTypeEnum screenType = (EditScreenTypeEnum) arguments.get("screen_type");
        // For an enum type, the Parcelable test passes only if the enum implements Parcelable.
        // Every Java enum is Serializable, so otherwise the value goes through putSerializable and
        // the exception branch cannot be reached for a non-null value.
        if (Parcelable.class.isAssignableFrom(EditScreenTypeEnum.class) || screenType == null) {
          __outResult.putParcelable("screen_type", Parcelable.class.cast(screenType));
        } else if (Serializable.class.isAssignableFrom(EditScreenTypeEnum.class)) {
          __outResult.putSerializable("screen_type", Serializable.class.cast(screenType));
        } else {
          throw new UnsupportedOperationException(EditScreenTypeEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("buttonName")) {
        int buttonName = (int) arguments.get("buttonName");
        __outResult.putInt("buttonName", buttonName);
      }
      return __outResult;
    }

    public int getItemId() {
      // Unboxes the stored Integer; a missing key would throw NullPointerException, but the
      // constructor always stores one.
      return (int) arguments.get("itemId");
    }

    @NonNull
    public EditScreenTypeEnum getScreenType() {
      return (EditScreenTypeEnum) arguments.get("screen_type");
    }

    public int getButtonName() {
      return (int) arguments.get("buttonName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        OpenEditScreen that = (OpenEditScreen) object;
        if (arguments.containsKey("itemId") != that.arguments.containsKey("itemId")) {
          return false;
        }
        // ints are compared with != because they are primitives after unboxing; the enum is
        // compared with equals below.
        if (getItemId() != that.getItemId()) {
          return false;
        }
        if (arguments.containsKey("screen_type") != that.arguments.containsKey("screen_type")) {
          return false;
        }
        // For enum constants equals is identity, so this check matches only the same constant.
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
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: itemId 4, a screen type hashing to h and buttonName 7 give
      // 31*(31*(31*(31*1+4)+h)+7)+actionId, with each step wrapping on overflow.
      result = 31 * result + getItemId();
      result = 31 * result + (getScreenType() != null ? getScreenType().hashCode() : 0);
      result = 31 * result + getButtonName();
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    public String toString() {
      return "OpenEditScreen(actionId=" + getActionId() + "){"
          + "itemId=" + getItemId()
          + ", screenType=" + getScreenType()
          + ", buttonName=" + getButtonName()
          + "}";
    }

    @Override
    public int getActionId() {
      // This id is what ties the stored arguments to one specific action in the navigation graph.
      return R.id.openEditScreen;
    }
  }

  /**
   * Carries a gallery entity and a looks flag for the gallery destination.
   */
  public static class OpenGallery implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The entity is checked first, so a null entity throws before the looks flag is stored.
     */
    private OpenGallery(@NonNull GalleryNavEntity entity, boolean looks) {
      if (entity == null) {
        throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entity", entity);
      this.arguments.put("looks", looks);
    }

    @NonNull
    public OpenGallery setEntity(@NonNull GalleryNavEntity entity) {
      if (entity == null) {
        throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entity", entity);
      return this;
    }

    @NonNull
    public OpenGallery setLooks(boolean looks) {
      // Overwrites the flag; the key was already present from the constructor, so presence in
      // equals does not change.
      this.arguments.put("looks", looks);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("entity")) {
        GalleryNavEntity entity = (GalleryNavEntity) arguments.get("entity");
        // Same Parcelable-then-Serializable dispatch as the other object arguments; which branch
        // runs depends only on how GalleryNavEntity is declared.
        if (Parcelable.class.isAssignableFrom(GalleryNavEntity.class) || entity == null) {
          __outResult.putParcelable("entity", Parcelable.class.cast(entity));
        } else if (Serializable.class.isAssignableFrom(GalleryNavEntity.class)) {
          __outResult.putSerializable("entity", Serializable.class.cast(entity));
        } else {
          throw new UnsupportedOperationException(GalleryNavEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("looks")) {
        // The cast unboxes a Boolean that the constructor always stores.
        boolean looks = (boolean) arguments.get("looks");
        __outResult.putBoolean("looks", looks);
      }
      return __outResult;
    }

    @NonNull
    public GalleryNavEntity getEntity() {
      return (GalleryNavEntity) arguments.get("entity");
    }

    public boolean getLooks() {
      // Unboxes the stored Boolean; always present after construction.
      return (boolean) arguments.get("looks");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        OpenGallery that = (OpenGallery) object;
        if (arguments.containsKey("entity") != that.arguments.containsKey("entity")) {
          return false;
        }
        if (getEntity() != null ? !getEntity().equals(that.getEntity()) : that.getEntity() != null) {
          return false;
        }
        if (arguments.containsKey("looks") != that.arguments.containsKey("looks")) {
          return false;
        }
        if (getLooks() != that.getLooks()) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEntity() != null ? getEntity().hashCode() : 0);
      // A boolean adds 1 when true and 0 when false before the action id is mixed in.
      result = 31 * result + (getLooks() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    public String toString() {
      // Text form for logs; it prints the entity through its own toString.
      return "OpenGallery(actionId=" + getActionId() + "){"
          + "entity=" + getEntity()
          + ", looks=" + getLooks()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.openGallery;
    }
  }

  /**
   * Carries one required gallery image entity.
   */
  public static class OpenGalleryImage implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenGalleryImage(@NonNull GalleryImageNavEntity entity) {
      if (entity == null) {
        throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
      }
      // Stored only after the null check, so the "entity" key never holds null.
      this.arguments.put("entity", entity);
    }

    @NonNull
    public OpenGalleryImage setEntity(@NonNull GalleryImageNavEntity entity) {
      if (entity == null) {
        throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entity", entity);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("entity")) {
        GalleryImageNavEntity entity = (GalleryImageNavEntity) arguments.get("entity");
        // The null half of the condition never matters here because the constructor and setter
        // both reject null.
        if (Parcelable.class.isAssignableFrom(GalleryImageNavEntity.class) || entity == null) {
          __outResult.putParcelable("entity", Parcelable.class.cast(entity));
        } else if (Serializable.class.isAssignableFrom(GalleryImageNavEntity.class)) {
          __outResult.putSerializable("entity", Serializable.class.cast(entity));
        } else {
          throw new UnsupportedOperationException(GalleryImageNavEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outResult;
    }

    @NonNull
    public GalleryImageNavEntity getEntity() {
      return (GalleryImageNavEntity) arguments.get("entity");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        OpenGalleryImage that = (OpenGalleryImage) object;
        if (arguments.containsKey("entity") != that.arguments.containsKey("entity")) {
          return false;
        }
        // Equality of the whole direction depends on GalleryImageNavEntity.equals; if that type
        // does not override it, only the same instance matches.
        if (getEntity() != null ? !getEntity().equals(that.getEntity()) : that.getEntity() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The entity hash is never the null fallback 0 here because a null entity is rejected.
      result = 31 * result + (getEntity() != null ? getEntity().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    public String toString() {
      return "OpenGalleryImage(actionId=" + getActionId() + "){"
          + "entity=" + getEntity()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.openGalleryImage;
    }
  }

  /**
   * Carries an optional look id; without one, the destination receives 0.
   */
  public static class OpenCreateLook implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty, so "lookId" is absent until setLookId is called.
     */
    private OpenCreateLook() {
    }

    @NonNull
    public OpenCreateLook setLookId(int lookId) {
      // Once called, the key is present even if the value is 0, which matters to equals.
      this.arguments.put("lookId", lookId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      // When the key is absent the Bundle still gets lookId 0, so the destination always finds the
      // key.
      if (arguments.containsKey("lookId")) {
        int lookId = (int) arguments.get("lookId");
        __outResult.putInt("lookId", lookId);
      } else {
        __outResult.putInt("lookId", 0);
      }
      return __outResult;
    }

    public int getLookId() {
      // Mirrors the Bundle default: 0 when unset, the stored value otherwise.
      return arguments.containsKey("lookId") ? (int) arguments.get("lookId") : 0;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        OpenCreateLook that = (OpenCreateLook) object;
        // Presence is compared first. An unset instance and one given setLookId(0) produce the
        // same Bundle and getter value, yet are not equal because only one contains the key.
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
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the getter, so an unset lookId hashes as 0, the same as an explicit 0; unequal
      // instances may share a hash.
      result = 31 * result + getLookId();
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    public String toString() {
      return "OpenCreateLook(actionId=" + getActionId() + "){"
          + "lookId=" + getLookId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.openCreateLook;
    }
  }

  /**
   * Carries one required int item id for the wardrobe item detail destination.
   */
  public static class OpenWardrobeDetailedItem implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenWardrobeDetailedItem(int itemId) {
      // Always stored, so getItemId and getArguments never meet a missing key.
      this.arguments.put("itemId", itemId);
    }

    @NonNull
    public OpenWardrobeDetailedItem setItemId(int itemId) {
      this.arguments.put("itemId", itemId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      // Written with putInt; this key has no default branch because the constructor always
      // supplies it.
      if (arguments.containsKey("itemId")) {
        int itemId = (int) arguments.get("itemId");
        __outResult.putInt("itemId", itemId);
      }
      return __outResult;
    }

    public int getItemId() {
      return (int) arguments.get("itemId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        OpenWardrobeDetailedItem that = (OpenWardrobeDetailedItem) object;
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
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: itemId 12 gives 31*(31*1+12)+actionId, which is 1333 plus the action id.
      result = 31 * result + getItemId();
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    public String toString() {
      return "OpenWardrobeDetailedItem(actionId=" + getActionId() + "){"
          + "itemId=" + getItemId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.openWardrobeDetailedItem;
    }
  }

  /**
   * Carries an optional array of image Uris for the wardrobe add-items destination.
   */
  public static class OpenWardrobeAddItems implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Starts empty; getImagesUri returns null and the Bundle gets a null array until setImagesUri
     * is called.
     */
    private OpenWardrobeAddItems() {
    }

    /**
     * Stores the array reference as passed; later writes into that array by the caller show up in
     * this object and in any later Bundle.
     */
    @NonNull
    public OpenWardrobeAddItems setImagesUri(@NonNull Uri[] imagesUri) {
      this.arguments.put("imagesUri", imagesUri);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("imagesUri")) {
        Uri[] imagesUri = (Uri[]) arguments.get("imagesUri");
        // Uri implements Parcelable, so the array is written directly with putParcelableArray,
        // with no type dispatch.
        __outResult.putParcelableArray("imagesUri", imagesUri);
      } else {
        // Without a set array the key is still written, holding null, so the destination always
        // finds "imagesUri".
        __outResult.putParcelableArray("imagesUri", null);
      }
      return __outResult;
    }

    @NonNull
    public Uri[] getImagesUri() {
      // Returns the same array reference that was set, or null when none was set.
      return (Uri[]) arguments.get("imagesUri");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        OpenWardrobeAddItems that = (OpenWardrobeAddItems) object;
        if (arguments.containsKey("imagesUri") != that.arguments.containsKey("imagesUri")) {
          return false;
        }
        // Arrays do not override equals, so this compares references: two different arrays with
        // the same Uris count as different.
        if (getImagesUri() != null ? !getImagesUri().equals(that.getImagesUri()) : that.getImagesUri() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Arrays.hashCode reads the elements and returns 0 for a null array, so an unset instance
      // hashes to 31*(31*1+0)+actionId.
      result = 31 * result + Arrays.hashCode(getImagesUri());
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    public String toString() {
      // Array toString shows the type and an identity hash, not the Uris, so logs will not list
      // the images.
      return "OpenWardrobeAddItems(actionId=" + getActionId() + "){"
          + "imagesUri=" + getImagesUri()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.openWardrobeAddItems;
    }
  }

  /**
   * Carries one required int list id for the shopping list edit destination.
   */
  public static class OpenEditShoppingList implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenEditShoppingList(int listId) {
      // Always stored, so the getter's unboxing never sees null.
      this.arguments.put("listId", listId);
    }

    @NonNull
    public OpenEditShoppingList setListId(int listId) {
      this.arguments.put("listId", listId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      // Only a present key is written; the constructor guarantees this one.
      if (arguments.containsKey("listId")) {
        int listId = (int) arguments.get("listId");
        __outResult.putInt("listId", listId);
      }
      return __outResult;
    }

    public int getListId() {
      return (int) arguments.get("listId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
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
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: listId 3 gives 31*(31*1+3)+actionId, which is 1054 plus the action id.
      result = 31 * result + getListId();
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    public String toString() {
      return "OpenEditShoppingList(actionId=" + getActionId() + "){"
          + "listId=" + getListId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_edit_shopping_list;
    }
  }

  /**
   * Carries optional look creation data and an optional look id for the lookbook filter
   * destination.
   */
  public static class OpenLookbookFilter implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both keys start absent; getArguments and the getters fill in null and 0.
     */
    private OpenLookbookFilter() {
    }

    @NonNull
    public OpenLookbookFilter setCreateLookData(@Nullable LookCreateModel createLookData) {
      // Accepts null; a null set here makes the key present, which equals treats differently from
      // never calling the setter.
      this.arguments.put("createLookData", createLookData);
      return this;
    }

    @NonNull
    public OpenLookbookFilter setLookId(int lookId) {
      // Sets lookId; after this call the key is present even when the value is 0.
      this.arguments.put("lookId", lookId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("createLookData")) {
        LookCreateModel createLookData = (LookCreateModel) arguments.get("createLookData");
        // A null set through the setter goes through putParcelable because of the null half of
        // this condition.
        if (Parcelable.class.isAssignableFrom(LookCreateModel.class) || createLookData == null) {
          __outResult.putParcelable("createLookData", Parcelable.class.cast(createLookData));
        } else if (Serializable.class.isAssignableFrom(LookCreateModel.class)) {
          __outResult.putSerializable("createLookData", Serializable.class.cast(createLookData));
        } else {
          throw new UnsupportedOperationException(LookCreateModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When never set, a null is written with putSerializable; in both cases the Bundle holds
        // null under "createLookData".
        __outResult.putSerializable("createLookData", null);
      }
      if (arguments.containsKey("lookId")) {
        int lookId = (int) arguments.get("lookId");
        __outResult.putInt("lookId", lookId);
      } else {
        // Default 0 matches the getter, so the Bundle and getLookId agree when nothing was set.
        __outResult.putInt("lookId", 0);
      }
      return __outResult;
    }

    @Nullable
    public LookCreateModel getCreateLookData() {
      // Returns null both when never set and when null was set; only equals can tell the two
      // apart.
      return (LookCreateModel) arguments.get("createLookData");
    }

    public int getLookId() {
      return arguments.containsKey("lookId") ? (int) arguments.get("lookId") : 0;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        OpenLookbookFilter that = (OpenLookbookFilter) object;
        // Presence first, then value, for each of the two optional arguments in turn.
        if (arguments.containsKey("createLookData") != that.arguments.containsKey("createLookData")) {
          return false;
        }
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
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Null creation data contributes 0; an instance with nothing set hashes to
      // 31*(31*(31*1+0)+0)+actionId, which is 29791 plus the action id.
      result = 31 * result + (getCreateLookData() != null ? getCreateLookData().hashCode() : 0);
      result = 31 * result + getLookId();
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    public String toString() {
      return "OpenLookbookFilter(actionId=" + getActionId() + "){"
          + "createLookData=" + getCreateLookData()
          + ", lookId=" + getLookId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.openLookbookFilter;
    }
  }

  /**
   * Carries one required int list id for the shopping list destination; same shape as
   * OpenEditShoppingList but tied to a different action id.
   */
  public static class OpenShoppingList implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenShoppingList(int listId) {
      // Stored at construction, so the key is always present.
      this.arguments.put("listId", listId);
    }

    @NonNull
    public OpenShoppingList setListId(int listId) {
      this.arguments.put("listId", listId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      // Written only when present, which the constructor ensures.
      if (arguments.containsKey("listId")) {
        int listId = (int) arguments.get("listId");
        __outResult.putInt("listId", listId);
      }
      return __outResult;
    }

    public int getListId() {
      return (int) arguments.get("listId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        // getClass must match exactly, so an OpenEditShoppingList with the same list id is never
        // equal to this.
        OpenShoppingList that = (OpenShoppingList) object;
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
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getListId();
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    public String toString() {
      return "OpenShoppingList(actionId=" + getActionId() + "){"
          + "listId=" + getListId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.open_shopping_list;
    }
  }

  public static class OpenLookDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * lookId is required here, unlike in OpenCreateLook and OpenLookbookFilter, so there is no 0
     * default.
     */
    private OpenLookDetails(int lookId) {
      this.arguments.put("lookId", lookId);
    }

    @NonNull
    public OpenLookDetails setLookId(int lookId) {
      this.arguments.put("lookId", lookId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      // No default branch; the constructor always provides the key.
      if (arguments.containsKey("lookId")) {
        int lookId = (int) arguments.get("lookId");
        __outResult.putInt("lookId", lookId);
      }
      return __outResult;
    }

    public int getLookId() {
      // Direct unboxing with no fallback, since the key always exists.
      return (int) arguments.get("lookId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        OpenLookDetails that = (OpenLookDetails) object;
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
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: lookId 8 gives 31*(31*1+8)+actionId, which is 1209 plus the action id.
      result = 31 * result + getLookId();
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    public String toString() {
      return "OpenLookDetails(actionId=" + getActionId() + "){"
          + "lookId=" + getLookId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.openLookDetails;
    }
  }

  /**
   * Carries an onboarding entity plus two flags for the onboarding destination.
   */
  public static class OpenOnboarding implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The entity is checked before any value is stored, so a null entity leaves nothing behind.
     */
    private OpenOnboarding(@NonNull OnboardingEntity entity, boolean shouldOpenPersonalUsage,
        boolean isFromSplashScreen) {
      if (entity == null) {
        throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entity", entity);
      // The flags are boxed to Boolean and both are always stored, so their getters never unbox
      // null.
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
      // Only overwrites the flag; no other argument is touched.
      this.arguments.put("shouldOpenPersonalUsage", shouldOpenPersonalUsage);
      return this;
    }

    @NonNull
    public OpenOnboarding setIsFromSplashScreen(boolean isFromSplashScreen) {
      this.arguments.put("isFromSplashScreen", isFromSplashScreen);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("entity")) {
        OnboardingEntity entity = (OnboardingEntity) arguments.get("entity");
        // Dispatch depends on how OnboardingEntity is declared; the null half of the condition
        // cannot trigger because null is rejected earlier.
        if (Parcelable.class.isAssignableFrom(OnboardingEntity.class) || entity == null) {
          __outResult.putParcelable("entity", Parcelable.class.cast(entity));
        } else if (Serializable.class.isAssignableFrom(OnboardingEntity.class)) {
          __outResult.putSerializable("entity", Serializable.class.cast(entity));
        } else {
          throw new UnsupportedOperationException(OnboardingEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Each flag is written with putBoolean under its own name, and the destination reads it back
      // under that name.
      if (arguments.containsKey("shouldOpenPersonalUsage")) {
        boolean shouldOpenPersonalUsage = (boolean) arguments.get("shouldOpenPersonalUsage");
        __outResult.putBoolean("shouldOpenPersonalUsage", shouldOpenPersonalUsage);
      }
      if (arguments.containsKey("isFromSplashScreen")) {
        boolean isFromSplashScreen = (boolean) arguments.get("isFromSplashScreen");
        __outResult.putBoolean("isFromSplashScreen", isFromSplashScreen);
      }
      return __outResult;
    }

    @NonNull
    public OnboardingEntity getEntity() {
      return (OnboardingEntity) arguments.get("entity");
    }

    public boolean getShouldOpenPersonalUsage() {
      // Unboxes the stored Boolean; it is present from construction on.
      return (boolean) arguments.get("shouldOpenPersonalUsage");
    }

    public boolean getIsFromSplashScreen() {
      return (boolean) arguments.get("isFromSplashScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        OpenOnboarding that = (OpenOnboarding) object;
        if (arguments.containsKey("entity") != that.arguments.containsKey("entity")) {
          return false;
        }
        if (getEntity() != null ? !getEntity().equals(that.getEntity()) : that.getEntity() != null) {
          return false;
        }
        // Presence checks on the flags can only differ if a map were changed outside the
        // constructor and setters, since both always store them.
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
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEntity() != null ? getEntity().hashCode() : 0);
      // Worked example: an entity hashing to h, shouldOpenPersonalUsage true and
      // isFromSplashScreen false give 31*(31*(31*(31*1+h)+1)+0)+actionId.
      result = 31 * result + (getShouldOpenPersonalUsage() ? 1 : 0);
      result = 31 * result + (getIsFromSplashScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    public String toString() {
      return "OpenOnboarding(actionId=" + getActionId() + "){"
          + "entity=" + getEntity()
          + ", shouldOpenPersonalUsage=" + getShouldOpenPersonalUsage()
          + ", isFromSplashScreen=" + getIsFromSplashScreen()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.openOnboarding;
    }
  }

  /**
   * Carries an optional image limit for the image picker destination; the default is 10.
   */
  public static class OpenImagePicker implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Leaves imageLimit unset so the default applies unless setImageLimit is called.
     */
    private OpenImagePicker() {
    }

    @NonNull
    public OpenImagePicker setImageLimit(int imageLimit) {
      // Any int is accepted, including 0 and negatives; no bound is applied here.
      this.arguments.put("imageLimit", imageLimit);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("imageLimit")) {
        int imageLimit = (int) arguments.get("imageLimit");
        __outResult.putInt("imageLimit", imageLimit);
      } else {
        // Default written when unset, so the picker always receives a limit.
        __outResult.putInt("imageLimit", 10);
      }
      return __outResult;
    }

    public int getImageLimit() {
      // Same default as the Bundle, so the getter and the Bundle agree.
      return arguments.containsKey("imageLimit") ? (int) arguments.get("imageLimit") : 10;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        OpenImagePicker that = (OpenImagePicker) object;
        // An unset instance and one with setImageLimit(10) report the same limit but are not
        // equal, because key presence differs.
        if (arguments.containsKey("imageLimit") != that.arguments.containsKey("imageLimit")) {
          return false;
        }
        if (getImageLimit() != that.getImageLimit()) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: with nothing set, getImageLimit returns 10, so the hash is
      // 31*(31*1+10)+actionId, which is 1271 plus the action id.
      result = 31 * result + getImageLimit();
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    public String toString() {
      return "OpenImagePicker(actionId=" + getActionId() + "){"
          + "imageLimit=" + getImageLimit()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.openImagePicker;
    }
  }

  /**
   * Carries an int named idea and a favourite flag; both are required and set at construction.
   */
  public static class OpenIdea implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenIdea(int idea, boolean favourite) {
      // Both values are stored together, so the map always has two keys.
      this.arguments.put("idea", idea);
      this.arguments.put("favourite", favourite);
    }

    @NonNull
    public OpenIdea setIdea(int idea) {
      this.arguments.put("idea", idea);
      return this;
    }

    @NonNull
    public OpenIdea setFavourite(boolean favourite) {
      this.arguments.put("favourite", favourite);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      // Each key is written only when present; here both always are.
      if (arguments.containsKey("idea")) {
        int idea = (int) arguments.get("idea");
        __outResult.putInt("idea", idea);
      }
      if (arguments.containsKey("favourite")) {
        boolean favourite = (boolean) arguments.get("favourite");
        __outResult.putBoolean("favourite", favourite);
      }
      return __outResult;
    }

    public int getIdea() {
      return (int) arguments.get("idea");
    }

    public boolean getFavourite() {
      return (boolean) arguments.get("favourite");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        OpenIdea that = (OpenIdea) object;
        if (arguments.containsKey("idea") != that.arguments.containsKey("idea")) {
          return false;
        }
        if (getIdea() != that.getIdea()) {
          return false;
        }
        if (arguments.containsKey("favourite") != that.arguments.containsKey("favourite")) {
          return false;
        }
        if (getFavourite() != that.getFavourite()) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: idea 5 and favourite true give 31*1+5=36, then 31*36+1=1117, then
      // 31*1117+actionId, which is 34627 plus the action id.
      result = 31 * result + getIdea();
      result = 31 * result + (getFavourite() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    public String toString() {
      return "OpenIdea(actionId=" + getActionId() + "){"
          + "idea=" + getIdea()
          + ", favourite=" + getFavourite()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.openIdea;
    }
  }

  /**
   * Carries a single fromName flag for the full access destination.
   */
  public static class OpenFullAccess implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenFullAccess(boolean fromName) {
      // Always stored, so getFromName never unboxes null.
      this.arguments.put("fromName", fromName);
    }

    @NonNull
    public OpenFullAccess setFromName(boolean fromName) {
      this.arguments.put("fromName", fromName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      // Written with putBoolean; the key is present from construction on.
      if (arguments.containsKey("fromName")) {
        boolean fromName = (boolean) arguments.get("fromName");
        __outResult.putBoolean("fromName", fromName);
      }
      return __outResult;
    }

    public boolean getFromName() {
      return (boolean) arguments.get("fromName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        OpenFullAccess that = (OpenFullAccess) object;
        if (arguments.containsKey("fromName") != that.arguments.containsKey("fromName")) {
          return false;
        }
        if (getFromName() != that.getFromName()) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: fromName true gives 31*(31*1+1)+actionId, which is 992 plus the action id;
      // false gives 961 plus the action id.
      result = 31 * result + (getFromName() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    public String toString() {
      return "OpenFullAccess(actionId=" + getActionId() + "){"
          + "fromName=" + getFromName()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.openFullAccess;
    }
  }

  /**
   * Carries a required stylist profile for the stylist profile editor destination.
   */
  public static class OpenStylistProfileEditor implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * A null stylist throws before anything is stored.
     */
    private OpenStylistProfileEditor(@NonNull StylistProfileResponse stylist) {
      if (stylist == null) {
        throw new IllegalArgumentException("Argument \"stylist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stylist", stylist);
    }

    @NonNull
    public OpenStylistProfileEditor setStylist(@NonNull StylistProfileResponse stylist) {
      if (stylist == null) {
        throw new IllegalArgumentException("Argument \"stylist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stylist", stylist);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("stylist")) {
        StylistProfileResponse stylist = (StylistProfileResponse) arguments.get("stylist");
        // Written as a parcelable or serializable depending on how StylistProfileResponse is
        // declared; a type that is neither fails here, not at construction.
        if (Parcelable.class.isAssignableFrom(StylistProfileResponse.class) || stylist == null) {
          __outResult.putParcelable("stylist", Parcelable.class.cast(stylist));
        } else if (Serializable.class.isAssignableFrom(StylistProfileResponse.class)) {
          __outResult.putSerializable("stylist", Serializable.class.cast(stylist));
        } else {
          throw new UnsupportedOperationException(StylistProfileResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outResult;
    }

    @NonNull
    public StylistProfileResponse getStylist() {
      return (StylistProfileResponse) arguments.get("stylist");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        OpenStylistProfileEditor that = (OpenStylistProfileEditor) object;
        if (arguments.containsKey("stylist") != that.arguments.containsKey("stylist")) {
          return false;
        }
        // Equality relies on StylistProfileResponse.equals, so it is by value only if that type
        // defines value equality.
        if (getStylist() != null ? !getStylist().equals(that.getStylist()) : that.getStylist() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The null fallback cannot apply because the stylist is never null.
      result = 31 * result + (getStylist() != null ? getStylist().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    public String toString() {
      return "OpenStylistProfileEditor(actionId=" + getActionId() + "){"
          + "stylist=" + getStylist()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.openStylistProfileEditor;
    }
  }

  /**
   * Carries a required access person profile for the remote access destination.
   */
  public static class OpenRemoteAccess implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The constructor and setProfile share the same null check, so "profile" never holds null.
     */
    private OpenRemoteAccess(@NonNull StylistProfileAccessPerson profile) {
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
    }

    @NonNull
    public OpenRemoteAccess setProfile(@NonNull StylistProfileAccessPerson profile) {
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("profile")) {
        StylistProfileAccessPerson profile = (StylistProfileAccessPerson) arguments.get("profile");
        // Uses the same dispatch as other object arguments, applied to StylistProfileAccessPerson.
        if (Parcelable.class.isAssignableFrom(StylistProfileAccessPerson.class) || profile == null) {
          __outResult.putParcelable("profile", Parcelable.class.cast(profile));
        } else if (Serializable.class.isAssignableFrom(StylistProfileAccessPerson.class)) {
          __outResult.putSerializable("profile", Serializable.class.cast(profile));
        } else {
          throw new UnsupportedOperationException(StylistProfileAccessPerson.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outResult;
    }

    @NonNull
    public StylistProfileAccessPerson getProfile() {
      return (StylistProfileAccessPerson) arguments.get("profile");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        OpenRemoteAccess that = (OpenRemoteAccess) object;
        if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
          return false;
        }
        // Compares profiles with their own equals after the presence check.
        if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: a profile hashing to h gives 31*(31*1+h)+actionId, wrapping on overflow.
      result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    public String toString() {
      return "OpenRemoteAccess(actionId=" + getActionId() + "){"
          + "profile=" + getProfile()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.openRemoteAccess;
    }
  }

  /**
   * Same argument shape as OpenStylistProfileEditor but a separate class and action id, so
   * instances of the two are never equal.
   */
  public static class OpenProfileEditFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects a null stylist before storing it, as setStylist does too.
     */
    private OpenProfileEditFragment(@NonNull StylistProfileResponse stylist) {
      if (stylist == null) {
        throw new IllegalArgumentException("Argument \"stylist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stylist", stylist);
    }

    @NonNull
    public OpenProfileEditFragment setStylist(@NonNull StylistProfileResponse stylist) {
      if (stylist == null) {
        throw new IllegalArgumentException("Argument \"stylist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stylist", stylist);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("stylist")) {
        StylistProfileResponse stylist = (StylistProfileResponse) arguments.get("stylist");
        // Dispatch as above; the Bundle key "stylist" matches the one used by
        // OpenStylistProfileEditor.
        if (Parcelable.class.isAssignableFrom(StylistProfileResponse.class) || stylist == null) {
          __outResult.putParcelable("stylist", Parcelable.class.cast(stylist));
        } else if (Serializable.class.isAssignableFrom(StylistProfileResponse.class)) {
          __outResult.putSerializable("stylist", Serializable.class.cast(stylist));
        } else {
          throw new UnsupportedOperationException(StylistProfileResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outResult;
    }

    @NonNull
    public StylistProfileResponse getStylist() {
      return (StylistProfileResponse) arguments.get("stylist");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        // The getClass check above keeps an OpenStylistProfileEditor with the same stylist from
        // matching.
        OpenProfileEditFragment that = (OpenProfileEditFragment) object;
        if (arguments.containsKey("stylist") != that.arguments.containsKey("stylist")) {
          return false;
        }
        if (getStylist() != null ? !getStylist().equals(that.getStylist()) : that.getStylist() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getStylist() != null ? getStylist().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    public String toString() {
      return "OpenProfileEditFragment(actionId=" + getActionId() + "){"
          + "stylist=" + getStylist()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.openProfileEditFragment;
    }
  }

  /**
   * Carries a required project with its pages and an int named lesserSize for the project pages
   * destination.
   */
  public static class OpenProjectPages implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * project is checked first; lesserSize is stored with no check of range.
     */
    private OpenProjectPages(@NonNull ProjectClassWithPages project, int lesserSize) {
      if (project == null) {
        throw new IllegalArgumentException("Argument \"project\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("project", project);
      this.arguments.put("lesserSize", lesserSize);
    }

    @NonNull
    public OpenProjectPages setProject(@NonNull ProjectClassWithPages project) {
      if (project == null) {
        throw new IllegalArgumentException("Argument \"project\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("project", project);
      return this;
    }

    @NonNull
    public OpenProjectPages setLesserSize(int lesserSize) {
      this.arguments.put("lesserSize", lesserSize);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("project")) {
        ProjectClassWithPages project = (ProjectClassWithPages) arguments.get("project");
        // Dispatch depends on how ProjectClassWithPages is declared.
        if (Parcelable.class.isAssignableFrom(ProjectClassWithPages.class) || project == null) {
          __outResult.putParcelable("project", Parcelable.class.cast(project));
        } else if (Serializable.class.isAssignableFrom(ProjectClassWithPages.class)) {
          __outResult.putSerializable("project", Serializable.class.cast(project));
        } else {
          throw new UnsupportedOperationException(ProjectClassWithPages.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("lesserSize")) {
        // Unboxed and written with putInt; always present because the constructor stores it.
        int lesserSize = (int) arguments.get("lesserSize");
        __outResult.putInt("lesserSize", lesserSize);
      }
      return __outResult;
    }

    @NonNull
    public ProjectClassWithPages getProject() {
      return (ProjectClassWithPages) arguments.get("project");
    }

    public int getLesserSize() {
      return (int) arguments.get("lesserSize");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        OpenProjectPages that = (OpenProjectPages) object;
        if (arguments.containsKey("project") != that.arguments.containsKey("project")) {
          return false;
        }
        if (getProject() != null ? !getProject().equals(that.getProject()) : that.getProject() != null) {
          return false;
        }
        if (arguments.containsKey("lesserSize") != that.arguments.containsKey("lesserSize")) {
          return false;
        }
        if (getLesserSize() != that.getLesserSize()) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getProject() != null ? getProject().hashCode() : 0);
      // lesserSize is added directly, so nearby values give nearby hashes once the project hash
      // and the action id are equal.
      result = 31 * result + getLesserSize();
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    public String toString() {
      return "OpenProjectPages(actionId=" + getActionId() + "){"
          + "project=" + getProject()
          + ", lesserSize=" + getLesserSize()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.openProjectPages;
    }
  }

  /**
   * Carries an optional page, a project id and a required page dimension string for the project
   * editor destination.
   */
  public static class OpenProjectEditorFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * page and projectId are stored before pageDimensions is checked; if that check throws, the
     * instance is never returned.
     */
    private OpenProjectEditorFragment(@Nullable ProjectPageClass page, int projectId,
        @NonNull String pageDimensions) {
      this.arguments.put("page", page);
      this.arguments.put("projectId", projectId);
      if (pageDimensions == null) {
        throw new IllegalArgumentException("Argument \"pageDimensions\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageDimensions", pageDimensions);
    }

    @NonNull
    public OpenProjectEditorFragment setPage(@Nullable ProjectPageClass page) {
      // Accepts null; the key stays present and a null page is later written as a null parcelable.
      this.arguments.put("page", page);
      return this;
    }

    @NonNull
    public OpenProjectEditorFragment setProjectId(int projectId) {
      this.arguments.put("projectId", projectId);
      return this;
    }

    @NonNull
    public OpenProjectEditorFragment setPageDimensions(@NonNull String pageDimensions) {
      // Same null check as the constructor, so "pageDimensions" never holds null.
      if (pageDimensions == null) {
        throw new IllegalArgumentException("Argument \"pageDimensions\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pageDimensions", pageDimensions);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("page")) {
        ProjectPageClass page = (ProjectPageClass) arguments.get("page");
        // A null page takes the putParcelable branch through the null half of the condition,
        // whatever the declared type of ProjectPageClass.
        if (Parcelable.class.isAssignableFrom(ProjectPageClass.class) || page == null) {
          __outResult.putParcelable("page", Parcelable.class.cast(page));
        } else if (Serializable.class.isAssignableFrom(ProjectPageClass.class)) {
          __outResult.putSerializable("page", Serializable.class.cast(page));
        } else {
          throw new UnsupportedOperationException(ProjectPageClass.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("projectId")) {
        // projectId is written as-is; it has no default because the constructor always stores it.
        int projectId = (int) arguments.get("projectId");
        __outResult.putInt("projectId", projectId);
      }
      if (arguments.containsKey("pageDimensions")) {
        String pageDimensions = (String) arguments.get("pageDimensions");
        // Strings go straight into the Bundle with putString, so no Parcelable or Serializable
        // dispatch is needed.
        __outResult.putString("pageDimensions", pageDimensions);
      }
      return __outResult;
    }

    @Nullable
    public ProjectPageClass getPage() {
      // Returns null when no page was given; this getter is marked @Nullable to match.
      return (ProjectPageClass) arguments.get("page");
    }

    public int getProjectId() {
      return (int) arguments.get("projectId");
    }

    @NonNull
    public String getPageDimensions() {
      // Never null in practice because both paths that store it reject null.
      return (String) arguments.get("pageDimensions");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        OpenProjectEditorFragment that = (OpenProjectEditorFragment) object;
        if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
          return false;
        }
        if (getPage() != null ? !getPage().equals(that.getPage()) : that.getPage() != null) {
          return false;
        }
        if (arguments.containsKey("projectId") != that.arguments.containsKey("projectId")) {
          return false;
        }
        if (getProjectId() != that.getProjectId()) {
          return false;
        }
        if (arguments.containsKey("pageDimensions") != that.arguments.containsKey("pageDimensions")) {
          return false;
        }
        // Strings compare by content, so two separately built equal dimension strings match.
        if (getPageDimensions() != null ? !getPageDimensions().equals(that.getPageDimensions()) : that.getPageDimensions() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPage() != null ? getPage().hashCode() : 0);
      result = 31 * result + getProjectId();
      // The String hash depends on content, keeping equal dimension strings on equal hashes, in
      // line with the equals check above.
      result = 31 * result + (getPageDimensions() != null ? getPageDimensions().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    public String toString() {
      return "OpenProjectEditorFragment(actionId=" + getActionId() + "){"
          + "page=" + getPage()
          + ", projectId=" + getProjectId()
          + ", pageDimensions=" + getPageDimensions()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.openProjectEditorFragment;
    }
  }
}
