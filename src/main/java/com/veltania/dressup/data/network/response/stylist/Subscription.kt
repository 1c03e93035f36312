/*
 * Identifies a subscription by id with an optional type; equality is by reference.
 */
package com.veltania.dressup.data.network.response.stylist

class Subscription(
    val id: Int,
    val type: ProfileSubscriptionResponse.SubType?) {
}
