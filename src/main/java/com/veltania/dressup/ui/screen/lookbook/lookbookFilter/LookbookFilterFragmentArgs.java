/*
 * Holds two optional arguments of the lookbook filter, a LookCreateModel and an int look id, and
 * moves them between a Bundle or SavedStateHandle and typed getters. The readers never throw for a
 * missing key; they store null and 0 instead. The model's class is checked at run time against
 * Parcelable and Serializable to choose how it is read and written. Builder may start empty, and
 * the to-methods then write the same defaults for any key it never set.
 */
package com.veltania.dressup.ui.screen.lookbook.lookbookFilter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.veltania.dressup.data.network.request.looks.LookCreateModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the lookbook filter. Both are optional: createLookData falls back to null and lookId
 * to 0, which together mean the plain lookbook filter rather than saving a look.
 */
public class LookbookFilterFragmentArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  private LookbookFilterFragmentArgs() {
  }

  private LookbookFilterFragmentArgs(@NonNull HashMap argumentsMap) {
    // putAll copies the builder's entries, so later setter calls leave this instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LookbookFilterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LookbookFilterFragmentArgs __result = new LookbookFilterFragmentArgs();
    // The class loader is set so that the parcelled LookCreateModel can be read back.
    bundle.setClassLoader(LookbookFilterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("createLookData")) {
      LookCreateModel createLookData;
      // The check is on the declared class, not on the value, so it gives the same answer on every
      // call. UnsupportedOperationException is thrown only if LookCreateModel implements neither
      // interface.
      if (Parcelable.class.isAssignableFrom(LookCreateModel.class) || Serializable.class.isAssignableFrom(LookCreateModel.class)) {
        createLookData = (LookCreateModel) bundle.get("createLookData");
      } else {
        throw new UnsupportedOperationException(LookCreateModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("createLookData", createLookData);
    } else {
      // A missing key and a stored null give the same result: a null getCreateLookData.
      __result.arguments.put("createLookData", null);
    }
    if (bundle.containsKey("lookId")) {
      int lookId;
      lookId = bundle.getInt("lookId");
      __result.arguments.put("lookId", lookId);
    } else {
      // 0 is the fallback, so a caller cannot tell an explicit 0 from an absent lookId.
      __result.arguments.put("lookId", 0);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LookbookFilterFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LookbookFilterFragmentArgs __result = new LookbookFilterFragmentArgs();
    if (savedStateHandle.contains("createLookData")) {
      LookCreateModel createLookData;
      // There is no Parcelable or Serializable check here; the handle returns whatever object was
      // stored.
      createLookData = savedStateHandle.get("createLookData");
      __result.arguments.put("createLookData", createLookData);
    } else {
      __result.arguments.put("createLookData", null);
    }
    if (savedStateHandle.contains("lookId")) {
      int lookId;
      lookId = savedStateHandle.get("lookId");
      __result.arguments.put("lookId", lookId);
    } else {
      __result.arguments.put("lookId", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public LookCreateModel getCreateLookData() {
    return (LookCreateModel) arguments.get("createLookData");
  }

  @SuppressWarnings("unchecked")
  public int getLookId() {
    return (int) arguments.get("lookId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("createLookData")) {
      LookCreateModel createLookData = (LookCreateModel) arguments.get("createLookData");
      // A null model takes the first branch whatever the class implements and is written with
      // putParcelable; Parcelable.class.cast(null) returns null without a type check.
      if (Parcelable.class.isAssignableFrom(LookCreateModel.class) || createLookData == null) {
        __result.putParcelable("createLookData", Parcelable.class.cast(createLookData));
      } else if (Serializable.class.isAssignableFrom(LookCreateModel.class)) {
        __result.putSerializable("createLookData", Serializable.class.cast(createLookData));
      } else {
        throw new UnsupportedOperationException(LookCreateModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is written as null, so the output bundle always contains both keys and reads
      // back through fromBundle as null and 0.
      __result.putSerializable("createLookData", null);
    }
    if (arguments.containsKey("lookId")) {
      int lookId = (int) arguments.get("lookId");
      __result.putInt("lookId", lookId);
    } else {
      __result.putInt("lookId", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("createLookData")) {
      LookCreateModel createLookData = (LookCreateModel) arguments.get("createLookData");
      if (Parcelable.class.isAssignableFrom(LookCreateModel.class) || createLookData == null) {
        // Same branch choice as toBundle; the handle stores the cast value.
        __result.set("createLookData", Parcelable.class.cast(createLookData));
      } else if (Serializable.class.isAssignableFrom(LookCreateModel.class)) {
        __result.set("createLookData", Serializable.class.cast(createLookData));
      } else {
        throw new UnsupportedOperationException(LookCreateModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("createLookData", null);
    }
    if (arguments.containsKey("lookId")) {
      int lookId = (int) arguments.get("lookId");
      __result.set("lookId", lookId);
    } else {
      __result.set("lookId", 0);
    }
    return __result;
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LookbookFilterFragmentArgs that = (LookbookFilterFragmentArgs) object;
    // Key presence is compared first, so an instance whose map lacks a key never equals one that
    // holds it with the default value.
    if (arguments.containsKey("createLookData") != that.arguments.containsKey("createLookData")) {
      return false;
    }
    if (getCreateLookData() != null ? !getCreateLookData().equals(that.getCreateLookData()) : that.getCreateLookData() != null) {
      return false;
    }
    if (arguments.containsKey("lookId") != that.arguments.containsKey("lookId")) {
      return false;
    }
    if (getLookId() != that.getLookId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: a null model and lookId 7 give 31*1+0 = 31, then 31*31+7 = 968.
    result = 31 * result + (getCreateLookData() != null ? getCreateLookData().hashCode() : 0);
    result = 31 * result + getLookId();
    return result;
  }

  @Override
  public String toString() {
    return "LookbookFilterFragmentArgs{"
        + "createLookData=" + getCreateLookData()
        + ", lookId=" + getLookId()
        + "}";
  }

  public static final class Builder {
    @NonNull
    private final HashMap arguments = new HashMap();

    /**
     * Starts with no entries. Keys left unset stay absent from the built instance rather than
     * being set to null or 0.
     */
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LookbookFilterFragmentArgs original) {
      // Copies both entries of an existing instance, so setters here edit the copy.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public LookbookFilterFragmentArgs build() {
      LookbookFilterFragmentArgs result = new LookbookFilterFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCreateLookData(@Nullable LookCreateModel createLookData) {
      // A null model is accepted and stored, and toBundle then writes it as a null parcelable.
      this.arguments.put("createLookData", createLookData);
      return this;
    }

    @NonNull
    public Builder setLookId(int lookId) {
      this.arguments.put("lookId", lookId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public LookCreateModel getCreateLookData() {
      return (LookCreateModel) arguments.get("createLookData");
    }

    @SuppressWarnings("unchecked")
    public int getLookId() {
      return (int) arguments.get("lookId");
    }
  }
}
