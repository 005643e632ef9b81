package com.sydatra.utils

import android.view.View
import app.ui.SwipeLayoutProvider
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout

/**
 * Keeps the swipe rows a list has bound, so that opening one row closes the others and a tap
 * elsewhere closes them all.
 */
class SwipeItemManager(private val provider: SwipeLayoutProvider) {
    /**
     * Grows with each distinct layout bound. Entries are never removed here.
     */
    val swipeLayouts = mutableSetOf<SwipeLayout>()

    fun bindItem(position: Int, view: View) {
        val layout = view.findViewById<SwipeLayout>(provider.getSwipeLayoutResourceId(position))
        // add returns false for a layout already kept, so recycled rows never get a second
        // listener.
        if (swipeLayouts.add(layout)) layout.addSwipeListener(object : SimpleSwipeListener() {
            // The identity check spares the row that is opening.
            override fun onStartOpen(opening: SwipeLayout) = swipeLayouts.filter { it !== opening }.forEach { it.close() }
        })
    }

    fun closeAllItems() = swipeLayouts.forEach { it.close() }
}
