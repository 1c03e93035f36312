/*
 * Sealed model of the two offer kinds the list shows. The id gives item identity for diffing, and
 * data-class equality over all fields decides whether the content changed.
 */
package com.veltania.dressup.ui.screen.subscribe.adapter

sealed class SubscriptionsEntity(
    open val id: String
) {

    data class DefaultSubscription(
        override val id: String,
        val title: String,
        val description: String,
        val formattedPrice: String
    ) : SubscriptionsEntity(id)

    data class TrialSubscription(
        override val id: String,
        val title: String,
        val description: String,
        val formattedPrice: String
    ) : SubscriptionsEntity(id)
}
