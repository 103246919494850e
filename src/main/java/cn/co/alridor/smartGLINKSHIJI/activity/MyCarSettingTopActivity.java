/*
 * Builds the my-car settings menu. On a fresh start it sets the tab bar and runs task 11001, and
 * the reply decides whether the remote-operation and customize sections are shown. resetControls
 * hides both sections, wires the buttons and reads RemoteUseFlag and renewalUrl from the
 * formParams bundle. Those two fields later decide whether tapping remote operation offers a
 * renewal page in WebPayActivity or runs task E8043 for remote info. Replies arrive on main-looper
 * Handlers. Error codes go to handleError, whose dialog handler finishes the activity, and a
 * failed task finishes it at once.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.WebPayActivity;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarSettingConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.EvCarBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;

import java.util.ArrayList;
import java.util.Map;

/**
 * 
 * MyCarSettingTopActivity:我的车设定
 *
 */
public class MyCarSettingTopActivity extends BaseFormActivity {
   
    /**
     * Values for remoteUseFlag. "1" makes the remote-operation button show a renewal dialog
     * instead of loading remote info, and it also styles the button label in resetControls.
     */
    public static final String REMORT_ENABLED = "0";
    public static final String REMORT_DISABLED = "1";
    /**
     * The second entry of the 11001 reply must equal this for the remote-operation section to be
     * shown.
     */
    private static final String CAR_TYPE_VISIBLE = "1";
    /**
     * Filled from the formParams bundle in resetControls. It stays empty when the bundle is
     * absent, so neither the label styling nor the renewal dialog applies.
     */
    private String remoteUseFlag = ""; //远程使用标志
    /**
     * Passed to WebPayActivity as newPayUrl when the user confirms the renewal dialog.
     */
    private String renewalUrl = ""; //续签地址
    private LinearLayout remoteLayout = null;
    private LinearLayout gCustomizeLayout = null;
    private RelativeLayout buttonSecuritySetting = null;  //安全设定
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // A recreated activity skips the tab bar setup and the 11001 request.
        if (savedInstanceState != null) {
            return;
        }

        setTabMenuBar(AppMain.getContractForm());

