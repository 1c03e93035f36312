/*
 * Builds the navigation action with id openProfileSelectDialog; it carries no arguments, so
 * callers pass nothing to the profile selection dialog.
 */
package com.veltania.dressup.ui.screen.profile.remoteAccess;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;

public class RemoteAccessFragmentDirections {
  private RemoteAccessFragmentDirections() {
  }

  @NonNull
  public static NavDirections openProfileSelectDialog() {
    return new ActionOnlyNavDirections(R.id.openProfileSelectDialog);
  }
}
