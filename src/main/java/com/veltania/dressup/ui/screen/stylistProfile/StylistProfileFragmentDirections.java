/*
 * Builds the navigation actions that leave the stylist profile screen: one opens a single image
 * with a title, one opens contact info for a detailed profile object, and one opens all work
 * examples for an int stylist id with an edit flag. Each static factory passes straight to a
 * private constructor of its action class, so every action exists only with all its required
 * arguments set. Each action keeps its arguments in its own map. The navigation framework calls
 * getActionId to pick the destination and getArguments to get a Bundle under the same key names.
 */
package com.veltania.dressup.ui.screen.stylistProfile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;
import com.veltania.dressup.data.network.response.stylist.StylistProfileDetailsResponse;

import java.io.Serializable;
import java.util.HashMap;

public class StylistProfileFragmentDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private StylistProfileFragmentDirections() {
  }

  /**
   * Both arguments are required: a null image or title makes the constructor throw
   * IllegalArgumentException before any navigation starts.
   */
  @NonNull
  public static OpenImage openImage(@NonNull String image, @NonNull String title) {
    return new OpenImage(image, title);
  }

  @NonNull
  public static OpenStylistContactInfo openStylistContactInfo(@NonNull StylistProfileDetailsResponse stylist) {
    return new OpenStylistContactInfo(stylist);
  }

  /**
   * The stylist is a plain int and cannot be null, so no argument check is made here.
   */
  @NonNull
  public static OpenAllWorkExamples openAllWorkExamples(int stylist, boolean edit) {
    return new OpenAllWorkExamples(stylist, edit);
  }

  /**
   * Action to the single image screen; image and title go into the Bundle as strings under the
   * keys "image" and "title".
   */
  public static class OpenImage implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor fills both keys and the setters only
     * replace them with non-null values, so the getters' casts never meet a missing entry.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenImage(@NonNull String image, @NonNull String title) {
      // Checked at runtime because the @NonNull annotation alone does not stop a Java caller from
      // passing null.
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
    @SuppressWarnings("unchecked")
    public OpenImage setImage(@NonNull String image) {
      if (image == null) {
        throw new IllegalArgumentException("Argument \"image\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("image", image);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenImage setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so a caller that edits it does not change this
      // action's map.
      Bundle __result = new Bundle();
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

    @Override
    public int getActionId() {
      return R.id.openImage;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenImage that = (OpenImage) object;
      // Key presence is compared before values, so a missing key and a key mapped to null do not
      // count as equal; then values and the action id are compared.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the same fields as equals, so equal actions hash alike. With both strings null and
      // action id A, the result is 31*(31*(31*1+0)+0)+A = 29791+A.
      result = 31 * result + (getImage() != null ? getImage().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenImage(actionId=" + getActionId() + "){"
          + "image=" + getImage()
          + ", title=" + getTitle()
          + "}";
    }
  }

  /**
   * Carries the whole detailed profile object to the contact info screen, not just an id.
   */
  public static class OpenStylistContactInfo implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenStylistContactInfo(@NonNull StylistProfileDetailsResponse stylist) {
      if (stylist == null) {
        throw new IllegalArgumentException("Argument \"stylist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stylist", stylist);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenStylistContactInfo setStylist(@NonNull StylistProfileDetailsResponse stylist) {
      if (stylist == null) {
        throw new IllegalArgumentException("Argument \"stylist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stylist", stylist);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("stylist")) {
        StylistProfileDetailsResponse stylist = (StylistProfileDetailsResponse) arguments.get("stylist");
        // The choice depends on the declared class, not the instance. A Parcelable type is stored
        // as Parcelable even if it is also Serializable; otherwise a Serializable type is stored
        // as Serializable. A type that is neither throws UnsupportedOperationException here, when
        // the arguments are read, not when the action is built.
        if (Parcelable.class.isAssignableFrom(StylistProfileDetailsResponse.class) || stylist == null) {
          __result.putParcelable("stylist", Parcelable.class.cast(stylist));
        } else if (Serializable.class.isAssignableFrom(StylistProfileDetailsResponse.class)) {
          __result.putSerializable("stylist", Serializable.class.cast(stylist));
        } else {
          throw new UnsupportedOperationException(StylistProfileDetailsResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openStylistContactInfo;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StylistProfileDetailsResponse getStylist() {
      return (StylistProfileDetailsResponse) arguments.get("stylist");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenStylistContactInfo that = (OpenStylistContactInfo) object;
      if (arguments.containsKey("stylist") != that.arguments.containsKey("stylist")) {
        return false;
      }
      if (getStylist() != null ? !getStylist().equals(that.getStylist()) : that.getStylist() != null) {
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
      result = 31 * result + (getStylist() != null ? getStylist().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenStylistContactInfo(actionId=" + getActionId() + "){"
          + "stylist=" + getStylist()
          + "}";
    }
  }

  /**
   * Passes the stylist's int id and the edit flag under "stylist" and "edit", the same keys
   * StylistAllWorkExamplesArgs.fromBundle requires.
   */
  public static class OpenAllWorkExamples implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenAllWorkExamples(int stylist, boolean edit) {
      // Values are autoboxed to Integer and Boolean; both keys are set here, so the unboxing casts
      // in the getters never meet null.
      this.arguments.put("stylist", stylist);
      this.arguments.put("edit", edit);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenAllWorkExamples setStylist(int stylist) {
      this.arguments.put("stylist", stylist);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenAllWorkExamples setEdit(boolean edit) {
      this.arguments.put("edit", edit);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("stylist")) {
        // Casting the Object to int unboxes the stored Integer.
        int stylist = (int) arguments.get("stylist");
        __result.putInt("stylist", stylist);
      }
      if (arguments.containsKey("edit")) {
        boolean edit = (boolean) arguments.get("edit");
        __result.putBoolean("edit", edit);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openAllWorkExamples;
    }

    @SuppressWarnings("unchecked")
    public int getStylist() {
      return (int) arguments.get("stylist");
    }

    @SuppressWarnings("unchecked")
    public boolean getEdit() {
      return (boolean) arguments.get("edit");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenAllWorkExamples that = (OpenAllWorkExamples) object;
      if (arguments.containsKey("stylist") != that.arguments.containsKey("stylist")) {
        return false;
      }
      // Compared as primitives after unboxing, so equal ids match whatever Integer objects hold
      // them.
      if (getStylist() != that.getStylist()) {
        return false;
      }
      if (arguments.containsKey("edit") != that.arguments.containsKey("edit")) {
        return false;
      }
      if (getEdit() != that.getEdit()) {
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
      // Example: stylist 7 and edit true give 31*1+7 = 38, then 31*38+1 = 1179, then 31*1179 plus
      // the action id.
      result = 31 * result + getStylist();
      result = 31 * result + (getEdit() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenAllWorkExamples(actionId=" + getActionId() + "){"
          + "stylist=" + getStylist()
          + ", edit=" + getEdit()
          + "}";
    }
  }
}
