/*
 * Keeps step pages in a list and serves them by index to a FragmentPagerAdapter, in which only the
 * page on screen reaches the resumed state.
 */
package com.sydatra.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a step-by-step form, in the order they are added: the first added is page 0.
 */
public final class PagerAdapterSteps extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public PagerAdapterSteps(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragments(Fragment fragment) {
        fragments.add(fragment);
        // Without this the pager keeps the old count and never shows the new page.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
