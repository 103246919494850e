/*
 * Shows one saved maintenance reservation taken from the intent and, when the user confirms, sends
 * it to the server in two steps. resetControls reads the SubscribeInfo from the "formParams"
 * bundle, fills the text views and checkboxes, and loads a header image. A missing bundle or
 * reservation ends in a dialog whose OK finishes the screen. The confirm text runs
 * getCarServiceData, whose E2018 reply decides whether getDataOrderSub may post the reservation as
 * XML under E2003. Both replies come back through main-looper handlers that branch on the result
 * code and often finish the booking screen's static instance along with this one.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CarServiceTopInfoBean;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.ReturnBean;
import cn.co.alridor.smartGLINKSHIJI.util.SubscribeInfo;
import cn.co.alridor.smartGLINKSHIJI.util.httpClientUtils;

/**
 * Form-based screen: resetControls fills the fields, and the click and network handlers read them
 * later.
 */
public class MyCarReservationDetailActivity extends BaseFormActivity {
    /**
     * The reservation read from the intent; null when the bundle or key is absent, in which case
     * resetControls stops before wiring the checkboxes, image and phone icon.
     */
    private SubscribeInfo info;
    /**
     * Set only just before navigating to the reservation-end form.
     */
    private FormItem item;
    /**
     * Replaced with a fresh bean each time an E2018 reply with TASK_OK arrives.
     */
    private CarServiceTopInfoBean carServiceInfoBean;
    /**
     * Copied from that bean; only "0" or "3" lets the submission go ahead.
     */
    private String inComingState;
    private ImageView backImg;
    private TextView sureText;
    private TextView shopText;
    private TextView carText;
    private TextView contentText;
    private TextView timeText;
    private TextView remarkText;
    private CheckBox cbWashCar;
    private CheckBox cbWaitCar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * super.resetControls() runs first, then the reservation is read and views are bound; onClick
     * and getDataOrderSub depend on the info field set here.
     */
    @Override
    protected void resetControls() {
        super.resetControls();

        // A missing extras object and a missing bundle show the same default dialog whose OK
        // finishes the activity. Execution still continues past the dialog, so the view lookups
        // below run with info left null.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras().getBundle("formParams");
            if (bundle != null) {
                // The cast expects the serializable under "reservationInfo" to be a SubscribeInfo;
                // if the key is absent, info stays null and the later branch shows its own dialog.
                info = (SubscribeInfo) bundle.getSerializable("reservationInfo");
            } else {
                DialogHint.showRemindingDialog(MyCarReservationDetailActivity.this,
                        getResources().getString(R.string.text_dialog_default), "OK", 0, new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        MyCarReservationDetailActivity.this.finish();
                    }
                });
            }
        } else {
            DialogHint.showRemindingDialog(MyCarReservationDetailActivity.this,
                    getResources().getString(R.string.text_dialog_default), "OK", 0, new DialogHint.OnClickOKListener() {
                @Override
                public void onClickOK() {
                    MyCarReservationDetailActivity.this.finish();
                }
            });
        }

        backImg = (ImageView) findViewById(R.id.page_back);
        backImg.setOnClickListener(this);
        sureText = (TextView) findViewById(R.id.text_reservation_sure);
        sureText.setOnClickListener(this);
        shopText = (TextView) findViewById(R.id.text_detail_shop);
        carText = (TextView) findViewById(R.id.text_detail_car);
        contentText = (TextView) findViewById(R.id.text_detail_content);
        timeText = (TextView) findViewById(R.id.text_detail_time);
        remarkText = (TextView) findViewById(R.id.text_detail_remark);
        // Lets the remark text scroll inside its view.
        remarkText.setMovementMethod(ScrollingMovementMethod.getInstance());

        if (info != null) {
            shopText.setText(info.getBRANCH_NAME());
            carText.setText(info.getCAR_NUMBER());
            // The fixed suffix 保养 is appended to the inspection name, so a name "A" is shown as
            // "A保养".
            contentText.setText(info.getInspectName() + "保养");
            timeText.setText(info.getRegistDate());
            remarkText.setText(info.getRemarkInfo());
        } else {
            // The missing extras or bundle case already showed its dialog above.
            if (getIntent().getExtras() == null || getIntent().getExtras().getBundle("formParams") == null) {
                return;
            }
            // Reached only when the bundle existed but held no reservation, so this is the first
            // dialog shown. Returning skips the checkbox, image and phone wiring, which all
            // dereference info.
            DialogHint.showRemindingDialog(MyCarReservationDetailActivity.this,
                    getResources().getString(R.string.text_dialog_default), "OK", 0, new DialogHint.OnClickOKListener() {
                @Override
                public void onClickOK() {
                    MyCarReservationDetailActivity.this.finish();
                }
            });
            return;
        }
        cbWashCar = (CheckBox) findViewById(R.id.cb_wash_car);
        // Only "1" and "0" change the checkbox; null or any other value leaves it in the layout's
        // default state.
        if (this.info.getIsWash() != null && this.info.getIsWash().equals("1")) {
            cbWashCar.setChecked(true);
        } else if (this.info.getIsWash() != null && this.info.getIsWash().equals("0")) {
            cbWashCar.setChecked(false);
        }
        cbWaitCar = (CheckBox) findViewById(R.id.cb_wait_car);
        if (this.info.getIsWait() != null && this.info.getIsWait().equals("1")) {
            cbWaitCar.setChecked(true);
        } else if (this.info.getIsWait() != null && this.info.getIsWait().equals("0")) {
            cbWaitCar.setChecked(false);
        }
        ImageView imgLexus = (ImageView) findViewById(R.id.lexus_trade_image);
        // DisplayUtil adapts the image view using the value 200 before the download fills it.
        DisplayUtil.setAdaptationView(this, imgLexus, 200);
        String url = info.getTOPPICTURE();
        // 图片地址为空或者默认，显示默认图片
        if(url == null || url.equals("none") || url.equals("")) {
            url = GbmoInterface.getServiceUrl("30008");
        }
        // The downloader is handed the target view together with the URL, either the reservation's
        // own or the service URL looked up by key "30008".
        httpClientUtils.getInstance().httpClientDownImage(this, url, imgLexus);
        ImageView imgDetailPhone = (ImageView) findViewById(R.id.img_detail_phone);
        // The phone icon gets its listener only on this non-null path, so the img_detail_phone
        // case in onClick is reached only when info is set.
        imgDetailPhone.setOnClickListener(this);
    }

    /**
     * super.onClick runs first so the base form still sees every click, then the view id picks the
     * action.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.page_back:
                finish();
                break;
            case R.id.text_reservation_sure:
                getCarServiceData();
                break;
            case R.id.img_detail_phone:
                // Shows the reservation's phone number with message key MS11201; OK wraps the same
                // number in a "dial" FormItem and passes it to gotoNextForm.
                DialogHint.showCallService(MyCarReservationDetailActivity.this,"MS11201", info.getTelNum(), new DialogHint.OnClickOKListener() {
                    @Override
                    public void onClickOK() {
                        FormItem item = new FormItem(3, "id2", info.getTelNum(), "dial", true, true);
                        gotoNextForm(item);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Sends request E2018 with no body and handles the reply on the main thread. Only result
     * "0E2000" with service flag "0" and incoming state "0" or "3" chains on to getDataOrderSub;
     * every other outcome ends in a prompt or a finish.
     */
    private void getCarServiceData() {
        // A handler bound to the main looper keeps the dialog and finish calls on the UI thread,
        // whatever thread posts the message.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        carServiceInfoBean = new CarServiceTopInfoBean();
                        // receiveCarServiceTopInfo fills the new bean from the reply text in
                        // msg.obj and returns the result code string that drives the branches
                        // below.
                        String resultCd = InsurancePointConnector.getInstance().receiveCarServiceTopInfo((String) msg.obj, carServiceInfoBean, null);
                        // Branch order matters. The exact "0E2000" is tested first, then any code
                        // containing "777", then codes ending in "202", then any other non-empty
                        // code; only an empty code reaches the E99999 dialog. For example,
                        // "X777202" contains 777, so it takes the 777 branch, never the 202 one.
                        if (resultCd.equals("0E2000")) {
                            if (carServiceInfoBean.getServiceFlg() != null && carServiceInfoBean.getServiceFlg().equals("0")) {
                                inComingState = carServiceInfoBean.getIncomingState();
                                // Any other incoming state shows MS11202, and its OK closes both
                                // this screen and the booking screen.
                                if (inComingState.equals("0") || inComingState.equals("3")) {
                                    getDataOrderSub();
                                } else {
                                    DialogHint.showPromptDialogBlueBtn(MyCarReservationDetailActivity.this, new DialogHint.OnClickOKListener() {
                                        @Override
                                        public void onClickOK() {
                                            // The booking screen is closed through its static
                                            // instance, null-checked so this screen still finishes
                                            // when no instance is set.
                                            if(MyCarServiceMaintenanceBookingActivity.instance != null){
                                                MyCarServiceMaintenanceBookingActivity.instance.finish();
                                            }
                                            finish();
                                        }
                                    }, "MS11202");
                                }
                            } else {
                                // A null or non-"0" service flag shows ES12102. OK opens the
                                // carservice_active_top form, then closes both screens.
                                DialogHint.showPromptDialogBlueBtn(MyCarReservationDetailActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                        FormItem item = new FormItem("carservice_active_top");
                                        gotoNextForm(item);
                                        if(MyCarServiceMaintenanceBookingActivity.instance != null){
                                            MyCarServiceMaintenanceBookingActivity.instance.finish();
                                        }
                                        finish();
                                    }
                                }, "ES12102");
                            }
                        } else if (resultCd.contains("777")) {
                            DialogHint.showPromptDialogBlueBtn(MyCarReservationDetailActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    FormItem item = new FormItem("carservice_active_top");
                                    gotoNextForm(item);
                                    if(MyCarServiceMaintenanceBookingActivity.instance != null){
                                        MyCarServiceMaintenanceBookingActivity.instance.finish();
                                    }
                                    finish();
                                }
                            }, resultCd);
                        } else if (resultCd.endsWith("202")) {
                            // Codes ending in "202" close only this screen and leave the booking
                            // screen open.
                            DialogHint.showPromptDialogBlueBtn(MyCarReservationDetailActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    finish();
                                }
                            }, resultCd);
                        } else if (!resultCd.equals("")) {
                            //解析返回的接口数据，根据resultCd显示提示框
                            DialogHint.showPromptDialogBlueBtn(MyCarReservationDetailActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {

                                }
                            }, resultCd);
                        } else {
                            DialogHint.showPromptDialog(MyCarReservationDetailActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    if(MyCarServiceMaintenanceBookingActivity.instance != null){
                                        MyCarServiceMaintenanceBookingActivity.instance.finish();
                                    }
                                    finish();
                                }
                            }, "E99999");
                        }
                        break;
                    // Any message other than TASK_OK finishes this screen without a dialog.
                    default:
                        finish();
                        break;
                }
            }
        };
        // The handler is built before the task starts because AsyncTaskManager reports its result
        // to it.
        AsyncTaskManager async = new AsyncTaskManager(this, "E2018", handler, true);
        async.execute();
    }

    /**
     * Builds the reservation XML from info and posts it as request E2003, then parses the reply
     * into a ReturnBean. It is called only from getCarServiceData's accepted path, after
     * resetControls has set info.
     */
    private void getDataOrderSub() {
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        ReturnBean returnBean = new ReturnBean();
                        String resultCd = InsurancePointConnector.getInstance()
                                .receiveSetInsuranceyuyueSub((String) msg.obj, returnBean);
                        // Result "0E2000" with service flag "0" goes straight to the
                        // reservation-end form with no dialog and closes both screens. Any other
                        // flag shows ES12102 before going to the top form.
                        if (resultCd.equals("0E2000")) {
                            if (returnBean.getService_flg() != null && returnBean.getService_flg().equals("0")) {
                                item = new FormItem("carservice_active_reservation_end");
                                gotoNextForm(item);
                                if(MyCarServiceMaintenanceBookingActivity.instance != null){
                                    MyCarServiceMaintenanceBookingActivity.instance.finish();
                                }
                                finish();
                            } else {
                                DialogHint.showPromptDialog(MyCarReservationDetailActivity.this, new DialogHint.OnClickOKListener() {
                                    @Override
                                    public void onClickOK() {
                                        FormItem item = new FormItem("carservice_active_top");
                                        gotoNextForm(item);
                                        if(MyCarServiceMaintenanceBookingActivity.instance != null){
                                            MyCarServiceMaintenanceBookingActivity.instance.finish();
                                        }
                                        finish();
                                    }
                                }, "ES12102");
                            }
                        } else if (resultCd.equals("151991") || resultCd.endsWith("991")) {
                            DialogHint.showPromptDialogBlueBtn(MyCarReservationDetailActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                }
                            }, resultCd);
                        } else if (resultCd.endsWith("989")) {
                            DialogHint.showPromptDialogBlueBtn(MyCarReservationDetailActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                }
                            }, resultCd);
                        } else if (resultCd.contains("777")) {
                            // As in getCarServiceData, codes containing "777" send the user to the
                            // carservice_active_top form and close both screens.
                            DialogHint.showPromptDialogBlueBtn(MyCarReservationDetailActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    FormItem item = new FormItem("carservice_active_top");
                                    gotoNextForm(item);
                                    if(MyCarServiceMaintenanceBookingActivity.instance != null){
                                        MyCarServiceMaintenanceBookingActivity.instance.finish();
                                    }
                                    finish();
                                }
                            }, resultCd);
                        } else if (resultCd.endsWith("202")) {
                            DialogHint.showPromptDialogBlueBtn(MyCarReservationDetailActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    finish();
                                }
                            }, resultCd);
                        } else if (!resultCd.equals("")) {
                            //解析返回的接口数据，根据resultCd显示提示框
                            DialogHint.showPromptDialogBlueBtn(MyCarReservationDetailActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                }
                            }, resultCd);
                        } else {
                            DialogHint.showPromptDialog(MyCarReservationDetailActivity.this, new DialogHint.OnClickOKListener() {
                                @Override
                                public void onClickOK() {
                                    if(MyCarServiceMaintenanceBookingActivity.instance != null){
                                        MyCarServiceMaintenanceBookingActivity.instance.finish();
                                    }
                                    finish();
                                }
                            }, "E99999");
                        }
                        break;
                    // A failed task finishes this screen silently, the same as the first request.
                    default:
                        finish();
                        break;
                }
            }
        };
        // Request values are read straight from the reservation; of these, only the remark is
        // transformed, by escaping.
        String _APPOINTMENT_ITEM = info.getInspectCode();
        String _APPOINTMENT_DATE = info.getRegistDate();
        String _DEALER_CODE = info.getDEALER_CODE();
        String _BRANCH_CODE = info.getBRANCH_CODE();
        String _REMARK = info.getRemarkInfo();
        // 备注为用户输入，写入XML前转义
        _REMARK = _REMARK == null ? "" : TextUtils.htmlEncode(_REMARK);
        // DEFAULT_LENGTH is always sent as "1".
        String _DEFAULT_LENGTH = "1";
        String _IS_DINNER = info.getIsDinnder();
        String _IS_CARWASH = info.getIsWash();
        String _IS_WAIT = info.getIsWait();
        // A null or empty flag becomes "2", so these three elements never go out empty. For
        // example, a null isWash yields <IS_CARWASH>2</IS_CARWASH>.
        _IS_DINNER = _IS_DINNER == null || _IS_DINNER.equals("") ? "2" : _IS_DINNER;
        _IS_CARWASH = _IS_CARWASH == null || _IS_CARWASH.equals("") ? "2" : _IS_CARWASH;
        _IS_WAIT = _IS_WAIT == null || _IS_WAIT.equals("") ? "2" : _IS_WAIT;
        info.getDefaultlength().replace("小时", "");
        // The body is built by concatenation in a fixed element order, with TYPEFLAG fixed at "0"
        // and an empty TEL element. An item code "A1", for example, becomes
        // <APPOINTMENT_ITEM>A1</APPOINTMENT_ITEM>.
        StringBuffer data = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
        data.append("<SPML><COMMON></COMMON><TYPEFLAG>" + "0" + "</TYPEFLAG>");
        data.append("<APPOINTMENT_ITEM>" + _APPOINTMENT_ITEM + "</APPOINTMENT_ITEM>");
        data.append("<APPOINTMENT_DATE>" + _APPOINTMENT_DATE + "</APPOINTMENT_DATE>");
        data.append("<DEALER_CODE>" + _DEALER_CODE + "</DEALER_CODE>");
        data.append("<BRANCH_CODE>" + _BRANCH_CODE + "</BRANCH_CODE>");
        data.append("<REMARK>" + _REMARK + "</REMARK>");
        data.append("<DEFAULT_LENGTH>" + _DEFAULT_LENGTH + "</DEFAULT_LENGTH>");
        data.append("<IS_DINNER>" + _IS_DINNER + "</IS_DINNER>");
        data.append("<IS_CARWASH>" + _IS_CARWASH + "</IS_CARWASH>");
        data.append("<IS_WAIT>" + _IS_WAIT + "</IS_WAIT>");
        data.append("<TEL></TEL></SPML>");

        // The finished XML string is passed as the request body together with the E2003 key.
        AsyncTaskManager async = new AsyncTaskManager(this, "E2003", handler, data.toString(), true);
        async.execute();
    }
}
