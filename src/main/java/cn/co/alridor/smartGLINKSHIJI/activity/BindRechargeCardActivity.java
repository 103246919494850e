/*
 * Shows the state of the user's charging card and activates it after the user accepts terms.
 * onCreate calls getRechargeCard, whose E8033 reply switches the views between an activated card
 * ("1") and an inactive card ("0"). The activate button, throttled by Utils.isFastClickTwo, calls
 * getClassicalChinese. That method requests the BINDINGCHARGECAR text with E8007 and shows it in a
 * bottom popup. Accepting calls activateCard (E8016), whose handler dismisses that popup and moves
 * the views to the activated state. chargingPileGeneralPopup is shared, so activateCard relies on
 * the popup already being built by the terms step.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ChargingPileConnector;
import cn.co.alridor.smartGLINKSHIJI.util.ActivationBean;
import cn.co.alridor.smartGLINKSHIJI.util.ActivationCardBean;
import cn.co.alridor.smartGLINKSHIJI.util.CarInfo;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.EmlBean;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.util.XmlToJson;
import cn.co.alridor.smartGLINKSHIJI.view.ChargingPileGeneralPopup;

import com.google.gson.Gson;

import org.piwik.sdk.extra.TrackHelper;

/**
 * 绑定充电卡 activity
 */

public class BindRechargeCardActivity extends BaseFormActivity {

