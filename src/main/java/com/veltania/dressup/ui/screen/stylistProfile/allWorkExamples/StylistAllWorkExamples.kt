/*
 * Shows a stylist's work examples as a list, requesting pages one after another until an empty
 * page arrives, and opens a tapped image in a gallery of every loaded link. The view model's
 * stylistWorkExamples and removeWorkExample live data drive the adapter. In edit mode, long press
 * removes an example and a button adds one through a picker sheet. After either change, the view
 * model's paging state is cleared and loading restarts.
 */
package com.veltania.dressup.ui.screen.stylistProfile.allWorkExamples

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veltania.dressup.R
import com.veltania.dressup.data.throwable.ThrowableFactory
import com.veltania.dressup.databinding.FragmentStylistAllWorkExamplesBinding
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.dialog.PickUpImageForExampleBottomSheetDialog
import com.veltania.dressup.ui.dialog.RemoveWorkExampleNoNavigationBottomSheetDialog
import com.veltania.dressup.ui.screen.stylistProfile.adapter.WorkExamplesAdapter
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import org.koin.androidx.viewmodel.ext.android.viewModel

class StylistAllWorkExamples : Fragment() {
    /**
     * The binding is built from the fragment's own layoutInflater, not from the inflater passed to
     * onCreateView.
     */
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentStylistAllWorkExamplesBinding.inflate(layoutInflater)
    }
    internal val viewModel by viewModel<StylistAllWorkExamplesViewModel>()

    /**
     * args supplies the stylist whose examples are loaded and the edit flag that turns on the
     * remove and add controls.
     */
    internal val args by navArgs<StylistAllWorkExamplesArgs>()

    private lateinit var workExamplesAdapter: WorkExamplesAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first page is requested before the observers attach. The result still reaches them
        // because LiveData replays its latest value to a new observer.
        viewModel.loadWorkExamples(args.stylist)
        initViews()
        setObservers()
    }

    private fun initViews() {
        binding.ivBack.setOnClickListener { findNavController().popBackStack() }
        workExamplesAdapter = WorkExamplesAdapter()
        // The gallery gets the tapped link plus the links of all items the adapter currently
        // holds, so it spans every page loaded so far.
        workExamplesAdapter.listener = {
            findNavController().navigate(
                StylistAllWorkExamplesDirections.openImages(
                    getString(R.string.stylist_feed),
                    it.image.link,
                    workExamplesAdapter.currentList.map { item ->
                        item.image.link
                    }.toTypedArray()
                )
            )
        }
        if(args.edit)
        {
            // Long press offers to remove the work example
            workExamplesAdapter.longListener = {
                val dialog = RemoveWorkExampleNoNavigationBottomSheetDialog()
                dialog.show(childFragmentManager, it.id) { id ->
                    viewModel.removeWorkExample(id)
                }
            }
            // A sheet restored after recreation gets its callback again.
            (childFragmentManager.findFragmentByTag(RemoveWorkExampleNoNavigationBottomSheetDialog.TAG)
                as? RemoveWorkExampleNoNavigationBottomSheetDialog)?.onClick = { id -> viewModel.removeWorkExample(id) }
        }
        if (args.edit)
        {
            binding.buttonAddExamples.visibility = View.VISIBLE
            binding.buttonAddExamples.setOnClickListener {
                val dialog = PickUpImageForExampleBottomSheetDialog()
                // After an image is picked, only the paging state is reset and the adapter keeps
                // its items. The reloaded pages are merged into what is shown and deduplicated by
                // the success branch below.
                dialog.show(childFragmentManager) {
                    viewModel.clearWorkExamples()
                    viewModel.loadWorkExamples(args.stylist)
                }
            }
        }
        binding.rvWorksExamples.adapter = workExamplesAdapter
    }

    private fun setObservers() {
        viewModel.stylistWorkExamples.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Loading -> {}
                is DataModel.Success -> {
                    try {
                        val oldList = workExamplesAdapter.currentList.ifEmpty { listOf() }
                        // Each page is appended to the shown list and duplicates are dropped by
                        // equality. For example, shown [A, B] plus page [B, C] gives [A, B, C].
                        workExamplesAdapter.submitList(
                            (oldList + it.value).distinct()
                        )
                        // Keep loading pages until an empty page arrives
                        if (it.value.isNotEmpty()) {
                            // A non-empty page immediately requests the next one, so all pages
                            // load without scrolling. An empty page ends the chain, and clearing
                            // the value then produces the null case.
                            viewModel.incrementPage()
                            viewModel.loadWorkExamples(args.stylist)
                        } else {
                            viewModel.clearWorkExamples()
                        }
                    } catch (e: Exception) {
                        // Any exception here is only logged; the list keeps what was submitted and
                        // no further page is requested.
                        Log.e("error", e.toString())
                    }
                }

                is DataModel.Error -> {
                    // On an error the toast is the only response, and the loading chain stops at
                    // that page.
                    Toast.makeText(
                        requireContext(),
                        ThrowableFactory.getHumanReadableError(requireContext(), it.error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // clearWorkExamples empties the value after the last page.
                null -> {}
            }
        }

        viewModel.removeWorkExample.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Loading -> {}
                is DataModel.Success -> {
                    // The adapter is emptied before reloading. Otherwise the merge above would
                    // keep the removed item, because it combines the old list with the fresh
                    // pages.
                    workExamplesAdapter.submitList(listOf())
                    viewModel.clearWorkExamples()
                    viewModel.loadWorkExamples(args.stylist)
                }

                is DataModel.Error -> {
                    // A fixed prefix is put before the readable error text from ThrowableFactory.
                    Toast.makeText(
                        requireContext(),
                        "Ошибка удаления примера работы: ${
                            ThrowableFactory.getHumanReadableError(
                                requireContext(), it.error
                            )
                        }",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
