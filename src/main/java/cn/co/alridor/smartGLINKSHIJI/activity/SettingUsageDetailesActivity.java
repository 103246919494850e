/*
 * Shows the details of a service contract's usage period and offers renewal. resetControls reads
 * the contract bean from the intent's "formParams" bundle, wires the back and register buttons,
 * swaps in a replacement service name, and decides whether the renew buttons show. It then picks a
 * layout from the vehicle model year. Below 19, or when the year is missing, not numeric, or no
 * user is present, the screen shows the two contract messages. At 19 or above, getDateInfo shows a
 * loading dialog and runs task "E5003". Its main-thread handler parses the reply and fills the
 * newer layout, or shows an error dialog. onClick sends a renewal to a web pay page when a renewal
 * URL exists, and otherwise to the continued-use form.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.WebPayActivity;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.bean.RenewalServiceValidityPeriodBean;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvDialogHelp;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.aftermv.AfterMvConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Gbook17ContractBean;

/**
 * G-Book service 契约的 使用期限 详细事项 画面 Activity
 */

public class SettingUsageDetailesActivity extends BaseFormActivity {
	
	/**
	 * Set in resetControls and read again in onClick. It stays null when the intent carries no
	 * bean.
	 */
	private Gbook17ContractBean contractBean = null;
	
	/**
	 * value1 and value2 start empty but can become null if the bean returns null messages.
	 */
	private String value1 = "";
	private String value2 = "";
	/**
	 * Held as a field so that onDestroy can dismiss a loading dialog that getDateInfo left open.
	 */
	private MvDialogHelp dialogHelp = new MvDialogHelp();
	Button buttonRegister;
	ImageView page_back;
	TextView text_time,text_kind;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Looks up the two old-layout text views and fills them with the contract messages.
	 */
	private void getUsageDetailesText(String value1,String value2){
		text_time = (TextView) findViewById(R.id.kindTime);
		text_kind = (TextView) findViewById(R.id.KindText);
		text_time.setText(value1);
		text_kind.setText(value2);
	}
	
