/*
 * Supplies the pages of a ViewPager2: position 0 is MyStuffFragment, position 1 is
 * ShoppingListsFragment, and the page count comes from a value in the companion object.
 */
package com.veltania.dressup.ui.screen.wardrobe.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.veltania.dressup.R
import com.veltania.dressup.ui.screen.shoppingLists.ShoppingListsFragment
import com.veltania.dressup.ui.screen.wardrobe.myStuff.MyStuffFragment

class WardrobeAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    companion object {

        /**
         * Lives in the companion, so every adapter shares it, and changeItemCount changes it for
         * all of them; for example, 1 shows only the first page.
         */
        private var FRAGMENT_COUNT = 2

        fun changeItemCount(count: Int) {
            FRAGMENT_COUNT = count
        }

        /**
         * Tab titles in page order, so index 0 labels MyStuffFragment and index 1 labels
         * ShoppingListsFragment.
         */
        val tabsListRes = listOf(R.string.my_stuff, R.string.shopping_list)
    }

    override fun getItemCount(): Int {
        return FRAGMENT_COUNT
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                MyStuffFragment()
            }
            1 -> {
                ShoppingListsFragment()
            }
            else -> {
                // A count above 2 makes each further page another MyStuffFragment.
                MyStuffFragment()
            }
        }
    }
}
