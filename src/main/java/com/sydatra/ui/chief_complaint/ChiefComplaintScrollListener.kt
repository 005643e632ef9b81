/*
 * Feeds the activity's isLastPage and isLoading flags to the endless-scroll base class and
 * forwards its load-more request to the activity's getMoreItems.
 */
package com.sydatra.ui.chief_complaint

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.EndlessStaggeredScrollListener

/**
 * The layout manager must be a StaggeredGridLayoutManager, or construction fails at the cast.
 */
class ChiefComplaintScrollListener(
    private val activity: ChiefComplaintActivity,
    layoutManager: RecyclerView.LayoutManager?,
) : EndlessStaggeredScrollListener(layoutManager as StaggeredGridLayoutManager, "ChiefComplaint") {
    override fun isLastPage(): Boolean = activity.isLastPage

    override fun isLoading(): Boolean = activity.isLoading

    override fun loadMoreItems() {
        activity.getMoreItems()
    }
}
