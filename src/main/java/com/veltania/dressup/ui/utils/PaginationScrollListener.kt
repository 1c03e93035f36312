/*
 * Calls loadMoreItems once when a scroll that is not upward reveals the last item. No further load
 * starts until isLoading is cleared, and isLastPage blocks loading entirely.
 */
package com.veltania.dressup.ui.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

@Suppress("UNUSED")
abstract class PaginationScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    /**
     * Set to true here before loadMoreItems; whoever loads must reset it.
     */
    var isLoading = false
    var isLastPage = false

    abstract fun loadMoreItems()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        //bottom of list!
        if (!isLoading && !isLastPage && dy >= 0) {
            if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
                isLoading = true
                loadMoreItems()
            }
        }
    }
}
