/*
 * Shows one result screen for several flows (vehicle deletion, authorizing another user and
 * changing the phone number), chosen by the "ResultType" extra read in afterCreate. afterCreate
 * sets the message, icon and button label for that type. For any non-empty type it also creates a
 * CountdownReturnHelp, but starts its timer only for the two deletion results; onStop cancels the
 * timer and onRestart restarts it. The back image, the return button and the hardware back key all
 * run the same exit for each type: a plain finish, a jump to the vehicle list, the phone-binding
 * form, or a full logout to the login form.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.activity.AddAuthorizedUserActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.AuthorizeOtherAuthenticationActivity;
import cn.co.alridor.smartGLINKSHIJI.activity.AuthorizeOtherUsersCommonStepsActivity;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityCommonResultBinding;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.CommonResultModel;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.CountdownReturnHelp;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * resultType is stored once in afterCreate, and every exit branch compares it with equals against
 * the TYPE_ constants below. A non-empty value that matches none of them leaves the layout
 * defaults on screen, and the return controls then do nothing.
 */
public class CommonResultActivity extends MvBaseActivity<CommonResultModel, ActivityCommonResultBinding> implements View.OnClickListener {
    private String resultType;
    /**
     * These are the values callers put in the "ResultType" extra; they are compared by content
     * with equals, so the caller need not pass these same String instances.
     */
    public static String TYPE_DELDET_CAR_OK = "DELETECAROK";  //删除车辆成功
    public static String TYPE_DELETE_CAR_LAST = "DELETECARLAST";//删除最后一台车 回登录页面
    public static String TYPE_EMPOWER_OK = "EMPOWEROK"; //授权成功
    public static String TYPE_EMPOWER_ERROR = "EMPOWEREEEOR";//授权失败
    public static String TYPE_CHANGE_PHONE_ERROR = "CHANGEPHONEERROR";//手机号更改失败
    public static String TYPE_CHANGE_PHONE_OK = "CHANGEPHONEOK";//手机号更改成功