	/** 重置控件
	 */
	@Override
	protected void resetControls() {
		super.resetControls();
		// The launching intent must carry extras, because getExtras() is dereferenced without a
		// check. Only the nested "formParams" bundle is allowed to be missing.
		Bundle params = (this.getIntent()).getExtras().getBundle("formParams");
		
		if (params != null){
			contractBean = (Gbook17ContractBean)params.getSerializable("Gbook17ContractBean");
			if(contractBean != null){
				value1 = contractBean.getCONTRACT_MSG1();
				value2 = contractBean.getCONTRACT_MSG2();
				if(value1 != null && !value1.equals("")){
					// Turns the literal two-character sequence backslash-n into a real line break,
					// so "A\\nB" shows on two lines.
					value1 = value1.replace("\\n", "\n");
				}
				if(value2 != null && !value2.equals("")){
					value2 = value2.replace("\\n", "\n");
				}
			}
		}
		
		page_back = (ImageView)findViewById(R.id.page_back);
		page_back.setOnClickListener(this);
		
		buttonRegister = (Button) findViewById(R.id.ButtonRegister);
		buttonRegister.setOnClickListener(this);
		
		ImageView iv_back	= (ImageView) findViewById(R.id.iv_setusagedetailes_back);
		iv_back.setOnClickListener(this);
		
		Button buttonRegister_renewal = (Button) findViewById(R.id.ButtonRegister_renewal);// 续费按钮
		buttonRegister_renewal.setOnClickListener(this);
		
		// 读取G-BOOK 账号设置中的用户 替换名称 
        String replaceName = AppMain.getGbookReplaceName("SERVICES_NAME");
        // With no replacement name, the layout text is kept as it is.
        if(replaceName == null || replaceName.equals("")){
            // 没有设置替换名 就使用原名称
        } else{
            // 用指定的替换名替换原来的名称
            TextView tv_change = (TextView)findViewById(R.id.text_service_change1);
            TextView tv_title_change = (TextView)findViewById(R.id.tv_setusagedetailes_title);
            
            
            // Only this fixed literal is replaced. Layout text that lacks it stays unchanged.
            String str_tmp = "G-BOOK服务";
            String text_tmp = tv_change.getText().toString();
            String text = text_tmp.replace(str_tmp, replaceName);
            tv_change.setText(text);
            tv_title_change.setText(text);
            
            
            // Both buttons take text derived from buttonRegister's current label. The renew-state
            // block below may overwrite this text again.
            String text_t = buttonRegister.getText().toString();
            String textBtn = text_t.replace(str_tmp, replaceName);
            buttonRegister.setText(textBtn);
            buttonRegister_renewal.setText(textBtn);// 续费按钮
        }

        GBookUser user = AppMain.getGBookUser();
        // Case table. serviceFlg "1" with G_RENEW "1" shows both buttons with the pay-service
        // text. serviceFlg "1" without G_RENEW "1" hides only the renew button. Any other
        // serviceFlg forces buttonRegister visible and leaves the renew button as the layout set
        // it.
        if ( null != user && user.getServiceFlg() != null && user.getServiceFlg().equals("1")) {
        	if (contractBean != null && "1".equals(contractBean.getG_RENEW())) {
				// 续费按钮显示
        		buttonRegister.setText(R.string.text_pay_service);
        		buttonRegister.setVisibility(View.VISIBLE);
        		buttonRegister_renewal.setText(R.string.text_pay_service);
        		buttonRegister_renewal.setVisibility(View.VISIBLE);
        	} else {
        		buttonRegister_renewal.setVisibility(View.GONE);
        	}
         } else {
        	buttonRegister.setVisibility(View.VISIBLE);
         }

        
        try {
        	if (null != user){
        		String modelyear = user.getDcmModelYear();
        		if(modelyear !=  null &&  !"".equals(modelyear)){
        			// The year is read as a plain integer. "18" gives the old layout, while "19"
        			// or "20" gives the new one. A non-numeric value throws and is handled by the
        			// catch below.
        			if(Integer.parseInt(modelyear) >= 19){// 19款的显示方式（添加文字和按钮---区域隐藏）
        				findViewById(R.id.linear_usage_old).setVisibility(View.GONE);
        				// The new area is not made visible here. The handler shows
        				// relative_usage_19 only after a successful reply.
        				getDateInfo();
        				return;
        			}else{
        				findViewById(R.id.linear_usage_old).setVisibility(View.VISIBLE);
        				findViewById(R.id.relative_usage_19).setVisibility(View.GONE);
        				getUsageDetailesText(value1, value2);
        				return;
        			}
        		}else{
        			findViewById(R.id.linear_usage_old).setVisibility(View.VISIBLE);
    				findViewById(R.id.relative_usage_19).setVisibility(View.GONE);
        			getUsageDetailesText(value1, value2);
        			return ;
        		}
        	}else{
        		findViewById(R.id.linear_usage_old).setVisibility(View.VISIBLE);
				findViewById(R.id.relative_usage_19).setVisibility(View.GONE);
    			getUsageDetailesText(value1, value2);
    			return ;
        	}
        } catch(Exception e) {
        	findViewById(R.id.linear_usage_old).setVisibility(View.VISIBLE);
			findViewById(R.id.relative_usage_19).setVisibility(View.GONE);
			getUsageDetailesText(value1, value2);
			return ;
		} 
	}
	
