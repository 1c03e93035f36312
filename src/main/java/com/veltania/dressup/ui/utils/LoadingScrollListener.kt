/*
 * Paging scroll listener for RecyclerViews with a LinearLayoutManager. Each scroll-state change
 * schedules a check on the main thread. The check calls loadMoreItems when fewer than five items
 * lie past the last visible one and no load is running or finished.
 */
package com.veltania.dressup.ui.utils

import android.os.Handler
import android.os.Looper

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

private const val PRELOAD_ITEM_COUNT = 5

abstract class LoadingScrollListener : RecyclerView.OnScrollListener() {

    private val handler = Handler(Looper.getMainLooper())

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val listener = this
        // Drops any pending check, so several state changes within 20 ms produce a single check.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ listener.checkAndLoad(recyclerView) }, 20)
    }

    private fun checkAndLoad(recyclerView: RecyclerView) {
        val layoutManager = (recyclerView.layoutManager as? LinearLayoutManager) ?: return
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        // For example, 40 items with position 36 last visible leaves 4, which is below 5, so a
        // load starts. When nothing is visible, the position is -1 and the difference becomes
        // total+1.
        if (!isLoading() && !isLastPage() && totalItemCount - lastVisibleItemPosition < PRELOAD_ITEM_COUNT) {
            loadMoreItems()
        }
    }

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

    protected abstract fun loadMoreItems()
}
