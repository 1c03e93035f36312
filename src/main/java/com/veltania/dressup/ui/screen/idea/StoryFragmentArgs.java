/*
 * Carries the story screen's two required, non-null navigation arguments, a FavouriteStoryModel
 * named story and a FavouriteStoriesList named allStories, in an untyped map. fromBundle and
 * fromSavedStateHandle check that each key exists and maps to a non-null value, and throw
 * IllegalArgumentException otherwise. The Builder applies the same null checks in its constructor
 * and setters. toBundle and toSavedStateHandle store each object as Parcelable if its class
 * implements Parcelable, otherwise as Serializable, and throw UnsupportedOperationException if it
 * implements neither. The same type test guards reading from a Bundle, and equals and hashCode
 * defer to the objects' own equals and hashCode.
 */
package com.veltania.dressup.ui.screen.idea;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.veltania.dressup.ui.screen.inspiration.entity.FavouriteStoriesList;
import com.veltania.dressup.ui.screen.inspiration.entity.FavouriteStoryModel;

import java.io.Serializable;
import java.util.HashMap;

public class StoryFragmentArgs implements NavArgs {
  /**
   * Holds the object references themselves: the getters return the very objects that were put in,
   * not copies.
   */
  private final HashMap arguments = new HashMap();

  private StoryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private StoryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StoryFragmentArgs __result = new StoryFragmentArgs();
    // Must precede bundle.get below: if the bundle still holds parcelled data, this loader is used
    // to resolve the model classes while unparcelling.
    bundle.setClassLoader(StoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("story")) {
      FavouriteStoryModel story;
      // This tests the class rather than the value, so it gives the same result on every call.
      // bundle.get returns whatever object is stored, and the cast throws ClassCastException if
      // that object is of another type.
      if (Parcelable.class.isAssignableFrom(FavouriteStoryModel.class) || Serializable.class.isAssignableFrom(FavouriteStoryModel.class)) {
        story = (FavouriteStoryModel) bundle.get("story");
      } else {
        throw new UnsupportedOperationException(FavouriteStoryModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but maps to null is rejected just like a missing key.
      if (story == null) {
        throw new IllegalArgumentException("Argument \"story\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("story", story);
    } else {
      throw new IllegalArgumentException("Required argument \"story\" is missing and does not have an android:defaultValue");
    }
    // Checked in the same way as story, with the same exceptions for a missing key, a null value
    // or a class that is neither Parcelable nor Serializable.
    if (bundle.containsKey("allStories")) {
      FavouriteStoriesList allStories;
      if (Parcelable.class.isAssignableFrom(FavouriteStoriesList.class) || Serializable.class.isAssignableFrom(FavouriteStoriesList.class)) {
        allStories = (FavouriteStoriesList) bundle.get("allStories");
      } else {
        throw new UnsupportedOperationException(FavouriteStoriesList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (allStories == null) {
        throw new IllegalArgumentException("Argument \"allStories\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("allStories", allStories);
    } else {
      throw new IllegalArgumentException("Required argument \"allStories\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StoryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StoryFragmentArgs __result = new StoryFragmentArgs();
    if (savedStateHandle.contains("story")) {
      FavouriteStoryModel story;
      // There is no Parcelable or Serializable check on this path. The assignment casts the
      // returned object, so a value of another type stored under the key throws ClassCastException
      // here.
      story = savedStateHandle.get("story");
      if (story == null) {
        throw new IllegalArgumentException("Argument \"story\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("story", story);
    } else {
      throw new IllegalArgumentException("Required argument \"story\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("allStories")) {
      FavouriteStoriesList allStories;
      allStories = savedStateHandle.get("allStories");
      if (allStories == null) {
        throw new IllegalArgumentException("Argument \"allStories\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("allStories", allStories);
    } else {
      throw new IllegalArgumentException("Required argument \"allStories\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FavouriteStoryModel getStory() {
    // Non-null on any instance from the factories or the Builder, because each of them rejects
    // null for this key.
    return (FavouriteStoryModel) arguments.get("story");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FavouriteStoriesList getAllStories() {
    return (FavouriteStoriesList) arguments.get("allStories");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("story")) {
      FavouriteStoryModel story = (FavouriteStoryModel) arguments.get("story");
      // Takes putParcelable when the model class implements Parcelable, and also when the value is
      // null, because a null passes Parcelable.class.cast unchanged. Otherwise it falls back to
      // putSerializable; e.g. a class that only implements Serializable, with a non-null story,
      // goes to putSerializable.
      if (Parcelable.class.isAssignableFrom(FavouriteStoryModel.class) || story == null) {
        __result.putParcelable("story", (Parcelable) Parcelable.class.cast(story));
      } else if (Serializable.class.isAssignableFrom(FavouriteStoryModel.class)) {
        __result.putSerializable("story", (Serializable) Serializable.class.cast(story));
      } else {
        // Reached only when the value is non-null and its class implements neither interface.
        throw new UnsupportedOperationException(FavouriteStoryModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("allStories")) {
      FavouriteStoriesList allStories = (FavouriteStoriesList) arguments.get("allStories");
      if (Parcelable.class.isAssignableFrom(FavouriteStoriesList.class) || allStories == null) {
        __result.putParcelable("allStories", (Parcelable) Parcelable.class.cast(allStories));
      } else if (Serializable.class.isAssignableFrom(FavouriteStoriesList.class)) {
        __result.putSerializable("allStories", (Serializable) Serializable.class.cast(allStories));
      } else {
        throw new UnsupportedOperationException(FavouriteStoriesList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("story")) {
      FavouriteStoryModel story = (FavouriteStoryModel) arguments.get("story");
      if (Parcelable.class.isAssignableFrom(FavouriteStoryModel.class) || story == null) {
        // Uses the same type choice as toBundle. The casts only decide the static type passed to
        // set; the stored object is the same reference.
        __result.set("story", (Parcelable) Parcelable.class.cast(story));
      } else if (Serializable.class.isAssignableFrom(FavouriteStoryModel.class)) {
        __result.set("story", (Serializable) Serializable.class.cast(story));
      } else {
        throw new UnsupportedOperationException(FavouriteStoryModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("allStories")) {
      FavouriteStoriesList allStories = (FavouriteStoriesList) arguments.get("allStories");
      if (Parcelable.class.isAssignableFrom(FavouriteStoriesList.class) || allStories == null) {
        __result.set("allStories", (Parcelable) Parcelable.class.cast(allStories));
      } else if (Serializable.class.isAssignableFrom(FavouriteStoriesList.class)) {
        __result.set("allStories", (Serializable) Serializable.class.cast(allStories));
      } else {
        throw new UnsupportedOperationException(FavouriteStoriesList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    StoryFragmentArgs that = (StoryFragmentArgs) object;
    // Compares key presence first, then each object with its own equals, treating two nulls as
    // equal, so separately built models count as equal whenever their classes' equals says so.
    if (arguments.containsKey("story") != that.arguments.containsKey("story")) {
      return false;
    }
    if (getStory() != null ? !getStory().equals(that.getStory()) : that.getStory() != null) {
      return false;
    }
    if (arguments.containsKey("allStories") != that.arguments.containsKey("allStories")) {
      return false;
    }
    if (getAllStories() != null ? !getAllStories().equals(that.getAllStories()) : that.getAllStories() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Null-safe hashing in which a null object counts as 0; with object hashes h1 and h2 the
    // result is 31 * (31 + h1) + h2.
    result = 31 * result + (getStory() != null ? getStory().hashCode() : 0);
    result = 31 * result + (getAllStories() != null ? getAllStories().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StoryFragmentArgs{"
        + "story=" + getStory()
        + ", allStories=" + getAllStories()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Takes the other instance's map contents, so both keys start with values that have already
     * passed the null checks.
     */
    public Builder(@NonNull StoryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FavouriteStoryModel story,
        @NonNull FavouriteStoriesList allStories) {
      // Checked at run time because @NonNull is only an annotation and does not stop a Java caller
      // from passing null. story is stored before allStories is checked, but if that check throws,
      // the builder is never returned.
      if (story == null) {
        throw new IllegalArgumentException("Argument \"story\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("story", story);
      if (allStories == null) {
        throw new IllegalArgumentException("Argument \"allStories\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("allStories", allStories);
    }

    @NonNull
    public StoryFragmentArgs build() {
      // The private constructor copies this map, so setters called after build do not alter the
      // returned args.
      StoryFragmentArgs result = new StoryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setStory(@NonNull FavouriteStoryModel story) {
      // Rejects null here as well, so no sequence of setter calls can leave a null value in the
      // map.
      if (story == null) {
        throw new IllegalArgumentException("Argument \"story\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("story", story);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAllStories(@NonNull FavouriteStoriesList allStories) {
      if (allStories == null) {
        throw new IllegalArgumentException("Argument \"allStories\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("allStories", allStories);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FavouriteStoryModel getStory() {
      // Returns the stored reference, which is non-null because every way of filling the builder
      // rejects null.
      return (FavouriteStoryModel) arguments.get("story");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FavouriteStoriesList getAllStories() {
      return (FavouriteStoriesList) arguments.get("allStories");
    }
  }
}
