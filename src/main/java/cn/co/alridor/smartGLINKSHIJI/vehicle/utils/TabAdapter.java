/*
 * Serves the caller's fragment list to a ViewPager by position, reusing those same instances;
 * pages off screen are held at started.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragments; only the current page is resumed.
 */
public class TabAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public TabAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so getItem is never asked for one.
        return fragments == null ? 0 : fragments.size();
    }
}
