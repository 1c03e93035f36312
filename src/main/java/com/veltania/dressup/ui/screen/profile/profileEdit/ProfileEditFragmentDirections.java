/*
 * Builds the four navigation actions that leave the profile edit screen. Each static factory
 * returns a NavDirections whose getActionId is a fixed R.id value and whose getArguments packs the
 * held values into a new Bundle. OpenLocation carries a StylistFormRequest and a boolean, OpenEdit
 * carries a City, CropImage carries a StylistFormRequest and a non-null image URI string, and
 * openChangePhone carries nothing. Unlike the Args classes, these action objects stay mutable:
 * their setters change the same instance and return it for chaining. Their equals and hashCode
 * take in the action id as well as every argument.
 */
package com.veltania.dressup.ui.screen.profile.profileEdit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;
import com.veltania.dressup.data.network.request.StylistFormRequest;
import com.veltania.dressup.ui.screen.profile.profileLocation.entity.City;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileEditFragmentDirections {
  private ProfileEditFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static ProfileEditFragmentDirections.OpenLocation openLocation(
      StylistFormRequest formData, boolean isFromForm) {
    // formData may be null; isFromForm is stored boxed and is always present afterwards.
    return new ProfileEditFragmentDirections.OpenLocation(formData, isFromForm);
  }

  @NonNull
  @CheckResult
  public static ProfileEditFragmentDirections.OpenEdit openEdit(City location) {
    return new ProfileEditFragmentDirections.OpenEdit(location);
  }

  @NonNull
  @CheckResult
  public static NavDirections openChangePhone() {
    // No arguments travel with this action, so an ActionOnlyNavDirections holding only the id is
    // enough.
    ActionOnlyNavDirections _result = new ActionOnlyNavDirections(R.id.openChangePhone);
    return _result;
  }

  @NonNull
  @CheckResult
  public static ProfileEditFragmentDirections.CropImage cropImage(
      StylistFormRequest formData, @NonNull String imageUri) {
    // A null imageUri is rejected in the CropImage constructor with IllegalArgumentException.
    return new ProfileEditFragmentDirections.CropImage(formData, imageUri);
  }

  public static class OpenLocation implements NavDirections {
    /**
     * Every key is put in the constructor, so each getter below finds its entry.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenLocation(StylistFormRequest formData, boolean isFromForm) {
      this.arguments.put("formData", formData);
      this.arguments.put("isFromForm", isFromForm);
    }

    /**
     * Mutates this instance and returns it, so any holder of the same object sees the new value.
     */
    @SuppressWarnings("unchecked")
    public ProfileEditFragmentDirections.OpenLocation setFormData(
        StylistFormRequest formData) {
      this.arguments.put("formData", formData);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ProfileEditFragmentDirections.OpenLocation setIsFromForm(boolean isFromForm) {
      this.arguments.put("isFromForm", isFromForm);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle on each call, built from the map's current entries, so setters called after
      // an earlier call show up in the next one.
      Bundle __result = new Bundle();
      if (arguments.containsKey("formData")) {
        StylistFormRequest formData = (StylistFormRequest) arguments.get("formData");
        // The branch is chosen by StylistFormRequest's class. A null formData is put as a null
        // Parcelable whatever that class implements.
        if (Parcelable.class.isAssignableFrom(StylistFormRequest.class) || formData == null) {
          __result.putParcelable("formData", Parcelable.class.cast(formData));
        } else if (Serializable.class.isAssignableFrom(StylistFormRequest.class)) {
          __result.putSerializable("formData", Serializable.class.cast(formData));
        } else {
          // Reached only when StylistFormRequest implements neither interface, and then on every
          // call with a non-null formData.
          throw new UnsupportedOperationException(StylistFormRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isFromForm")) {
        boolean isFromForm = (boolean) arguments.get("isFromForm");
        __result.putBoolean("isFromForm", isFromForm);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public StylistFormRequest getFormData() {
      return (StylistFormRequest) arguments.get("formData");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromForm() {
      // Unboxing cast; the constructor always stores the key, so it never meets a missing entry.
      return (boolean) arguments.get("isFromForm");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ProfileEditFragmentDirections.OpenLocation that = (ProfileEditFragmentDirections.OpenLocation) object;
      if (arguments.containsKey("formData") != that.arguments.containsKey("formData")) {
        return false;
      }
      if (getFormData() != null ? !getFormData().equals(that.getFormData()) : that.getFormData() != null) {
        return false;
      }
      if (arguments.containsKey("isFromForm") != that.arguments.containsKey("isFromForm")) {
        return false;
      }
      if (getIsFromForm() != that.getIsFromForm()) {
        return false;
      }
      // The action id takes part in equality alongside the arguments.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Example: a null formData and isFromForm true give 31*1+0 = 31, then 31*31+1 = 962, then
      // 962*31 plus the action id.
      result = 31 * result + (getFormData() != null ? getFormData().hashCode() : 0);
      result = 31 * result + (getIsFromForm() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // Prints the action id as a number and formData through its own toString.
      return "OpenLocation(actionId=" + getActionId() + "){"
          + "formData=" + getFormData()
          + ", isFromForm=" + getIsFromForm()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed for this class, so setters never change which action is navigated.
      return R.id.openLocation;
    }
  }

  public static class OpenEdit implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenEdit(City location) {
      // Unlike CropImage, OpenEdit accepts a null argument.
      this.arguments.put("location", location);
    }

    @SuppressWarnings("unchecked")
    public ProfileEditFragmentDirections.OpenEdit setLocation(City location) {
      this.arguments.put("location", location);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("location")) {
        City location = (City) arguments.get("location");
        // Same branch rule that ProfileEditFragmentArgs.toBundle uses for its "location" key.
        if (Parcelable.class.isAssignableFrom(City.class) || location == null) {
          __result.putParcelable("location", Parcelable.class.cast(location));
        } else if (Serializable.class.isAssignableFrom(City.class)) {
          __result.putSerializable("location", Serializable.class.cast(location));
        } else {
          throw new UnsupportedOperationException(City.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public City getLocation() {
      return (City) arguments.get("location");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ProfileEditFragmentDirections.OpenEdit that = (ProfileEditFragmentDirections.OpenEdit) object;
      if (arguments.containsKey("location") != that.arguments.containsKey("location")) {
        return false;
      }
      if (getLocation() != null ? !getLocation().equals(that.getLocation()) : that.getLocation() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // A null location contributes 0, leaving 31*31 plus R.id.openEdit.
      result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "OpenEdit(actionId=" + getActionId() + "){"
          + "location=" + getLocation()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.openEdit;
    }
  }

  public static class CropImage implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private CropImage(StylistFormRequest formData, @NonNull String imageUri) {
      // formData is stored before the imageUri check, but a null imageUri makes the constructor
      // throw, so no half-built instance escapes.
      this.arguments.put("formData", formData);
      if (imageUri == null) {
        throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageUri", imageUri);
    }

    @SuppressWarnings("unchecked")
    public ProfileEditFragmentDirections.CropImage setFormData(
        StylistFormRequest formData) {
      this.arguments.put("formData", formData);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ProfileEditFragmentDirections.CropImage setImageUri(@NonNull String imageUri) {
      // Checked before the put, so a rejected value leaves the previous URI in place.
      if (imageUri == null) {
        throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageUri", imageUri);
      return this;
    }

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
      if (arguments.containsKey("imageUri")) {
        String imageUri = (String) arguments.get("imageUri");
        // The constructor always stores imageUri, so this branch always runs with a non-null
        // string.
        __result.putString("imageUri", imageUri);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public StylistFormRequest getFormData() {
      return (StylistFormRequest) arguments.get("formData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getImageUri() {
      // Non-null comes from the checks in the constructor and setImageUri, not from the map
      // itself.
      return (String) arguments.get("imageUri");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ProfileEditFragmentDirections.CropImage that = (ProfileEditFragmentDirections.CropImage) object;
      if (arguments.containsKey("formData") != that.arguments.containsKey("formData")) {
        return false;
      }
      if (getFormData() != null ? !getFormData().equals(that.getFormData()) : that.getFormData() != null) {
        return false;
      }
      if (arguments.containsKey("imageUri") != that.arguments.containsKey("imageUri")) {
        return false;
      }
      // Null-safe comparison, although the checks above keep imageUri from being null.
      if (getImageUri() != null ? !getImageUri().equals(that.getImageUri()) : that.getImageUri() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFormData() != null ? getFormData().hashCode() : 0);
      result = 31 * result + (getImageUri() != null ? getImageUri().hashCode() : 0);
      // Each field's hash is folded in with a factor of 31 before the action id is added.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "CropImage(actionId=" + getActionId() + "){"
          + "formData=" + getFormData()
          + ", imageUri=" + getImageUri()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed for this class; the setters change only the arguments, never the action.
      return R.id.cropImage;
    }
  }
}
