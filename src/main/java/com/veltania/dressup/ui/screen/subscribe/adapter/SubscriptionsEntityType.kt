/*
 * Constants whose ordinals serve as the adapter's RecyclerView view types.
 */
package com.veltania.dressup.ui.screen.subscribe.adapter

enum class SubscriptionsEntityType {
    DEFAULT, TRIAL
}
