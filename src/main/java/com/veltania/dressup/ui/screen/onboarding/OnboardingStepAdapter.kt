/*
 * Gives ViewPager2 one OnboardingStepFragment per step entity, keyed by each entity's id.
 * updateEntities replaces the whole list and signals a full data change. The id overrides let
 * FragmentStateAdapter match existing fragments to steps after the list changes.
 */
package com.veltania.dressup.ui.screen.onboarding

import android.annotation.SuppressLint
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.veltania.dressup.ui.base.BaseFragment

class OnboardingStepAdapter(
    fragment: BaseFragment
) : FragmentStateAdapter(fragment) {

    private val entities = mutableListOf<OnboardingStepEntity>()

    /**
     * The whole list is swapped at once, so a full notify is used in place of per-item changes.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateEntities(entities: List<OnboardingStepEntity>) {
        this.entities.clear()
        this.entities.addAll(entities)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return entities[position].id
    }

    /**
     * This must agree with getItemId so that fragments whose ids are no longer in the list are
     * dropped after an update.
     */
    override fun containsItem(itemId: Long): Boolean {
        return entities.any { it.id == itemId }
    }

    override fun createFragment(position: Int): OnboardingStepFragment {
        return OnboardingStepFragment.newInstance(entities[position].id)
    }

    override fun getItemCount(): Int {
        return entities.size
    }
}
