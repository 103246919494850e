/*
 * Builds the "my info" screen: it fetches the user's profile with request E8039 to fill the avatar
 * and the masked phone number, shows or hides rows based on the stored GBookUser and on server
 * replies, and sends each row's click to another form or activity. On create it also requests the
 * message-list version with E8998. When the server version is higher than the one kept in
 * SharedPreferences it downloads the list with E8999; otherwise it loads the saved file, falling
 * back to the bundled asset. The charging-card and charging-pile rows are written by two
 * independent async replies, the profile handler and getEpfPowerTrain, which share the isPhev
 * flag. Whichever reply arrives last, a plug-in hybrid ends with the card row hidden and the pile
 * row shown. onRestart reloads the profile unless the screen is returning from a permission
 * request or openActivityIsStart was set.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.EconnectMessageHelp;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvCarListActivity;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ChargingPileConnector;
import cn.co.alridor.smartGLINKSHIJI.net.DlrSearchNearConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DesensitizationInformation;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.EmlBean;
import cn.co.alridor.smartGLINKSHIJI.util.MsgVerBean;
import cn.co.alridor.smartGLINKSHIJI.util.MyInfoTopBean;
import cn.co.alridor.smartGLINKSHIJI.util.MyPersonalInformationBean;
import cn.co.alridor.smartGLINKSHIJI.util.PermissionHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Util;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.util.XmlToJson;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.GetEpfPowerTrainBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.RetrofitManager;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;
import cn.co.alridor.smartGLINKSHIJI.vehicle.utils.AccountManagementPack;

import com.google.gson.Gson;

import org.piwik.sdk.extra.TrackHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen controller built on BaseFormActivity. Views are bound in resetControls, and clicks are
 * routed through onClick, which is registered as the listener for every clickable row.
 */
public class MyInfoActivity extends BaseFormActivity {
	private ImageView me_header_bg;
	private ImageView me_header;
	private TextView me_name;
	private LinearLayout me_dealer;
	private LinearLayout me_maintenance_record;
	private RelativeLayout me_mine_setting;
	private LinearLayout mine_car_information;
	private RelativeLayout me_questionnaire;
	private RelativeLayout me_header_all_layout;
	private RelativeLayout chargingcardRelative;
	private RelativeLayout exclusivepileRelative;
	private TextView qnNumText;
	private RelativeLayout relAccountManagement;

	/**
	 * Replaced by a fresh bean on every successful E8039 reply. It is null until the first reply
	 * arrives, so the questionnaire click passes a null name in that window.
	 */
	private MyPersonalInformationBean myPersonalInfo;
	private TextView text_myinfo_text1;
	/**
	 * Server message-list version parsed in getEconnectMsgVerInfo and compared with the locally
	 * stored version.
	 */
	private float newVer;

	//权限申请中时为true，返回页面时不重新加载数据
	private boolean isPermission = false;

	/**
	 * Set to true only by getEpfPowerTrain when the power train is "4". No shown code resets it to
	 * false. The profile handler reads it so a later profile reply cannot re-show the
	 * charging-card row.
	 */
	private boolean isPhev = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation from saved state the method returns right after super. The tab menu is not
		// set here, and neither the profile request nor the version request is issued.
		if (savedInstanceState != null) {
			return;
		}

