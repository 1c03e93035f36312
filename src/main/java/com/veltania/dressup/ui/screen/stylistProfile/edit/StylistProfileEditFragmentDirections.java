/*
 * Builds the four navigation actions of the stylist profile edit screen. Each static factory
 * returns a NavDirections object that pairs a fixed action id from R.id with the arguments that
 * action carries. Every direction class keeps its arguments in its own map keyed by argument name.
 * getArguments copies that map into a fresh Bundle, choosing putParcelable, putSerializable,
 * putInt or putBoolean by type. The setters return the same instance, so a caller can create a
 * direction and adjust its arguments in a chain. equals, hashCode and toString read the same map
 * through the getters, so two directions with the same action and argument values compare equal.
 */
package com.veltania.dressup.ui.screen.stylistProfile.edit;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;
import com.veltania.dressup.data.network.response.stylist.StylistProfileResponse;
import com.veltania.dressup.ui.screen.stylistProfile.entity.StylistService;

import java.io.Serializable;
import java.util.HashMap;

public class StylistProfileEditFragmentDirections {
  /**
   * No instances are made; the static factories are the only entry points.
   */
  private StylistProfileEditFragmentDirections() {
  }

  /**
   * A null service is accepted and still stored under the "service" key, so that key is always
   * present in the resulting arguments.
   */
  @NonNull
  public static OpenServicesEditor openServicesEditor(@Nullable StylistService service) {
    return new OpenServicesEditor(service);
  }

  /**
   * Both values are boxed into the map right away, so the unboxing getters of OpenAllWorkExamples
   * never meet a missing key.
   */
  @NonNull
  public static OpenAllWorkExamples openAllWorkExamples(int stylist, boolean edit) {
    return new OpenAllWorkExamples(stylist, edit);
  }

  /**
   * The stylist must be non-null; otherwise the OpenInfoEditor constructor throws
   * IllegalArgumentException.
   */
  @NonNull
  public static OpenInfoEditor openInfoEditor(@NonNull StylistProfileResponse stylist) {
    return new OpenInfoEditor(stylist);
  }

  @NonNull
  public static RemoveWorkExample removeWorkExample(int id) {
    return new RemoveWorkExample(id);
  }

  /**
   * Action to the services editor, with one optional StylistService argument.
   */
  public static class OpenServicesEditor implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor and setService write it, and
     * getArguments, the getter and equals read it back.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenServicesEditor(@Nullable StylistService service) {
      this.arguments.put("service", service);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenServicesEditor setService(@Nullable StylistService service) {
      this.arguments.put("service", service);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("service")) {
        StylistService service = (StylistService) arguments.get("service");
        // The Parcelable test comes first, and a null value also takes this branch, so null is
        // written as a Parcelable entry instead of the key being dropped; a non-null service whose
        // type is only Serializable goes through putSerializable instead.
        if (Parcelable.class.isAssignableFrom(StylistService.class) || service == null) {
          __result.putParcelable("service", Parcelable.class.cast(service));
        } else if (Serializable.class.isAssignableFrom(StylistService.class)) {
          __result.putSerializable("service", Serializable.class.cast(service));
        } else {
          // Reached only when a non-null service belongs to a type that is neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(StylistService.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openServicesEditor;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public StylistService getService() {
      return (StylistService) arguments.get("service");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenServicesEditor that = (OpenServicesEditor) object;
      // Presence of the key is compared before the value, so an instance lacking the key would
      // differ from one holding null under it; here the constructor always sets the key, so only
      // the values and action ids decide.
      if (arguments.containsKey("service") != that.arguments.containsKey("service")) {
        return false;
      }
      if (getService() != null ? !getService().equals(that.getService()) : that.getService() != null) {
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
      // A null service hashes as 0, which matches equals, since two null services count as equal.
      result = 31 * result + (getService() != null ? getService().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenServicesEditor(actionId=" + getActionId() + "){"
          + "service=" + getService()
          + "}";
    }
  }

  /**
   * Action to the full list of work examples, carrying an int stylist and a boolean edit flag.
   */
  public static class OpenAllWorkExamples implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenAllWorkExamples(int stylist, boolean edit) {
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
        // The cast unboxes the Integer put by the constructor or setStylist; the key is always
        // there, so a null is never unboxed.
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
      // The values are compared with != because the getters return unboxed primitives.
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
      // Example: stylist 5 and edit true give 31*(31*(31*1+5)+1) = 34627, and the action id is
      // then added; int overflow simply wraps.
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

  /**
   * Action to the info editor, carrying the full StylistProfileResponse being edited.
   */
  public static class OpenInfoEditor implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private OpenInfoEditor(@NonNull StylistProfileResponse stylist) {
      // This check backs the @NonNull getter: after construction the map always holds a non-null
      // stylist.
      if (stylist == null) {
        throw new IllegalArgumentException("Argument \"stylist\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stylist", stylist);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public OpenInfoEditor setStylist(@NonNull StylistProfileResponse stylist) {
      // The same check runs on every later replacement, so chaining can never make the stylist
      // null.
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
        StylistProfileResponse stylist = (StylistProfileResponse) arguments.get("stylist");
        // Same type dispatch as for the service: Parcelable first, then Serializable, and an
        // UnsupportedOperationException for any other type.
        if (Parcelable.class.isAssignableFrom(StylistProfileResponse.class) || stylist == null) {
          __result.putParcelable("stylist", Parcelable.class.cast(stylist));
        } else if (Serializable.class.isAssignableFrom(StylistProfileResponse.class)) {
          __result.putSerializable("stylist", Serializable.class.cast(stylist));
        } else {
          throw new UnsupportedOperationException(StylistProfileResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.openInfoEditor;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StylistProfileResponse getStylist() {
      return (StylistProfileResponse) arguments.get("stylist");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenInfoEditor that = (OpenInfoEditor) object;
      if (arguments.containsKey("stylist") != that.arguments.containsKey("stylist")) {
        return false;
      }
      // Payload equality is delegated to StylistProfileResponse.equals, so whether two directions
      // match depends on how that type defines equality.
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
      return "OpenInfoEditor(actionId=" + getActionId() + "){"
          + "stylist=" + getStylist()
          + "}";
    }
  }

  /**
   * Action for removing one work example, identified by its int id.
   */
  public static class RemoveWorkExample implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private RemoveWorkExample(int id) {
      this.arguments.put("id", id);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public RemoveWorkExample setId(int id) {
      this.arguments.put("id", id);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        int id = (int) arguments.get("id");
        __result.putInt("id", id);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed action id; it takes part in equals and hashCode alongside the id argument.
      return R.id.removeWorkExample;
    }

    @SuppressWarnings("unchecked")
    public int getId() {
      return (int) arguments.get("id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      RemoveWorkExample that = (RemoveWorkExample) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      // Example: two RemoveWorkExample objects built with id 7 are equal, and one built with id 8
      // is not.
      if (getId() != that.getId()) {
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
      result = 31 * result + getId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "RemoveWorkExample(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + "}";
    }
  }
}
