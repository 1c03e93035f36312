/*
 * Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring:ui), a billing service that no
 * package server here serves. Own code written from the app's calls (FullAccessFragment,
 * ChooseItemBottomSheetDialog, TextFontBottomSheetDialog, LinkBottomSheetDialogFragment); only the
 * members they use. It never takes or reports a payment: see TinkoffAcquiring.
 */
package ru.tinkoff.acquiring.sdk

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions

/**
 * The payment screen of the real SDK charges a card and reports RESULT_OK. Nothing here can take a
 * payment, so the screen is never shown: the fragment gets RESULT_CANCELED for its request code,
 * as if the user had closed the payment screen. Subscriptions stay unpaid.
 */
class TinkoffAcquiring(
    private val context: Context,
    private val terminalKey: String,
    private val publicKey: String
) {
    @Suppress("DEPRECATION")
    fun openPaymentScreen(fragment: Fragment, options: PaymentOptions, requestCode: Int) {
        Handler(Looper.getMainLooper()).post {
            if (fragment.isAdded) fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null)
        }
    }
}
