/*
 * Shows country dial codes as tappable one-line rows and hands the tapped PhoneCodeClass to a
 * single listener. ListAdapter diffs each submitted list with DiffCallback, so rows whose id and
 * shown fields are unchanged are not rebound.
 */
package com.veltania.dressup.ui.screen.authPhone.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.veltania.dressup.R
import com.veltania.dressup.ui.screen.authPhone.entity.PhoneCodeClass

/**
 * Rows of the country code picker: flag, code and country in one text line.
 */
class PhoneCodesAdapter :
    ListAdapter<PhoneCodeClass, PhoneCodesAdapter.PhoneCodeViewHolder>(DiffCallback()) {

    private var listener: ((PhoneCodeClass) -> Unit)? = null

    fun setListener(listener: (PhoneCodeClass) -> Unit) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneCodeViewHolder {
        // The cast requires item_spinner_text to have a TextView as its root; any other root fails
        // here with ClassCastException.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_spinner_text, parent, false) as TextView
        return PhoneCodeViewHolder(view)
    }

    override fun onBindViewHolder(holder: PhoneCodeViewHolder, position: Int) {
        // The lambda reads listener when the row is tapped, not when it is bound, so a listener
        // set after binding still receives taps. Until setListener is called, taps do nothing.
        holder.bind(getItem(position)) { listener?.invoke(it) }
    }

    class PhoneCodeViewHolder(private val textView: TextView) : RecyclerView.ViewHolder(textView) {
        @SuppressLint("SetTextI18n")
        fun bind(item: PhoneCodeClass, onClick: (PhoneCodeClass) -> Unit) {
            textView.text = "${item.flag} ${item.code} ${item.country}"
            textView.setOnClickListener { onClick(item) }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<PhoneCodeClass>() {
        override fun areItemsTheSame(oldItem: PhoneCodeClass, newItem: PhoneCodeClass) =
            oldItem.id == newItem.id

        /**
         * Compares only the three fields the row prints, so a change in any other field of
         * PhoneCodeClass does not redraw the row.
         */
        override fun areContentsTheSame(oldItem: PhoneCodeClass, newItem: PhoneCodeClass) =
            oldItem.code == newItem.code && oldItem.country == newItem.country &&
                    oldItem.flag == newItem.flag
    }
}
