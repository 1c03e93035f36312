/*
 * Holds the three navigation arguments of the onboarding screen, a required non-null
 * OnboardingEntity and two booleans, in one untyped map, and moves them between that map and a
 * Bundle or SavedStateHandle. fromBundle and fromSavedStateHandle check each key in turn and throw
 * IllegalArgumentException on the first missing key or on a null entity, so an instance they
 * return holds all three keys. toBundle and toSavedStateHandle write back only the keys present,
 * storing the entity as Parcelable or Serializable according to the OnboardingEntity type. Builder
 * fills a map of the same shape, and build() copies it into a new instance.
 */
package com.veltania.dressup.ui.screen.onboarding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class OnboardingFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names "entity", "shouldOpenPersonalUsage" and "isFromSplashScreen"; the
   * booleans are stored boxed, so the getters unbox them on the way out.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factory methods, which then fill the map one key at a time.
   */
  private OnboardingFragmentArgs() {
  }

  /**
   * Used only by Builder.build(); putAll copies the entries, so setter calls made on the builder
   * afterwards do not change instances already built.
   */
  private OnboardingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static OnboardingFragmentArgs fromBundle(Bundle bundle) {
    OnboardingFragmentArgs __result = new OnboardingFragmentArgs();
    // Setting the class loader lets the Bundle resolve this app's OnboardingEntity class when it
    // unpacks the stored entity; without it the read of "entity" can fail to find the class.
    bundle.setClassLoader(OnboardingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("entity")) {
      // The entity type is checked before the read, so a type that is neither Parcelable nor
      // Serializable fails with UnsupportedOperationException instead of a later cast error.
      if (!Parcelable.class.isAssignableFrom(OnboardingEntity.class) && !Serializable.class.isAssignableFrom(OnboardingEntity.class)) {
        throw new UnsupportedOperationException(OnboardingEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      OnboardingEntity entity = (OnboardingEntity) bundle.get("entity");
      if (entity == null) {
        throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("entity", entity);
    } else {
      throw new IllegalArgumentException("Required argument \"entity\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("shouldOpenPersonalUsage")) {
      // containsKey is checked first because getBoolean returns false for an absent key, which
      // would hide a missing argument.
      boolean shouldOpenPersonalUsage = bundle.getBoolean("shouldOpenPersonalUsage");
      __result.arguments.put("shouldOpenPersonalUsage", shouldOpenPersonalUsage);
    } else {
      throw new IllegalArgumentException("Required argument \"shouldOpenPersonalUsage\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isFromSplashScreen")) {
      boolean isFromSplashScreen = bundle.getBoolean("isFromSplashScreen");
      __result.arguments.put("isFromSplashScreen", isFromSplashScreen);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromSplashScreen\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OnboardingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Unlike fromBundle, this sets no class loader and does no type check; values are read back as
    // objects and cast.
    OnboardingFragmentArgs __result = new OnboardingFragmentArgs();
    if (savedStateHandle.contains("entity")) {
      OnboardingEntity entity = (OnboardingEntity) savedStateHandle.get("entity");
      if (entity == null) {
        throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("entity", entity);
    } else {
      throw new IllegalArgumentException("Required argument \"entity\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("shouldOpenPersonalUsage")) {
      // The stored value is cast to Boolean and unboxed into the primitive, then boxed again when
      // put into the map.
      boolean shouldOpenPersonalUsage = (Boolean) savedStateHandle.get("shouldOpenPersonalUsage");
      __result.arguments.put("shouldOpenPersonalUsage", shouldOpenPersonalUsage);
    } else {
      throw new IllegalArgumentException("Required argument \"shouldOpenPersonalUsage\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isFromSplashScreen")) {
      boolean isFromSplashScreen = (Boolean) savedStateHandle.get("isFromSplashScreen");
      __result.arguments.put("isFromSplashScreen", isFromSplashScreen);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromSplashScreen\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public OnboardingEntity getEntity() {
    // Returns null only if the key is absent, which both factory methods and the first Builder
    // constructor rule out.
    return (OnboardingEntity) arguments.get("entity");
  }

  @SuppressWarnings("unchecked")
  public boolean getShouldOpenPersonalUsage() {
    // The cast unboxes the stored Boolean, so it relies on the key being present, as it is for
    // instances from the factory methods or from build().
    return (boolean) arguments.get("shouldOpenPersonalUsage");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromSplashScreen() {
    return (boolean) arguments.get("isFromSplashScreen");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Only keys present in the map are written, so a round trip through fromBundle and then
    // toBundle gives back the same three entries.
    Bundle __result = new Bundle();
    if (arguments.containsKey("entity")) {
      OnboardingEntity entity = (OnboardingEntity) arguments.get("entity");
      // The branch depends on the declared OnboardingEntity type, not on the runtime object; a
      // null entity also takes the Parcelable branch, where casting null succeeds and null is
      // stored.
      if (Parcelable.class.isAssignableFrom(OnboardingEntity.class) || entity == null) {
        __result.putParcelable("entity", (Parcelable) Parcelable.class.cast(entity));
      } else if (Serializable.class.isAssignableFrom(OnboardingEntity.class)) {
        __result.putSerializable("entity", (Serializable) Serializable.class.cast(entity));
      } else {
        throw new UnsupportedOperationException(OnboardingEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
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
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, with SavedStateHandle.set in place of the typed Bundle put methods.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("entity")) {
      OnboardingEntity entity = (OnboardingEntity) arguments.get("entity");
      if (Parcelable.class.isAssignableFrom(OnboardingEntity.class) || entity == null) {
        __result.set("entity", (Parcelable) Parcelable.class.cast(entity));
      } else if (Serializable.class.isAssignableFrom(OnboardingEntity.class)) {
        __result.set("entity", (Serializable) Serializable.class.cast(entity));
      } else {
        throw new UnsupportedOperationException(OnboardingEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("shouldOpenPersonalUsage")) {
      boolean shouldOpenPersonalUsage = (boolean) arguments.get("shouldOpenPersonalUsage");
      __result.set("shouldOpenPersonalUsage", shouldOpenPersonalUsage);
    }
    if (arguments.containsKey("isFromSplashScreen")) {
      boolean isFromSplashScreen = (boolean) arguments.get("isFromSplashScreen");
      __result.set("isFromSplashScreen", isFromSplashScreen);
    }
    return __result;
  }

  @Override
  public boolean equals(Object __op) {
    if (this == __op) {
      return true;
    }
    if (__op == null || getClass() != __op.getClass()) {
      return false;
    }
    OnboardingFragmentArgs that = (OnboardingFragmentArgs)__op;
    // Key presence is compared before each value, so two instances match only when they hold the
    // same keys and equal values; the entity is compared with equals, the booleans with ==.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three values together with the multiplier 31; for an entity hash h, true and false
    // this gives 31 + h, then 31 * (31 + h) + 1 = 962 + 31h, then 31 * (962 + 31h) + 0 = 29822 +
    // 961h. A null entity counts as 0.
    int result = 1;
    result = 31 * result + (getEntity() != null ? getEntity().hashCode() : 0);
    result = 31 * result + (getShouldOpenPersonalUsage() ? 1 : 0);
    result = 31 * result + (getIsFromSplashScreen() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OnboardingFragmentArgs{"
        + "entity=" + getEntity()
        + ", shouldOpenPersonalUsage=" + getShouldOpenPersonalUsage()
        + ", isFromSplashScreen=" + getIsFromSplashScreen()
        + "}";
  }

  /**
   * Collects the three arguments in its own map; build() copies that map, so one builder can
   * produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(OnboardingEntity entity, boolean shouldOpenPersonalUsage,
        boolean isFromSplashScreen) {
      // This null check matches the one in the factory methods, so build() never yields an
      // instance with a null entity.
      if (entity == null) {
        throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entity", entity);
      this.arguments.put("shouldOpenPersonalUsage", shouldOpenPersonalUsage);
      this.arguments.put("isFromSplashScreen", isFromSplashScreen);
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    public Builder(OnboardingFragmentArgs original) {
      // Copies all of the original's entries, so a caller can change one value through a setter
      // and keep the other two.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OnboardingFragmentArgs build() {
      OnboardingFragmentArgs result = new OnboardingFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setEntity(@NonNull OnboardingEntity entity) {
      // Null is rejected at run time as well, because the @NonNull annotation alone does not stop
      // a null argument.
      if (entity == null) {
        throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entity", entity);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setShouldOpenPersonalUsage(boolean shouldOpenPersonalUsage) {
      // Each setter returns this, so calls can be chained before build().
      this.arguments.put("shouldOpenPersonalUsage", shouldOpenPersonalUsage);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsFromSplashScreen(boolean isFromSplashScreen) {
      this.arguments.put("isFromSplashScreen", isFromSplashScreen);
      return this;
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
  }
}
