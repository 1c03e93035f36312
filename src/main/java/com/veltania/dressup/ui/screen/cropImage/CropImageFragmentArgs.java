/*
 * Reads the crop screen's arguments from its navigation Bundle. fromBundle requires both the
 * formData and imageUri keys and accepts null only for formData; anything else throws
 * IllegalArgumentException. The getters then return the stored values.
 */
package com.veltania.dressup.ui.screen.cropImage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.veltania.dressup.data.network.request.StylistFormRequest;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the crop screen: the stylist form being filled (null when opened from the profile
 * editor) and the image to crop. Both keys are required; only formData may hold null.
 */
public class CropImageFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CropImageFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CropImageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CropImageFragmentArgs __result = new CropImageFragmentArgs();
    // Lets the Bundle use the app's class loader when it rebuilds the stored StylistFormRequest.
    bundle.setClassLoader(CropImageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("formData")) {
      StylistFormRequest formData;
      if (Parcelable.class.isAssignableFrom(StylistFormRequest.class) || Serializable.class.isAssignableFrom(StylistFormRequest.class)) {
        // A stored null is kept as it is, so getFormData then returns null while the key still
        // counts as present.
        formData = (StylistFormRequest) bundle.get("formData");
      } else {
        throw new UnsupportedOperationException(StylistFormRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("formData", formData);
    } else {
      throw new IllegalArgumentException("Required argument \"formData\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("imageUri")) {
      String imageUri;
      // getString returns null both for a stored null and for a non-String value, and both cases
      // are rejected below.
      imageUri = bundle.getString("imageUri");
      if (imageUri == null) {
        throw new IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imageUri", imageUri);
    } else {
      throw new IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @Nullable
  public StylistFormRequest getFormData() {
    return (StylistFormRequest) arguments.get("formData");
  }

  @NonNull
  public String getImageUri() {
    // Never null after fromBundle, which rejects a missing or null imageUri.
    return (String) arguments.get("imageUri");
  }
}