        //启动时判断画面的显示与否
        getMyCarSetting();
    }

    @Override
    protected void resetControls() {

        super.resetControls();

        remoteLayout = (LinearLayout) findViewById(R.id.LinearLayoutRemoteOperation);
        gCustomizeLayout = (LinearLayout) findViewById(R.id.LinearLayoutGCustomize);
        // 8 is View.GONE. Both sections stay hidden until setViewVisibility handles the 11001
        // reply.
        remoteLayout.setVisibility(8);
        gCustomizeLayout.setVisibility(8);
        buttonSecuritySetting = (RelativeLayout) findViewById(R.id.ButtonSecuritySetting);
        buttonSecuritySetting.setOnClickListener(this);

        RelativeLayout buttonRemoteOperation = (RelativeLayout) findViewById(R.id.ButtonRemoteOperation);
        buttonRemoteOperation.setOnClickListener(this);
		
        GBookUser gBookUser = AppMain.getGBookUser();
        if(gBookUser != null){
            // DCM type "1" or "2", together with a model year that ConversionTools.compareResult
            // accepts, hides the remote-operation button. setViewVisibility applies the same test
            // to the customize section.
            if(("1".equals(gBookUser.getDcmType()) || "2".equals(gBookUser.getDcmType()))
                    && ConversionTools.compareResult(gBookUser.getDcmModelYear())){
                buttonRemoteOperation.setVisibility(View.GONE);
            }
        }
        ((RelativeLayout) findViewById(R.id.ButtonGCustomizeSetting)).setOnClickListener(this);

        // formParams supplies RemoteUseFlag and renewalUrl. Without it a reminder dialog appears
        // whose OK closes the activity, and both fields keep their empty defaults.
        Bundle fromBundle = getIntent().getExtras().getBundle("formParams");
        if(fromBundle != null){
            remoteUseFlag = fromBundle.getString("RemoteUseFlag", "");
            renewalUrl = fromBundle.getString("renewalUrl", "");
        }else{
            String mString = getResources().getString(R.string.text_dialog_default);
            DialogHint.showRemindingDialog(this, mString, "OK", 0, new DialogHint.OnClickOKListener() {

                @Override
                public void onClickOK() {
                    finish();
                }
            });
        }
        
        // For flag "1" the RESTRICTED_KEYWORD service value is appended to the label. Everything
        // from the first "(" to the end is coloured with the service colour, e.g. label "Remote"
        // plus " (X)" colours "(X)". The combined text must contain "(", because indexOf returns
        // -1 otherwise and setSpan needs a valid start.
        if("1".equals(remoteUseFlag)){
            TextView surveyDistanceText = (TextView) findViewById(R.id.text_remote_operation);
    		String serviceVal = GbmoInterface.getServiceVal("RESTRICTED_KEYWORD");
    		String serviceColor = GbmoInterface.getServiceSId("RESTRICTED_KEYWORD");
    		String alertMessage = getResources().getString(R.string.form_btn_remote_operation) + serviceVal;
            SpannableStringBuilder style=new SpannableStringBuilder(alertMessage);
            style.setSpan(
                		new ForegroundColorSpan(Color.parseColor(serviceColor)),
                		alertMessage.indexOf("("),
                		alertMessage.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE); 
    			surveyDistanceText.setText(style);
        	}
        
    }

    @Override
    public void onClick(View view) {

    	// Taps are dropped while isProcessing is set, before the base class sees them.
    	if(isProcessing)
    		return;
    	
        super.onClick(view);
        
        FormItem form = null;

        int id = view.getId();

        // 安全设定画面跳转
        if (id == R.id.ButtonSecuritySetting) {
            form = new FormItem("mycarsetting_gsecurity_gbook");
        // 远程操作画面跳转
        } else if (id == R.id.ButtonRemoteOperation) {
            
            // Flag "1" shows a two-button dialog, and confirming opens WebPayActivity with
            // renewalUrl. isProcessing is cleared here so that later taps are not dropped by the
            // check above.
            if(REMORT_DISABLED.equals(remoteUseFlag)){
                isProcessing = false;
                DialogHint.showTwoBtnDefaultMsgDialog(this, new DialogHint.OnClickOKListener() {
					@Override
					public void onClickOK() {
						Intent intent = new Intent(MyCarSettingTopActivity.this, WebPayActivity.class);
                        intent.putExtra("newPayUrl", renewalUrl);
                        startActivity(intent);
					}
				},null,"CAROWNER_LIMIT_MSG","该功能未签约，您可在升级套餐后使用该功能§立即升级§取消");
            }else{
                // 取得远程操作信息
                getRemoteInfo();
            	// The remote form is opened later by getRemoteInfo's handler, so nothing is
            	// navigated here.
            	form = null;
            }
        } else if (id == R.id.ButtonGCustomizeSetting) {
            form = new FormItem("gcustom-top");
        }

        // Only the security and customize buttons set a form right away.
        if (form != null) {
            gotoNextForm(form);
        }
    }

    /**
     * Runs task 11001 with no parameters. The handler parses the reply into resultList through
     * receiveGetMyCar. On 011000 the list sets section visibility. 211001 and 211003 show the
     * message DialogFactory.getErrMeg maps them to, and any other code shows the default error. A
     * failed task finishes the activity.
     */
    private void getMyCarSetting() {

        Handler handler = new Handler(Looper.getMainLooper()) {
            
            @Override
            public void handleMessage(Message msg) {

                if (msg.what == AsyncTaskManager.TASK_OK) {
                    
                    ArrayList<String> resultList = new ArrayList<String>();
                    // 取得结果
                    String resultCode = MyCarSettingConnector.getInstance()
                            .receiveGetMyCar(((String)msg.obj), resultList);
                    
                    if (resultCode.equals("011000")) {
                        setViewVisibility(resultList);
                    } else if(resultCode.equals("211001") || resultCode.equals("211003")){
                    	int errmess = DialogFactory.getErrMeg(resultCode);
                    	handleError(errmess);
                    }else{
                        
                        handleError(R.string.dlg_msg_error_default);
                    }
                    
                } else {

                    finish();
                    return;
                }
            }
        };

        AsyncTaskManager AysnGet = new AsyncTaskManager(this, "11001", handler);

        String[] str = {};
        AysnGet.execute(str);
    }
    
    /**
     * Runs task E8043 with no parameters and parses the reply into an EvCarBean. On 011000 the
     * mycar-remote bundle gets isEvCar from the bean. On 111003 the mycar-remote-cancel-error form
     * gets a formatted message. 211000 to 211003 and unknown codes show error dialogs, and a
     * failed task finishes the activity.
     */
    private void getRemoteInfo() {
        
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {

                if (msg.what != AsyncTaskManager.TASK_OK) {

                    finish();
                    return;
                }

                FormItem form = null;
                Bundle remoteBundle = null;
                EvCarBean evCarbean = new EvCarBean();

                // 取得结果
                String resultCode = MyCarSettingConnector.getInstance()
                		.receiveGetMyCarRemote(((String) msg.obj), evCarbean);

                if (resultCode.equals("011000")) {

                    form = new FormItem("mycar-remote");
                    remoteBundle = prepareNextFormParams(form, evCarbean);
                    
                } else if (resultCode.equals("111003")) {
                    
                    // The 1VV003 string is a format pattern, filled here with the remote-state
                    // text.
                    form = new FormItem("mycar-remote-cancel-error");
                    form.map.put("message",
                            String.format(
                                    getString(R.string.dlg_msg_error_result_code_1VV003),
                                    getString(R.string.form_msg_remote_op_state_get)));
                    
                } else if (resultCode.equals("211000") || resultCode.equals("211001") || resultCode.equals("211002") || resultCode.equals("211003")) {
                	
					int errmess = DialogFactory.getErrMeg(resultCode);
	            	handleError(errmess);
					
				}else {

                	handleError(R.string.dlg_msg_error_default);
                }

                // 页面跳转
                if(form != null && resultCode.equals("011000")){
                	ActivityFactory.getInstance().gotoNextForm(MyCarSettingTopActivity.this, remoteBundle);
                }else if(form != null){
                	MyCarSettingTopActivity.this.gotoNextForm(form);
                	
                }
            }
        };

        // 启动异步通信
        AsyncTaskManager AysnGet = new AsyncTaskManager(this, "E8043", handler);
        String[] re = {};
        AysnGet.execute(re);
    }
    
    /**
     * Builds on the base params and adds isEvCar. It is the bean's ISEVCAR when that is non-null
     * and non-empty, otherwise "0"; e.g. ISEVCAR "1" gives "1", and "" or a null bean gives "0".
     */
    protected Bundle prepareNextFormParams(FormItem xForm, EvCarBean para) {
		Bundle re = super.prepareNextFormParams(xForm);
        if(para !=null && para.getISEVCAR() != null && !para.getISEVCAR().equals("")){  
			re.putString("isEvCar", para.getISEVCAR());  
		}else{
			re.putString("isEvCar", "0");  
		}
		return re;
	}

    private void getRemoteCancelInfo() {
        
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                
                if(msg.what != AsyncTaskManager.TASK_OK) {

                    finish();
                    return;
                }
                FormItem form = null;
                ArrayList<Map<String, String>> remoteInfo =
                		new ArrayList<Map<String, String>>();
                String resultCode = MyCarSettingConnector.getInstance()
                		.receiveGetMyCarRemoteCancel(((String)msg.obj), remoteInfo);
                
                if(resultCode.equals("011000")) {
                    
                    if(remoteInfo.size() != 0) {

                        form = new FormItem("mycar-remote-cancel");
                        form.map.put("remoteInfo", remoteInfo);
                    } else {

                        form = new FormItem("mycar-remote-cancel-error");
                        form.map.put("message",
                                getString(R.string.form_msg_no_cancel_op));
                        form.map.put("typevalue",
                        		getString(R.string.form_title_remote_op_cancel));
                    }
                } else if (resultCode.equals("111003")) {
                    
                    form = new FormItem("mycar-remote-cancel-error");
                    form.map.put("message",
                            String.format(
                                    getString(R.string.dlg_msg_error_result_code_1VV003),
                                    getString(R.string.form_msg_remote_op_cancel)));
                    form.map.put("typevalue",
                            getString(R.string.form_title_remote_op_cancel));
                } else if (resultCode.equals("111010")) {

                    form = new FormItem("mycar-remote-cancel-error");
                    form.map.put("message",
                            getString(R.string.form_msg_no_cancel_op));
                    form.map.put("typevalue",
                            getString(R.string.form_title_remote_op_cancel));
                } else if (resultCode.equals("211000") || resultCode.equals("211001") || resultCode.equals("211002") || resultCode.equals("211003")) {
                	
					int errmess = DialogFactory.getErrMeg(resultCode);
	            	handleError(errmess);
				} else {
                	handleError(R.string.dlg_msg_error_default);
                }
                
                // 页面跳转
                if(form != null) {
                    MyCarSettingTopActivity.this.gotoNextForm(form);
                }
            }
        };
        
        AsyncTaskManager AysnGet = new AsyncTaskManager(this, "11007", handler);
        String[] re = {};
        AysnGet.execute(re);
    }
    /**
     * Shows an error dialog for the given string id. The handler passed along finishes the
     * activity when it receives a message.
     */
    private void handleError(int errMesId) {
        Handler handler = new Handler(Looper.getMainLooper()) {
            public void handleMessage(Message msg) {
                finish();
                return;
            }
        };
        DialogFactory.show(this, DialogFactory.DialogType.ERROR, errMesId, handler);
    }

    
    /**
     * Both remote-cancel actions carry their whole FormItem, with whatever its map holds, as the
     * serializable formItem. Other actions get only the base params.
     */
    @Override
    protected Bundle prepareNextFormParams(FormItem xForm) {

        Bundle re = super.prepareNextFormParams(xForm);

        if (xForm.getAction().equals("mycar-remote-cancel")) {

            re.putSerializable("formItem", xForm);
        } else if (xForm.getAction().equals("mycar-remote-cancel-error")) {

            re.putSerializable("formItem", xForm);
        }

        return re;
    }

    /**
     * resultList needs at least two entries: index 0 is the car type and index 1 the remote
     * status. Example ["1","0"]: remote operation is hidden, and customize is shown unless the DCM
     * type is "1" or "2" with an accepted model year.
     */
    private void setViewVisibility(ArrayList<String> resultList) {

        String carType = resultList.get(0);
        String remoteStatus = resultList.get(1);
        
        if(remoteStatus.equals(CAR_TYPE_VISIBLE)) {
            
            remoteLayout.setVisibility(LinearLayout.VISIBLE);
        } else {
            
            remoteLayout.setVisibility(LinearLayout.GONE);
        }
        
        if(carType.equals("1")) {
            GBookUser gBookUser = AppMain.getGBookUser();
            if(("1".equals(gBookUser.getDcmType()) || "2".equals(gBookUser.getDcmType()))
                    && ConversionTools.compareResult(gBookUser.getDcmModelYear())){
                gCustomizeLayout.setVisibility(LinearLayout.GONE);
            }else{
                gCustomizeLayout.setVisibility(LinearLayout.VISIBLE);
            }
        } else {
            
            gCustomizeLayout.setVisibility(LinearLayout.GONE);
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Releases the layout references once the base teardown has run.
        remoteLayout = null;
        gCustomizeLayout = null;
    }
}
