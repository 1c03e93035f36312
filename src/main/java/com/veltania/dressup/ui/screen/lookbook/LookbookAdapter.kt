/*
 * Gives a ViewPager2 a single page, which is a new LookbookLooksFragment, with
 * FragmentStateAdapter tying its state to the host fragment.
 */
package com.veltania.dressup.ui.screen.lookbook

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.veltania.dressup.ui.screen.lookbook.lookbookLooks.LookbookLooksFragment

class LookbookAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 1

    override fun createFragment(position: Int): Fragment {
        return LookbookLooksFragment()
    }
}
