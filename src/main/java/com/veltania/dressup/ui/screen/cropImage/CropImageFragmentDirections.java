/*
 * Builds the request that returns from the crop screen to the stylist form. openProfileForm
 * requires a City but allows a null form. getArguments writes both values under formData and
 * location for the destination to read.
 */
package com.veltania.dressup.ui.screen.cropImage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;
import com.veltania.dressup.data.network.request.StylistFormRequest;
import com.veltania.dressup.ui.screen.profile.profileLocation.entity.City;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions that leave the crop screen.
 */
public class CropImageFragmentDirections {
  private CropImageFragmentDirections() {
  }

  @NonNull
  public static OpenProfileForm openProfileForm(@Nullable StylistFormRequest formData,
      @NonNull City location) {
    // A null location throws IllegalArgumentException in the constructor, while a null formData is
    // accepted.
    return new OpenProfileForm(formData, location);
  }

  /**
   * Back to the stylist form, with the form data (now carrying the cropped image) and its city.
   */
  public static class OpenProfileForm implements NavDirections {
    private final HashMap arguments = new HashMap();

    private OpenProfileForm(@Nullable StylistFormRequest formData, @NonNull City location) {
      // Stored before the location check, but a throw in that check means the object is never
      // returned.
      this.arguments.put("formData", formData);
      if (location == null) {
        throw new IllegalArgumentException("Argument \"location\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("location", location);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      StylistFormRequest formData = (StylistFormRequest) arguments.get("formData");
      // A null formData goes through putParcelable, so the formData key is still written, holding
      // null.
      if (Parcelable.class.isAssignableFrom(StylistFormRequest.class) || formData == null) {
        __result.putParcelable("formData", Parcelable.class.cast(formData));
      } else {
        // Here formData is non-null and not Parcelable, so it is cast to Serializable; a class
        // that is neither fails this cast with ClassCastException.
        __result.putSerializable("formData", Serializable.class.cast(formData));
      }
      City location = (City) arguments.get("location");
      // No null branch is needed, because the constructor already rejected a null location.
      if (Parcelable.class.isAssignableFrom(City.class)) {
        __result.putParcelable("location", Parcelable.class.cast(location));
      } else {
        __result.putSerializable("location", Serializable.class.cast(location));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openProfileForm;
    }

    @Nullable
    public StylistFormRequest getFormData() {
      return (StylistFormRequest) arguments.get("formData");
    }

    @NonNull
    public City getLocation() {
      return (City) arguments.get("location");
    }
  }
}
