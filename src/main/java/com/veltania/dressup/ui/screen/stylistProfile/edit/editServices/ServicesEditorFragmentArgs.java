/*
 * Holds the arguments of the services editor: one optional StylistService under "service", where
 * null means no service was handed over. fromBundle and fromSavedStateHandle put the key in every
 * case and store null when the source lacks it. The no-argument Builder leaves the key out until
 * setService is called. toBundle and toSavedStateHandle write the key only when the map contains
 * it.
 */
package com.veltania.dressup.ui.screen.stylistProfile.edit.editServices;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.veltania.dressup.ui.screen.stylistProfile.entity.StylistService;

import java.io.Serializable;
import java.util.HashMap;

public class ServicesEditorFragmentArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  private ServicesEditorFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ServicesEditorFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ServicesEditorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ServicesEditorFragmentArgs __result = new ServicesEditorFragmentArgs();
    bundle.setClassLoader(ServicesEditorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("service")) {
      StylistService service;
      // The type test only gates the read; the value is cast from bundle.get and may be null.
      if (Parcelable.class.isAssignableFrom(StylistService.class) || Serializable.class.isAssignableFrom(StylistService.class)) {
        service = (StylistService) bundle.get("service");
      } else {
        throw new UnsupportedOperationException(StylistService.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("service", service);
    } else {
      // A missing key is stored as an explicit null, so later calls see the key as present.
      __result.arguments.put("service", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ServicesEditorFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ServicesEditorFragmentArgs __result = new ServicesEditorFragmentArgs();
    if (savedStateHandle.contains("service")) {
      StylistService service;
      // No type check on this path; the assignment casts, so a stored value of another type throws
      // ClassCastException.
      service = savedStateHandle.get("service");
      __result.arguments.put("service", service);
    } else {
      __result.arguments.put("service", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public StylistService getService() {
    // Returns null both when no service was given and when the key was never set, because
    // HashMap.get returns null for an absent key.
    return (StylistService) arguments.get("service");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("service")) {
      StylistService service = (StylistService) arguments.get("service");
      // A null service is written with putParcelable, which keeps the key in the bundle with a
      // null value; fromBundle then reads it back as null.
      if (Parcelable.class.isAssignableFrom(StylistService.class) || service == null) {
        __result.putParcelable("service", Parcelable.class.cast(service));
      } else if (Serializable.class.isAssignableFrom(StylistService.class)) {
        __result.putSerializable("service", Serializable.class.cast(service));
      } else {
        throw new UnsupportedOperationException(StylistService.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("service")) {
      StylistService service = (StylistService) arguments.get("service");
      __result.set("service", service);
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
    ServicesEditorFragmentArgs that = (ServicesEditorFragmentArgs) object;
    // Example: Builder().build() has no key, while fromBundle on an empty bundle stores null under
    // it, so the two are not equal even though both getters return null.
    if (arguments.containsKey("service") != that.arguments.containsKey("service")) {
      return false;
    }
    if (getService() != null ? !getService().equals(that.getService()) : that.getService() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getService() != null ? getService().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ServicesEditorFragmentArgs{"
        + "service=" + getService()
        + "}";
  }

  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ServicesEditorFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no "service" entry at all, unlike the static factories.
     */
    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public ServicesEditorFragmentArgs build() {
      ServicesEditorFragmentArgs result = new ServicesEditorFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setService(@Nullable StylistService service) {
      this.arguments.put("service", service);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public StylistService getService() {
      return (StylistService) arguments.get("service");
    }
  }
}
