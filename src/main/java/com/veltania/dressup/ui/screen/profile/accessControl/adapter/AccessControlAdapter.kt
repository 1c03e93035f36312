/*
 * Shows the access-control stylists in a RecyclerView and passes switch taps back through
 * AccessControlListener. ListAdapter diffs each list it receives with DiffCallback. Rows are
 * matched by stylist id and redrawn only when the item differs, for example when isUpdating flips.
 * Each view holder keeps the stylist it last bound, so its one click listener, set when the holder
 * is created, reports the flipped value for whichever row it shows now.
 */
package com.veltania.dressup.ui.screen.profile.accessControl.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation

import com.veltania.dressup.databinding.ItemAccessControlStylistBinding
import com.veltania.dressup.ui.base.entity.Stylist
import com.veltania.dressup.ui.screen.profile.accessControl.entity.AccessControlStylist
import com.veltania.dressup.ui.utils.setVisible

class AccessControlAdapter(
    private val listener: AccessControlListener
) : ListAdapter<AccessControlStylist, AccessControlAdapter.AccessControlViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccessControlViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemAccessControlStylistBinding.inflate(inflater, parent, false)
        return AccessControlViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: AccessControlViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private class DiffCallback : DiffUtil.ItemCallback<AccessControlStylist>() {

        override fun areItemsTheSame(oldItem: AccessControlStylist, newItem: AccessControlStylist): Boolean {
            // Rows match by id alone, so a changed access flag updates the existing row instead of
            // removing it and adding it again.
            return oldItem.stylist.id == newItem.stylist.id
        }

        override fun areContentsTheSame(oldItem: AccessControlStylist, newItem: AccessControlStylist): Boolean {
            // Compares whole items, so a change in isUpdating alone counts as changed content and
            // rebinds the row.
            return oldItem == newItem
        }
    }

    class AccessControlViewHolder(
        private val binding: ItemAccessControlStylistBinding,
        listener: AccessControlListener
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Stays null until bind runs, so a click that comes before the first bind does nothing.
         */
        private var currentStylist: Stylist? = null

        init {
            // Clicks are taken on the frame around the switch. The listener sends the opposite of
            // the bound value, so a stylist shown as allowed sends false.
            binding.flSwitch.setOnClickListener {
                currentStylist?.let { stylist ->
                    listener.updateAccessControlStylist(stylist.id, !stylist.isAccessAllowed)
                }
            }
        }

        fun bind(item: AccessControlStylist) {
            currentStylist = item.stylist
            with(item.stylist) {
                binding.ivImage.load(image?.url) {
                    transformations(CircleCropTransformation())
                }
                binding.tvFullName.text = fullName
                binding.tvLocation.text = address?.addressString
                binding.tvInsta.text = inst
                binding.swEnable.isChecked = isAccessAllowed

                with(binding.flSwitch) {
                    // Disabling the frame while a row is updating blocks a second toggle of that
                    // row until the ViewModel clears the flag.
                    isEnabled = !item.isUpdating
                }

                with(binding.swEnable) {
                    // The switch and the progress indicator take opposite visibility from
                    // isUpdating, so only one of them shows at a time. The switch becomes
                    // INVISIBLE, which keeps its space in the layout.
                    setVisible(!item.isUpdating, invisibleState = View.INVISIBLE)
                }
                with(binding.cpiProgress) {
                    setVisible(item.isUpdating)
                }
            }
        }
    }

    fun interface AccessControlListener {
        fun updateAccessControlStylist(stylistId: Int, isAccess: Boolean)
    }
}
