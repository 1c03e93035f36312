/*
 * Carries the profile form screen's two navigation arguments, an optional StylistFormRequest under
 * "formData" and a required City under "location", in a map keyed by argument name. fromBundle and
 * fromSavedStateHandle read both keys and throw IllegalArgumentException when either key is absent
 * or location is null. toBundle and toSavedStateHandle write back only the keys the map holds.
 * Builder starts from an existing instance or from both values and lets either value be replaced,
 * and build copies its map into a new instance.
 */
package com.veltania.dressup.ui.screen.profile.profileForm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.veltania.dressup.data.network.request.StylistFormRequest;
import com.veltania.dressup.ui.screen.profile.profileLocation.entity.City;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileFormFragmentArgs implements NavArgs {
  /**
   * Holds at most the keys "formData" and "location". A key can be present with a null value, and
   * equals and the writers treat that differently from an absent key.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  private ProfileFormFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProfileFormFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries, so a Builder that keeps changing its own map after build does not alter
    // this instance.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Both keys must be present; formData may map to null but location must not. Example: a bundle
   * with only "location" throws at the formData check, before location is looked at.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileFormFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfileFormFragmentArgs __result = new ProfileFormFragmentArgs();
    // Set before any get so that values of the app's own classes can be read back from a parcelled
    // bundle.
    bundle.setClassLoader(ProfileFormFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("formData")) {
      StylistFormRequest formData;
      // This checks the declared type, not the stored value, so it fails only if
      // StylistFormRequest is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(StylistFormRequest.class) || Serializable.class.isAssignableFrom(StylistFormRequest.class)) {
        formData = (StylistFormRequest) bundle.get("formData");
      } else {
        throw new UnsupportedOperationException(StylistFormRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("formData", formData);
    } else {
      throw new IllegalArgumentException("Required argument \"formData\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("location")) {
      City location;
      // City is declared Serializable, so this check passes and the stored value is cast straight
      // to City.
      if (Parcelable.class.isAssignableFrom(City.class) || Serializable.class.isAssignableFrom(City.class)) {
        location = (City) bundle.get("location");
      } else {
        throw new UnsupportedOperationException(City.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // An absent key and a null value are separate failures with different messages.
      if (location == null) {
        throw new IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("location", location);
    } else {
      throw new IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same presence and null rules as fromBundle, reading the values straight from the handle
   * without the class loader step or the type checks.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileFormFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProfileFormFragmentArgs __result = new ProfileFormFragmentArgs();
    if (savedStateHandle.contains("formData")) {
      StylistFormRequest formData;
      formData = savedStateHandle.get("formData");
      __result.arguments.put("formData", formData);
    } else {
      throw new IllegalArgumentException("Required argument \"formData\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("location")) {
      City location;
      location = savedStateHandle.get("location");
      if (location == null) {
        throw new IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("location", location);
    } else {
      throw new IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns null both when formData was passed as null and when the key is absent, so callers
   * can't tell the two apart here.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public StylistFormRequest getFormData() {
    return (StylistFormRequest) arguments.get("formData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public City getLocation() {
    return (City) arguments.get("location");
  }

  /**
   * Only keys present in the map are written. A null formData takes the putParcelable branch,
   * which stores null under the key so that fromBundle still finds it. A City, declared
   * Serializable only, goes through putSerializable.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("formData")) {
      StylistFormRequest formData = (StylistFormRequest) arguments.get("formData");
      if (Parcelable.class.isAssignableFrom(StylistFormRequest.class) || formData == null) {
        __result.putParcelable("formData", Parcelable.class.cast(formData));
      } else if (Serializable.class.isAssignableFrom(StylistFormRequest.class)) {
        __result.putSerializable("formData", Serializable.class.cast(formData));
      } else {
        throw new UnsupportedOperationException(StylistFormRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("location")) {
      City location = (City) arguments.get("location");
      if (Parcelable.class.isAssignableFrom(City.class) || location == null) {
        __result.putParcelable("location", Parcelable.class.cast(location));
      } else if (Serializable.class.isAssignableFrom(City.class)) {
        __result.putSerializable("location", Serializable.class.cast(location));
      } else {
        throw new UnsupportedOperationException(City.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Writes the same keys as toBundle but without choosing a put method by type, and a null
   * formData is set as null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("formData")) {
      StylistFormRequest formData = (StylistFormRequest) arguments.get("formData");
      __result.set("formData", formData);
    }
    if (arguments.containsKey("location")) {
      City location = (City) arguments.get("location");
      __result.set("location", location);
    }
    return __result;
  }

  /**
   * Each key must be present in both instances or absent in both, and the values must match. So an
   * absent formData and a formData passed as null are not equal.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProfileFormFragmentArgs that = (ProfileFormFragmentArgs) object;
    if (arguments.containsKey("formData") != that.arguments.containsKey("formData")) {
      return false;
    }
    if (getFormData() != null ? !getFormData().equals(that.getFormData()) : that.getFormData() != null) {
      return false;
    }
    if (arguments.containsKey("location") != that.arguments.containsKey("location")) {
      return false;
    }
    if (getLocation() != null ? !getLocation().equals(that.getLocation()) : that.getLocation() != null) {
      return false;
    }
    return true;
  }

  /**
   * Only values are hashed, with 0 for null, and presence is ignored. With both values null the
   * result is 31 * (31 * 1 + 0) + 0 = 961.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getFormData() != null ? getFormData().hashCode() : 0);
    result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileFormFragmentArgs{"
        + "formData=" + getFormData()
        + ", location=" + getLocation()
        + "}";
  }

  /**
   * Mutable counterpart for building or adjusting arguments before build; it keeps its own map.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ProfileFormFragmentArgs original) {
      // Copies the entries, so changes made through this builder leave the original instance
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    /**
     * formData may be null, but a null location throws at once.
     */
    @SuppressWarnings("unchecked")
    public Builder(@Nullable StylistFormRequest formData, @NonNull City location) {
      this.arguments.put("formData", formData);
      if (location == null) {
        throw new IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("location", location);
    }

    /**
     * Each call returns a new instance holding a snapshot of the builder's current map.
     */
    @NonNull
    public ProfileFormFragmentArgs build() {
      ProfileFormFragmentArgs result = new ProfileFormFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFormData(@Nullable StylistFormRequest formData) {
      this.arguments.put("formData", formData);
      return this;
    }

    /**
     * Null is checked at runtime as well as by the annotation; on failure the previous location
     * stays in place.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLocation(@NonNull City location) {
      if (location == null) {
        throw new IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("location", location);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public StylistFormRequest getFormData() {
      return (StylistFormRequest) arguments.get("formData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public City getLocation() {
      return (City) arguments.get("location");
    }
  }
}