    /**
     * Created in afterCreate for any non-empty result type and null otherwise, which is why onStop
     * and onRestart check it first.
     */
    private CountdownReturnHelp returnHelp;
    /**
     * vin, ownersId and pageType are read from the intent only for the two authorization results.
     */
    private String vin;
    private String ownersId;
    private String pageType;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The back image and the return button share this handler; onKeyDown repeats the same
        // branches for the hardware back key.
        if (id == R.id.img_common_result_back || id == R.id.btn_common_result_return) {
            // With no result type the page was opened as a plain page, so it just closes.
            if (resultType == null || resultType.isEmpty()) {//やめる
                finish();
            } else if (TYPE_DELDET_CAR_OK.equals(resultType)) {//删除车辆成功
                Intent intent = new Intent(CommonResultActivity.this, MvCarListActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if the vehicle list is already in the task, the
                // activities above it (this one included) are removed so the list is on top again.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else if (TYPE_EMPOWER_ERROR.equals(resultType) || TYPE_EMPOWER_OK.equals(resultType)) {
                finish();
            } else if (TYPE_CHANGE_PHONE_ERROR.equals(resultType)) {
                // A failed phone change goes to the "bind_phone_number_top" form instead of back
                // to the previous screen.
                Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("bind_phone_number_top"));
                ActivityFactory.getInstance().gotoNextForm(CommonResultActivity.this, bundle);
            } else if (TYPE_CHANGE_PHONE_OK.equals(resultType)
                    || TYPE_DELETE_CAR_LAST.equals(resultType)) {//更改手机号成功 or //删除最后一台车 回登录页面
                // A changed phone number and deleting the last vehicle both end the session. The
                // login flag and isShowEmDialog are cleared, stored login data is removed, and
                // DkHelp logs out before gotoFinishForm opens the login form.
                AppMain.getInstance().isLogin = false;
                //删除用户信息
                ActivityFactory.getInstance().clearLogin(CommonResultActivity.this);
                DkHelp.DkLoginOut();
                AppMain.getInstance().isShowEmDialog = false;
                FormItem item = new FormItem("login");
                Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(item);
                ActivityFactory.getInstance().gotoFinishForm(CommonResultActivity.this, bundle);
            }
        }
    }

    @Override
    protected void afterCreate() {
        viewDataBind.setOnClickListener(this);
        viewDataBind.btnCommonResultReturn.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            resultType = intent.getStringExtra("ResultType");
            // A missing or empty type keeps the default page and only relabels the button, and no
            // countdown helper is created.
            if (resultType == null || resultType.isEmpty()) {
                viewDataBind.btnCommonResultReturn.setText(R.string.btn_return);
            } else {
                //初始化，返回倒计时
                returnHelp = new CountdownReturnHelp(CommonResultActivity.this, resultType);
                // Both deletion results show the same success text and icon and run the countdown
                // on the return button; they differ only in where the exit leads.
                if (TYPE_DELDET_CAR_OK.equals(resultType) || TYPE_DELETE_CAR_LAST.equals(resultType)) {//删除车辆成功
                    viewDataBind.tvCommonResult.setText(R.string.text_addcar_41);
                    viewDataBind.imgCommonResult.setImageResource(R.drawable.result_success);
                    returnHelp.setCountdownView(viewDataBind.btnCommonResultReturn);
                    returnHelp.startTimer();
                } else if (TYPE_EMPOWER_ERROR.equals(resultType)) {//授权失败
                    // vin, ownersId and pageType are kept in fields, and the error text depends on
                    // the optional "code" extra.
                    vin = intent.getStringExtra("vin");
                    ownersId = intent.getStringExtra("ownersId");
                    pageType = intent.getStringExtra("pageType");
                    String errorCode = intent.getStringExtra("code");
                    if (errorCode == null || errorCode.isEmpty()) {
                        viewDataBind.tvCommonResult.setText(R.string.text_empower5);
                    } else {
                        // A code that maps to no message falls back to the generic
                        // authorization-failure text.
                        String msg = MessageHelp.getMsgContent(errorCode);
                        if (msg == null || msg.isEmpty()) {
                            viewDataBind.tvCommonResult.setText(R.string.text_empower5);
                        } else {
                            // Only the part before the first § is shown. For example, a message
                            // "A§B" displays "A", and a message without § is shown whole.
                            String[]才Msg = msg.split("§");
                            viewDataBind.tvCommonResult.setText(才Msg[0]);
                        }
                    }
                    viewDataBind.imgCommonResult.setImageResource(R.drawable.result_fail);
                    viewDataBind.btnCommonResultReturn.setText(R.string.common_result_4);
                    // ActivityUtils finishes every open activity of each given class, so the three
                    // authorization screens are gone from the back stack whether authorization
                    // failed or succeeded.
                    ActivityUtils.finishActivity(AuthorizeOtherUsersCommonStepsActivity.class);
                    ActivityUtils.finishActivity(AuthorizeOtherAuthenticationActivity.class);
                    ActivityUtils.finishActivity(AddAuthorizedUserActivity.class);

                } else if (TYPE_EMPOWER_OK.equals(resultType)) {//授权成功
                    vin = intent.getStringExtra("vin");
                    ownersId = intent.getStringExtra("ownersId");
                    pageType = intent.getStringExtra("pageType");
                    viewDataBind.tvCommonResult.setText(R.string.text_empower6);
                    viewDataBind.imgCommonResult.setImageResource(R.drawable.result_success);
                    viewDataBind.btnCommonResultReturn.setText(R.string.common_result_4);
                    ActivityUtils.finishActivity(AuthorizeOtherUsersCommonStepsActivity.class);
                    ActivityUtils.finishActivity(AuthorizeOtherAuthenticationActivity.class);
                    ActivityUtils.finishActivity(AddAuthorizedUserActivity.class);
                } else if (TYPE_CHANGE_PHONE_ERROR.equals(resultType)) {//手机号更改失败
                    // Uses the same code-to-message lookup as the authorization failure, with
                    // change_phone3 as the fallback text.
                    String errorCode = intent.getStringExtra("code");
                    if (errorCode == null || errorCode.isEmpty()) {
                        viewDataBind.tvCommonResult.setText(R.string.change_phone3);
                    } else {
                        String msg = MessageHelp.getMsgContent(errorCode);
                        if (msg == null || msg.isEmpty()) {
                            viewDataBind.tvCommonResult.setText(R.string.change_phone3);
                        } else {
                            String[] 才Msg = msg.split("§");
                            viewDataBind.tvCommonResult.setText(才Msg[0]);
                        }
                    }
                    viewDataBind.imgCommonResult.setImageResource(R.drawable.result_fail);
                    viewDataBind.btnCommonResultReturn.setText(R.string.btn_return);
                } else if (TYPE_CHANGE_PHONE_OK.equals(resultType)) {//手机号更改成功
                    viewDataBind.tvCommonResult.setText(R.string.change_phone7);
                    viewDataBind.imgCommonResult.setImageResource(R.drawable.result_success);
                    viewDataBind.btnCommonResultReturn.setText("确定");
                }
            }
        } else {
            // Without an intent the page shows the default reminder dialog and closes only when OK
            // is pressed.
            DialogHint.showRemindingDialog(CommonResultActivity.this, getResources().getString(R.string.text_dialog_default), "OK", 0, new DialogHint.OnClickOKListener() {
                @Override
                public void onClickOK() {
                    finish();
                }

            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_result;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the countdown while the page is not visible.
        if (returnHelp != null) {
            returnHelp.cancelTimer();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart only follows an onStop, so this resumes a timer that onStop cancelled.
        if (returnHelp != null) {
            returnHelp.restartTimer();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs the same exit as the return button and is always consumed by returning
        // true, so the default back handling does not run; the page closes only through these
        // branches.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (resultType == null || resultType.isEmpty()) {//やめる
                finish();
            } else if (TYPE_DELDET_CAR_OK.equals(resultType)) {//删除车辆成功
                Intent intent = new Intent(CommonResultActivity.this, MvCarListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else if (TYPE_EMPOWER_ERROR.equals(resultType) || TYPE_EMPOWER_OK.equals(resultType)) {
                finish();
            } else if (TYPE_CHANGE_PHONE_ERROR.equals(resultType)) {
                Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("bind_phone_number_top"));
                ActivityFactory.getInstance().gotoNextForm(CommonResultActivity.this, bundle);
            } else if (TYPE_CHANGE_PHONE_OK.equals(resultType)
                    || TYPE_DELETE_CAR_LAST.equals(resultType)) {//更改手机号成功 or //删除最后一台车 回登录页面
                AppMain.getInstance().isLogin = false;
                //删除用户信息
                ActivityFactory.getInstance().clearLogin(CommonResultActivity.this);
                DkHelp.DkLoginOut();
                AppMain.getInstance().isShowEmDialog = false;
                FormItem item = new FormItem("login");
                Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(item);
                ActivityFactory.getInstance().gotoFinishForm(CommonResultActivity.this, bundle);
            }

            return true;
        } else {
            // Keys other than back keep the default handling.
            return super.onKeyDown(keyCode, event);
        }
    }
}
