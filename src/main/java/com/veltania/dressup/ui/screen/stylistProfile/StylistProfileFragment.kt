/*
 * Shows a stylist's profile screen from the navigation argument, then refreshes the work-example
 * grid once the view model delivers its list. onViewCreated fills the views and click handlers
 * from args.stylist, registers the observer and only then asks the view model to load examples. A
 * Success result rebuilds the grid in place of the list that came with the argument. The access
 * and favourite toggles flip the flag on the argument object itself, send the new value to the
 * view model and redraw their control, so later reads of that object see the flipped value.
 */
package com.veltania.dressup.ui.screen.stylistProfile

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.stylist.StylistProfileDetailsResponse
import com.veltania.dressup.databinding.FragmentStylistProfileBinding
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.base.entity.Stylist
import com.veltania.dressup.ui.screen.stylistProfile.adapter.ServicesAdapter
import com.veltania.dressup.ui.screen.stylistProfile.adapter.WorkExamplesAdapter
import com.veltania.dressup.ui.screen.stylistProfile.allWorkExamples.StylistAllWorkExamplesDirections
import com.veltania.dressup.ui.screen.stylistProfile.entity.StylistService
import com.veltania.dressup.ui.screen.stylistProfile.entity.WorkExample
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.share
import org.koin.androidx.viewmodel.ext.android.viewModel

class StylistProfileFragment : Fragment() {

    /**
     * onCreateView returns this binding's root, so every view touched in the methods below belongs
     * to this one inflation.
     */
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentStylistProfileBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModel<StylistViewModel>()

