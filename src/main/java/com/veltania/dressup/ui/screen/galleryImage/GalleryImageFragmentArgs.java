/*
 * Holds the single required argument of the gallery image screen: a GalleryImageNavEntity stored
 * under "entity" in an untyped map. Every path that fills the map rejects a missing or null
 * entity: fromBundle, fromSavedStateHandle, and Builder followed by build. getEntity reads the
 * map, and toBundle and toSavedStateHandle write it back under the same key. That key matches the
 * one GalleryFragmentDirections.OpenImage writes, so the bundle OpenImage produces can be read
 * here by fromBundle.
 */
package com.veltania.dressup.ui.screen.galleryImage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.veltania.dressup.ui.screen.galleryImage.entity.GalleryImageNavEntity;

import java.io.Serializable;
import java.util.HashMap;

public class GalleryImageFragmentArgs implements NavArgs {
  /**
   * Holds only the "entity" key. It is private, so it changes only through the factories and
   * Builder.
   */
  private final HashMap arguments = new HashMap();

  private GalleryImageFragmentArgs() {
  }

  /**
   * Takes a copy of the builder's map, so later builder setters leave args already built
   * unchanged.
   */
  @SuppressWarnings("unchecked")
  private GalleryImageFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Throws IllegalArgumentException when "entity" is absent or null. Throws
   * UnsupportedOperationException when GalleryImageNavEntity is neither Parcelable nor
   * Serializable.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static GalleryImageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GalleryImageFragmentArgs __result = new GalleryImageFragmentArgs();
    // Set before get so the entity's class can be found while it is read back from the bundle.
    bundle.setClassLoader(GalleryImageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("entity")) {
      // Checks the declared class, not the stored value, so the outcome is the same for every
      // bundle.
      if (Parcelable.class.isAssignableFrom(GalleryImageNavEntity.class) || Serializable.class.isAssignableFrom(GalleryImageNavEntity.class)) {
        GalleryImageNavEntity entity = (GalleryImageNavEntity) bundle.get("entity");
        if (entity == null) {
          throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("entity", entity);
      } else {
        throw new UnsupportedOperationException(GalleryImageNavEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"entity\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same presence and null checks as fromBundle. The value is cast straight to
   * GalleryImageNavEntity, so a stored value of another type throws ClassCastException.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static GalleryImageFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    GalleryImageFragmentArgs __result = new GalleryImageFragmentArgs();
    if (savedStateHandle.contains("entity")) {
      GalleryImageNavEntity entity = (GalleryImageNavEntity) savedStateHandle.get("entity");
      if (entity == null) {
        throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("entity", entity);
    } else {
      throw new IllegalArgumentException("Required argument \"entity\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public GalleryImageNavEntity getEntity() {
    return (GalleryImageNavEntity) arguments.get("entity");
  }

  /**
   * Skips the key when it is absent; Parcelable wins over Serializable when the class implements
   * both.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("entity")) {
      GalleryImageNavEntity entity = (GalleryImageNavEntity) arguments.get("entity");
      if (Parcelable.class.isAssignableFrom(GalleryImageNavEntity.class) || entity == null) {
        __result.putParcelable("entity", (Parcelable) Parcelable.class.cast(entity));
      } else if (Serializable.class.isAssignableFrom(GalleryImageNavEntity.class)) {
        __result.putSerializable("entity", (Serializable) Serializable.class.cast(entity));
      } else {
        throw new UnsupportedOperationException(GalleryImageNavEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Same type choice as toBundle, written into a new SavedStateHandle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("entity")) {
      GalleryImageNavEntity entity = (GalleryImageNavEntity) arguments.get("entity");
      if (Parcelable.class.isAssignableFrom(GalleryImageNavEntity.class) || entity == null) {
        __result.set("entity", (Parcelable) Parcelable.class.cast(entity));
      } else if (Serializable.class.isAssignableFrom(GalleryImageNavEntity.class)) {
        __result.set("entity", (Serializable) Serializable.class.cast(entity));
      } else {
        throw new UnsupportedOperationException(GalleryImageNavEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Equal when both args have the entity or both lack it, and the entities are equal (null-safe).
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
    GalleryImageFragmentArgs that = (GalleryImageFragmentArgs) object;
    if (arguments.containsKey("entity") != that.arguments.containsKey("entity")) {
      return false;
    }
    if (getEntity() != null ? !getEntity().equals(that.getEntity()) : that.getEntity() != null) {
      return false;
    }
    return true;
  }

  /**
   * For entity hash h the result is 31*1+h = 31+h; with no entity it is 31.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getEntity() != null ? getEntity().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GalleryImageFragmentArgs{"
        + "entity=" + getEntity()
        + "}";
  }

  /**
   * Edits a copy of an arguments map. Each build call snapshots the map, so one builder can make
   * several independent args.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull GalleryImageFragmentArgs original) {
      // Copies the original's entries, so setEntity here leaves the original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull GalleryImageNavEntity entity) {
      if (entity == null) {
        throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entity", entity);
    }

    @NonNull
    public GalleryImageFragmentArgs build() {
      GalleryImageFragmentArgs result = new GalleryImageFragmentArgs(arguments);
      return result;
    }

    /**
     * Refuses null so that any args built afterwards still hold an entity.
     */
    @NonNull
    public Builder setEntity(@NonNull GalleryImageNavEntity entity) {
      if (entity == null) {
        throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entity", entity);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GalleryImageNavEntity getEntity() {
      return (GalleryImageNavEntity) arguments.get("entity");
    }
  }
}
