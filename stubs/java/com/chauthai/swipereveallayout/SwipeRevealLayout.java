/*
 * Stand-in for chauthai's SwipeRevealLayout (not served here), handed on to the served
 * AndroidSwipeLayout: its last child (the row) slides sideways to uncover the one under it (the
 * row's actions, laid at the edge they are revealed from).
 */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;

import com.daimajia.swipe.SwipeLayout;

public class SwipeRevealLayout extends SwipeLayout {
    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
