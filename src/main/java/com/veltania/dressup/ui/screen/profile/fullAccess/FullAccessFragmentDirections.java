/*
 * Offers the single navigation action out of this screen, home, as a NavDirections with no
 * arguments bound to the R.id.home action id; the private constructor leaves the static factory as
 * the only entry point.
 */
package com.veltania.dressup.ui.screen.profile.fullAccess;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;

public class FullAccessFragmentDirections {
  private FullAccessFragmentDirections() {
  }

  @NonNull
  @CheckResult
  public static NavDirections home() {
    ActionOnlyNavDirections _result = new ActionOnlyNavDirections(R.id.home);
    return _result;
  }
}
