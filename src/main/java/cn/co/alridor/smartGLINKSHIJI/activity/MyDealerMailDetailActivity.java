/*
 * Shows the detail of one dealer mail and the actions on it. On first creation it reads the mail
 * id, dealer code, branch code and status from the FormItem passed in "formParams", then requests
 * the detail. On success it fills the text views and attaches listeners to the reply, map,
 * operator and delete controls. The same response string is also parsed for a mail-open result.
 * Reply and dial go straight through gotoNextForm, while delete and map first run their own async
 * request whose handler then calls gotoNextForm. prepareNextFormParams adds the fetched detail map
 * and action-specific extras to each outgoing bundle, and errors from handleError end in a dialog
 * that closes the screen.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocation;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.HttpConnector;
import cn.co.alridor.smartGLINKSHIJI.net.MyDealerRemoteMainteMailConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的经销商 - 经销商信件 - 信件详细画面
 */
public class MyDealerMailDetailActivity extends BaseFormActivity {
	/**
	 * Detail fields parsed from the last successful detail response. It is null before that and
	 * after onDestroy, and is sent as "reserve_info" with every next-form bundle either way.
	 */
	private Map<String, String> dmailMap;
	/** 店舗情報 */
	private Map<String, String> shopInfo;
	
	/** 个体密钥  */
	private String global_key = "";
	/** 通信方向区分*/
	private String direction_code = "";
	/** 店舗コード*/
	private String store_code = "";
	
	/** 信件ID  */
	private String mailId = "";
	/** 经销商代码  */
	private String dealerCode = "";
	/** 分店代码  */
	private String branchCode = "";
	
