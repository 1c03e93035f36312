/*
 * Holds the one required argument of the contact-stylist dialog, a StylistProfileDetailsResponse
 * stored under the key "stylist". It moves that value between a Bundle, a SavedStateHandle and
 * this typed wrapper. The two static readers require the key to exist and its value to be
 * non-null. The Builder enforces the same for values it receives, and build hands its map to a
 * private constructor that copies it. toBundle and toSavedStateHandle write the value back,
 * choosing Parcelable or Serializable storage from the declared class.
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

public class ContactStylistDialogFragmentArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  private ContactStylistDialogFragmentArgs() {
  }

  private ContactStylistDialogFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the Builder's entries so later Builder edits do not change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ContactStylistDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ContactStylistDialogFragmentArgs __result = new ContactStylistDialogFragmentArgs();
    // Unmarshalling a Parcelable or Serializable response needs the app's class loader, so it is
    // set before the lookup.
    bundle.setClassLoader(ContactStylistDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("stylist")) {
      StylistProfileDetailsResponse stylist;
      // The declared type is checked first. If it implements neither interface, the method throws
      // UnsupportedOperationException without reading the bundle.
      if (Parcelable.class.isAssignableFrom(StylistProfileDetailsResponse.class) || Serializable.class.isAssignableFrom(StylistProfileDetailsResponse.class)) {
        // bundle.get returns Object. A value of another type under this key would fail this cast
        // with ClassCastException.
        stylist = (StylistProfileDetailsResponse) bundle.get("stylist");
      } else {
        throw new UnsupportedOperationException(StylistProfileDetailsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null is rejected separately from a missing key, so each case throws
      // IllegalArgumentException with its own message.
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
  public static ContactStylistDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ContactStylistDialogFragmentArgs __result = new ContactStylistDialogFragmentArgs();
    if (savedStateHandle.contains("stylist")) {
      StylistProfileDetailsResponse stylist;
      // There is no interface check on this path: the handle returns the stored object as is, so
      // only the cast and the null test apply.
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
    // Never null on instances from this class: every reader and Builder path rejects null before
    // storing.
    return (StylistProfileDetailsResponse) arguments.get("stylist");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("stylist")) {
      StylistProfileDetailsResponse stylist = (StylistProfileDetailsResponse) arguments.get("stylist");
      // The branch follows the declared class. Because null never reaches the map, the null
      // alternative is not taken for instances built here.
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
        // Same selection as toBundle, but the value goes to SavedStateHandle.set under the same
        // key, so fromSavedStateHandle can read it back.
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
    ContactStylistDialogFragmentArgs that = (ContactStylistDialogFragmentArgs) object;
    if (arguments.containsKey("stylist") != that.arguments.containsKey("stylist")) {
      return false;
    }
    // A null-tolerant comparison that delegates to the response type's own equals, so equality
    // depends on how that class defines it.
    if (getStylist() != null ? !getStylist().equals(that.getStylist()) : that.getStylist() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a stylist hash of h gives 31*1+h, which is 31+h and wraps on int overflow.
    result = 31 * result + (getStylist() != null ? getStylist().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ContactStylistDialogFragmentArgs{"
        + "stylist=" + getStylist()
        + "}";
  }

  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ContactStylistDialogFragmentArgs original) {
      // The entries come from an already validated args object, so no null check is repeated.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull StylistProfileDetailsResponse stylist) {
      if (stylist == null) {
        throw new IllegalArgumentException("Argument \"stylist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stylist", stylist);
    }

    @NonNull
    public ContactStylistDialogFragmentArgs build() {
      ContactStylistDialogFragmentArgs result = new ContactStylistDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStylist(@NonNull StylistProfileDetailsResponse stylist) {
      // Repeats the constructor's check so build can never receive a null stylist.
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
