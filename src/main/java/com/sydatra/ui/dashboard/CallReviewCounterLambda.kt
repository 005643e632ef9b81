/*
 * Updates a counter view with the characters remaining out of 150.
 */
package com.sydatra.ui.dashboard

import android.widget.TextView

internal class CallReviewCounterLambda(private val textCounter:TextView) : (String) -> Unit{
    override fun invoke(text: String) {
        // For example, 40 characters gives 110, and more than 150 gives a negative number.
        val count = 150 - text.length
        textCounter.text = count.toString()
    }
}