	private void getDateInfo(){
		
		// The dialog shows before the task starts. The handler dismisses it first, whatever the
		// outcome.
		dialogHelp.showLoadDialog(this);
		
		// The handler is bound to the main looper, so all the view updates below run on the UI
		// thread.
		Handler mHandler = new Handler(Looper.getMainLooper()) {
			public void handleMessage(Message msg) {
				dialogHelp.dismissLoadDialog();
				// Any task status other than OK closes the screen.
				if (msg.what != AfterMvAsyncTaskManager.TASK_OK) {
					finish();
					return;
				}
				
				RenewalServiceValidityPeriodBean serviceBean = new RenewalServiceValidityPeriodBean();
				
				// An OK status with no payload dismisses the dialog and shows nothing further.
				if (msg.obj != null) {			
					String result = AfterMvConnector.getInstance().parsingServiceValidityPeriod((String)msg.obj,serviceBean);
			
					// "0E5000" marks success. Any other parse result is treated as an error code.
					if("0E5000".equals(result)){// 成功
						findViewById(R.id.relative_usage_19).setVisibility(View.VISIBLE);
						TextView text_usage_renewal1 = (TextView)findViewById(R.id.text_usage_renewal1);// 车联网服务期限
						TextView text_usage_renewal2 = (TextView)findViewById(R.id.text_usage_renewal2);// 基本内容
						TextView text_usage_renewal3 = (TextView)findViewById(R.id.text_usage_renewal3);// 续费方式
						TextView text_usage_renewal5 = (TextView)findViewById(R.id.text_usage_renewal5);// 数字钥匙
						TextView text_usage_renewal6 = (TextView)findViewById(R.id.text_usage_renewal6);// 畅享套餐功能列表
						TextView text_usage_renewal7 = (TextView)findViewById(R.id.text_usage_renewal7);// 完整服务内容
						
						
						String productName = serviceBean.getContractValidityPeriodMsg();
						String dsKeyName = serviceBean.getDigitalkeyValidityPeriodMsg();
						String chargeMini = serviceBean.getChargeMiniRenewalRecordMsg();
						String chargeRecommend = serviceBean.getChargeRecommendRenewalRecordMsg();
						String chargeFull = serviceBean.getChargeFullRenewalRecordMsg();
						String packageList = serviceBean.getPackageFunctionlistMsg();
						String basicServices = serviceBean.getBasicServices();
						String fullContract = serviceBean.getFullContract();
						String completeService = serviceBean.getCompleteService();
						
						if(productName !=  null &&  !"".equals(productName)){// 车联网服务期限
							SpannableStringBuilder builder=new SpannableStringBuilder(productName);
							// The whole period text is set in bold.
							builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, productName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
							text_usage_renewal1.setText(builder);
						}else{
							text_usage_renewal1.setVisibility(View.GONE);
						}
						
						// Basic content becomes a bullet list. With basic "A" and complete "B" it
						// reads "•A\n•B". With only "B" it reads "•B".
						if(basicServices != null && !"".equals(basicServices)){// 基本内容
							text_usage_renewal2.setText("•");
							text_usage_renewal2.append(basicServices);
						}
						
						if(completeService != null && !"".equals(completeService)){// 基本内容--完整服务
							if(basicServices != null && !"".equals(basicServices))
								text_usage_renewal2.append("\n");
							text_usage_renewal2.append("•");
							text_usage_renewal2.append(completeService);
						}
						
						// When neither basic entry exists, the text stays empty and the view is
						// hidden.
						if(text_usage_renewal2.getText() == null
								|| (text_usage_renewal2.getText()!=null && "".equals(text_usage_renewal2.getText().toString()))){// 如果两个都没有，隐藏基本内容
							text_usage_renewal2.setVisibility(View.GONE);
						}
						
						// The divider goes when both the period line and the basic-content line
						// are hidden.
						if(text_usage_renewal1.getVisibility() == View.GONE && text_usage_renewal2.getVisibility() == View.GONE){
							findViewById(R.id.view_line1).setVisibility(View.GONE);
						}
						
						// Renewal methods follow the same bullet rule. A newline is added only
						// when an earlier entry was written. With mini empty, recommend "R" and
						// full "F", the text reads "•R\n•F".
						if(chargeMini != null && !"".equals(chargeMini)){// 续费方式-- mini
							text_usage_renewal3.setText("•");
							text_usage_renewal3.append(chargeMini);
						}
						
						if(chargeRecommend != null && !"".equals(chargeRecommend)){// 续费方式-- 推荐
							if(chargeMini != null && !"".equals(chargeMini)){
								text_usage_renewal3.append("\n");
							}
							text_usage_renewal3.append("•");
							text_usage_renewal3.append(chargeRecommend);
						}
						
						if(chargeFull != null && !"".equals(chargeFull)){// 续费方式-- 完整
							if((chargeMini != null && !"".equals(chargeMini))
									|| ( chargeRecommend !=null && !"".equals(chargeRecommend))){
								text_usage_renewal3.append("\n");
							}
							text_usage_renewal3.append("•");
							text_usage_renewal3.append(chargeFull);
						}

						// With no renewal method, both this view and the same divider are hidden.
						// So the divider disappears under either condition.
						if(text_usage_renewal3.getText() == null
								|| (text_usage_renewal3.getText()!=null && "".equals(text_usage_renewal3.getText().toString()))){// 没有续费方式时隐藏
							findViewById(R.id.view_line1).setVisibility(View.GONE);
							text_usage_renewal3.setVisibility(View.GONE);
						}
						
						// The whole service-period block is hidden only when all six period and
						// renewal strings are empty.
						if((productName == null || "".equals(productName)) 
								&& (basicServices == null || "".equals(basicServices))
								&& (completeService == null || "".equals(completeService))
								&& (chargeMini == null || "".equals(chargeMini))
								&& (chargeRecommend == null || "".equals(chargeRecommend))
								&& (chargeFull == null || "".equals(chargeFull))){// 车联网服务期限，基本内容，续费方式_mini，续费方式_推荐，续费方式_完整
							((LinearLayout) findViewById(R.id.lin_usage_renewal_elc)).setVisibility(View.GONE);
						}
						
						
						
						
						// The digital key section is hidden when its message is empty.
						if(dsKeyName !=  null &&  !"".equals(dsKeyName)){// 数字钥匙
							SpannableStringBuilder builder=new SpannableStringBuilder(dsKeyName);
							builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, dsKeyName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
							text_usage_renewal5.setText(builder);
						}else{
							((LinearLayout) findViewById(R.id.lin_usage_renewal_key)).setVisibility(View.GONE);
						}
						
						if(packageList != null && !"".equals(packageList)){// 畅享套餐功能列表
							text_usage_renewal6.setText(packageList);
						}
						
						if(fullContract != null && !"".equals(fullContract)){// 完整服务内容
							// Only doubled escaped sequences become blank lines. A single literal
							// backslash-n stays as typed.
							if(fullContract.contains("\\n\\n")){
								fullContract = fullContract.replace("\\n\\n", "\n\n");
							}
							text_usage_renewal7.setText(fullContract);
						}
					} else {
						// The returned code appears in a tips dialog. A null or empty code falls
						// back to "E99999".
						if(result != null && !"".equals(result)){
							DialogHint.showTipsDialog19mc(SettingUsageDetailesActivity.this, null, result, getString(R.string.dialog_1));
						} else {
							DialogHint.showTipsDialog19mc(SettingUsageDetailesActivity.this, null, "E99999", getString(R.string.dialog_1));
						}
					}
				}
			}
		};
		// Starts the "E5003" request. The handler above receives its outcome.
		new AfterMvAsyncTaskManager(this,"E5003",
				mHandler).execute();
	}
	
	

