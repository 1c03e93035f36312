/*
 * Builds the navigation action that opens the wardrobe add-items destination with an array of
 * image Uris. openWardrobeAddItems returns an empty action. setImagesUri stores the array and
 * returns the same object for chaining, and getArguments copies it into a Bundle under imagesUri
 * for the navigator. Every action has the fixed ID R.id.openWardrobeAddItems, and equals, hashCode
 * and toString combine that ID with the stored array.
 */
package com.veltania.dressup.ui.dialog.imagepicker;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;

import java.util.Arrays;
import java.util.HashMap;

/**
 * The picker's one action: open the add-items flow with the chosen images.
 */
public class MultiplyImagePickerFragmentDirections {
  /**
   * Not instantiable; only the static factory is used.
   */
  private MultiplyImagePickerFragmentDirections() {
  }

  @NonNull
  public static OpenWardrobeAddItems openWardrobeAddItems() {
    return new OpenWardrobeAddItems();
  }

  public static class OpenWardrobeAddItems implements NavDirections {
    /**
     * Keyed by argument name; holds imagesUri only once setImagesUri has been called.
     */
    private final HashMap arguments = new HashMap();

    private OpenWardrobeAddItems() {
    }

    @NonNull
    public OpenWardrobeAddItems setImagesUri(@NonNull Uri[] imagesUri) {
      this.arguments.put("imagesUri", imagesUri);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      // The key is written in both branches, as null when never set, so the receiving Bundle
      // always contains imagesUri.
      if (arguments.containsKey("imagesUri")) {
        Uri[] imagesUri = (Uri[]) arguments.get("imagesUri");
        __outResult.putParcelableArray("imagesUri", imagesUri);
      } else {
        __outResult.putParcelableArray("imagesUri", null);
      }
      return __outResult;
    }

    @NonNull
    public Uri[] getImagesUri() {
      return (Uri[]) arguments.get("imagesUri");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        OpenWardrobeAddItems that = (OpenWardrobeAddItems) object;
        // An action without the imagesUri key differs from one where it was set, even if it was
        // set to null.
        if (arguments.containsKey("imagesUri") != that.arguments.containsKey("imagesUri")) {
          return false;
        }
        if (getImagesUri() != null ? !getImagesUri().equals(that.getImagesUri()) : that.getImagesUri() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Arrays.hashCode returns 0 for a null array.
      result = 31 * result + Arrays.hashCode(getImagesUri());
      // With no images set, result is 31 at this point, so the final value is 961 plus the action
      // ID.
      result = 31 * result + getActionId();
      return result;
    }

    @NonNull
    public String toString() {
      return "OpenWardrobeAddItems(actionId=" + getActionId() + "){"
          + "imagesUri=" + getImagesUri()
          + "}";
    }

    @Override
    public int getActionId() {
      // The same ID for every instance, so two actions can differ only by their stored array.
      return R.id.openWardrobeAddItems;
    }
  }
}
