/*
 * Displays a single image full screen. When the view is created, it loads args.image with Coil and
 * shows args.title. The back button pops this screen off the navigation back stack. The arguments
 * come from navArgs, so they must be present by the time the view is created.
 */
package com.veltania.dressup.ui.screen.imageView

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.veltania.dressup.databinding.FragmentImageViewBinding
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

/**
 * Shows one image by its URL full screen, with a title and a back button.
 */
class ImageViewFragment : Fragment() {

    /**
     * The screen's views come from this delegate, and onCreateView returns its root.
     */
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) { FragmentImageViewBinding.inflate(layoutInflater) }
    private val args: ImageViewFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ivImage.load(args.image)
            tvTitle.text = args.title
            ivBack.setOnClickListener { findNavController().popBackStack() }
        }
    }
}
