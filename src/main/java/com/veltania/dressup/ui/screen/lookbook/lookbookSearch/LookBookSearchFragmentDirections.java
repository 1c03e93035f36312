/*
 * Builds the navigation action from the lookbook search screen to a look's details, carrying that
 * look's int id. openDetails is the only way to create an OpenDetails. Its constructor always
 * stores "lookId", so getArguments always writes it. setLookId replaces the id and returns the
 * same object so calls can be chained. Equality and hashing combine lookId with the action id.
 */
package com.veltania.dressup.ui.screen.lookbook.lookbookSearch;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;

import java.util.HashMap;

public class LookBookSearchFragmentDirections {
  private LookBookSearchFragmentDirections() {
  }

  @NonNull
  public static OpenDetails openDetails(int lookId) {
    return new OpenDetails(lookId);
  }

  public static class OpenDetails implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    private OpenDetails(int lookId) {
      // "lookId" is the same key that LookbookLookDetailsFragmentArgs.fromBundle requires, and
      // that method throws if the key is missing. Setting it here, at construction, keeps that
      // read from failing.
      this.arguments.put("lookId", lookId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OpenDetails setLookId(int lookId) {
      this.arguments.put("lookId", lookId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("lookId")) {
        int lookId = (int) arguments.get("lookId");
        __result.putInt("lookId", lookId);
      }
      return __result;
    }

    public int getLookId() {
      // The constructor always puts the key, so this unboxing does not meet a missing value.
      return (int) arguments.get("lookId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      OpenDetails that = (OpenDetails) object;
      if (arguments.containsKey("lookId") != that.arguments.containsKey("lookId")) {
        return false;
      }
      if (getLookId() != that.getLookId()) {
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
      // Example: for lookId 12, 31 * 1 + 12 = 43, and the next line gives 43 * 31 + actionId =
      // 1333 + actionId.
      result = 31 * result + getLookId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "OpenDetails(actionId=" + getActionId() + "){"
          + "lookId=" + getLookId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Identifies the graph action that leads to the details destination, which reads the Bundle
      // from getArguments.
      return R.id.openDetails;
    }
  }
}
