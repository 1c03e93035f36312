/*
 * Shows a pager of images passed in navigation arguments, opening at the image the caller picked,
 * with a title and a back button that pops this screen off the back stack. The views are set up
 * once in onViewCreated.
 */
package com.veltania.dressup.ui.screen.viewMultipleImages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veltania.dressup.databinding.FragmentViewMultipleImagesBinding
import com.veltania.dressup.ui.screen.viewMultipleImages.adapter.ViewImagePagerAdapter
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

class ViewMultipleImagesFragment : Fragment() {

    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) { FragmentViewMultipleImagesBinding.inflate(layoutInflater) }
    private val args: ViewMultipleImagesFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        with(binding) {
            vpImages.adapter = ViewImagePagerAdapter(requireContext())
            (vpImages.adapter as ViewImagePagerAdapter).data = args.images.toList()
            // indexOf gives the first matching position, or -1 when currentImage is not in the
            // list; false jumps there without a scroll animation.
            vpImages.setCurrentItem(args.images.indexOf(args.currentImage), false)
            tvTitle.text = args.title
            ivBack.setOnClickListener { findNavController().popBackStack() }
        }
    }
}
