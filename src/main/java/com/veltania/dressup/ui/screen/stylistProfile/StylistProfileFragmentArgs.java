/*
 * Carries the required StylistProfileDetailsResponse for the stylist profile screen under the key
 * "stylist". Static readers rebuild it from a Bundle or SavedStateHandle and reject a missing key
 * or a null value with IllegalArgumentException. toBundle and toSavedStateHandle write the value
 * back under the same key. The Builder either clones an existing instance's map or starts from a
 * non-null stylist, and build copies that map into a new instance. All accessors, equality and
 * hashing read the one private map.
 */
package com.veltania.dressup.ui.screen.stylistProfile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.veltania.dressup.data.network.response.stylist.StylistProfileDetailsResponse;

import java.io.Serializable;
import java.util.HashMap;

public class StylistProfileFragmentArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  private StylistProfileFragmentArgs() {
  }

  private StylistProfileFragmentArgs(@NonNull HashMap argumentsMap) {
    // Takes a copy, so a Builder reused after build does not alter earlier results.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StylistProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StylistProfileFragmentArgs __result = new StylistProfileFragmentArgs();
    // The loader is set before reading, because a custom Parcelable or Serializable class cannot
    // be rebuilt with the default loader.
    bundle.setClassLoader(StylistProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("stylist")) {
      StylistProfileDetailsResponse stylist;
      // Fails early with UnsupportedOperationException if the declared class supports neither
      // storage form.
      if (Parcelable.class.isAssignableFrom(StylistProfileDetailsResponse.class) || Serializable.class.isAssignableFrom(StylistProfileDetailsResponse.class)) {
        stylist = (StylistProfileDetailsResponse) bundle.get("stylist");
      } else {
        throw new UnsupportedOperationException(StylistProfileDetailsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Handles a key that is present but holds null, which a containsKey check alone would let
      // through.
      if (stylist == null) {
        throw new IllegalArgumentException("Argument \"stylist\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("stylist", stylist);
    } else {
      throw new IllegalArgumentException("Required argument \"stylist\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StylistProfileFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StylistProfileFragmentArgs __result = new StylistProfileFragmentArgs();
    if (savedStateHandle.contains("stylist")) {
      StylistProfileDetailsResponse stylist;
      // The stored object is cast directly. A wrong type under this key would throw
      // ClassCastException.
      stylist = (StylistProfileDetailsResponse) savedStateHandle.get("stylist");
      if (stylist == null) {
        throw new IllegalArgumentException("Argument \"stylist\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("stylist", stylist);
    } else {
      throw new IllegalArgumentException("Required argument \"stylist\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public StylistProfileDetailsResponse getStylist() {
    // Non-null in practice: each creation path stores a validated value or throws.
    return (StylistProfileDetailsResponse) arguments.get("stylist");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("stylist")) {
      StylistProfileDetailsResponse stylist = (StylistProfileDetailsResponse) arguments.get("stylist");
      // Parcelable storage is preferred when the declared class implements it, and Serializable is
      // the fallback. The null alternative cannot occur here because nulls are rejected on entry.
      if (Parcelable.class.isAssignableFrom(StylistProfileDetailsResponse.class) || stylist == null) {
        __result.putParcelable("stylist", Parcelable.class.cast(stylist));
      } else if (Serializable.class.isAssignableFrom(StylistProfileDetailsResponse.class)) {
        __result.putSerializable("stylist", Serializable.class.cast(stylist));
      } else {
        throw new UnsupportedOperationException(StylistProfileDetailsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("stylist")) {
      StylistProfileDetailsResponse stylist = (StylistProfileDetailsResponse) arguments.get("stylist");
      if (Parcelable.class.isAssignableFrom(StylistProfileDetailsResponse.class) || stylist == null) {
        // Mirrors toBundle's choice so the handle holds the same value shape that
        // fromSavedStateHandle reads.
        __result.set("stylist", Parcelable.class.cast(stylist));
      } else if (Serializable.class.isAssignableFrom(StylistProfileDetailsResponse.class)) {
        __result.set("stylist", Serializable.class.cast(stylist));
      } else {
        throw new UnsupportedOperationException(StylistProfileDetailsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StylistProfileFragmentArgs that = (StylistProfileFragmentArgs) object;
    // Both sides must hold the key before their stylists are compared with equals.
    if (arguments.containsKey("stylist") != that.arguments.containsKey("stylist")) {
      return false;
    }
    if (getStylist() != null ? !getStylist().equals(that.getStylist()) : that.getStylist() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a stylist hash of 42 gives 31*1+42=73. Equal stylists always hash alike.
    result = 31 * result + (getStylist() != null ? getStylist().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StylistProfileFragmentArgs{"
        + "stylist=" + getStylist()
        + "}";
  }

  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull StylistProfileFragmentArgs original) {
      // Copies entries from an instance whose stylist was already checked, so no new null test is
      // needed.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull StylistProfileDetailsResponse stylist) {
      // Validates up front so every Builder starts with a non-null stylist.
      if (stylist == null) {
        throw new IllegalArgumentException("Argument \"stylist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stylist", stylist);
    }

    @NonNull
    public StylistProfileFragmentArgs build() {
      StylistProfileFragmentArgs result = new StylistProfileFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStylist(@NonNull StylistProfileDetailsResponse stylist) {
      // Keeps the same non-null rule when the value is replaced, and returns this for chaining.
      if (stylist == null) {
        throw new IllegalArgumentException("Argument \"stylist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stylist", stylist);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StylistProfileDetailsResponse getStylist() {
      return (StylistProfileDetailsResponse) arguments.get("stylist");
    }
  }
}
