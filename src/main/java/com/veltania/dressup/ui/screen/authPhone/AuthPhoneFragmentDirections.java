/*
 * Builds the navigation request that takes the phone screen to the SMS code screen. openSms checks
 * and packs the phone, the resend countdown and the flow type into an OpenSms. The Navigation
 * library then reads that object's Bundle through getArguments and its route through getActionId.
 * The keys written here must match the ones AuthSmsFragmentArgs reads, or the SMS screen fails
 * with a missing-argument exception.
 */
package com.veltania.dressup.ui.screen.authPhone;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;
import com.veltania.dressup.ui.screen.authSms.entity.AuthSmsType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation actions that leave the phone screen; openSms opens the SMS code screen.
 */
public class AuthPhoneFragmentDirections {
  private AuthPhoneFragmentDirections() {
  }

  @NonNull
  public static OpenSms openSms(@NonNull String phone, int seconds,
      @NonNull AuthSmsType type) {
    // The constructor throws IllegalArgumentException on a null phone or type, so the caller gets
    // the failure here rather than on the SMS screen.
    return new OpenSms(phone, seconds, type);
  }

  /**
   * Directions for the openSms action: the phone, the resend countdown in seconds and the flow
   * type, all required and read back by AuthSmsFragmentArgs under the same keys.
   */
  public static class OpenSms implements NavDirections {
    /**
     * A raw map keyed by argument name. The constructor fills all three keys, so every containsKey
     * check in getArguments is true for instances built through openSms.
     */
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenSms(@NonNull String phone, int seconds, @NonNull AuthSmsType type) {
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
      this.arguments.put("seconds", seconds);
      // This check runs after phone and seconds are stored, but a throw here means the object is
      // never returned, so no half-filled OpenSms escapes.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("phone")) {
        __result.putString("phone", (String) arguments.get("phone"));
      }
      if (arguments.containsKey("seconds")) {
        __result.putInt("seconds", (int) arguments.get("seconds"));
      }
      if (arguments.containsKey("type")) {
        AuthSmsType type = (AuthSmsType) arguments.get("type");
        // An enum is Serializable, so it always takes the second branch.
        if (Parcelable.class.isAssignableFrom(AuthSmsType.class) || type == null) {
          __result.putParcelable("type", Parcelable.class.cast(type));
        } else if (Serializable.class.isAssignableFrom(AuthSmsType.class)) {
          __result.putSerializable("type", Serializable.class.cast(type));
        } else {
          throw new UnsupportedOperationException(AuthSmsType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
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
      return (int) arguments.get("seconds");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AuthSmsType getType() {
      return (AuthSmsType) arguments.get("type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenSms that = (OpenSms) object;
      // Map equality covers all three arguments. The action id check that follows is always true
      // for two OpenSms, because getActionId returns a constant.
      if (!arguments.equals(that.arguments)) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      // Folds each field as 31 * result + hash, starting from 1, and uses the same fields as
      // equals. For example, a phone hash of 5, seconds 60, a type hash of 7 and action id 9 give
      // (((31 + 5) * 31 + 60) * 31 + 7) * 31 + 9 = 1130362; larger hashes wrap around in int
      // arithmetic.
      int result = 1;
      result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
      result = 31 * result + getSeconds();
      result = 31 * result + (getType() != null ? getType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenSms(actionId=" + getActionId() + "){"
          + "phone=" + getPhone()
          + ", seconds=" + getSeconds()
          + ", type=" + getType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.openSms;
    }
  }
}
