/*
 * Supplies the navigation action from the onboarding screen to phone authentication as a ready
 * NavDirections object that carries no arguments.
 */
package com.veltania.dressup.ui.screen.onboarding;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;

public class OnboardingFragmentDirections {
  private OnboardingFragmentDirections() {
  }

  @NonNull
  public static NavDirections openAuthPhone() {
    return new ActionOnlyNavDirections(R.id.openAuthPhone);
  }
}
