/*
 * Builds each pager page on demand as a SoundListFragment for its zero-based position, so pages 0
 * to 3 feed straight into that fragment's category switch.
 */
package com.ralvono.animalsounds.Adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralvono.animalsounds.SoundListFragment;

/**
 * The four pages of ViewActivity's pager, in the order of its tabs: Farm, Wild, Birds, Aquatic.
 */
public class TabsPagerAdapter extends FragmentPagerAdapter {

    public TabsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int index) {
        return SoundListFragment.newInstance(index);
    }

    @Override
    public int getCount() {
        // Matches the cases SoundListFragment.animals handles (0, 1, 2, default); any page above 3
        // would show the default list again.
        return 4;
    }
}
