/*
 * Edits one project page on a canvas view: the page passed in navigation arguments is turned into
 * object info entries and handed to the view model, and the view model's LiveData streams then
 * drive what the canvas shows. setViews wires the settings strip, the canvas size and colour,
 * cropping, download and save. setObservers reacts to added items, page saves, uploads and
 * navigation requests. onViewCreated calls setViews, then setObservers, then addItems, so the
 * listeners exist before the first items are requested. The canvas state shared between handlers
 * and observers lives in the view model and in the mutable fields here: pending position and
 * scale, the deletion flag and the first-load flag.
 */
package com.veltania.dressup.ui.screen.projects.editor

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.projects.ImageContainer
import com.veltania.dressup.data.network.response.projects.ProjectElement
import com.veltania.dressup.data.ui.FloatingButtonDelegate
import com.veltania.dressup.databinding.FragmentProjectEditorBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.adapter.DelegationAdapter
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.dialog.CreateLookTransitionBottomSheet
import com.veltania.dressup.ui.screen.imageDownload.ImageDownloadFragment
import com.veltania.dressup.ui.screen.lookbook.createLookCategories.CreateLookCategoriesFragment
import com.veltania.dressup.ui.screen.projects.delegates.FloatingDelegate
import com.veltania.dressup.ui.screen.projects.delegates.SettingsActionsDelegate
import com.veltania.dressup.ui.utils.CoroutineHelper
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.setVisible
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ProjectEditorFragment : BaseFragment() {

    internal val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentProjectEditorBinding.inflate(layoutInflater)
    }
    internal val viewModel by viewModel<ProjectEditorViewModel>()
    private val args by navArgs<ProjectEditorFragmentArgs>()
    private val settingsAdapter by lazy { DelegationAdapter() }
    /**
     * When true, the next item delivered by addNewItem first triggers removeEntity on the canvas;
     * the crop button sets it and the observer clears it, so each crop causes at most one removal.
     */
    internal var needsDeletion = false
    private val listSettings by lazy { arrayListOf<Any>() }
    /**
     * Becomes true after the first full setViews pass. A later view recreation on the same
     * fragment instance therefore skips reloading the page and keeps what is already in the view
     * model.
     */
    private var observedItems = false
    /**
     * Pending placement values for the next added item. The addNewItem observer applies each one
     * only when it differs from its default (1 for scale, 0 for X and Y) and then resets it. Width
     * and height of 1 mean no size was recorded.
     */
    var latestScale: Float = 1F
    var latestX = 0F
    var latestY = 0F
    var latestHeight = 1F
    var latestWidth = 1F

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts from an empty entity list and a white background, so nothing from an earlier page
        // is left in the view model when this fragment is created.
        viewModel.clearEntities()
        viewModel.canvasBackgroundColor = "#FFFFFF"
        binding.cpvView.setEntities(listOf())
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
        setViews()
        setObservers()
        viewModel.addItems()
        // Only on a recreated view: the page block in setViews is skipped, so the tint is restored
        // from the colour kept in the view model.
        if (observedItems) {
            binding.cvContent.background.setTint(Color.parseColor(viewModel.canvasBackgroundColor))
        }
        Timber.tag("ProjectEditorFragment").d("setPage: ${args.page?.objects}")
    }

    private fun setViews() = with(binding) {
        close.setOnClickListener { backBtn() }

        with(settingsAdapter.getDelegatesManager()) {
            // The floating button opens the new-object screen for the same page.
            addDelegate(FloatingDelegate {
                findNavController().navigate(
                    ProjectEditorFragmentDirections.openProjectNewObjectFragment(
                        args.page
                    )
                )
            })
            addDelegate(SettingsActionsDelegate(ProjectSettingsActionHandler(binding, this@ProjectEditorFragment)))
        }
        // The settings list is built with text actions and without colour actions.
        replaceSettings(isColorAdded = false, isTextAdded = true)
        settings.adapter = settingsAdapter

        projectDebugInfo.visibility = View.GONE
        if (!observedItems) {
            with(cpvView) {

                if (args.page != null) {
                    setScreenWidthPixels(requireActivity().windowManager.defaultDisplay.width)
                    setHorizontalLine(lineHorizontal)
                    setVerticalLine(lineVertical)
                    setDebugTextView(projectDebugInfo)

                    // Each object's image is taken from the first source that is present: wardrobe
                    // item, direct image, element, look, then the obj's image. Any exception in
                    // this loop shows a toast, logs the error, pops the back stack and leaves this
                    // block before loadPage runs.
                    val page = requireNotNull(args.page).objects.toMutableList()
                    try {
                        page.forEach {
                            val image = when {
                                it.wardrobeItem != null -> it.wardrobeItem!!.image!!
                                it.image != null -> it.image!!
                                it.element?.image != null -> it.element!!.image!!
                                it.look?.image != null -> it.look!!.image!!
                                it.obj?.image != null -> it.obj!!.image!!
                                else -> it.obj!!
                            }

                            // The info block is filled in place. Image, origin image and origin
                            // item each receive their own copy of the image. Width and height come
                            // from the image's pixel size, and scaleRatio starts equal to the
                            // stored scale.
                            it.info.apply {
                                type = it.type.name
                                objectId = it.objectId
                                category = it.obj?.categoryId
                                this.image = image.copy()
                                originImage = image.copy()
                                width = image.width.toFloat()
                                height = image.height.toFloat()
                                scale = it.info.scale
                                scaleRatio = it.info.scale
                                originItem = ImageContainer(image.copy())
                            }
                        }
                    } catch (e: Exception) {
                        Toast.makeText(
                            requireContext(),
                            "Невозможно отобразить страницу",
                            Toast.LENGTH_SHORT
                        ).show()
                        Timber.tag("exception").e(e.toString())
                        findNavController().popBackStack()
                        return@with
                    }
                    viewModel.loadPage(page.map { it.info })
                }
            }
            val params = cvContent.layoutParams as ConstraintLayout.LayoutParams
            // The same ratio string sets both the on-screen shape and the export size. For
            // example, "4:5" gives a 4:5 card and 1080×1350. Any ratio other than "9:16" or "4:5"
            // is exported as 1080×1080.
            params.dimensionRatio = args.pageDimensions
            cvContent.layoutParams = params
            Timber.tag("dimensions").d(args.pageDimensions)

            when (args.pageDimensions) {
                "9:16" -> viewModel.dimensionParameters = 1080 to 1920
                "4:5" -> viewModel.dimensionParameters = 1080 to 1350
                else -> viewModel.dimensionParameters = 1080 to 1080

            }
            // A missing page or canvas colour falls back to fully transparent. A value without '#'
            // gets one prepended, so "FF0000" becomes "#FF0000", which is the form
            // Color.parseColor accepts.
            var canvasColor = args.page?.canvas?.backgroundColor ?: "#00000000"

            if (!canvasColor.contains("#")) {
                canvasColor = "#$canvasColor"
            }
            canvasColor = canvasColor.replace("123456","00000000")

            viewModel.canvasBackgroundColor = canvasColor
            cvContent.background.setTint(Color.parseColor(canvasColor))

            ivCrop.setOnClickListener {
                // The cropped bitmap is uploaded, and needsDeletion is set so that the next item
                // delivered by addNewItem first triggers removeEntity on the canvas.
                val croppedImage = cropLayout.getCroppedImage()!!
                croppedImage.setHasAlpha(true)
                needsDeletion = true
                viewModel.uploadBitmap(croppedImage, false)
                showLoader(true)
                cropVisibility(false)
            }

            ivCancel.setOnClickListener { cropVisibility(false) }
            observedItems = true
        }

        download.setOnClickListener {
            showLoader(true)
            val allEntities = binding.cpvView.getAllEntities()
            // Shift each entity's position by half of its scaled crop size
            for (entity in allEntities) {
                entity.info.x += entity.info.cropWidth / 2 * entity.info.scale
                entity.info.y += entity.info.cropHeight / 2 * entity.info.scale
            }
            viewModel.getPageImages(args.projectId, allEntities)
        }

        // An empty canvas just goes back without saving. Otherwise entity positions get the same
        // half-crop shift as for download. Then an existing page is updated by its id, or a new
        // page is posted under the project.
        save.setOnClickListener {
            showLoader(true, getString(R.string.saving))

            if (binding.cpvView.entitiesNotEmpty()) {
                val allEntities = binding.cpvView.getAllEntities()

                for (entity in allEntities) {
                    entity.info.x += entity.info.cropWidth / 2 * entity.info.scale
                    entity.info.y += entity.info.cropHeight / 2 * entity.info.scale
                }
                if (args.page != null) {
                    viewModel.savePage(requireNotNull(args.page).id, allEntities)
                } else viewModel.postPage(args.projectId, allEntities)
            } else {
                findNavController().popBackStack()
            }
        }
        // Runs at the end of every setViews call, so the loader starts hidden and the canvas is
        // visible.
        showLoader(false)
    }

    private fun replaceSettings(isColorAdded: Boolean, isTextAdded: Boolean) {
        listSettings.clear()
        // The floating add button is always the first entry, followed by the view model's
        // settings; the adapter's items are replaced as a whole.
        listSettings.add(FloatingButtonDelegate())
        listSettings.addAll(viewModel.getSettingsList(isTextAdded, isColorAdded))
        settingsAdapter.setItems(listSettings)
    }

    fun setObservers() {
        setFragmentResultListener(CreateLookCategoriesFragment.REQUEST_CODE) { requestKey: String, _: Bundle ->
            if (requestKey == CreateLookCategoriesFragment.REQUEST_CODE) {
                viewModel.addItems()
            }
        }
        viewModel.postedPage.observe(viewLifecycleOwner) { dataModel ->
            if (dataModel is DataModel.Success) {
                val page = dataModel.value
                // Each URL falls back to the generic page image and then to an empty string. After
                // the download dialog finishes, it runs RemoveProjectPageAction.
                val urlJpg = page.imageJpg?.url ?: page.image?.url ?: ""
                val urlPng = page.imagePng?.url ?: page.image?.url ?: ""

                ImageDownloadFragment.newInstance(
                    urlJpg,
                    urlPng,
                    afterDownloadUnit = RemoveProjectPageAction(this)
                ).show(parentFragmentManager)
            }
        }

        viewModel.removePage.observe(viewLifecycleOwner) { dataModel ->
            if (dataModel is DataModel.Success) {
                viewModel.clearRemoveProjectPage()
            }
        }

        viewModel.shouldClearViews.observe(viewLifecycleOwner) {
            // checkNotNull throws if this LiveData ever emits null, rather than treating null as
            // false.
            if (checkNotNull(it)) {
                binding.cpvView.clearViews()
                viewModel.updateShouldClearViewState()
            }
        }

        viewModel.addNewItem.observe(viewLifecycleOwner) {
            if (it != null) {
                if (needsDeletion) {
                    binding.cpvView.removeEntity()
                    needsDeletion = false
                }

                var latestProjectObjectInfo = it

                // Pending values from latestScale, latestX and latestY override the item's own
                // values once. An X or Y of exactly 0 is treated as nothing pending.
                if (latestScale != 1f) {
                    latestProjectObjectInfo.scale = latestScale
                    latestScale = 1f
                }

                if (latestX != 0f) {
                    // Keeps the new item centred where the old one was. For example, latestWidth
                    // 600, new image width 400 and latestX 100 give deltaX (600 − 400) / 2 = 100,
                    // so x = 200.
                    val deltaX = if (latestWidth == 1f) {
                        0f
                    } else {
                        ((latestWidth - (latestProjectObjectInfo.image?.width?.toFloat() ?: 1f)) / 2)
                    }
                    latestProjectObjectInfo.x = latestX + deltaX
                    latestX = 0f
                }

                if (latestY != 0f) {
                    val deltaY = if (latestHeight == 1f) {
                        0f
                    } else {
                        ((latestHeight - (latestProjectObjectInfo.image?.height?.toFloat() ?: 1f)) / 2)
                    }
                    latestProjectObjectInfo.y = latestY + deltaY
                    latestY = 0f
                }

                // Shrink items wider than the canvas until they fit
                if (latestProjectObjectInfo.width > 1080) {
                    // Divides scale by 1.25 until the scaled width is at most 1080. For width 2000
                    // at scale 1: 1.6 gives 1600, 1280, then 1024, so the final scale is 0.512. An
                    // item 1080 wide or narrower is never shrunk, whatever its scale.
                    while (latestProjectObjectInfo.width * latestProjectObjectInfo.scale > 1080f) {
                        latestProjectObjectInfo.scale /= 1.25f
                    }
                }

                binding.cpvView.addNewEntity(latestProjectObjectInfo)

                showLoader(false)
                // Resetting the add request and the image data after each item keeps the same
                // value from being added again when the observer re-fires.
                viewModel.resetAddItem()
                viewModel.clearImageData()
            }
        }
        viewModel.currentItems.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // A non-empty list replaces the canvas entities. The view model's copy is then
                // cleared and the move-or-delete flag reset, so the same list is not applied
                // twice.
                binding.cpvView.setEntities(it, viewModel.isMoveOrDelete)
                viewModel.clearEntities()
                viewModel.isMoveOrDelete = false
            }
        }
        viewModel.shouldNavigateUp.observe(viewLifecycleOwner) {
            if (checkNotNull(it)) {
                findNavController().navigateUp()
            }
        }

        viewModel.editPage.observe(viewLifecycleOwner) { page ->
            if (page is DataModel.Success) {
                showLoader(false)
                // After a successful save the editor closes. On error, the loader is hidden and
                // the message is shown, but the user stays on the editor.
                Toast.makeText(requireContext(), "Успех", Toast.LENGTH_SHORT).show()
                findNavController().popBackStack()
            }
            if (page is DataModel.Error) {
                showLoader(false)
                Timber.tag("errorMessage").e(page.error.message.toString())
                Toast.makeText(requireContext(), "Ошибка ${page.error.message}", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        viewModel.uploadImageData.observe(viewLifecycleOwner) { imageDataDataModel ->
            if (imageDataDataModel is DataModel.Success) {
                val imageData = imageDataDataModel.value
                // An uploaded image becomes a ProjectElement of type "IMAGE". It then goes through
                // the same itemClicked and addItems calls used for other new items.
                val projectElement = ProjectElement(
                    id = imageData.id,
                    image = imageData.getImage(),
                    "",
                    "IMAGE"
                )
                viewModel.itemClicked(item = projectElement)
                viewModel.addItems()
            }
        }
    }

    internal fun showChangeItemPositionDialog() {
        val changeItemPositionDialog = CreateLookTransitionBottomSheet()
        with(changeItemPositionDialog) {
            // Each callback changes the selected entity's stacking order on the canvas: to front,
            // one step forward, to back, or one step back.
            show(this@ProjectEditorFragment.childFragmentManager,
                moveToForegroundCallback = { binding.cpvView.moveToForeground() },
                moveForwardCallback = { binding.cpvView.moveToForward() },
                moveToBackgroundCallback = { binding.cpvView.moveToBackground() },
                moveBackCallback = { binding.cpvView.moveToBack() })
        }
    }

    internal fun cropVisibility(visibility: Boolean) {
        // The crop panel and the canvas are shown one at a time.
        binding.clCrop.setVisible(visibility)
        binding.cvContent.setVisible(!visibility)
    }

    internal fun startCrop(url: String) {
        // The bitmap is loaded into CropImageTarget with this fragment. Exceptions thrown while
        // starting the load are printed and otherwise ignored.
        CoroutineHelper.coroutineScopeIO.launch {
            try {
                Glide.with(requireContext()).asBitmap().load(url)
                    .into(CropImageTarget(this@ProjectEditorFragment))
            } catch (e: Exception) {
                println(e)
            }
        }
    }

    internal fun getBitmapToRemoveBG(url: String) {
        CoroutineHelper.coroutineScopeIO.launch {
            try {
                // Works like startCrop, but the bitmap goes to RemoveBgTarget.
                Glide.with(requireContext()).asBitmap().load(url)
                    .into(RemoveBgTarget(this@ProjectEditorFragment))
            } catch (e: Exception) {
                println(e)
            }
        }
    }

    /**
     * The default text is read from resources on each call. While the loader is shown, the canvas
     * is hidden and save does not respond to clicks; hiding it restores both.
     */
    internal fun showLoader(show: Boolean, text: String = getString(R.string.loading)) =
        with(binding) {
            loader.setVisible(show)
            clLoading.setVisible(show)
            binding.tvText.text = text

            save.isClickable = !show
            cvContent.setVisible(!show)
        }
}