		// The tab menu is set before the two requests. Their handlers may call finish() on a
		// non-OK result.
		setTabMenuBar(AppMain.getContractForm());
		GetDataList();
		getEconnectMsgVerInfo();
	}

	@Override
	protected void patchContentView(){
		super.patchContentView();
		setContentView(R.layout.activity_sfod3_mine);
		// formParams may still be null at this point. Creating it keeps putString from failing and
		// tags the form as my_info.
		if (formParams == null) {
			formParams = new Bundle();
		}
		formParams.putString("formId", "my_info");
	}

	@Override
	protected void resetControls(){
		super.resetControls();
		me_header = (ImageView) findViewById(R.id.me_header_image);
		me_header_bg = (ImageView) findViewById(R.id.me_header_bg);
		me_name = (TextView) findViewById(R.id.me_name);
		me_dealer = (LinearLayout) findViewById(R.id.linear_mine_dealer);
		me_header_all_layout = (RelativeLayout) findViewById(R.id.me_header_all_layout);
		me_maintenance_record = (LinearLayout) findViewById(R.id.linear_mine_maintenancerecord);
		me_mine_setting = (RelativeLayout) findViewById(R.id.me_mine_setting);
		mine_car_information = (LinearLayout) findViewById(R.id.linear_mine_carinfo);
		me_questionnaire= (RelativeLayout) findViewById(R.id.me_questionnaire);
		text_myinfo_text1 = (TextView) findViewById(R.id.text_myinfo_text1);
		//用户信息页头像背景区域适配
		DisplayUtil.setAdaptationView(MyInfoActivity.this, me_header_all_layout, 198);

		// Read once here. Both visibility blocks below treat a null user as "hide the account row
		// and leave the tab menu unchanged".
		GBookUser gbookUser = AppMain.getGBookUser();
		me_dealer.setOnClickListener(this);
		me_maintenance_record.setOnClickListener(this);
		me_mine_setting.setOnClickListener(this);
		mine_car_information.setOnClickListener(this);
		me_questionnaire.setOnClickListener(this);
		findViewById(R.id.me_message).setOnClickListener(this);
		me_header.setOnClickListener(this);
		qnNumText = (TextView) findViewById(R.id.text_myinfo_qnnum);
		// The questionnaire badge is shown for any non-zero count, negative counts included.
		if (AppMain.getInstance().questionnaireNum != 0) {
			qnNumText.setVisibility(View.VISIBLE);
		} else {
			qnNumText.setVisibility(View.GONE);
		}

		//添加点击事件
		chargingcardRelative = (RelativeLayout) findViewById(R.id.relative_mine_chargingcardinfo);
		chargingcardRelative.setOnClickListener(this);
		exclusivepileRelative = (RelativeLayout) findViewById(R.id.relative_mine_exclusivechargingpile);
		exclusivepileRelative.setOnClickListener(this);

		//21mm 账户关联点击事件
		relAccountManagement = (RelativeLayout) findViewById(R.id.rel_account_management);
		relAccountManagement.setOnClickListener(this);
		/**
		 * 21mm账户管理显示条件: dcmType=1,2 且 dcmModelYear 满足年款条件
		 * */
		if (gbookUser != null){
			// The account row appears only for dcmType "1" or "2" when compareResult accepts the
			// model year. The power-train request starts only in that branch, so isPhev can only
			// become true for these users.
			if ("1".equals(gbookUser.getDcmType())||"2".equals(gbookUser.getDcmType())){
				if (ConversionTools.compareResult(gbookUser.getDcmModelYear())) {
					getEpfPowerTrain();
					relAccountManagement.setVisibility(View.VISIBLE);
				} else{
					relAccountManagement.setVisibility(View.GONE);
				}
			} else {
				relAccountManagement.setVisibility(View.GONE);
			}

		} else {
			relAccountManagement.setVisibility(View.GONE);
		}

		//当用户身份为经销商账号时（userIdentity 为 5）
		//隐藏“我的经销商”“维修保养记录”及分隔线，TabMenu 使用无车辆的形式
		if (gbookUser != null) {
			// Identity "5" gets the no-car tab menu. The dealer row, the maintenance row and both
			// divider lines are made INVISIBLE, so they keep their space in the layout. The method
			// then returns.
			if ("5".equals(gbookUser.getUserIdentity())) {
				setTabMenuBarNoCar();
				View dealerview = findViewById(R.id.view_mine_dealer);
				me_maintenance_record.setVisibility(View.INVISIBLE);//	隐藏维修保养记录
				me_dealer.setVisibility(View.INVISIBLE);//	隐藏我的经销商
				dealerview.setVisibility(View.INVISIBLE);//	隐藏下划线1
				findViewById(R.id.view_mine_carinfo).setVisibility(View.INVISIBLE);//	隐藏下划线2
				return;
			}else {
				setTabMenuBar(AppMain.getContractForm());
			}
		}


	}
	@Override
	public void onResume() {
		super.onResume();

	}


	/**
	 * 适配各种分辨率的顺延适配
	 */
	public void setAdaptationView(View view,int hightDp) {
		// The width is the screen width in dp converted back to pixels, and the height is hightDp
		// converted to pixels. For example, hightDp 198 at a density of 2 gives a height of 396
		// px.
		int screenWidthdp = DisplayUtil.getScreenWidthdp(MyInfoActivity.this);
		int screenHightdp = DisplayUtil.dip2px(MyInfoActivity.this, hightDp);
		ViewGroup.LayoutParams params = view.getLayoutParams();
		params.width = DisplayUtil.dip2px(MyInfoActivity.this, screenWidthdp);
		params.height = screenHightdp;
		view.setLayoutParams(params);
	}

	@Override
	public void onClick(View v) {
		// While a request is in progress, clicks are ignored before the base class sees them.
		if(isProcessing) return;

		super.onClick(v);
		// A click that comes too soon after the previous one is dropped after the base handler has
		// run.
		if(!Utils.isFastClick()) return;

		// Cases that open a plain form set nextForm, and it is opened at the end of the method.
		// Cases that navigate themselves, show a dialog or return early leave it null. Every
		// tracking call is sent only when AppMain.onOff is "1".
		FormItem nextForm = null;
		switch(v.getId()){
			case R.id.me_mine_setting:
				if( AppMain.onOff.equals("1")){
					TrackHelper.track().screen(AppMain.getPiwikPath("/wo/shezhi")).title("shezhi").dimension(2, "shezhi").with(getTracker());
				}
				nextForm = new FormItem("my_setting");
				break;

			case R.id.me_header_image: //个人信息页面跳转
				if( AppMain.onOff.equals("1")){
					TrackHelper.track().screen(AppMain.getPiwikPath("/wo/gerenxinxi")).title("gerenxinxi").dimension(2, "gerenxinxi").with(getTracker());
				}
				nextForm = new FormItem("personal_information");

				break;
			case R.id.me_message: //信息通知
				if( AppMain.onOff.equals("1")){
					TrackHelper.track().screen(AppMain.getPiwikPath("/wo/xinxitongzhi")).title("xinxitongzhi").dimension(2, "xinxitongzhi").with(getTracker());
				}
				nextForm = new FormItem("my_information_notification_top");
				break;
			case R.id.me_problem: //常见问题
				if( AppMain.onOff.equals("1")){
					TrackHelper.track().screen(AppMain.getPiwikPath("/wo/changjianwenti")).title("changjianwenti").dimension(2, "changjianwenti").with(getTracker());
				}
				nextForm = new FormItem("common-question");
				break;
			case R.id.linear_mine_maintenancerecord://维修保养记录
				if( AppMain.onOff.equals("1")){
					TrackHelper.track().screen(AppMain.getPiwikPath("/wo/baoyanglvli")).title("baoyanglvli").dimension(2, "baoyanglvli").with(getTracker());
				}
				//DMS维保系统状态检查
				if("1".equals(GbmoInterface.getServiceVal("DMS_CLOSED_SWITCH"))){
					// While the DMS switch value is "1", a prompt dialog is shown and the method
					// returns, so nothing is opened. The vehicle-info case below follows the same
					// rule.
					DialogHint.showPromptContentLeftDialog(this, null, "DMS_CLOSED_ON_MSG");
					return ;
				}
				nextForm = new FormItem("action_maintenance_record_top");
				break;
			case R.id.linear_mine_carinfo://我的车辆信息
				if( AppMain.onOff.equals("1")){
					TrackHelper.track().screen(AppMain.getPiwikPath("/wo/cheliangxinxi")).title("cheliangxinxi").dimension(2, "cheliangxinxi").with(getTracker());
				}
				//DMS维保系统状态检查
				if("1".equals(GbmoInterface.getServiceVal("DMS_CLOSED_SWITCH"))){
					DialogHint.showPromptContentLeftDialog(this, null, "DMS_CLOSED_ON_MSG");
					return ;
				}

				Intent intent = new Intent(MyInfoActivity.this,
						MvCarListActivity.class);
				startActivity(intent);
				break;
			case R.id.linear_mine_dealer://我的经销商
				if( AppMain.onOff.equals("1")){
					TrackHelper.track().screen(AppMain.getPiwikPath("/wo/wodejingxiaoshang")).title("wodejingxiaoshang").dimension(2, "wodejingxiaoshang").with(getTracker());
				}
				// Both the fine and the coarse location permission must pass before the dealer
				// form opens. Otherwise location permission is requested and the form is not
				// opened.
				if(PermissionHelp.checkPrivacyPermission(this, "FINE_LOCATION") &&
						PermissionHelp.checkPrivacyPermission(this, "COARSE_LOCATION")) {//权限管理
					Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("mydeal-shopinfo"));
					// Extra flag passed to the dealer form along with its standard parameters.
					bundle.putSerializable("check_reservation", "return_to_my_dealer");
					ActivityFactory.getInstance().gotoNextFormTop(this, bundle, true);
				}else {

					// This flag makes onRestart skip the reload when the permission screen closes.
					// onRestart clears it after skipping that one reload.
					isPermission = true;

					PermissionHelp.requestPrivacyPermission(this,"LOCATION" , getResources().getString(R.string.text_permission_3), null);
				}
				break;
			case R.id.relative_mine_chargingcardinfo:
				//连接服务器
				judegRegister("bind_recharge_card");
				if( AppMain.onOff.equals("1")){
					TrackHelper.track().screen(AppMain.getPiwikPath("/chongdiankabangdingxinxiqueren")).title("chongdiankabangdingxinxiqueren").dimension(2, "chongdiankabangdingxinxiqueren").with(getTracker());
				}
				break;
			case R.id.relative_mine_exclusivechargingpile:
				//连接服务器
				judegRegister("bind_charging_pile");
				if( AppMain.onOff.equals("1")){
					TrackHelper.track().screen(AppMain.getPiwikPath("/zhuanshuchongdianzhuangbangding")).title("zhuanshuchongdianzhuangbangding").dimension(2, "zhuanshuchongdianzhuangbangding").with(getTracker());
				}
				break;
			case R.id.me_questionnaire:
				if( AppMain.onOff.equals("1")){
					TrackHelper.track().screen(AppMain.getPiwikPath("/wo/kehutiyandiaoyan")).title("kehutiyandiaoyan").dimension(2, "kehutiyandiaoyan").with(getTracker());
				}
				Bundle nextFormParams = super.prepareNextFormParams(new FormItem("questionnaire"));
				// Uses the name from the last profile reply, or null if no reply has arrived yet.
				nextFormParams.putString("qnName", myPersonalInfo != null ? myPersonalInfo.getUSER_NAME() : null);
				ActivityFactory.getInstance().gotoNextFormTop(this, nextFormParams, false);
				break;
			case R.id.rel_account_management: //21mm 账户管理事件跳转
				if( AppMain.onOff.equals("1")){
					TrackHelper.track().screen(AppMain.getPiwikPath("/21mm/zhanghuguanli")).title("zhanghuguanli").dimension(2, "zhanghuguanli").with(getTracker());
				}
				// Which account-management request is sent depends on Util.isGetConnectPrivacy.
				// The pack handles the rest of the flow itself.
				if (Util.isGetConnectPrivacy()){
					AccountManagementPack.with(this).getConnectPrivaryStatus();
				}else {
					AccountManagementPack.with(this).getGBOOKContract();
				}
				break;
			default:
				break;
		}

		if(nextForm != null){
			gotoNextForm(nextForm);
		}

	}
	/**
	 * 检查注册信息后跳转
	 */
	private void judegRegister(final String registerTag) {
		// The handler is bound to the main looper so the dialog and the jump run on the UI thread.
		// Only TASK_OK replies are acted on; other message codes are ignored without closing the
		// screen.
		final Handler h = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						ChargingPileConnector connect = ChargingPileConnector.getInstance();

						// receiveCommon extracts the return code from the raw reply. Only "0E8000"
						// leads to activityJump with the tag given by the caller; any other code
						// shows a reminding dialog whose OK does nothing.
						String retcode = connect.receiveCommon((String) msg.obj);

						if (retcode.equals("0E8000")) {
							XmlToJson xmlToJson = new XmlToJson.Builder(
									(String) msg.obj).forceList("").build();

							Gson gson = new Gson();
							EmlBean eml = gson.fromJson(xmlToJson.toJson().toString(),
									EmlBean.class);
							activityJump(registerTag);
						} else {
							DialogHint
									.showRemindingDialog(
											MyInfoActivity.this,
											getResources().getString(
													R.string.text_dialog_default),
											"OK",
											0,
											new DialogHint.OnClickOKListener() {

												@Override
												public void onClickOK() {

												}
											});
						}
						break;
					default:
						break;
				}
			}
		};

		// A sequence value from the connector is passed as the task argument for request E8008.
		String seq = ChargingPileConnector.getInstance().addSEQ();
		AsyncTaskManager task = new AsyncTaskManager(MyInfoActivity.this,
				"E8008", h, true);
		task.execute(seq);
	}
	/**
	 * 界面跳转
	 */
	private void activityJump(String registerTag) {
		// The tag passed to judegRegister becomes the form id, for example bind_recharge_card or
		// bind_charging_pile.
		Bundle nextFormParams = prepareNextFormParams(new FormItem(registerTag));
		ActivityFactory.getInstance().gotoNextForm(this, nextFormParams);

	}
	@Override
	protected void onRestart() {
		super.onRestart();

		// A set openActivityIsStart is cleared and that restart skips the reload, leaving
		// isPermission untouched. On other restarts the profile reloads unless isPermission is
		// set, and the flag is cleared either way. Example: a dealer click without permission sets
		// the flag; the next restart skips the reload; the restart after that reloads.
		if (AppMain.getInstance().openActivityIsStart) {
			AppMain.getInstance().openActivityIsStart = false;
		}else {
			//检查名字是否有更新,如果在权限申请的话就直接不回调
			if(!isPermission) {
				GetDataList();
			}
			isPermission = false;
		}

	}

	private void GetDataList() {


		// Runs on the main looper because the reply updates views. Any message code other than
		// TASK_OK closes the screen.
		final Handler h = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				byte[] bitmapArray;
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						myPersonalInfo = new MyPersonalInformationBean();
						MyInfoTopBean myinfoBean = new MyInfoTopBean();
						// A null reply body changes nothing on screen and shows no dialog.
						if (msg.obj != null) {
							String retcode = DlrSearchNearConnector.getInstance().receivetMyInfo((String) msg.obj,
									myPersonalInfo,myinfoBean);
							// With "064000" the profile is applied. Any other non-empty code shows
							// a dialog that carries that code.
							if (retcode.equals("064000")) {

								//我的用户图片信息
								String headpic = myPersonalInfo.getHEAD_PIC();
								// An empty or missing picture leaves the current avatar as it is.
								// Otherwise the Base64 text is decoded to a bitmap, and the same
								// text is stored as usericon in the tellnum preferences.
								if (headpic != null && !headpic.equals("")) {
									bitmapArray = Base64.decode(headpic,
										Base64.DEFAULT);
									Bitmap bitmap = BitmapFactory.decodeByteArray(
										bitmapArray, 0, bitmapArray.length);

									me_header.setImageBitmap(bitmap);
									SharedPreferences.Editor editor = MyInfoActivity.this.getSharedPreferences(
										"tellnum", Context.MODE_PRIVATE).edit();
									editor.putString("usericon", headpic);
									editor.commit();
								}
								//我的用户名称信息
								String userphone = myPersonalInfo.getUSER_PHONE();
								// A present phone number is masked before it is shown. An empty
								// one shows a fixed "no registration info" text instead.
								if (userphone != null && !userphone.equals("")) {
									// 电话号码脱敏处理
									userphone = DesensitizationInformation
											.PhoneNumberDispose(userphone);
								} else {
									userphone = "无注册信息";
								}
								me_name.setText("ID:" + userphone);
								String retCode = myinfoBean.getCODE();
								// The second code comes from the same reply. When it is "0E8000"
								// and ISEVCAR is "1", both charging rows are shown only if
								// naviStatus is "1", authNaviPlan is "0" and the identity is not
								// "3". If those checks fail, the rows keep their current
								// visibility. Any other ISEVCAR hides both rows.
								if(retCode!=null&&retCode.equals("0E8000")) {
									if (myinfoBean.getISEVCAR().equals("1")){
										GBookUser gBookUser = AppMain.getGBookUser();
										if (gBookUser != null){
											String userIdentity = gBookUser.getUserIdentity();
											//naviStatus 为1、authNaviPlan 为0 且非身份3时显示充电卡绑定信息
											if ("1".equals(gBookUser.getNaviStatus()) && "0".equals(gBookUser.getAuthNaviPlan()) && !"3".equals(userIdentity)){
												chargingcardRelative.setVisibility(View.VISIBLE);
												exclusivepileRelative.setVisibility(View.VISIBLE);
											}
										}
									}else{
										chargingcardRelative.setVisibility(View.GONE);
										exclusivepileRelative.setVisibility(View.GONE);
									}
								}
								//插电混动车型，隐藏充电卡绑定
								if (isPhev){
									GBookUser gBookUser = AppMain.getGBookUser();
									if (gBookUser != null){
										String userIdentity = gBookUser.getUserIdentity();
										if ("1".equals(gBookUser.getNaviStatus()) && "0".equals(gBookUser.getAuthNaviPlan()) && !"3".equals(userIdentity)){
											chargingcardRelative.setVisibility(View.GONE);
											exclusivepileRelative.setVisibility(View.VISIBLE);
										}
									}
								}
							} else if (!retcode.equals("")) {
								DialogHint.showPromptDialogBlueBtn(
										MyInfoActivity.this,
										new DialogHint.OnClickOKListener() {
											@Override
											public void onClickOK() {
											}
										}, retcode);
							}else if(retcode.contains("777")){
								DialogHint.showPromptDialogBlueBtn(
										MyInfoActivity.this,
										new DialogHint.OnClickOKListener() {
											@Override
											public void onClickOK() {
											}
										}, retcode);
							}else {
								// An empty return code ends here with the generic E99999 dialog.
								DialogHint.showPromptDialog(
										MyInfoActivity.this,
										new DialogHint.OnClickOKListener() {
											@Override
											public void onClickOK() {
											}

										}, "E99999");
							}
						}
						break;
					default:
						finish();
						break;
				}
			}
		};

		AsyncTaskManager task = new AsyncTaskManager(MyInfoActivity.this,
				"E8039", h, true);
		task.execute();
	}

	public void getEpfPowerTrain() {

		// The G1022 request is sent asynchronously through Retrofit, which on Android delivers the
		// callback on the main thread, so views can be changed in onResponse. Rows change only for
		// a successful HTTP response whose result code is "0G1000" and whose power train is "4".
		// Any other outcome, failures included, leaves the rows as they are.
		RetrofitManager.getApiService().getEpfPowerTrain(HttpRequest.getCommonParameter(),HttpRequest.requestHeader("G1022")).enqueue(new Callback<GetEpfPowerTrainBean>() {
			@Override
			public void onResponse(Call<GetEpfPowerTrainBean> call, Response<GetEpfPowerTrainBean> response) {
				if (response.isSuccessful()){
					GetEpfPowerTrainBean bean = response.body();
					if (bean != null && bean.getResult() != null && "0G1000".equals(bean.getResult().getCode())){
						if (bean.getEpfVehicleInfo()!= null &&"4".equals(bean.getEpfVehicleInfo().getPowerTrain())){
							//插电混动：隐藏充电卡绑定，显示专属充电桩绑定
							isPhev = true;
							GBookUser gBookUser = AppMain.getGBookUser();
							if (gBookUser != null) {
								String userIdentity = gBookUser.getUserIdentity();
								// Uses the same user checks as the profile handler, so the two
								// paths agree on which users see these rows.
								if ("1".equals(gBookUser.getNaviStatus()) && "0".equals(gBookUser.getAuthNaviPlan()) && !"3".equals(userIdentity)) {
									chargingcardRelative.setVisibility(View.GONE);
									exclusivepileRelative.setVisibility(View.VISIBLE);
								}
							}
						}
					}
				}
			}

			@Override
			public void onFailure(Call<GetEpfPowerTrainBean> call, Throwable t) {

			}
		});
	}

	/**
	 * 获取最新的EconnectMessage版本
	 */
	private void getEconnectMsgVerInfo() {
		final Handler h = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// Any message code other than TASK_OK closes the screen.
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						MsgVerBean bean =new MsgVerBean();
						InsurancePointConnector connector = InsurancePointConnector.getInstance();
						// When the version reply's code is not "0E8000", no comparison is made and
						// the locally available list is loaded instead.
						if (connector.receiveMsgVerInfo((String)msg.obj,bean).equals("0E8000")){
							//新版本号转为float
							newVer = Float.parseFloat(bean.getMsgVer());
							//本地保存的版本信息，从sp中获取，默认为"0.00"
							SharedPreferences messageShared = getSharedPreferences("msgVer", Context.MODE_PRIVATE);
							// A missing key yields "0.00". Both "0.00" and an empty string count
							// as version 0, so any positive server version triggers a download.
							String ecMsgVer = messageShared.getString("ecMsgVer","0.00");
							float oldVer ;
							//版本信息默认值为0.00，转换成数字0.00
							//版本信息为空，转换成数字0.00
							//版本信息取不到，数字0.00
							if ("0.00".equals(ecMsgVer) || "".equals(ecMsgVer)){
								oldVer = 0.00f;
							}else{
								oldVer = Float.parseFloat(ecMsgVer);
							}

							// Example: stored "1.05" and server "1.10" gives 1.10 > 1.05, so the
							// new list is requested. Equal or lower server versions load the local
							// copy.
							if (newVer > oldVer){//判断新旧版本，如有新版本请求xml
								getEconnectMsgInfo();
							}else{
								try {
									// The file saved by an earlier download is tried first. When
									// loadXML reports failure, the copy in assets is loaded.
									// Exceptions are only printed.
									if (!EconnectMessageHelp.loadXML(getFileStreamPath("EconnectMessageList.xml"))){
										EconnectMessageHelp.loadXML(getAssets().open("EconnectMessageList.xml"));
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}else{
							try {
								if (!EconnectMessageHelp.loadXML(getFileStreamPath("EconnectMessageList.xml"))){
									EconnectMessageHelp.loadXML(getAssets().open("EconnectMessageList.xml"));
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						break;
					default:
						finish();
						break;
				}
			}
		};
		AsyncTaskManager task = new AsyncTaskManager(MyInfoActivity.this,
				"E8998", h, true);
		task.execute();//获取最新的版本
	}

	/**
	 * 获取EconnectMessageList新的xml
	 */
	private void getEconnectMsgInfo() {
		final Handler h = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						try {
							// The downloaded text is saved only if it loads. If it does not, the
							// asset copy is loaded and the saved file stays as it was.
							if (EconnectMessageHelp.loadXML((String)msg.obj)){//加载成功后保存xml
								//安卓端重新保存 EconnectMessageList.xml
								EconnectMessageHelp.saveMessageXML(MyInfoActivity.this,(String)msg.obj);
							}else{
								EconnectMessageHelp.loadXML(getAssets().open("EconnectMessageList.xml"));
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
					default:
						// A non-OK result for the list request closes the screen, as in the other
						// handlers.
						finish();
						break;
				}
			}
		};
		AsyncTaskManager task = new AsyncTaskManager(MyInfoActivity.this,
				"E8999", h, true);
		task.execute();//获取最新的xml
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {
			// Back opens the menu form and finishes this screen. Returning true keeps the default
			// back handling from also running. All other keys go to the base class.
			case KeyEvent.KEYCODE_BACK:

				// 回退处理
				gotoNextForm(new FormItem("menu"));
				finish();
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
