/*
 * Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring:ui), a billing service that no
 * package server here serves. Own code written from the app's calls (FullAccessFragment,
 * ChooseItemBottomSheetDialog, TextFontBottomSheetDialog, LinkBottomSheetDialogFragment); only the
 * members they use. It never takes or reports a payment: see TinkoffAcquiring.
 */
package ru.tinkoff.acquiring.sdk;

/**
 * The SDK's R class as the app reads it: the ids of the bottom sheet dialog's views, which come
 * from the material library the SDK depends on.
 */
public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static final int container = com.google.android.material.R.id.container;
    public static final int design_bottom_sheet = com.google.android.material.R.id.design_bottom_sheet;
  }
}
