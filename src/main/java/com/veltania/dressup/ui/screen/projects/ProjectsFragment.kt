/*
 * Shows the user's projects in a two-column grid and runs every project action from it. When time
 * has run out and there is no subscription, a subscribe sheet is shown instead and none of the
 * list is wired up. Otherwise initMainFragment sets the listeners, asks the view model for the
 * first page and starts observerListener. Actions from the bottom sheets go to ProjectsViewModel,
 * and their results come back through LiveData observers that reload the list, navigate or show
 * messages. The loading and projectsAll flags are shared by the scroll listener and those
 * observers, and they stop page requests from overlapping or going past the last page.
 */
package com.veltania.dressup.ui.screen.projects

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.veltania.dressup.R
import com.veltania.dressup.data.network.request.projects.CreateProjectRequest
import com.veltania.dressup.data.network.response.projects.SingleProject
import com.veltania.dressup.databinding.DialogDeleteBinding
import com.veltania.dressup.databinding.FragmentProjectsBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.PickUpImageBottomSheetDialog
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.base.entity.PickUpImageEntity
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarFragmentDirections
import com.veltania.dressup.ui.screen.imageDownload.ImageDownloadViewModel
import com.veltania.dressup.ui.screen.projects.adapter.ProjectsAdapter
import com.veltania.dressup.ui.screen.projects.bottom_sheet.ProjectDownloadBottomSheet
import com.veltania.dressup.ui.screen.projects.bottom_sheet.ProjectsMoreBottomSheet
import com.veltania.dressup.ui.screen.projects.bottom_sheet.ProjectsNameNewBottomSheet
import com.veltania.dressup.ui.screen.projects.bottom_sheet.ProjectsRenameBottomSheet
import com.veltania.dressup.ui.screen.projects.bottom_sheet.ProjectsSizesBottomSheet
import com.veltania.dressup.ui.screen.projects.entity.ProjectClass
import com.veltania.dressup.ui.screen.wardrobe.WardrobeViewModel
import com.veltania.dressup.ui.screen.wardrobe.dialog.SubscribeBottomSheetDialog
import com.veltania.dressup.ui.utils.Constants
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.SuperHelper
import com.veltania.dressup.ui.utils.UpScreenMessage
import com.veltania.dressup.ui.utils.showErrorMessage
import com.veltania.dressup.ui.utils.showSuccessMessage
import com.veltania.dressup.ui.utils.extensions.deleteElement
import com.veltania.dressup.ui.utils.extensions.invisible
import com.veltania.dressup.ui.utils.extensions.show
import com.veltania.dressup.ui.utils.extensions.showDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ProjectsFragment : BaseFragment() {

    /**
     * The binding is inflated lazily through a delegate tied to the fragment lifecycle, so
     * onCreateView only returns its root.
     */
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentProjectsBinding.inflate(layoutInflater)
    }
    private val projectsAdapter: ProjectsAdapter by lazy { ProjectsAdapter() }
    private val viewModel: ProjectsViewModel by viewModel()
    private val wardrobeViewModel: WardrobeViewModel by sharedViewModel()
    private val imageDownloadViewModel: ImageDownloadViewModel by viewModel()
    /**
     * Starts true so the scroll listener asks for no further page before the first response
     * arrives. Observers set it back to false once a result is in.
     */
    var loading = true
    /**
     * Set when a page returns fewer than 15 items, after which scrolling asks for no more pages.
     */
    var projectsAll = false
    private var currentProject: SingleProject? = null
    /**
     * Holds the project being duplicated and is cleared again when the clone result is observed.
     */
    var copiedProject: ProjectClass? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun setupViews() {
        // In this branch subscribed is false, so the flag passed to the sheet is always true. The
        // last callback pops this fragment off the back stack.
        if (Constants.timeLeft <= 0 && !Constants.subscribed) {
            SubscribeBottomSheetDialog().show(
                childFragmentManager,
                {
                    // Navigation goes through the activity's main host with the bottom-bar
                    // directions, not through this fragment's own controller.
                    val directions = BottomNavBarFragmentDirections.openFullAccess(false)
                    Navigation.findNavController(requireActivity(), R.id.mainFragmentView)
                        .navigate(directions)
                },
                !Constants.subscribed,
                { findNavController().popBackStack() })
        } else {
            initMainFragment()
        }
    }

    private fun add() {
        // Only a name is sent, with null as the second request field. The new project arrives in
        // the createProject observer, which then offers the sizes sheet.
        ProjectsNameNewBottomSheet(
            onApplyClick = {
                viewModel.createProject(CreateProjectRequest(it, null))
            }
        ).show(childFragmentManager)
    }

    private fun showPickUpDialog() {
        // Offers three sources: the wardrobe catalog, several gallery images, or one camera shot.
        // Both image paths open the wardrobe add screen with the chosen URIs as an array.
        PickUpImageBottomSheetDialog().show(
            childFragmentManager,
            PickUpImageEntity(
                title = getString(R.string.create),
                additionalButtons = listOf(
                    PickUpImageEntity.Button(
                        getString(R.string.pick_up_stuff_from_wardrobe),
                        action = {
                            val directions = BottomNavBarFragmentDirections.openCatalog()
                            Navigation.findNavController(requireActivity(), R.id.mainFragmentView)
                                .navigate(directions)
                        }
                    )
                ),
                takeFromGalleryMultipleButton = { uris ->
                    val directions = BottomNavBarFragmentDirections
                        .openWardrobeAddItems()
                        .setImagesUri(uris.toTypedArray())
                    Navigation.findNavController(requireActivity(), R.id.mainFragmentView).navigate(directions)
                },
                takeFromCameraButton = {
                    val directions = BottomNavBarFragmentDirections
                        .openWardrobeAddItems()
                        .setImagesUri(arrayOf(it))
                    Navigation.findNavController(requireActivity(), R.id.mainFragmentView).navigate(directions)
                }
            )
        )
    }

    private fun onMoreClick(project: ProjectClass) {
        // The more sheet hands each handler the dialog as its receiver, and the handler dismisses
        // it once its action starts.
        ProjectsMoreBottomSheet().show(
            childFragmentManager,
            { rename(project, this) },
            { duplicate(project, this) },
            { download(project, this) },
            { delete(project, this) }
        )
    }

    private fun initMainFragment() {
        binding.apply {
            question.setOnClickListener {
                SuperHelper.openLink(requireContext(), "https://outfit-studio.example/project")
            }
            // A tap loads the full project by id, and the singleProject observer then opens its
            // pages.
            projectsAdapter.listener = {
                viewModel.loadProject(it.id)
            }
            projectsAdapter.moreListener = {
                onMoreClick(it)
            }
            // The first page is requested before the observers are attached. LiveData still
            // delivers the latest value once observing starts.
            viewModel.loadProjects()
            observerListener()

            projects.apply {
                // Item animations are off, so replacing the list on every page does not animate
                // the whole grid.
                this.itemAnimator = null
                adapter = projectsAdapter
                layoutManager = GridLayoutManager(this@ProjectsFragment.mainActivity, 2)
            }

            add.setOnClickListener {
                if (!Constants.subscribed) {
                    SubscribeBottomSheetDialog().show(
                        childFragmentManager,
                        {
                            val directions = BottomNavBarFragmentDirections.openFullAccess(false)
                            Navigation.findNavController(requireActivity(), R.id.mainFragmentView)
                                .navigate(directions)
                        }
                    )
                } else this@ProjectsFragment.add()
            }

            // Emptying the adapter and setting loading to true keeps the scroll listener from
            // adding pages while the reload is pending.
            refresh.setOnRefreshListener {
                loading = true
                projectsAdapter.submitList(emptyList())
                viewModel.loadProjects()
            }
            // Loads the next page once the list is scrolled close to its end
            // Set on the scroll view itself, so a view that comes back keeps a single listener.
            nsv.setOnScrollChangeListener { _, _, _, _, _ ->
                val view = nsv.getChildAt(nsv.childCount - 1)

                // Distance in pixels from the visible bottom to the content's bottom. For example,
                // a child bottom of 2000, height 800 and scrollY 1100 give 100, which is below
                // 128, so the next page is requested.
                val diff: Int = view.bottom - (nsv.height + nsv.scrollY)
                val threshold = 128
                if (diff < threshold) {
                    try {
                        // A request is skipped while another is pending or after the last page.
                        // Setting loading right after the call blocks repeated scroll events.
                        if (loading || projectsAll) return@setOnScrollChangeListener
                        refresh.isRefreshing = true
                        viewModel.loadMoreProjects()
                        loading = true
                    } catch (ex: Exception) {
                        Log.e("exception", ex.toString())
                    }
                }
            }
        }
    }

    private fun observerListener() {
        viewModel.apply {
            projects.observe(viewLifecycleOwner) { model ->
                if (model is DataModel.Success) {
                    loading = false
                    // The empty state shows only when this response is empty and the adapter held
                    // nothing before it was merged.
                    binding.clEmptyProjects.isVisible =
                        model.value.isEmpty() && projectsAdapter.currentList.isEmpty()
                    // A first-page response replaces the list rather than adding to it.
                    if (viewModel.page == 1) projectsAdapter.submitList(emptyList())
                    // Items already shown are replaced by their fresh copies with the same id, and
                    // duplicates inside the response are dropped. For example, current ids [5, 3]
                    // and a response of [3, 2] leave [5], then merge to [5, 3, 2].
                    val concat =
                        projectsAdapter
                            .currentList
                            .toMutableList()
                            .apply { this.removeAll { model.value.any { value -> value.id == it.id } } } +
                            model
                                .value
                                .distinctBy { it.id }
                    // The newest ids come first, whatever order the pages arrive in.
                    projectsAdapter.submitList(concat.sortedByDescending { it.id })
                    // 15 is treated as the full page size, so a page of 14 marks the list as
                    // complete.
                    projectsAll = model.value.size < 15
                    clearProjects()
                    binding.refresh.isRefreshing = false
                }
            }

            projectsOperations.observe(viewLifecycleOwner) { model ->
                if (model is DataModel.Success) {
                    loading = false
                    binding.refresh.isRefreshing = false
                    // After a successful operation the list is reloaded from the server instead of
                    // being patched locally.
                    viewModel.loadProjects()
                } else if (model is DataModel.Error) {
                    // An empty response body is treated as a successful operation
                    if (model.error.message.toString()
                            .contains("java.io.EOFException: End of input at line 1 column 1 path")
                    ) {
                        loading = false
                        binding.refresh.isRefreshing = false
                        viewModel.loadProjects()
                    } else {
                        // On an error the list is still reloaded, so any optimistic local change,
                        // such as a rename or removal, is replaced by server data.
                        Timber.tag("MODEL_ERROR").e(model.error.message.toString())
                        viewModel.loadProjects()
                        showErrorMessage(
                            model.error.message,
                            requireActivity().window.decorView.findViewById<ViewGroup>(android.R.id.content)
                        )
                        // Clearing stops the same error from being shown again when the observer
                        // attaches anew.
                        viewModel.clearProjectOperations()
                    }
                }
            }

            createProject.observe(viewLifecycleOwner) { model ->
                if (model is DataModel.Success) {
                    // Hides the toolbar for a few seconds while the success message is shown at
                    // the top.
                    projectCreatedNotification()
                    ProjectsSizesBottomSheet().show(
                        childFragmentManager,
                        {
                            // Each size button opens the new project's pages with a different
                            // integer argument, 9 or 4.
                            val directions = BottomNavBarFragmentDirections.openProjectPages(
                                model.value,
                                9
                            )
                            Navigation.findNavController(requireActivity(), R.id.mainFragmentView)
                                .navigate(directions)
                        },
                        {
                            val directions = BottomNavBarFragmentDirections.openProjectPages(
                                model.value,
                                4
                            )
                            Navigation.findNavController(requireActivity(), R.id.mainFragmentView)
                                .navigate(directions)
                        })
                    // The result is cleared at once, so a later observer does not get the same
                    // project and show the sizes sheet again.
                    clearCreateProject()
                } else if (model is DataModel.Error) {
                    showErrorMessage(
                        model.error.message,
                        requireActivity().window.decorView.findViewById<ViewGroup>(android.R.id.content)
                    )
                    clearCreateProject()
                }
            }

            singleProject.observe(viewLifecycleOwner) { model ->
                if (model is DataModel.Success) {
                    try {
                        // Opening an existing project passes 0 as the integer argument.
                        val directions = BottomNavBarFragmentDirections.openProjectPages(
                            model.value,
                            0
                        )
                        Navigation.findNavController(requireActivity(), R.id.mainFragmentView).navigate(directions)
                        // Only runs if navigation succeeded. If navigate throws, the exception is
                        // logged and the value stays set.
                        clearProject()
                    } catch (ex: Exception) {
                        Log.e("SINGLE_PROJECT_EXCEPTION", ex.toString())
                    }
                }
            }

            projectClone.observe(viewLifecycleOwner) { model ->
                if (model != null) {
                    viewModel.loadProjects()
                    copiedProject = null
                    clearDuplicate()
                    binding.refresh.isRefreshing = false
                    loading = false
                    Toast.makeText(requireContext(), "Проект продублирован", Toast.LENGTH_SHORT).show()
                }
            }
            // Only errors are acted on; success and loading states are ignored here.
            imageDownloadViewModel.downloadData.observe(viewLifecycleOwner) { dataModel ->
                if (dataModel is DataModel.Error) {
                    Log.e("error", dataModel.error.message.toString())
                    // An error with a message gets a fixed text about the file, and one without a
                    // message gets the no-internet string.
                    val message = if (dataModel.error.message != null)
                        "Не удалось получить файл"
                    else getString(R.string.error_not_internet)
                    UpScreenMessage.showErrorMessage(
                        message,
                        requireActivity().window.decorView.findViewById<ViewGroup>(android.R.id.content)
                    )
                } else if (dataModel is DataModel.Success) Unit
                else if (dataModel is DataModel.Loading) Unit
            }
        }
    }

    private fun rename(project: ProjectClass, dialog: Dialog) {
        // A null name is shown as an empty string in the rename field.
        ProjectsRenameBottomSheet(
            project.name ?: "",
            onApplyClick = { newName, renameDialog ->
                viewModel.rename(project.id, newName)
                val index = projectsAdapter.currentList.indexOf(project)
                projectsAdapter.currentList[index].apply {
                    name = newName
                }
                projectsAdapter.notifyItemChanged(index)
                renameDialog.dismiss()
                dialog.dismiss()
            }
        ).show(childFragmentManager)
    }

    private fun duplicate(project: ProjectClass, dialog: Dialog) {
        // The spinner and the loading flag stay on until the projectClone observer receives the
        // copy, and scroll paging is blocked until then.
        viewModel.duplicate(project.id)
        copiedProject = project
        dialog.dismiss()
        binding.refresh.isRefreshing = true
        loading = true
    }

    private fun download(project: ProjectClass, dialog: Dialog) {
        // The more sheet closes before the download sheet opens. The selection from the download
        // sheet is passed on, and failures show up in the downloadData observer.
        dialog.dismiss()
        ProjectDownloadBottomSheet(
            project,
            {
                imageDownloadViewModel.downloadMultiple(requireContext(), it)
            }
        ).show(childFragmentManager)
    }

    private fun delete(project: ProjectClass, dialog: Dialog) {
        dialog.dismiss()
        showDialog { inflater, dialogComponent ->
            DialogDeleteBinding.inflate(inflater).apply {
                dialogComponent.setContentView(root)
                title.text = resources.getString(R.string.delete_project)
                delete.setOnClickListener {
                    // The row is removed from the adapter at once, without waiting for the server.
                    // If the request fails, the reload in the projectsOperations error path brings
                    // the row back.
                    viewModel.delete(project.id)
                    projectsAdapter.submitList(
                        projectsAdapter.currentList.toMutableList()
                            .deleteElement(project)
                    )
                    dialogComponent.dismiss()
                }
                cancel.setOnClickListener {
                    dialogComponent.dismiss()
                }
            }
        }
    }

    private fun projectCreatedNotification() {
        // Runs in the fragment's lifecycleScope, so the delayed toolbar restore is cancelled if
        // the fragment is destroyed first.
        lifecycleScope.launch {
            binding.toolbar.invisible()
            UpScreenMessage.showSuccessMessage(
                getString(R.string.project_created),
                binding.root
            )
            delay(3000)
            binding.toolbar.show()
        }
    }
}
