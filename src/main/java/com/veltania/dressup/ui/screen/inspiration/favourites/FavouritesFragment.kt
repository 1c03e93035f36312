/*
 * Shows the user's favourite ideas and stories in one RecyclerView, fed by the Koin-provided
 * InspirationViewModel. onViewCreated attaches observers, sets up the list, then asks the view
 * model to load favourites. Each Success from favouritesItems is submitted to the adapter. Row
 * callbacks open the idea or story screen through the navigation controller, flip and save an
 * idea's favourite flag, or show a placeholder toast for the "all" buttons.
 */
package com.veltania.dressup.ui.screen.inspiration.favourites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentFavouritesBinding
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.inspiration.InspirationViewModel
import com.veltania.dressup.ui.screen.inspiration.entity.FavouriteIdeaModel
import com.veltania.dressup.ui.screen.inspiration.entity.FavouriteStoriesList
import com.veltania.dressup.ui.screen.inspiration.entity.FavouriteStoryModel
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.SpacesItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavouritesFragment: Fragment() {

    /**
     * The binding is built with the fragment's own layoutInflater and no parent, which is why
     * onCreateView ignores its inflater and container arguments.
     */
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentFavouritesBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModel<InspirationViewModel>()

    /**
     * Built on first access in initViews, so one listener object serves every row for the
     * fragment's lifetime.
     */
    private val adapter by lazy {
        FavouritesAdapter(object: FavouritesAdapter.Companion.OnClickListener {
            override fun onIdeaClick(item: FavouriteIdeaModel) {
                findNavController().navigate(R.id.ideaFragment, bundleOf(
                    "idea" to item.id,
                    "favourite" to true
                ))
            }

            override fun onIdeaFavClick(item: FavouriteIdeaModel) {
                // Mutates the shown item in place before saving: an item with isFavourite true
                // becomes false and saveIdea(id, false) is sent.
                item.apply {
                    isFavourite = !isFavourite
                }
                viewModel.saveIdea(item.id, item.isFavourite)
            }

            override fun onStoryClick(item: FavouriteStoryModel) {
                // Requires favouriteStories to already hold a value, since its data is passed as
                // the full list alongside the tapped story.
                findNavController().navigate(R.id.storyFragment, bundleOf(
                    "story" to item,
                    "allStories" to FavouriteStoriesList(viewModel.favouriteStories.value!!.data)
                ))
            }

            override fun onAllIdeasClick() {
                Toast.makeText(requireContext(), getString(R.string.favourites_empty_placeholder), Toast.LENGTH_SHORT).show()
            }

            override fun onAllStoriesClick() {
                Toast.makeText(requireContext(), getString(R.string.favourites_empty_placeholder), Toast.LENGTH_SHORT).show()
            }

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before loadFavourites is triggered.
        initObservers()
        initViews()
        viewModel.loadFavourites()
    }

    private fun initViews() {
        binding.apply {
            rv.adapter = adapter
            rv.itemAnimator = DefaultItemAnimator().apply {
                // With change animations off, a rebound row updates without the cross-fade.
                supportsChangeAnimations = false
            }

            // Adds the vertical spacing only when none exists, so running initViews again on the
            // same RecyclerView does not stack gaps.
            if (rv.itemDecorationCount == 0) {
                rv.addItemDecoration(SpacesItemDecoration(
                    vertical = resources.getDimension(R.dimen.home_items_space).toInt()
                ))
            }
        }
    }


    private fun initObservers() {
        viewModel.apply {
            favouriteResponse.observe(viewLifecycleOwner) {
                when (it) {
                    is DataModel.Success -> {

                    }
                    is DataModel.Loading -> {

                    }

                    is DataModel.Error -> {

                    }
                }
            }

            favouritesItems.observe(viewLifecycleOwner) {
                when (it) {
                    is DataModel.Error -> {

                    }
                    is DataModel.Loading -> {

                    }
                    is DataModel.Success -> {
                        // Only Success replaces the rows; Loading and Error leave the current list
                        // as it is.
                        adapter.submitList(it.value)
                    }
                }
            }
        }
    }

}