    private val args: StylistProfileFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stylist = args.stylist
        initViews(stylist)
        // The observer is registered before the request, so the loaded list goes through
        // initWorkExamplesAdapter like the initial one.
        setObservers()
        viewModel.getStylistWorkExamples(args.stylist.id)
    }

    @SuppressLint("SetTextI18n")
    private fun initViews(stylist: StylistProfileDetailsResponse) {
        val boldUsernameText = buildSpannedString {
            append(stylist.fullName)
            append(" ")
            // Every status other than BUSY gets the positive colour; only BUSY turns the bullet
            // negative.
            val circleColorRes = if (stylist.status != Stylist.Status.BUSY) {
                R.color.commonIconPositive
            } else {
                R.color.commonIconNegative
            }
            val circleColorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), circleColorRes))
            // The span wraps only the appended bullet, so the name keeps the view's own colour.
            inSpans(circleColorSpan) {
                append(getString(R.string.big_bullet_point))
            }
        }
        binding.stylistName.text = boldUsernameText
        binding.stylistLink.text = stylist.inst ?: getString(R.string.not_specified)
        val address = stylist.address?.addressString ?: getString(R.string.not_specified)
        binding.stylistCity.text = address
        binding.stylistDescription.text =
            stylist.description ?: getString(R.string.stylist_empty_section_placeholder_view)

        // With no image, an empty string is passed to load, and the viewer opened on click gets
        // the same empty link.
        binding.imagePhoto.load(stylist.image?.link.orEmpty())
        binding.imagePhoto.setOnClickListener {
            val action = StylistProfileFragmentDirections.openImage(
                stylist.image?.link.orEmpty(),
                stylist.fullName
            )
            findNavController().navigate(action)
        }
        // The link handler is attached only for a non-blank value; otherwise the view shows
        // not_specified and tapping it does nothing.
        stylist.inst.orEmpty().takeIf { it.isNotBlank() }?.let {
            binding.stylistLink.setOnClickListener { _ ->
                val intent = Intent(Intent.ACTION_VIEW, it.toUri())
                startActivity(intent)
            }
        }
        allowAccessTextSwap(stylist.isAccessAllowed)
        binding.buttonGiveAccess.setOnClickListener {
            // The flag is flipped first, so the view model and the label both get the new value;
            // the label changes without waiting for any result.
            stylist.isAccessAllowed = !stylist.isAccessAllowed
            viewModel.allowAccessToStylist(stylist.id, stylist.isAccessAllowed)
            allowAccessTextSwap(stylist.isAccessAllowed)
        }
        initServicesAdapter(stylist.services)
        initWorkExamplesAdapter(stylist.workExamples)
        favImageAndTextSwap(stylist.isFavourite)
        binding.clFav.setOnClickListener {
            stylist.isFavourite = !stylist.isFavourite
            viewModel.stylistToFavourites(stylist.id, stylist.isFavourite)
            favImageAndTextSwap(stylist.isFavourite)
        }
        binding.clShare.setOnClickListener {
            requireActivity().share("Зайди в приложение N2B! Посмотри профиль стилиста ${stylist.fullName}")
        }
        binding.clContact.setOnClickListener {
            val action = StylistProfileFragmentDirections.openStylistContactInfo(stylist)
            findNavController().navigate(action)
        }
        binding.buttonBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun setObservers() {
        viewModel.stylistWorkExamples.observe(viewLifecycleOwner) {
            // Loading and error states are ignored, leaving the current grid; a null Success value
            // becomes an empty list, which hides the grid and shows the empty label.
            if (it is DataModel.Success) initWorkExamplesAdapter(it.value.orEmpty())
        }
    }

    private fun initServicesAdapter(services: List<StylistService>) {
        if (services.isNotEmpty()) {
            // A new adapter is built on each call but attached only for a non-empty list; when the
            // list is empty the old adapter stays, and only visibility changes.
            with(ServicesAdapter()) {
                listener = { service ->
                    Toast.makeText(requireContext(), "${service.price} рублей", Toast.LENGTH_SHORT).show()
                }
                submitList(services)
                binding.rvServices.adapter = this
            }
        }
        binding.rvServices.isVisible = services.isNotEmpty()
        binding.tvEmptyServices.isVisible = services.isEmpty()
    }

    private fun allowAccessTextSwap(allow: Boolean) {
        // getText rather than getString keeps any styling defined in the string resource.
        binding.buttonGiveAccess.text =
            getText(if (allow) R.string.stylist_revoke_access else R.string.stylist_allow_access)
    }

    private fun favImageAndTextSwap(fav: Boolean) {
        binding.tvFav.text =
            getText(if (fav) R.string.remove_from_favourites else R.string.add_to_favourites)
        binding.ivFav.setImageDrawable(
            ContextCompat.getDrawable(requireContext(),
                if (fav) R.drawable.ic_heart_filled else R.drawable.ic_heart_empty)
        )
    }

    private fun initWorkExamplesAdapter(workExamples: List<WorkExample>) {
        if (workExamples.isNotEmpty()) {
            with(WorkExamplesAdapter()) {
                // The image pager gets its links from args.stylist.workExamples, the argument's
                // list, not from the list passed to this method.
                listener = { workExample ->
                    findNavController().navigate(StylistAllWorkExamplesDirections.openImages(
                        getString(R.string.stylist_feed),
                        workExample.image.link,
                        args.stylist.workExamples.map { it.image.link }.toTypedArray()))
                }
                // The grid shows at most nine items: with 12 examples the first 9 are shown and
                // the "all" link appears; with exactly 9 every item is shown and the link stays
                // hidden.
                submitList(if (workExamples.size > 9) workExamples.subList(0, 9) else workExamples)
                binding.rvWorksExamples.adapter = this
            }
        }
        binding.tvWorkExamplesAll.isVisible = workExamples.size > 9
        // The listener is set on every call, even while the link is hidden.
        binding.tvWorkExamplesAll.setOnClickListener {
            val action = StylistProfileFragmentDirections.openAllWorkExamples(args.stylist.id, false)
            findNavController().navigate(action)
        }
        // An empty list hides the grid and shows the empty placeholder instead; the same rule is
        // used for services.
        binding.rvWorksExamples.isVisible = workExamples.isNotEmpty()
        binding.tvEmptyWorkExamples.isVisible = workExamples.isEmpty()
    }
}
