/*
 * Connects a linear visit-plan list to paging. The base listener's last-page, loading and
 * load-more calls go to the visit activity fragment, which holds the paging state and fetches the
 * next page.
 */
package com.sydatra.ui.dashboard

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.EndlessLinearScrollListener

/**
 * The layout manager must be a LinearLayoutManager, or construction fails on the cast.
 */
internal class VisitPlanScrollListener(
    private val fragment: VisitActivityFragment,
    layoutManager: RecyclerView.LayoutManager?
) : EndlessLinearScrollListener(layoutManager as LinearLayoutManager,"MedicalAttachment") {
    override fun isLastPage(): Boolean = fragment.isLastPage
    override fun isLoading(): Boolean = fragment.isLoading
    override fun loadMoreItems() = fragment.getMoreItems()
}