    private ImageView iv_back;
    /**
     * The response handlers toggle these views. tv_recharge_card_info is shown for an inactive
     * card and hidden once the card is activated, and tv_activate_recharge_card is visible only
     * while activation is still possible.
     */
    private TextView tv_recharge_card_info, tv_recharge_card_activated, tv_card_number, tv_card_state,
            tv_recharge_card_balance, tv_activate_recharge_card;
    private LinearLayout lin_card_number, lin_card_state, lin_recharge_card_balance;
    /**
     * Built in getClassicalChinese's handler; it is dismissed by its cancel button or by
     * activateCard's response handler.
     */
    private ChargingPileGeneralPopup chargingPileGeneralPopup;

    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A restored instance returns here, so neither the views nor the status request are set up
        // again.
        if (savedInstanceState != null) {
            return;
        }
        //设置布局文件
        initView();
        //获取充电卡状态
        getRechargeCard();
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        tv_recharge_card_info = findViewById(R.id.tv_recharge_card_info);
        tv_recharge_card_activated = findViewById(R.id.tv_recharge_card_activated);
        lin_card_number = findViewById(R.id.lin_card_number);
        tv_card_number = findViewById(R.id.tv_card_number);
        lin_card_state = findViewById(R.id.lin_card_state);
        tv_card_state = findViewById(R.id.tv_card_state);
        lin_recharge_card_balance = findViewById(R.id.lin_recharge_card_balance);
        tv_recharge_card_balance = findViewById(R.id.tv_recharge_card_balance);
        tv_activate_recharge_card = findViewById(R.id.tv_activate_recharge_card);
        tv_activate_recharge_card.setOnClickListener(this);
    }

    /**
     * 获取充电卡状态
     */
    private void getRechargeCard() {
        // The handler runs on the main looper so it can update views directly. Messages other than
        // TASK_OK are ignored.
        Handler han = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch(msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        ActivationCardBean activationCardBean = new ActivationCardBean();
                        // receiveChargeCard fills activationCardBean from the reply and returns
                        // the result code that picks the branch below.
                        String code = ChargingPileConnector.getInstance().receiveChargeCard((String)msg.obj,activationCardBean);
                        if(code.equals("0E8000")){
                            // data, ePackage and the activation flag are each null-checked; if any
                            // is missing, the screen keeps its layout defaults and no dialog
                            // appears.
                            if(activationCardBean.getData()  !=  null) {
                                ActivationCardBean.Data.EPackage ePackage = activationCardBean.getData().getePackage();
                                if (ePackage != null) {
                                    if (ePackage.getActivation() != null) {
                                        // Activated card: hides the info text and the activate
                                        // button, then shows state, balance and card number. For
                                        // example, a balance of 30 is shown as "30元".
                                        if (ePackage.getActivation().equals("1")) {
                                            tv_recharge_card_info.setVisibility(View.GONE);
                                            tv_recharge_card_activated.setText(getResources().getText(R.string.recharge_card_activated));

                                            lin_card_state.setVisibility(View.VISIBLE);
                                            tv_card_state.setText(getResources().getText(R.string.state_activated));

                                            tv_activate_recharge_card.setVisibility(View.GONE);

                                            lin_recharge_card_balance.setVisibility(View.VISIBLE);
                                            tv_recharge_card_balance.setText(ePackage.getBalance() + "元");

                                            lin_card_number.setVisibility(View.VISIBLE);
                                            tv_card_number.setText(ePackage.getePackageId());
                                        } else if (ePackage.getActivation().equals("0")) {
                                            tv_recharge_card_activated.setText("");
                                            tv_recharge_card_info.setVisibility(View.VISIBLE);
                                            lin_card_state.setVisibility(View.VISIBLE);
                                            tv_card_state.setText(getResources().getText(R.string.state_inactive));

                                            lin_card_number.setVisibility(View.VISIBLE);
                                            tv_card_number.setText(ePackage.getePackageId());

                                            tv_activate_recharge_card.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }
                            }
                        }else{
                            // Any non-matching code shows the retry dialog; confirming it closes
                            // the screen.
                            DialogHint.showEConnectMessageDialog(BindRechargeCardActivity.this, new DialogHint.EConnectOnClickListener() {
                                @Override
                                public void onConfirm() {
                                    finish();
                                }
                                @Override
                                public void onCancel() {
                                }
                            }, code, "请求发送失败。请稍后重试。§确定");
                        }
                        break;
                }
            }
        };
        // This request carries only the sequence tag and is sent as E8033.
        String SEQ = ChargingPileConnector.getInstance().addSEQ();
        String XML_DATA = SEQ;
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(BindRechargeCardActivity.this,"E8033", han,true);
        asyncTaskManager.execute(new String[]{XML_DATA});
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_activate_recharge_card:

                // A tap rejected by Utils.isFastClickTwo returns before both the terms request and
                // the tracking call.
                if (!Utils.isFastClickTwo()){ //重复点击
                    return;
                }
                getClassicalChinese();
                // Tracking is recorded only when AppMain.onOff is "1", after the terms request has
                // been started.
                if (AppMain.onOff.equals("1")) TrackHelper.track().screen(AppMain.getPiwikPath("/jihuochongdianka")).title("jihuochongdianka").dimension(2,"jihuochongdianka").with(getTracker());
                break;
                default:
                    break;
        }
    }

    /**
     * 获取充电卡条款
     */
    private void getClassicalChinese() {
        Handler han = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch(msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        // receiveCommon yields only the result code; the same raw XML is parsed
                        // again below for the terms content.
                        String code = ChargingPileConnector.getInstance().receiveCommon((String)msg.obj);
                        if(code.equals("0E8000")) {

                            // The whole reply XML is converted to JSON with the listed paths
                            // passed to forceClassForPath, then Gson maps it to EmlBean.
                            XmlToJson xmlToJson = new XmlToJson.Builder((String) msg.obj).
                                    forceClassForPath("/SPML/e-ML/PositionInfo").
                                    forceClassForPath("/SPML/e-ML/VehicleInfo").
                                    forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo").
                                    forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo/ClockDial").
                                    forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo").
                                    forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo/Data").
                                    forceClassForPath("/SPML/e-ML/RemoteControlResult").
                                    forceClassForPath("/SPML/e-ML/RealtimeStatusResult").
                                    forceList("").build();

                            Gson gson = new Gson();
                            EmlBean eMlBean = gson.fromJson(xmlToJson.toJson().toString(), EmlBean.class);
                            CarInfo carInfo = null;
                            // The e-ML part is re-serialized and read as CarInfo. Any exception,
                            // for example a reply without an SPML node, leaves carInfo null, so no
                            // popup and no dialog are shown.
                            try {
                                carInfo = gson.fromJson(gson.toJson(eMlBean.getSPML().getEML()), CarInfo.class);
                            } catch (Exception e) {
                            }
                            if (carInfo != null) {
                                carInfo.setCode(code);
                                // DESCRIPTION passes through Utility.decode before it is loaded
                                // into the popup's web view.
                                String str = Utility.decode(carInfo.getDESCRIPTION());
                                // The popup uses popup_use_terms at full width and wrapped height,
                                // anchored by showBottom on tv_card_state. Cancel dismisses it,
                                // accept starts activation, and the checkbox listener takes no
                                // action.
                                chargingPileGeneralPopup = new ChargingPileGeneralPopup.Builder(BindRechargeCardActivity.this, R.layout.popup_use_terms)
                                    .setWH(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                    .setWebView(R.id.web_view, str)
                                    .setClickListener(R.id.tv_cancel, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            chargingPileGeneralPopup.dismiss();
                                        }
                                    })
                                    .setClickListener(R.id.tv_accept, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The popup stays open while activation runs;
                                            // activateCard's handler dismisses it when the reply
                                            // arrives.
                                            activateCard();
                                        }
                                    })
                                    .setCheckListener(R.id.cb_dont_ask_anymore, new CompoundButton.OnCheckedChangeListener() {
                                        @Override
                                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                                        }
                                    })
                                    .showBottom(tv_card_state);
                            }
                        }else{
                            // A failed terms request shows the retry dialog, and both buttons
                            // leave the screen as it is.
                            DialogHint.showEConnectMessageDialog(BindRechargeCardActivity.this, new DialogHint.EConnectOnClickListener() {
                                @Override
                                public void onCancel() {
                                }
                                @Override
                                public void onConfirm() {
                                }
                            }, code, "请求发送失败。请稍后重试。§确定");
                        }
                        break;
                }
            }
        };

        // The request body is the sequence tag plus a FILE_NAME tag naming BINDINGCHARGECAR, sent
        // as E8007.
        String SEQ = ChargingPileConnector.getInstance().addSEQ();
        String FILE_NAME = ChargingPileConnector.getInstance().addTag("FILE_NAME", "BINDINGCHARGECAR");
        String XML_DATA = SEQ+FILE_NAME;
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(BindRechargeCardActivity.this,"E8007", han,true);
        asyncTaskManager.execute(new String[]{XML_DATA});
    }

    /**
     * 充电卡激活
     */
    private void activateCard() {
        // The handler runs on the main looper; only TASK_OK is handled.
        Handler han = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch(msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        String code = ChargingPileConnector.getInstance().receiveCommon((String)msg.obj);
                        // The popup is dismissed before the code is checked, so it closes on
                        // success and failure alike. This line needs chargingPileGeneralPopup from
                        // the terms step.
                        chargingPileGeneralPopup.dismiss();
                        if(code.equals("0E8000")) {
                            // Only /SPML/e-ML/data is forced to an object here, then the e-ML part
                            // is mapped to ActivationBean.
                            XmlToJson xmlToJson = new XmlToJson.Builder((String)msg.obj).
                                    forceClassForPath("/SPML/e-ML/data").
                                    forceList("").build();

                            Gson gson = new Gson();
                            EmlBean eMlBean = gson.fromJson(xmlToJson.toJson().toString(), EmlBean.class);
                            ActivationBean activationBean = null;
                            // If mapping throws, activationBean stays null and the views are left
                            // unchanged, with no dialog.
                            try {
                                activationBean = gson.fromJson(gson.toJson(eMlBean.getSPML().getEML()),ActivationBean.class);
                            } catch (Exception e) {
                            }

                            // A parsed reply always hides the info text and activate button and
                            // shows the balance row. Card number, amount and state are filled only
                            // when data is present; for example, an amount of 50 is shown as
                            // "50元".
                            if (activationBean != null) {
                                tv_recharge_card_info.setVisibility(View.GONE);
                                tv_recharge_card_activated.setVisibility(View.VISIBLE);
                                tv_recharge_card_activated.setText(getResources().getText(R.string.recharge_card_activated));

                                tv_activate_recharge_card.setVisibility(View.GONE);
                                lin_recharge_card_balance.setVisibility(View.VISIBLE);
                                if (activationBean.getData() != null) {
                                    ActivationBean.Data data = activationBean.getData();
                                    lin_card_number.setVisibility(View.VISIBLE);
                                    tv_card_number.setText(data.getePackageId());
                                    tv_recharge_card_balance.setText(data.getAmount() + "元");
                                    lin_card_state.setVisibility(View.VISIBLE);
                                    tv_card_state.setText(getResources().getText(R.string.state_activated));
                                }
                            }
                        }else{
                            // A non-matching code shows the retry dialog; the popup has already
                            // been dismissed above.
                            DialogHint.showEConnectMessageDialog(BindRechargeCardActivity.this, new DialogHint.EConnectOnClickListener() {
                                @Override
                                public void onCancel() {
                                }
                                @Override
                                public void onConfirm() {
                                }
                            }, code, "请求发送失败。请稍后重试。§确定");
                        }
                        break;
                }
            }
        };
        // Activation sends only the sequence tag, as request E8016.
        String SEQ = ChargingPileConnector.getInstance().addSEQ();
        String XML_DATA = SEQ;
        AsyncTaskManager asyncTaskManager = new AsyncTaskManager(BindRechargeCardActivity.this,"E8016", han,true);
        asyncTaskManager.execute(new String[]{XML_DATA});
    }

}
