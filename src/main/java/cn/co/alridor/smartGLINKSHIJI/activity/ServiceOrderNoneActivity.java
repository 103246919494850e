/*
 * Shows the screen for a user who has no service order. The back arrow and the back key both
 * return to the carservice_active_top form, and the link text opens the cancel form. The resume
 * row calls isHasCarNo, which sends a B3001 request through AsyncTaskManager. Its main-looper
 * Handler turns the connector's result code into one of three outcomes: the reservation form, a
 * prompt that leads to MvCarDetailActivity, or an error dialog.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnLongClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.MvCarDetailActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint.OnClickOKListener;

public class ServiceOrderNoneActivity extends BaseFormActivity{

	/**
	 * Holds the FormItem built in the link's click handler or the back-key handler just before it
	 * is passed to gotoNextForm.
	 */
	private FormItem item;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected void patchContentView(){
		super.patchContentView();
		this.setContentView(R.layout.layout_serviceorder_none);

		// formParams may still be null at this point, so it is created here before the formId is
		// stored.
		if(formParams == null){
			formParams = new Bundle();
		}
		formParams.putString("formId", "carservice_active_serviceorder_none");
	}
	
	@Override
	protected void resetControls(){
		super.resetControls();

		ImageView img_back = (ImageView) findViewById(R.id.page_back);
		img_back.setOnClickListener(this);

		String str1 = getResources().getString(R.string.service_order_goto2);
		SpannableString ss1 = new SpannableString(str1);
		// The span underlines the link and sets its paint color to a fixed ARGB int in place of
		// the theme's link color; tapping it opens the carservice_active_serviceorder_cancel form.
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
		// The span runs from 0 to the string's length, so the whole appended link string is
		// clickable and the plain prefix is not.
		ss1.setSpan(cs1, 0, ss1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		LinearLayout layout1 = (LinearLayout) findViewById(R.id.linear_serviceorder_gotoresume);
		layout1.setOnClickListener(this);
		
		TextView text1 = (TextView) findViewById(R.id.text_serviceorder_gotocancel2);
		// Long clicks are disabled and also consumed by returning true, so a long press on the
		// link text does nothing.
		text1.setLongClickable(false);
		text1.setOnLongClickListener(new OnLongClickListener() {
			public boolean onLongClick(View v) {
				return true;
			}
		});
		// The order matters: setText puts in the plain prefix and append adds the span after it.
		// LinkMovementMethod is what lets the ClickableSpan receive taps. The transparent
		// highlight hides the colored box that otherwise flashes on a tap.
		text1.setText(R.string.service_order_goto1);
		text1.setHighlightColor(Color.TRANSPARENT);
		text1.append(ss1);
		text1.setMovementMethod(LinkMovementMethod.getInstance());
		
	}
	
	/**
	 * 
	 *  判断网络提供接口是否有车辆信息
	 * 
	 * */
	private void isHasCarNo() {

		// 接收消息
		Handler handler = new Handler(Looper.getMainLooper())
		{

			public void handleMessage(Message message)
			{

				// Only a TASK_OK reply is parsed; any other message.what closes this screen.
				if (AsyncTaskManager.TASK_OK == message.what)
				{
					// message.obj is turned into a string without a null check, so a TASK_OK reply
					// is expected to carry a body.
					String result = InsurancePointConnector.getInstance().receiveIsCarNoUpdate(message.obj.toString());

					if (result.equals("0B3000"))
					{
						// The flag on AppMain is set before navigating, so the reservation form
						// can tell it was opened from this screen.
						AppMain.getInstance().isFromServiceOrderNone = true;
						FormItem item = new FormItem("carservice_active_servicereservation");
						gotoNextForm(item);
					}
					else if (result.equals("1B3820")){
						// For this code, pressing OK opens MvCarDetailActivity with the vin,
						// ownersId and guid extras. When there is no GBookUser, nothing is
						// started.
						DialogHint.showPromptDialog(ServiceOrderNoneActivity.this, new OnClickOKListener() {
							
							@Override
							public void onClickOK() {
								Intent intent = new Intent(ServiceOrderNoneActivity.this, MvCarDetailActivity.class);
								Bundle bundle = new Bundle();
								GBookUser gBookUser =
										AppMain.getGBookUser();
								if (gBookUser != null)
								{
									bundle.putString("vin", MvUtils.nullSafe(gBookUser.getVIN()));
									bundle.putString("ownersId", MvUtils.nullSafe(gBookUser.getUserId()));
									bundle.putString("guid", MvUtils.nullSafe(gBookUser.getUserGuid()));
									intent.putExtras(bundle);
									ServiceOrderNoneActivity.this.startActivity(intent);
								}
							}
						}, null, result);
					}
					else if (!result.equals("")){
						DialogHint.showPromptDialogBlueBtn(ServiceOrderNoneActivity.this, new OnClickOKListener() {
							
							@Override
							public void onClickOK() {
								
							}
						}, result);
					}
					else
					{
						DialogHint.showPromptDialog(ServiceOrderNoneActivity.this, new OnClickOKListener() {
							
							@Override
							public void onClickOK() {
							}
						}, "E99999");
					}

				}
				else
				{
					finish();
				}

			}

		};

		// The request body carries only an empty COMMON element.
		String xml =
			"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON></SPML>";

		AsyncTaskManager asm = new AsyncTaskManager(ServiceOrderNoneActivity.this, "B3001", handler, xml, true);
		asm.execute();

	}
	
	@Override
	public void onClick(View v){
		super.onClick(v);
		
		switch(v.getId()){
		case R.id.page_back:
			gotoNextForm(new FormItem("carservice_active_top"));
			finish();
			break;
		case R.id.linear_serviceorder_gotoresume:
			isHasCarNo();
		}
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){  
        
		 // Back behaves like the back arrow. The menu key is consumed so no menu opens, and every
		 // other key goes to the default handling.
		 if(keyCode == KeyEvent.KEYCODE_BACK)
		 {
			item = new FormItem("carservice_active_top");
		 	gotoNextForm(item);
			finish();
			
			return true;
			 
		 } else if (keyCode == KeyEvent.KEYCODE_MENU){
			 return true;
		 } else {
			 return super.onKeyDown(keyCode, event);
		 }  
	   
    } 

}
