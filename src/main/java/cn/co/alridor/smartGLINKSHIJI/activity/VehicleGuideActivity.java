/*
 * Shows a swipeable guide of images passed in the launching intent under "guideData", and records
 * when the user leaves it. afterCreate sets up the Glide options and a non-looping banner, then
 * reads the extra; initGuideList fills bannerList, which the page listener reads to show the image
 * skip button only on the last page. Either skip control stores the app version under
 * "VehicleGuide" in the "skb_guide" preferences, returns result code 1 and finishes. A missing or
 * empty URL list returns the same result at once, and the back key is consumed so it cannot close
 * the guide.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityVehicleGuideBinding;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvBaseActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.VehicleGuideListBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.VehicleGuideUrlBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.VehicleGuideModel;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Des: 引导页
 */
public class VehicleGuideActivity extends MvBaseActivity<VehicleGuideModel, ActivityVehicleGuideBinding> implements View.OnClickListener {
    /**
     * Guide entries from the intent; set in initGuideList and read by onPageSelected to find the
     * last page index.
     */
    private List<VehicleGuideUrlBean> bannerList;
    /**
     * Glide options shared by every page bind: memory caching stays on and the disk cache keeps
     * the original downloaded data.
     */
    private RequestOptions options;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both controls end the guide the same way; onPageSelected decides which one is
            // visible.
            case R.id.tv_vehicle_guide_skip:
            case R.id.img_vehicle_guide_skip:
                SharedPreferences guideSp = this.getSharedPreferences("skb_guide", MODE_PRIVATE);
                String version = MvUtils.nullSafe(AppMain.getVersion());
                // apply() writes to disk asynchronously, so finish() does not wait on the
                // preference write.
                guideSp.edit().putString("VehicleGuide", version).apply();
                // Result code 1 is also what the empty-data path returns, so the caller sees the
                // same result either way.
                setResult(1, new Intent());
                finish();
                break;
            default:
        }
    }

    @Override
    protected void afterCreate() {
        viewDataBind.setOnClickListener(this);
        options = new RequestOptions();
        options.skipMemoryCache(false);
        options.diskCacheStrategy(DiskCacheStrategy.DATA);
        // With looping off, the last index is a true end, which onPageSelected relies on to swap
        // the skip controls.
        viewDataBind.bannerVehicleGuide.isAutoLoop(false);
        viewDataBind.bannerVehicleGuide.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: with 3 entries, only position 2 shows the image button and hides the
                // text one; positions 0 and 1 show the text button.
                if (position == bannerList.size() - 1) {
                    viewDataBind.imgVehicleGuideSkip.setVisibility(View.VISIBLE);
                    viewDataBind.tvVehicleGuideSkip.setVisibility(View.GONE);
                } else {
                    viewDataBind.imgVehicleGuideSkip.setVisibility(View.GONE);
                    viewDataBind.tvVehicleGuideSkip.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A missing extra or one of another type skips initGuideList, so no adapter is set.
        Serializable object = getIntent().getSerializableExtra("guideData");
        if (object instanceof VehicleGuideListBean) {
            VehicleGuideListBean guide = (VehicleGuideListBean) object;
            initGuideList(guide);
        }
    }

    private void initGuideList(VehicleGuideListBean guide) {
        // The list must be non-null and non-empty; otherwise the guide closes right away with
        // result 1.
        if (guide != null && guide.getUrlList() != null && guide.getUrlList().size() > 0) {
            bannerList = guide.getUrlList();
            List<String> urlList = new ArrayList<String>();
            // Copies the URLs in order, so adapter position i matches bannerList index i, which
            // onPageSelected uses.
            for (int i = 0; i < bannerList.size(); i++) {
                urlList.add(bannerList.get(i).getUrl());
            }
            viewDataBind.bannerVehicleGuide.setAdapter(new BannerImageAdapter<String>(urlList) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    // Each page loads its URL with the shared options; the false passed to
                    // setAdapter turns off infinite looping, in line with isAutoLoop(false).
                    Glide.with(holder.itemView)
                            .load(MvUtils.nullSafe(data))
                            .apply(options)
                            .into(holder.imageView);
                }
            }, false).setIndicator(new CircleIndicator(this));
        } else {
            setResult(1, new Intent());
            finish();
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed here; leaving goes through the skip controls or the empty-data path.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vehicle_guide;
    }
}
