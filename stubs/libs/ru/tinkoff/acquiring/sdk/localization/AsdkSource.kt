/*
 * Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring:ui), a billing service that no
 * package server here serves. Own code written from the app's calls (FullAccessFragment,
 * ChooseItemBottomSheetDialog, TextFontBottomSheetDialog, LinkBottomSheetDialogFragment); only the
 * members they use. It never takes or reports a payment: see TinkoffAcquiring.
 */
package ru.tinkoff.acquiring.sdk.localization

enum class Language { RU }

/** Language of the SDK's own screens. */
class AsdkSource(val language: Language)
