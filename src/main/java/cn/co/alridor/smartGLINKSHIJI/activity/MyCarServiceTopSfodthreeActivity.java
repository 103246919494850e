/*
 * Drives the car service home screen: on first creation it fetches the service summary and,
 * through a token-authenticated Retrofit call, decides whether the electronic warranty button is
 * shown, while resetControls binds the tiles, badge counters and top banner request. Each network
 * request goes through AsyncTaskManager with its own main-looper Handler, whose TASK_OK branch
 * parses the reply and whose other branch finishes the activity. The isSkipToOrder flag is shared
 * between the order tiles and getCarServiceData, switching the same handler between painting the
 * summary and navigating to an order page; isFirstClick links initView's completed-order banner to
 * the next order tap. Inspection and insurance dates picked in a popup are kept in fields and sent
 * together by SaveChange.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.baidulink.RetrofitHelpHomelink;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.lib.GbmoInterface;
import cn.co.alridor.smartGLINKSHIJI.lib.MessageHelp;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvCarDetailActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.DlrSearchNearConnector;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CarServiceTopInfoBean;
import cn.co.alridor.smartGLINKSHIJI.util.Constants;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;
import cn.co.alridor.smartGLINKSHIJI.util.FreeImage;
import cn.co.alridor.smartGLINKSHIJI.util.MyAddress;
import cn.co.alridor.smartGLINKSHIJI.util.OneKeyHelpDateBean;
import cn.co.alridor.smartGLINKSHIJI.util.TopPictureBean;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.util.httpClientUtils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.bean.WarrantyStatusBean;
import cn.co.alridor.smartGLINKSHIJI.vehicle.http.HttpRequest;
import cn.co.alridor.smartGLINKSHIJI.view.DatePopupWindow;

import java.util.ArrayList;
import java.util.HashMap;

import org.piwik.sdk.extra.TrackHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 爱车服务
 */
public class MyCarServiceTopSfodthreeActivity extends BaseFormActivity {
	// 顶部图片
	private ImageView topImg;
	// 最新通知信息条数
	private TextView unReadInfoText;
	// 保养维修查询信息条数
	private TextView processNumText;
	// 预约信息条数
	private TextView reservationNumText;
	// 显示预约、维修订单
	private LinearLayout orderContainerLinear;
	// 顶部显示完成状态/进行状态
	private TextView orderInfoText;
	// 顶部进度图片
	private ImageView progressImg;
	// 车型
	private TextView carTypeTv;
	// 保养
	private TextView carMaintenanceTv;
	// 服务订单
	private RelativeLayout serviceorderRelative;
	// 电子保修手册
	private LinearLayout electronicmanualLinear;
	// 年检
	private LinearLayout yearlyInspectionText;
	// 保险
	private LinearLayout insuranceText;

	// 爱车服务信息
	private CarServiceTopInfoBean topInfo;
	//判断是否跳转订单
	private boolean isSkipToOrder = false;
	//判断是否再次点击
	private boolean isFirstClick =false;
	/**
	 * Last accepted insurance date, built in openTime as year-month-day plus the popup's extra
	 * text; it stays empty until a date is picked and is sent by SaveChange alongside inspection.
	 */
	private String insurance = "";
	/**
	 * Last accepted annual inspection date, in the same form as insurance; both fields are sent
	 * together, so saving one also resends the other if it was picked earlier in this activity.
	 */
	private String inspection = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The summary and warranty checks run only when savedInstanceState is null, so a recreated
		// activity does not refetch; contractStatus falls back to AppMain's contract form when it
		// is unset or empty.
		super.onCreate(savedInstanceState);
		
