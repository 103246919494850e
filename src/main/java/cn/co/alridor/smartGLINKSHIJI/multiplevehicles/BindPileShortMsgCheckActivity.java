/*
 * Runs the SMS-verification step of binding a charging pile. afterCreate reads the owner phone, QR
 * code and alias from the intent, shows the phone, and observes the view model's check-code result
 * to start a resend countdown or show an error. The get-code button asks the view model to send a
 * code to ownerPhone, and the confirm button calls bindPile. bindPile builds a tagged request
 * string and runs it as task "E8017", and its main-thread Handler turns the reply into a result
 * dialog. The countdown is cancelled in onStop and restarted in onRestart.
 */
package cn.co.alridor.smartGLINKSHIJI.multiplevehicles;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.ActivityFactory;
import cn.co.alridor.smartGLINKSHIJI.databinding.ActivityBindpileShortmsgcheckBinding;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.BindPileBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.model.BindPileShortMsgCheckModel;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ChargingPileConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CountdownHelp;
import cn.co.alridor.smartGLINKSHIJI.util.DesensitizationInformation;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;

import org.piwik.sdk.extra.TrackHelper;

public class BindPileShortMsgCheckActivity extends MvBaseActivity<BindPileShortMsgCheckModel, ActivityBindpileShortmsgcheckBinding>
                                           implements View.OnClickListener{
    /**
     * Extras from the starting intent. ownerPhone is reset to "" when missing or empty, so the
     * code request and the OWNERTELL tag never get null.
     */
    private String ownerPhone;
    private String qrCode;
    private String aliasName;

    private CountdownHelp countDown;

    @Override
    protected void afterCreate() {
        viewDataBind.setOnClickListener(this);

        Intent intent = getIntent();
        if ( intent != null ) {
            ownerPhone = intent.getStringExtra("OWNERTELL");
            qrCode = intent.getStringExtra("CONNECTORID");
            aliasName = intent.getStringExtra("ALIASNAME");
        }

        // Stays "" when there is no phone, so the label gets nothing appended. Otherwise it shows
        // the phone after PhoneNumberDispose.
        String ownerTellNum = "";
        if ( null != ownerPhone && !ownerPhone.equals("") ) {
            ownerTellNum = DesensitizationInformation.PhoneNumberDispose(ownerPhone);
        } else {
            ownerPhone = "";
        }
        viewDataBind.tvBpsmcheckPhone.append(ownerTellNum);

        // The same string resource is passed as both countdown texts. The button it drives is
        // attached only after a code request succeeds.
        countDown = new CountdownHelp(this,
                getResources().getString(R.string.text_count_down), getResources().getString(R.string.text_count_down));

        viewDataBind.etBpsmcheckCode.addTextChangedListener(new EditListener());

        // Any reply that does not count as success shows its own code in a dialog, or "E99999"
        // when the bean, its result or its code is null.
        viewModel.getCheckCode().observe(this, bean -> {
            // A code counts as success only if it starts with "0" and ends with "000". For
            // example, "0B1000" passes and "1B1000" fails. On success the button is disabled until
            // the timer runs.
            if (null != bean && null != bean.getResult() && null != bean.getResult().getCode()
                    && bean.getResult().getCode().startsWith("0") && bean.getResult().getCode().endsWith("000")) {
                viewDataBind.btnBpsmcheckGetcode.setEnabled(false);
                countDown.setTextView(viewDataBind.btnBpsmcheckGetcode);
                countDown.startTimer();
            } else {
                if ( null != bean && null != bean.getResult() &&
                        null != bean.getResult().getCode() ) {
                    DialogHint.showPromptDialogBlueBtn(this, null, MvUtils.nullSafe(bean.getResult().getCode()));
                } else {
                    DialogHint.showPromptDialog(this, null, "E99999");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_bpsmcheck_back:
                finish();
                break;
            case R.id.btn_bpsmcheck_getcode:
                // Page tracking is sent only when AppMain.onOff is "1".
                if (AppMain.onOff.equals("1"))
                {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/duanxinyanzheng/huoqushouquanma")).title("huoqushouquanma").dimension(2, "huoqushouquanma").with(getTracker());
                }
                // The code request is sent only when Utils.isFastClickTwo() returns true. Tracking
                // above runs on every click.
                if (Utils.isFastClickTwo()) {
                    viewModel.requestCheckCode(ownerPhone);
                }
                break;
            case R.id.btn_bpsmcheck_confirm:
                if (AppMain.onOff.equals("1"))
                {
                    TrackHelper.track().screen(AppMain.getPiwikPath("/duanxinyanzheng/queding")).title("queding").dimension(2, "queding").with(getTracker());
                }
                bindPile();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindpile_shortmsgcheck;
    }

    /**
     * Cancelling here stops the timer while the screen is hidden; onRestart resumes it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (countDown != null) {
            countDown.cancelTimer();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        countDown.restartTimer();
    }

    /**
     * Sends the bind request, which carries the entered verification code. The confirm button is
     * enabled only while that field is non-empty.
     */
    private void bindPile() {

        // Runs on the main looper so the dialogs below are shown on the UI thread. Only
        // AsyncTaskManager.TASK_OK is handled; any other message is ignored.
        Handler mHandler = new Handler(Looper.getMainLooper()) {
             @Override
            public void handleMessage(Message msg) {
                 switch (msg.what) {
                     case AsyncTaskManager.TASK_OK:
                         String strResult = (String) msg.obj;
                         BindPileBean entity = new BindPileBean();
                         // receiveBindPile parses the reply string into entity and returns the
                         // result code that decides which dialog is shown.
                         String code = ChargingPileConnector.getInstance().receiveBindPile(strResult, entity);
                         // Only "0E8000" is success. Its dialog's confirm opens the
                         // "bind_charging_pile" form and closes this screen, while cancel does
                         // nothing. Any other code, including null, gets a failure dialog whose
                         // buttons do nothing.
                         if (null!= code && code.equals("0E8000")) {
                             DialogHint.showEConnectMessageDialog(BindPileShortMsgCheckActivity.this, new DialogHint.EConnectOnClickListener() {
                                 @Override
                                 public void onConfirm() {
                                     // 跳转到绑定充电桩输入界面
                                     FormItem bindPile = new FormItem("bind_charging_pile");
                                     Bundle bindPileParams = ActivityFactory.getInstance().prepareNextFormParams(bindPile);
                                     ActivityFactory.getInstance().gotoNextForm(BindPileShortMsgCheckActivity.this, bindPileParams);
                                     finish();
                                 }

                                 @Override
                                 public void onCancel() {

                                 }
                             }, "0E8033","绑定成功§确定");
                         } else {
                             DialogHint.showEConnectMessageDialog(BindPileShortMsgCheckActivity.this, new DialogHint.EConnectOnClickListener() {
                                 @Override
                                 public void onConfirm() {

                                 }

                                 @Override
                                 public void onCancel() {
                                 }
                             }, MvUtils.nullSafe(code), "请求发送失败。请稍后重试。§确定");
                         }
                         break;
                 }
             }
        } ;
        // The request is the sequence part followed by the tagged fields, joined in this order:
        // CONNECTORID, ALIASNAME, OWNERTELL, VERCODE.
        String sSEQ = ChargingPileConnector.getInstance().addSEQ();
        String mQr = ChargingPileConnector.getInstance().addTag("CONNECTORID", MvUtils.nullSafe(qrCode));
        String mAliam = ChargingPileConnector.getInstance().addTag("ALIASNAME", MvUtils.nullSafe(aliasName));
        String owner = ChargingPileConnector.getInstance().addTag("OWNERTELL", ownerPhone);
        String code = ChargingPileConnector.getInstance().addTag("VERCODE", viewDataBind.etBpsmcheckCode.getText().toString());
        String strRequest = sSEQ + mQr + mAliam + owner + code;

        // Sent as task "E8017". The reply arrives through mHandler.
        AsyncTaskManager task = new AsyncTaskManager(this, "E8017", mHandler, true);
        task.execute(strRequest);
    }

    /**
     * Keeps the latest text from onTextChanged so that afterTextChanged can toggle the confirm
     * button.
     */
    class EditListener implements TextWatcher {
        String editStr;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            editStr = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Confirm is enabled exactly when the code field is non-empty.
            if (editStr.equals("")){
                viewDataBind.btnBpsmcheckConfirm.setEnabled(false);
            } else{
                viewDataBind.btnBpsmcheckConfirm.setEnabled(true);
            }
        }
    }
}
