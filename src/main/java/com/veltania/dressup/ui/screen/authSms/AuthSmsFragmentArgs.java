/*
 * Reads and writes the SMS code screen's arguments: phone, resend seconds and flow type.
 * fromBundle and fromSavedStateHandle rebuild an instance from the navigation Bundle or from a
 * SavedStateHandle. Both throw IllegalArgumentException when a key is absent or when phone or type
 * is null. toBundle and toSavedStateHandle write the same three keys back. All values live in one
 * map, so the getters, equals and hashCode agree on what an instance holds.
 */
package com.veltania.dressup.ui.screen.authSms;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.veltania.dressup.ui.screen.authSms.entity.AuthSmsType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds the three required arguments of the SMS code screen: the phone the code went to, the
 * seconds until a resend is allowed and the flow type (sign-in or phone change).
 */
public class AuthSmsFragmentArgs implements NavArgs {
  /**
   * The key-to-value store behind every getter; any instance returned by the two from methods
   * holds all three keys.
   */
  private final HashMap arguments = new HashMap();

  private AuthSmsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AuthSmsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthSmsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AuthSmsFragmentArgs __result = new AuthSmsFragmentArgs();
    // Lets the Bundle find the app's classes when it unpacks the stored type value.
    bundle.setClassLoader(AuthSmsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("phone")) {
      String phone;
      // containsKey has already passed, so a null here means a null was stored explicitly, and it
      // is rejected below.
      phone = bundle.getString("phone");
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phone", phone);
    } else {
      throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("seconds")) {
      int seconds;
      // getInt falls back to 0 when the stored value is not an int, so a mistyped seconds reads as
      // a zero countdown instead of failing.
      seconds = bundle.getInt("seconds");
      __result.arguments.put("seconds", seconds);
    } else {
      throw new IllegalArgumentException("Required argument \"seconds\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("type")) {
      AuthSmsType type;
      if (Parcelable.class.isAssignableFrom(AuthSmsType.class) || Serializable.class.isAssignableFrom(AuthSmsType.class)) {
        // bundle.get returns the stored object as it is; a value of another class fails on this
        // cast with ClassCastException.
        type = (AuthSmsType) bundle.get("type");
      } else {
        throw new UnsupportedOperationException(AuthSmsType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthSmsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AuthSmsFragmentArgs __result = new AuthSmsFragmentArgs();
    if (savedStateHandle.contains("phone")) {
      String phone;
      phone = savedStateHandle.get("phone");
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phone", phone);
    } else {
      throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("seconds")) {
      int seconds;
      // A null stored under seconds fails here with NullPointerException on unboxing, not with the
      // IllegalArgumentException the other keys use.
      seconds = savedStateHandle.get("seconds");
      __result.arguments.put("seconds", seconds);
    } else {
      throw new IllegalArgumentException("Required argument \"seconds\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("type")) {
      AuthSmsType type;
      type = savedStateHandle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPhone() {
    return (String) arguments.get("phone");
  }

  @SuppressWarnings("unchecked")
  public int getSeconds() {
    // Unboxes the Integer stored by the from methods; every instance they return has this key.
    return (int) arguments.get("seconds");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AuthSmsType getType() {
    return (AuthSmsType) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("phone")) {
      __result.putString("phone", (String) arguments.get("phone"));
    }
    if (arguments.containsKey("seconds")) {
      __result.putInt("seconds", (int) arguments.get("seconds"));
    }
    if (arguments.containsKey("type")) {
      // An enum is Serializable, so it is stored with putSerializable.
      __result.putSerializable("type", (AuthSmsType) arguments.get("type"));
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same three keys as toBundle, so fromSavedStateHandle can read the result back
    // into an equal instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("phone")) {
      __result.set("phone", (String) arguments.get("phone"));
    }
    if (arguments.containsKey("seconds")) {
      __result.set("seconds", (int) arguments.get("seconds"));
    }
    if (arguments.containsKey("type")) {
      __result.set("type", (AuthSmsType) arguments.get("type"));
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
    AuthSmsFragmentArgs that = (AuthSmsFragmentArgs) object;
    // Two instances are equal when their maps hold equal phone, seconds and type.
    return arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    // The same 31-based fold as the directions classes, but without an action id. For example, a
    // phone hash of 5, seconds 60 and a type hash of 7 give ((31 + 5) * 31 + 60) * 31 + 7 = 36463.
    int result = 1;
    result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
    result = 31 * result + getSeconds();
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AuthSmsFragmentArgs{"
        + "phone=" + getPhone()
        + ", seconds=" + getSeconds()
        + ", type=" + getType()
        + "}";
  }
}
