/*
 * Shows the wardrobe categories in a list fed from the view model's lookCategories. A tapped
 * category is opened through the openCategory action with isReplace set to false. When a result
 * arrives under CreateLookItemsFragment.REQUEST_CODE, this screen sets an empty result under its
 * own REQUEST_CODE and then pops itself off the back stack.
 */
package com.veltania.dressup.ui.screen.lookbook.createLookCategories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController

import com.veltania.dressup.databinding.FragmentCreateLookCategoriesBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.lookbook.createLookCategories.adapter.CreateLookCategoriesAdapter
import com.veltania.dressup.ui.screen.lookbook.createLookItems.CreateLookItemsFragment
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Wardrobe categories to pick look items from. A choice made on the items screen comes back here
 * and is passed on to the create-look screen under this screen's own request key.
 */
class CreateLookCategoriesFragment : BaseFragment() {

    companion object {
        const val REQUEST_CODE = "CreateLookCategoriesFragment_requestCode"
    }

    private val binding: FragmentCreateLookCategoriesBinding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentCreateLookCategoriesBinding.inflate(layoutInflater)
    }

    private val viewModel: CreateLookCategoriesViewModel by viewModel()

    /**
     * Built lazily on first use in onViewCreated. Each row tap navigates with that category's id
     * and name.
     */
    private val adapter by lazy {
        CreateLookCategoriesAdapter { category ->
            findNavController().navigate(
                CreateLookCategoriesFragmentDirections.openCategory(category.id, category.name, false)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater and container parameters are not used; the view comes from the binding
        // property.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { findNavController().navigateUp() }
        binding.rvCategories.adapter = adapter
        // The incoming result bundle is ignored, so none of its contents reach the listener of
        // REQUEST_CODE. The result is set before popBackStack, so it is already stored when this
        // screen leaves.
        setFragmentResultListener(CreateLookItemsFragment.REQUEST_CODE) { _, _ ->
            setFragmentResult(REQUEST_CODE, bundleOf())
            findNavController().popBackStack()
        }
        // Observed with viewLifecycleOwner. Loading leaves the list as it is, and Error shows the
        // message over the root view.
        viewModel.lookCategories.observe(viewLifecycleOwner) { data ->
            when (data) {
                is DataModel.Success -> adapter.submitList(data.value)
                is DataModel.Error -> showErrorMessage(data, binding.root)
                is DataModel.Loading -> {}
            }
        }
    }
}
