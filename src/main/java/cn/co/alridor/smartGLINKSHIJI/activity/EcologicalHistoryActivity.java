/*
 * Hosts a two-page pager whose first page is an energy-consumption resume fragment and whose
 * second is an energy ranking fragment, with two text tabs whose selected state follows the
 * current page. Tapping a tab moves the pager, and when AppMain.onOff is "1" it also sends a Piwik
 * screen event. Any page change updates the tab highlighting through the page listener. Views,
 * fragments and the adapter are built only on a fresh creation.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.adapter.ChargingStationPagerAdapter;
import cn.co.alridor.smartGLINKSHIJI.fragment.EnergyConsumptionResumeFragment;
import cn.co.alridor.smartGLINKSHIJI.fragment.EnergyRankingFragment;
import cn.co.alridor.smartGLINKSHIJI.view.NoAnimationViewPager;

import java.util.ArrayList;

import org.piwik.sdk.extra.TrackHelper;

public class EcologicalHistoryActivity extends BaseFragmentActivity{

    private ImageView iv_back;
    private TextView tv_resume;
    private TextView tv_ranking;
    private NoAnimationViewPager view_pager;

    private ArrayList<Fragment> fragments;

    private EnergyConsumptionResumeFragment energyConsumptionResumeFragment;
    private EnergyRankingFragment energyRankingFragment;
    private ChargingStationPagerAdapter energyPagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup and the entry screen event run only when there is no saved state; on recreation
        // neither runs.
        if (savedInstanceState == null) {
            initView();

            if (AppMain.onOff.equals("1")){
                //SmartGLINK(tracker).piwik
                TrackHelper.track().screen(AppMain.getPiwikPath("/nenghaolvli")).title("nenghaolvli").dimension(1,"nenghaolvli").with(getTracker());
            }

        }
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        // The activity itself is the click listener, so taps arrive in onClick below, which first
        // passes them to the base class.
        iv_back.setOnClickListener(this);
        tv_resume = findViewById(R.id.tv_resume);
        tv_resume.setOnClickListener(this);

        tv_ranking = findViewById(R.id.tv_ranking);
        tv_ranking.setOnClickListener(this);

        view_pager = findViewById(R.id.view_pager);
        // List order fixes the page indices: index 0 is the resume fragment and index 1 the
        // ranking fragment, and both onPageSelected and onClick rely on these numbers.
        fragments = new ArrayList<>();
        energyConsumptionResumeFragment = new EnergyConsumptionResumeFragment();
        energyRankingFragment = new EnergyRankingFragment();

        fragments.add(energyConsumptionResumeFragment);
        fragments.add(energyRankingFragment);

        energyPagerAdapter = new ChargingStationPagerAdapter(getSupportFragmentManager(), fragments);
        view_pager.setAdapter(energyPagerAdapter);

        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int position) {
                // Only positions 0 and 1 exist; any other value would leave both tabs as they are.
                switch (position) {
                    case 0:
                        tv_resume.setSelected(true);
                        tv_ranking.setSelected(false);
                        break;
                    case 1:
                        tv_resume.setSelected(false);
                        tv_ranking.setSelected(true);
                        break;
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Highlighting is set by hand because selecting the page the pager is already on does not
        // call onPageSelected.
        tv_resume.setSelected(true);
        tv_ranking.setSelected(false);
        view_pager.setCurrentItem(0);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // A tab tap only moves the pager; the page listener then updates which tab is highlighted.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_resume:
                view_pager.setCurrentItem(0);
                // Tab events use dimension slot 2, while the activity's entry event in onCreate
                // uses slot 1.
                if (AppMain.onOff.equals("1")){
                //SmartGLINK(tracker).piwik
                TrackHelper.track().screen(AppMain.getPiwikPath("/nenghaolvli-lvli")).title("nenghaolvli-lvli").dimension(2,"nenghaolvli-lvli").with(getTracker());
            }
                break;
            case R.id.tv_ranking:
                view_pager.setCurrentItem(1);
                if (AppMain.onOff.equals("1")){
                //SmartGLINK(tracker).piwik
                TrackHelper.track().screen(AppMain.getPiwikPath("/nenghaolvli-paihang")).title("nenghaolvli-paihang").dimension(2,"nenghaolvli-paihang").with(getTracker());
            }
                break;
        }
    }
}
