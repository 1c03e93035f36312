/*
 * Shows one story at a time from the list passed in the navigation arguments as a full-screen
 * image. The user moves to the previous or next story by swiping, by tapping the back or front
 * view, or automatically when a countdown ends. Every move goes through navigateStory, which
 * checks bounds, restarts the timer and rebinds the views through initViews. initViews also asks
 * the view model for the story's album, and the observer from setObservers then fills in and fades
 * in the info card. storyIndex is the shared position that all of these read and update.
 */
package com.veltania.dressup.ui.screen.idea

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentStoryBinding
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.idea.entity.IdeaModel
import com.veltania.dressup.ui.screen.inspiration.InspirationViewModel
import com.veltania.dressup.ui.screen.inspiration.entity.FavouriteStoryModel
import com.veltania.dressup.ui.utils.Constants
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.OnSwipeTouchListener
import com.veltania.dressup.ui.utils.share
import org.koin.androidx.viewmodel.ext.android.viewModel

class StoryFragment : Fragment() {

    companion object {
        const val CURRENT_STORY = 0
        const val NEXT_STORY = 1
        const val PREVIOUS_STORY = -1
    }

    private val binding: FragmentStoryBinding by FragmentViewBindingPropertyDelegate(
        lifecycle
    ) { FragmentStoryBinding.inflate(layoutInflater) }

    private val viewModel: InspirationViewModel by viewModel()
    private val args: StoryFragmentArgs by navArgs()
    /**
     * Position in args.allStories.stories of the story on screen; it changes only after a move
     * passes the bounds check in navigateStory.
     */
    private var storyIndex = 0
    private var storyTimer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // indexOf compares by equality; if args.story is not in the list it gives -1, the offset-0
        // check in navigateStory fails, and nothing is bound.
        storyIndex = args.allStories.stories.indexOf(args.story)
        // Offset 0 binds the starting story and starts the first countdown.
        navigateStory(CURRENT_STORY, args.allStories.stories)
        setObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops onFinish from navigating after the view is destroyed.
        storyTimer?.cancel()
    }

    private fun resetFavIcon(isFavourite: Boolean) =
        with(binding) {
            val icon = if (isFavourite) {
                R.drawable.ic_heart_filled
            } else {
                R.drawable.ic_heart_empty
            }

            buttonLike.setImageDrawable(
                ContextCompat
                    .getDrawable(requireContext(), icon)
            )
        }

    private fun initViews(story: FavouriteStoryModel, allStories: List<FavouriteStoryModel>) =
        with(binding) {
            resetFavIcon(story.isFavourite)
            buttonBack.setOnClickListener { findNavController().popBackStack() }
            buttonLike.setOnClickListener {
                // This flips the flag on the same object held in allStories, so coming back to
                // this story later shows the updated heart.
                story.isFavourite = !story.isFavourite
                resetFavIcon(story.isFavourite)
                viewModel.saveStory(story.id, story.isFavourite)
            }
            buttonSharePage.setOnClickListener { requireActivity().share(story.albumName) }

            // This is a placeholder title; initIdeaViews replaces it with the idea name once the
            // album loads.
            pageTitle.text = story.albumName ?: ""
            imagePage.load(story.image.url)
            imagePage.setOnTouchListener(object : OnSwipeTouchListener(requireContext()) {
                override fun onSwipeRight() {
                    navigateStory(PREVIOUS_STORY, allStories)
                }

                override fun onSwipeLeft() {
                    navigateStory(NEXT_STORY, allStories)
                }
            })
            viewBack.setOnClickListener { navigateStory(PREVIOUS_STORY, allStories) }
            viewFront.setOnClickListener { navigateStory(NEXT_STORY, allStories) }

            // Hides the previous story's card until the loadAlbum result reaches the observer in
            // setObservers.
            cvPageInfo.visibility = View.GONE
            viewModel.loadAlbum(story.albumId)
        }

    private fun setObservers() {
        viewModel.loadedAlbum.observe(viewLifecycleOwner) { model ->
            when (model) {
                is DataModel.Success -> {
                    initIdeaViews(model.value)
                }
                is DataModel.Error -> Unit
                is DataModel.Loading -> Unit
            }
        }
    }

    private fun initIdeaViews(idea: IdeaModel): CardView =
        with(binding) {
            imagePageSmall.load(idea.image.url)
            pageTitle.text = idea.name
            // Alpha is set to zero before the card is made visible, so the 1000 ms animation below
            // fades it in from transparent.
            cvPageInfo.alpha = 0.0f
            cvPageInfo.setOnClickListener {
                findNavController().navigate(
                    R.id.ideaFragment,
                    bundleOf("idea" to idea.id, "favourite" to false)
                )
            }
            cvPageInfo.visibility = View.VISIBLE
            cvPageInfo.animate().alpha(1.0f).setDuration(1000).start()

            cvPageInfo
        }

    // story is an offset from the current index: PREVIOUS_STORY, CURRENT_STORY or NEXT_STORY
    fun navigateStory(story: Int, allStories: List<FavouriteStoryModel>) {
        // The swipe hint shows only for offset 0. Any move hides it, even one the bounds check
        // then rejects.
        binding.imageSwipe.isVisible = story == CURRENT_STORY
        // For example, with 5 stories at index 4, NEXT gives 5, which is not below 5, so nothing
        // changes; at index 0, PREVIOUS gives -1 and is rejected too.
        if (storyIndex + story > -1 && (storyIndex + story) <
            allStories.size
        ) {
            resetTimer()
            this.initViews(allStories[storyIndex + story], allStories)

            // The index is advanced only after initViews, because the lookup above uses the old
            // index plus the offset.
            storyIndex += story
        }
    }

    private fun resetTimer() {
        // Cancelling first keeps only one countdown running, and each accepted move gives the new
        // story the full STORY_DURATION.
        storyTimer?.cancel()
        storyTimer = object : CountDownTimer(Constants.STORY_DURATION, Constants.COUNTDOWN_TIMER_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // On the last story this pops the screen; the navigateStory call that follows then
                // fails its bounds check and only hides the swipe hint.
                if (storyIndex + 1 >= args.allStories.stories.size) findNavController().popBackStack()
                navigateStory(NEXT_STORY, args.allStories.stories)
            }
        }
        storyTimer?.start()
    }
}
