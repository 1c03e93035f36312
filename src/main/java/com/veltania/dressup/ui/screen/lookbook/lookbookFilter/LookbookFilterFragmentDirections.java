package com.veltania.dressup.ui.screen.lookbook.lookbookFilter;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.veltania.dressup.R;

/**
 * Navigation actions leaving the lookbook filter screen.
 */
public class LookbookFilterFragmentDirections {
  private LookbookFilterFragmentDirections() {
  }

  /**
   * Back to the main tabs once a created or edited look has been saved.
   */
  @NonNull
  public static NavDirections openLookbook() {
    return new ActionOnlyNavDirections(R.id.openLookbook);
  }
}
