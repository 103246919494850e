/*
 * Verifies the owner's identity by SMS before deleting a vehicle. The vehicle and user identifiers
 * come from the intent, and the phone field is pre-filled from AppMain's GBookUser. The get-code
 * button asks the view model for an auth code and starts a countdown when the reply is "0B1000".
 * The check button validates the phone and code lengths, then asks the view model to delete the
 * car. deleteResult maps the reply code to a result screen, a dialog or a toast. Taps outside a
 * focused EditText hide the keyboard, and the countdown is cancelled in onStop and restarted in
 * onRestart.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityCheckIdentityBinding;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.MvDeleteCarBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.CheckIdentityModel;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.CountdownCodeHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvDialogHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.ToastHelp;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.NetWorkErrorNotice;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.ResultBean;

import org.piwik.sdk.extra.TrackHelper;

public class CheckIdentityActivity extends MvBaseActivity<CheckIdentityModel, ActivityCheckIdentityBinding> implements View.OnClickListener {
    private CountdownCodeHelp countDown;
    private String vin;
    private String ownersId;
    private String guid;
    private String identification;
    private String isDefaultCar;
    /**
     * Compared with bean.getIsAuthorizeduser() in deleteResult. Any other value leads to no
     * navigation.
     */
    private static final String USER_HAVE_CAR = "0"; //user has car
    private static final String USER_NO_CAR = "5"; //user have no car

    /**
     * Shows a loading dialog before each view-model request; each observer dismisses it when the
     * reply arrives.
     */
    private final MvDialogHelp dialogHelp = new MvDialogHelp();


    @Override
    protected void afterCreate() {
        viewDataBind.setOnClickListener(this);
        // The countdown gets its button only when an auth-code request succeeds.
        countDown = new CountdownCodeHelp(this);
        Intent intent = getIntent();
        if (intent != null) {
            vin = intent.getStringExtra("vin");
            ownersId = intent.getStringExtra("ownersId");
            guid = intent.getStringExtra("guid");
            identification = intent.getStringExtra("identification");
            isDefaultCar = intent.getStringExtra("isDefaultCar");
        }else {
            DialogHint.showRemindingDialog(this, getResources().getString(R.string.text_dialog_default),"OK", 0, new DialogHint.OnClickOKListener() {
                @Override
                public void onClickOK() {
                    CheckIdentityActivity.this.finish();
                }
            });
        }
        // The phone field starts with the current user's number, but it can still be edited before
        // requesting a code.
        GBookUser gBookUser = AppMain.getGBookUser();
        viewDataBind.editCheckdeletePhone.setText(gBookUser.getPHONE_NUMBER());
    }


    @Override
    public void onClick(View v) {
       if (v.getId() == R.id.img_checkdelete_back) {
           finish();
        }else if(v.getId() == R.id.btn_checkdelete_getcode){
           // A code is requested only when the phone text is at least 11 characters. For example,
           // a 10-digit entry shows the phone-error toast.
           if (viewDataBind.editCheckdeletePhone.getText() != null && !viewDataBind.editCheckdeletePhone.getText().toString().isEmpty() &&
                   viewDataBind.editCheckdeletePhone.getText().toString().length() >= 11) {
               // 获取验证码
               dialogHelp.showLoadDialog(this);
               // Each tap registers a new observer on the LiveData that getAuthCode returns. Any
               // reply other than "0B1000" shows its own code, or "E99999" when it is null or
               // empty.
               viewModel.getAuthCode(viewDataBind.editCheckdeletePhone.getText().toString()).observe(this, new Observer<String>() {
                   @Override
                   public void onChanged(String authCode) {
                     dialogHelp.dismissLoadDialog();
                     if("0B1000".equals(authCode)){
                         viewDataBind.btnCheckdeleteGetcode.setEnabled(false);
                         countDown.setTextView(viewDataBind.btnCheckdeleteGetcode);
                         countDown.startTimer();
                     }else {
                         if (authCode != null && !authCode.isEmpty()){
                             DialogHint.showPromptDialogBlueBtn(CheckIdentityActivity.this,null,authCode);
                         } else {
                             DialogHint.showPromptDialog(CheckIdentityActivity.this, null, "E99999");
                         }
                     }
                   }
               });
           }else {
               ToastHelp.showToast(this,"手机号错误");
           }
       }else if(v.getId() == R.id.relative_checkdelete_check){
           if (AppMain.onOff.equals("1")) {
               TrackHelper.track().screen(AppMain.getPiwikPath("/shanchucheliang/feizidongjieyue")).title("feizidongjieyue").dimension(1, "feizidongjieyue").with(getTracker());
           }
           // Deletion needs a phone of at least 11 characters and a code of at least 6. The phone
           // is checked first, so a short phone gives the phone toast even when the code is also
           // short.
           if (viewDataBind.editCheckdeletePhone.getText() != null && !viewDataBind.editCheckdeletePhone.getText().toString().isEmpty() &&
                   viewDataBind.editCheckdeletePhone.getText().toString().length() >= 11) {
               if (viewDataBind.editCheckdeleteCode.getText() != null && !viewDataBind.editCheckdeleteCode.getText().toString().isEmpty() && viewDataBind.editCheckdeleteCode.getText().toString().length() >= 6) {
                   // 删除车辆
                   dialogHelp.showLoadDialog(this);
                   // Sends guid, ownersId, vin, identification, the entered code, the entered
                   // phone and isDefaultCar. The reply is handled in deleteResult.
                   viewModel.getDeleteCar(guid, ownersId, vin, identification, viewDataBind.editCheckdeleteCode.getText().toString(), viewDataBind.editCheckdeletePhone.getText().toString(), isDefaultCar).observe(this, new Observer<MvDeleteCarBean>() {
                       @Override
                       public void onChanged(MvDeleteCarBean bean) {
                           dialogHelp.dismissLoadDialog();
                           deleteResult(bean);
                       }
                   });
               }else {
                   ToastHelp.showToast(this,"验证码错误");
               }
           }else {
               ToastHelp.showToast(this,"手机号错误");
           }
        }
    }

    /**
     * Builds the "login" form parameters and hands them to ActivityFactory.gotoFinishForm.
     */
    private void quit() {
        FormItem itemLogin = new FormItem("login");
        Bundle loginParams = ActivityFactory.getInstance().prepareNextFormParams(itemLogin);
        ActivityFactory.getInstance().gotoFinishForm(this, loginParams);
    }

    /**
     * Success is "0H1000". Otherwise the checks run in this order: owner verification failure
     * ("1H1618" or any code ending in "618"), "0H1810" with validation results, "2H1999" as a
     * toast, any other non-empty code through NetWorkErrorNotice, and "E99999" for null or empty.
     */
    private void deleteResult(MvDeleteCarBean bean) {
        //删除成功
        if ("0H1000".equals(bean.getCode())){
            // cancelRealName runs for every identification except "3". Its callback does nothing,
            // so navigation below does not wait for it.
            if (!"3".equals(identification)){
                viewModel.cancelRealName(vin, new CheckIdentityModel.ResponseContainer<ResultBean>() {
                    //解除车辆与实名用户关联 若没有实名用户或者实名用户即车主则不用解绑
                    @Override
                    public void onResp(String code, ResultBean resultBean) {
                    }
                });
            }
            // For the default car, the stored user is also replaced. When the car is not the
            // default, only the push-update flag is set before the same result screens.
            if (CheckIdentityModel.CAR_DEFAULT.equals(isDefaultCar)){
                AppMain.getInstance().isShowConnectPrivary = false;
                //user賦車主的扶余情况
                if (USER_HAVE_CAR.equals(bean.getIsAuthorizeduser())){
                    // The user object returned with the reply becomes the in-memory user and is
                    // saved through AuthConnector before the result screen opens.
                    AppMain.setGBookUser(bean.getgBookUser());
                    AuthConnector.getInstance().saveGBookUser(this, bean.getgBookUser());
                    AppMain.getInstance().setUpdatePushInfo(true);
                    Intent intent = new Intent(this, CommonResultActivity.class);
                    intent.putExtra("ResultType", CommonResultActivity.TYPE_DELDET_CAR_OK);
                    startActivity(intent);
                    finish();
                }else  if (USER_NO_CAR.equals(bean.getIsAuthorizeduser())){
                    //最後一台車
                    Intent intent = new Intent(this, CommonResultActivity.class);
                    intent.putExtra("ResultType", CommonResultActivity.TYPE_DELETE_CAR_LAST);
                    startActivity(intent);
                    finish();
                }
            }else {
                if (USER_HAVE_CAR.equals(bean.getIsAuthorizeduser())){
                    AppMain.getInstance().setUpdatePushInfo(true);
                    Intent intent = new Intent(this, CommonResultActivity.class);
                    intent.putExtra("ResultType", CommonResultActivity.TYPE_DELDET_CAR_OK);
                    startActivity(intent);
                    finish();
                }else if (USER_NO_CAR.equals(bean.getIsAuthorizeduser())){
                    //最後一台車
                    Intent intent = new Intent(this, CommonResultActivity.class);
                    intent.putExtra("ResultType", CommonResultActivity.TYPE_DELETE_CAR_LAST);
                    startActivity(intent);
                    finish();
                }
            }
         } else if("1H1618".equals(bean.getCode())  || (bean.getCode() != null && bean.getCode().endsWith("618"))){
             DialogHint.showTwoBtnTipsDialogNdms(this,null, new DialogHint.OnClickOKListener() {
                 @Override
                 public void onClickOK() {
                     Intent intent = new Intent(CheckIdentityActivity.this, MvCarListActivity.class);
                     //设置清空task
                     intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                     startActivity(intent);
                 }
             },bean.getCode(),"抱歉，车辆删除失败，车主身份验证失败 §返回车辆一览§修改");
         }else if("0H1810".equals(bean.getCode())){
             DialogHint.showDialogMV(this,null,MvUtils.nullSafe(bean.getOrderValidateResults()));
         }else if(bean.getCode() !=null && !bean.getCode().isEmpty()) {
             if(bean.getCode().equals("2H1999")) {
                 ToastHelp.showToast(this, "车辆删除失败");
             } else  {
                 NetWorkErrorNotice.showErrorNotice(this, bean.getCode(), "", "");
             }
         }else {
             NetWorkErrorNotice.showErrorNotice(this, "E99999", "", "");
         }
    }
    /**
     * While a view has focus, a touch that reaches the activity hides the keyboard and returns the
     * result of hideSoftInputFromWindow instead of passing the event to super.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            if (null != getSystemService(Context.INPUT_METHOD_SERVICE)) {
                InputMethodManager manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
                return manager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), 0);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Whether the touch lies outside the focused EditText, so the keyboard should be hidden
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // A null focus view fails instanceof, so the method returns false. Edges are exclusive:
        // with left 0 and width 100, a touch at x = 100 counts as outside.
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // A null token is skipped. HIDE_NOT_ALWAYS is the flag passed when hiding.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != im) {
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }

        }
    }

    /**
     * Only ACTION_DOWN is checked. Every event still goes on to super, so the touch reaches its
     * target after the keyboard is hidden.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            if (isShouldHideKeyboard(v,event)) {
             hideKeyboard(v.getWindowToken());
             }
         }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_identity;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != countDown) {
            countDown.cancelTimer();
        }
    }

    /**
     * Resumes the countdown that onStop cancelled. The null check covers any case where
     * afterCreate did not create it.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (null != countDown) {
            countDown.restartTimer();
        }
    }
}
