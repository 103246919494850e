/*
 * Displays an existing service reservation passed in through the intent and lets the user modify
 * or cancel it. onCreate reads a CarServiceTopInfoBean into info, and addData writes it into the
 * views that resetControls binds. Cancelling is a chain of steps. A confirmation prompt shows a
 * progress dialog and calls getCarServiceData (task E2018). That handler checks the service flag
 * and the incoming state, and only for states "1" or "2" it calls cancelServiceOrder (task E2003).
 * cancelServiceOrder builds its request from info. Every reply path of the two handlers dismisses
 * the progress dialog. The back arrow and the back key both return to carservice_active_top.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnLongClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CarServiceTopInfoBean;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint.OnClickOKListener;

public class ServiceOrderTopActivity extends BaseFormActivity{

	private TextView shopText;
	private TextView carText;
	private TextView contentText;
	private TextView timeText;
	private TextView remarkText;
	private TextView washText;
	private TextView waitText;
	
	/**
	 * A new bean is created for each E2018 reply, and inComingState is copied out of it.
	 */
	private CarServiceTopInfoBean carServiceInfoBean;
	private String inComingState;
	
	/**
	 * The reservation received from the intent. It feeds the display, the modify form's
	 * "orderInfo" parameter and every field of the cancel request.
	 */
	private CarServiceTopInfoBean info;
	
	private FormItem item;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		// On recreation this returns before the extras are read and before addData runs, so info
		// stays null and the views are not refilled.
		if(savedInstanceState != null){
			return;
		}
		
		if(getIntent().getExtras() != null){
			// The extras must hold a nested "formParams" bundle whose "serviceOrderInfo" entry is
			// the serialized reservation; if either is missing, a dialog is shown whose OK closes
			// the screen.
			Bundle initParams = getIntent().getExtras().getBundle("formParams");
			if (initParams != null)
			{
				info = (CarServiceTopInfoBean)initParams.getSerializable("serviceOrderInfo");
			}else {
				DialogHint.showRemindingDialog(this, this.getResources().getString(R.string.text_dialog_default), "OK", 0,
						new OnClickOKListener() {

					@Override
					public void onClickOK() {
						finish();
					}
				});
			}
		}else{
			DialogHint.showRemindingDialog(this, this.getResources().getString(R.string.text_dialog_default), "OK", 0,
					new OnClickOKListener() {

						@Override
						public void onClickOK() {
							finish();
						}
			});
		}
		// addData runs on every first creation, even after a missing-extras dialog. In that case
		// info is null, so addData shows its own closing dialog as well.
		addData();
	}
	
	@Override
	protected void patchContentView(){
		super.patchContentView();
		this.setContentView(R.layout.layout_serviceorder);

		if(formParams == null){
			formParams = new Bundle();
		}
		formParams.putString("formId", "carservice_active_service_order");
	}
	
	@Override
	protected void resetControls(){
		super.resetControls();
		
		ImageView img_back = (ImageView) findViewById(R.id.page_back);
		img_back.setOnClickListener(this);
		
		String str1 = getResources().getString(R.string.service_order_goto2);
		SpannableString ss1 = new SpannableString(str1);
		ClickableSpan cs1 = new ClickableSpan() {
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setUnderlineText(true);
				ds.setColor(-13421773);
			}
			@Override
			public void onClick(View widget) {
				item = new FormItem("carservice_active_serviceorder_cancel");
			 	gotoNextForm(item);
			}
		};
		ss1.setSpan(cs1, 0, ss1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				
		// The modify and cancel text views are handled by onClick below; the same local variable
		// is then reused for the link text.
		TextView text1 = (TextView) findViewById(R.id.text_serviceorder_modify);
		text1.setOnClickListener(this);
		
		text1 = (TextView) findViewById(R.id.text_serviceorder_cancel);
		text1.setOnClickListener(this);
		
		text1 = (TextView) findViewById(R.id.text_serviceorder_gotocancel1);
		text1.setLongClickable(false);
		text1.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				return true;
			}
		});
		text1.setText(R.string.service_order_goto1);
		text1.setHighlightColor(Color.TRANSPARENT);
		text1.append(ss1);
		text1.setMovementMethod(LinkMovementMethod.getInstance());
		
		shopText = (TextView) findViewById(R.id.text_serviceorder_shop);
		carText = (TextView) findViewById(R.id.text_serviceorder_car);
		contentText = (TextView) findViewById(R.id.text_serviceorder_content);
		timeText = (TextView) findViewById(R.id.text_serviceorder_time);
		remarkText = (TextView) findViewById(R.id.text_serviceorder_remark);
		// The remark text scrolls inside its own view instead of growing the layout.
		remarkText.setMovementMethod(ScrollingMovementMethod.getInstance());
		
		washText = (TextView) findViewById(R.id.text_reservation_washresult);
		waitText = (TextView) findViewById(R.id.text_reservation_waitresult);
	}
	
	@Override
	public void onClick(View v){
		super.onClick(v);
		
		switch(v.getId()){
		case R.id.page_back:
			gotoNextForm(new FormItem("carservice_active_top"));
			finish();
			break;
		case R.id.text_serviceorder_modify:
			// The parameters come from the overridden prepareNextFormParams, so the modify form
			// receives info under "orderInfo".
			FormItem nextFormItem4 = new FormItem("carservice_active_serviceorder_modify");
			Bundle nextFormParams4 = prepareNextFormParams(nextFormItem4);
			ActivityFactory.getInstance().gotoNextFormTop(ServiceOrderTopActivity.this, nextFormParams4, false);
			
			break;
		case R.id.text_serviceorder_cancel:
			// After confirmation, the progress dialog is shown before the E2018 request; it is
			// dismissed either in getCarServiceData's handler or, when a cancel follows, in
			// cancelServiceOrder's handler.
			DialogHint.showPromptDialog(ServiceOrderTopActivity.this, new OnClickOKListener() {
				
				@Override
				public void onClickOK() {
					DialogHint.showProgressDialog(ServiceOrderTopActivity.this);
					getCarServiceData();
				}
			}, null, "MS31201");
			break;
		}
	}
	
	@Override
	protected Bundle prepareNextFormParams(FormItem nextFormItem){
		Bundle params = super.prepareNextFormParams(nextFormItem);
		
		// info is stored as-is, so it may be null if the extras were missing.
		params.putSerializable("orderInfo", info);
		
		return params;
	}

	
	/**
	 * 
	 * 增加显示信息
	 * 
	 * */
	private void addData(){
		if (info != null)
		{
			shopText.setText(info.getBranchName());
			carText.setText(info.getCarNumber());
			// The content line is the inspection name followed by the maintenance string resource.
			contentText.setText(info.getInspectName() + this.getResources().getString(R.string.maintenance));
			
			// The appointment date is expected as "Y/M/D h:m:s". It is split on the space, then on
			// "/" and ":", and reassembled as "Y-M-D h:m", dropping the seconds. A value without a
			// space, or with fewer than three date parts or two time parts, throws
			// ArrayIndexOutOfBoundsException.
			String arr[] = info.getAppointmentDate().split(" ");
			String arr1[] = arr[0].split("/");
			String arr2[] = arr[1].split(":");
			String infoTime = arr1[0] + "-" + arr1[1] + "-" + arr1[2] + " " + arr2[0] + ":" + arr2[1];
			timeText.setText(infoTime);
			remarkText.setText(info.getRemark());
		} else {
			DialogHint.showRemindingDialog(this, this.getResources().getString(R.string.text_dialog_default), "OK", 0,
					new OnClickOKListener() {

				@Override
				public void onClickOK() {
					finish();
				}
			});
			// Returning here keeps the wash and wait checks below from dereferencing a null info.
			return;
		}
		
		// Only "1" and "0" are mapped to yes or no; null or any other value leaves the layout's
		// default text in place.
		if (info.getIsWash() != null && info.getIsWash().equals("1"))
		{
			washText.setText(R.string.reservation_text_yes);
		} 
		else if (info.getIsWash() != null && info.getIsWash().equals("0"))
		{
			washText.setText(R.string.reservation_text_no);
		}
		
		if (info.getIsWait() != null && info.getIsWait().equals("1"))
		{
			waitText.setText(R.string.reservation_text_yes);
		} 
		else if (info.getIsWait() != null && info.getIsWait().equals("0"))
		{
			waitText.setText(R.string.reservation_text_no);
		}
		
	}
	
	/**
	 * 
	 * 取消预订
	 * 
	 * */
	private void cancelServiceOrder() {
		
		// 接收消息
		
		Handler handler = new Handler(Looper.getMainLooper()) {

			public void handleMessage(Message message) {

				// The progress dialog is dismissed first, whatever the reply.
				DialogHint.dismissProgressDialog();
				if (AsyncTaskManager.TASK_OK == message.what) {

					String result = InsurancePointConnector.getInstance()
							.receiveServiceOrderCancel(
									(String) message.obj);

					// This code leads to the cancel-finished form. Codes ending in "986" are shown
					// in a dialog with no follow-up, and an empty code shows E99999, whose OK
					// closes the screen.
					if (result.equals("0E2000")) {
						item = new FormItem("carservice_active_serviceorder_cancelend");
						gotoNextForm(item);
					} else if (result.equals("151986") || result.endsWith("986")) {
						DialogHint.showPromptDialogBlueBtn(ServiceOrderTopActivity.this, new OnClickOKListener() {

							@Override
							public void onClickOK() {
							}
						}, result);
					} else if ("".equals(result)){
						DialogHint.showPromptDialog(ServiceOrderTopActivity.this, new OnClickOKListener() {
							
							@Override
							public void onClickOK() {
								finish();
							}
						}, "E99999");
					} else {
						// A code containing "777" shows a dialog whose OK returns to the top form;
						// any other code is shown as-is.
						if (result.contains("777"))
						{
							DialogHint.showPromptDialogBlueBtn(ServiceOrderTopActivity.this, new OnClickOKListener() {
								
								@Override
								public void onClickOK() {
									// 跳至首页
									FormItem item = new FormItem("carservice_active_top");
									gotoNextForm(item);
								}
							}, result);
						}
						else
						{	
							if (!result.equals(""))
							{
								DialogHint.showPromptDialogBlueBtn(ServiceOrderTopActivity.this, null, result);
							} else
							{
								DialogHint.showPromptDialog(ServiceOrderTopActivity.this, null, "E99999");
							}
						}
					}
				} else {
					// A reply that is not TASK_OK closes the screen.
					finish();
				}
			}
		};

		String strLength = info.getDefaultLength();
		strLength = strLength.replace("小时", "");
		
		// Builds the cancel request with TYPEFLAG 2 and the reservation fields copied from info.
		// Getters are concatenated directly, so a null value becomes the text "null". The remark
		// is HTML-encoded so characters like & or < cannot break the XML, and a null remark
		// becomes empty. DEFAULT_LENGTH is fixed at 1 and TEL is empty.
		StringBuffer buffer = new StringBuffer(
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON><TYPEFLAG>2</TYPEFLAG>");
		buffer.append("<APPOINTMENT_ITEM>" + info.getInspectCode() + "</APPOINTMENT_ITEM>");
		buffer.append("<APPOINTMENT_DATE>" + info.getAppointmentDate() + "</APPOINTMENT_DATE>");
		buffer.append("<DEALER_CODE>" + info.getDealerCode() + "</DEALER_CODE>");
		buffer.append("<BRANCH_CODE>" + info.getBranchCode() + "</BRANCH_CODE>");
		buffer.append("<REMARK>" + (info.getRemark() != null ? TextUtils.htmlEncode(info.getRemark()) : "") + "</REMARK>");
		buffer.append("<DEFAULT_LENGTH>1" + "</DEFAULT_LENGTH>");
		buffer.append("<IS_DINNER>" + info.getIsDinnder() + "</IS_DINNER>");
		buffer.append("<IS_CARWASH>" + info.getIsWash() + "</IS_CARWASH>");
		buffer.append("<IS_WAIT>" + info.getIsWait() + "</IS_WAIT>");
		buffer.append("<TEL>" + "" + "</TEL></SPML>");

		AsyncTaskManager asm = new AsyncTaskManager(ServiceOrderTopActivity.this,
				"E2003", handler, buffer.toString(),
				false);
		asm.execute();
	}
	
	/**
	 * 
	 * 获取用户预订信息
	 * 
	 * */
	private void getCarServiceData() {

		// 接收消息
		
		Handler handler = new Handler(Looper.getMainLooper()) {

			public void handleMessage(Message message) {

				if (AsyncTaskManager.TASK_OK == message.what) {
					
					carServiceInfoBean = new CarServiceTopInfoBean();
					
					String result = InsurancePointConnector.getInstance()
							.receiveCarServiceTopInfo(
									(String) message.obj, carServiceInfoBean, null);
					// On this code the reservation may be cancelled only when ServiceFlg is "0";
					// otherwise ES31102 is shown and OK returns to the top form.
					if (result.equals("0E2000")) {

						if (carServiceInfoBean.getServiceFlg() != null && carServiceInfoBean.getServiceFlg().equals("0"))
						{
							inComingState = carServiceInfoBean.getIncomingState();
								
							// Incoming states "1" and "2" go straight on to the cancel request
							// while the progress dialog stays up; any other state shows MS31202,
							// and OK returns to the top form.
							if (inComingState.equals("1") || inComingState.equals("2"))
							{
								// 取消预订操作
								cancelServiceOrder();
							} else
							{
								DialogHint.dismissProgressDialog();
								DialogHint.showPromptDialogBlueBtn(ServiceOrderTopActivity.this, new OnClickOKListener() {
									
									@Override
									public void onClickOK() {
										// 跳至首页
										FormItem item = new FormItem("carservice_active_top");
										gotoNextForm(item);
									}
								}, "MS31202");
							}
						}
						else
						{
							DialogHint.dismissProgressDialog();
							DialogHint.showPromptDialogBlueBtn(ServiceOrderTopActivity.this, new OnClickOKListener() {
								
								@Override
								public void onClickOK() {
									// 跳至首页
									FormItem item = new FormItem("carservice_active_top");
									gotoNextForm(item);
								}
							}, "ES31102");
						}
					} else if (result.contains("777"))
					{
						DialogHint.dismissProgressDialog();
						DialogHint.showPromptDialogBlueBtn(ServiceOrderTopActivity.this, new OnClickOKListener() {
							
							@Override
							public void onClickOK() {
								// 跳至首页
								FormItem item = new FormItem("carservice_active_top");
								gotoNextForm(item);
							}
						}, result);
					}
					else{
						if (!result.equals(""))
						{
							DialogHint.dismissProgressDialog();
							DialogHint.showPromptDialogBlueBtn(ServiceOrderTopActivity.this, null, result);
						} else
						{
							DialogHint.dismissProgressDialog();
							DialogHint.showPromptDialog(ServiceOrderTopActivity.this, null, "E99999");
						} 
					}
				} else {
					// A reply that is not TASK_OK dismisses the dialog and closes the screen.
					DialogHint.dismissProgressDialog();
					finish();
				}
			}
		};

		AsyncTaskManager asm = new AsyncTaskManager(ServiceOrderTopActivity.this,
				"E2018", handler, false);
		asm.execute();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){  
        
		 // Back behaves like the back arrow. The menu key is consumed, and every other key goes to
		 // the default handling.
		 if(keyCode == KeyEvent.KEYCODE_BACK)
		 {
	 		 gotoNextForm(new FormItem("carservice_active_top"));
	  		 finish();
			 return true;
			 
		 } else if (keyCode == KeyEvent.KEYCODE_MENU){
			 return true;
		 } else {
			 return super.onKeyDown(keyCode, event);
		 }  
	   
    }
	
}
