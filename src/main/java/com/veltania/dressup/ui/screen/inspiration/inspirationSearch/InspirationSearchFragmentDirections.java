/*
 * Builds the navigation request that carries an idea id and a favourite flag to the searchOpenIdea
 * action. The static factory stores both values. The setters overwrite them in place and return
 * the same object for chaining. getArguments copies whatever the map holds into a fresh Bundle
 * under the same key names. Equality and hashing cover both arguments plus the action id, so two
 * requests built with the same values compare equal and can be told apart from other actions.
 */
package com.veltania.dressup.ui.screen.inspiration.inspirationSearch;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;

import java.util.HashMap;

public class InspirationSearchFragmentDirections {
  private InspirationSearchFragmentDirections() {
  }

  @NonNull
  public static SearchOpenIdea searchOpenIdea(int idea, boolean favourite) {
    return new SearchOpenIdea(idea, favourite);
  }

  public static class SearchOpenIdea implements NavDirections {
    /**
     * Values sit boxed under their argument names, and each getter casts back to the type its
     * setter wrote. The key strings here, in the getters and in getArguments must therefore match
     * exactly.
     */
    private final HashMap arguments = new HashMap();

    private SearchOpenIdea(int idea, boolean favourite) {
      this.arguments.put("idea", idea);
      this.arguments.put("favourite", favourite);
    }

    @NonNull
    public SearchOpenIdea setIdea(int idea) {
      this.arguments.put("idea", idea);
      return this;
    }

    @NonNull
    public SearchOpenIdea setFavourite(boolean favourite) {
      this.arguments.put("favourite", favourite);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call and only primitives are copied into it, so editing the
      // returned Bundle does not change this request.
      Bundle __result = new Bundle();
      if (arguments.containsKey("idea")) {
        int idea = (int) arguments.get("idea");
        __result.putInt("idea", idea);
      }
      if (arguments.containsKey("favourite")) {
        boolean favourite = (boolean) arguments.get("favourite");
        __result.putBoolean("favourite", favourite);
      }
      return __result;
    }

    public int getIdea() {
      return (int) arguments.get("idea");
    }

    public boolean getFavourite() {
      return (boolean) arguments.get("favourite");
    }

    @Override
    public int getActionId() {
      return R.id.searchOpenIdea;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      SearchOpenIdea that = (SearchOpenIdea) object;
      if (arguments.containsKey("idea") != that.arguments.containsKey("idea")) {
        return false;
      }
      if (getIdea() != that.getIdea()) {
        return false;
      }
      if (arguments.containsKey("favourite") != that.arguments.containsKey("favourite")) {
        return false;
      }
      if (getFavourite() != that.getFavourite()) {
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
      // With idea 5 and favourite true: 31*1+5 = 36, then 31*36+1 = 1117, then 31*1117 plus the
      // action id. Any int overflow simply wraps.
      result = 31 * result + getIdea();
      result = 31 * result + (getFavourite() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "SearchOpenIdea(actionId=" + getActionId() + "){"
          + "idea=" + getIdea()
          + ", favourite=" + getFavourite()
          + "}";
    }
  }
}
