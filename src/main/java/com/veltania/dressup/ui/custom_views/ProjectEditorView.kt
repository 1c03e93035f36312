/*
 * Keeps a list of project objects for a CoordinatorLayout-based editor. Each change to the list
 * calls invalidate so that the view is redrawn.
 */
package com.veltania.dressup.ui.custom_views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.veltania.dressup.data.network.response.projects.ProjectObjectsList

class ProjectEditorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    private var componentsList: ArrayList<ProjectObjectsList> = arrayListOf()
    val imagePaint = Paint()

    fun setComponents(newList: List<ProjectObjectsList>) {
        // The given list is copied into a new ArrayList, so later changes to the caller's list do
        // not reach this view and addComponent can still append.
        componentsList = newList.toCollection(arrayListOf())
        invalidate()
    }

    /**
     * Components are appended after whatever the last setComponents call left in the list.
     */
    fun addComponent(component: ProjectObjectsList) {
        componentsList.add(component)
        invalidate()
    }

    override fun onDraw(c: Canvas) {
        super.onDraw(c)
    }
}
