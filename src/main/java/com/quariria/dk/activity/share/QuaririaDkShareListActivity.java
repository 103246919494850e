package com.quariria.dk.activity.share;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quariria.dk.R;
import com.quariria.dk.activity.base.DKPluginBaseActivity;
import com.quariria.dk.databinding.ActivityShareListLayoutBinding;

import java.util.ArrayList;

/**
 * Share records of a vehicle (opened with its VIN), one tab per key status; each tab is a
 * ShareListFragment that reads the VIN from mVin and reloads when vehicleLiveData changes.
 */
public class QuaririaDkShareListActivity extends DKPluginBaseActivity<ActivityShareListLayoutBinding, ShareListViewModel> {

    /**
     * VIN of the vehicle whose records are shown.
     */
    public static String mVin;

    /**
     * The VIN shown, for the tabs to follow.
     */
    public static MutableLiveData<String> vehicleLiveData = new MutableLiveData<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_list_layout;
    }

    @Override
    public void initData() {
        viewModel.setTitle(getString(R.string.title_share_list));
        mVin = getIntent().getStringExtra(EXTRA_VIN);
        viewModel.setVin(mVin);
        ArrayList<TabBean> tabs = viewModel.getTabs();
        dataBinding.viewPager.setOffscreenPageLimit(tabs.size());
        dataBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return ShareListFragment.getInstance(tabs.get(position).getKeyStatus());
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position).getTitle();
            }
        });
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager);
        vehicleLiveData.setValue(mVin);
    }

    @Override
    public void initObservable() {
    }
}
