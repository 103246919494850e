/*
 * Screen that offers to open the user profile, with a four-page guide pager, radio buttons that
 * follow the page, a usage-guide link and an open button. Opening sends the saved access token to
 * generateUserProfile. An openResult of "2" makes the fragment fetch a new token with the stored
 * user credentials, save it and send the request again. Any other result opens
 * OperationResultActivity. When that activity returns RESULT_OK, the host activity finishes with
 * RESULT_OK and passes the data on. A null response at either step ends loading and shows the
 * generic E99999 message.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.generate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.FragmentGenerateBinding;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.BaseFragment;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.guide.UsageGuideActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.result.OperationResultActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.TabAdapter;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.VehicleSpHelp;

import java.util.ArrayList;
import java.util.List;

import org.piwik.sdk.extra.TrackHelper;

public class GenerateFragment extends BaseFragment<FragmentGenerateBinding, GenerateViewModel> implements View.OnClickListener {

    /**
     * Read from the arguments in handleArguments and passed on to OperationResultActivity.
     */
    private boolean reminderActivity = false;

    /**
     * putBoolean unboxes the argument, so null cannot be passed.
     */
    public static GenerateFragment getInstance(Boolean reminderActivity) {
        GenerateFragment fragment = new GenerateFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("reminderActivity", reminderActivity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // A missing key gives false.
        reminderActivity = arguments.getBoolean("reminderActivity");
    }

    private List<Fragment> fragmentList;

    /**
     * Matched in onActivityResult to recognise the return from OperationResultActivity.
     */
    private static final int REQUEST_CODE = 1;
    private GBookUser gBookUser;

    /**
     * Sets all four indicator buttons, so callers pass exactly one true to mark the page that is
     * shown.
     */
    private void setRadioButton(boolean isOne, boolean isTwo, boolean isThree, boolean isFour) {
        mDataBinding.rbOne.setChecked(isOne);
        mDataBinding.rbTwo.setChecked(isTwo);
        mDataBinding.rbThree.setChecked(isThree);
        mDataBinding.rbFour.setChecked(isFour);
    }

    @Override
    protected void initView() {
        mDataBinding.titleBar.tvTitle.setText(getResources().getString(R.string.user_profile));
        mDataBinding.titleBar.tvRight.setText(getResources().getString(R.string.usage_guide));
        // 加载解释说明
        fragmentList = new ArrayList<>();
        // Page order matches the tags 0 to 3 that GenerateGuideFragment maps to its image and
        // texts.
        fragmentList.add(GenerateGuideFragment.getInstance(0));
        fragmentList.add(GenerateGuideFragment.getInstance(1));
        fragmentList.add(GenerateGuideFragment.getInstance(2));
        fragmentList.add(GenerateGuideFragment.getInstance(3));

        // Uses the child fragment manager because the pages are nested inside this fragment.
        TabAdapter adapter = new TabAdapter(getChildFragmentManager(), fragmentList);
        mDataBinding.viewPager.setAdapter(adapter);
        mDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Indices 0 to 3 match the four guide pages. Any other index leaves the buttons
                // unchanged.
                switch (i) {
                    case 0:
                        setRadioButton(true, false, false, false);
                        break;
                    case 1:
                        setRadioButton(false, true, false, false);
                        break;
                    case 2:
                        setRadioButton(false, false, true, false);
                        break;
                    case 3:
                        setRadioButton(false, false, false, true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // ViewPager does not call onPageSelected for the initial page, so the first button is
        // checked here.
        setRadioButton(true, false, false, false);
    }

    @Override
    protected void initData() {
        // The stored user supplies the username and password that getAccessToken sends.
        gBookUser = AppMain.getGBookUser();
        //生成用户档案数据回调
        mViewModel.getGenerateUserProfileResult().observe(this, generateUserProfileResult -> {
            // Both the response and its inner result must be present. Otherwise the generic error
            // is shown.
            if (generateUserProfileResult != null && null != generateUserProfileResult.getResult()) {
                String code = generateUserProfileResult.getResult().getCode();
                String openResult = generateUserProfileResult.getOpenResult();
                // On "2" loading stays visible, because the token observer goes on to resend the
                // profile request.
                if ("2".equals(openResult)) {
                    getAccessToken();
                } else {
                    dismissLoading();
                    // Only the last three characters of a code longer than three decide the
                    // outcome. For example "E01000" ends in "000", so openResult is passed on,
                    // while "E01012" gives "012" and "0" is sent instead. A code of three
                    // characters or fewer shows E99999.
                    if (code.length() > 3) {
                        code = code.substring(code.length() - 3, code.length());
                        Intent intent = new Intent(getActivity(), OperationResultActivity.class);
                        if ("000".equals(code)) {
                            intent.putExtra("operationResult", openResult);
                        } else {
                            intent.putExtra("operationResult", "0");
                        }
                        intent.putExtra("titleName", getResources().getString(R.string.bound_vehicles_list));
                        intent.putExtra("operationType", "open");
                        intent.putExtra("reminderActivity", reminderActivity);
                        // The result comes back in onActivityResult under REQUEST_CODE.
                        startActivityForResult(intent, REQUEST_CODE);
                    } else {
                        messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
                    }
                }
            } else {
                dismissLoading();
                messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
            }
        });

        // A null response or a missing token ends loading and shows the generic error. A good
        // token is saved before the profile request is sent again.
        mViewModel.getAccessTokenData().observe(this, data -> {
            if (data != null) {
                if (data.getAccess_token() != null) {
                    VehicleSpHelp.setAccessToken(getActivity(), data.getAccess_token());
                    // Retries with the new token. Each further "2" result starts another token
                    // fetch and retry.
                    mViewModel.generateUserProfile(data.getAccess_token());
                } else {
                    dismissLoading();
                    messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
                }
            } else {
                dismissLoading();
                messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
            }
        });
    }

    // 获取 Access Token
    private void getAccessToken() {
        // The client id and secret come from service values G1909 and G1910. The grant type is
        // "password".
        mViewModel.getAccessToken(GbmoInterface.getServiceValue("G1909"), GbmoInterface.getServiceValue("G1910"),
                gBookUser.getUserName(), gBookUser.getUserPassword(), "password");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_generate;
    }

    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(GenerateViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setOnClickListener(this);
        mDataBinding.titleBar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (Utils.isFastClick()) {
            switch (v.getId()) {
                case R.id.tv_immediate_opening:
                    // piwik 立即开通 上报
                    if (AppMain.onOff.equals("1")) {
                        String trackString = "/21mm/wodeyundanganshouyelijikaitong";
                        TrackHelper.track().screen(AppMain.getPiwikPath(trackString))
                                .title("wodeyundanganshouyelijikaitong")
                                .dimension(2, "wodeyundanganshouyelijikaitong")
                                .with(getTracker());
                    }
                    // Loading stays visible until one of the observers in initData dismisses it.
                    showUserProfileLoading();
                    // The saved token is sent as it is. A "2" openResult sends the flow through
                    // getAccessToken.
                    String accessToken = VehicleSpHelp.getAccessToken(getActivity());
                    mViewModel.generateUserProfile(accessToken);
                    break;
                // rel_right and rel_left belong to the title bar, whose click listener is set in
                // bindViewModel.
                case R.id.rel_right:
                    Intent intent = new Intent(getActivity(), UsageGuideActivity.class);
                    intent.putExtra("titleName", getResources().getString(R.string.title_usage_guide));
                    intent.putExtra("FILE_NAME", "USERPROFILEUSEGUIDE");
                    startActivity(intent);
                    break;
                case R.id.rel_left:
                    // Back finishes the host activity with RESULT_OK even if no profile was
                    // opened.
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) { //  完成了开通用户档案的操作
            if (resultCode == Activity.RESULT_OK) {
                // Passes the result activity's data on to whoever started the host activity.
                getActivity().setResult(Activity.RESULT_OK, data); // 处理完后结束当前Activity
                getActivity().finish();
            }
        }
    }
}
