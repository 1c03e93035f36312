/*
 * Holds the single required argument of the profile edit screen, a whole StylistProfileResponse
 * object, and moves it between a Bundle, a SavedStateHandle and this class. Each reader throws
 * IllegalArgumentException when the key is absent or maps to null, so an instance it returns
 * always holds a non-null profile. toBundle and toSavedStateHandle write the profile back under
 * the same "stylist" key. Builder either copies an existing instance or starts from a required
 * non-null profile, and build gives its map to a new instance that copies it.
 */
package com.veltania.dressup.ui.screen.stylistProfile.edit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.veltania.dressup.data.network.response.stylist.StylistProfileResponse;

import java.io.Serializable;
import java.util.HashMap;

public class StylistProfileEditFragmentArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  private StylistProfileEditFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private StylistProfileEditFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StylistProfileEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StylistProfileEditFragmentArgs __result = new StylistProfileEditFragmentArgs();
    // Needed before the profile object is read, so the Bundle can find this app's own class when
    // it unpacks the value.
    bundle.setClassLoader(StylistProfileEditFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("stylist")) {
      StylistProfileResponse stylist;
      // Checks the declared class at runtime; a class that is neither Parcelable nor Serializable
      // throws UnsupportedOperationException before the key is read.
      if (Parcelable.class.isAssignableFrom(StylistProfileResponse.class) || Serializable.class.isAssignableFrom(StylistProfileResponse.class)) {
        // The untyped get plus a cast reads the value whether it was stored as Parcelable or
        // Serializable; a value of another type throws ClassCastException.
        stylist = (StylistProfileResponse) bundle.get("stylist");
      } else {
        throw new UnsupportedOperationException(StylistProfileResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but maps to null is rejected like a missing key, so getStylist stays
      // non-null.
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
  public static StylistProfileEditFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StylistProfileEditFragmentArgs __result = new StylistProfileEditFragmentArgs();
    if (savedStateHandle.contains("stylist")) {
      StylistProfileResponse stylist;
      // Unlike fromBundle, this path makes no Parcelable or Serializable check; the value is only
      // checked for null.
      stylist = savedStateHandle.get("stylist");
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
  public StylistProfileResponse getStylist() {
    // Returns the stored object itself, not a copy, so changes to it show through this instance.
    return (StylistProfileResponse) arguments.get("stylist");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("stylist")) {
      StylistProfileResponse stylist = (StylistProfileResponse) arguments.get("stylist");
      // Parcelable wins when the class is both. A class that is only Serializable goes in with
      // putSerializable, which the untyped read in fromBundle also accepts.
      if (Parcelable.class.isAssignableFrom(StylistProfileResponse.class) || stylist == null) {
        __result.putParcelable("stylist", Parcelable.class.cast(stylist));
      } else if (Serializable.class.isAssignableFrom(StylistProfileResponse.class)) {
        __result.putSerializable("stylist", Serializable.class.cast(stylist));
      } else {
        throw new UnsupportedOperationException(StylistProfileResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("stylist")) {
      StylistProfileResponse stylist = (StylistProfileResponse) arguments.get("stylist");
      // Stored as is, with no choice between Parcelable and Serializable.
      __result.set("stylist", stylist);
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
    StylistProfileEditFragmentArgs that = (StylistProfileEditFragmentArgs) object;
    if (arguments.containsKey("stylist") != that.arguments.containsKey("stylist")) {
      return false;
    }
    // Relies on StylistProfileResponse.equals, so equality follows however that class defines it.
    if (getStylist() != null ? !getStylist().equals(that.getStylist()) : that.getStylist() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getStylist() != null ? getStylist().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StylistProfileEditFragmentArgs{"
        + "stylist=" + getStylist()
        + "}";
  }

  /**
   * Mutable builder; both constructors leave the "stylist" key set when given a complete original
   * or a non-null profile.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull StylistProfileEditFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull StylistProfileResponse stylist) {
      if (stylist == null) {
        throw new IllegalArgumentException("Argument \"stylist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stylist", stylist);
    }

    @NonNull
    public StylistProfileEditFragmentArgs build() {
      // The new instance copies this map, so later setStylist calls on the builder do not change
      // it.
      StylistProfileEditFragmentArgs result = new StylistProfileEditFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStylist(@NonNull StylistProfileResponse stylist) {
      if (stylist == null) {
        throw new IllegalArgumentException("Argument \"stylist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stylist", stylist);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StylistProfileResponse getStylist() {
      return (StylistProfileResponse) arguments.get("stylist");
    }
  }
}
