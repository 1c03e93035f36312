/*
 * A ViewAnimator whose shown child is picked by view id rather than by index. An optional starting
 * child is read from XML attributes and applied once inflation has added the children.
 */
package com.veltania.dressup.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewAnimator
import com.veltania.dressup.R

open class BetterViewAnimator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    ViewAnimator(context, attrs) {

    var visibleChildId: Int
        get() = getChildAt(displayedChild).id
        set(viewId) {
            // Ignore the new id if it's the same as our current visible view.
            if (visibleChildId != viewId) {
                // A linear search picks the first child with a matching id. With children whose
                // ids are A, B and C, setting C sets displayedChild to 2, and an id that none of
                // them has throws.
                for (i in 0 until childCount) {
                    if (getChildAt(i).id == viewId) {
                        displayedChild = i
                        return
                    }
                }
                throw IllegalArgumentException("No view with ID $viewId")
            }
        }

    private var initialChildId: Int? = null

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.BetterViewAnimator, 0, 0
        )

        // First attribute of the BetterViewAnimator styleable: the initially visible child id
        if (typedArray.hasValue(0)) {
            val viewId = typedArray.getResourceId(0, 0)
            initialChildId = viewId
        }

        typedArray.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Children exist only after inflation finishes, so the id saved in init is applied here
        // rather than in the constructor.
        initialChildId?.let { visibleChildId = it }
    }
}
