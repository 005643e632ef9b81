/*
 * Stand-in for the BubbleNavigation library (not served here): the listener of a bottom navigation
 * bar, told which item was chosen.
 */
package com.gauravk.bubblenavigation.listener;

import android.view.View;

public interface BubbleNavigationChangeListener {
    void onNavigationChanged(View view, int position);
}
