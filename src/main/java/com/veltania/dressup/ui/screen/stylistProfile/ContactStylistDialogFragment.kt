/*
 * Bottom sheet that shows a stylist's inst link, Telegram handle and WhatsApp number from the
 * navigation arguments, with a not-specified string for each missing value. Tapping a shown
 * contact opens it in an outside app. onCreateView only returns the binding root; initViews fills
 * the texts and sets the click handlers from onViewCreated, once the view exists.
 */
package com.veltania.dressup.ui.screen.stylistProfile

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.veltania.dressup.R
import com.veltania.dressup.databinding.BottomSheetContactStylistBinding
import com.veltania.dressup.ui.base.BaseBottomSheetDialogFragment
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.telegramIntent

class ContactStylistDialogFragment : BaseBottomSheetDialogFragment() {

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        BottomSheetContactStylistBinding.inflate(layoutInflater)
    }
    private val args by navArgs<ContactStylistDialogFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        val stylist = args.stylist
        binding.stylistLink.text = stylist.inst ?: getString(R.string.not_specified)
        // Every "@" is stripped and one is prefixed, so both "style" and "@style" display as
        // "@style"; null falls back to the not-specified text.
        binding.telegramLink.text = stylist.telegram?.replace("@", "")?.let {"@$it"} ?: getString(R.string.not_specified)
        binding.whatsappNumber.text = stylist.whatsApp ?: getString(R.string.not_specified)

        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        binding.stylistLink.setOnClickListener {
            // A missing link becomes an empty string, so tapping when the link is absent or blank
            // does nothing instead of launching an empty URI.
            val link = args.stylist.inst ?: ""
            if (link.isNotBlank()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                startActivity(intent)
            }
        }
        binding.telegramLink.setOnClickListener {
            // The handle goes to telegramIntent without "@"; when telegram is null the tap does
            // nothing.
            args.stylist.telegram?.let {tg ->
                telegramIntent(requireContext(), tg.replace("@", ""))
            }
        }
        val whatsappHyperlink = "https://wa.me/"
        binding.whatsappNumber.setOnClickListener {
            args.stylist.whatsApp?.let {wp ->
                val url = "$whatsappHyperlink$wp"
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(url)
                startActivity(intent)
            }
        }
    }

    /**
     * Applies a custom bottom-sheet dialog style instead of the default theme.
     */
    override fun getTheme() = R.style.PromoCodeBottomSheetDialogTheme
}
