/*
 * Builds the navigation directions used from the splash screen. Three actions carry no arguments
 * and are wrapped in ActionOnlyNavDirections. The onboarding action returns an OpenOnboarding
 * object that holds an entity and two flags. Callers get an instance from the static factories,
 * may adjust values with the chainable setters, and pass it to a navigator that reads getActionId
 * and getArguments. Values live in a per-instance HashMap keyed by argument name, and getArguments
 * copies them into a fresh Bundle under the same keys, so those key strings must match what the
 * destination reads back.
 */
package com.veltania.dressup.ui.screen.splash;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;
import com.veltania.dressup.ui.screen.onboarding.OnboardingEntity;

import java.io.Serializable;
import java.util.HashMap;

public class SplashFragmentDirections {
  /**
   * Private constructor: the class only hosts static factories and is never instantiated.
   */
  private SplashFragmentDirections() {
  }

  /**
   * Delegates to the private constructor, which rejects a null entity with
   * IllegalArgumentException before any value is stored.
   */
  @NonNull
  public static OpenOnboarding openOnboarding(@NonNull OnboardingEntity entity,
      boolean shouldOpenPersonalUsage, boolean isFromSplashScreen) {
    return new OpenOnboarding(entity, shouldOpenPersonalUsage, isFromSplashScreen);
  }

  /**
   * Actions without arguments share one shape: an ActionOnlyNavDirections holding only the
   * resource id, whose argument bundle is empty.
   */
  @NonNull
  public static NavDirections openAuthPhone() {
    return new ActionOnlyNavDirections(R.id.openAuthPhone);
  }

  @NonNull
  public static NavDirections openMain() {
    return new ActionOnlyNavDirections(R.id.openMain);
  }

  @NonNull
  public static NavDirections openRemoteAccess() {
    return new ActionOnlyNavDirections(R.id.openRemoteAccess);
  }

  public static class OpenOnboarding implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private OpenOnboarding(@NonNull OnboardingEntity entity, boolean shouldOpenPersonalUsage,
        boolean isFromSplashScreen) {
      // The annotation alone does not stop a Java caller from passing null, so the check is
      // repeated at runtime.
      if (entity == null) {
        throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entity", entity);
      this.arguments.put("shouldOpenPersonalUsage", shouldOpenPersonalUsage);
      this.arguments.put("isFromSplashScreen", isFromSplashScreen);
    }

    @NonNull
    public OpenOnboarding setEntity(@NonNull OnboardingEntity entity) {
      if (entity == null) {
        throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entity", entity);
      return this;
    }

    @NonNull
    public OpenOnboarding setShouldOpenPersonalUsage(boolean shouldOpenPersonalUsage) {
      this.arguments.put("shouldOpenPersonalUsage", shouldOpenPersonalUsage);
      return this;
    }

    @NonNull
    public OpenOnboarding setIsFromSplashScreen(boolean isFromSplashScreen) {
      this.arguments.put("isFromSplashScreen", isFromSplashScreen);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("entity")) {
        OnboardingEntity entity = (OnboardingEntity) arguments.get("entity");
        // Storage is chosen by the declared class, not the runtime value. A Parcelable type uses
        // putParcelable, otherwise a Serializable type uses putSerializable, otherwise the method
        // throws. The null test would send a null through putParcelable, but the constructor and
        // setEntity keep null out of the map.
        if (Parcelable.class.isAssignableFrom(OnboardingEntity.class) || entity == null) {
          __result.putParcelable("entity", Parcelable.class.cast(entity));
        } else if (Serializable.class.isAssignableFrom(OnboardingEntity.class)) {
          __result.putSerializable("entity", Serializable.class.cast(entity));
        } else {
          throw new UnsupportedOperationException(OnboardingEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Each flag is copied only if its key exists. The constructor sets both keys, so the bundle
      // always carries both booleans.
      if (arguments.containsKey("shouldOpenPersonalUsage")) {
        boolean shouldOpenPersonalUsage = (boolean) arguments.get("shouldOpenPersonalUsage");
        __result.putBoolean("shouldOpenPersonalUsage", shouldOpenPersonalUsage);
      }
      if (arguments.containsKey("isFromSplashScreen")) {
        boolean isFromSplashScreen = (boolean) arguments.get("isFromSplashScreen");
        __result.putBoolean("isFromSplashScreen", isFromSplashScreen);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OnboardingEntity getEntity() {
      return (OnboardingEntity) arguments.get("entity");
    }

    @SuppressWarnings("unchecked")
    public boolean getShouldOpenPersonalUsage() {
      return (boolean) arguments.get("shouldOpenPersonalUsage");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromSplashScreen() {
      return (boolean) arguments.get("isFromSplashScreen");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenOnboarding that = (OpenOnboarding) object;
      // Key presence is compared before each value, with the action id checked last. Two
      // directions match only when they have the same action, equal entities and identical flags.
      if (arguments.containsKey("entity") != that.arguments.containsKey("entity")) {
        return false;
      }
      if (getEntity() != null ? !getEntity().equals(that.getEntity()) : that.getEntity() != null) {
        return false;
      }
      if (arguments.containsKey("shouldOpenPersonalUsage") != that.arguments.containsKey("shouldOpenPersonalUsage")) {
        return false;
      }
      if (getShouldOpenPersonalUsage() != that.getShouldOpenPersonalUsage()) {
        return false;
      }
      if (arguments.containsKey("isFromSplashScreen") != that.arguments.containsKey("isFromSplashScreen")) {
        return false;
      }
      if (getIsFromSplashScreen() != that.getIsFromSplashScreen()) {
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
      // Example: an entity hash of 7 with flags true and false gives 31+7=38, then 38*31+1=1179,
      // then 1179*31+0=36549, then 36549*31 plus the action id. Int overflow wraps silently.
      result = 31 * result + (getEntity() != null ? getEntity().hashCode() : 0);
      result = 31 * result + (getShouldOpenPersonalUsage() ? 1 : 0);
      result = 31 * result + (getIsFromSplashScreen() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenOnboarding(actionId=" + getActionId() + "){"
          + "entity=" + getEntity()
          + ", shouldOpenPersonalUsage=" + getShouldOpenPersonalUsage()
          + ", isFromSplashScreen=" + getIsFromSplashScreen()
          + "}";
    }

    @Override
    public int getActionId() {
      // A fixed resource id, so every OpenOnboarding reports the same action whatever its
      // arguments.
      return R.id.openOnboarding;
    }
  }
}
