/*
 * Shows the screen reached after a maintenance reservation and sends the user on to other forms.
 * On creation, and again when the order button is pressed, getCarServiceData sends an
 * AsyncTaskManager request. A main-looper Handler then passes the string reply to initView or
 * skipToOrderPage, chosen by the shared isSkipToOrder flag. For a state-3 reply, initView sets
 * isFirstClick by checking whether the order number matches the one saved under "orderNo" in
 * SharedPreferences. skipToOrderPage reads that flag to either save the number or open another
 * form. resetControls wires the three buttons and starts a separate request whose reply decides
 * whether the health report button shows.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarInfoConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CarServiceTopInfoBean;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.FreeImage;
import cn.co.alridor.smartGLINKSHIJI.util.Gbook17ContractBean;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;

import org.piwik.sdk.extra.TrackHelper;

/**
 * 保养预约结束页面
 */
public class MyCarReservationEndActivity extends BaseFormActivity {
    /**
     * Made visible by the SetHealthHiddenBack handler in most TASK_OK outcomes.
     */
    private RelativeLayout contentLY;
    private TextView text_health_goto;
    /**
     * Reused by every navigation path to name the form to open next.
     */
    private FormItem item;
    /**
     * Replaced with a new bean on each TASK_OK reply in getCarServiceData and filled by the
     * connector; prepareNextFormParams forwards it as serviceOrderInfo.
     */
    private CarServiceTopInfoBean topInfo;
    //是否点击过立即预约按钮
    private boolean isFirstClick = false;
    //点击了页尾的预约订单按钮
    private boolean isSkipToOrder = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The first fetch runs with isSkipToOrder still false, so it sends E2018 and the reply
        // goes to initView.
        super.onCreate(savedInstanceState);


