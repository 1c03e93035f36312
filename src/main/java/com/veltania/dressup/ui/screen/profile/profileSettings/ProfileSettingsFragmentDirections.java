/*
 * Builds the navigation action with id openAuth, which carries no arguments, so only the action id
 * drives the move away from profile settings.
 */
package com.veltania.dressup.ui.screen.profile.profileSettings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;

public class ProfileSettingsFragmentDirections {
  private ProfileSettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections openAuth() {
    return new ActionOnlyNavDirections(R.id.openAuth);
  }
}
