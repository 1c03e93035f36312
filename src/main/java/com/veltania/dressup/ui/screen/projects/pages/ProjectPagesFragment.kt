/*
 * Shows a project's pages in a list and lets the user open, duplicate, delete, add or download
 * them. The first setupViews call fills the list from the navigation argument; later calls reload
 * the project through ProjectsViewModel, and the singleProject observer rebuilds the list from the
 * result. Duplicate and delete store a pending toast text and start a view model request; the
 * projectsOperations observer then reloads the project and shows that text, or shows an error
 * toast. Download failures from ImageDownloadViewModel appear as an on-screen message. The
 * progress bar is shown before each request and hidden when its result arrives.
 */
package com.veltania.dressup.ui.screen.projects.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.projects.ProjectPageClass
import com.veltania.dressup.databinding.FragmentProjectPagesBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.imageDownload.ImageDownloadViewModel
import com.veltania.dressup.ui.screen.projects.ProjectsViewModel
import com.veltania.dressup.ui.screen.projects.bottom_sheet.ProjectDownloadBottomSheetWithPages
import com.veltania.dressup.ui.screen.projects.bottom_sheet.ProjectsSizesBottomSheet
import com.veltania.dressup.ui.screen.projects.entity.ProjectClassWithPages
import com.veltania.dressup.ui.screen.projects.pages.adapter.ProjectPagesAdapter
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.showErrorMessage
import com.veltania.dressup.ui.utils.UpScreenMessage
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ProjectPagesFragment : BaseFragment() {

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) { FragmentProjectPagesBinding.inflate(layoutInflater) }
    private val pagesAdapter by lazy { ProjectPagesAdapter() }
    private val viewModel: ProjectsViewModel by viewModel()

    private val imageDownloadViewModel: ImageDownloadViewModel by viewModel()
    private val args: ProjectPagesFragmentArgs by navArgs()
    /**
     * Stays true on the fragment instance even when its view is rebuilt, so a return to this
     * screen reloads the project from the view model instead of showing the possibly outdated
     * navigation argument.
     */
    private var observed = false
    /**
     * Keeps the preset-size editor jump to a single time, so coming back from the editor does not
     * open it again.
     */
    private var observedLesserSize = false
    /**
     * Toast text for the next successful page operation; blank means no toast is shown.
     */
    private var text = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun setupViews() {
        setObservers()
        binding.pb.isVisible = true
        if(!observed) {
            initMainFragment(args.project)
            observed = true
        } else {
            text = ""
            viewModel.loadProject(args.project.id)
        }

        // A preset size opens the editor for a new page once
        if(!observedLesserSize && args.lesserSize != 0) {
            // A lesserSize of 9 maps to "9:16"; any other nonzero value maps to "4:5".
            findNavController().navigate(ProjectPagesFragmentDirections.openEditor(null, args.project.id, if(args.lesserSize == 9) "9:16" else "4:5"))
            observedLesserSize = true
        }
    }

    private fun initMainFragment(project: ProjectClassWithPages) {
        with(binding) {
            pagesAdapter.submitList(listOf())
            pagesAdapter.submitList(project.pages)
            // Listeners and adapter are attached only on the first call, while later calls only
            // resubmit pages; the click listeners below are set again each time, so download
            // always uses the latest project passed in.
            if(rv.adapter == null) {
                // The ratio comes from the page canvas: equal sides give "1:1", a height of 1920
                // gives "9:16", anything else "4:5", e.g. 1080 by 1350 becomes "4:5".
                pagesAdapter.listener = {
                    Navigation.findNavController(requireActivity(), R.id.mainFragmentView).navigate(ProjectPagesFragmentDirections.openEditor(it, args.project.id, if(it.canvas.height == it.canvas.width) "1:1" else if(it.canvas.height == 1920) "9:16" else "4:5"))
                }
                pagesAdapter.duplicateListener = {
                    duplicatePage(it)
                }
                pagesAdapter.deleteListener = {
                    deletePage(it)
                }
                // Switches off item animations, so the list changes without animation when the
                // pages are resubmitted.
                rv.itemAnimator = null
                rv.adapter = pagesAdapter
            }
            ivAdd.setOnClickListener {
                val bottomSheetFragment =
                    ProjectsSizesBottomSheet()
                bottomSheetFragment.show(childFragmentManager,
                    callback9x16 = {
                        findNavController().navigate(ProjectPagesFragmentDirections.openEditor(null, args.project.id, "9:16"))
                    },
                    callback4x5 = {
                        findNavController().navigate(ProjectPagesFragmentDirections.openEditor(null, args.project.id, "4:5"))
                    }
                )
            }

            ivBack.setOnClickListener {
                findNavController().popBackStack()
            }

            download.setOnClickListener {
                // The sheet receives the project captured by this call and passes the chosen URLs
                // on for download.
                val downloadBottomSheet = ProjectDownloadBottomSheetWithPages(
                    project = project,
                    onClick = { urls ->
                        imageDownloadViewModel.downloadMultiple(requireContext(), urls)
                    }
                )
                downloadBottomSheet.show(
                    childFragmentManager,
                )
            }

            pb.isVisible = false
        }
    }

    private fun setObservers() {
        viewModel.projectsOperations.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Success -> {
                    // Reloads the project so the list shows the cloned or removed page, then
                    // clears the result so LiveData does not hand the same success to this
                    // observer again when the view is recreated.
                    viewModel.loadProject(args.project.id)
                    viewModel.clearProjectOperations()
                    binding.pb.isVisible = false
                    // Blank text means the success came from no page operation started here, so no
                    // toast is shown.
                    if(text.isNotBlank()) {
                        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
                    }
                    text = ""
                }

                is DataModel.Error -> {
                    viewModel.clearProjectOperations()
                    binding.pb.isVisible = false
                    text = ""
                    Toast.makeText(requireContext(), "Ошибка ${it.error.message}", Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }

        viewModel.singleProject.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Success -> {
                    initMainFragment(it.value)
                    // Clears the loaded project so a later observer does not rebuild the list from
                    // this same value again.
                    viewModel.clearProject()
                    binding.pb.isVisible = false
                }

                else -> {}
            }
        }

        imageDownloadViewModel.downloadData.observe(viewLifecycleOwner) {
            when (it) {
                is DataModel.Success -> {
                }
                is DataModel.Error -> {
                    Timber.tag("error").e(it.error.message.toString())

                    // A failure with a message gets the fixed file-failure text; a failure with no
                    // message is treated as a lack of internet and gets the string resource.
                    val message: String = if (it.error.message!=null){
                        "Не удалось получить файл"
                    } else {
                        this@ProjectPagesFragment.getString(R.string.error_not_internet)
                    }
                    UpScreenMessage.showErrorMessage(
                        message,
                        requireActivity().window.decorView.findViewById(android.R.id.content)
                    )
                }
                is DataModel.Loading -> {
                }

            }

        }
    }

    private fun duplicatePage(page: ProjectPageClass) {
        binding.pb.isVisible = true
        viewModel.cloneProjectPage(page.id)
        // The text is stored after the request starts and is only read once the projectsOperations
        // observer receives the result.
        text = "Страница была продублирована"
    }

    private fun deletePage(page: ProjectPageClass) {
        binding.pb.isVisible = true
        viewModel.deleteProjectPage(page.id)
        text = "Страница была удалена"
    }
}
