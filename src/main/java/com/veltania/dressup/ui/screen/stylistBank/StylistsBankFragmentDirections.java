/*
 * Builds the navigation directions used from the stylist bank screen. openStylistSearch carries no
 * arguments. openFilters returns an OpenFilters object holding one int under the key "argument",
 * which getArguments copies into a new Bundle for the navigator. equals and hashCode cover that
 * int and the action id.
 */
package com.veltania.dressup.ui.screen.stylistBank;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;

import java.util.HashMap;

public class StylistsBankFragmentDirections {
  private StylistsBankFragmentDirections() {
  }

  @NonNull
  public static NavDirections openStylistSearch() {
    // No arguments are attached, so the destination receives an empty bundle.
    return new ActionOnlyNavDirections(R.id.openStylistSearch);
  }

  @NonNull
  public static OpenFilters openFilters(int argument) {
    return new OpenFilters(argument);
  }

  public static class OpenFilters implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private OpenFilters(int argument) {
      this.arguments.put("argument", argument);
    }

    @NonNull
    public OpenFilters setArgument(int argument) {
      this.arguments.put("argument", argument);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("argument")) {
        int argument = (int) arguments.get("argument");
        __result.putInt("argument", argument);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getArgument() {
      return (int) arguments.get("argument");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenFilters that = (OpenFilters) object;
      // Presence, value and then the action id must all match for two directions to be equal.
      if (arguments.containsKey("argument") != that.arguments.containsKey("argument")) {
        return false;
      }
      if (getArgument() != that.getArgument()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: argument 5 yields 31*1+5=36, then 36*31=1116 plus the action id.
      result = 31 * result + getArgument();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenFilters(actionId=" + getActionId() + "){"
          + "argument=" + getArgument()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.openFilters;
    }
  }
}
