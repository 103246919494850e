/*
 * Shows the no-car privacy statement and lets the user agree or refuse. onCreate binds the WebView
 * and buttons on a fresh start and loads the statement as API F1001. Agreeing goes straight to
 * secrecy_agreements_nocar when AppMain's isClickNoCar flag is set; otherwise it first calls API
 * 32001 and then routes on the signed and activated state of the global user. Refusing clears the
 * login state and returns to the login form, and Back does nothing.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ToolBoxConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.DkHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;

/**
 * 无车隐私协议Activity
 */
public class PrivacyAgreementsNoCarActivity extends BaseFormActivity {
    /** 显示隐私声明用的WebView */
    private WebView privacyWeb = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Views, listeners and the request are set up only when there is no saved state.
		if (savedInstanceState != null) {
		} else {
			privacyWeb = (WebView) findViewById(R.id.web_privacynew);

			Button agreeBtn = (Button) findViewById(R.id.btn_privacynew_agree);
			Button refuseBtn = (Button) findViewById(R.id.btn_privacynew_refuse);

			agreeBtn.setOnClickListener(this);
			refuseBtn.setOnClickListener(this);

			getDataList();

			WebSettings webSettings = privacyWeb.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setAllowFileAccess(true);
			webSettings.setBuiltInZoomControls(true); // 页面支持缩放
		}

	}

	// 从服务器取得隐私协议内容
	private void getDataList() {
		// 服务器通信
		Handler handler = new Handler(Looper.getMainLooper()) {
			// 接收服务器的通信结果
			@Override
			public void handleMessage(Message msg) {
				if (msg.what != AsyncTaskManager.TASK_OK) {
					finish();
					return;
				}
				String apiId = "";
				StringBuilder strmanual = new StringBuilder();
				apiId = ToolBoxConnector.getInstance().receiveGetCommonQuestionText((String) msg.obj, strmanual);

				// The page is loaded only for code 0F1000 with non-empty text; other replies leave
				// it blank.
				if (apiId.equals("0F1000") && strmanual.toString() != null && !strmanual.toString().equals("")) {
					String data = Utility.decode(strmanual.toString());
					privacyWeb.loadDataWithBaseURL(null, data, "text/html","utf-8",null);
				}
			}
		};

		// 通信参数
		StringBuffer buffer = new StringBuffer();
		buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML>");

		// This body has no COMMON element, only the file name.
		buffer.append("<FILE_NAME>NoCarUsersPrivacyDescription</FILE_NAME>");

		buffer.append("</SPML>");
		new AsyncTaskManager(PrivacyAgreementsNoCarActivity.this, "F1001",
				handler, buffer.toString()).execute();

	}

	@Override
	public void onClick(View view) {
		// Both buttons act only when Utils.isFastClickTwo returns true; otherwise the click is
		// ignored.
		if (Utils.isFastClickTwo()) {
			if (view.getId() == R.id.btn_privacynew_agree) {
				// When isClickNoCar is set, API 32001 is skipped and the flow moves straight to
				// secrecy_agreements_nocar.
				if (AppMain.getInstance().isClickNoCar) {
					gotoNextForm(new FormItem("secrecy_agreements_nocar"));
					finish();
					return;
				}
				agreeSecrecy();
			} else if (view.getId() == R.id.btn_privacynew_refuse) {
				// Refusal clears isClickNoCar, isLogin and isShowEmDialog, clears the stored login
				// and the DkHelp session, then opens the login form through gotoFinishForm.
				AppMain.getInstance().isClickNoCar = false;
				AppMain.getInstance().isLogin = false;
				ActivityFactory.getInstance().clearLogin(PrivacyAgreementsNoCarActivity.this);
				DkHelp.DkLoginOut();
				AppMain.getInstance().isShowEmDialog = false;
				Bundle bundle = prepareNextFormParams(new FormItem("login"));
				ActivityFactory.getInstance().gotoFinishForm(PrivacyAgreementsNoCarActivity.this, bundle);
			}
		}
	}
	
	private void agreeSecrecy() {
		// API调用回调Handler
		Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what != AsyncTaskManager.TASK_OK) {
					finish();
					return;
				}

				// 接收结果共通变量
				String apiId = "";
				// 接收协议说明
				StringBuilder privacyStr = new StringBuilder();
				
				// privacyStr is filled by the parser, but only apiId is used.
				apiId = ToolBoxConnector.getInstance().receiveGetCommonQuestionText((String) msg.obj, privacyStr);

				// On "032000", a signed status of "0" goes to secrecy_agreements_nocar. Otherwise
				// an activated value of "1" goes to formParams' lastAction, or to menulist_nocar
				// when there is no bundle or no lastAction, and any other activated value goes to
				// activation_nocar. After routing, this screen finishes.
				if ("032000".equals(apiId)) {
						if ("0".equals(AppMain.getGBookUser().getSignedStatus())) {
							gotoNextForm(new FormItem("secrecy_agreements_nocar"));
						} else {
							// equals is called on getActivated(), so it must not return null here;
							// getExtras() below must likewise be non-null.
							if(AppMain.getGBookUser().getActivated().equals("1")) {
								FormItem mFormItem;
								Bundle formParams = PrivacyAgreementsNoCarActivity.this.getIntent().getExtras().getBundle("formParams");
								if (formParams != null) {
									String lastAction = formParams.getString("lastAction");
									if (lastAction != null) {
										mFormItem = new FormItem(lastAction);
									} else {
										mFormItem = new FormItem("menulist_nocar");
									}
								} else {
									mFormItem = new FormItem("menulist_nocar");
								}
								gotoNextForm(mFormItem);
							} else{
								FormItem mFormItem = new FormItem("activation_nocar");
								gotoNextForm(mFormItem);
				}	
			}	
					finish();
				} else {
					// An empty or null code shows the generic E99999 prompt; any other code is
					// shown with no click listener.
					if (apiId == null || apiId.equals("")) {
						DialogHint.showPromptDialog(PrivacyAgreementsNoCarActivity.this, null, "E99999");
					} else {
						DialogHint.showPromptDialogBlueBtn(PrivacyAgreementsNoCarActivity.this, null, apiId);
					}
				}
			}
		};
		// 创建客户端引擎对象
		AsyncTaskManager asyncTask = new AsyncTaskManager(PrivacyAgreementsNoCarActivity.this, "32001", handler,
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON><FILE_NAME>PrivacyDescription</FILE_NAME><TYPE>1</TYPE></SPML>", true);	
		// The request body is a fixed string asking for PrivacyDescription with TYPE 1.
		asyncTask.execute();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			return false;
		}
		return super.onKeyUp(keyCode, event);
	}

	/**
	 * Back is swallowed without calling super, so only the agree or refuse button leaves this
	 * screen.
	 */
	@Override
	public void onBackPressed() {
	}
	
	/**
	 * Returns true for this screen whatever the user state.
	 */
	@Override
	protected boolean hasAuthorizedInfo() {
		return true;
	}	
}
