/*
 * A swipe listener that sends both hand-release and position-update events to onOpen, so all three
 * events run the same code.
 */
package com.sydatra.ui.dashboard

import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout

internal class MedicationSwipeListener : SimpleSwipeListener() {
        override fun onHandRelease(
            layout: SwipeLayout,
            xvel: Float,
            yvel: Float
        ) = onOpen(layout)
        /**
         * This is the one sink for release, update and open, so any behaviour added here runs for
         * all three.
         */
        override fun onOpen(layout: SwipeLayout) = Unit
        override fun onUpdate(layout: SwipeLayout, leftOffset: Int, topOffset: Int) =
            onOpen(layout)
    }
