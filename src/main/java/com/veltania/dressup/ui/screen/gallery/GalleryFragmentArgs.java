/*
 * Holds the two arguments a gallery screen receives: a required GalleryNavEntity under "entity"
 * and a required boolean under "looks", kept together in one untyped map. Every path that fills
 * the map rejects a missing or null entity: fromBundle, fromSavedStateHandle, and Builder followed
 * by build. The typed getters read the map back, and toBundle and toSavedStateHandle write it out
 * again under the same keys. A toBundle result can therefore be passed to fromBundle to get args
 * that compare equal.
 */
package com.veltania.dressup.ui.screen.gallery;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.veltania.dressup.ui.screen.gallery.entity.GalleryNavEntity;

import java.io.Serializable;
import java.util.HashMap;

public class GalleryFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name: "entity" maps to a GalleryNavEntity and "looks" to a boxed
   * Boolean. It is private and never handed out, so only the factory methods and Builder put
   * entries in it.
   */
  private final HashMap arguments = new HashMap();

  private GalleryFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the builder's map, so a later setter call on the
   * Builder does not reach args already built.
   */
  @SuppressWarnings("unchecked")
  private GalleryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads both arguments from a navigation bundle and throws IllegalArgumentException when either
   * key is absent or the entity value is null. The entity is checked first, so a bundle missing
   * both keys reports the entity.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static GalleryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GalleryFragmentArgs __result = new GalleryFragmentArgs();
    // The class loader must be set before any get, so that the entity can be rebuilt from the
    // bundle using this app's classes.
    bundle.setClassLoader(GalleryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("entity")) {
      // This tests the declared class, not the stored value. It passes whenever GalleryNavEntity
      // is Parcelable or Serializable; otherwise every bundle holding an entity is refused with
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(GalleryNavEntity.class) || Serializable.class.isAssignableFrom(GalleryNavEntity.class)) {
        GalleryNavEntity entity = (GalleryNavEntity) bundle.get("entity");
        if (entity == null) {
          throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("entity", entity);
      } else {
        throw new UnsupportedOperationException(GalleryNavEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"entity\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("looks")) {
      // Bundle.getBoolean returns false when the stored value is not a boolean, so a value of the
      // wrong type is read as false instead of throwing.
      boolean looks = bundle.getBoolean("looks");
      __result.arguments.put("looks", looks);
    } else {
      throw new IllegalArgumentException("Required argument \"looks\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same presence and null checks, in the same order as fromBundle, to a
   * SavedStateHandle.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static GalleryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GalleryFragmentArgs __result = new GalleryFragmentArgs();
    if (savedStateHandle.contains("entity")) {
      GalleryNavEntity entity = (GalleryNavEntity) savedStateHandle.get("entity");
      if (entity == null) {
        throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("entity", entity);
    } else {
      throw new IllegalArgumentException("Required argument \"entity\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("looks")) {
      // The cast unboxes the stored object, so a "looks" key present with a null value throws
      // NullPointerException here.
      boolean looks = (boolean) savedStateHandle.get("looks");
      __result.arguments.put("looks", looks);
    } else {
      throw new IllegalArgumentException("Required argument \"looks\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public GalleryNavEntity getEntity() {
    return (GalleryNavEntity) arguments.get("entity");
  }

  /**
   * Unboxes the stored Boolean; every construction path puts "looks", so the entry is present.
   */
  @SuppressWarnings("unchecked")
  public boolean getLooks() {
    return (boolean) arguments.get("looks");
  }

  /**
   * Writes only the keys present in the map. Parcelable is chosen ahead of Serializable when the
   * entity class implements both, and a null entity is sent to putParcelable.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("entity")) {
      GalleryNavEntity entity = (GalleryNavEntity) arguments.get("entity");
      if (Parcelable.class.isAssignableFrom(GalleryNavEntity.class) || entity == null) {
        __result.putParcelable("entity", (Parcelable) Parcelable.class.cast(entity));
      } else if (Serializable.class.isAssignableFrom(GalleryNavEntity.class)) {
        __result.putSerializable("entity", (Serializable) Serializable.class.cast(entity));
      } else {
        throw new UnsupportedOperationException(GalleryNavEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("looks")) {
      boolean looks = (boolean) arguments.get("looks");
      __result.putBoolean("looks", looks);
    }
    return __result;
  }

  /**
   * Mirrors toBundle, with the same Parcelable-first choice and the same keys, into a fresh
   * SavedStateHandle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("entity")) {
      GalleryNavEntity entity = (GalleryNavEntity) arguments.get("entity");
      if (Parcelable.class.isAssignableFrom(GalleryNavEntity.class) || entity == null) {
        __result.set("entity", (Parcelable) Parcelable.class.cast(entity));
      } else if (Serializable.class.isAssignableFrom(GalleryNavEntity.class)) {
        __result.set("entity", (Serializable) Serializable.class.cast(entity));
      } else {
        throw new UnsupportedOperationException(GalleryNavEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("looks")) {
      boolean looks = (boolean) arguments.get("looks");
      __result.set("looks", looks);
    }
    return __result;
  }

  /**
   * Two args are equal when each key is present in both or in neither, the entities are equal
   * (null-safe), and the looks values match.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GalleryFragmentArgs that = (GalleryFragmentArgs) object;
    if (arguments.containsKey("entity") != that.arguments.containsKey("entity")) {
      return false;
    }
    if (getEntity() != null ? !getEntity().equals(that.getEntity()) : that.getEntity() != null) {
      return false;
    }
    if (arguments.containsKey("looks") != that.arguments.containsKey("looks")) {
      return false;
    }
    if (getLooks() != that.getLooks()) {
      return false;
    }
    return true;
  }

  /**
   * Folds the entity hash h and looks with multiplier 31. For looks true the result is 31*(31+h)+1
   * = 962+31h, wrapping on int overflow; equal args give equal hashes because both methods use the
   * same fields.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getEntity() != null ? getEntity().hashCode() : 0);
    result = 31 * result + (getLooks() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GalleryFragmentArgs{"
        + "entity=" + getEntity()
        + ", looks=" + getLooks()
        + "}";
  }

  /**
   * Mutable copy of an arguments map, used to make a changed GalleryFragmentArgs. Each build call
   * takes a snapshot, so one builder can produce several independent args.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull GalleryFragmentArgs original) {
      // Copies the original's entries, so setters on this builder never change the original args.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Fills both keys at once, so build on a builder made here always yields complete args.
     */
    public Builder(@NonNull GalleryNavEntity entity, boolean looks) {
      if (entity == null) {
        throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entity", entity);
      this.arguments.put("looks", looks);
    }

    @NonNull
    public GalleryFragmentArgs build() {
      GalleryFragmentArgs result = new GalleryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEntity(@NonNull GalleryNavEntity entity) {
      if (entity == null) {
        throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entity", entity);
      return this;
    }

    @NonNull
    public Builder setLooks(boolean looks) {
      this.arguments.put("looks", looks);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GalleryNavEntity getEntity() {
      return (GalleryNavEntity) arguments.get("entity");
    }

    /**
     * Unboxes the Boolean; both constructors put "looks", so the value is always set.
     */
    @SuppressWarnings("unchecked")
    public boolean getLooks() {
      return (boolean) arguments.get("looks");
    }
  }
}
