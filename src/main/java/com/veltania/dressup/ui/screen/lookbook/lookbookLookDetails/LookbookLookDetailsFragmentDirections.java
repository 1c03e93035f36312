/*
 * Defines the navigation actions available from the look details screen: opening a gallery,
 * opening a single gallery image, and editing a look. Each action is a NavDirections object that
 * pairs a fixed R.id action id with a Bundle built from its own HashMap of arguments. The static
 * factory methods are the only way to create these objects, because every constructor is private.
 * OpenGallery needs a non-null gallery entity and a boolean. OpenGalleryImage needs a non-null
 * image entity. EditLook takes an optional lookId that is written as 0 when unset. Setters return
 * this so calls can be chained, and equality and hashing include the action id together with the
 * arguments.
 */
package com.veltania.dressup.ui.screen.lookbook.lookbookLookDetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;
import com.veltania.dressup.ui.screen.gallery.entity.GalleryNavEntity;
import com.veltania.dressup.ui.screen.galleryImage.entity.GalleryImageNavEntity;

import java.io.Serializable;
import java.util.HashMap;

public class LookbookLookDetailsFragmentDirections {
  private LookbookLookDetailsFragmentDirections() {
  }

  @NonNull
  public static OpenGallery openGallery(@NonNull GalleryNavEntity entity, boolean looks) {
    return new OpenGallery(entity, looks);
  }

  @NonNull
  public static OpenGalleryImage openGalleryImage(@NonNull GalleryImageNavEntity entity) {
    return new OpenGalleryImage(entity);
  }

  @NonNull
  public static EditLook editLook() {
    return new EditLook();
  }

  /**
   * The action that opens the gallery. It carries a gallery entity and the looks flag, and both
   * are always present because the constructor sets them.
   */
  public static class OpenGallery implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private OpenGallery(@NonNull GalleryNavEntity entity, boolean looks) {
      // @NonNull is only an annotation and does not stop a null at runtime. This explicit check is
      // what rejects null, here and in setEntity.
      if (entity == null) {
        throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entity", entity);
      this.arguments.put("looks", looks);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenGallery setEntity(@NonNull GalleryNavEntity entity) {
      if (entity == null) {
        throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entity", entity);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenGallery setLooks(boolean looks) {
      this.arguments.put("looks", looks);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("entity")) {
        GalleryNavEntity entity = (GalleryNavEntity) arguments.get("entity");
        // The choice depends on the declared class GalleryNavEntity, not on the runtime object, so
        // it resolves the same way on every call. Parcelable is tried first, then Serializable. A
        // null value would also go through putParcelable.
        if (Parcelable.class.isAssignableFrom(GalleryNavEntity.class) || entity == null) {
          __result.putParcelable("entity", (Parcelable) Parcelable.class.cast(entity));
        } else if (Serializable.class.isAssignableFrom(GalleryNavEntity.class)) {
          __result.putSerializable("entity", (Serializable) Serializable.class.cast(entity));
        } else {
          // Reached only if GalleryNavEntity is neither Parcelable nor Serializable. In that case
          // the failure surfaces when the Bundle is built, not when the action is created.
          throw new UnsupportedOperationException(GalleryNavEntity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("looks")) {
        boolean looks = (boolean) arguments.get("looks");
        __result.putBoolean("looks", looks);
      }
      return __result;
    }

    @NonNull
    public GalleryNavEntity getEntity() {
      return (GalleryNavEntity) arguments.get("entity");
    }

    public boolean getLooks() {
      return (boolean) arguments.get("looks");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenGallery that = (OpenGallery) object;
      if (arguments.containsKey("entity") != that.arguments.containsKey("entity")) {
        return false;
      }
      // Compares entities by their own equals, with a null-safe branch so that two null entities
      // count as equal.
      if (getEntity() != null ? !getEntity().equals(that.getEntity()) : that.getEntity() != null) {
        return false;
      }
      if (arguments.containsKey("looks") != that.arguments.containsKey("looks")) {
        return false;
      }
      if (getLooks() != that.getLooks()) {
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
      // Example: with an entity hash of 5 and looks true, the steps give 31 + 5 = 36, then 36 * 31
      // + 1 = 1117, then 1117 * 31 + actionId = 34627 + actionId.
      result = 31 * result + (getEntity() != null ? getEntity().hashCode() : 0);
      result = 31 * result + (getLooks() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenGallery(actionId=" + getActionId() + "){"
          + "entity=" + getEntity()
          + ", looks=" + getLooks()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigation graph uses this id to find the destination that receives getArguments.
      return R.id.openGallery;
    }
  }

  /**
   * The action that opens a single gallery image. Its only argument is the non-null image entity.
   */
  public static class OpenGalleryImage implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private OpenGalleryImage(@NonNull GalleryImageNavEntity entity) {
      if (entity == null) {
        throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entity", entity);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenGalleryImage setEntity(@NonNull GalleryImageNavEntity entity) {
      if (entity == null) {
        throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entity", entity);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("entity")) {
        GalleryImageNavEntity entity = (GalleryImageNavEntity) arguments.get("entity");
        // Uses the same Parcelable-then-Serializable choice as OpenGallery, decided by the
        // declared class GalleryImageNavEntity.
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

    @NonNull
    public GalleryImageNavEntity getEntity() {
      return (GalleryImageNavEntity) arguments.get("entity");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenGalleryImage that = (OpenGalleryImage) object;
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEntity() != null ? getEntity().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenGalleryImage(actionId=" + getActionId() + "){"
          + "entity=" + getEntity()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.openGalleryImage;
    }
  }

  /**
   * The action that opens the look editor. lookId is optional, and the map stays empty until
   * setLookId is called.
   */
  public static class EditLook implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private EditLook() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EditLook setLookId(int lookId) {
      this.arguments.put("lookId", lookId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("lookId")) {
        int lookId = (int) arguments.get("lookId");
        __result.putInt("lookId", lookId);
      } else {
        // Because 0 is written when no id was set, the Bundle always contains "lookId".
        int defaultLookId = 0;
        __result.putInt("lookId", defaultLookId);
      }
      return __result;
    }

    public int getLookId() {
      // Returns the same 0 default that getArguments writes, so the getter and the Bundle agree
      // when the id is unset.
      return arguments.containsKey("lookId") ? (int) arguments.get("lookId") : 0;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      EditLook that = (EditLook) object;
      // Key presence is part of equality. An EditLook given setLookId(0) is not equal to one with
      // no id, even though both report 0 and produce the same Bundle, and both have the same hash.
      if (arguments.containsKey("lookId") != that.arguments.containsKey("lookId")) {
        return false;
      }
      if (getLookId() != that.getLookId()) {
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
      // Example: with no id set, this gives 31 * 1 + 0 = 31, and then 31 * 31 + actionId = 961 +
      // actionId.
      result = 31 * result + getLookId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "EditLook(actionId=" + getActionId() + "){"
          + "lookId=" + getLookId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.editLook;
    }
  }
}
