/*
 * Shows a horizontal banner pager with indicator tabs and auto-advances it when there are two or
 * more banners. bind() submits the list and starts a CountDownTimer whose onFinish animates one
 * page forward, wrapping from the last page to the first, then restarts itself. The step is a
 * simulated drag, so a page callback can tell real user drags apart and stop the timer. An
 * attach-state listener shares the timer field to pause it off screen.
 */
package com.veltania.dressup.ui.screen.home.adapter.banners

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.veltania.dressup.databinding.BannersSliderBinding
import com.veltania.dressup.ui.screen.home.adapter.HomeEntity

class BannersHomeViewHolder(val binding: BannersSliderBinding) : RecyclerView.ViewHolder(binding.root) {
    private val adapter = BannersAdapter()

    /**
     * The running auto-scroll timer. A rebind replaces it, and it pauses while the row is off the
     * window.
     */
    private var timer: CountDownTimer? = null

    companion object {
        fun from(parent: ViewGroup): BannersHomeViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = BannersSliderBinding.inflate(layoutInflater, parent, false)
            return BannersHomeViewHolder(binding)
        }
    }

    init {
        binding.bannerViewPager.adapter = adapter
        // Reattaching cancels before starting so the five-second wait begins anew; a single-banner
        // row has no timer, so nothing happens.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                timer?.run { cancel(); start() }
            }

            override fun onViewDetachedFromWindow(v: View) {
                timer?.cancel()
            }
        })
    }

    /**
     * Cancelling the old timer first keeps two timers from driving one pager when the holder is
     * recycled for another row.
     */
    fun bind(entity: HomeEntity.Banners) {
        timer?.cancel()
        timer = null
        adapter.submitList(entity.banners)
        binding.tabLayout.isVisible = entity.banners.size > 1
        TabLayoutMediator(binding.tabLayout, binding.bannerViewPager) { _, _ ->
        }.attach()
        if (entity.banners.size > 1) {
            // Ticks do nothing; only onFinish acts. With three banners the pages go 0, 1, 2, then
            // back to 0.
            timer = object : CountDownTimer(5000, 1000) {
                private var watchesDrag = false

                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    with(binding.bannerViewPager) {
                        if (currentItem + 1 < entity.banners.size) {
                            setCurrentItem(currentItem + 1, 1000)
                        } else {
                            setCurrentItem(0, 1000)
                        }
                        // Stop auto-scrolling once the user drags the pager. One callback per
                        // timer, registered on its first finish.
                        if (!watchesDrag) registerOnPageChangeCallback(object :
                            ViewPager2.OnPageChangeCallback() {
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                                // Animated steps run inside a fake drag, so scrolling outside one
                                // comes from the user; the cancelled timer stays stopped until the
                                // next bind or reattach.
                                if (!binding.bannerViewPager.isFakeDragging) cancel()
                            }
                        })
                        watchesDrag = true
                        start()
                    }
                }
            }
            timer?.start()
        }
    }

    fun ViewPager2.setCurrentItem(
        item: Int,
        duration: Long,
        interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
        pagePxWidth: Int = width
    ) {
        // One page width per page moved: on a 1080 px pager going from page 2 to 0 this is 1080 ×
        // −2 = −2160 px.
        val pxToDrag: Int = pagePxWidth * (item - currentItem)
        val animator = ValueAnimator.ofInt(0, pxToDrag)
        var previousValue = 0
        // Each frame drags only the change since the last frame, so the pieces add up to the full
        // distance; the sign is flipped so a positive distance moves toward later pages.
        animator.addUpdateListener { valueAnimator ->
            val currentValue = valueAnimator.animatedValue as Int
            val currentPxToDrag = (currentValue - previousValue).toFloat()
            fakeDragBy(-currentPxToDrag)
            previousValue = currentValue
        }
        // The fake drag begins when the animation starts and ends when it finishes, so the pager
        // settles on a page after the last frame.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                beginFakeDrag()
            }

            override fun onAnimationEnd(animation: Animator) {
                endFakeDrag()
            }

            override fun onAnimationCancel(animation: Animator) { /* Ignored */
            }

            override fun onAnimationRepeat(animation: Animator) { /* Ignored */
            }
        })
        animator.interpolator = interpolator
        animator.duration = duration
        animator.start()
    }
}
