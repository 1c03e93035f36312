/*
 * Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring:ui), a billing service that no
 * package server here serves. Own code written from the app's calls (FullAccessFragment,
 * ChooseItemBottomSheetDialog, TextFontBottomSheetDialog, LinkBottomSheetDialogFragment); only the
 * members they use. It never takes or reports a payment: see TinkoffAcquiring.
 */
package ru.tinkoff.acquiring.sdk.models.enums

enum class CheckType { THREE_DS }

enum class PaymentMethod { FULL_PREPAYMENT, PREPAYMENT, ADVANCE, FULL_PAYMENT, PARTIAL_PAYMENT, CREDIT, CREDIT_PAYMENT }

enum class PaymentObject {
    EXCISE, JOB, SERVICE, GAMBLING_BET, GAMBLING_PRIZE, LOTTERY, LOTTERY_PRIZE, INTELLECTUAL_ACTIVITY,
    PAYMENT, AGENT_COMMISSION, COMPOSITE, ANOTHER
}

enum class Tax { NONE, VAT_0, VAT_10, VAT_18, VAT_20, VAT_110, VAT_118, VAT_120 }

enum class Taxation { OSN, USN_INCOME, USN_INCOME_OUTCOME, ENVD, ESN, PATENT }
