/*
 * Plays a video inside a fragment that is reached through navigation. The link from the navigation
 * arguments is loaded once the embedded player reports it is ready. A back button returns to the
 * previous screen by popping the back stack.
 */
package com.veltania.dressup.ui.screen.youtubePlayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veltania.dressup.databinding.FragmentYoutubePlayerBinding
import com.veltania.dressup.ui.utils.viewBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class YoutubePlayerFragment : Fragment() {

    private val binding by viewBinding { FragmentYoutubePlayerBinding.inflate(layoutInflater) }
    private val args by navArgs<YoutubePlayerFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {

        // The video can't be loaded before the player finishes initializing, so loading waits for
        // onReady, and 0.0f starts playback from the beginning.
        binding.youtubePlayer.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                super.onReady(youTubePlayer)
                youTubePlayer.loadVideo(args.link, 0.0f)
            }
        })


        binding.buttonBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