		/* first create from intent */
		if (savedInstanceState == null) {
			// 准备画面参数
			if (contractStatus == null || contractStatus.isEmpty()) {
				contractStatus = AppMain.getContractForm();
			}
			// A DMS_CLOSED_SWITCH value of "1" skips both the summary request and the warranty
			// button check; any other value, including a missing one, runs them.
			if (!"1".equals(GbmoInterface.getServiceVal("DMS_CLOSED_SWITCH"))){
				getCarServiceData();
				electronicmanualIsVisible();
			}
		}
	}

	/**
	 * 电子保修手册是否可见
	 */
	private void electronicmanualIsVisible() {
		// The warranty status endpoint comes from service 99006 and falls back to
		// Constants.ALI_SERVICE when the configured URL is empty.
		String urlStr = GbmoInterface.getServiceUrl("99006");
		if (TextUtils.isEmpty(urlStr)) {
			urlStr = Constants.ALI_SERVICE;
		}
		// The access token is cached under TOKEN in private preferences; with none stored,
		// getToken is asked for one instead of calling, and the setAccessTokenStr override reruns
		// this check once a non-empty token is set.
		SharedPreferences preferences = getSharedPreferences("TOKEN",MODE_PRIVATE);
		String condition = preferences.getString("TOKEN", "");
		if (condition.isEmpty() == true) {
			getToken();
		} else {
			// Headers are built for M4001 and carry the cached token as AccessToken; the VIN stays
			// empty when no GBook user is logged in.
			HashMap<String,String> headerMap = HttpRequest.requestNdmsHeader("M4001");
			headerMap.put("AccessToken",preferences.getString("TOKEN",""));
			GBookUser user = AppMain.getGBookUser();
			String vin = "";
			if( user != null ) {
				vin = user.getVIN();
			}

			RetrofitHelpHomelink.getRequestApiHomelink()
					.getWarrantyStatus(
							urlStr,
							HttpRequest.electronicWarrantyStatus(vin),headerMap)
					.enqueue(new Callback<WarrantyStatusBean>() {

						@Override
						public void onResponse(Call<WarrantyStatusBean> call,
											   Response<WarrantyStatusBean> response) {
							// Success means a 2xx reply whose body code starts with "0"; then a
							// button status of 0 hides the manual tile and any other value shows
							// it. INVISIBLE keeps the tile's space in the layout.
							if (response.isSuccessful()
									&& response.body() != null
									&& response.body().getCode() != null
									&& response.body().getCode().startsWith("0")) {
								if (0 == response.body().getData()
										.getElectronicWarrantyButtonStatus()) {
									electronicmanualLinear.setVisibility(View.INVISIBLE);
								} else
									electronicmanualLinear.setVisibility(View.VISIBLE);
							} else if(response.body() != null && "1L1004".equals(response.body().getCode())){
								// Body code 1L1004 requests a fresh token, which leads back into
								// this check once a token is set; other failures and transport
								// errors hide the tile.
								getToken();
							}else {
								electronicmanualLinear.setVisibility(View.INVISIBLE);
							}
						}

						@Override
						public void onFailure(Call<WarrantyStatusBean> call,
											  Throwable t) {
							electronicmanualLinear.setVisibility(View.INVISIBLE);
						}
					});
		}
	}

	@Override
	protected void setAccessTokenStr(String token) {
		// The base class stores the token first; an empty token returns without retrying, so the
		// warranty check runs again only after a non-empty token arrives.
		super.setAccessTokenStr(token);
		if (token.isEmpty()){
			return;
		}
			electronicmanualIsVisible();

	}

	@Override
	 protected void resetControls() {
		// Rebinds every view reference and listener; fields used by the network callbacks, such as
		// orderContainerLinear, progressImg and electronicmanualLinear, are assigned here, and the
		// top banner request starts each time this runs.
		super.resetControls();

		// The top image is adapted by DisplayUtil with 198 before the banner request fills it.
		topImg = (ImageView) findViewById(R.id.img_carservice_top);
		// 控件适配
		DisplayUtil.setAdaptationView(MyCarServiceTopSfodthreeActivity.this, topImg, 198);
		// 请求顶部图片
		getTopPicture();

		// 预约
		((RelativeLayout) findViewById(R.id.relative_carservice_appointment))
				.setOnClickListener(this);
		// 救援
		((LinearLayout) findViewById(R.id.linear_carservice_rescue))
				.setOnClickListener(this);
		// 接待
		((LinearLayout) findViewById(R.id.linear_carservice_reception))
				.setOnClickListener(this);
		// 报案
		((LinearLayout) findViewById(R.id.linear_carservice_reporting))
				.setOnClickListener(this);
		// 订单
		((LinearLayout) findViewById(R.id.linear_carservice_order))
				.setOnClickListener(this);
		// 年检
		yearlyInspectionText = (LinearLayout) findViewById(R.id.linear_carservice_yearlyinspection);
		yearlyInspectionText.setOnClickListener(this);
		// 保险
		insuranceText = (LinearLayout) findViewById(R.id.linear_carservice_insurance);
		insuranceText.setOnClickListener(this);
		// 指示灯秘语查询
		((LinearLayout) findViewById(R.id.linear_carservice_warninglamp))
				.setOnClickListener(this);
		// 凌志官网
		((LinearLayout) findViewById(R.id.linear_carservice_lexus))
				.setOnClickListener(this);
		// 服务订单
		serviceorderRelative = ((RelativeLayout) findViewById(R.id.relative_carservice_serviceorder));
		serviceorderRelative.setOnClickListener(this);

		// 顶部显示完成状态/进行状态
		orderInfoText = (TextView) findViewById(R.id.text_carservice_orderinfo);
		// 最新通知信息条数
		unReadInfoText = (TextView) findViewById(R.id.text_carservice_infonum);
		// Badges show only for positive counters kept on AppMain; zero or negative hides them with
		// GONE. onResume repeats the check for the notice and reservation badges but not for the
		// process badge.
		if (AppMain.getInstance().carServiceNum > 0) {
			unReadInfoText.setVisibility(View.VISIBLE);
		} else {
			unReadInfoText.setVisibility(View.GONE);
		}
		// 显示订单
		orderContainerLinear = (LinearLayout) findViewById(R.id.linear_carservice_ordercontainer);
		// 保养维修查询信息条数
		processNumText = (TextView) findViewById(R.id.text_carservice_processnum);
		// 预约信息条数
		reservationNumText = (TextView) findViewById(R.id.text_carservice_reservationinfo);

		if (AppMain.getInstance().maintenanceProcessNum > 0) {
			processNumText.setVisibility(View.VISIBLE);
		} else {
			processNumText.setVisibility(View.GONE);
		}

		if (AppMain.getInstance().maintenanceProcessRemindNum > 0) {
			reservationNumText.setVisibility(View.VISIBLE);
		} else {
			reservationNumText.setVisibility(View.GONE);
		}
		// 电子保修手册
		electronicmanualLinear = (LinearLayout) findViewById(R.id.linear_carservice_electronicmanual);
		electronicmanualLinear.setOnClickListener(this);

		View view = findViewById(R.id.view_carservice_line);
		// Only an explicit "0" shows the manual tile and its divider here; a missing value hides
		// both. The warranty status reply may later hide or show the tile again.
		if ("0".equals(GbmoInterface.getServiceVal("DMS_CLOSED_SWITCH"))){
			electronicmanualLinear.setVisibility(View.VISIBLE);
			view.setVisibility(View.VISIBLE);
		}else {
			electronicmanualLinear.setVisibility(View.INVISIBLE);
			view.setVisibility(View.INVISIBLE);
		}
		//车型
		carTypeTv = (TextView) findViewById(R.id.tv_carservice_cartype);

		//保养
		carMaintenanceTv = (TextView) findViewById(R.id.tv_carservice_maintenance);
		//进度图片
		progressImg = (ImageView) findViewById(R.id.img_carservice_progress);
	}

	/**
	 * 获取爱车服务数据
	 */
	private void getCarServiceData(){
		// TASK_OK creates a fresh topInfo for every reply, so prepareNextFormParams forwards the
		// bean from the latest request; any other result closes the screen.
		Handler hdl = new Handler(Looper.getMainLooper()) {
			public void handleMessage(android.os.Message msg) {
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						topInfo = new CarServiceTopInfoBean();
						// The flag is read when the reply arrives, not when the request was sent,
						// so a tap between the two changes which path handles the reply.
						if (isSkipToOrder) {
							skipToOrderPage((String) msg.obj,topInfo);
						} else
							initView((String) msg.obj,topInfo);
						break;
					default:
						finish();
				}
			}
		};

		AsyncTaskManager task = null ;

		// E2005 is requested after an order tap set isSkipToOrder, E2018 for the plain summary;
		// both go to the same handler.
		if (isSkipToOrder == true) {
			task = new AsyncTaskManager(MyCarServiceTopSfodthreeActivity.this, "E2005", hdl,true);
			task.execute();
		}
		else{
			task = new AsyncTaskManager(MyCarServiceTopSfodthreeActivity.this, "E2018", hdl,true);
			task.execute();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The tab bar is refreshed from contractStatus on each resume, and
		// AppMain.isCarServiceActivity stays true until onStop clears it.
		setTabMenuBar(contractStatus);

		AppMain.isCarServiceActivity = true;

		//最新通知信息条数
		if (unReadInfoText != null) {
			if (AppMain.getInstance().carServiceNum > 0) {
				unReadInfoText.setVisibility(View.VISIBLE);
			} else {
				unReadInfoText.setVisibility(View.GONE);
			}
		}
		// 预约信息条数
		if (reservationNumText != null) {
			if (AppMain.getInstance().maintenanceProcessRemindNum > 0) {
				reservationNumText.setVisibility(View.VISIBLE);
			} else {
				reservationNumText.setVisibility(View.GONE);
			}
		}
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		AppMain.isCarServiceActivity = false;
	}

	/*
	    * 点击事件
	    *
	    * @see android.view.View.OnClickListener#onClick(android.view.View)
	    */
	@Override
	public void onClick(View v)
	{
		// The base handler runs first; then Utils.isFastClick must return true or the tap is
		// dropped.
		super.onClick(v);

		if ( ! Utils.isFastClick() ) {
			return;
		}

		switch ( v.getId() )
		{
			case R.id.relative_carservice_appointment:
			{
				// Piwik screen tracking fires only while AppMain.onOff is "1"; the same guard
				// wraps the other tracked tiles below.
				if(AppMain.onOff.equals("1")){
					TrackHelper.track().screen(AppMain.getPiwikPath("/chefuwu/fuwuyuyue")).title("fuwuyuyue").dimension(2,"fuwuyuyue").with(getTracker());
				}
				// DMS关闭时只提示
				if ("1".equals(GbmoInterface.getServiceVal("DMS_CLOSED_SWITCH"))){
					// With DMS closed the tap only shows DMS_CLOSED_ON_MSG; otherwise isHasCarNo
					// checks the car record before the reservation form opens.
					DialogHint.showPromptContentLeftDialog(MyCarServiceTopSfodthreeActivity.this,null,"DMS_CLOSED_ON_MSG");
				}else {
					//检查是否填写爱车信息
					isHasCarNo();
				}

			}
			break;
			case R.id.linear_carservice_rescue://救援
			{
				// The rescue, reception and reporting tiles hide the floating online service
				// window first, and getData receives the id of the tile's text view, not of the
				// clicked layout, to choose which number to offer.
				AppMain.getInstance().NoDisplayOnlineServiceWin(MyCarServiceTopSfodthreeActivity.this);
				getData(R.id.text_carservice_rescue);
			}
			break;
			case R.id.linear_carservice_reception:
			{
				AppMain.getInstance().NoDisplayOnlineServiceWin(MyCarServiceTopSfodthreeActivity.this);
				getData(R.id.text_carservice_reception);
			}
			break;
			case R.id.linear_carservice_reporting:
			{
				AppMain.getInstance().NoDisplayOnlineServiceWin(MyCarServiceTopSfodthreeActivity.this);
				getData(R.id.text_carservice_reporting);
			}
			break;
			case R.id.linear_carservice_order:
			// Both order entries share this branch; setting isSkipToOrder before getCarServiceData
			// makes its handler navigate instead of repainting the summary.
			case R.id.relative_carservice_serviceorder://订单
			{
				if(AppMain.onOff.equals("1")){
					TrackHelper.track().screen(AppMain.getPiwikPath("/chefuwu/fuwudingdan")).title("fuwudingdan").dimension(2,"fuwudingdan").with(getTracker());
				}
				// DMS关闭时只提示
				if ("1".equals(GbmoInterface.getServiceVal("DMS_CLOSED_SWITCH"))){
					DialogHint.showPromptContentLeftDialog(MyCarServiceTopSfodthreeActivity.this,null,"DMS_CLOSED_ON_MSG");
				}else {
					// 跳转到订单
					isSkipToOrder = true;
					getCarServiceData();
				}
			}
			break;
			case R.id.linear_carservice_yearlyinspection://年检
			{
				AppMain.getInstance().NoDisplayOnlineServiceWin(MyCarServiceTopSfodthreeActivity.this);
				// Code "1" opens the date picker for annual inspection and code "2" below for
				// insurance; openTime uses the code for the title, the anchor view and which field
				// the picked date fills.
				openTime("1");
			}
			break;
			case R.id.linear_carservice_insurance: //保险
			{
				AppMain.getInstance().NoDisplayOnlineServiceWin(MyCarServiceTopSfodthreeActivity.this);
				openTime("2");
			}
			break;
			case R.id.linear_carservice_warninglamp: //指示灯秘语查询
			{
				// The warning lamp and official site tiles open their forms without any request or
				// DMS check, the latter after tracking.
				FormItem nextForm = new FormItem("warninglamp_inquiry");
				gotoNextForm(nextForm);
			}
			break;
			case R.id.linear_carservice_lexus: //凌志官网
			{
				if(AppMain.onOff.equals("1")){
					TrackHelper.track().screen(AppMain.getPiwikPath("/chefuwu/LEXUSguanwang")).title("LEXUSguanwang").dimension(2,"LEXUSguanwang").with(getTracker());
				}
				FormItem nextForm = new FormItem("official-site");
				gotoNextForm(nextForm);
			}
			break;
			case R.id.linear_carservice_electronicmanual: // 电子保修手册
			{
				if(AppMain.onOff.equals("1")){
					TrackHelper.track().screen(AppMain.getPiwikPath("/dianzibaoxiushouce")).title("dianzibaoxiushouce").dimension(2,"dianzibaoxiushouce").with(getTracker());
				}
				// The manual menu opens after the E6017 check whatever code it returns; the code
				// is handed on to that form.
				checkElectronicManual();
			}
			break;
			default:
			break;
		}
	}

	private void checkElectronicManual ()
	{
		// The connector's result code goes to the electronic manual menu as ErrorCode, passed
		// through MvUtils.nullSafe, so that form decides what to show; a failed task finishes this
		// screen.
		Handler hdl = new Handler(Looper.getMainLooper()) {
			public void handleMessage(android.os.Message msg) {
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						String rtn = InsurancePointConnector.getInstance().receiveElectronicManualCheck((String)msg.obj) ;
						FormItem nextForm = new FormItem("electronic_manual_menu");
						Bundle params = ActivityFactory.getInstance().prepareNextFormParams(nextForm);
						params.putString("ErrorCode", MvUtils.nullSafe(rtn));
						ActivityFactory.getInstance().gotoNextForm(MyCarServiceTopSfodthreeActivity.this, params);

						break;
					default:
						finish();
				}
			}
		};
		// The request body is an SPML envelope with an empty COMMON block; isHasCarNo and getData
		// send the same envelope.
		String xml ="<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON></SPML>";
		new AsyncTaskManager(MyCarServiceTopSfodthreeActivity.this, "E6017", hdl,xml).
				execute();
	}

	private void openTime(final String code) {
		// Builds three picker columns: years from ten before to ten after the current year, 21
		// entries with the current year at index 10, then zero-padded months 01 to 12 and days 01
		// to 31.
		int currentYear = DatePopupWindow.getYear();
		int currentMonth = DatePopupWindow.getMonth();
		int currentDay = DatePopupWindow.getDay();
		int selectIndex = 0;

		ArrayList year = new ArrayList<String>();
		for (int i = 10; i >= 1; i--) {
			year.add(""+(currentYear-i));
		}
		for (int i = 0; i <= 10; i++) {
			year.add(""+(currentYear+i));
		}
		// designateMonth and designateDay are counted from 1, so they equal the month and day
		// numbers: with currentMonth 3 the loop stores 3. designateDay keeps -1 only when
		// currentDay is outside 1 to 31.
		selectIndex = 1;
		ArrayList month = new ArrayList<String>();
		int designateMonth = 0;

		for (int i = 1; i <= 12; i++) {
			if(i == currentMonth){
				designateMonth = selectIndex;
			}
			selectIndex++;
			if(i <10){
				month.add("0"+(i));
			}else{
				month.add(""+(i));
			}
		}

		ArrayList day = new ArrayList<String>();
		int designateDay = -1;
		selectIndex = 1;
		for (int i = 1; i <= 31; i++) {
			if(i == currentDay){
				designateDay = selectIndex;
			}
			selectIndex++;
			if(i <10){
				day.add("0"+(i));
			}else{
				day.add(""+(i));
			}
		}
		//当前月份的天数
		int	monthDays = 30;
		// February has 29 days in a leap year and 28 otherwise. Past the month's last day, the
		// rollover below moves the month on by one and clears the day with -1.
		if(currentMonth == 2){
			// For example a year divisible by 100 but not by 400 gives 28, while one divisible by
			// 400 gives 29.
			monthDays = ((currentYear % 4 == 0 && currentYear % 100 != 0) || currentYear % 400 == 0) ? 29 : 28;
		}else if(currentMonth == 1 ||currentMonth == 3 ||currentMonth == 5 ||currentMonth == 7||
				currentMonth == 8||currentMonth == 10||currentMonth == 12){
			monthDays = 31;
		}
		if(designateDay > monthDays){
			designateMonth =designateMonth +1;
			designateDay = -1;
		}

		// 月份超过12时转到下一年一月
		selectIndex = 0;
		// When the rollover pushes the month past 12 it wraps to 1 and selectIndex becomes 1, so
		// the year column opens at index 11, the next year, instead of index 10.
		if(designateMonth >12){
			designateMonth = 1;
			selectIndex =1;
		}

		final DatePopupWindow window = DatePopupWindow.instance(this);
		// Any code other than "1" or "2" leaves the title unset, and the popup is not opened
		// further below.
		if(code.equals("1")){
			window.setTitle(getString(R.string.my_vehicle_information_time_title));
		}else if(code.equals("2")){
			window.setTitle(getString(R.string.my_vehicle_information_time_title2));
		}
		window.setListener(new DatePopupWindow.OnDateValueListener() {
			//选中的值
			@Override
			public void onDateValue(String mYear, String mMoth, String mDay,String insuranceText) {
				// The 年, 月 and 日 suffixes are stripped so the three parts parse as integers.
				mYear =mYear.replace("年", "");
				mMoth =mMoth.replace("月", "");
				mDay =mDay.replace("日", "");

				int year = Integer.parseInt(mYear);
				int moth = Integer.parseInt(mMoth);
				int day = Integer.parseInt(mDay);
				//获取当前年月日
				int nowYear = DatePopupWindow.getYear();
				int nowMoth = DatePopupWindow.getMonth();
				int nowDay = DatePopupWindow.getDay();
				// A date is accepted when it is today or later, compared field by field: year
				// first, then month, then day. For example, today's year and month with
				// yesterday's day shows M63002 and leaves the popup open.
				boolean isTure = false;
				if(year>nowYear){
					isTure =true;
				}else if(year == nowYear){
					if(moth>nowMoth){
						isTure =true ;
					}else if(moth == nowMoth){
						if(day>=nowDay){
							isTure =true ;
						}else{
							DialogHint.showPromptDialogBlueBtn(MyCarServiceTopSfodthreeActivity.this, new DialogHint.OnClickOKListener() {
								@Override public void onClickOK() { }
							}, "M63002");
						}
					}else{
						DialogHint.showPromptDialogBlueBtn(MyCarServiceTopSfodthreeActivity.this, new DialogHint.OnClickOKListener() {
							@Override public void onClickOK() { }
						}, "M63002");
					}
				}else{
					DialogHint.showPromptDialogBlueBtn(MyCarServiceTopSfodthreeActivity.this, new DialogHint.OnClickOKListener() {
						@Override public void onClickOK() { }
					}, "M63002");
				}
				//严格验证当前时间
				if(isTure){
					// An accepted date is stored as year-month-day with the popup's extra text
					// appended, saved at once through SaveChange, and the popup closed; a rejected
					// date keeps it open for another pick.
					if(code.equals("1")){
						inspection = mYear+"-"+mMoth+"-"+mDay+insuranceText;
						SaveChange() ;
					}else if(code.equals("2")){
						insurance = mYear+"-"+mMoth+"-"+mDay+insuranceText;
						SaveChange() ;
					}
					window.dismiss();
				}
			}
			/* 按钮响应事件 */
			@Override
			public void onDatePosition(int btnName,int mYear,int mMoth,int mDay
			) {
				// Only the call with button 0 and all three values zero is treated as cancel;
				// other button events are ignored here.
				if((mYear==0) &&(mMoth==0) &&(mDay==0)&&(btnName == 0)){
					//取消按钮
					window.dismiss();
				}
			}
		});
		// Non-looping columns and month state 3 are set before the columns are filled; the year
		// index is selectIndex plus 10, so 10 for the current year or 11 after the month wrap.
		window.setIstLoop(false);
		window.setMonthState(3);//天数变化状态

		window.setYear(year,selectIndex + 10,"");
		window.setMonth(month,designateMonth,"");
		window.setDay(day,designateDay,"");

		if(code.equals("1")){
			window.openShareWindowTime(yearlyInspectionText);
		}else if(code.equals("2")){
			window.openShareWindowTime(insuranceText);
		}

		// Dismissing the popup by any path brings back the online service window that the tile tap
		// hid.
		window.setOnDismissListener(new PopupWindow.OnDismissListener()
		{
			public void onDismiss()
			{
				AppMain.getInstance().DisplayOnlineServiceWin(MyCarServiceTopSfodthreeActivity.this);
			}
		});
	}
	private void SaveChange() {

		// Service 62011 receives inspection, insurance and three empty strings, in that order.
		// Reply code 062000 is success and shows nothing; a code containing 777 or any other
		// non-empty code is shown as its message, an empty code shows E99999, and a null reply
		// object is ignored.
		Handler hdl = new Handler(Looper.getMainLooper()) {
			public void handleMessage(android.os.Message msg) {
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						MyAddress address = new MyAddress();
						if (msg.obj != null) {
							String val = DlrSearchNearConnector.getInstance().receivetCarNotificationSave((String) msg.obj, address);


							if (!val.equals("062000")) {
								if (val.contains("777")) {
									DialogHint.showPromptDialogBlueBtn(MyCarServiceTopSfodthreeActivity.this, null, val);
								} else if (!val.isEmpty()) {
									DialogHint.showPromptDialogBlueBtn(MyCarServiceTopSfodthreeActivity.this, null, val);
								} else {
									DialogHint.showPromptDialog(MyCarServiceTopSfodthreeActivity.this, null, "E99999");
								}
							}
						}

						break;
					default:
						finish();
				}
			}
		};
		//通信开始
		new AsyncTaskManager(MyCarServiceTopSfodthreeActivity.this, "62011", hdl,true).execute(inspection,insurance,"","","");
	}

	/**
	 * 是否填写爱车信息
	 */
	private void isHasCarNo() {
		// 0B3000 means the car record is complete and opens the service reservation form; 1B3820
		// shows a prompt whose OK opens the car detail screen with the logged-in user's VIN, owner
		// id and GUID, and does nothing when no user is logged in. Other non-empty codes are shown
		// as messages, an empty one as E99999.
		Handler hdl = new Handler(Looper.getMainLooper()) {
			public void handleMessage(android.os.Message msg) {
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						String rtn = InsurancePointConnector.getInstance().receiveIsCarNoUpdate(msg.obj.toString());
						if(rtn.equals("0B3000")){
							FormItem nextForm = new FormItem("carservice_active_servicereservation");
							gotoNextForm(nextForm);
						}else if(rtn.equals("1B3820")){
							DialogHint.showPromptDialog(MyCarServiceTopSfodthreeActivity.this, new DialogHint.OnClickOKListener() {
								@Override
								public void onClickOK() {
									Intent intent = new Intent(MyCarServiceTopSfodthreeActivity.this,MvCarDetailActivity.class);
									Bundle bundle = new Bundle();
									GBookUser user = AppMain.getGBookUser();
									if( user != null ) {
										bundle.putString("vin", MvUtils.nullSafe(user.getVIN()));
										bundle.putString("ownersId", MvUtils.nullSafe(user.getUserId()));
										bundle.putString("guid", MvUtils.nullSafe(user.getUserGuid()));
										intent.putExtras(bundle);
										startActivity(intent);
									}
								}
							}, null, rtn);
						}else {
							if (!rtn.isEmpty()) {
								DialogHint.showPromptDialogBlueBtn(MyCarServiceTopSfodthreeActivity.this,null,rtn);
							} else {
								DialogHint.showPromptDialog(MyCarServiceTopSfodthreeActivity.this, null, "E99999");
							}
						}
						break;
					default:
						finish();
				}
			}
		};

		String xmlInputStr ="<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON></SPML>";
		new AsyncTaskManager(MyCarServiceTopSfodthreeActivity.this, "B3001", hdl, xmlInputStr, true).execute();

	}

	/**
	 * 跳转到订单页面
	 * 
	 * @param json
	 * @param topInfo
	 */
	private void skipToOrderPage(String json, CarServiceTopInfoBean topInfo) {
		// The flag is cleared first so the next getCarServiceData call fetches the summary again,
		// whichever branch below runs.
		isSkipToOrder = false;
		String result = InsurancePointConnector.getInstance().receiveCarServiceTopInfo_Skippage(json, topInfo);
		if (result.equals("0E2000")) {
			// A ServiceFlg other than "0", including null, is reported as DMS being unreachable
			// with ES00102.
			if (topInfo.getServiceFlg() != null
					&& topInfo.getServiceFlg().equals("0")) {
				int incomingState = Integer
						.parseInt(MvUtils.nullSafe(topInfo.getIncomingState()));
				// IncomingState picks the destination: 0 opens the no-order page; 1 and 2 open the
				// order page with topInfo added by prepareNextFormParams; 3 is a completed order;
				// other values do nothing.
				switch (incomingState) {
					case 0:
						FormItem nextForm = new FormItem("carservice_active_serviceorder_none");
						gotoNextForm(nextForm);
						break;
					case 1:
					case 2:
						nextForm = new FormItem("carservice_active_service_order");
						Bundle params1 = prepareNextFormParams(nextForm);
						ActivityFactory.getInstance().gotoNextForm(this, params1);
						break;
					case 3:
						//订单当完成时不显示进度条
						if(isFirstClick){
							getSharedPreferences("orderNo",MODE_PRIVATE).edit()
									.putString("orderNo", topInfo.getOrderNo())
									.commit();
							isFirstClick =false;
							orderInfoText.setText("");
						}else {
							nextForm = new FormItem("carservice_active_serviceorder_none");
							gotoNextForm(nextForm);
						}

						break;
					default:
						break;
				}
			} else {
				// 无法连接到DMS中
				DialogHint.showPromptDialogBlueBtn(MyCarServiceTopSfodthreeActivity.this, null, "ES00102");
			}
		} else if (result.contains("777")) {
			// Codes containing 777 and other non-empty codes are both shown as their message; an
			// empty code shows E99999.
			DialogHint.showPromptDialogBlueBtn(MyCarServiceTopSfodthreeActivity.this, null, result);
		} else if (!result.isEmpty()) {
			DialogHint.showPromptDialogBlueBtn(MyCarServiceTopSfodthreeActivity.this, new DialogHint.OnClickOKListener() {
				@Override public void onClickOK() {	}
			}, result);
		} else {
			DialogHint.showPromptDialog(MyCarServiceTopSfodthreeActivity.this, null, "E99999");
		}
	}

	/*
	 * 画面参数准备
	 */
	@Override
	protected Bundle prepareNextFormParams(FormItem nextForm)
	{
		// Adds the latest summary bean under serviceOrderInfo to the base parameters; topInfo is
		// null until a summary reply has arrived.
		Bundle params = super.prepareNextFormParams(nextForm);
		params.putSerializable("serviceOrderInfo", topInfo);

		return params;
	}

	/**
	 * 启动画面
	 */
	private void initView(String json, CarServiceTopInfoBean topInfo) {
		// The FreeImage receives advertisement data parsed with the summary and is not read again
		// here.
		FreeImage advertisement = new FreeImage();
		String result = InsurancePointConnector.getInstance().receiveCarServiceTopInfo(json, topInfo,advertisement);

		// 0E2000 is success, but a summary without a branch name is still treated as an error and
		// shows E99999.
		if (result.equals("0E2000")) {
			if(topInfo.getBranchName() != null && topInfo.getBranchName().length() != 0){

				// 判断如果为受理中，行驶类型为保养、并且DMS可用，显示“当前进度”
				String ProcessFlag = topInfo.getProcessFlag();
				String ViewPoint = topInfo.getViewPoint();
				// The progress block appears only when ProcessFlag is "1" and ViewPoint is
				// non-empty and not "0"; with DMS closed it stays hidden. ViewPoint 1 to 4 picks
				// the matching progress image; other values keep the current image.
				if (ProcessFlag != null && ViewPoint != null
						&& !ViewPoint.equals("") && !ViewPoint.equals("0")
						&& ProcessFlag.equals("1"))
				{
					// 可隐藏当前进度
					if ("1".equals(GbmoInterface.getServiceVal("DMS_CLOSED_SWITCH"))) {
						orderContainerLinear.setVisibility(View.GONE);
					} else {
						orderContainerLinear.setVisibility(View.VISIBLE);
						int process = Integer.parseInt(MvUtils.nullSafe(ViewPoint));
						//进度条
						switch (process) {
							case 1:
								progressImg.setImageResource(R.drawable.progress_img_1);
								break;
							case 2:
								progressImg.setImageResource(R.drawable.progress_img_2);
								break;
							case 3:
								progressImg.setImageResource(R.drawable.progress_img_3);
								break;
							case 4:
								progressImg.setImageResource(R.drawable.progress_img_4);
								break;
							default:
								break;
						}
					}

					if(topInfo.getAppointmentDate() != null && !topInfo.getAppointmentDate().isEmpty()){
						String maintenanceInfoDate = topInfo.getAppointmentDate();
						// The appointment date is split on "/" and uses parts 1 and 2, keeping the
						// first two characters of part 2: a value shaped like A/BB/CCxx becomes
						// BB.CC, then a bar, the inspection name and 保养.
						String day = maintenanceInfoDate.split("/")[1];
						String time = maintenanceInfoDate.split("/")[2];
						time = time.substring(0,2);
						maintenanceInfoDate = day +"."+time + " | "+ MvUtils.nullSafe(topInfo.getInspectName())+"保养";
						carMaintenanceTv.setText(maintenanceInfoDate);
					}
					// Car name and plate number are joined with two spaces, each passed through
					// MvUtils.nullSafe.
					String carTypeInfoDate = MvUtils.nullSafe(topInfo.getCarName()) + "  " + MvUtils.nullSafe(topInfo.getCarNumber());
					carTypeTv.setText(carTypeInfoDate);
				}else {
					orderContainerLinear.setVisibility(View.GONE);
				}

				// 顶部是否显示状态
				int incomingState = Integer.parseInt(MvUtils.nullSafe(topInfo
						.getIncomingState()));
				// States 1 and 2 both show the appointment time from getOrderTime between the two
				// order text strings.
				switch (incomingState) {
					case 1:
					{
						String appointmentDate = topInfo.getAppointmentDate();
						String str=getOrderTime(appointmentDate);
						String orderInfo = getResources().getString(
								R.string.carservice_order_text1)
								+ str
								+ getResources().getString(R.string.carservice_order_text2);
						orderInfoText.setText(orderInfo);
					}
					break;
					case 2:
					{
						String appointmentDate = topInfo.getAppointmentDate();
						String str=getOrderTime(appointmentDate);
						String orderInfo = getResources().getString(
								R.string.carservice_order_text1)
								+ str
								+ getResources().getString(R.string.carservice_order_text2);
						orderInfoText.setText(orderInfo);
					}
					break;
					case 3://订单流程已经走完时，显示完成订单
						// State 3 shows the completion message MS41201, or the no-evaluation
						// string when that message is null, only for an order number not yet
						// stored in the orderNo preferences, and sets isFirstClick so the next
						// order tap stores it. A stored number equal to this order leaves the
						// banner as it is; an empty order number changes nothing.
						String orderInfo = MessageHelp.getMsgContent("MS41201");
						String msg = topInfo.getOrderNo();
						if(msg != null && !msg.isEmpty()){
							SharedPreferences preferences = getSharedPreferences("orderNo",MODE_PRIVATE);
							boolean isTure = preferences.contains("orderNo");
							if (isTure == false) {
								if (orderInfo!=null){
									orderInfoText.setText(orderInfo);
								}else {
									orderInfoText.setText(getResources().getString(R.string.carservice_text_noevaluation));
								}
								isFirstClick = true;
							} else {
								String orderNo = preferences.getString("orderNo", "0");
								if (orderNo.equals(msg)) {
									isFirstClick = false;
								} else {
									if (orderInfo!=null){
										orderInfoText.setText(orderInfo);
									}else {
										orderInfoText.setText(getResources().getString(R.string.carservice_text_noevaluation));
									}
									isFirstClick = true;
								}
							}
						}
						break;
					default:
						break;
				}
			}else {
				orderContainerLinear.setVisibility(View.GONE);
				DialogHint.showPromptDialog(MyCarServiceTopSfodthreeActivity.this,null,"E99999");
			}
		}  else if (result.contains("777")) {
			// Every failure path hides the order container; 777 and other non-empty codes are
			// shown as messages, an empty code as E99999.
			orderContainerLinear.setVisibility(View.GONE);
			DialogHint.showPromptDialogBlueBtn(MyCarServiceTopSfodthreeActivity.this, null, result);
		} else if (!result.isEmpty()) {
			orderContainerLinear.setVisibility(View.GONE);
			DialogHint.showPromptDialogBlueBtn(MyCarServiceTopSfodthreeActivity.this, null, result);
		} else {
			orderContainerLinear.setVisibility(View.GONE);
			DialogHint.showPromptDialog(MyCarServiceTopSfodthreeActivity.this, null, "E99999");
		}

	}

	private String getOrderTime(String appointmentDate){
		// Replaces every "/" with "-" and pads a single-digit minute after the only colon: "9:5"
		// becomes "9:05". Strings with no colon or with several are returned with only the slash
		// replacement; null is returned as null.
		if (appointmentDate!=null){
			appointmentDate=appointmentDate.replace("/","-");
			String[] split = appointmentDate.split(":");
			if (split.length==2&&(split[1].length() == 1)){
				appointmentDate = split[0]+":0"+split[1];
			}
		}

		return appointmentDate;
	}


	/**
	 *获取救援、接待、报案电话
	 * */
	private void getData(final int id){

		// Service 50001 is called with the user's VIN, empty when nobody is logged in. On 050000
		// the CANCALL flag decides: "0" makes reception and reporting show the two working-hour
		// ranges from the reply and offer the emergency rescue number, while rescue shows nothing;
		// "1" shows a call dialog with the message code and number matching the tile; other values
		// do nothing.
		Handler hdl = new Handler(Looper.getMainLooper()){
			public void handleMessage(android.os.Message msg){
				switch (msg.what){
					case AsyncTaskManager.TASK_OK:
						OneKeyHelpDateBean bean = new OneKeyHelpDateBean();
						String rtn = InsurancePointConnector.getInstance().receivetOneKeyHelp(msg.obj.toString(), bean);
						if (rtn.equals("050000")) {
							final String service_desk =bean.getService_desk();
							final String emergency_rescue =bean.getEmergency_rescue();
							final String accident_risk=bean.getAccident_risk();
							String start15_worktime=bean.getStart15_worktime();
							String end15_worktime=bean.getEnd15_worktime();
							String start67_worktime=bean.getStart67_worktime();
							String end67_worktime=bean.getEnd67_worktime();
							String cancall=bean.getCANCALL();
							switch (cancall){
								case "0":
									switch(id){
										case R.id.text_carservice_reception://接待
										case R.id.text_carservice_reporting://报案
											// Each range is labelled 上午 before its start time and
											// 下午 before its end time; OK dials emergency_rescue
											// even for reception and reporting.
											DialogHint.showCustomServiceTimeOut(MyCarServiceTopSfodthreeActivity.this, getString(R.string.accident_risk_time_out),"上午"+start15_worktime+"——下午"+end15_worktime, "上午"+start67_worktime+"——下午"+end67_worktime, 0,
													new DialogHint.OnClickOKListener() {
														@Override
														public void onClickOK() {
															//紧急救援
															Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + emergency_rescue));
															startActivity(intent);
														}
													});
											break;
										case R.id.text_carservice_rescue://救援
											break;
									}
									break;
								case "1":
									switch (id){
										case R.id.text_carservice_reception://接待
											DialogHint.showCallService(MyCarServiceTopSfodthreeActivity.this, "MS51201", service_desk,
													// 呼叫按钮
													new DialogHint.OnClickOKListener() {
														@Override
														public void onClickOK() {
															// 呼叫按钮 点击确认后的动作
															Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + service_desk));
															startActivity(intent);
														}
													},
													// no按钮
													new DialogHint.OnClickOKListener() {
														@Override
														public void onClickOK() {
															// 跳转回在线服务画面
															AppMain.getInstance().DisplayOnlineServiceWin(MyCarServiceTopSfodthreeActivity.this);
														}
													});
											break;
										case R.id.text_carservice_reporting://报案
											DialogHint.showCallService(MyCarServiceTopSfodthreeActivity.this, "MS52207", accident_risk,
													// 呼叫按钮
													new DialogHint.OnClickOKListener() {
														@Override
														public void onClickOK() {
															// 呼叫按钮 点击确认后的动作
															Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + accident_risk));
															startActivity(intent);
														}
													},
													// no按钮
													new DialogHint.OnClickOKListener() {
														@Override
														public void onClickOK() {
															// 跳转回在线服务画面
															AppMain.getInstance().DisplayOnlineServiceWin(MyCarServiceTopSfodthreeActivity.this);
														}
													});
											break;
										case R.id.text_carservice_rescue://救援
											DialogHint.showCallService(MyCarServiceTopSfodthreeActivity.this, "MS53213", emergency_rescue,
													// 呼叫按钮
													new DialogHint.OnClickOKListener() {
														@Override
														public void onClickOK() {
															// 呼叫按钮 点击确认后的动作
															Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + emergency_rescue));
															startActivity(intent);
														}
													},
													// no按钮
													new DialogHint.OnClickOKListener() {
														@Override
														public void onClickOK() {
															// 跳转回在线服务画面
															AppMain.getInstance().DisplayOnlineServiceWin(MyCarServiceTopSfodthreeActivity.this);
														}
													});
											break;
										default:
											break;
									}
									break;
								default:
									break;
							}
						}else if(!rtn.isEmpty()){
							// Failure codes are shown as their message; an empty code shows
							// E99999.
							DialogHint.showPromptDialogBlueBtn(MyCarServiceTopSfodthreeActivity.this, null, rtn);
						}else {
							DialogHint.showPromptDialog(MyCarServiceTopSfodthreeActivity.this,null,"E99999");
						}
						break;
					default:
						finish();
						break;
				}
			}
		};
		AsyncTaskManager as = new AsyncTaskManager(MyCarServiceTopSfodthreeActivity.this, "50001", hdl,
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON></SPML>",true);
		GBookUser user = AppMain.getGBookUser();
		String vin = "";
		if( user != null ) {
			vin = user.getVIN();
		}
		as.execute(vin);
	}

	/**
	 * 获取顶部广告图片
	 */
	private void getTopPicture() {
		// On 0E6000 with a non-empty image URL the banner is downloaded into topImg; an empty URL
		// or any other code falls back to the image at service URL 30008. A null reply object
		// leaves the banner unchanged.
		Handler hdl = new Handler(Looper.getMainLooper()) {
			public void handleMessage(android.os.Message msg) {
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						TopPictureBean vInfo = new TopPictureBean();
						if (msg.obj != null) {
							// 通过httpClient下载图片
							String nResponse = InsurancePointConnector.getInstance().receiveGetTopPicture((String) msg.obj, vInfo);

							if (nResponse.equals("0E6000")) {
								String url = vInfo.getImgUrl();
								if (url!=null && !url.isEmpty()) {
									httpClientUtils.getInstance().httpClientDownImage(MyCarServiceTopSfodthreeActivity.this, url, topImg);
								} else {
									//解析URL为空的情况
									httpClientUtils.getInstance().httpClientDownImage(MyCarServiceTopSfodthreeActivity.this, GbmoInterface.getServiceUrl("30008"), topImg);
								}
							} else {
								//解析错误的情况
								httpClientUtils.getInstance().httpClientDownImage(MyCarServiceTopSfodthreeActivity.this, GbmoInterface.getServiceUrl("30008"), topImg);
							}
						}
						break;
					default:
						finish();
				}
			}
		};
		// The request envelope carries empty DEALER_CODE and BRANCH_CODE elements after COMMON.
		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON><DEALER_CODE></DEALER_CODE><BRANCH_CODE></BRANCH_CODE></SPML>";
		AsyncTaskManager as = new AsyncTaskManager(
				MyCarServiceTopSfodthreeActivity.this, "E6008", hdl,xml);
		as.execute();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes to the menu form and finishes this screen, returning true so the default back
		// handling does not run; other keys use the base behaviour.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 跳转到menu画面
			FormItem nextForm = new FormItem("menu");
			gotoNextForm(nextForm);
			finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
