/*
 * Adapts a ViewPager page-change listener to a single callback that receives the index of each
 * newly selected page; scroll progress and scroll-state changes are ignored.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnPageSelectedListener implements ViewPager.OnPageChangeListener {
    public final Function1<Integer, Unit> onPageChanged;

    @SuppressWarnings("unchecked")
    public OnPageSelectedListener(Function1<? super Integer, Unit> onPageChanged) {
        // The unchecked cast only narrows the wildcard; any Integer is accepted either way.
        this.onPageChanged = (Function1<Integer, Unit>) onPageChanged;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Do nothing
    }

    @Override
    public void onPageSelected(int position) {
        onPageChanged.invoke(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Do nothing
    }
}