	/** 状态  */
	private String statusCode = "";
	/** 客服电话  */
	private String callNum = "";
	/** 坐标  */
	private String locationPoint = "";
	/**
	 * Set only by the reply button and cleared in prepareNextFormParams, so the login-check
	 * special handling applies to exactly one navigation.
	 */
	protected boolean activityActionFlg = false;
	
	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fetch runs only on fresh creation; an activity recreated from saved state skips both
		// the extras parsing and the request.
		if (savedInstanceState == null) {
			FormItem formItem;
			if (getIntent().getExtras() != null) {
				Bundle extras = getIntent().getExtras().getBundle("formParams");
				if (extras != null) {
					formItem = (FormItem) extras.getSerializable("formItem");
					// If there are no extras these fields stay "", and the detail request below is
					// still sent with an empty id and status.
					mailId = (String) formItem.map.get("mal_id"); 
					dealerCode = (String) formItem.map.get("dealer_code"); 
					branchCode = (String) formItem.map.get("branch_code"); 
					statusCode = (String) formItem.map.get("status_code"); 
				}
			}

			getDmailDetail();
		}
	}
	
	@Override
	protected Bundle prepareNextFormParams(FormItem formItem) {
		// The detail map goes into every bundle, including when it is still null because the
		// detail fetch failed.
		Bundle formParams = super.prepareNextFormParams(formItem);
		formParams.putSerializable("reserve_info", (Serializable)dmailMap);
		
		// Only one branch applies. A reply-triggered login-check gets lastAction; delete success
		// forwards the item so its "message" entry travels on; the old shop map also gets both
		// users and the "lat,lon" location string.
		if(activityActionFlg && formItem.getAction().equals("login-check")){
			formParams.putString("lastAction", "mydealer-remore-mainte-mail");
		}else if(formItem.getAction().equals("mydealer-remoremail-delete-success")){
			formParams.putSerializable("formItem", formItem);
		}else if(formItem.getAction().equals("action_mydealer_shopmap_old")){
			formParams.putSerializable("gBookUser", AppMain.getGBookUser());
			formParams.putSerializable("zenryokuUser", AppMain.getZenryokuUser());
			formParams.putSerializable("location", locationPoint);
			formParams.putSerializable("formItem", formItem);
		}
		// Cleared here so that any later login-check not started by the reply button takes the
		// normal path.
		activityActionFlg = false;
		return formParams;
	}
	
	@Override
	protected void gotoNextForm(FormItem formItem) {
		// tabActionFlg comes from the base class. The reply path is used only when it is false and
		// activityActionFlg is true. Both branches add "check_reservation" and pass true to the
		// factory, differing only in the item used.
		if(!tabActionFlg && activityActionFlg && formItem.getAction().equals("login-check")){
			// 已认证时直接前往预约输入画面
			if(AppMain.isAuthorizationChecked("mydeal-maintenace-input")){
				// 认证通过，前往预约画面
				FormItem newItem = new FormItem("mydeal-maintenace-input");
				// The new item's action is not "login-check", so no lastAction is added, but the
				// call still clears activityActionFlg.
				Bundle formParams = prepareNextFormParams(newItem);
				formParams.putSerializable("check_reservation", "return_to_my_dealer");
				ActivityFactory.getInstance().gotoNextForm(this, formParams, true);
			}else{
				Bundle formParams = prepareNextFormParams(formItem);
				formParams.putSerializable("check_reservation", "return_to_my_dealer");
				ActivityFactory.getInstance().gotoNextForm(this, formParams, true);
			}
			
		}else{
			super.gotoNextForm(formItem);
		}
	}

	@SuppressWarnings("unchecked")
	private void getDmailDetail() {
		// Built on the main looper so the handler can update views.
		Handler handler = new Handler(Looper.getMainLooper()) {
			public void handleMessage(Message msg) {
				String result;
				switch (msg.what) {
				case AsyncTaskManager.TASK_OK: //通信成功
					// 详细信息取得
					dmailMap = new HashMap<String, String>();
					result = MyDealerRemoteMainteMailConnector.getInstance()
							.receiveGetMailDetail((String) msg.obj,
									dmailMap);
					// "015000" and "0G1000" are the success codes here. A success with an empty
					// map is still shown as the default error.
					if (result.equals("015000") || "0G1000".equals(result)) {
						if (dmailMap.isEmpty()){
							handleError(R.string.dlg_msg_error_default);
						}else{
							// 详细画面表示
							setDmailDetail(dmailMap);
							// The caller receives RESULT_MAIL_LIST_RELOAD when this screen
							// finishes.
							setResult(ActivityFactory.RESULT_MAIL_LIST_RELOAD);
						}
					}else if (result.equals("215110")
							|| result.equals("215122")
							|| result.equals("215501")
							|| result.equals("215999")) { // 接口返回错误码
						// Only the listed codes get a specific message via
						// DialogFactory.getErrMeg; any other code gets the default message.
						int msgId = DialogFactory.getErrMeg(result);
						handleError(msgId);
					} else {
						handleError(R.string.dlg_msg_error_default);
					}
					
					// 信件开封设定
					result = MyDealerRemoteMainteMailConnector.getInstance()
							.receiveGetMailOpen((String) msg.obj);
					if (result.equals("015000") || "0G1000".equals(result)) {
						// nothing to do
					}else if (result.equals("215110")
							|| result.equals("215122")
							|| result.equals("215501")
							|| result.equals("215999")) { // 接口返回错误码
						int msgId = DialogFactory.getErrMeg(result);
						handleError(msgId);
					} else {
						handleError(R.string.dlg_msg_error_default);
					}

					break;
				// A cancelled or out-of-service request closes the screen; any other what value is
				// ignored.
				case AsyncTaskManager.TASK_CANCELED:
				case AsyncTaskManager.TASK_OUT_OF_SERVICE: // 网络错误关闭画面
					MyDealerMailDetailActivity.this.finish();
					break;
				}
			}
		};
		
		// Request id selection: "12005" by default, or "G1029" when the DCM type is "1" or "2" and
		// ConversionTools.compareResult accepts the model year. For example, type "2" with an
		// accepted year gives "G1029", and type "3" always gives "12005".
		GBookUser gBookUser = AppMain.getGBookUser();
		String requestId = "12005";
		if (("1".equals(gBookUser.getDcmType()) || "2".equals(gBookUser.getDcmType()))
				&& ConversionTools.compareResult(gBookUser.getDcmModelYear())) {
			// DCM类型为1或2且车型年份符合的场合
			requestId = "G1029";
		}
		// Parameters are passed in the order mail id, status code.
		new AsyncTaskManager(this, requestId, handler).execute(mailId,statusCode);
	}

	/**
	 * The text views are null-checked. The back, reply, map, operator and delete controls are not,
	 * so the layout must contain them.
	 */
	private void setDmailDetail(Map<String, String> map) {
		TextView tv = (TextView) findViewById(R.id.TextViewSender);
		if (tv != null) {
			tv.setText(map.get("dealer_name"));
		}
		tv = (TextView) findViewById(R.id.TextViewSubject);
		if (tv != null) {
			tv.setText(map.get("mal_ttl"));//标题
		}
		tv = (TextView) findViewById(R.id.TextViewDate);
		if (tv != null) {
			String dateTime = Utility.formatDate2(map.get("send_dtm"), "yyyy/MM/dd(E) HH:mm");
			tv.setText("" + dateTime);
		}
		tv = (TextView) findViewById(R.id.TextViewBody);
		if (tv != null) {
			tv.setText(map.get("mal_txt"));
		}
		ImageView  lv = (ImageView) findViewById(R.id.page_back);
		// Listeners for these controls are attached only here, so their actions start working only
		// after a successful detail load.
		lv.setOnClickListener(this);
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.ButtonReply);
		layout.setVisibility(View.VISIBLE);
		layout.setOnClickListener(this);
		layout = (RelativeLayout) findViewById(R.id.ButtonMap);
		layout.setVisibility(View.VISIBLE);
		layout.setOnClickListener(this);
		RelativeLayout layout2  = (RelativeLayout) findViewById(R.id.ButtonOperator);
		layout2.setVisibility(View.VISIBLE);
		layout2.setOnClickListener(this);
			Button btn = (Button) findViewById(R.id.ButtonDelete);
		btn.setVisibility(View.VISIBLE);
		btn.setOnClickListener(this);
	}

	/**
	 * Releases the map and key strings. The later handlers read only mailId among these, for a
	 * delete request.
	 */
	public void onDestroy() {
		super.onDestroy();
		dmailMap = null;
		global_key = null;
		direction_code = null;
		mailId = null;
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// The flag must be set before gotoNextForm so that it and prepareNextFormParams take the
		// reply-specific login-check path.
		case R.id.ButtonReply: // 回复
			FormItem formItem = new FormItem("login-check"); 
			activityActionFlg = true;
			gotoNextForm(formItem);
			break;
		case R.id.ButtonDelete: // 删除
			deleteMail();
			break;
		case R.id.ButtonMap: // 地图
			getMyDealerShopInfo();
			break;
		case R.id.ButtonOperator:
			getCallNum();
			break;
		case R.id.page_back: // 返回
			this.finish();
			break;
		default:
			break;
		}
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 4 is handled. A send or maintenance-send result is passed back to this
		// screen's caller and the screen closes. Otherwise it closes only when AppMain reports a
		// successful maintenance reservation.
		switch (requestCode) {
		case 4:
			if (resultCode == ActivityFactory.RESULT_DMAIL_SEND) {
				setResult(ActivityFactory.RESULT_DMAIL_SEND);
				finish();
				return;
			} else if (resultCode == ActivityFactory.RESULT_CHECK_OF_MAINTENACE_SEND) {
				setResult(ActivityFactory.RESULT_CHECK_OF_MAINTENACE_SEND);
				finish();
				return;
			}
			
			// 预约成功时关闭画面
			if(AppMain.getmaintenaceSuccess()){
				finish();
				return;
			}
			break;
		}
	}
	
	private void handleError(int error) {
		// The handler fires when the error dialog reports back and finishes the activity, so every
		// error routed here ends the screen.
		Handler handler = new Handler(Looper.getMainLooper()) {
			public void handleMessage(Message msg) {
				MyDealerMailDetailActivity.this.finish();
			}
		};

		DialogFactory.show(this, DialogFactory.DialogType.ERROR, error, handler);
	}
	
	/**
	 * 删除信件->mal_id
	 */
	private void deleteMail() {

		// On success a delete-success FormItem carrying the message string goes through
		// gotoNextForm, and prepareNextFormParams forwards it. Any message other than TASK_OK
		// closes the screen.
		Handler handler = new Handler(Looper.getMainLooper()) {
			public void handleMessage(Message msg) {
				String result;
				FormItem formItem;
				switch (msg.what) {
				case AsyncTaskManager.TASK_OK: // 通信成功
					result = MyDealerRemoteMainteMailConnector.getInstance()
							.receiveGetMailDelete((String) msg.obj);
					if (result.equals("015000") || "0G1000".equals(result)) {
						formItem = new FormItem("mydealer-remoremail-delete-success");
						formItem.map.put("message", getString(R.string.form_msg_mydealer_mail_delete_success));
						gotoNextForm(formItem);
					} else if (result.equals("215110")
							|| result.equals("215122")
							|| result.equals("215501")
							|| result.equals("215999")) { // 接口返回错误码
						int msgId = DialogFactory.getErrMeg(result);
						handleError(msgId);
					} else {
						handleError(R.string.dlg_msg_error_default);
					}
					break;
				default:
					// 关闭画面
					MyDealerMailDetailActivity.this.finish();
					break;
				}
			}
		};
		// Same DCM rule as the detail request: "12007" by default, or "G1030".
		GBookUser gBookUser = AppMain.getGBookUser();
		String requestId = "12007";
		if (("1".equals(gBookUser.getDcmType()) || "2".equals(gBookUser.getDcmType()))
				&& ConversionTools.compareResult(gBookUser.getDcmModelYear())) {
			// DCM类型为1或2且车型年份符合的场合
			requestId = "G1030";
		}
		new AsyncTaskManager(this, requestId, handler).execute(mailId);
	}
	
	/**
	 * Calling the service center 
	 */
	private void getCallNum() {
		// 获取客服电话
		callNum = HttpConnector.getInstance().getServiceTel("04101");
		
		// A null or empty number shows the default error, which closes the screen. Otherwise a
		// confirm dialog is shown, and OK builds a type-3 "dial" item whose value is the number.
		if (callNum != null && !callNum.equals("")) {
			DialogHint.showOneKeyHelp(this, "是否拨打话务员电话", callNum,
					60,
					new DialogHint.OnClickOKListener() {
						@Override
						public void onClickOK() {
					// callNum is read when OK is clicked, so it holds the number fetched just
					// before.
					FormItem formItem = new FormItem(3, 
							"id2", 
							callNum, 
							"dial", true, true);
					gotoNextForm(formItem);
						}
					});
		} else {
			handleError(R.string.dlg_msg_error_default); 

		}
	}
	
	/** 获取经销商店舗情報 */
	private void getMyDealerShopInfo() {
		// 店舗詳細ハンドラー
		Handler shopDetailhandler = new Handler(Looper.getMainLooper()) {
			// Handles the shop-info request, which always uses id "12001" with dealer and branch
			// codes and no DCM switch.
			public void handleMessage(Message msg) {
				String result;
				switch (msg.what) {
				case AsyncTaskManager.TASK_OK:// 通信成功
					shopInfo = new HashMap<String, String>();
					// 详细信息取得
					result = MyDealerRemoteMainteMailConnector.getInstance()
							.receiveGetDealerInfo((String) msg.obj, shopInfo);
					// Only "015000" counts as success here, unlike the mail requests, which also
					// accept "0G1000".
					if (result.equals("015000")) {
						String lat = shopInfo.get("lat");
						String lon = shopInfo.get("lon");
						// 经纬度值转换
						lat = MyLocation.getLocationValue(lat, "lat");
						lon = MyLocation.getLocationValue(lon, "lon");
						// 坐标
						int latFirst = Integer.parseInt(lat);
						int lonFirst = Integer.parseInt(lon);
						locationPoint = latFirst + "," + lonFirst;
						String shopname = shopInfo.get("dealer_name");
						FormItem formItem = new FormItem(
								"action_mydealer_shopmap_old");
						formItem.map.put("shopname", shopname);
						gotoNextForm(formItem);
					} else if (result.equals("215110") || result.equals("215122")
							|| result.equals("215201") || result.equals("215202") || result.equals("215601")
							|| result.equals("215999")) { // 接口返回错误码
						int msgId = DialogFactory.getErrMeg(result);
						handleError(msgId);
					} else {
						handleError(R.string.dlg_msg_error_default);
					}
					break;
				case AsyncTaskManager.TASK_CANCELED:
				case AsyncTaskManager.TASK_OUT_OF_SERVICE: // 网络错误关闭画面
					finish();
					break;
				}
			}
		};
		
		// 「地点」ボタン押下: 店舗詳細取得処理
		new AsyncTaskManager(this, "12001", shopDetailhandler)
				.execute(dealerCode, branchCode);
	}
	
}
