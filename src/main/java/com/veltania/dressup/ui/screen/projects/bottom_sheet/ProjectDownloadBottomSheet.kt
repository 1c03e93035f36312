/*
 * Shows a bottom sheet where the user picks PDF, JPG or PNG for a project, and passes that
 * format's file links to the onClick callback. onCreateDialog expands the sheet and wires each
 * format's check listener. When a format is checked, its listener records downloadType, enables
 * the download button and rebinds the button's click handler with that format's link list.
 * downloadButtonClick then either hands the list to onClick or shows a toast; in both cases the
 * sheet is dismissed.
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
import com.veltania.dressup.ui.screen.projects.entity.ProjectClass
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

class ProjectDownloadBottomSheet(private val project: ProjectClass? = null, private val onClick: (List<String>) -> Unit = {}) : BottomSheetDialogFragment() {
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        BottomSheetProjectDownloadBinding.inflate(layoutInflater)
    }
    // Set by each check listener and read only by the toast message in downloadButtonClick.
    lateinit var downloadType:String
    companion object {
        const val TAG = "ProjectDownloadBottomSheet"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Recreated by the system without its project, so there is nothing to download.
        val project = project ?: return dialog.also { dismissAllowingStateLoss() }

        // Opens the sheet fully expanded instead of at its collapsed peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        downloadButtonClick(binding.download,dialog, this,mutableListOf())
        binding.downloadPDF.setOnCheckedChangeListener { compoundButton, b ->
            if (!b) return@setOnCheckedChangeListener
            downloadType="PDF"
            binding.download.isEnabled = true
            // A missing PDF url becomes "", giving a one-item blank list that the click handler
            // turns into a toast.
            downloadButtonClick(binding.download,dialog, this,mutableListOf(project.pdf?.url?:""))
        }

        binding.downloadJpg.setOnCheckedChangeListener { compoundButton, b ->
            if (!b) return@setOnCheckedChangeListener
            // Project-level JPG links drop null and blank urls; if none remain, it falls back to
            // one url per page, using "" where a page lacks a JPG, so pages [a, null] give ["a",
            // ""] and the whole list is refused.
            var jpgList = project.imageJpg?.mapNotNull { it.url }?.filter { it.isNotBlank() }?: emptyList()
            if (jpgList.isEmpty()){
                jpgList = project.pages.map { it.imageJpg?.url?:"" }
            }
            downloadType="JPG"
            binding.download.isEnabled = true
            downloadButtonClick(binding.download,dialog, this,jpgList)
        }

        binding.downloadPng.setOnCheckedChangeListener { compoundButton, b ->
            if (!b) return@setOnCheckedChangeListener
            // Same fallback as JPG, using the project's image list and each page's imagePng.
            var pngList = project.image?.mapNotNull { it.url }?.filter { it.isNotBlank() }?: emptyList()
            if (pngList.isEmpty()){
                pngList = project.pages.map { it.imagePng?.url?:"" }
            }
            downloadType="PNG"
            binding.download.isEnabled = true
            downloadButtonClick(binding.download,dialog, this,pngList)
        }

        return dialog
    }

    private fun downloadButtonClick(downloadButton:View,dialog: BottomSheetDialog,bottomSheet:ProjectDownloadBottomSheet,list:List<String>){
        // Each call replaces the previous click listener, so only the most recently checked
        // format's list is used.
        downloadButton.setOnClickListener {
            // The list is handed on only when it has links and none of them is blank
            if (list.isNotEmpty() && list.all { it.isNotBlank() }){
                onClick.invoke(list)
                bottomSheet.dismiss()
            }else{
                Toast.makeText(dialog.context,"У данного проекта нет $downloadType файлов.",Toast.LENGTH_SHORT).show()
                bottomSheet.dismiss()
            }
        }
    }

    override fun getTheme(): Int  = R.style.BottomSheetAboveKeyBoard

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return binding.root
    }

    fun show(fragmentManager: FragmentManager) {
        // Always uses TAG, so the fragment manager registers the sheet under one fixed name.
        super.show(fragmentManager, TAG)
    }
}