        //获取保养预约的状态和关联单号和服务接收临时编号等信息
        getCarServiceData();
    }

    /* (非 Javadoc)
     * @see cn.co.alridor.smartGLINKSHIJI.activity.BaseFormActivity#resetControls()
     */
    @Override
    protected void resetControls() {
        super.resetControls();

        // 车辆健康诊断报告 按钮
        text_health_goto = (TextView) findViewById(R.id.text_health_goto);
        // All three buttons route to onClick through this activity.
        text_health_goto.setOnClickListener(this);

        // 保养预约按钮
        final TextView text_reservation_goto = (TextView) findViewById(R.id.text_reservation_goto);
        text_reservation_goto.setOnClickListener(this);
        
        contentLY = (RelativeLayout) findViewById(R.id.contentLY);

        // 查看预约订单按钮
        final TextView text_reservation_gotoorder = (TextView) findViewById(R.id.text_reservation_gotoorder);
        text_reservation_gotoorder.setOnClickListener(this);

        // Called only after the views are found, because its handler writes to text_health_goto
        // and contentLY.
        SetHealthHiddenBack();
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem formItem) {
        // The base bundle is extended rather than replaced, so the next form gets both the base
        // parameters and the current topInfo, which may still be null before the first reply.
        Bundle params = super.prepareNextFormParams(formItem);
        //bundle中增加params,方便下页面获取信息
        params.putSerializable("serviceOrderInfo", topInfo);
        return params;
    }

    /* (非 Javadoc)
     * @see cn.co.alridor.smartGLINKSHIJI.activity.BaseFormActivity#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {

        super.onClick(v);

        //只有Utils.isFastClick()为true时处理点击
        if(!Utils.isFastClick()){
            return;
        }

        switch (v.getId()){

            // 车辆健康诊断报告 按钮
            case R.id.text_health_goto:

                // Three service switches decide the outcome: HCRNEWONOFF must be "1", then at
                // least one of HCR1ONOFF and HCR2ONOFF must be "1"; every other combination shows
                // the same tips dialog.
                String HCRNEWONOFF = GbmoInterface.getServiceVal("HCRNEWONOFF");
                String HCR1ONOFF = GbmoInterface.getServiceVal("HCR1ONOFF");
                String HCR2ONOFF = GbmoInterface.getServiceVal("HCR2ONOFF");

                if (!"1".equals(HCRNEWONOFF)) {
                    DialogHint.showTipsDialog(this, null, "HCRWARNMSG", "自2021年12月20日起，我们对车辆健康诊断报告服务进行系统后台调整，调整期间上述服务将暂停提供，后续更新信息还请随时关注。如有其他疑问请致电车联网服务中心。");
                }else if ("1".equals(HCR1ONOFF)||"1".equals(HCR2ONOFF)){
                    item = new FormItem("HealthDiagnosisReport");
                    Bundle healthDiagnosisReportBundle = ActivityFactory.getInstance().prepareNextFormParams(item);
                    healthDiagnosisReportBundle.putString("CarHealthFrom", "MyCarReservationEndActivity");
                    // HealthType is 1 only when HCR2ONOFF alone is on. For example, HCR1="0" and
                    // HCR2="1" give 1, while both "1" give 0.
                    if(!"1".equals(HCR1ONOFF)&&"1".equals(HCR2ONOFF)){
                        healthDiagnosisReportBundle.putInt("HealthType",1);
                    }else{
                        healthDiagnosisReportBundle.putInt("HealthType",0);
                    }
                    ActivityFactory.getInstance().gotoNextForm(this,healthDiagnosisReportBundle);
                }else{
                    DialogHint.showTipsDialog(this, null, "HCRWARNMSG", "自2021年12月20日起，我们对车辆健康诊断报告服务进行系统后台调整，调整期间上述服务将暂停提供，后续更新信息还请随时关注。如有其他疑问请致电车联网服务中心。");
                }

                break;
            // 保养预约按钮
            case R.id.text_reservation_goto:
                // The current screen is finished before the reservation top form is opened.
                this.finish();

                item = new FormItem("carservice_active_top");
                gotoNextForm(item);

                break;
            // 查看预约订单按钮
            case R.id.text_reservation_gotoorder:

                // 点击了页尾的订单信息按钮
                isSkipToOrder = true;

                // Tracking is sent only when AppMain.onOff is "1"; equals is called on onOff
                // itself.
                if (AppMain.onOff.equals("1")){
                    TrackHelper.track()
                            .screen(AppMain.getPiwikPath("/baoyangyuyue/fuwudingdan"))
                            .title("fuwudingdan")
                            .dimension(2, "fuwudingdan")
                            .with(getTracker());
                }
                // With isSkipToOrder now true, this refetch sends E2005 and its reply is handled
                // by skipToOrderPage.
                getCarServiceData();
                break;
            default:
                break;
        }
    }

    /**
     * 获取保养预约的状态和关联单号和服务接收临时编号等信息
     */
    private void getCarServiceData() {

        // Runs on the main looper so the view updates in initView and skipToOrderPage happen on
        // the UI thread. Any result other than TASK_OK closes the activity.
        Handler presenter = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        // A fresh bean per reply, so fields from an earlier reply never carry
                        // over.
                        topInfo = new CarServiceTopInfoBean();
                        //判断是否是点击了页尾订单按钮
                        if (isSkipToOrder){

                            skipToOrderPage((String) msg.obj, topInfo);
                        }else {
                            initView((String) msg.obj, topInfo);
                        }
                        break;
                    default:
                        MyCarReservationEndActivity.this.finish();
                        break;
                }
            }
        };

        // The request code is fixed by the flag at call time: E2005 for the order button, E2018
        // otherwise.
        AsyncTaskManager task = isSkipToOrder? new AsyncTaskManager(this, "E2005", presenter, true) : new AsyncTaskManager(this, "E2018", presenter, true);
        task.execute();
    }

    /**
     * 初始化接口参数，方便后续接口需求
     *
     * @param response
     * @param topInfo
     */
    private void initView(String response, CarServiceTopInfoBean topInfo) {
        FreeImage logImgInfo = new FreeImage();
        // Fills topInfo from the response and returns a result code; only "0E2000" is treated as
        // success.
        String str = InsurancePointConnector.getInstance().receiveCarServiceTopInfo(response, topInfo, logImgInfo);
        if (str.equals("0E2000")) {
            // A missing or empty branch name shows the E99999 prompt and skips the state handling.
            if (topInfo.getBranchName() == null || topInfo.getBranchName().length() == 0) {
                DialogHint.showPromptDialog(this, null, "E99999");
                return;
            } else {
                // The incoming state passes through MvUtils.nullSafe and is parsed as an int. Only
                // state 3 does any work here.
                int num = Integer.parseInt(MvUtils.nullSafe(topInfo.getIncomingState()));
                switch (num) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        String msg = MessageHelp.getMsgContent("MS41201");
                        String orderNo = topInfo.getOrderNo();
                        // With an empty or null order number, isFirstClick keeps whatever value it
                        // already had.
                        if (orderNo != null && !orderNo.equals("")) {
                            SharedPreferences sp = getSharedPreferences("orderNo", Context.MODE_PRIVATE);
                            boolean isOrderNo = sp.contains("orderNo");
                            // 未点击过默认为true
                            if (!isOrderNo) {
                                isFirstClick = true;
                                return;
                            }
                            String orderNoStr = sp.getString("orderNo", "0");
                            // A match means this order was already recorded, so isFirstClick
                            // becomes false. For example, saved "A1" with reply "A1" gives false,
                            // and saved "A1" with reply "B2" gives true.
                            if (orderNoStr != null && orderNoStr.equals(orderNo)) {
                                isFirstClick = false;
                            } else {
                                isFirstClick = true;
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        } else if (str.contains("777")) {
            DialogHint.showPromptDialogBlueBtn(this, null, str);
        } else if (!str.equals("")) {
            DialogHint.showPromptDialogBlueBtn(this, null, str);
        } else {
            DialogHint.showPromptDialog(this, null, "E99999");
        }
    }

    /**
     * skipToOrderPage:订单信息页面处理
     *
     * @param response
     * @param topInfo  void
     */
    private void skipToOrderPage(String response, CarServiceTopInfoBean topInfo) {

        // Reset before parsing, so later fetches go back to initView unless the order button is
        // pressed again.
        isSkipToOrder = false;

        String str = InsurancePointConnector.getInstance().receiveCarServiceTopInfo_Skippage(response, topInfo);
        // ok时处理
        if (str.equals("0E2000")) {
            // Continues only when serviceFlg is exactly "0"; null or any other value shows ES00102
            // and stops.
            if ((topInfo.getServiceFlg() == null) || !topInfo.getServiceFlg().equals("0")) {
                DialogHint.showPromptDialogBlueBtn(this, null, "ES00102");
                return;
            }

            // State 0 opens the empty-order form, states 1 and 2 open the service order form, and
            // state 3 depends on isFirstClick.
            int num = Integer.parseInt(MvUtils.nullSafe(topInfo.getIncomingState()));
            switch (num) {
                case 0:
                    item = new FormItem("carservice_active_serviceorder_none");
                    gotoNextForm(item);
                    finish();
                    break;
                case 1:
                    // 进行中页面
                    item = new FormItem("carservice_active_service_order");
                    // This class's prepareNextFormParams adds topInfo, so the order form receives
                    // the parsed reply.
                    Bundle bundle = prepareNextFormParams(item);
                    ActivityFactory.getInstance().gotoNextForm(this, bundle);
                    finish();
                    break;
                case 2:
                    // 进行中页面
                    item = new FormItem("carservice_active_service_order");
                    Bundle bundle1 = prepareNextFormParams(item);
                    ActivityFactory.getInstance().gotoNextForm(this, bundle1);
                    finish();
                    break;
                case 3:
                    // On the first press for a new order, the number is saved and the screen
                    // stays. Since initView is not rerun, isFirstClick stays false and the next
                    // press opens the empty-order form.
                    if (isFirstClick) {
                        SharedPreferences sp = getSharedPreferences("orderNo", Context.MODE_PRIVATE);
                        // commit writes synchronously, so the number is stored before the flag is
                        // cleared.
                        sp.edit().putString("orderNo", topInfo.getOrderNo()).commit();
                        isFirstClick = false;
                    } else {
                        //页面跳转
                        item = new FormItem("carservice_active_serviceorder_none");
                        gotoNextForm(item);
                        finish();
                    }
                    break;
                default:
                    break;
            }
        } else if (str.contains("777")) {
            DialogHint.showPromptDialogBlueBtn(this, null, str);
        } else if (!str.equals("")) {
            DialogHint.showPromptDialogBlueBtn(this, null, str);
        } else {
            DialogHint.showPromptDialog(this, null, "E99999");
        }
    }

    /**
     * 返回按钮时,触发
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back always leads to the reservation top form and closes this screen; Menu is consumed;
        // other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            item = new FormItem("carservice_active_top");
            gotoNextForm(item);
            finish();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Sends E8040 to decide the health button's visibility. On "0E5000", DRBTN_DISPLAY "1" shows
     * the button and "0" hides it, while other values leave it unchanged. Any other result code
     * only shows contentLY.
     */
    private void SetHealthHiddenBack() {

        // 车辆健康诊断报告 按钮
        Handler presenter = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case AsyncTaskManager.TASK_OK:
                        Gbook17ContractBean getinfoBean = new Gbook17ContractBean();
                        String str = MyCarInfoConnector.getInstance().receiveGet17Contract(
                                (String) msg.obj, getinfoBean);
                        if (str.equals("0E5000")) {
                            if ("1".equals(getinfoBean.getDRBTN_DISPLAY())) {
                                //显示
                                if (text_health_goto != null) {
                                    text_health_goto.setVisibility(View.VISIBLE);
                                    contentLY.setVisibility(View.VISIBLE);
                                }
                            } else if ("0".equals(getinfoBean.getDRBTN_DISPLAY())) {
                                //隐藏
                                if (text_health_goto != null) {
                                    text_health_goto.setVisibility(View.GONE);
                                    contentLY.setVisibility(View.VISIBLE);                                    }
                            }
                        }else{
                            contentLY.setVisibility(View.VISIBLE);
                        }
                        break;
                    // An out-of-service result closes the screen; other non-OK results are
                    // ignored.
                    case AsyncTaskManager.TASK_OUT_OF_SERVICE:
                        MyCarReservationEndActivity.this.finish();
                        break;
                    default:
                        break;
                }
            }
        };

        AsyncTaskManager t = new AsyncTaskManager(this, "E8040", presenter, true);
        t.execute();

    }

}
