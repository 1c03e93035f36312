/*
 * Shows the wardrobe items of one category so the user can pick items for a look. categoryId,
 * categoryName and isReplace come from navigation arguments and are copied into the view model.
 * The fragment then renders three view-model streams: the grid/list layout choice, load errors,
 * and the item list with selection state. Tapping Select sends an empty result under REQUEST_CODE
 * and leaves the screen. Select is enabled only while at least one item is selected.
 */
package com.veltania.dressup.ui.screen.lookbook.createLookItems

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.veltania.dressup.databinding.FragmentCreateLookItemsBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.lookbook.createLookItems.adapter.CreateLookItemsAdapter
import com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter.StuffAdapter
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.setVisible

import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateLookItemsFragment : BaseFragment() {

    companion object {
        const val REQUEST_CODE = "CreateLookItemsFragment_requestCode"
        const val RESULT_ITEM = "CreateLookItemsFragment_resultItem"
    }

    /**
     * The binding is inflated through a delegate tied to the fragment lifecycle, and onCreateView
     * returns its root.
     */
    private val binding: FragmentCreateLookItemsBinding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentCreateLookItemsBinding.inflate(layoutInflater)
    }

    private val viewModel: CreateLookItemsViewModel by viewModel()

    private val args: CreateLookItemsFragmentArgs by navArgs()

    /**
     * The adapter is lazy, so args and viewModel are first read once the fragment is attached.
     * Item clicks go straight to viewModel.itemClicked.
     */
    private val adapter by lazy { CreateLookItemsAdapter(viewModel::itemClicked, args.isReplace) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are copied into the view model before the views, adapter and observers are set
        // up.
        handleArguments()
        initViews()
        initAdapter()
        initObservers()
    }

    private fun handleArguments() {
        viewModel.categoryId = args.categoryId
        viewModel.isReplace = args.isReplace
    }

    private fun initViews() {
        with(binding) {
            ivClose.setOnClickListener { findNavController().navigateUp() }
            tvTitle.text = args.categoryName
            // The layout toggle is hidden for category id 0, the same id the category list gives
            // its "all categories" entry.
            ivMenu.setVisible(args.categoryId != 0)
            ivMenu.setOnClickListener {
                viewModel.onChangeLayoutClick()
            }

            tvSelect.setOnClickListener {
                // The bundle is empty, so a listener under REQUEST_CODE receives only the signal
                // that selection has finished. The screen then pops itself off the back stack.
                setFragmentResult(REQUEST_CODE, bundleOf())
                findNavController().popBackStack()
            }
        }
    }

    private fun initAdapter() {
        binding.rvItems.adapter = adapter
        // Turning off change animations stops rows from cross-fading when they are rebound after a
        // selection change.
        binding.rvItems.itemAnimator = DefaultItemAnimator().apply { supportsChangeAnimations = false }
    }

    private fun initObservers() {
        viewModel.layout.observe(viewLifecycleOwner, { t ->
            binding.ivMenu.isActivated = t == StuffAdapter.Companion.AdapterTypeEnum.GRID
            // GRID uses a two-column grid. Every other layout type falls back to a vertical list.
            binding.rvItems.layoutManager =
                if (t == StuffAdapter.Companion.AdapterTypeEnum.GRID) GridLayoutManager(requireContext(), 2) else LinearLayoutManager(
                    requireContext()
                )
            adapter.changeLayout(t)
            // Reassigning the adapter after swapping the layout manager makes the RecyclerView
            // rebind every row with the new item layout.
            binding.rvItems.adapter = adapter
        })

        // Only errors are handled here. Loading and success need no action because the items
        // arrive through lookWardrobe.
        viewModel.wardrobeDataLoader.observe(viewLifecycleOwner, { data ->
            when (data) {
                is DataModel.Loading, is DataModel.Success -> {
                }
                is DataModel.Error -> showErrorMessage(data, binding.root)
            }
        })

        viewModel.lookWardrobe.observe(viewLifecycleOwner, { data ->
            adapter.submitList(data)
            adapter.notifyDataSetChanged()
            // An empty list, or one with no selected item, leaves Select disabled.
            binding.tvSelect.isEnabled = data.any { it.isSelected }
        })
    }

}
