/*
 * Builds the owner desk screen from a contract bean passed in the intent's "formParams" bundle and
 * turns taps into calls, forms or a payment page. resetControls shows or hides each button and
 * picks its background from the contract flags, the stored user's ops rights and the screen width.
 * The service-center button and the operator button both first repeat the automatic service login
 * through execServiceLoginRegular, retrying once on failure, and then go through
 * handleLoginResponse. After that the service-center path asks for a phone number and dials it.
 * The operator path first gets a location fix and reports it with task "04001", then dials with a
 * result expected. The isProcessing flag and the retry counters are shared by these handlers; each
 * handler clears isProcessing when it finishes.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocationAd;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocationBaidu;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.WebPayActivity;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.HttpConnector;
import cn.co.alridor.smartGLINKSHIJI.net.OpsConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.Gbook17ContractBean;
import cn.co.alridor.smartGLINKSHIJI.util.GbookServiceHelp;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Features:车主台
 *
 */
public class OwnersDeskActivity extends BaseFormActivity {
	/**
	 * Unread-count badge; onResume shows it only while AppMain's gbooknum is non-zero, and tapping
	 * the message list hides it.
	 */
	private TextView info_number;
	/**
	 * Last number chosen by getCallNum; the dialog's OK callback reads this field when it runs,
	 * not a value captured earlier.
	 */
	String callNum="";
	//定位信息
	private Double locationLat=-1.0;
	private Double locationLon=-1.0;
	private MyLocationAd myLocation=null;
	
