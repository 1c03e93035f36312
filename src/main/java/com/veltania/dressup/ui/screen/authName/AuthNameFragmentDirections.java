package com.veltania.dressup.ui.screen.authName;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;

/**
 * Navigation actions that leave the name screen; openMain opens the main tabs.
 */
public class AuthNameFragmentDirections {
  private AuthNameFragmentDirections() {
  }

  @NonNull
  public static NavDirections openMain() {
    return new ActionOnlyNavDirections(R.id.openMain);
  }
}
