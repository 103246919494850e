/*
 * Shows the user profile screen by adding one of two fragments to fl_user_profile:
 * UserProfileFragment when the feature is open for this user, GenerateFragment otherwise. The open
 * state comes from VehicleSpHelp's per-user cache when one is stored; otherwise it comes from the
 * G1016 API call, and gotoUserProfile writes the answer back to the cache. Every API error shows a
 * message dialog whose confirm button closes the activity. Back, and any OK result from a child
 * activity, set RESULT_OK and finish.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.UserProfileOpeningStateResult;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.generate.GenerateFragment;
import cn.co.alridor.smartGLINKSHIJI.vehicle.ui.profile.userprofile.UserProfileFragment;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.CustomProgress;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.MessageDialog;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.VehicleSpHelp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfileActivity extends BaseFragmentActivity {

    /**
     * Read from the "formParams" bundle and passed to GenerateFragment.
     */
    private boolean reminderActivity = false;
    /**
     * Made in onCreate before any request, because every error path of the API callback uses it.
     */
    public MessageDialog messageDialog;

    /**
     * Created on the first showLoading and reused after that.
     */
    private CustomProgress dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a restore the fragment manager puts back the fragment added earlier, so returning
        // early avoids adding a second one.
        if (savedInstanceState != null)
            return;
        Bundle params = getIntent().getBundleExtra("formParams");
        if (params != null) {
            reminderActivity = params.getBoolean("reminderActivity");//是否从车辆提醒页面进入
        }

        //设置tabbar的状态
        setUserProfileTabMenuBar(AppMain.getContractForm());
        messageDialog = new MessageDialog(this);


        // A cached open state for this user's GUID skips the network call entirely.
        if (VehicleSpHelp.haveUserProfile(UserProfileActivity.this, AppMain.getGBookUser().getUserGuid())) {

            gotoUserProfile(VehicleSpHelp.isOpen(UserProfileActivity.this, AppMain.getGBookUser().getUserGuid()));

        } else {
            getUserProfileOpeningState();
        }
    }

    /**
     * 开通状态确认API
     */
    public void getUserProfileOpeningState() {
        showLoading();

        // Sent with the shared parameters and a "G1016" header, and queued asynchronously;
        // Retrofit's Android callbacks arrive on the main thread, so they can update the UI
        // directly.
        Call<UserProfileOpeningStateResult> lVehicleSpeedResult = RetrofitManager.getApiService().getUserProfileOpeningState(HttpRequest.getCommonParameter(), HttpRequest.requestHeader("G1016"));
        lVehicleSpeedResult.enqueue(new Callback<UserProfileOpeningStateResult>() {
            @Override
            public void onResponse(Call<UserProfileOpeningStateResult> call, Response<UserProfileOpeningStateResult> response) {
                // The loading dialog is closed first on every response path.
                dismissLoading();
                if (response.isSuccessful()) {
                    UserProfileOpeningStateResult result = response.body();
                    if (result != null && result.getResult() != null) {
                        String code = result.getResult().getCode();
                        // Success is judged by the last three characters; for example a code
                        // ending in "000" succeeds. Codes of three characters or fewer go straight
                        // to the "E99999" message.
                        if (code.length() > 3) {
                            String codeSuffix = code.substring(code.length() - 3, code.length());
                            if ("000".equals(codeSuffix)) {
                                // Only the string "1" counts as open; any other value, including
                                // null, shows the not-open fragment.
                                boolean isOpen = "1".equals(result.getIsOpen());
                                gotoUserProfile(isOpen);
                            } else {
                                // Other codes show the text MessageHelp maps to that code, and
                                // confirming closes the screen.
                                messageDialog.showDialog(MessageHelp.getMsgContent(code), new MessageDialog.DialogListener() {
                                    @Override
                                    public void confirmButton() {
                                        UserProfileActivity.this.finish();
                                    }
                                });
                            }
                        } else {
                            messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), new MessageDialog.DialogListener() {
                                @Override
                                public void confirmButton() {
                                    UserProfileActivity.this.finish();
                                }
                            });
                        }
                    } else {
                        messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), new MessageDialog.DialogListener() {
                            @Override
                            public void confirmButton() {
                                UserProfileActivity.this.finish();
                            }
                        });
                    }
                } else {
                    messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), new MessageDialog.DialogListener() {
                        @Override
                        public void confirmButton() {
                            UserProfileActivity.this.finish();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<UserProfileOpeningStateResult> call, Throwable t) {
                // Network failures show the "E99999" message and close on confirm, the same as a
                // bad response.
                dismissLoading();
                messageDialog.showDialog(MessageHelp.getMsgContent("E99999"), new MessageDialog.DialogListener() {
                    @Override
                    public void confirmButton() {
                        UserProfileActivity.this.finish();
                    }
                });
            }
        });

    }

    /**
     * 根据开通状态切换界面
     *
     * @param isOpen isOpen
     */
    private void gotoUserProfile(boolean isOpen) {
        if (isOpen) {
            // commitAllowingStateLoss lets the add go through even if the response arrives after
            // the activity state was saved.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_user_profile, new UserProfileFragment()).commitAllowingStateLoss();
            //本地缓存设置当前用户开通
            VehicleSpHelp.setIsOpen(UserProfileActivity.this, AppMain.getGBookUser().getUserGuid(), true);
        } else {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_user_profile, GenerateFragment.getInstance(reminderActivity)).commitAllowingStateLoss();
            //本地缓存设置当前用户未开通
            VehicleSpHelp.setIsOpen(UserProfileActivity.this, AppMain.getGBookUser().getUserGuid(), false);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back always returns RESULT_OK to the caller and does not go through super.
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // An OK result from a child activity is passed back up and this screen closes too.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 显示进度框
     */
    public void showLoading() {
        // Does nothing once the activity is finishing.
        if (activityIsAlive()) {
            if (dialog == null) {
                // The dialog is built once here and reused; if it is not showing, show is called
                // again.
                dialog = CustomProgress.show(this);
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * 关闭进度框
     */
    public void dismissLoading() {
        if (activityIsAlive()) {
            // Also skipped while finishing, so the dialog is left as it is in that case.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    protected boolean activityIsAlive() {
        // Alive here means only that the activity is not finishing.
        return !isFinishing();
    }
}
