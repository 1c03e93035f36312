/*
 * Supplies the two navigation requests that leave the add-items screen: a self action that can
 * carry an imagesUri array, and an action to the results destination with no arguments. The self
 * action keeps its optional argument in a map, which getArguments turns into a Bundle and pairs
 * with the action id from R.id.
 */
package com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItems;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;

import java.util.Arrays;
import java.util.HashMap;

public class WardrobeAddItemsFragmentDirections {
  private WardrobeAddItemsFragmentDirections() {
  }

  public static ActionWardrobeAddItemsFragmentSelf actionWardrobeAddItemsFragmentSelf() {
    return new ActionWardrobeAddItemsFragmentSelf();
  }

  @NonNull
  public static NavDirections openWardrobeAddItemsResult() {
    // ActionOnlyNavDirections carries just the action id and an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.open_wardrobeAddItemsResult);
  }

  public static class ActionWardrobeAddItemsFragmentSelf implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionWardrobeAddItemsFragmentSelf() {
    }

    @NonNull
    public ActionWardrobeAddItemsFragmentSelf setImagesUri(@Nullable Uri[] imagesUri) {
      this.arguments.put("imagesUri", imagesUri);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The key is written even when setImagesUri was never called, then with a null array, so the
      // receiving screen always finds imagesUri present.
      Bundle __result = new Bundle();
      if (arguments.containsKey("imagesUri")) {
        Uri[] imagesUri = (Uri[]) arguments.get("imagesUri");
        __result.putParcelableArray("imagesUri", imagesUri);
      } else {
        __result.putParcelableArray("imagesUri", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_wardrobeAddItemsFragment_self;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Uri[] getImagesUri() {
      return (Uri[]) arguments.get("imagesUri");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWardrobeAddItemsFragmentSelf that = (ActionWardrobeAddItemsFragmentSelf) object;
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

    @Override
    public int hashCode() {
      int result = 1;
      // Unset images hash as 0, giving 31 * (31 * 1 + 0) + actionId = 961 + actionId.
      result = 31 * result + Arrays.hashCode(getImagesUri());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWardrobeAddItemsFragmentSelf(actionId=" + getActionId() + "){"
          + "imagesUri=" + getImagesUri()
          + "}";
    }
  }
}
