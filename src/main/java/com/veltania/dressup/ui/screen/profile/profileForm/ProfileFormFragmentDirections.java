/*
 * Builds the navigation action from the profile form screen to the crop screen, identified by
 * R.id.cropImage. cropImage creates a CropImage holding an optional StylistFormRequest and a
 * required image URI string in a map keyed by argument name. Its setters change that map and
 * return the same object for chaining. Navigation reads getActionId and getArguments, which packs
 * the map into a Bundle under the same keys.
 */
package com.veltania.dressup.ui.screen.profile.profileForm;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;
import com.veltania.dressup.data.network.request.StylistFormRequest;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileFormFragmentDirections {
  private ProfileFormFragmentDirections() {
  }

  /**
   * A null imageUri throws IllegalArgumentException from the constructor.
   */
  @NonNull
  public static CropImage cropImage(@Nullable StylistFormRequest formData, @NonNull String imageUri) {
    return new CropImage(formData, imageUri);
  }

  public static class CropImage implements NavDirections {
    /**
     * Both keys are put by the constructor, so both are present from construction on; formData may
     * be stored as null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private CropImage(@Nullable StylistFormRequest formData, @NonNull String imageUri) {
      this.arguments.put("formData", formData);
      // The check runs after formData is put, but when it throws the object is never handed out.
      if (imageUri == null) {
        throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageUri", imageUri);
    }

    /**
     * Changes this action in place and returns it, so every reference to the action sees the new
     * value.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public CropImage setFormData(@Nullable StylistFormRequest formData) {
      this.arguments.put("formData", formData);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CropImage setImageUri(@NonNull String imageUri) {
      if (imageUri == null) {
        throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageUri", imageUri);
      return this;
    }

    /**
     * Builds a fresh Bundle from the current map on each call. A null formData goes through
     * putParcelable, so the key is still written with a null value. A non-null one is written as
     * Parcelable or Serializable according to its declared class, and this throws only if
     * StylistFormRequest is neither.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("formData")) {
        StylistFormRequest formData = (StylistFormRequest) arguments.get("formData");
        if (Parcelable.class.isAssignableFrom(StylistFormRequest.class) || formData == null) {
          __result.putParcelable("formData", Parcelable.class.cast(formData));
        } else if (Serializable.class.isAssignableFrom(StylistFormRequest.class)) {
          __result.putSerializable("formData", Serializable.class.cast(formData));
        } else {
          throw new UnsupportedOperationException(StylistFormRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The URI travels as a plain string, not as a Uri object.
      if (arguments.containsKey("imageUri")) {
        String imageUri = (String) arguments.get("imageUri");
        __result.putString("imageUri", imageUri);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.cropImage;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public StylistFormRequest getFormData() {
      return (StylistFormRequest) arguments.get("formData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getImageUri() {
      return (String) arguments.get("imageUri");
    }

    /**
     * Both keys must match in presence and value, and the action ids must match. Since the id is
     * constant, that last check holds for any two CropImage instances.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      CropImage that = (CropImage) object;
      if (arguments.containsKey("formData") != that.arguments.containsKey("formData")) {
        return false;
      }
      if (getFormData() != null ? !getFormData().equals(that.getFormData()) : that.getFormData() != null) {
        return false;
      }
      if (arguments.containsKey("imageUri") != that.arguments.containsKey("imageUri")) {
        return false;
      }
      if (getImageUri() != null ? !getImageUri().equals(that.getImageUri()) : that.getImageUri() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Hashes formData, imageUri and the action id in that order, with 0 for null. A setter changes
     * the hash, so a mutated instance in a hash-based collection stays filed under its old hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFormData() != null ? getFormData().hashCode() : 0);
      result = 31 * result + (getImageUri() != null ? getImageUri().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "CropImage(actionId=" + getActionId() + "){"
          + "formData=" + getFormData()
          + ", imageUri=" + getImageUri()
          + "}";
    }
  }
}
