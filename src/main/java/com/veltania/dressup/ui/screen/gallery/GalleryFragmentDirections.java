/*
 * Builds the navigation action that opens a single gallery image from the gallery screen.
 * openImage wraps a required GalleryImageNavEntity in an OpenImage, which reports the fixed action
 * id R.id.openImage. When asked through getArguments, OpenImage turns its argument map into a
 * Bundle under the "entity" key, the same key GalleryImageFragmentArgs reads.
 */
package com.veltania.dressup.ui.screen.gallery;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;
import com.veltania.dressup.ui.screen.galleryImage.entity.GalleryImageNavEntity;

import java.io.Serializable;
import java.util.HashMap;

public class GalleryFragmentDirections {
  /**
   * Private constructor, since the class only serves its static factory.
   */
  private GalleryFragmentDirections() {
  }

  @NonNull
  public static OpenImage openImage(@NonNull GalleryImageNavEntity entity) {
    return new OpenImage(entity);
  }

  /**
   * An action together with its arguments. setEntity can replace the entity before navigating, and
   * both the constructor and the setter refuse null, so the map always holds an entity.
   */
  public static class OpenImage implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenImage(@NonNull GalleryImageNavEntity entity) {
      if (entity == null) {
        throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entity", entity);
    }

    @NonNull
    public OpenImage setEntity(@NonNull GalleryImageNavEntity entity) {
      if (entity == null) {
        throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entity", entity);
      return this;
    }

    /**
     * Builds a fresh Bundle on every call, storing the entity as a Parcelable when its class
     * implements Parcelable and as a Serializable otherwise. When the class implements neither, it
     * throws UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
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

    @SuppressWarnings("unchecked")
    @NonNull
    public GalleryImageNavEntity getEntity() {
      return (GalleryImageNavEntity) arguments.get("entity");
    }

    /**
     * Equality includes the action id as well as the entity: the entities must be present in both
     * and equal (null-safe), and the ids must match.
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
      OpenImage that = (OpenImage) object;
      if (arguments.containsKey("entity") != that.arguments.containsKey("entity")) {
        return false;
      }
      if (getEntity() != null ? !getEntity().equals(that.getEntity()) : that.getEntity() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With entity hash h the result is 31*(31+h)+actionId, computed in int arithmetic that wraps
     * on overflow.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEntity() != null ? getEntity().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Puts the action id ahead of the entity so logs show which action carried it.
     */
    @Override
    public String toString() {
      return "OpenImage(actionId=" + getActionId() + "){"
          + "entity=" + getEntity()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.openImage;
    }
  }
}
