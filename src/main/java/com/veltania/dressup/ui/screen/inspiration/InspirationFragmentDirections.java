/*
 * Supplies a navigation request with no arguments: openSearch wraps the openSearch action id in an
 * ActionOnlyNavDirections, so the destination gets an empty argument set.
 */
package com.veltania.dressup.ui.screen.inspiration;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;

public class InspirationFragmentDirections {
  private InspirationFragmentDirections() {
  }

  @NonNull
  public static NavDirections openSearch() {
    return new ActionOnlyNavDirections(R.id.openSearch);
  }
}
