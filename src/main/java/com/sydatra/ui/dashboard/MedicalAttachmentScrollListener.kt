/*
 * Connects a staggered-grid attachment list to page-by-page loading. The base listener asks
 * whether the last page has been reached and whether a load is running, and requests more items;
 * each question goes to the medical history fragment.
 */
package com.sydatra.ui.dashboard

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.EndlessStaggeredScrollListener

/**
 * The layout manager must be a StaggeredGridLayoutManager, or construction fails on the cast.
 */
internal class MedicalAttachmentScrollListener(
    private val fragment:MedicalHistoryFragment,
    layoutManager: RecyclerView.LayoutManager?
) : EndlessStaggeredScrollListener(layoutManager as StaggeredGridLayoutManager,"MedicalAttachment") {
    override fun isLastPage(): Boolean = fragment.isLastPage
    override fun isLoading(): Boolean = fragment.isLoading
    override fun loadMoreItems() = fragment.getMoreItems()
}
