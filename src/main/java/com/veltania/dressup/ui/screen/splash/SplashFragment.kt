/*
 * Plays a bundled splash video while the view model works out where to go next, and navigates only
 * when a direction has arrived and the video has ended or been tapped. The two events can come in
 * either order, so each one records its state and calls moveNext, which checks both.
 * isNavigatedNext makes sure navigation happens only once. A short timer hides a placeholder view
 * after playback is ready, and the placeholder is shown again when the animation ends.
 */
package com.veltania.dressup.ui.screen.splash

import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentSplashBinding
import com.veltania.dressup.ui.base.BaseFragment
import com.veltania.dressup.ui.screen.onboarding.OnboardingEntity
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

class SplashFragment : BaseFragment() {
    private var isAnimationFinished = false
    private var isNavigatedNext = false
    private var nextDirection: SplashDirection? = null
    private var hiderTimer: CountDownTimer? = null
    internal val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentSplashBinding.inflate(layoutInflater)
    }
    private val viewModel: SplashViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadGid()
        viewModel.splashDirectionData.observe(viewLifecycleOwner) {
            // A missing result falls back to onboarding.
            nextDirection = it.result ?: SplashDirection.ONBOARDING
            moveNext()
        }
        // The observer is attached before the request starts.
        viewModel.loadSplashDirection()
    }

    override fun onDestroyView() {
        // Cancelling here stops a pending onFinish from touching the binding after the view is
        // gone.
        hiderTimer?.cancel()
        hiderTimer = null
        super.onDestroyView()
    }

    private fun loadGid() {
        val uri = Uri.parse("android.resource://" + requireActivity().packageName + "/" + R.raw.ic_splash_video)

        val videoView = binding.videoView

        videoView.setOnPreparedListener {
            // The division is done in floats to scale the video so it fills the view. For example,
            // a 1080x1920 video has a ratio of 0.5625 and a 1080x2340 view has a ratio of about
            // 0.4615, so scaleX is about 1.22 and the width is stretched. A wider view gives
            // scaleX below 1, and the height is stretched by 1/scaleX instead.
            val videoRatio: Float = it.videoWidth / it.videoHeight.toFloat()
            val screenRatio: Float = videoView.width / videoView.height.toFloat()
            val scaleX: Float = videoRatio / screenRatio
            if (scaleX >= 1f) {
                videoView.scaleX = scaleX
            } else {
                try {
                    videoView.scaleY = 1f / scaleX
                } catch (e: Exception) {
                    Timber.tag("exception").e(e.toString())
                }
            }
            // Hides the placeholder shortly after playback is ready
            hiderTimer?.cancel()
            // An earlier timer is cancelled first, so two timers never run at once. The 50 ms
            // ticks do nothing, and only the finish after 200 ms acts.
            hiderTimer = object : CountDownTimer(200, 50) {

                override fun onTick(millisUntilFinished: Long) {
                    // Do Nothing
                }

                override fun onFinish() {
                    binding.splashHider.visibility = View.GONE
                }
            }.start()


        }

        videoView.setVideoURI(uri)
        videoView.setOnCompletionListener {
            animationEnd()
        }
        videoView.start()
        // A tap skips the rest of the video.
        videoView.setOnClickListener {
            animationEnd()
        }
    }

    private fun animationEnd(){
        hiderTimer?.cancel()
        // The placeholder is shown again so it covers the last frame while navigation happens.
        binding.splashHider.visibility = View.VISIBLE
        isAnimationFinished = true
        moveNext()
    }

    private fun moveNext() {
        // The direction has not been loaded yet, so the observer calls this again when it arrives.
        if (nextDirection == null) {
            return
        }
        if (isAnimationFinished) {
            // Completion and tap can both call animationEnd, so this flag keeps navigation to a
            // single call.
            if (!isNavigatedNext) {
                isNavigatedNext = true
                when (nextDirection!!) {
                    SplashDirection.ONBOARDING -> findNavController().navigate(
                        SplashFragmentDirections.openOnboarding(
                            OnboardingEntity.MAIN,
                            false,
                            true
                        )
                    )
                    SplashDirection.AUTH_PHONE -> findNavController().navigate(
                        SplashFragmentDirections.openAuthPhone()
                    )
                    SplashDirection.MAIN -> findNavController().navigate(
                        SplashFragmentDirections.openMain()
                    )
                }
            }
        }
    }
}
