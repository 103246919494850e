/*
 * Drives the user profile screen: its title bar, the scan and authentication-code login entries,
 * the usage guide, the bound vehicles list and deleting the profile. A confirm dialog starts a
 * delete with the stored access token. The delete-result observer then either refreshes the token,
 * reports an error or opens OperationResultActivity with the outcome. The token observer saves the
 * new token and repeats the delete, so a refresh loops back into the delete observer. A RESULT_OK
 * from the result screen closes the hosting activity.
 */
package cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.userprofile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.databinding.FragmentUserProfileBinding;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.base.BaseFragment;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.authentication.AuthenticationActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.boundvehicles.BoundVehiclesActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.guide.UsageGuideActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.result.OperationResultActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.scan.ScanCodeActivity;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.ImportantHintDialog;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.VehicleSpHelp;

import org.piwik.sdk.extra.TrackHelper;

public class UserProfileFragment extends BaseFragment<FragmentUserProfileBinding, UserProfileViewModel> implements View.OnClickListener {

    /**
     * Request code for the result screen; onActivityResult acts only on this code.
     */
    private final static int REQUEST_CODE = 1;
    private ImportantHintDialog deleteProfileDialog;

    private GBookUser gBookUser;

    /**
     * Runs when the user confirms the delete; the loading shown here stays up while a token
     * refresh and retry are in progress.
     */
    private ImportantHintDialog.DialogListener dialogListener = new ImportantHintDialog.DialogListener() {

        @Override
        public void confirmButton(int _choice) {
            // Tracking runs only when AppMain.onOff is "1"; the same check guards every tracking
            // call in this class.
            if (AppMain.onOff.equals("1")) {
                TrackHelper.track().screen(AppMain.getPiwikPath("/21mm/wodeyundanganshanchudanganqueding")).title("wodeyundanganshanchudanganqueding").dimension(2, "wodeyundanganshanchudanganqueding")
                        .with(getTracker());
            }
            showUserProfileLoading();
            // Starts with the token saved in preferences; if the answer carries deleteResult "2",
            // a new token is fetched and the delete is repeated.
            String token = VehicleSpHelp.getAccessToken(getActivity());
            mViewModel.deleteUserProfile(token);
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_profile;
    }

    @Override
    protected void initView() {
        //设置标题栏内容
        mDataBinding.titleBar.tvTitle.setText(getResources().getString(R.string.user_profile));
        mDataBinding.titleBar.tvRight.setText(getResources().getString(R.string.usage_guide));
        // Created once here and reused for every delete confirmation.
        deleteProfileDialog = new ImportantHintDialog(getActivity());
    }

    @Override
    protected void initData() {
        if (AppMain.onOff.equals("1")) {
            TrackHelper.track().screen(AppMain.getPiwikPath("/21mm/wodeyundanganshouye")).title("wodeyundanganshouye").dimension(1, "wodeyundanganshouye")
                    .with(getTracker());
        }
        // Cached for getAccessToken, which reads the user's name and password from it.
        gBookUser = AppMain.getGBookUser();
        //删除用户档案结果
        mViewModel.getDeleteUserProfileResult().observe(this, deleteUserProfileResult -> {
            // A null answer, meaning a failed call or non-2xx status, or a missing result object
            // ends loading with the generic error.
            if (deleteUserProfileResult == null || deleteUserProfileResult.getResult() == null) {
                dismissLoading();
                messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
                return;
            }

            //跳转结果界面
            String resultMessageCd = deleteUserProfileResult.getResult().getCode();
            // Codes of three characters or fewer are treated as errors; longer ones are cut to
            // their last three, so a code such as "X01000" becomes "000", which marks success.
            if (resultMessageCd.length() <= 3) {
                dismissLoading();
                messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), null);
                return;
            }
            Intent intent = new Intent(getActivity(), OperationResultActivity.class);
            resultMessageCd = resultMessageCd.substring((resultMessageCd.length() - 3), resultMessageCd.length());
            String deleteResult = deleteUserProfileResult.getDeleteResult();
            // deleteResult "2" keeps the loading shown and asks for a new token; the token
            // observer then repeats the delete, and that answer comes back through this same
            // observer.
            if ("2".equals(deleteResult)) {//重新获取token后再删除
                getAccessToken();
                return;
            } else {
                dismissLoading();
            }
            // On code "000" the deleteResult itself goes on as operationResult, so the result
            // screen shows success only when it is "1"; any other code sends "0". No
            // reminderActivity extra is set, so it is false there.
            if ("000".equals(resultMessageCd)) {//操作成功
                intent.putExtra("operationResult", deleteResult);
            } else {//操作失败
                intent.putExtra("operationResult", "0");
            }
            intent.putExtra("titleName", getResources().getString(R.string.user_profile));
            intent.putExtra("operationType", OperationResultActivity.deleteType);
            // Started for a result so that onActivityResult can close this screen's activity.
            startActivityForResult(intent, REQUEST_CODE);
        });