	@Override
	public void onDestroy(){
		super.onDestroy();
		// Dismisses the loading dialog so that it cannot outlive the activity.
		if(dialogHelp!=null){
			dialogHelp.dismissLoadDialog();
		}
	}

	/** OnClick事件处理
	 *  @param view
	 */
	public void onClick(View view) {
		// Clicks are ignored while isProcessing is set. Otherwise the base handler runs before the
		// ids below are checked.
		if(!isProcessing){
			super.onClick(view);
			switch (view.getId()) {
			case R.id.iv_setusagedetailes_back:// 返回按钮
			case R.id.page_back:
				finish();
				break;
			case R.id.ButtonRegister:// 续费按钮
			case R.id.ButtonRegister_renewal:
				GBookUser user = AppMain.getGBookUser();
				// The web pay page is used only when serviceFlg is "1" and the bean has a
				// non-empty renewal URL. Every other case falls through to the continued-use form.
				if (user != null && user.getServiceFlg() != null && user.getServiceFlg().equals("1")) {// 续费
					if (contractBean != null && contractBean.getgReNewUrl() != null && !"".equals(contractBean.getgReNewUrl())) {
						Intent intent=new Intent(SettingUsageDetailesActivity.this,WebPayActivity.class);
						intent.putExtra("newPayUrl",contractBean.getgReNewUrl());
						startActivity(intent);
						return;
					}
				}
				// The bundle carries the contract bean and a "fromwhere" marker that names this
				// screen as the caller.
				Bundle bundle = ActivityFactory.getInstance().prepareNextFormParams(new FormItem("setting-gbook-continued_use"));
				bundle.putSerializable("Gbook17ContractBean", contractBean);
				bundle.putString("fromwhere", "settingusagedetailes");// 从G-BOOK服务的使用期限详细事项跳转到用户登录页面的返回标识的判断
				ActivityFactory.getInstance().gotoNextForm(this, bundle);// G-BOOK服务的使用期限里的签约按钮
				
				break;
			default:
				break;
			}
		}
	}
}
