/*
 * Carries the optional imagesUri argument, an array of Uri that may be null, between a Bundle, a
 * SavedStateHandle and this object. fromBundle and fromSavedStateHandle always store the key,
 * using null when it is absent, while an empty Builder stores nothing until setImagesUri is
 * called. toBundle and toSavedStateHandle write the key out in either case, with null meaning no
 * images.
 */
package com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItems;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class WardrobeAddItemsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private WardrobeAddItemsFragmentArgs() {
  }

  private WardrobeAddItemsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WardrobeAddItemsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WardrobeAddItemsFragmentArgs __result = new WardrobeAddItemsFragmentArgs();
    // Sets this class's loader on the bundle so the Uri entries can be unparcelled when the array
    // is read.
    bundle.setClassLoader(WardrobeAddItemsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("imagesUri")) {
      Uri[] imagesUri;
      // getParcelableArray yields a Parcelable[] that cannot be cast to Uri[]; copying element by
      // element into a new Uri[] gives the typed array, and an element that is not a Uri would
      // throw ArrayStoreException.
      Parcelable[] __array = bundle.getParcelableArray("imagesUri");
      if (__array != null) {
        imagesUri = new Uri[__array.length];
        System.arraycopy(__array, 0, imagesUri, 0, __array.length);
      } else {
        imagesUri = null;
      }
      __result.arguments.put("imagesUri", imagesUri);
    } else {
      // A missing key and a null array both end as null under imagesUri, so getImagesUri returns
      // null in either case.
      __result.arguments.put("imagesUri", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WardrobeAddItemsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WardrobeAddItemsFragmentArgs __result = new WardrobeAddItemsFragmentArgs();
    if (savedStateHandle.contains("imagesUri")) {
      Uri[] imagesUri;
      // The stored value is cast straight to Uri[]; a value of another array type would throw
      // ClassCastException here.
      imagesUri = (Uri[]) savedStateHandle.get("imagesUri");
      __result.arguments.put("imagesUri", imagesUri);
    } else {
      __result.arguments.put("imagesUri", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Uri[] getImagesUri() {
    return (Uri[]) arguments.get("imagesUri");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("imagesUri")) {
      Uri[] imagesUri = (Uri[]) arguments.get("imagesUri");
      __result.putParcelableArray("imagesUri", imagesUri);
    } else {
      __result.putParcelableArray("imagesUri", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("imagesUri")) {
      Uri[] imagesUri = (Uri[]) arguments.get("imagesUri");
      __result.set("imagesUri", imagesUri);
    } else {
      __result.set("imagesUri", null);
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
    WardrobeAddItemsFragmentArgs that = (WardrobeAddItemsFragmentArgs) object;
    // Key presence counts: Builder().build() holds no imagesUri key and so is unequal to
    // fromBundle of an empty bundle, which stores null under it.
    if (arguments.containsKey("imagesUri") != that.arguments.containsKey("imagesUri")) {
      return false;
    }
    if (getImagesUri() != null ? !getImagesUri().equals(that.getImagesUri()) : that.getImagesUri() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode hashes the elements and returns 0 for null, so no images gives 31 * 1 + 0 =
    // 31.
    result = 31 * result + Arrays.hashCode(getImagesUri());
    return result;
  }

  @Override
  public String toString() {
    return "WardrobeAddItemsFragmentArgs{"
        + "imagesUri=" + getImagesUri()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull WardrobeAddItemsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public WardrobeAddItemsFragmentArgs build() {
      WardrobeAddItemsFragmentArgs result = new WardrobeAddItemsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setImagesUri(@Nullable Uri[] imagesUri) {
      this.arguments.put("imagesUri", imagesUri);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Uri[] getImagesUri() {
      return (Uri[]) arguments.get("imagesUri");
    }
  }
}
