/*
 * Builds the one navigation action out of the all work examples screen. It opens an image viewer
 * with a title, the image to show first and the full array of image strings. The static factory
 * calls a private constructor that rejects any null argument, and the setters make the same check,
 * so all three keys are always present and non-null. The navigation framework reads the action id
 * and takes from getArguments a Bundle with two strings and one string array.
 */
package com.veltania.dressup.ui.screen.stylistProfile.allWorkExamples;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;

import java.util.HashMap;

public class StylistAllWorkExamplesDirections {
  private StylistAllWorkExamplesDirections() {
  }

  @NonNull
  public static OpenImages openImages(@NonNull String title, @NonNull String currentImage, @NonNull String[] images) {
    return new OpenImages(title, currentImage, images);
  }

  /**
   * Action to the image viewer; title and currentImage go into the Bundle as strings and images as
   * a string array.
   */
  public static class OpenImages implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenImages(@NonNull String title, @NonNull String currentImage, @NonNull String[] images) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (currentImage == null) {
        throw new IllegalArgumentException("Argument \"currentImage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentImage", currentImage);
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      // The array is stored as given, not copied, so later changes to its elements show through
      // getImages and change the result of equals.
      this.arguments.put("images", images);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenImages setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenImages setCurrentImage(@NonNull String currentImage) {
      if (currentImage == null) {
        throw new IllegalArgumentException("Argument \"currentImage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentImage", currentImage);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenImages setImages(@NonNull String[] images) {
      if (images == null) {
        throw new IllegalArgumentException("Argument \"images\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("images", images);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is checked before it is read, even though the constructor and setters always
      // leave all three set.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("currentImage")) {
        String currentImage = (String) arguments.get("currentImage");
        __result.putString("currentImage", currentImage);
      }
      if (arguments.containsKey("images")) {
        // Put with putStringArray so the destination can read it back as a String[] under
        // "images".
        String[] images = (String[]) arguments.get("images");
        __result.putStringArray("images", images);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openImages;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCurrentImage() {
      return (String) arguments.get("currentImage");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getImages() {
      return (String[]) arguments.get("images");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenImages that = (OpenImages) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("currentImage") != that.arguments.containsKey("currentImage")) {
        return false;
      }
      if (getCurrentImage() != null ? !getCurrentImage().equals(that.getCurrentImage()) : that.getCurrentImage() != null) {
        return false;
      }
      if (arguments.containsKey("images") != that.arguments.containsKey("images")) {
        return false;
      }
      // Arrays.equals compares length and each element in order, so two actions holding separate
      // arrays of the same strings are equal; equals on the arrays themselves would compare
      // identity.
      if (!java.util.Arrays.equals(getImages(), that.getImages())) {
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
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getCurrentImage() != null ? getCurrentImage().hashCode() : 0);
      // Arrays.hashCode matches the element-wise equals above; for example {"a"} gives 31*1 + 97 =
      // 128 before the other fields are mixed in.
      result = 31 * result + java.util.Arrays.hashCode(getImages());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenImages(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", currentImage=" + getCurrentImage()
          + ", images=" + getImages()
          + "}";
    }
  }
}
