/*
 * Supplies a ViewPager2 with two pages: page 0 shows inspiration ideas and page 1 shows
 * favourites. Each tab's title comes from the string list at the same index.
 */
package com.veltania.dressup.ui.screen.inspiration.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.veltania.dressup.R
import com.veltania.dressup.ui.screen.inspiration.favourites.FavouritesFragment
import com.veltania.dressup.ui.screen.inspiration.inspirationIdeas.InspirationIdeasFragment

class InspirationAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount() = FRAGMENT_COUNT

    /**
     * Any position other than 0 or 1 falls back to the ideas page instead of throwing.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> InspirationIdeasFragment() // 0 page tab
            1 -> FavouritesFragment() // 1 page tab
            else -> InspirationIdeasFragment() // default 0 page tab
        }
    }

    companion object {
        /**
         * Titles are read by page position, so their order must match the pages in createFragment.
         */
        val tabsListRes = listOf(
            R.string.inspiration_all_ideas,
            R.string.favourites
        )

        private const val FRAGMENT_COUNT = 2
    }
}
