/*
 * Lets the user pick one export format for a project and passes that format's file URLs to the
 * caller's onClick. onCreateDialog wires three format toggles. When a toggle becomes checked, it
 * builds a URL list and calls downloadButtonClick, which replaces the download button's click
 * listener. As a result, only the last checked format is used. On click the sheet either forwards
 * the URLs or shows a toast naming downloadType, and it dismisses itself in both cases.
 */
package com.veltania.dressup.ui.screen.projects.bottom_sheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.R
import com.veltania.dressup.databinding.BottomSheetProjectDownloadBinding
import com.veltania.dressup.ui.screen.projects.entity.ProjectClassWithPages
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

/**
 * Both arguments have defaults, so the fragment can be built without them; project is then null
 * and onCreateDialog dismisses at once.
 */
class ProjectDownloadBottomSheetWithPages(
    private val project: ProjectClassWithPages? = null,
    private val onClick: (List<String>) -> Unit = {},
) : BottomSheetDialogFragment() {

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        BottomSheetProjectDownloadBinding.inflate(layoutInflater)
    }

    // Written by whichever toggle was last checked and read only in the toast text when the URL
    // list is rejected.
    lateinit var downloadType: String


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Recreated by the system without its project, so there is nothing to download.
        val project = project ?: return dialog.also { dismissAllowingStateLoss() }

        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        with(binding) {

            // Registers a first listener with an empty URL list, which the click check treats as
            // having no files.
            downloadButtonClick(
                download,
                dialog,
                this@ProjectDownloadBottomSheetWithPages,
                listOf()
            )

            downloadPDF.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) return@setOnCheckedChangeListener
                downloadType = "PDF"
                download.isEnabled = true
                downloadButtonClick(
                    download,
                    dialog,
                    this@ProjectDownloadBottomSheetWithPages,
                    listOf(project.pdf?.url ?: "")
                )
            }
            downloadJpg.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) return@setOnCheckedChangeListener
                // Falls back to per-page images when the project has no usable JPG links
                val urls = project.imageJpg.orEmpty().map { it }
                    .filter { !it.isNullOrBlank() }.ifEmpty {
                        // The fallback runs only when the filtered project list is empty. Example:
                        // imageJpg [null, ""] falls back to pages; pages with URLs "a" and null
                        // give ["a", ""], so the click shows the toast instead of calling onClick.
                        project.pages.map {
                            it.imageJpg?.url ?: ""
                        }
                    }
                downloadType = "JPG"
                download.isEnabled = true
                downloadButtonClick(
                    download,
                    dialog,
                    this@ProjectDownloadBottomSheetWithPages,
                    urls
                )
            }
            downloadPng.setOnCheckedChangeListener { _, isChecked ->
                if (!isChecked) return@setOnCheckedChangeListener
                // Falls back to per-page images when the project has no usable PNG links
                val urls = project.image.orEmpty().map { it }.filter { !it.isNullOrBlank() }
                    .ifEmpty {
                        // Same fallback as JPG, using each page's PNG URL; one page without it
                        // makes the whole download rejected.
                        project.pages.map {
                            it.imagePng?.url ?: ""
                        }
                    }
                downloadType = "PNG"
                download.isEnabled = true
                downloadButtonClick(
                    download,
                    dialog,
                    this@ProjectDownloadBottomSheetWithPages,
                    urls
                )
            }
        }
        return dialog
    }

    // Each call replaces the button's single click listener and captures urls. The check is all or
    // nothing: an empty list or any blank entry shows the toast, otherwise the full list goes to
    // onClick.
    private fun downloadButtonClick(
        download: View,
        dialog: BottomSheetDialog,
        bottomSheetDownloadWithPages: ProjectDownloadBottomSheetWithPages,
        urls: List<String>
    ) {
        download.setOnClickListener {
            if (urls.isEmpty() || urls.any { it.isBlank() }) {
                Toast.makeText(
                    dialog.context, "У данного проекта нет ${downloadType} файлов.",
                    Toast.LENGTH_SHORT
                ).show()

                bottomSheetDownloadWithPages.dismiss()
            } else {
                onClick(urls)
                bottomSheetDownloadWithPages.dismiss()
            }
        }
    }

    fun show(fragmentManager: FragmentManager) =
        show(fragmentManager, TAG)

    companion object {
        const val TAG = "ProjectDownloadBottomSheet"
    }

    // Applies the BottomSheetAboveKeyBoard style to this sheet's dialog.
    override fun getTheme(): Int = R.style.BottomSheetAboveKeyBoard

}
