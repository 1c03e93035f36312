/*
 * Carries the single required profile argument of the remote access screen between a Bundle, a
 * SavedStateHandle and typed code. The factories fromBundle and fromSavedStateHandle read and
 * check the value on the way in. The methods toBundle and toSavedStateHandle write it back out,
 * and Builder assembles or copies an instance. Every path stores the value in one string-keyed
 * HashMap under "profile", so that key must match across reading, writing, equality and the
 * Builder. Each entry point that takes a raw value rejects a missing or null profile with
 * IllegalArgumentException.
 */
package com.veltania.dressup.ui.screen.profile.remoteAccess;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.veltania.dressup.ui.screen.stylistProfile.entity.StylistProfileAccessPerson;

import java.io.Serializable;
import java.util.HashMap;

public class RemoteAccessFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; only the factories or the map-copying constructor fill
   * it, and no instance method changes it afterwards.
   */
  @NonNull
  private final HashMap arguments = new HashMap();

  /**
   * Used by the factories, which then insert the profile themselves after checking it.
   */
  private RemoteAccessFragmentArgs() {
  }

  private RemoteAccessFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the Builder's entries into this instance's own map, so later setProfile calls on that
    // Builder do not reach instances already built.
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RemoteAccessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RemoteAccessFragmentArgs __result = new RemoteAccessFragmentArgs();
    // The class loader is set before any value is read so that the bundle can resolve the app's
    // StylistProfileAccessPerson class when it unparcels its contents.
    bundle.setClassLoader(RemoteAccessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("profile")) {
      // Tests the declared class, not the stored value, so for a given build this branch always
      // goes the same way.
      if (Parcelable.class.isAssignableFrom(StylistProfileAccessPerson.class) || Serializable.class.isAssignableFrom(StylistProfileAccessPerson.class)) {
        StylistProfileAccessPerson profile = (StylistProfileAccessPerson) bundle.get("profile");
        // A key that is present but mapped to null counts as a failure, not as an absent argument.
        if (profile == null) {
          throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("profile", profile);
      } else {
        throw new UnsupportedOperationException(StylistProfileAccessPerson.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default, so every navigation to this screen must supply a profile.
      throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  public static RemoteAccessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RemoteAccessFragmentArgs __result = new RemoteAccessFragmentArgs();
    if (savedStateHandle.contains("profile")) {
      // The generic get casts the stored value to StylistProfileAccessPerson without the
      // Parcelable or Serializable check that fromBundle makes.
      StylistProfileAccessPerson profile = savedStateHandle.get("profile");
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profile", profile);
    } else {
      throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public StylistProfileAccessPerson getProfile() {
    // Non-null for instances made by the factories or the profile-taking Builder, since each of
    // them rejects null before storing.
    return (StylistProfileAccessPerson) arguments.get("profile");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("profile")) {
      StylistProfileAccessPerson profile = (StylistProfileAccessPerson) arguments.get("profile");
      // Parcelable types use putParcelable, and a null value also takes this branch, because
      // casting null succeeds.
      if (Parcelable.class.isAssignableFrom(StylistProfileAccessPerson.class) || profile == null) {
        __result.putParcelable("profile", (Parcelable) Parcelable.class.cast(profile));
      } else if (Serializable.class.isAssignableFrom(StylistProfileAccessPerson.class)) {
        __result.putSerializable("profile", (Serializable) Serializable.class.cast(profile));
      } else {
        throw new UnsupportedOperationException(StylistProfileAccessPerson.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RequiresApi(api = Build.VERSION_CODES.M)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("profile")) {
      StylistProfileAccessPerson profile = (StylistProfileAccessPerson) arguments.get("profile");
      // Makes the same type-based choice as toBundle, under the same key that fromSavedStateHandle
      // later reads.
      if (Parcelable.class.isAssignableFrom(StylistProfileAccessPerson.class) || profile == null) {
        __result.set("profile", (Parcelable) Parcelable.class.cast(profile));
      } else if (Serializable.class.isAssignableFrom(StylistProfileAccessPerson.class)) {
        __result.set("profile", (Serializable) Serializable.class.cast(profile));
      } else {
        throw new UnsupportedOperationException(StylistProfileAccessPerson.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    RemoteAccessFragmentArgs that = (RemoteAccessFragmentArgs) object;
    // Key presence is compared first, so an instance that lacks profile never equals one that
    // holds it, even when the held value is null.
    if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
      return false;
    }
    if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Since result starts at 1, the hash is 31 plus the profile's hash code, or exactly 31 when
    // the profile is null.
    result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RemoteAccessFragmentArgs{"
        + "profile=" + getProfile()
        + "}";
  }

  /**
   * Mutable helper whose build copies its map into a new instance, so one Builder can produce
   * several independent argument objects.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull RemoteAccessFragmentArgs original) {
      // Performs no null check and takes over whatever value the original held.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull StylistProfileAccessPerson profile) {
      // The @NonNull annotation is not enforced at run time, so this explicit check is what
      // rejects null.
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
    }

    @NonNull
    public RemoteAccessFragmentArgs build() {
      RemoteAccessFragmentArgs result = new RemoteAccessFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProfile(@NonNull StylistProfileAccessPerson profile) {
      if (profile == null) {
        throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profile", profile);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StylistProfileAccessPerson getProfile() {
      return (StylistProfileAccessPerson) arguments.get("profile");
    }
  }
}
