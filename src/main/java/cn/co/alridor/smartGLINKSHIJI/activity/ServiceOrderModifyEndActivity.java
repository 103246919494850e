/*
 * Screen shown after an order is modified. On create it sends request "E2018", and initView parses
 * the reply and sets isFirstClick by comparing the order number with the one saved in the
 * "orderNo" SharedPreferences. The "go to order" text sets isSkipToOrder and sends "E2005". The
 * shared Handler sends that reply to skipToOrderPage, which clears the flag and chooses the next
 * form by incomingState. topInfo is replaced on every reply and is serialized into the next form's
 * parameters. The back key and the "go to" text both open form "carservice_active_top".
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CarServiceTopInfoBean;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.FreeImage;

import org.piwik.sdk.extra.TrackHelper;

/**
 * Description:  修改 成功页面
 */
public class ServiceOrderModifyEndActivity extends BaseFormActivity {

    private FormItem item;
    private CarServiceTopInfoBean topInfo;
    /**
     * Set by initView and consumed by the state-3 branch of skipToOrderPage.
     */
    private boolean isFirstClick = false;
    /**
     * Chooses both the request id and the reply route in getCarServiceData, so it must be set
     * before that call, as onClick does.
     */
    private boolean isSkipToOrder = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every create, including recreation from saved state.
        getCarServiceData();
    }

    @Override
    protected void resetControls() {
        super.resetControls();
        TextView text = (TextView) findViewById(R.id.text_modifyend_goto);
        text.setOnClickListener(this);
        TextView text_goto_order = (TextView) findViewById(R.id.text_modifyend_gotoorder);
        text_goto_order.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.text_modifyend_goto:
                finish();
                item = new FormItem("carservice_active_top");
                gotoNextForm(item);
                break;
            case R.id.text_modifyend_gotoorder:
                isSkipToOrder = true;
                if (AppMain.onOff.equals("1")){
                    TrackHelper.track().screen(AppMain.getPiwikPath("/baoyangyuyue/fuwudingdan"))
                            .title("fuwudingdan")
                            .dimension(2, "fuwudingdan")
                            .with(getTracker());
                }
                getCarServiceData();
                break;
        }
    }

    // 获取服务订单信息  接口
    private void getCarServiceData() {
        final Handler modifyHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A fresh bean is made for every reply, so prepareNextFormParams always serializes
                // the latest result.
                if (msg.what == AsyncTaskManager.TASK_OK) {
                    topInfo = new CarServiceTopInfoBean();
                    String in = (String) msg.obj;
                   if(isSkipToOrder){
                       // 跳转到 订单页面
                       skipToOrderPage(in, topInfo);
                   } else {
                       // 刷新页面信息
                       initView(in, topInfo);
                   }
                } else {
                    // A failed request closes the screen on either route.
                    finish();
                }
            }
        };
        // E2005 订单跳转页面
        // E2018 获取订单信息
        AsyncTaskManager asyncTask;
        if(isSkipToOrder){
            asyncTask = new AsyncTaskManager(ServiceOrderModifyEndActivity.this, "E2005", modifyHandler, true);
        } else {
            asyncTask = new AsyncTaskManager(ServiceOrderModifyEndActivity.this, "E2018", modifyHandler, true);
        }
        asyncTask.execute(new String[]{});
    }

    // 进入页面时请求接口，记录预约订单是否为首次点击
    private void initView(String in, CarServiceTopInfoBean info){
        FreeImage freeImage = new FreeImage();
        String errCode = InsurancePointConnector.getInstance().receiveCarServiceTopInfo(in, info, freeImage);
        if (errCode.equals("0E2000")){
            // A missing branch name shows the generic "E99999" prompt and skips the order-number
            // check.
            if (info.getBranchName() == null || info.getBranchName().length() == 0){
                DialogHint.OnClickOKListener onTaskListener = null;
                DialogHint.showPromptDialog(ServiceOrderModifyEndActivity.this, onTaskListener, "E99999");
                return;
            }
            String orderNo;
            // Only incomingState 3 (reservation order) updates isFirstClick here; other states
            // leave it unchanged.
            if (Integer.parseInt(MvUtils.nullSafe(info.getIncomingState())) == 3) {
                MessageHelp.getMsgContent("MS41201");
                orderNo = info.getOrderNo();
                // With an order number present, isFirstClick is true when none is stored yet or
                // the stored one differs, and false only on a match. For example, stored "A1" and
                // reply "A1" gives false, while reply "B2" gives true. An empty order number
                // leaves the flag unchanged.
                if (orderNo != null && !orderNo.equals("")) {
                    String key = "orderNo";
                    // The preferences file and its key are both named "orderNo"; mode 0 is
                    // MODE_PRIVATE.
                    SharedPreferences pref = getSharedPreferences(key, 0);
                    if (!pref.contains(key)) {
                        isFirstClick = true;
                        return;
                    }
                    String orderNoPre = pref.getString(key, "0");
                    if (orderNoPre == null || !orderNoPre.equals(orderNo)) {
                        isFirstClick = true;
                        return;
                    }
                    isFirstClick = false;
                }
            }
        } else {
            // These prompts have null listeners, so closing them leaves the user on this screen.
            if (errCode.contains("777")) {
                String errInfo = errCode;
                DialogHint.OnClickOKListener onTaskListener = null;
                DialogHint.showPromptDialogBlueBtn(ServiceOrderModifyEndActivity.this, onTaskListener, errInfo);
            } else if (null != errCode && !errCode.equals("")) {
                String errInfo = errCode;
                DialogHint.OnClickOKListener onTaskListener = null;
                DialogHint.showPromptDialogBlueBtn(ServiceOrderModifyEndActivity.this, onTaskListener, errInfo);
            } else {
                DialogHint.OnClickOKListener onTaskListener = null;
                DialogHint.showPromptDialog(ServiceOrderModifyEndActivity.this, onTaskListener, "E99999");
            }
        }
    }

    // 跳转 服务订单
    private void skipToOrderPage(String in, CarServiceTopInfoBean info){
        // Cleared first, so the next getCarServiceData call goes back to "E2018" unless onClick
        // sets it again.
        isSkipToOrder = false;

        String errCode = InsurancePointConnector.getInstance().receiveCarServiceTopInfo_Skippage(in, info);
        if (errCode.equals("0E2000")){
            // Navigation continues only when serviceFlg is exactly "0"; otherwise the "ES00102"
            // prompt is shown.
            if (info.getServiceFlg() == null || !info.getServiceFlg().equals("0")){
                DialogHint.OnClickOKListener onTaskListener = null;
                DialogHint.showPromptDialogBlueBtn(this, onTaskListener, "ES00102");
                return;
            }

            /** 0 无订单    1 服务订单 ( 预 约未开始) 2 服务订单 ( 预 约已开始） 3 预约订单 (预约未开始)**/
            switch(Integer.parseInt(MvUtils.nullSafe(info.getIncomingState()))){
                case 0:
                    gotoNextForm(new FormItem("carservice_active_serviceorder_none"));
                    finish();
                    break;
                case 1:
                case 2:
                    //跳转到服务订单
                    Bundle para = prepareNextFormParams(new FormItem("carservice_active_service_order"));
                    ActivityFactory.getInstance().gotoNextForm(this,para);
                    finish();
                    break;
                case 3:
                    // 预约订单
                    String key = "orderNo";
                    // Trace: the first load finds no saved number, so isFirstClick is true. The
                    // first tap saves the number and stays on this screen. A second tap hits this
                    // branch with the flag now false and opens "serviceorder_none".
                    if (isFirstClick) {
                        SharedPreferences sp = this.getSharedPreferences(key, 0);
                        // commit() writes synchronously, so the number is saved before the method
                        // returns.
                        sp.edit().putString("orderNo", info.getOrderNo()).commit();
                        isFirstClick = false;
                        return;
                    }
                    gotoNextForm(new FormItem("carservice_active_serviceorder_none"));
                    finish();
                    break;
                // Any other state does nothing and leaves this screen open.
                default:
                    break;
            }

        } else {
            if (errCode.contains("777")) {
                DialogHint.OnClickOKListener onTaskListener = null;
                DialogHint.showPromptDialogBlueBtn(this, onTaskListener, errCode);
            } else if (null != errCode && !errCode.equals("")) {
                DialogHint.OnClickOKListener onTaskListener = null;
                DialogHint.showPromptDialogBlueBtn(this, onTaskListener, errCode);
            } else {
                DialogHint.OnClickOKListener onTaskListener = null;
                DialogHint.showPromptDialog(this, onTaskListener, "E99999");
            }
            return;
        }
    }

    @Override
    protected Bundle prepareNextFormParams(FormItem item) {
        Bundle bundle = super.prepareNextFormParams(item);
        // topInfo is null if no reply has arrived yet.
        bundle.putSerializable("serviceOrderInfo",topInfo);
        return bundle;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back goes to the car-service top form instead of the previous screen, the same as on the
        // cancellation screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            item = new FormItem("carservice_active_top");
            gotoNextForm(item);
            finish();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
