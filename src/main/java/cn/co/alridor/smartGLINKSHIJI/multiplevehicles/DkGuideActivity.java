/*
 * Shows a swipeable guide of fixed images: six for one vehicle type and three for the other,
 * picked by the "is19MCBoolean" extra, where false gives the three-image set. A page listener
 * swaps the skip text for a skip image on the last page. Either skip control stores false under
 * "DkGuide" in the VehicleSpHelp preferences and closes the page.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityDkGuideBinding;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.DkGuideModel;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.VehicleSpHelp;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.Arrays;
import java.util.List;

/**
 * 19款MC车型和DCM车型显示DK操作指南
 */

public class DkGuideActivity extends MvBaseActivity<DkGuideModel, ActivityDkGuideBinding> implements View.OnClickListener {

    /**
     * Drawable ids in display order. The last index (5 here, 2 for the three-image list) is the
     * page where the skip image appears.
     */
    List<Integer> bannerListMC = Arrays.asList(
            R.drawable.guide_mc1,
            R.drawable.guide_mc2,
            R.drawable.guide_mc3,
            R.drawable.guide_mc4,
            R.drawable.guide_mc5,
            R.drawable.guide_mc6
    );

    List<Integer> bannerListDCM = Arrays.asList(
            R.drawable.guide_dcm1,
            R.drawable.guide_dcm2,
            R.drawable.guide_dcm3
    );


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_dk_guide_skip || id == R.id.img_dk_guide_skip) {
            // apply() writes the preference in the background, so finish() does not wait for the
            // write to complete.
            SharedPreferences sp = getSharedPreferences(VehicleSpHelp.spName, Context.MODE_PRIVATE);
            sp.edit().putBoolean("DkGuide", false).apply();
            finish();
        }
    }

    @Override
    protected void afterCreate() {
        viewDataBind.setOnClickListener(this);
        // Defaults to false, so without the extra the three-image set is used.
        boolean is19MC = getIntent().getBooleanExtra("is19MCBoolean", false);
        // Automatic paging is off, so pages change only when the user swipes.
        viewDataBind.bannerDkGuide.isAutoLoop(false);
        viewDataBind.bannerDkGuide.addOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On the last page only the skip image shows, and on every other page only the
                // skip text. For example, with six images position 5 shows the image and positions
                // 0 to 4 show the text.
                if (is19MC) {
                    if (position == (bannerListMC.size() - 1)) {
                        viewDataBind.imgDkGuideSkip.setVisibility(View.VISIBLE);
                        viewDataBind.tvDkGuideSkip.setVisibility(View.GONE);
                    } else {
                        viewDataBind.imgDkGuideSkip.setVisibility(View.GONE);
                        viewDataBind.tvDkGuideSkip.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (position == (bannerListDCM.size() - 1)) {
                        viewDataBind.imgDkGuideSkip.setVisibility(View.VISIBLE);
                        viewDataBind.tvDkGuideSkip.setVisibility(View.GONE);
                    }else {
                        viewDataBind.imgDkGuideSkip.setVisibility(View.GONE);
                        viewDataBind.tvDkGuideSkip.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (is19MC) {
            // The false argument turns off the banner's infinite looping, so swiping stops at the
            // last image.
            viewDataBind.bannerDkGuide.setAdapter(new BannerImageAdapter<Integer>(bannerListMC) {
                @Override
                public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                    // Each page shows its drawable stretched with FIT_XY to fill the view,
                    // ignoring its aspect ratio.
                    holder.imageView.setImageResource(data);
                    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            }, false).setIndicator(new CircleIndicator(this));
        } else {
            // Same adapter and indicator as above, over the three-image list.
            viewDataBind.bannerDkGuide.setAdapter(new BannerImageAdapter<Integer>(bannerListDCM) {
                @Override
                public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                    holder.imageView.setImageResource(data);
                    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            }, false).setIndicator(new CircleIndicator(this));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dk_guide;
    }
}
