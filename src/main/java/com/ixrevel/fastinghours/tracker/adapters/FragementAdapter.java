/*
 * Serves the History pager's fragments and tab titles from two parallel lists. A position indexes
 * both lists, and they stay aligned only because addFragment always appends to both together.
 */
package com.ixrevel.fastinghours.tracker.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter of the History tab: its pages and titles, in the order they were added.
 */
public class FragementAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    public FragementAdapter(FragmentManager fm) {
        // With this behavior, the pager reports visibility to its pages through setUserVisibleHint
        // instead of capping their lifecycle at RESUMED.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