        //获取操作失败结果后，通过密码验证获取
        mViewModel.getAccessTokenData().observe(this, accessTokenBean -> {
            // A new token is stored, then the delete is retried with it. Whenever the response or
            // its token is missing, or the fragment is detached, the loading is dismissed and an
            // error is shown.
            if (accessTokenBean != null) {
                // getActivity() is checked because saving the token needs a Context.
                if (getActivity() != null && accessTokenBean.getAccess_token() != null) {
                    VehicleSpHelp.setAccessToken(getActivity(), accessTokenBean.getAccess_token());
                    mViewModel.deleteUserProfile(accessTokenBean.getAccess_token());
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
        mViewModel = new ViewModelProvider(this).get(UserProfileViewModel.class);
    }

    @Override
    protected void bindViewModel() {
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.setOnClickListener(this);
        mDataBinding.titleBar.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks that fail the fast-click check are ignored.
        if (Utils.isFastClick()) {
            switch (view.getId()) {
                case R.id.rel_left:
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    break;
                case R.id.rel_right:
                    Intent intent = new Intent(getActivity(), UsageGuideActivity.class);
                    intent.putExtra("titleName", getResources().getString(R.string.title_usage_guide));
                    intent.putExtra("FILE_NAME", "USERPROFILEUSEGUIDE");
                    startActivity(intent);
                    break;
                case R.id.rel_login_scan:
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/21mm/wodeyundanganshouyesaomadenglu")).title("wodeyundanganshouyesaomadenglu").dimension(2, "wodeyundanganshouyesaomadenglu")
                                .with(getTracker());
                    }
                    // With camera permission the scanner opens; otherwise permission is requested
                    // with an explanation text, and this click does nothing more.
                    boolean result = PermissionHelp.checkPrivacyPermission(getActivity(), "CAMERA");
                    if (result) {
                        Intent signInintent = new Intent(getActivity(), ScanCodeActivity.class);
                        signInintent.putExtra("formVehicleHome", false);
                        signInintent.putExtra("isGoBack", true);
                        startActivity(signInintent);
                        break;
                    }
                    PermissionHelp.requestPrivacyPermission(getActivity(), "CAMERA", getResources().getString(R.string.text_permission_6), null);
                    break;
                case R.id.rel_login_authentication:
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/21mm/wodeyundanganrenzhengmadenglu")).title("wodeyundanganrenzhengmadenglu").dimension(2, "wodeyundanganrenzhengmadenglu")
                                .with(getTracker());
                    }
                    startActivity(new Intent(getActivity(), AuthenticationActivity.class));
                    break;
                case R.id.tv_delete_file:
                    // The dialog's confirm button calls dialogListener.confirmButton, which starts
                    // the delete.
                    deleteProfileDialog.showDialog(MessageHelp.getMsgContent("0G1101"), dialogListener, 0);
                    break;
                case R.id.tv_bound_vehicles:
                    if (AppMain.onOff.equals("1")) {
                        TrackHelper.track().screen(AppMain.getPiwikPath("/21mm/wodeyundanganchakanyibangdingcheliang")).title("wodeyundanganchakanyibangdingcheliang").dimension(2, "wodeyundanganchakanyibangdingcheliang").with(getTracker());
                    }
                    gotoBoundVehicles();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // A RESULT_OK from the result screen closes the hosting activity; any other result
                // leaves the profile shown.
                getActivity().finish();
            }
        }
    }

    private void gotoBoundVehicles() {
        Intent intent = new Intent(getActivity(), BoundVehiclesActivity.class);
        startActivity(intent);
    }

    private void getAccessToken() {
        // Requests a token with the password grant, passing two service values as client id and
        // secret and the cached user's name and password; the answer arrives in the
        // getAccessTokenData observer.
        mViewModel.getAccessToken(GbmoInterface.getServiceValue("G1909"), GbmoInterface.getServiceValue("G1910"), gBookUser.getUserName(), gBookUser.getUserPassword(), "password");
    }
}
