/*
 * Shows an idea's pages as timed stories: an image or a streamed video fills the screen while a
 * row of progress bars at the top tracks the pages. onViewCreated loads either the idea list or
 * the favourites, and the matching observer builds ideasList, the ordered ids the user may browse,
 * before loading the album named in the arguments. When an album arrives, initLines draws one bar
 * per page, and startTimerAndResetSaveButton shows the page at currentLine. startTimer then runs a
 * CountDownTimer that fills that bar and, when it finishes, moves on through nextStory or
 * nextIdea. currentLine, currentIdea, topLinesList, cdtimer and the player on vvVideo are shared
 * by all these paths, so each move cancels the timer and releases the player before the next page
 * starts.
 */
package com.veltania.dressup.ui.screen.idea

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.veltania.dressup.R
import com.veltania.dressup.data.throwable.ThrowableFactory
import com.veltania.dressup.databinding.FragmentIdeaBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.idea.entity.IdeaModel
import com.veltania.dressup.ui.screen.idea.entity.StoryModel
import com.veltania.dressup.ui.screen.inspiration.InspirationViewModel
import com.veltania.dressup.ui.screen.inspiration.favourites.FavouritesEntity
import com.veltania.dressup.ui.utils.Constants
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.OnSwipeTouchListener
import com.veltania.dressup.ui.utils.setVisible
import com.veltania.dressup.ui.utils.share
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class IdeaFragment : BaseFragment() {
    /**
     * The binding comes from a lifecycle-aware delegate that inflates FragmentIdeaBinding from
     * layoutInflater, and onCreateView returns its root.
     */
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentIdeaBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModel<InspirationViewModel>()
    private val args by navArgs<IdeaFragmentArgs>()
    /**
     * Assigned only by startTimer, so every other use first checks isInitialized.
     */
    lateinit var cdtimer: CountDownTimer
    /**
     * Milliseconds left on the current page, updated on each tick, so the countdown can resume
     * after the details dialog closes.
     */
    var timeLeft = 0L
    /**
     * Index of the shown page within the current idea's stories, and of its bar in topLinesList.
     * The swipe handlers set it to 0 or 999 to force a jump to the previous or next idea.
     */
    var currentLine: Int = 0
    /**
     * Null until the list observer or the favourites observer fills it. Ideas restricted to
     * subscribers are left out when Constants.subscribed is false.
     */
    var ideasList: List<Int>? = null
    /**
     * Index into ideasList of the idea on screen, or -1 when the idea is not in the list.
     */
    var currentIdea: Int = -1
    /**
     * Holds the albumId of the page last passed to startTimer. It is reused with storyList when
     * the details dialog resumes the countdown.
     */
    var currentStoryId: Int = -1
    var storyList: List<StoryModel> = listOf()
    /**
     * One ProgressBar view per page. initLines appends to it, and only previousIdea and nextIdea
     * clear it.
     */
    val topLinesList: MutableList<View> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Releases the player and stops the auto-advance timer, so neither keeps calling back into a
     * detached fragment.
     */
    override fun onDetach() {
        super.onDetach()
        resetPlayer()
        if (this::cdtimer.isInitialized) {
            cdtimer.cancel()
        }
    }

    /**
     * Runs the same teardown each time the fragment stops. Playback and the countdown do not go on
     * while the screen is hidden.
     */
    override fun onStop() {
        super.onStop()
        resetPlayer()
        if (this::cdtimer.isInitialized) {
            cdtimer.cancel()
        }
    }

    /**
     * args.favourite decides which list to fetch. Both observers end by calling
     * loadAlbum(args.idea), and the loader stays visible until a page's content is ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!args.favourite) {
            viewModel.loadIdeasItems()
        } else {
            viewModel.loadFavourites()
        }
        initObservers()
        binding.loader.setVisible(true)
    }

    /**
     * Sets the heart icon and the toolbar title to match the idea's saved state. With inform set,
     * it also shows a success message on save or an error-style message on unsave.
     */
    private fun resetIdeaSaveButtonTitleAndIcon(isFavourite: Boolean, inform: Boolean = false) {
        val iconRes = if (isFavourite) R.drawable.ic_heart_filled else R.drawable.ic_heart_empty
        val textRes = if (isFavourite) R.string.idea_was_saved else R.string.idea_save
        binding.imageLike.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconRes))
        binding.toolbarTitle.text = getString(textRes)
        if (inform) {
            if (isFavourite) {
                showSuccessMessage(getString(R.string.idea_was_saved), binding.root)
            } else {
                showErrorMessage(getString(R.string.idea_was_unsaved), binding.root)
            }
        }
    }

    /**
     * Wires the back, save and share controls for the loaded idea.
     */
    private fun initViews(idea: IdeaModel) {
        with(binding) {
            buttonBack.setOnClickListener {
                findNavController().popBackStack()
            }
            resetIdeaSaveButtonTitleAndIcon(idea.isFavourite, false)
            clSaveIdea.setOnClickListener {
                // The flag is flipped locally and the UI is updated at once. The savedIdea
                // observer does nothing with the result.
                idea.isFavourite = !idea.isFavourite
                viewModel.saveIdea(idea.id, idea.isFavourite)
                resetIdeaSaveButtonTitleAndIcon(idea.isFavourite, true)
            }
            buttonShareIdea.setOnClickListener {
                // Shares the first non-null of link, authorUrl and name.
                requireContext().share(
                    idea.link
                        ?: idea.authorUrl ?: idea.name
                )
            }
        }
    }

    private fun initLines(stories: List<StoryModel>, idea: IdeaModel) {
        with(binding) {
            // A null list gives 0, while an id missing from a non-null list gives -1.
            currentIdea = ideasList?.indexOf(idea.id) ?: 0
            // Bars left over from the previous idea are removed, and the new idea's name is shown
            // as a message. This happens on every load after the first.
            if (llLines.childCount > 0) {
                llLines.removeAllViews()
                showSuccessMessage(idea.name, binding.root)
            }
            (1..stories.size).map {
                val view = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_idea_progress_line, null)
                topLinesList.add(view)
                llLines.addView(view)
                (view.layoutParams as LinearLayout.LayoutParams).weight = 1f
            }
            // Shows the page at currentLine, which is 0 after previousIdea or nextIdea.
            startTimerAndResetSaveButton(topLinesList, stories)
            imageIdea.setOnTouchListener(object : OnSwipeTouchListener(requireContext()) {
                override fun onSwipeRight() {
                    // Starting from the first page makes previousStory move to the previous idea
                    currentLine = 0
                    previousStory(stories, idea)
                }

                override fun onSwipeLeft() {
                    // Past the last page, so nextStory moves on to the next idea
                    currentLine = 999
                    nextStory(stories, idea.id)
                }

                // A swipe up pauses the countdown, hides the bars and opens the details dialog for
                // the current page. Its callback restarts the timer from timeLeft with the stored
                // pages. onTick measures progress against the full duration, so the bar resumes at
                // the same fraction.
                override fun onSwipeTop() {
                    if (::cdtimer.isInitialized) cdtimer.cancel()
                    llLines.animate().alpha(0f)
                    IdeaDetailsDialogFragment().show(
                        idea,
                        currentLine,
                        childFragmentManager
                    ) {
                        binding.llLines.animate().alpha(1f)
                        startTimer(
                            null,
                            topLinesList,
                            storyList,
                            currentStoryId,
                            timeLeft
                        )
                    }
                }
            })
            // The same gestures as on the image, plus releasing the player after a move. A swipe
            // up also pauses playback and resumes it with the dialog's callback.
            vvVideo.setOnTouchListener(object : OnSwipeTouchListener(requireContext()) {
                override fun onSwipeRight() {
                    currentLine = 0
                    previousStory(stories, idea)
                    resetPlayer()
                }

                override fun onSwipeLeft() {
                    currentLine = 999
                    nextStory(stories, idea.id)
                    resetPlayer()
                }

                override fun onSwipeTop() {
                    if (::cdtimer.isInitialized) cdtimer.cancel()
                    llLines.animate().alpha(0f)
                    binding.vvVideo.player?.pause()
                    IdeaDetailsDialogFragment().show(
                        idea,
                        currentLine,
                        childFragmentManager
                    ) {
                        binding.vvVideo.player?.playWhenReady = true
                        binding.llLines.animate().alpha(1f)
                        // The player is passed so that onTick keeps measuring progress against the
                        // video's duration.
                        startTimer(
                            binding.vvVideo.player as ExoPlayer?,
                            topLinesList,
                            storyList,
                            currentStoryId,
                            timeLeft
                        )
                    }
                }
            })
            // A long press pauses the countdown and hides the bars. It also installs a click
            // listener that restarts the current page from its start. Returning false leaves the
            // long press unconsumed.
            imageIdea.setOnLongClickListener {
                if (::cdtimer.isInitialized) cdtimer.cancel()
                llLines.animate().alpha(0f)
                imageIdea.setOnClickListener {
                    startTimerAndResetSaveButton(topLinesList, stories)
                    llLines.animate().alpha(1f)
                }
                false
            }
            // The left and right tap zones step back or forward one page. The video branch hides
            // these zones, and nextIdea and previousIdea disable them until the next album loads.
            viewBack.setOnClickListener {
                previousStory(stories, idea)
            }
            viewFront.setOnClickListener {
                nextStory(stories, idea.id)
            }
        }
    }

    /**
     * On any page after the first, this empties the current bar, steps back and shows the new
     * page. For example, with currentLine at 2, bar 2 is reset to 0 and page 1 restarts. On the
     * first page it goes to the previous idea, or closes the screen on the first idea. It does
     * nothing when the idea is not in ideasList.
     */
    fun previousStory(stories: List<StoryModel>, idea: IdeaModel) {
        binding.llLines.visibility = View.VISIBLE
        binding.loader.setVisible(true)
        if (currentLine > 0) {
            if (::cdtimer.isInitialized) cdtimer.cancel()
            (topLinesList[currentLine] as ProgressBar).progress = 0
            --currentLine
            startTimerAndResetSaveButton(topLinesList, stories)
        } else {
            currentIdea = ideasList?.indexOf(idea.id) ?: -1
            if (currentIdea != -1) {
                if (currentIdea == 0) {
                    findNavController().popBackStack()
                } else {
                    previousIdea()
                }
            }
        }
    }

    /**
     * Needs ideasList to be non-null and currentIdea above 0, which previousStory checks before
     * calling. It clears the page state and disables the tap zones until loadedAlbum re-enables
     * them.
     */
    private fun previousIdea() {
        binding.llLines.visibility = View.VISIBLE
        binding.loader.setVisible(true)
        resetPlayer()
        currentLine = 0
        topLinesList.clear()
        this@IdeaFragment.binding.viewFront.isEnabled = false
        this@IdeaFragment.binding.viewBack.isEnabled = false
        if (::cdtimer.isInitialized) cdtimer.cancel()
        --currentIdea
        viewModel.loadAlbum(ideasList!![currentIdea])
    }

    /**
     * The idea argument is matched against the ids in ideasList. startTimer's onFinish passes a
     * page's albumId here.
     */
    fun nextStory(stories: List<StoryModel>, idea: Int) {
        binding.llLines.visibility = View.VISIBLE
        binding.loader.setVisible(true)
        if (currentLine + 1 < stories.size) {
            if (::cdtimer.isInitialized) cdtimer.cancel()
            (topLinesList[currentLine] as ProgressBar).progress = 10000
            ++currentLine
            Log.e("currentLine", currentLine.toString())
            startTimerAndResetSaveButton(topLinesList, stories)
        } else {
            currentIdea = if (ideasList != null) ideasList!!.indexOf(idea) else -1
            if (currentIdea != -1) {
                // The index of an id that was found is never above size - 1, so nextIdea runs
                // whenever the id is in the list.
                if (ideasList!!.indexOf(idea) <= ideasList!!.size - 1) {
                    nextIdea()
                }
            } else {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Like previousIdea, but it moves forward. With 3 ideas and currentIdea at 2, the increment
     * gives 3, which is not below 3, so the screen closes.
     */
    private fun nextIdea() {
        binding.llLines.visibility = View.VISIBLE
        binding.loader.setVisible(true)
        resetPlayer()
        currentLine = 0
        topLinesList.clear()
        this@IdeaFragment.binding.viewFront.isEnabled = false
        this@IdeaFragment.binding.viewBack.isEnabled = false
        if (::cdtimer.isInitialized)
            cdtimer.cancel()
        if (++currentIdea < ideasList!!.size) {
            viewModel.loadAlbum(ideasList!![currentIdea])
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Stops, rewinds and releases the player, then detaches it. A null vvVideo.player is what this
     * check relies on, so repeated calls do nothing.
     */
    fun resetPlayer() {
        val vvVideo = binding.vvVideo
        if (vvVideo.player != null) {
            with(vvVideo.player!!) {
                playWhenReady = false
                stop()
                seekTo(0L)
                release()
            }
            vvVideo.player = null
        }
    }

    /**
     * Sets the per-page heart icon. Exceptions from the drawable lookup are logged rather than
     * thrown, since requireContext throws once the fragment is detached.
     */
    private fun resetStoryLikeIcon(isFavourite: Boolean, inform: Boolean = false) {
        val iconRes = if (isFavourite) R.drawable.ic_heart_filled else R.drawable.ic_heart_empty
        try {
            binding.buttonLike.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconRes))
        } catch (e: Exception) {
            Timber.tag("exception").e(e.toString())
        }
        if (inform) {
            if (isFavourite) {
                showSuccessMessage(getString(R.string.page_added_to_favourites), binding.root)
            } else {
                showErrorMessage(getString(R.string.page_removed_from_favourites), binding.root)
            }
        }
    }

    /**
     * Stores pages and the story id for a later resume, and replaces any running countdown.
     */
    fun startTimer(
        player: ExoPlayer?,
        lines: List<View>,
        pages: List<StoryModel>,
        currentStory: Int,
        leftTime: Long?
    ) {
        if (storyList != pages) {
            storyList = pages
        }
        currentStoryId = currentStory
        if (::cdtimer.isInitialized) {
            cdtimer.cancel()
        }
        // The length is leftTime when resuming. Otherwise it is the video's duration, or
        // STORY_DURATION for an image.
        cdtimer = object : CountDownTimer(leftTime ?: (player?.duration ?: Constants.STORY_DURATION), Constants.COUNTDOWN_TIMER_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                // Keeps the index inside the bars list, which previousIdea and nextIdea clear.
                if (currentLine < lines.size) {
                    // Progress bars are scaled to 0..10000
                    (lines[currentLine] as ProgressBar).progress =
                        (((player?.duration
                            ?: Constants.STORY_DURATION) - millisUntilFinished) / ((player?.duration
                            ?: Constants.STORY_DURATION) / 10000f)).roundToInt()
                }
                timeLeft = millisUntilFinished
            }

            // Moves to the next page if there is one. Otherwise it moves to the next idea, and
            // nextIdea closes the screen past the last idea.
            override fun onFinish() {
                if (currentLine + 1 < lines.size) {
                    nextStory(pages, currentStory)
                } else {
                    if (currentIdea < (ideasList?.size ?: 0)) {
                        nextIdea()
                    } else {
                        findNavController().popBackStack()
                    }
                }
            }
        }.start()
    }

    /**
     * Shows the page at currentLine and starts its countdown once the content is ready, so loading
     * time does not eat into the page.
     */
    private fun startTimerAndResetSaveButton(lines: List<View>, pages: List<StoryModel>) {
        val model = pages[currentLine]
        // Any type other than "video" is treated as an image.
        if (model.image.type != "video") {
            binding.vvVideo.visibility = View.GONE
            resetPlayer()
            val imageIdea = binding.imageIdea
            try {
                // The timer starts only in onResourceReady, after the bitmap is on screen. Load
                // errors caught here are ignored.
                Glide.with(requireContext())
                    .asBitmap()
                    .load(model.image.url)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            imageIdea.setImageBitmap(resource)
                            binding.loader.setVisible(false)
                            startTimer(
                                null,
                                lines,
                                pages,
                                model.albumId,
                                null
                            )
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            } catch (_: Exception) {
            }
            binding.viewBack.visibility = View.VISIBLE
            binding.viewFront.visibility = View.VISIBLE
        } else {
            // For a video, the image is cleared and the tap zones are hidden.
            binding.imageIdea.setImageResource(android.R.color.transparent)
            binding.viewBack.visibility = View.GONE
            binding.viewFront.visibility = View.GONE
            val vvVideo = binding.vvVideo
            val uri = Uri.parse(model.image.url)
            // A new player is built for every video page. resetPlayer stops, releases and detaches
            // the previous one.
            resetPlayer()
            // Each video page gets its own player, streaming the URL over HTTP as a progressive
            // source.
            val player = ExoPlayer.Builder(this@IdeaFragment.binding.root.context).build()
            with(player) {
                playWhenReady = true
                val dataSourceFactory = DefaultHttpDataSource.Factory()
                val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(uri))
                setMediaSource(videoSource)
                playWhenReady = playWhenReady
                prepare()
            }
            vvVideo.player = player
            lateinit var listener: Player.Listener
            listener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // At STATE_READY the player's duration is known, so the video is shown and the
                    // countdown starts from that duration.
                    if (playbackState == Player.STATE_READY) {
                        vvVideo.visibility = View.VISIBLE
                        startTimer(
                            vvVideo.player as ExoPlayer?,
                            lines,
                            pages,
                            model.albumId,
                            null
                        )
                        binding.loader.setVisible(false)
                    }
                    // When playback ends, the bars are emptied and the tap zones come back.
                    if (playbackState == Player.STATE_ENDED) {
                        binding.llLines.visibility = View.VISIBLE
                        binding.llLines.removeAllViews()
                        binding.viewBack.visibility = View.VISIBLE
                        binding.viewFront.visibility = View.VISIBLE
                    }
                }
            }
            vvVideo.player?.addListener(listener)
            // A tap on the video empties the bars and may move to the next idea, or closes the
            // screen when currentIdea is -1. It then detaches this listener and releases the
            // player.
            vvVideo.setOnClickListener {
                with(binding) {
                    llLines.visibility = View.VISIBLE
                    llLines.removeAllViews()
                    if (currentIdea != -1) {
                        if (ideasList!!.indexOf(currentIdea) != ideasList!!.size - 1) {
                            nextIdea()
                        }
                    } else {
                        findNavController().popBackStack()
                    }
                    vvVideo.player?.removeListener(listener)
                    binding.viewBack.visibility = View.VISIBLE
                    binding.viewFront.visibility = View.VISIBLE
                }
                resetPlayer()
            }
        }
        // The like listener is replaced for each page, so it always toggles the page being shown.
        // The UI updates before the savedStory result, which is ignored.
        resetStoryLikeIcon(model.isFavourite, inform = false)
        binding.buttonLike.setOnClickListener {
            model.isFavourite = !model.isFavourite
            viewModel.saveStory(model.id, model.isFavourite)
            resetStoryLikeIcon(model.isFavourite, inform = true)
        }
    }

    private fun initObservers() {
        // For an unsubscribed user, ideas with ids 4 (subscription) and 7 (free) give ideasList
        // [7]. The start album comes from the arguments either way.
        viewModel.searchAlbumsItems
            .observe(viewLifecycleOwner) { ideas ->
                // Subscription-only ideas are skipped for users without a subscription
                ideasList = ideas.mapNotNull {
                    if (!Constants.subscribed) {
                        if (!it.data.subscription) {
                            it.data.id
                        } else {
                            null
                        }
                    } else {
                        it.data.id
                    }
                }.toList()
                viewModel.loadAlbum(
                    args.idea
                )
            }

        viewModel.favouritesItems.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Success<List<FavouritesEntity>> -> {
                    // Only Ideas entries set ideasList, and each one overwrites it, so the last
                    // wins. With null ideas, an unsubscribed user gets an empty list and a
                    // subscribed user gets null.
                    it.value.map { item ->
                        when (item) {
                            is FavouritesEntity.Ideas -> {
                                ideasList = if (!Constants.subscribed) {
                                    (item.ideas?.filter { idea -> !idea.subscription } ?: emptyList())
                                        .map { idea -> idea.id }
                                } else {
                                    item.ideas?.map { idea -> idea.id }
                                }
                            }

                            else -> {}
                        }
                    }
                    viewModel.loadAlbum(
                        args.idea
                    )
                }

                is DataModel.Loading -> {}
                is DataModel.Error -> {
                    // A failed favourites load only shows a message. No album is requested.
                    showErrorMessage(
                        ThrowableFactory.getHumanReadableError(requireContext(), it.error),
                        binding.root
                    )
                }

                else -> {}
            }
        }
        // On success it builds the controls and bars, re-enables the tap zones and finds the
        // idea's index. clearAlbum is called once the result is handled.
        viewModel.loadedAlbum.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Success -> {
                    val idea = it.value
                    initViews(idea)
                    initLines(idea.stories, idea)
                    binding.viewFront.isEnabled = true
                    binding.viewBack.isEnabled = true
                    if (ideasList != null) {
                        currentIdea = ideasList!!.indexOf(idea.id)
                    }
                    viewModel.clearAlbum()
                }

                is DataModel.Loading -> {

                }

                is DataModel.Error -> {
                    showErrorMessage(
                        ThrowableFactory.getHumanReadableError(requireContext(), it.error),
                        binding.root
                    )
                    viewModel.clearAlbum()
                    if (ideasList != null) {
                        // On a failed album it skips ahead to the next idea, and nextIdea closes
                        // the screen past the end. With no list it closes the screen.
                        if (currentIdea <= ideasList!!.size) {
                            nextIdea()
                        } else {
                            findNavController().popBackStack()
                        }
                    } else {
                        findNavController().popBackStack()
                    }
                }

                else -> {

                }
            }
        }
        // All branches are empty. The save and like results never change the UI, because the click
        // handlers set the icons and messages themselves.
        viewModel.savedIdea.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Success -> {}

                is DataModel.Loading -> {}

                is DataModel.Error -> {}

                else -> {}
            }
        }
        viewModel.savedStory.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Success -> {}

                is DataModel.Loading -> {}

                is DataModel.Error -> {}

                else -> {
                }
            }
        }
    }
}
