/*
 * Image view that spins its drawable while visible. Visibility changes drive the animation:
 * VISIBLE starts an endless rotation and any other value clears it. After XML inflation it loads
 * the loader drawable and hides itself, which also stops any animation.
 */
package com.veltania.dressup.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.appcompat.widget.AppCompatImageView

import com.veltania.dressup.R

class LoadingSpinner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private var imageResourceId = R.drawable.ic_progress_loader

    /**
     * Runs only for instances inflated from XML. Views built in code keep no image and stay at
     * their initial visibility.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setImageResource(imageResourceId)
        visibility = INVISIBLE
    }

    /**
     * Clears any running animation first so rotations don't stack. One turn about the view's
     * center takes ROTATE_ANIMATION_DURATION milliseconds at constant speed and repeats forever.
     */
    private fun startAnimation() {
        clearAnimation()
        val rotate: RotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).also { anim ->
            anim.duration = ROTATE_ANIMATION_DURATION.toLong()
            anim.interpolator = LinearInterpolator()
            anim.repeatCount = Animation.INFINITE
        }
        startAnimation(rotate)
    }

    /**
     * Calls the private no-argument startAnimation, which builds the rotation and hands it to
     * View.startAnimation.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            startAnimation()
        } else {
            clearAnimation()
        }
    }

    companion object {
        private const val ROTATE_ANIMATION_DURATION = 800
    }
}
