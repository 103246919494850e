/*
 * One page of the guide pager. The "tag" argument, 0 to 3, picks a remote image by service key
 * G1904 to G1907 plus the matching title and reminder strings. Any other tag leaves the image and
 * texts unset, but the title still gets bold paint. Pages are made through getInstance so the tag
 * is held in the fragment arguments and comes back when the fragment is recreated.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.generate;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.FragmentGenerateGuideBinding;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.BaseFragment;

import com.bumptech.glide.Glide;

public class GenerateGuideFragment extends BaseFragment<FragmentGenerateGuideBinding, GenerateViewModel> {

    private int tag; // 标记属于哪一个图片

    /**
     * The value is stored in the arguments rather than a field, so it is still there after the
     * system recreates the fragment.
     */
    public static GenerateGuideFragment getInstance(int course) {
        GenerateGuideFragment fragment = new GenerateGuideFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tag", course);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // A missing key gives 0, so such a page shows the first guide.
        tag = arguments.getInt("tag");
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_generate_guide;
    }

    @Override
    protected void initView() {
        switch (tag) {
            case 0:
                // Glide's request is tied to the activity's lifecycle, not this page's.
                Glide.with(getActivity()).load(GbmoInterface.getServiceUrl("G1904")).into(mDataBinding.ivGuide);
                mDataBinding.tvGuideTitle.setText(getResources().getString(R.string.guide_private_customization));
                mDataBinding.tvGuideReminder.setText(getResources().getString(R.string.private_customization_reminder));
                break;
            case 1:
                Glide.with(getActivity()).load(GbmoInterface.getServiceUrl("G1905")).into(mDataBinding.ivGuide);
                mDataBinding.tvGuideTitle.setText(getResources().getString(R.string.guide_one_click_memory));
                // Passing the resource id shows the same text as the getString calls in the other
                // cases.
                mDataBinding.tvGuideReminder.setText(R.string.one_click_memory_reminder);
                break;
            case 2:
                Glide.with(getActivity()).load(GbmoInterface.getServiceUrl("G1906")).into(mDataBinding.ivGuide);
                mDataBinding.tvGuideTitle.setText(getResources().getString(R.string.guide_change_car));
                mDataBinding.tvGuideReminder.setText(getResources().getString(R.string.change_car_reminder));
                break;
            case 3:
                Glide.with(getActivity()).load(GbmoInterface.getServiceUrl("G1907")).into(mDataBinding.ivGuide);
                mDataBinding.tvGuideTitle.setText(getResources().getString(R.string.guide_multiple_car));
                mDataBinding.tvGuideReminder.setText(getResources().getString(R.string.multiple_car_reminder));
                break;
            default:
                break;
        }
        // Applied for every tag, including the default case.
        mDataBinding.tvGuideTitle.getPaint().setFakeBoldText(true);
    }

    /**
     * The page loads nothing beyond what initView sets.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initViewModel() {
        // Scoped to this page, so each page gets its own GenerateViewModel that is not shared with
        // GenerateFragment.
        mViewModel = new ViewModelProvider(this).get(GenerateViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
    }
}
