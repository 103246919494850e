/*
 * Shows the continued-use screen. It reads a Gbook17ContractBean and a "fromwhere" tag from the
 * intent's "formParams", shows the renewal button only when the bean's G_RENEW is "1", and fills a
 * list from the bean's decoded RENEWCONTRACT_MSG. Labels and the title have the default service
 * and support-center names replaced by configured names when these are non-empty. The support
 * button looks up a phone number and offers a dial dialog, and the renewal button opens the apply
 * form. Back, by arrow or key, either just finishes or routes to one of two forms, depending on
 * fromWhere and the user's DCM data.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.ListViewToScrollView;
import cn.co.alridor.smartGLINKSHIJI.form.UserTextAdapter;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.HttpConnector;
import cn.co.alridor.smartGLINKSHIJI.net.SettingConnector;
import cn.co.alridor.smartGLINKSHIJI.net.ToolBoxConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Gbook17ContractBean;
import cn.co.alridor.smartGLINKSHIJI.util.GroupUser;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;

import java.util.ArrayList;

/**
 * 設定 G-BOOKの継続利用
 */
public class SettingGBookContinuedUseActivity extends BaseFormActivity {

	private Button buttonOwnersDesk;
	private Button continuedBtn;
	/**
	 * Kept in a field so the dialog's OK listener, which runs later, builds the dial form from the
	 * number found by the last getCallNum.
	 */
	String callNum = "";
    private Button PCsite;
    private Button WeChat;
	private UserTextAdapter adapter;
	private ListViewToScrollView lexus_user_info_list;
	/**
	 * "settingusagedetailes" makes back only close the screen; "menulist" lets back choose the
	 * account form when the user's DCM data qualifies.
	 */
	private String fromWhere;
	/**
	 * Stays null when formParams is absent. The renewal check and the list setup test it for null,
	 * and the navigation paths pass it on as it is.
	 */
	private Gbook17ContractBean contractBean = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void resetControls() {
		super.resetControls();
		// getExtras() is dereferenced directly, so the intent must carry extras; only the inner
		// bundle is null-checked.
		Bundle formParams = getIntent().getExtras().getBundle("formParams");
		if (formParams != null) {
			contractBean = (Gbook17ContractBean) formParams.getSerializable("Gbook17ContractBean");
			fromWhere = formParams.getString("fromwhere");
		}
		lexus_user_info_list = (ListViewToScrollView)findViewById(R.id.lexus_user_info_list);
		ImageView back = (ImageView) findViewById(R.id.page_back);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// onKeyDown repeats this routing, so the arrow and the back key behave the same
				// only if both copies are edited together.
				if(fromWhere!=null&&fromWhere.equals("settingusagedetailes")){
					finish();
				}else{
					GBookUser user = AppMain.getGBookUser();
					// The account form is chosen only when all of these hold: fromWhere is
					// "menulist", a user exists, the DCM type is "1" or "2", and compareResult
					// accepts the model year. Otherwise the customer-info form opens.
					if ("menulist".equals(fromWhere)
							&& user != null &&( ("1".equals(user.getDcmType()))||("2".equals(user.getDcmType())))
							&& ConversionTools.compareResult(user.getDcmModelYear())) {
						FormItem formItem = new FormItem("intelligent_internet_account");
						Bundle bundle = prepareNextFormParams(formItem);
						bundle.putSerializable("Gbook17ContractBean", contractBean);
						// The account form receives the bean and a formGbookContinued flag; the
						// customer-info path carries only the bean, through
						// prepare17NextFormParams.
						bundle.putBoolean("formGbookContinued", true);
						// 遷移
						ActivityFactory.getInstance().gotoNextForm(SettingGBookContinuedUseActivity.this, bundle);
						finish();
					} else {
						FormItem formItem = new FormItem("setting-customer-info");
						Bundle bundle = prepare17NextFormParams(formItem);
						ActivityFactory.getInstance().gotoNextForm(SettingGBookContinuedUseActivity.this, bundle);
						finish();
					}
				}
			}
		});
		buttonOwnersDesk = (Button) findViewById(R.id.start_navigation);
		continuedBtn = (Button) findViewById(R.id.start_navigation_continued);
		// A null bean or any G_RENEW other than "1" hides the renewal button.
		if (contractBean!=null && contractBean.getG_RENEW()!=null && "1".equals(contractBean.getG_RENEW())) {// 更新顧客である場合
			continuedBtn.setVisibility(View.VISIBLE);
		} else {// 新規顧客である場合
			continuedBtn.setVisibility(View.GONE);
		}

		TextView tv = (TextView) findViewById(R.id.text_continued_title);
		PCsite = (Button)findViewById(R.id.PCsite);
		WeChat = (Button) findViewById(R.id.WeChat);
		PCsite.setVisibility(View.GONE);
		WeChat.setVisibility(View.GONE);
		PCsite.setText("PC文言说明");
		WeChat.setText("微信文言说明");

		// 点击事件
		buttonOwnersDesk.setOnClickListener(this);
		continuedBtn.setOnClickListener(this);

		// The list is filled only for a non-empty message; otherwise the adapter stays null and
		// the list gets none.
		if(contractBean!=null&&contractBean.getRENEWCONTRACT_MSG()!=null&&!contractBean.getRENEWCONTRACT_MSG().equals("")){
			// The message is decoded and then parsed into GroupUser rows, which the adapter shows.
			String info = Utility.decode(contractBean.getRENEWCONTRACT_MSG());
			ArrayList<GroupUser> lists = new ArrayList<GroupUser>();
			ToolBoxConnector.getInstance().receiveSetTextUser(info,lists);
			adapter = new UserTextAdapter(this,2);
			adapter.setList(lists);
			lexus_user_info_list.setAdapter(adapter);
		}
		buttonOwnersDesk.setVisibility(View.VISIBLE);

		String serviceName = AppMain.getGbookReplaceName("SERVICES_NAME");
		String serviceCenterName = AppMain.getGbookReplaceName("SERVICECENTER_NAME");
		// The layout text acts as a template: if serviceName is "X", every "G-BOOK服务" in the
		// button label and the title becomes "X". An empty or null name leaves them unchanged.
		if(serviceName!=null&&!serviceName.equals("")){
			String continuedBtnStr = continuedBtn.getText().toString().replace("G-BOOK服务",serviceName);
			continuedBtn.setText(continuedBtnStr);

			String tvStr = tv.getText().toString().replace("G-BOOK服务",serviceName);
			tv.setText(tvStr);
		}
		if(serviceCenterName!=null&&!serviceCenterName.equals("")){
			// The same replacement for the support-center name, applied to the support button's
			// label.
			String String = buttonOwnersDesk.getText().toString().replace("G-BOOK支持中心",serviceCenterName);
			buttonOwnersDesk.setText(String);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed here and never reaches the base class; other keys fall through
		// to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(fromWhere!=null&&fromWhere.equals("settingusagedetailes")){
				finish();
			}else{
				GBookUser user = AppMain.getGBookUser();
				if ("menulist".equals(fromWhere) && user!=null
						&& (("1".equals(user.getDcmType())) || ("2".equals(user.getDcmType())))&& ConversionTools.compareResult(user.getDcmModelYear())) {
					FormItem formItem = new FormItem("intelligent_internet_account");
					Bundle bundle = prepareNextFormParams(formItem);
					bundle.putSerializable("Gbook17ContractBean", contractBean);
					bundle.putBoolean("formGbookContinued", true);
					// 遷移
					ActivityFactory.getInstance().gotoNextForm(SettingGBookContinuedUseActivity.this, bundle);
					finish();
				} else {
					FormItem formItem = new FormItem("setting-customer-info");
					Bundle bundle = prepare17NextFormParams(formItem);
					ActivityFactory.getInstance().gotoNextForm(SettingGBookContinuedUseActivity.this, bundle);
					finish();
				}
			}
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Calls the base prepareNextFormParams directly, then adds the contract bean.
	 */
	private Bundle prepare17NextFormParams(FormItem formItem) {
		Bundle bundle = super.prepareNextFormParams(formItem);
		bundle.putSerializable("Gbook17ContractBean", contractBean);
		return bundle;
	}
	
	private void getContinueText() {
		Handler handler = new Handler(Looper.getMainLooper()) {

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case AsyncTaskManager.TASK_OK:
					StringBuilder info = new StringBuilder();
					String code = SettingConnector.getInstance().receiveGetContinueText((String) msg.obj,info);
					if (code.equals("001000")) {
						if(info.toString()!=null&&!info.toString().equals("")){
							String infoString = Utility.decode(info.toString());
							ArrayList<GroupUser> lists = new ArrayList<GroupUser>();
							ToolBoxConnector.getInstance().receiveSetTextUser(infoString, lists);
							adapter = new UserTextAdapter(SettingGBookContinuedUseActivity.this, 2);
							adapter.setList(lists);
							lexus_user_info_list.setAdapter(adapter);
						}
					} else if(code.equals("201110")
							||code.equals("201401")
							||code.equals("201999")){
						int statusCode = DialogFactory.getErrMeg(code);
						handleError(statusCode);
					}else {
						// エラーダイアログ表示
						handleError(R.string.dlg_msg_error_default);
					}
					break;
				default:
					// 画面終了
					finish();
					return;
				}
				buttonOwnersDesk.setVisibility(View.VISIBLE);
			}
		};

		// 非同期処理実行
		new AsyncTaskManager(this, "01015", handler).execute();
	}

	/**
	 * onClickイベント処理
	 * 
	 */
	@Override
	public void onClick(View view) {
		if (isProcessing) {
			// Do nothing.
		} else {
			super.onClick(view);
			int id = view.getId();
			// Buttons act only when Utils.isFastClick() returns true.
			if (Utils.isFastClick()) {
				if (id == R.id.start_navigation) {
					// A service flag of "1" picks the number for code "T0002", and anything else
					// picks "T0001".
					if(AppMain.getGBookUser()!=null&&AppMain.getGBookUser().getServiceFlg().equals("1")){
						getCallNum("T0002");
					}else{
						getCallNum("T0001");
					}
				} else if (id == R.id.start_navigation_continued) {
					FormItem formItem = new FormItem("G-BOOK_apply_info");
					// Stores the renewal label, which already has the replacement name, in
					// AppMain.applyTitle before the apply form opens.
					AppMain.applyTitle = continuedBtn.getText().toString();
					gotoNextForm(formItem);
				}
			}
		}
	}

	private void getCallNum(String code){
		callNum = HttpConnector.getInstance().getServiceTel(code);

		// A null or empty number shows the error for status "0" instead of the call dialog.
		if (callNum !=null && !callNum.equals("")){
			String tiTile = AppMain.getGbookReplaceName("SERVICECENTER_NAME");
			String title = getResources().getString(R.string.form_title_setting_g_book_continued_use);
			if(tiTile!=null&&!tiTile.equals("")){
				// The dialog title gets the same support-center name replacement as the button
				// label.
				title = title.replace("G-BOOK支持中心",tiTile);
			}

			DialogHint.showCustomService(this, title, callNum,
					60, new DialogHint.OnClickOKListener() {
						
						@Override
						public void onClickOK() {
							// Built when OK is pressed, so it uses the callNum value at that
							// moment.
							FormItem callNumForm = new FormItem(3, "id2", callNum, "dial", true, true);
							gotoNextForm(callNumForm);
						}
					});	
			// isProcessing is cleared only on the path where a number was found.
			isProcessing = false;
		}else {
			handleError(DialogFactory.getErrMeg("0"));
		}
		
		// The form is unblocked on both paths, whether a number was found or not.
		RelativeLayout layout = (RelativeLayout)findViewById(R.id.RelativeLayoutForm);
		if (layout != null) {
			removeBlockLayout(layout);
		}
	}
	
	/**
	 * The handler given to the dialog ignores every message, so nothing here closes the activity.
	 */
	private void handleError(int statusCode) {
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				
			}
		};
		DialogFactory.show(this, DialogFactory.DialogType.ERROR, statusCode, handler);
	}
}
