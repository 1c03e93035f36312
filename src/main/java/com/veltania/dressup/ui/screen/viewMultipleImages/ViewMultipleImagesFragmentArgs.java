/*
 * Reads the image viewer's arguments from a Bundle and exposes them through typed getters.
 * fromBundle checks the two string keys in one loop and then the string array. It throws
 * IllegalArgumentException on the first missing or null value, so once an instance exists every
 * getter returns a non-null value.
 */
package com.veltania.dressup.ui.screen.viewMultipleImages;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the several-images viewer: a title, the image to start at and all image URLs.
 * All three are required and non-null.
 */
public class ViewMultipleImagesFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ViewMultipleImagesFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewMultipleImagesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ViewMultipleImagesFragmentArgs __result = new ViewMultipleImagesFragmentArgs();
    bundle.setClassLoader(ViewMultipleImagesFragmentArgs.class.getClassLoader());
    // The same rule holds for both string keys: the key must be present and its value non-null.
    for (String key : new String[] {"title", "currentImage"}) {
      if (!bundle.containsKey(key)) {
        throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
      }
      // Bundle.getString also returns null when the key holds a value of another type, so such a
      // value is rejected here too.
      String value = bundle.getString(key);
      if (value == null) {
        throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put(key, value);
    }
    if (bundle.containsKey("images")) {
      String[] images;
      images = bundle.getStringArray("images");
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      // The array is kept as the bundle returned it, and getImages hands out that same reference.
      __result.arguments.put("images", images);
    } else {
      throw new IllegalArgumentException("Required argument \"images\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @NonNull
  public String getCurrentImage() {
    return (String) arguments.get("currentImage");
  }

  @NonNull
  public String[] getImages() {
    return (String[]) arguments.get("images");
  }
}
