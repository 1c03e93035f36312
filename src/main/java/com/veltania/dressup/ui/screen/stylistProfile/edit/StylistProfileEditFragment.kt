/*
 * Screen where a stylist edits their own profile. The first view is filled from the
 * navigation-argument profile. After that, every successful ProfileViewModel response runs
 * initViews again. Status and contact-field edits go straight to StylistViewModel.stylistEditInfo.
 * Other edits open editors, a dialog or a removal screen, and the profile is then reloaded so
 * fresh data comes back through the observer. The observeEditFields flag stops text set by
 * initViews from being sent as an edit.
 */
package com.veltania.dressup.ui.screen.stylistProfile.edit

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.stylist.StylistProfileResponse
import com.veltania.dressup.databinding.FragmentStylistProfileEditBinding
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.base.entity.Stylist
import com.veltania.dressup.ui.dialog.PickUpImageForExampleBottomSheetDialog
import com.veltania.dressup.ui.screen.profile.ProfileViewModel
import com.veltania.dressup.ui.screen.stylistProfile.StylistViewModel
import com.veltania.dressup.ui.screen.stylistProfile.adapter.ServicesAdapter
import com.veltania.dressup.ui.screen.stylistProfile.adapter.WorkExamplesAdapter
import com.veltania.dressup.ui.screen.stylistProfile.entity.StylistService
import com.veltania.dressup.ui.screen.stylistProfile.entity.WorkExample
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class StylistProfileEditFragment : Fragment() {

    /**
     * The binding is created lazily from the fragment's own layoutInflater and managed by a
     * delegate bound to the fragment lifecycle.
     */
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentStylistProfileEditBinding.inflate(layoutInflater)
    }

    /**
     * This view model is shared through Koin's sharedViewModel, while profileViewModel below
     * belongs to this fragment alone.
     */
    private val viewModel: StylistViewModel by sharedViewModel()

    private val profileViewModel: ProfileViewModel by viewModel()

    private val args: StylistProfileEditFragmentArgs by navArgs()

    /**
     * This flag is false while initViews writes into the fields, so the text watchers ignore those
     * programmatic changes. It turns true only once every field is filled.
     */
    var observeEditFields: Boolean = false

    /**
     * This flag becomes true after the first initViews. When the view is recreated on the same
     * instance, the stale navigation argument is not applied again and fresh data arrives through
     * the observer instead.
     */
    var observedProfile = false

    /**
     * The watchers are kept so that each initViews call can detach the previous one before
     * attaching a new one. Without this, every refresh would add another listener and each
     * keystroke would send the edit several times.
     */
    private var instWatcher: TextWatcher? = null
    private var telegramWatcher: TextWatcher? = null
    private var whatsappWatcher: TextWatcher? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!observedProfile) {
            initViews(args.stylist)
        }
        // Observers are registered before the loads below so their results reach a live observer.
        setObservers()
        viewModel.loadStylistProfile()
        viewModel.loadStylist(args.stylist.id)
    }

    override fun onResume() {
        super.onResume()
        // The profile reloads every time the screen resumes, for example when returning from an
        // editor. A successful result repopulates the views through setObservers.
        profileViewModel.getStylistProfile()
    }

    private fun initViews(stylist: StylistProfileResponse) = with(binding) {
        observeEditFields = false
        buttonBack.setOnClickListener { findNavController().popBackStack() }
        stylistName.text = stylist.fullName
        // When there is no image, an empty string is passed to the loader.
        imagePhoto.load(stylist.image?.link.orEmpty())
        imagePhoto.setOnClickListener {
            findNavController().navigate(
                R.id.imageViewFragment,
                bundleOf("image" to stylist.image?.link.orEmpty(), "title" to stylist.fullName)
            )
        }

        setReadyToAcceptOrders(stylist.status == Stylist.Status.FREE)
        swPush.setOnClickListener {
            // The status is read from the profile object, and the next lines flip it there.
            // Because of that, repeated clicks alternate: FREE shows "not ready" and sends BUSY,
            // and the next click sends FREE.
            val currentStatus = stylist.status == Stylist.Status.FREE
            setReadyToAcceptOrders(!currentStatus)
            stylist.status = if (currentStatus) Stylist.Status.BUSY else Stylist.Status.FREE
            viewModel.stylistEditInfo(StylistViewModel.Companion.WhatToChange.STATUS, stylist.status.name)
        }

        buttonMore.setOnClickListener { }

        // This setText still triggers the previous watcher, because it is removed only on the next
        // line. The watcher stays silent here because observeEditFields is false.
        stylistLink.setText(stylist.inst)
        instWatcher?.let { stylistLink.removeTextChangedListener(it) }
        instWatcher = stylistLink.doAfterTextChanged {
            // Blank text is never sent, so clearing a field leaves the stored value unchanged on
            // the server side.
            if (observeEditFields && !it.isNullOrBlank()) {
                viewModel.stylistEditInfo(StylistViewModel.Companion.WhatToChange.INSTAGRAM, it.toString())
                stylist.inst = it.toString()
            }
        }
        telegramLink.setText(stylist.telegram)
        telegramWatcher?.let { telegramLink.removeTextChangedListener(it) }
        telegramWatcher = telegramLink.doAfterTextChanged {
            if (observeEditFields && !it.isNullOrBlank()) {
                viewModel.stylistEditInfo(
                    StylistViewModel.Companion.WhatToChange.TELEGRAM,
                    it.toString().replace("@", "")
                )
                stylist.telegram = it.toString()
            }
        }
        whatsappNumber.setText(stylist.whatsApp)
        whatsappWatcher?.let { whatsappNumber.removeTextChangedListener(it) }
        whatsappWatcher = whatsappNumber.doAfterTextChanged {
            if (observeEditFields && !it.isNullOrBlank()) {
                viewModel.stylistEditInfo(StylistViewModel.Companion.WhatToChange.WHATSAPP, it.toString())
                stylist.whatsApp = it.toString()
            }
        }
        initServicesAdapter(stylist.services)
        buttonAddService.setOnClickListener {
            findNavController().navigate(
                StylistProfileEditFragmentDirections.openServicesEditor(
                    null
                )
            )
        }
        // Visible only when there are 6 or more examples.
        tvAll.isVisible = stylist.workExamples.size >= 6
        if (stylist.workExamples.size >= 6) {
            tvAll.setOnClickListener {
                findNavController().navigate(
                    StylistProfileEditFragmentDirections.openAllWorkExamples(
                        args.stylist.id, true
                    )
                )
            }
        }
        initWorkExamplesAdapter(stylist.workExamples)
        buttonAddExamples.setOnClickListener {
            // When the dialog calls back, the profile is reloaded so a newly added example
            // appears.
            PickUpImageForExampleBottomSheetDialog().show(childFragmentManager) {
                profileViewModel.getStylistProfile()
            }
        }
        stylistDescription.text = stylist.description
        buttonEditAbout.setOnClickListener {
            findNavController().navigate(
                StylistProfileEditFragmentDirections.openInfoEditor(
                    stylist
                )
            )
        }
        // Edits are enabled only after all setText calls above, and only after the watchers are
        // attached.
        observeEditFields = true
        observedProfile = true
    }

    private fun initServicesAdapter(services: List<StylistService>) = with(binding) {
        // A new adapter is created only for a non-empty list. With an empty list, the old adapter
        // stays but is hidden, and the empty-state text is shown.
        if (services.isNotEmpty()) {
            rvServices.adapter = ServicesAdapter().apply {
                listener = {
                    findNavController().navigate(
                        StylistProfileEditFragmentDirections.openServicesEditor(it)
                    )
                }
            }.also { it.submitList(services) }
        }

        rvServices.isVisible = services.isNotEmpty()
        tvEmptyServices.isGone = services.isNotEmpty()
    }

    private fun initWorkExamplesAdapter(workExamples: List<WorkExample>) = with(binding) {
        if (workExamples.isNotEmpty()) {
            rvWorksExamples.adapter = WorkExamplesAdapter().apply {
                // A tap opens the image viewer with an empty title, and a long press opens removal
                // for that example's id.
                listener = {
                    findNavController().navigate(
                        R.id.imageViewFragment,
                        bundleOf("image" to it.image.link, "title" to "")
                    )
                }
                longListener = {
                    findNavController().navigate(
                        StylistProfileEditFragmentDirections.removeWorkExample(
                            it.id
                        )
                    )
                }
            }.also { it.submitList(workExamples) }
        }

        rvWorksExamples.isVisible = workExamples.isNotEmpty()
        tvEmptyWorkExamples.isGone = workExamples.isNotEmpty()
    }

    /**
     * A coloured bullet is built, green-style positive when ready or tertiary otherwise, followed
     * by the plain status text.
     */
    private fun setReadyToAcceptOrders(newState: Boolean) = with(binding) {
        val builder = SpannableStringBuilder()
        val color = ForegroundColorSpan(
            ContextCompat.getColor(
                requireContext(),
                if (newState) R.color.commonIconPositive else R.color.commonIconTeritary
            )
        )
        builder.apply {
            // The builder is empty here, so start is 0 and the span covers only the bullet and the
            // space.
            val start = builder.length
            append(getString(R.string.big_bullet_point))
            append(" ")
            // With an exclusive end, text appended after this point is not included in the colour.
            setSpan(color, start, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            append(
                getString(
                    if (newState) R.string.ready_to_accept_orders else R.string.not_ready_to_accept_orders
                )
            )
        }
        // The finished text is handed over as an immutable SpannedString copy.
        tvReadyToAcceptOrders.text = SpannedString(builder)
    }

    private fun setObservers() {
        profileViewModel.stylistProfileResponse.observe(viewLifecycleOwner) {
            // Only a Success result updates the views. The response is then cleared through the
            // view model after being applied.
            if (it is DataModel.Success) {
                initViews(it.value)
                profileViewModel.clearStylistProfile()
            }
        }
        viewModel.removeWorkExample.observe(viewLifecycleOwner) {
            if (it is DataModel.Success) {
                // After a successful removal, the profile is reloaded, and the observer above
                // redraws the examples.
                profileViewModel.getStylistProfile()
                viewModel.clearRemoveWorkExample()
            }
        }
    }
}
