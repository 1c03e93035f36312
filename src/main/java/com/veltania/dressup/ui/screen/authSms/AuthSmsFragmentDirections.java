/*
 * Builds the navigation requests that leave the SMS code screen. Three actions carry no arguments
 * and wrap only an action id in ActionOnlyNavDirections. openEdit returns an OpenEdit that holds a
 * nullable City and turns it into a Bundle when the Navigation library calls getArguments.
 */
package com.veltania.dressup.ui.screen.authSms;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;
import com.veltania.dressup.ui.screen.profile.profileLocation.entity.City;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation actions that leave the SMS code screen: back to the phone screen, on to the main tabs
 * or the name screen after sign-in, or back to profile edit after a phone change.
 */
public class AuthSmsFragmentDirections {
  private AuthSmsFragmentDirections() {
  }

  @NonNull
  public static NavDirections openAuthPhone() {
    return new ActionOnlyNavDirections(R.id.openAuthPhone);
  }

  @NonNull
  public static OpenEdit openEdit(@Nullable City location) {
    // A null location is accepted here and stored as it is.
    return new OpenEdit(location);
  }

  @NonNull
  public static NavDirections openMain() {
    return new ActionOnlyNavDirections(R.id.openMain);
  }

  @NonNull
  public static NavDirections authName() {
    return new ActionOnlyNavDirections(R.id.authName);
  }

  /**
   * Navigates to R.id.openEdit with a City under "location", the key ProfileEditFragmentArgs
   * reads. The location may be null.
   */
  public static class OpenEdit implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenEdit(@Nullable City location) {
      // The key is stored even for null, so containsKey in getArguments is always true and the
      // destination always finds a location entry.
      this.arguments.put("location", location);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenEdit setLocation(@Nullable City location) {
      // Replaces the stored location and returns this, so calls can be chained before navigating.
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
        // A null location takes the Parcelable branch so the key is still written.
        if (Parcelable.class.isAssignableFrom(City.class) || location == null) {
          __result.putParcelable("location", Parcelable.class.cast(location));
        } else if (Serializable.class.isAssignableFrom(City.class)) {
          // Reached only for a non-null City that is Serializable but not Parcelable.
          __result.putSerializable("location", Serializable.class.cast(location));
        } else {
          // Neither interface applies, so the City cannot be put into a Bundle at all.
          throw new UnsupportedOperationException(City.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public City getLocation() {
      return (City) arguments.get("location");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenEdit that = (OpenEdit) object;
      // A null-safe comparison: two null locations count as equal, and a null on only one side
      // makes the objects unequal.
      if (getLocation() != null ? !getLocation().equals(that.getLocation()) : that.getLocation() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // A null location contributes 0. For example, a location hash of 5 and an action id of 9
      // give (31 + 5) * 31 + 9 = 1125.
      int result = 1;
      result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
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
}
