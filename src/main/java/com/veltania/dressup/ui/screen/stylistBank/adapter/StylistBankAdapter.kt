/*
 * Supplies the two pages of a ViewPager2 for the stylist bank: all stylists and favourites.
 * FragmentStateAdapter creates each page on demand through createFragment and ties it to the given
 * FragmentManager and Lifecycle.
 */
package com.veltania.dressup.ui.screen.stylistBank.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.veltania.dressup.R
import com.veltania.dressup.ui.screen.stylistBank.allStylists.StylistBankAllStylistsFragment
import com.veltania.dressup.ui.screen.stylistBank.favourites.StylistBankFavouritesFragment

class StylistBankAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = FRAGMENT_COUNT
    /**
     * Position 0 gives all stylists and 1 gives favourites. Any other position also falls back to
     * all stylists.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                StylistBankAllStylistsFragment()
            }
            1 -> {
                StylistBankFavouritesFragment()
            }

            else -> {
                StylistBankAllStylistsFragment()
            }
        }
    }

    companion object {
        private const val FRAGMENT_COUNT = 2
        /**
         * Tab titles are listed in page order, so index i labels position i. The list must stay
         * the same length as FRAGMENT_COUNT.
         */
        val tabsListRes = listOf(R.string.stylists_all, R.string.favourites)
    }
}
