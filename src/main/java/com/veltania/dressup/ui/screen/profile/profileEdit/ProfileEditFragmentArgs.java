/*
 * Wraps the required "location" argument, of type City, converting it between a Bundle or
 * SavedStateHandle and typed code. Reading requires the key to exist but accepts a null City.
 * Writing uses putParcelable when City is Parcelable or the value is null, falls back to
 * putSerializable otherwise, and throws if City is neither. Instances are filled once through the
 * factories or the Builder, and equals and hashCode compare the City null-safely.
 */
package com.veltania.dressup.ui.screen.profile.profileEdit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.veltania.dressup.ui.screen.profile.profileLocation.entity.City;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileEditFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ProfileEditFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProfileEditFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ProfileEditFragmentArgs fromBundle(Bundle bundle) {
    ProfileEditFragmentArgs __result = new ProfileEditFragmentArgs();
    bundle.setClassLoader(ProfileEditFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("location")) {
      City location;
      // The check runs on City's class, not on the value, so it gives the same outcome on every
      // call; it guards the unchecked cast below.
      if (Parcelable.class.isAssignableFrom(City.class) || Serializable.class.isAssignableFrom(City.class)) {
        // A key that is present with a null value yields a null location, which is stored as is.
        location = (City) bundle.get("location");
      } else {
        throw new UnsupportedOperationException(City.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("location", location);
    } else {
      // A missing key is an error, unlike a present key holding null.
      throw new IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ProfileEditFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    ProfileEditFragmentArgs __result = new ProfileEditFragmentArgs();
    if (savedStateHandle.contains("location")) {
      City location;
      // No Parcelable or Serializable check on this path: the stored object is assigned straight
      // to City.
      location = savedStateHandle.get("location");
      __result.arguments.put("location", location);
    } else {
      throw new IllegalArgumentException("Required argument \"location\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public City getLocation() {
    return (City) arguments.get("location");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("location")) {
      City location = (City) arguments.get("location");
      // A null location takes the Parcelable branch even when City is only Serializable, because
      // casting null succeeds for any type. The key then ends up present with a null value.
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

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("location")) {
      City location = (City) arguments.get("location");
      // Same branch choice as toBundle, so both outputs keep a null location as a present key with
      // a null value.
      if (Parcelable.class.isAssignableFrom(City.class) || location == null) {
        __result.set("location", Parcelable.class.cast(location));
      } else if (Serializable.class.isAssignableFrom(City.class)) {
        __result.set("location", Serializable.class.cast(location));
      } else {
        throw new UnsupportedOperationException(City.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    ProfileEditFragmentArgs that = (ProfileEditFragmentArgs) object;
    if (arguments.containsKey("location") != that.arguments.containsKey("location")) {
      return false;
    }
    // Null-safe: two null locations are equal, and null never equals a non-null City.
    if (getLocation() != null ? !getLocation().equals(that.getLocation()) : that.getLocation() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // A null location hashes to 31; otherwise the result is 31 plus City's own hash code.
    result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ProfileEditFragmentArgs{"
        + "location=" + getLocation()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ProfileEditFragmentArgs original) {
      // Copies the original's map, so setLocation on this Builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(City location) {
      // Accepts null, which passes through build and later into toBundle as a null Parcelable.
      this.arguments.put("location", location);
    }

    @NonNull
    public ProfileEditFragmentArgs build() {
      ProfileEditFragmentArgs result = new ProfileEditFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLocation(City location) {
      this.arguments.put("location", location);
      return this;
    }

    @SuppressWarnings("unchecked")
    public City getLocation() {
      return (City) arguments.get("location");
    }
  }
}
