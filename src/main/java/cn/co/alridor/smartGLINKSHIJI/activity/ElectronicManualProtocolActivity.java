/*
 * Shows the electronic disclaimer text and records the user's choice through three server
 * requests. On a fresh create it binds the web view and buttons, fetches the text with E6002, and
 * sends E6014 with IS_REFUSE 0, whose reply is ignored. Agree sends E6013 and, on an accepted
 * code, opens the electronic_manual_menu form. Refuse, the back icon and the hardware back key
 * each ask for confirmation with EWMSG1, then send E6014 with IS_REFUSE 1. Each handler runs on
 * the main looper, and any status other than TASK_OK closes the screen; AppMain's isShowEmDialog
 * flag is cleared on acceptance, on refusal and on destroy.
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
import android.widget.ImageView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.multiplevehicles.util.MvUtils;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.net.ToolBoxConnector;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

/**
 * 电子免责声明协议Activity
 */
public class ElectronicManualProtocolActivity extends BaseFormActivity {

	/**
	 * Set only on a fresh create; the E6002 handler loads the decoded HTML into it.
	 */
	private WebView emProtocolWeb; // 素材内容

	/**
	 * 生命周期 onCreate
	 * 
	 * @param savedInstanceState
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 从保存的状态恢复时不再初始化
		if (savedInstanceState != null) {
			// A restored instance binds no views and sends no request, so the fields stay unset
			// and the content is not fetched again.
			return;
		}

		emProtocolWeb = (WebView) findViewById(R.id.web_emprotocol); // 素材内容
		Button btnAgree = (Button) findViewById(R.id.btn_emprotocol_agree); // 同意按钮
		Button btnRefuse = (Button) findViewById(R.id.btn_emprotocol_refuse); // 拒绝按钮
		ImageView imgBack = (ImageView) findViewById(R.id.image_emprotocol_back); // 返回按钮

		btnAgree.setOnClickListener(this);
		btnRefuse.setOnClickListener(this);
		imgBack.setOnClickListener(this);

		// 获取数据
		getDataList();

		// 其它WebSettings设置
		WebSettings wesSet = emProtocolWeb.getSettings();
		// These settings are applied after the request starts but still take effect first, because
		// the reply handler runs on the main looper and cannot run until onCreate returns.
		wesSet.setJavaScriptEnabled(true);
		wesSet.setAllowFileAccess(true);
		wesSet.setBuiltInZoomControls(true); // 可缩放

		// Reports IS_REFUSE 0 on each fresh create; only refuseSecrecy sends 1.
		updateSecrecy();
	}

	/**
	 * 获取数据
	 */
	private void getDataList() {

		// Bound to the main looper so the web view and dialogs are touched on the UI thread.
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case AsyncTaskManager.TASK_OK:
					StringBuilder builder = new StringBuilder();
					String message = ToolBoxConnector.getInstance()
							.receiveGetCommonQuestionText((String) msg.obj,
									builder);
					// The connector fills builder with the encoded text and returns a result code.
					// Only 0E6000 loads content, any other non-empty code is shown as it stands,
					// and an empty code falls back to E99999.
					if (message.equals("0E6000")) {
						if (builder.toString() != null && !builder.toString().equals("")) {
							 // Utility.decode turns the text into markup, and loadDataWithBaseURL
							 // with a null base URL renders it as UTF-8 HTML.
							 String text = Utility.decode(builder.toString());
							 // 获得素材内容
							 emProtocolWeb.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
						}
					} else if (message != null && !message.equals("")) {
						DialogHint.showPromptDialogBlueBtn(
								ElectronicManualProtocolActivity.this, null,
								message);
					} else {
						DialogHint.showPromptDialog(
								ElectronicManualProtocolActivity.this, null,
								"E99999");
					}
					break;
				default:
					// Any status other than TASK_OK closes the disclaimer screen.
					finish();
					break;
				}

			}
		};

		// 网络通讯
		AsyncTaskManager task = new AsyncTaskManager(this, "E6002", handler,"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON>"
				+ "<FILE_NAME>ElectronicWarrantyDescription</FILE_NAME></SPML>");
		task.execute();
	}

	/**
	 * 同意免责
	 */
	private void agreeSecrecy() {
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case AsyncTaskManager.TASK_OK: // 成功
					// Accepted codes are 0E6000, 2E6979, or any code ending in 979. For example,
					// 1E6979 passes through the endsWith test, while 1E6978 is shown in a
					// blue-button dialog.
					String errorCode = InsurancePointConnector.getInstance()
							.receiveElectronicManualProtocolAgree(
									(String) msg.obj);
					// 查询结果
					if ("0E6000".equals(errorCode) || "2E6979".equals(errorCode) || errorCode.endsWith("979")) {
						
						// 屏蔽免责窗口
						AppMain.getInstance().isShowEmDialog = false;
						// 查询成功
						FormItem item = new FormItem("electronic_manual_menu");
						// 准备参数
						Bundle args = ActivityFactory.getInstance()
								.prepareNextFormParams(item);
						// The accepted code goes to the next form under ErrorCode, passed through
						// MvUtils.nullSafe first.
						args.putString("ErrorCode", MvUtils.nullSafe(errorCode));
						// 前往
						ActivityFactory.getInstance().gotoNextForm(
								ElectronicManualProtocolActivity.this, args);
						// 关闭免责协议
						finish();
					} else if (errorCode != null && !errorCode.equals("")) {
						DialogHint.showPromptDialogBlueBtn(
								ElectronicManualProtocolActivity.this, null,
								errorCode);
					} else {
						DialogHint.showPromptDialog(
								ElectronicManualProtocolActivity.this, null,
								"E99999");
					}
					break;
				default: // 其它
					// 关闭免责协议
					finish();
					break;
				}

			}
		};
		AsyncTaskManager task = new AsyncTaskManager(this, "E6013", handler,"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON></SPML>", true);
		task.execute();
	}

	/**
	 * 拒绝免责
	 */
	private void refuseSecrecy() {
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case AsyncTaskManager.TASK_OK: // 成功
					// Only 0E6000 counts as a successful refusal here; the 979 codes accepted by
					// agreeSecrecy are shown as errors instead.
					String errorCode = InsurancePointConnector.getInstance()
							.receiveElectronicManualProtocolRefuse(
									(String) msg.obj);
					// 查询结果
					if ("0E6000".equals(errorCode)) {
						// 查询成功
						// 屏蔽免责窗口
						AppMain.getInstance().isShowEmDialog = false;
						// 关闭免责协议
						finish();
					} else if (errorCode != null && !errorCode.equals("")) {
						DialogHint.showPromptDialogBlueBtn(
								ElectronicManualProtocolActivity.this, null,
								errorCode);
					} else {
						DialogHint.showPromptDialog(
								ElectronicManualProtocolActivity.this, null,
								"E99999");
					}
					break;
				default: // 其它
					// 关闭免责协议
					finish();
					break;
				}

			}
		};
		// IS_REFUSE 0-不是 1-是
		AsyncTaskManager task = new AsyncTaskManager(this, "E6014", handler,"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON><IS_REFUSE>1</IS_REFUSE></SPML>", true);
		task.execute();
	}

	/**
	 * 发送未拒绝免责的请求,不处理结果
	 */
	private void updateSecrecy() {
		// Both branches do nothing: the reply is ignored and, unlike the other handlers, a failure
		// does not close the screen.
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case AsyncTaskManager.TASK_OK: // 成功
					break;
				default: // 其它
					break;
				}

			}
		};
		// IS_REFUSE 0-不是 1-是
		AsyncTaskManager task = new AsyncTaskManager(this, "E6014", handler,"<?xml version=\"1.0\" encoding=\"UTF-8\" ?><SPML><COMMON></COMMON><IS_REFUSE>0</IS_REFUSE></SPML>", true);
		task.execute();
	}

	/**
	 * 按钮点击事件
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_emprotocol_agree: // 同意
			agreeSecrecy();
			break;
		case R.id.btn_emprotocol_refuse: // 拒绝
			// Refusal is not sent directly; refuseSecrecy runs only when the user confirms the
			// EWMSG1 dialog, and cancelling leaves the screen open.
			DialogHint.showPromptDialogTwoBlueBtn(
					ElectronicManualProtocolActivity.this,
					new DialogHint.OnClickOKListener() {
						@Override
						public void onClickOK() {
							refuseSecrecy();
						}
					}, null, "EWMSG1");
			break;
		case R.id.image_emprotocol_back: // 返回
			// The back icon asks for the same confirmation as the refuse button.
			DialogHint.showPromptDialogTwoBlueBtn(
					ElectronicManualProtocolActivity.this,
					new DialogHint.OnClickOKListener() {
						@Override
						public void onClickOK() {
							refuseSecrecy();
						}
					}, null, "EWMSG1");
		default:
			break;
		}
	}

	/**
	 * 过滤onBackPressed事件
	 */
	@Override
	public void onBackPressed() {
		// The default back behaviour is swallowed; the back key is handled in onKeyDown, which
		// asks for confirmation instead.
		return;
	}

	/**
	 * 硬件按钮
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 返回按键
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Returning true consumes the key, so the confirmation dialog takes the place of
			// closing the screen.
			DialogHint.showPromptDialogTwoBlueBtn(
					ElectronicManualProtocolActivity.this,
					new DialogHint.OnClickOKListener() {
						@Override
						public void onClickOK() {
							refuseSecrecy();
						}
					}, null, "EWMSG1");
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * 硬件按钮
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The menu key is reported as unhandled without passing it to the superclass.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			return false;
		}

		return super.onKeyUp(keyCode, event);
	}

	/**
	 * 销毁
	 */
	@Override
	public void onDestroy() {
		// Clears isShowEmDialog on every destroy path, including the finish calls after failed
		// requests, not only after agree or refuse.
		super.onDestroy();

		// 不再显示免责窗口
		AppMain.getInstance().isShowEmDialog = false;
	}
}
