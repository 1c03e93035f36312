/*
 * Shows a paged list of shopping list covers, lets the user pick one and returns it to the
 * previous screen. The adapter's callback passes a cover to viewModel.setItem, and observing
 * selectedImage toggles the choose button. When the scroll listener calls loadMoreItems, the view
 * model loads the next page. Each successful result clears the listener's loading flag and gives
 * the list to the adapter.
 */
package com.veltania.dressup.ui.screen.shoppingLists.shoppingListChooseCover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.veltania.dressup.data.network.response.shoppingList.ShoppingListCover
import com.veltania.dressup.databinding.FragmentChooseCoverBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.shoppingLists.shoppingListChooseCover.adapter.ChooseCoverAdapter
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.PaginationScrollListener

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *  Экран с выбором обложки для списка
 */
class ChooseCoverFragment : BaseFragment() {

    private val binding: FragmentChooseCoverBinding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentChooseCoverBinding.inflate(layoutInflater)
    }

    private val viewModel: ChooseCoverViewModel by viewModel()

    /**
     * Lazy, so it is built on first use in setUpAdapter.
     */
    private val adapter: ChooseCoverAdapter by lazy { ChooseCoverAdapter { cover -> viewModel.setItem(cover) } }


    /**
     * Assigned in setUpAdapter, which runs before subscribeToViewModel. The Success branch reads
     * it, so that order must be kept.
     */
    private lateinit var scrollListener: PaginationScrollListener

    /**
     * A null cover returns early and the screen stays open. Otherwise the cover goes into the
     * previous entry's saved state under COVER_IMAGE, so that screen can read it after the pop.
     */
    private fun passUriBack(cover: ShoppingListCover?) {
        if (cover == null) return
        findNavController().previousBackStackEntry?.savedStateHandle?.set("COVER_IMAGE", cover)
        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.buttonChoose.setOnClickListener {
            passUriBack(viewModel.selectedImage.value)
        }
        binding.buttonBack.setOnClickListener {
            findNavController().navigateUp()
        }

        setUpAdapter()

        subscribeToViewModel()

        return binding.root
    }

    private fun setUpAdapter() {
        binding.recyclerViewCovers.adapter = adapter
        val manager = LinearLayoutManager(requireContext())
        binding.recyclerViewCovers.layoutManager = manager
        // Kept in a field so the Success branch can reset isLoading.
        scrollListener = object : PaginationScrollListener(manager) {
            override fun loadMoreItems() {
                viewModel.loadNextPage()
            }
        }
        binding.recyclerViewCovers.addOnScrollListener(scrollListener)
    }

    private fun subscribeToViewModel() {
        viewModel.coversList.observe(viewLifecycleOwner) { dataModel ->
            when (dataModel) {
                is DataModel.Error -> {
                    showErrorMessage(dataModel, binding.root)
                }
                is DataModel.Loading -> Unit
                is DataModel.Success -> {
                    // Cleared so the next scroll to the end can request another page.
                    scrollListener.isLoading = false
                    // The adapter gets the whole value, not just the new page.
                    adapter.submitList(dataModel.value)
                }
            }
        }
        // A null selection disables the choose button, and any cover enables it.
        viewModel.selectedImage.observe(viewLifecycleOwner) { cover ->
            binding.buttonChoose.isEnabled = cover != null
        }
    }
}
