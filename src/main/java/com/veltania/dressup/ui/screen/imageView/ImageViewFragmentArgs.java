/*
 * Carries the two string arguments of the image view screen, image and title, between a Bundle or
 * SavedStateHandle and typed getters. Instances come from fromBundle, fromSavedStateHandle or
 * Builder.build. Each of these stores both keys with non-null strings or throws
 * IllegalArgumentException, so the getters and the to-methods find both keys in every instance.
 * toBundle and toSavedStateHandle write the same two keys back, so fromBundle(args.toBundle())
 * gives an equal object.
 */
package com.veltania.dressup.ui.screen.imageView;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ImageViewFragmentArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  private ImageViewFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ImageViewFragmentArgs(@NonNull HashMap argumentsMap) {
    // putAll copies the builder's entries into this object's own map, so setter calls made later
    // on the same Builder do not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ImageViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ImageViewFragmentArgs __result = new ImageViewFragmentArgs();
    bundle.setClassLoader(ImageViewFragmentArgs.class.getClassLoader());
    // image is checked before title, so a bundle that lacks both reports the missing image first.
    if (bundle.containsKey("image")) {
      String image;
      image = bundle.getString("image");
      // A key that is present but maps to null is rejected separately from a missing key, with a
      // different message.
      if (image == null) {
        throw new IllegalArgumentException("Argument \"image\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("image", image);
    } else {
      throw new IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ImageViewFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ImageViewFragmentArgs __result = new ImageViewFragmentArgs();
    // Mirrors fromBundle key by key. The handle returns the stored object, and a stored null is
    // rejected just as in fromBundle.
    if (savedStateHandle.contains("image")) {
      String image;
      image = savedStateHandle.get("image");
      if (image == null) {
        throw new IllegalArgumentException("Argument \"image\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("image", image);
    } else {
      throw new IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("title")) {
      String title;
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getImage() {
    // Returns the stored string as is. For any instance built by this class's factories or Builder
    // the key is present, so the result is not null.
    return (String) arguments.get("image");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Both guards pass for instances built here, so both keys are always written.
    if (arguments.containsKey("image")) {
      String image = (String) arguments.get("image");
      __result.putString("image", image);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("image")) {
      String image = (String) arguments.get("image");
      __result.set("image", image);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ImageViewFragmentArgs that = (ImageViewFragmentArgs) object;
    // Presence of each key is compared before its value. Since every instance holds both keys,
    // this comes down to String.equals on image and title.
    if (arguments.containsKey("image") != that.arguments.containsKey("image")) {
      return false;
    }
    if (getImage() != null ? !getImage().equals(that.getImage()) : that.getImage() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: image "a" (hash 97) and title "b" (hash 98) give 31*1+97 = 128, then
    // 31*128+98 = 4066.
    result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ImageViewFragmentArgs{"
        + "image=" + getImage()
        + ", title=" + getTitle()
        + "}";
  }

  /**
   * Starts either from all entries of an existing args object or from two required strings, so its
   * map holds both keys before build is called.
   */
  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ImageViewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String image, @NonNull String title) {
      if (image == null) {
        throw new IllegalArgumentException("Argument \"image\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("image", image);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public ImageViewFragmentArgs build() {
      ImageViewFragmentArgs result = new ImageViewFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setImage(@NonNull String image) {
      // Null is rejected here rather than at build time, so a Builder never holds a null value.
      if (image == null) {
        throw new IllegalArgumentException("Argument \"image\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("image", image);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getImage() {
      return (String) arguments.get("image");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }
  }
}
