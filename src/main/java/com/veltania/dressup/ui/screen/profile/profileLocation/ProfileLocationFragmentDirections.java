/*
 * Describes the two navigation actions that leave the profile-location screen. Each is a
 * NavDirections object that pairs a fixed action id with a map of arguments. Both constructors are
 * private, so the static factories are the only way to create them. OpenProfileForm carries a
 * StylistFormRequest and a City, while OpenProfileEdit carries only a City. getArguments turns the
 * map into a Bundle keyed by argument name, and equals, hashCode and toString include the action
 * id alongside the arguments.
 */
package com.veltania.dressup.ui.screen.profile.profileLocation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;
import com.veltania.dressup.data.network.request.StylistFormRequest;
import com.veltania.dressup.ui.screen.profile.profileLocation.entity.City;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileLocationFragmentDirections {
  /**
   * The class only holds the static factories and is never instantiated.
   */
  private ProfileLocationFragmentDirections() {
  }

  /**
   * Passes straight to OpenProfileForm's constructor, which throws IllegalArgumentException for a
   * null location. formData may be null.
   */
  @NonNull
  public static OpenProfileForm openProfileForm(@Nullable StylistFormRequest formData,
      @NonNull City location) {
    return new OpenProfileForm(formData, location);
  }

  /**
   * Creates the edit action with its single location argument; later changes go through
   * setLocation.
   */
  @NonNull
  public static OpenProfileEdit openProfileEdit(@NonNull City location) {
    return new OpenProfileEdit(location);
  }

  public static class OpenProfileForm implements NavDirections {
    /**
     * The constructor puts both "formData" and "location", and nothing removes a key, so
     * getArguments always writes both.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenProfileForm(@Nullable StylistFormRequest formData, @NonNull City location) {
      // formData is stored before the location check. A throw discards the whole object, so this
      // order has no visible effect.
      this.arguments.put("formData", formData);
      if (location == null) {
        throw new IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("location", location);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenProfileForm setFormData(@Nullable StylistFormRequest formData) {
      // Returns this so calls can chain after the factory, for example openProfileForm(data,
      // city).setFormData(other).
      this.arguments.put("formData", formData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenProfileForm setLocation(@NonNull City location) {
      // Applies the same null rule as the constructor, so location can never become null after
      // creation.
      if (location == null) {
        throw new IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("location", location);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("formData")) {
        StylistFormRequest formData = (StylistFormRequest) arguments.get("formData");
        // The branch is chosen from the declared class. A null value takes the Parcelable branch,
        // so a null formData is still written under its key.
        if (Parcelable.class.isAssignableFrom(StylistFormRequest.class) || formData == null) {
          __result.putParcelable("formData", (Parcelable) Parcelable.class.cast(formData));
        } else if (Serializable.class.isAssignableFrom(StylistFormRequest.class)) {
          __result.putSerializable("formData", (Serializable) Serializable.class.cast(formData));
        } else {
          throw new UnsupportedOperationException(StylistFormRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("location")) {
        City location = (City) arguments.get("location");
        // Applies the same rule to City. Here location is never null, so the branch depends only
        // on whether City implements Parcelable or Serializable.
        if (Parcelable.class.isAssignableFrom(City.class) || location == null) {
          __result.putParcelable("location", (Parcelable) Parcelable.class.cast(location));
        } else if (Serializable.class.isAssignableFrom(City.class)) {
          __result.putSerializable("location", (Serializable) Serializable.class.cast(location));
        } else {
          throw new UnsupportedOperationException(City.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StylistFormRequest getFormData() {
      return (StylistFormRequest) arguments.get("formData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public City getLocation() {
      return (City) arguments.get("location");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenProfileForm that = (OpenProfileForm) object;
      // Compares key presence, then each value with a null-aware equals, then the action id, which
      // is the same constant for every instance of this class.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // With both values null, result becomes 31, then 961, then 29791 plus the action id.
      result = 31 * result + (getFormData() != null ? getFormData().hashCode() : 0);
      result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // The output starts with the action id, followed by each argument's own toString.
      return "OpenProfileForm(actionId=" + getActionId() + "){"
          + "formData=" + getFormData()
          + ", location=" + getLocation()
          + "}";
    }

    @Override
    public int getActionId() {
      // This resource id names the navigation action; navigating with these directions looks it up
      // in the navigation graph.
      return R.id.openProfileForm;
    }
  }

  public static class OpenProfileEdit implements NavDirections {
    /**
     * Holds only "location", which the constructor puts, so getArguments always writes that key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenProfileEdit(@NonNull City location) {
      this.arguments.put("location", location);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenProfileEdit setLocation(@NonNull City location) {
      // Replaces the location and returns this, so calls can be chained.
      this.arguments.put("location", location);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("location")) {
        City location = (City) arguments.get("location");
        // As in OpenProfileForm, the declared type of City decides between putParcelable and
        // putSerializable, and a null value goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(City.class) || location == null) {
          __result.putParcelable("location", (Parcelable) Parcelable.class.cast(location));
        } else if (Serializable.class.isAssignableFrom(City.class)) {
          __result.putSerializable("location", (Serializable) Serializable.class.cast(location));
        } else {
          throw new UnsupportedOperationException(City.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public City getLocation() {
      return (City) arguments.get("location");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenProfileEdit that = (OpenProfileEdit) object;
      // Follows the same comparison order as OpenProfileForm.equals, with location as the only
      // argument.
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

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // With a null location, result becomes 31, then 961 plus the action id.
      result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "OpenProfileEdit(actionId=" + getActionId() + "){"
          + "location=" + getLocation()
          + "}";
    }

    @Override
    public int getActionId() {
      // This id is fixed for the class, so two OpenProfileEdit objects never differ by it in
      // equals.
      return R.id.openProfileEdit;
    }
  }
}
