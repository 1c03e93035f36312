/*
 * Builds the navigation action with id openProfileSelectDialogFragment; it has no arguments, so
 * the navigation outcome depends only on that action id.
 */
package com.veltania.dressup.ui.screen.profile.remoteAccessProfile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;

public class RemoteAccessProfileFragmentDirections {
  private RemoteAccessProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections openProfileSelectDialogFragment() {
    return new ActionOnlyNavDirections(R.id.openProfileSelectDialogFragment);
  }
}
