/*
 * Carries the two arguments of the profile-location screen in one map: a StylistFormRequest under
 * "formData" and a boolean under "isFromForm". fromBundle and fromSavedStateHandle read both keys
 * and throw IllegalArgumentException when either is absent. The Builder's two-argument constructor
 * sets both keys directly. toBundle and toSavedStateHandle write the same keys back under the same
 * names. equals and hashCode work on the stored values, so instances with equal inputs match.
 */
package com.veltania.dressup.ui.screen.profile.profileLocation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.veltania.dressup.data.network.request.StylistFormRequest;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileLocationFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value. Every path that creates an instance puts both keys, so
   * the getters always find an entry. Outside code can change values only through Builder.
   */
  private final HashMap arguments = new HashMap();

  private ProfileLocationFragmentArgs() {
  }

  /**
   * Used only by Builder.build. Copying the entries means later Builder setters do not reach an
   * instance that is already built.
   */
  private ProfileLocationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ProfileLocationFragmentArgs fromBundle(Bundle bundle) {
    ProfileLocationFragmentArgs __result = new ProfileLocationFragmentArgs();
    // Setting the class loader before any read lets the Bundle rebuild app-defined classes such as
    // StylistFormRequest when it unparcels its contents.
    bundle.setClassLoader(ProfileLocationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("formData")) {
      StylistFormRequest formData;
      // The test is on the declared class, not on the stored value. If StylistFormRequest is
      // neither Parcelable nor Serializable, the read throws UnsupportedOperationException even
      // though the key is present. A key mapped to null gives a null formData, which is stored as
      // is.
      if (Parcelable.class.isAssignableFrom(StylistFormRequest.class) || Serializable.class.isAssignableFrom(StylistFormRequest.class)) {
        formData = (StylistFormRequest) bundle.get("formData");
      } else {
        throw new UnsupportedOperationException(StylistFormRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("formData", formData);
    } else {
      throw new IllegalArgumentException("Required argument \"formData\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isFromForm")) {
      boolean isFromForm;
      // The key is known to be present here, so getBoolean's default of false applies only if the
      // stored value is not a Boolean.
      isFromForm = bundle.getBoolean("isFromForm");
      __result.arguments.put("isFromForm", isFromForm);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromForm\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ProfileLocationFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    ProfileLocationFragmentArgs __result = new ProfileLocationFragmentArgs();
    if (savedStateHandle.contains("formData")) {
      StylistFormRequest formData;
      // No Parcelable or Serializable test is made on this path. The handle returns the stored
      // object, and the assignment casts it to StylistFormRequest.
      formData = savedStateHandle.get("formData");
      __result.arguments.put("formData", formData);
    } else {
      throw new IllegalArgumentException("Required argument \"formData\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isFromForm")) {
      boolean isFromForm;
      // The value is unboxed to boolean, so a key that holds null throws NullPointerException, and
      // a non-Boolean value throws ClassCastException, instead of IllegalArgumentException.
      isFromForm = savedStateHandle.get("isFromForm");
      __result.arguments.put("isFromForm", isFromForm);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromForm\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public StylistFormRequest getFormData() {
    return (StylistFormRequest) arguments.get("formData");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromForm() {
    // This unboxing cast succeeds because every construction path stores a Boolean under this key.
    return (boolean) arguments.get("isFromForm");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("formData")) {
      StylistFormRequest formData = (StylistFormRequest) arguments.get("formData");
      // A null formData takes this branch whatever the class's type. Parcelable.class.cast(null)
      // returns null, so the key is still written, and fromBundle later finds it present.
      if (Parcelable.class.isAssignableFrom(StylistFormRequest.class) || formData == null) {
        __result.putParcelable("formData", (Parcelable) Parcelable.class.cast(formData));
      } else if (Serializable.class.isAssignableFrom(StylistFormRequest.class)) {
        __result.putSerializable("formData", (Serializable) Serializable.class.cast(formData));
      } else {
        throw new UnsupportedOperationException(StylistFormRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isFromForm")) {
      boolean isFromForm = (boolean) arguments.get("isFromForm");
      __result.putBoolean("isFromForm", isFromForm);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("formData")) {
      StylistFormRequest formData = (StylistFormRequest) arguments.get("formData");
      // Branches the same way as toBundle, including storing null under the key when formData is
      // null.
      if (Parcelable.class.isAssignableFrom(StylistFormRequest.class) || formData == null) {
        __result.set("formData", (Parcelable) Parcelable.class.cast(formData));
      } else if (Serializable.class.isAssignableFrom(StylistFormRequest.class)) {
        __result.set("formData", (Serializable) Serializable.class.cast(formData));
      } else {
        throw new UnsupportedOperationException(StylistFormRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("isFromForm")) {
      boolean isFromForm = (boolean) arguments.get("isFromForm");
      __result.set("isFromForm", isFromForm);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProfileLocationFragmentArgs that = (ProfileLocationFragmentArgs) object;
    // Key presence is compared before values, so an absent key and a key that holds null are not
    // treated as equal, even though both getters return null.
    if (arguments.containsKey("formData") != that.arguments.containsKey("formData")) {
      return false;
    }
    if (getFormData() != null ? !getFormData().equals(that.getFormData()) : that.getFormData() != null) {
      return false;
    }
    if (arguments.containsKey("isFromForm") != that.arguments.containsKey("isFromForm")) {
      return false;
    }
    // A primitive comparison. Both getters unbox, which relies on each instance holding the key,
    // as every construction path ensures.
    if (getIsFromForm() != that.getIsFromForm()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Uses the usual multiply-by-31 scheme. With formData null and isFromForm true, result becomes
    // 31*1+0 = 31, then 31*31+1 = 962.
    result = 31 * result + (getFormData() != null ? getFormData().hashCode() : 0);
    result = 31 * result + (getIsFromForm() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ProfileLocationFragmentArgs{"
        + "formData=" + getFormData()
        + ", isFromForm=" + getIsFromForm()
        + "}";
  }

  /**
   * Builds instances by value, starting either from both required arguments or from a copy of an
   * existing instance's map. Each setter overwrites one entry and returns the same Builder for
   * chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(StylistFormRequest formData, boolean isFromForm) {
      this.arguments.put("formData", formData);
      this.arguments.put("isFromForm", isFromForm);
    }

    public Builder(ProfileLocationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public ProfileLocationFragmentArgs build() {
      ProfileLocationFragmentArgs result = new ProfileLocationFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setFormData(StylistFormRequest formData) {
      // Null is accepted and stored, and toBundle then writes formData as a null value.
      this.arguments.put("formData", formData);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setIsFromForm(boolean isFromForm) {
      this.arguments.put("isFromForm", isFromForm);
      return this;
    }

    @SuppressWarnings("unchecked")
    public StylistFormRequest getFormData() {
      return (StylistFormRequest) arguments.get("formData");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromForm() {
      return (boolean) arguments.get("isFromForm");
    }
  }
}