	//登录服务重做次数
	private int opsLoginRetryCount = 0;
	/**
	 * The same literal is passed inline by informLocation when the formatted coordinates come back
	 * empty.
	 */
	private final String UNKNOWN_LOCATION = "+00.00.00.00";
	//登录服务重做次数
	private int gbookCallLoginRetryCount = 0;
	/**
	 * Stays null when the intent has no "formParams" bundle; then the operator and message-list
	 * buttons are hidden and the paywall checks in onClick are skipped.
	 */
	private Gbook17ContractBean contractBean = null;
	/**
	 * Formatted coordinates from the latest fix in informLocation; empty until a fix arrives.
	 */
	private String lat = "";
	private String lon ="";
	MyLocationBaidu myLocationBaidu = null;
	@Override
	public void onPause()
	{
		super.onPause();
		
		// Stops the myLocation helper while the screen is paused; the fix requested by
		// informLocation uses the separate myLocationBaidu helper, which is stopped in onDestroy.
		if(myLocation!=null)
		{
			myLocation.stop();
		}
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		
		locationLat=null;
		locationLon=null;
		myLocation=null;
		// Stops the helper started by informLocation, if one was started, so its handler gets no
		// more fixes after the activity is gone.
		if(myLocationBaidu!=null)
		{
			myLocationBaidu.stop(false);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void resetControls() {

		super.resetControls();
		
		
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		Bundle exFormParams = extras.getBundle("formParams");
		// Without formParams a dialog is shown and the activity finishes on OK. The rest of this
		// method still runs meanwhile, with contractBean null.
		if(exFormParams != null){
			contractBean = (Gbook17ContractBean)exFormParams.getSerializable("Gbook17ContractBean");
		}else{
			DialogHint.showRemindingDialog(this, this.getResources().getString(R.string.text_dialog_default), "OK",0,
					new DialogHint.OnClickOKListener() {

						@Override
						public void onClickOK() {
							OwnersDeskActivity.this.finish();
							
						}

					});
		}
		
		//再绑定事件
		RelativeLayout gbook = (RelativeLayout) this.findViewById(R.id.phone_gbook);
		ImageView phone_gbook_icon = (ImageView) this.findViewById(R.id.phone_gbook_icon);
		gbook.setOnClickListener(this);

		RelativeLayout lexus = (RelativeLayout) this.findViewById(R.id.phone_lexus);
		ImageView phone_lexus_icon = (ImageView) this.findViewById(R.id.phone_lexus_icon);
		lexus.setOnClickListener(this);

		
		RelativeLayout operator = (RelativeLayout) this.findViewById(R.id.phone_operator);
		ImageView phone_operator_icon = (ImageView) this.findViewById(R.id.phone_operator_icon);
		operator.setOnClickListener(this);
		
		RelativeLayout change = (RelativeLayout) this.findViewById(R.id.phone_change);
		ImageView phone_change_icon = (ImageView) this.findViewById(R.id.phone_change_icon);
		change.setOnClickListener(this);
		
		RelativeLayout info_list = (RelativeLayout) this.findViewById(R.id.info_list);
		ImageView info_list_icon = (ImageView) this.findViewById(R.id.info_list_icon);
		info_list.setOnClickListener(this);

		ImageView page_back = (ImageView) this.findViewById(R.id.page_back);
		page_back.setOnClickListener(this);
		
		info_number = (TextView) this.findViewById(R.id.info_text_number);
		// Only screens wider than 360 dp get a 110 dp left inset on all five icons; narrower
		// screens keep the layout's own positions.
		int width =  DisplayUtil.getScreenWidthdp(this);
		if(width > 360)
		{
			setViewmarginLeft(phone_gbook_icon, 110);
			setViewmarginLeft(phone_lexus_icon, 110);
			setViewmarginLeft(phone_operator_icon, 110);
			setViewmarginLeft(phone_change_icon, 110);
			setViewmarginLeft(info_list_icon, 110);
		}
		
		//操作服务禁用开始
		String authOpsUse = AppMain.getGBookUser().getAuthOpsUse();
		String authOpsExpDate = AppMain.getGBookUser().getAuthOpsExpDate();
		boolean authOpsFlag = false;
		// Comparing yyyyMMdd dates as integers keeps calendar order, because every field is
		// fixed-width with the year first. The expiry day itself still counts as valid.
		// authOpsExpDate must be all digits or parseInt throws. A null or empty date leaves the
		// flag false.
		if(authOpsExpDate != null && authOpsExpDate.length() > 0){
			SimpleDateFormat fmtDate = new SimpleDateFormat("yyyyMMdd");
			Integer now = Integer.parseInt(fmtDate.format(new Date()));
			Integer expDate = Integer.parseInt(authOpsExpDate);
			if(now <= expDate)authOpsFlag = true;
		}
		// Both buttons are enabled only when use is "0" and the right has not expired. Otherwise
		// they only get the alternate background; setEnabled is not called, so they stay
		// clickable.
		if("0".equals(authOpsUse) && authOpsFlag ){
			gbook.setBackgroundResource(R.drawable.lexus_button_bg);
			
			operator.setBackgroundResource(R.drawable.lexus_button_bg);
			gbook.setEnabled(true);
			operator.setEnabled(true);
		}else{
			gbook.setBackgroundResource(R.drawable.lexus_button_enabled_bg);
			operator.setBackgroundResource(R.drawable.lexus_button_enabled_bg);
		}
		
		//显示车主台名称按钮
		TextView phone_gbook_change2 = (TextView) this.findViewById(R.id.text_name_change2);
		// For each of the four contract flags: "1" shows the button with the normal background,
		// "2" shows it with the alternate background, and anything else, including null, hides it.
		// These backgrounds override the ones set by the ops-rights check above.
		if(contractBean!=null)
		{
		String gbookName = contractBean.getGBOOK_CENTER();
		String operatorName = contractBean.getOPERATOR_SERVICE();
		String changeName = contractBean.getCHANGE_PHONE();
		String listName = contractBean.getMESSAGE_LIST();
		
		
			   if(gbookName!=null && !gbookName.equals("") && gbookName.equals("1"))
					{
						gbook.setVisibility(View.VISIBLE);
						phone_gbook_change2.setVisibility(View.VISIBLE);
						gbook.setBackgroundResource(R.drawable.lexus_button_bg);
					}
					else if(gbookName!=null && !gbookName.equals("") && gbookName.equals("2"))
					{
						gbook.setVisibility(View.VISIBLE);
						phone_gbook_change2.setVisibility(View.VISIBLE);
						gbook.setBackgroundResource(R.drawable.lexus_button_enabled_bg);
					}
					else{
						gbook.setVisibility(View.GONE);
						phone_gbook_change2.setVisibility(View.GONE);
					}
		
			
					if(operatorName!=null && !operatorName.equals("") && operatorName.equals("1"))
					{
						operator.setVisibility(View.VISIBLE);
						operator.setBackgroundResource(R.drawable.lexus_button_bg);
					}
					else if(operatorName!=null && !operatorName.equals("") && operatorName.equals("2"))
					{
						operator.setVisibility(View.VISIBLE);
						operator.setBackgroundResource(R.drawable.lexus_button_enabled_bg);
					}
					else 
					{
						operator.setVisibility(View.GONE);
					}
					
					if(changeName!=null && !changeName.equals("") && changeName.equals("1"))
					{
						change.setVisibility(View.VISIBLE);
						change.setBackgroundResource(R.drawable.lexus_button_bg);
					}
					else if(changeName!=null && !changeName.equals("") && changeName.equals("2"))
					{
						change.setVisibility(View.VISIBLE);
						change.setBackgroundResource(R.drawable.lexus_button_enabled_bg);
					}
					else 
					{
						change.setVisibility(View.GONE);
					}
					
					
					if(listName!=null && !listName.equals("") && listName.equals("1"))
					{
						info_list.setVisibility(View.VISIBLE);
						info_list.setBackgroundResource(R.drawable.lexus_button_bg);
					}
					else if(listName!=null && !listName.equals("") && listName.equals("2"))
					{
						info_list.setVisibility(View.VISIBLE);
						info_list.setBackgroundResource(R.drawable.lexus_button_enabled_bg);
					}
					else 
					{
						info_list.setVisibility(View.GONE);
					}
	}
		else
		{
		// With no contract, only the operator and message-list buttons are hidden; the
		// service-center and change buttons keep their layout defaults.
		operator.setVisibility(View.GONE);
		info_list.setVisibility(View.GONE);
		}
		
		//操作服务禁用结束
		if(null!=contractBean)
		{
			// When the flag is "1", a service value is appended to the label, and the text from
			// the first "(" to the end is coloured with the RGB string from GbmoInterface.
			if("1".equals(contractBean.getSerOpsUseFlag())){
				TextView text_phone_operator = (TextView) this.findViewById(R.id.text_phone_operator);
				String moneyVal = GbmoInterface.getServiceVal("RESTRICTED_KEYWORD");
				String colorRgb = GbmoInterface.getServiceSId("RESTRICTED_KEYWORD");
				String fullString = getResources().getString(R.string.form_msg_operator_services) + moneyVal;
				SpannableStringBuilder style=new SpannableStringBuilder(fullString);
				style.setSpan(new ForegroundColorSpan(Color.parseColor(colorRgb)),fullString.indexOf("("),fullString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				text_phone_operator.setText(style);
			}
		}
		
		if(null!=contractBean)
		{
			if("1".equals(contractBean.getSerReceiveMsglistUseFlag())){
				TextView text_info = (TextView) this.findViewById(R.id.info_text_info);
				String moneyVal = GbmoInterface.getServiceVal("RESTRICTED_KEYWORD");
				String colorRgb = GbmoInterface.getServiceSId("RESTRICTED_KEYWORD");
				String fullString = getResources().getString(R.string.form_msg_destination_setting_history) + moneyVal;
				SpannableStringBuilder style=new SpannableStringBuilder(fullString);
				style.setSpan(new ForegroundColorSpan(Color.parseColor(colorRgb)),fullString.indexOf("("),fullString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				text_info.setText(style);
			}
		}
		
	}

/**
 * Replaces the view's layout params with new wrap-content params, vertically centred, whose left
 * margin is the given dp converted to pixels. Any other rules the layout defined for the view are
 * dropped.
 */
private void setViewmarginLeft(View index, int left) {
	RelativeLayout.LayoutParams _temp =new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
	_temp.addRule(RelativeLayout.CENTER_VERTICAL);//可理解成居中属性，是RelativeLayout的属性，而不是子属性		
	_temp.setMargins(DisplayUtil.dip2px(this, left),0,0,0);
	index.setLayoutParams(_temp);
}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
	
	@Override
	public void onResume() {
		super.onResume();
			
		// The badge visibility is refreshed on every resume, so a count that changes on another
		// screen shows up on return.
		if(AppMain.getInstance().gbooknum==0){
			if(info_number!=null)
			info_number.setVisibility(View.GONE);
			return;
		}
		else
		{
			if(info_number!=null)
			info_number.setVisibility(View.VISIBLE);
		}
	}


	@Override
	public void onClick(View view) {
		// Taps are dropped while a login or task is running. The fast-click check runs after
		// super.onClick, so the base class still sees taps that are throttled here.
		if(isProcessing) return;
		super.onClick(view);
		final int id = view.getId();
		if (!Utils.isFastClick()) return;
		if (id == R.id.phone_gbook) {
			gBookCall();
		} else if(id == R.id.phone_lexus){
			// Dials directly from a locally looked-up number with no login, so isProcessing is
			// cleared here rather than by a handler.
			getCallNum("04102",false,"是否拨打话务员电话");
			isProcessing = false;
			return ;
		}
			else if (id == R.id.phone_operator) { 
			
			// An unsigned operator service ("1" in SerOpsUseFlag) gets an upgrade dialog whose OK
			// opens the renewal URL in WebPayActivity; no login is attempted.
			if (null != contractBean && "1".equals(contractBean.getSerOpsUseFlag())) {
				isProcessing = false;

				DialogHint.showTwoBtnDefaultMsgDialog(this, new DialogHint.OnClickOKListener() {

					@Override
					public void onClickOK() {
						// 进入支付画面
						Intent webPayIntent = new Intent(OwnersDeskActivity.this, WebPayActivity.class);
						webPayIntent.putExtra("newPayUrl", contractBean.getSerRenewUrl());
						startActivity(webPayIntent);
					}

				}, null, "CAROWNER_LIMIT_MSG", "该功能未签约，您可在升级套餐后使用该功能§立即升级§取消");
				return;
			}

			// Both fine and coarse location are required. If either is missing, only the request
			// is made, and the user must tap again after granting it.
			boolean hasPermission = PermissionHelp.checkPrivacyPermission(this,"FINE_LOCATION")
					&& PermissionHelp.checkPrivacyPermission(this,"COARSE_LOCATION");
			if (!hasPermission) {
				PermissionHelp.requestPrivacyPermission(this, "LOCATION", getResources().getString(R.string.text_permission_3),
						null);
			} else {
				opsLoginRegular();
			}
		} else if(id == R.id.phone_change) {
			final FormItem item = new FormItem("contact-info");
			gotoNextForm(item);
		} else if (id == R.id.info_list) {
			if (null != contractBean && "1".equals(contractBean.getSerReceiveMsglistUseFlag())) {
				DialogHint.showTwoBtnDefaultMsgDialog(this,new DialogHint.OnClickOKListener() {

					@Override
					public void onClickOK() {
						// 进入支付画面
						Intent webPayIntent = new Intent(OwnersDeskActivity.this, WebPayActivity.class);
						webPayIntent.putExtra("newPayUrl", contractBean.getSerRenewUrl());
						startActivity(webPayIntent);
					}

				}, null, "CAROWNER_LIMIT_MSG", "该功能未签约，您可在升级套餐后使用该功能§立即升级§取消");
				return;
			}
			// Opening the message list hides the badge at once; onResume shows it again if
			// gbooknum is still non-zero.
			if (AppMain.getInstance().gbooknum != 0)
				info_number.setVisibility(View.GONE);
			final FormItem item = new FormItem("ops-receives");
			gotoNextForm(item);
		} else if (id == R.id.page_back) {            
				OwnersDeskActivity.this.finish();
		}
	}	
	
	/**
	 * @功能 ：检查车联网中心登录
	 */
	private void gBookCall() {
		// Runs on the main looper so the login result can touch views. "30" in msg.obj or
		// TASK_OUT_OF_SERVICE triggers one retry with this same handler. A successful login leads
		// to a dial, or to the accounting form; a rejected login sends the user to the login form.
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
					switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						// Trace: the first "30" finds the count at 0, raises it to 1 and retries.
						// A second "30" finds 1, which is not below 1, and shows the
						// connection-failed dialog.
						if (Integer.toString(30)
								.equals(msg.obj)) {
							if (gbookCallLoginRetryCount < 1) {
								gbookCallLoginRetryCount++;
								execServiceLoginRegular(this);
							} else {
								DialogFactory.showSimple(
										OwnersDeskActivity.this,
										R.string.dlg_msg_error_connection_failed);
							}
						} else if (handleLoginResponse((String) msg.obj)) {
							String authOpsUse = AppMain.getGBookUser().getAuthOpsUse();
							String authOpsExpDate = AppMain.getGBookUser().getAuthOpsExpDate();
							boolean authOpsFlag = true;
							if(authOpsExpDate != null && authOpsExpDate.length() > 0){
								SimpleDateFormat fmtDate = new SimpleDateFormat("yyyyMMdd");
								Integer now = Integer.parseInt(fmtDate.format(new Date()));
								Integer expDate = Integer.parseInt(authOpsExpDate);
								if(now > expDate)authOpsFlag = false;
							}
							//判断是否签约
							if(null!=contractBean && null!=contractBean.getGBOOK_CENTER() && !contractBean.getGBOOK_CENTER().equals("")&&("1".equals(contractBean.getGBOOK_CENTER()))){

								if(null!=AppMain.getGBookUser()&&AppMain.getGBookUser().getServiceFlg().equals("1")){
									getCallNum("T0002",false,"是否拨打话务员电话");
								}else{
									getCallNum("T0001",false,"是否拨打话务员电话");
								}

							}
							else{
								Bundle nextFormParam = ActivityFactory.getInstance()
								.prepareNextFormParams(new FormItem("accounting"));
								
								String replaceName =AppMain.getGbookReplaceName("SERVICECENTER_NAME");
								if(replaceName!=null&&!replaceName.equals(""))
								{
								nextFormParam.putString("title", replaceName);
								} 
								else
								{
								nextFormParam.putString("title", "车联网支持中心");
								}
								
								ActivityFactory.getInstance().gotoNextForm(
										OwnersDeskActivity.this, nextFormParam);
							}
						} else{
							// A rejected login clears the global login flag before showing the
							// login form; handleLoginResponse has already shown the error dialog.
							AppMain.getInstance().isLogin = false;
							OwnersDeskActivity.this
										.gotoNextForm(new FormItem("login"));
						}
						break;
					case AsyncTaskManager.TASK_OUT_OF_SERVICE:
						if (gbookCallLoginRetryCount < 1) {
							gbookCallLoginRetryCount++;
							execServiceLoginRegular(this);
						} else {
							DialogFactory.showSimple(
									OwnersDeskActivity.this,
									R.string.dlg_msg_error_connection_failed);
						}
						break;
				}
			
				// Every message ends here, including retries and unknown codes, so the blocking
				// overlay is removed and taps are accepted again.
				RelativeLayout layout = (RelativeLayout) OwnersDeskActivity.this
						.findViewById(R.id.RelativeLayoutForm);
				if (layout != null)
					removeBlockLayout(layout);	
				isProcessing = false;
			}
		};
		// Reset before each tap so every attempt gets exactly one retry.
		gbookCallLoginRetryCount = 0;
		execServiceLoginRegular(handler);
	}
	
	/**
	 * The number comes from HttpConnector's table for the service code. An empty or null number
	 * shows the default error instead of a dialog. refreshPage picks the "dial-need-result"
	 * action, which gotoNextForm turns into call(number, true). The overlay is removed in both
	 * cases.
	 */
	private void getCallNum(String serviceInfo,final boolean refreshPage,String dialogMessage) {
		String callControlIdTel = HttpConnector.getInstance().getServiceTel(serviceInfo);
		 callNum=callControlIdTel;
		if(callControlIdTel!=null && !callControlIdTel.equals(""))
		{
			  DialogHint.showCustomService(this, dialogMessage, callNum, 65, new DialogHint.OnClickOKListener() {
			  @Override 
			  public void onClickOK() {
				  FormItem item = new FormItem(3,"id2",callNum, refreshPage?"dial-need-result":"dial", true, true);
			      gotoNextForm(item);
			   }

			  });
		}
		else
		{
			handleError(R.string.dlg_msg_error_default);
		}
		
		RelativeLayout layout = (RelativeLayout) OwnersDeskActivity.this
		.findViewById(R.id.RelativeLayoutForm);
			if (layout != null)
				removeBlockLayout(layout);
	
	}
	@Override
	protected void gotoNextForm(FormItem item){
		// Intercepts only "dial-need-result"; every other action, including plain "dial", goes to
		// the base class.
		if (item.getAction().equals("dial-need-result")) {
			call(item.getValue(), true);
		} else {
			super.gotoNextForm(item);
		}
	}
	/**
	 * Asks the server for a number with task "04003". Only the success code stores the number and
	 * dials; other codes show their mapped error. Out-of-service finishes the activity, and any
	 * other message returns before the overlay is removed or isProcessing is cleared.
	 */
	private void getCallNum() {
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case AsyncTaskManager.TASK_OK:
					StringBuilder callNumber = new StringBuilder();
					String resultCode = OpsConnector.getInstance().receiveGetTelNo(
							(String) msg.obj, callNumber);
					if (resultCode.equals("016000")) {
						callNum = callNumber.toString();
						FormItem item = new FormItem(
								3, "id2",
								callNum, "dial", true, true);
						gotoNextForm(item);
					} else {
						OwnersDeskActivity.this.handleError(DialogFactory.getErrMeg(resultCode));
					}
					break;
					
				case AsyncTaskManager.TASK_OUT_OF_SERVICE:
					OwnersDeskActivity.this.finish();
					return;
					
				default:
					return;
				}

				RelativeLayout layout = (RelativeLayout) OwnersDeskActivity.this
						.findViewById(R.id.RelativeLayoutForm);
				if (layout != null)
					removeBlockLayout(layout);
				isProcessing = false;
			}

		};
		new AsyncTaskManager(this, "04003", handler).execute();
	}
	private void handleError(int errCode) {
		// This handler ignores every message, so closing the error dialog triggers nothing on this
		// screen.
		final Handler ownHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				return;
			}
		};

		DialogFactory.show(OwnersDeskActivity.this, DialogFactory.DialogType.ERROR, errCode, ownHandler);
	}
	protected void showCallOPSConfDialog() {
		String authOpsUse = AppMain.getGBookUser().getAuthOpsUse();
		String authOpsExpDate = AppMain.getGBookUser().getAuthOpsExpDate();
		boolean authOpsFlag = true;
		// The operator path is decided only by OPERATOR_SERVICE: "1" goes on to the location
		// report, and anything else opens the accounting form the same way gBookCall does.
		if(authOpsExpDate != null && authOpsExpDate.length() > 0){
			SimpleDateFormat fmtDate = new SimpleDateFormat("yyyyMMdd");
			Integer now = Integer.parseInt(fmtDate.format(new Date()));
			Integer expDate = Integer.parseInt(authOpsExpDate);
			if(now > expDate)authOpsFlag = false;
		}
		if(null!=contractBean && null!=contractBean.getOPERATOR_SERVICE() && !contractBean.getOPERATOR_SERVICE().equals("")&&("1".equals(contractBean.getOPERATOR_SERVICE()))){
			informLocation();
		}else{
			Bundle nextFormParam = ActivityFactory.getInstance()
			.prepareNextFormParams(new FormItem("accounting"));
			
			String replaceName =AppMain.getGbookReplaceName("SERVICECENTER_NAME");
			if(replaceName!=null&&!replaceName.equals(""))
			{
			nextFormParam.putString("title", replaceName);
			} 
			else
			{
			nextFormParam.putString("title", "车联网支持中心");
		    }
			
			ActivityFactory.getInstance().gotoNextForm(
					OwnersDeskActivity.this, nextFormParam);
		}
	}

	/**
	 * @功能  ：请求定位
	 */
	private void informLocation() {
		// Resets the stored coordinates before a new request. The first handler takes the server
		// reply to "04001"; on the success code it dials T0003 or 04103 with refreshPage true.
		// Cancel or out-of-service finishes the activity. Neither branch clears isProcessing or
		// removes the overlay.
		locationLat = locationLon = -1.0;

		
		final Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case AsyncTaskManager.TASK_OK:
					
					String resultCode = OpsConnector.getInstance()
							.receiveInformLocation((String) msg.obj);
					if (resultCode.equals("016000")) {
							if(null!=AppMain.getGBookUser()&&AppMain.getGBookUser().getServiceFlg().equals("1")){	
								getCallNum("T0003",true,"是否拨打话务员电话");
							 }	else{
								getCallNum("04103",true,"是否拨打话务员电话");		
							 }
					} else {
						OwnersDeskActivity.this.handleError(R.string.dlg_msg_error_default);
					}
					
					break;
					
				case AsyncTaskManager.TASK_CANCELED:
				case AsyncTaskManager.TASK_OUT_OF_SERVICE:
					OwnersDeskActivity.this.finish();
					break;
				}

				
			}
		};
		
		Handler myLocation = new Handler(Looper.getMainLooper()){
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what)
				{
				// 定位成功
				case 100:
					myLocationBaidu.stop(false);
					if(myLocationBaidu.getMyLocation()!=null){
					 lat = MyLocationBaidu.getLatitudeStr(myLocationBaidu.getMyLocation().latitude * 1E06+"", false, 2);
					 lon = MyLocationBaidu.getLongitudeStr(myLocationBaidu.getMyLocation().longitude * 1E06+"", false, 2);
					 if(!lat.equals("") && !lon.equals("")){
						 new AsyncTaskManager(OwnersDeskActivity.this,
									"04001", handler).execute(lat, lon);
					 } else {
						 new AsyncTaskManager(OwnersDeskActivity.this,
									"04001", handler).execute("+00.00.00.00", "+00.00.00.00");
					 }
					}
					break;
				case 102:
					myLocationBaidu.stop(false);
					break;
				case 106:
					myLocationBaidu.stop(false);
					break;
				}
			}
		};
		// The helper is kept in a field so onDestroy can stop it; starting a new one on each tap
		// replaces the earlier reference.
		myLocationBaidu = new MyLocationBaidu(this, myLocation, true);
		
		myLocationBaidu.start(false, 15);
	}



    /**
     * Same retry and cleanup pattern as gBookCall, with its own counter. A successful login moves
     * on to showCallOPSConfDialog instead of dialing.
     */
    protected void opsLoginRegular() {
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {

					switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						if (Integer.toString(30)
								.equals(msg.obj)) {
							if (opsLoginRetryCount < 1) {
								opsLoginRetryCount++;
								execServiceLoginRegular(this);
							} else {
								DialogFactory.showSimple(
										OwnersDeskActivity.this,
										R.string.dlg_msg_error_connection_failed);
							}
						} else {

							if (handleLoginResponse((String) msg.obj))
								showCallOPSConfDialog();
							else {
								AppMain.getInstance().isLogin = false;
								OwnersDeskActivity.this.gotoNextForm(new FormItem("login"));
							}
						}
						break;
					case AsyncTaskManager.TASK_OUT_OF_SERVICE:
						if (opsLoginRetryCount < 1) {
							opsLoginRetryCount++;
							execServiceLoginRegular(this);
						} else {
							DialogFactory.showSimple(
									OwnersDeskActivity.this,
									R.string.dlg_msg_error_connection_failed);
						}
						break;
				}
			

					RelativeLayout layout = (RelativeLayout) OwnersDeskActivity.this
							.findViewById(R.id.RelativeLayoutForm);
					if (layout != null)
						removeBlockLayout(layout);
					
					isProcessing = false;
			}
				
		};
		opsLoginRetryCount = 0;
		execServiceLoginRegular(handler);
		
	}
	
	/**
	 * 服务自动登录请求
	 */
	private void execServiceLoginRegular(Handler handler) {
		// Positional task arguments: two nulls, then "true" when the stored login status is 3 or 4
		// (else "false"), then "4" and "true". The result arrives in the given handler.
		new AsyncTaskManager(this, "serviceLoginRegular",
				handler, false, false).execute(null,
				null,
				String.valueOf(
		AppMain.getLoginStatus().getStatus() == 3
				|| AppMain.getLoginStatus().getStatus() == 4)
						.toLowerCase(), "4", "true");

	}

	/**
	 * 车联网服务员登录处理
	 */
	private boolean handleLoginResponse(String msg) {
		// The global user is replaced with the parsed user even when the result code is an error.
		// Only the success code adds the login service data and saves the auto-login and user; any
		// other code shows its mapped error and returns false.
		GBookUser user=new GBookUser();
		String resultCode = AuthConnector.getInstance()
				.receiveLogin(msg,user);
		AppMain.setGBookUser(user);
		if (resultCode.equals("001000")) {
			new GbookServiceHelp().addServiceDataLogin(msg);
			AuthConnector.getInstance().saveLastAutoLogin(
					OwnersDeskActivity.this);
			AuthConnector.getInstance().saveGBookUser(
					OwnersDeskActivity.this, user);
			return true;
		} else {
			this.handleError(DialogFactory.getErrMeg(resultCode));
		}
		return false;
	}
}
