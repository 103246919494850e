/*
 * Adapter over two parallel lists, fragments for the pages and titles for the tab labels; the page
 * count comes from fragments alone. The state-saving base with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the shown page.
 */
package cn.co.alridor.smartGLINKSHIJI.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Month pages of the driving-behaviour screen. Page i is fragments[i], and its tab title is
 * titles[i]; TabLayout.setupWithViewPager builds the tabs from these titles.
 */
public class HealthBehaviorPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public HealthBehaviorPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A missing titles list, or one shorter than fragments, gives an empty tab label instead
        // of an index error.
        if (titles != null && position < titles.size()) {
            return titles.get(position);
        }
        return "";
    }
}
