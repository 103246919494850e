/*
 * Lets the user submit a verification code and shows the outcome on OperationResultActivity. The
 * authenticate button sends the code with the stored access token through the view model. When the
 * result's verifyResult is "2", the result observer requests a new token with the user's stored
 * credentials instead of opening the result screen. The token observer then saves the new token
 * and resends verificationCode, so that field must still hold the entered code. Every failure path
 * dismisses the loading indicator and shows the "E99999" message, and a RESULT_OK from the result
 * screen closes this one too.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.authentication;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityAuthenticationBinding;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.BaseActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.guide.UsageGuideActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.result.OperationResultActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.VehicleSpHelp;

import org.piwik.sdk.extra.TrackHelper;

public class AuthenticationActivity extends BaseActivity<ActivityAuthenticationBinding, AuthenticationViewModel> implements View.OnClickListener {
    /**
     * The last code read from the input field; reused when a token refresh repeats the request.
     */
    private String verificationCode;
    /**
     * Supplies the username and password for the token refresh; set in initData before any click
     * can occur.
     */
    private GBookUser gBookUser;
    /**
     * Request code for the result screen; only this code together with RESULT_OK closes this
     * activity.
     */
    private static final int REQUEST_CODE = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void initView() {

        mDataBinding.titleBar.tvTitle.setText(getResources().getString(R.string.verification_code_authentication));
        mDataBinding.titleBar.tvRight.setText(getResources().getString(R.string.usage_guide));

    }

    @Override
    protected void initData() {
        gBookUser = AppMain.getGBookUser();

        mViewModel.getVerifyUserProfileResult().observe(this, result -> {
            // Either a null result or a null inner result leads to the generic error dialog.
            if (result != null && result.getResult() != null) {
                String resultCode = result.getResult().getCode();
                // Only the last three characters of the code decide the outcome. Example: "X1000"
                // has length 5, substring(2, 5) gives "000", and the server's verifyResult is
                // passed on.
                if (resultCode.length() > 3) {
                    Intent intent = new Intent(this, OperationResultActivity.class);
                    String code = resultCode.substring(resultCode.length() - 3, resultCode.length());
                    String verifyResult = result.getVerifyResult();
                    // This is checked before dismissLoading, so the indicator stays up through the
                    // token fetch and the repeated request.
                    if ("2".equals(verifyResult)) {//需要重新获取token
                        getAccessToken();
                        return;
                    }
                    dismissLoading();
                    // With "000" the server's verifyResult goes to the result screen; any other
                    // suffix sends "0".
                    if ("000".equals(code)) {
                        intent.putExtra("operationResult", verifyResult);
                    } else {//其他情况代表认证失败
                        intent.putExtra("operationResult", "0");
                    }
                    intent.putExtra("titleName", getResources().getString(R.string.bound_vehicles_list));
                    intent.putExtra("operationType", "verify");
                    // Started for a result so that onActivityResult can close this screen when the
                    // result screen reports RESULT_OK.
                    startActivityForResult(intent, REQUEST_CODE);
                } else {
                    // Codes of three characters or fewer are treated as failures.
                    dismissLoading();
                    messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
                }
            } else {
                dismissLoading();
                messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
            }
        });
        // The token is stored before retrying, so later taps read it from VehicleSpHelp. A null
        // bean or null token ends the loading with the error.
        mViewModel.getAccessTokenData().observe(this, accessTokenBean -> {
            if (accessTokenBean != null) {
                if (accessTokenBean.getAccess_token() != null) {
                    VehicleSpHelp.setAccessToken(this, accessTokenBean.getAccess_token());
                    mViewModel.verifyUserProfile("", verificationCode, accessTokenBean.getAccess_token());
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

    @Override
    protected void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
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
                case R.id.rel_left:
                // The title-bar left button and the return text both just close the screen.
                case R.id.tv_return:
                    finish();
                    break;
                case R.id.rel_right:
                    Intent intent0 = new Intent(this, UsageGuideActivity.class);
                    intent0.putExtra("titleName", getResources().getString(R.string.title_usage_guide));
                    // The two guide entries open the same activity and differ only in the
                    // FILE_NAME extra.
                    intent0.putExtra("FILE_NAME", "USERPROFILEUSEGUIDE");
                    startActivity(intent0);
                    break;
                case R.id.tv_get_verification_code:
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/21mm/ruhehuoquchezaidiannaoyanzhengma")).title("ruhehuoquchezaidiannaoyanzhengma").dimension(2, "ruhehuoquchezaidiannaoyanzhengma").with(getTracker());
                    }
                    Intent intent = new Intent(this, UsageGuideActivity.class);
                    intent.putExtra("titleName", getResources().getString(R.string.title_usage_guide));
                    intent.putExtra("FILE_NAME", "UPVERIFYCODEGETEXPLAIN");
                    startActivity(intent);
                    break;
                case R.id.tv_authentication:
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/21mm/wodeyundanganrenzheng")).title("wodeyundanganrenzheng").dimension(2, "wodeyundanganrenzheng").with(getTracker());
                    }
                    verificationCode = mDataBinding.etVerificationCode.getText().toString();
                    // Empty input does nothing at all, with no loading and no request; whitespace
                    // alone is still sent.
                    if (!"".equals(verificationCode)) {
                        showLoading();
                        // This is the token saved by the last refresh; a verifyResult of "2" in
                        // the reply triggers a new one.
                        String accessToken = VehicleSpHelp.getAccessToken(this);
                        mViewModel.verifyUserProfile("", verificationCode, accessToken);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void getAccessToken() {
        // The client id and secret come from service values "G1909" and "G1910", the grant type is
        // "password", and gBookUser must already be set by initData.
        mViewModel.getAccessToken(GbmoInterface.getServiceValue("G1909"),
                GbmoInterface.getServiceValue("G1910"),
                gBookUser.getUserName(),
                gBookUser.getUserPassword(),
                "password");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results leave this screen open.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            this.finish();
        }
    }
}
