/*
 * Shows a charging instructions document named by "FILE_NAME" in the intent's "formParams" bundle.
 * On a fresh start onCreate sets up the back button and a WebView, then sends one "E8007" request
 * carrying a sequence tag and the file name. The main-looper handler checks the returned code and
 * converts the XML reply to JSON. It then maps that JSON through EmlBean onto CarInfo with Gson
 * and loads the decoded DESCRIPTION into the WebView as HTML. A reply that cannot be mapped leaves
 * the page empty.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.ChargingPileConnector;
import cn.co.alridor.smartGLINKSHIJI.util.CarInfo;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.EmlBean;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;
import cn.co.alridor.smartGLINKSHIJI.util.XmlToJson;

import com.google.gson.Gson;

/**
 * 远程充电 -》充电说明
 */
public class InstructionsActivity extends BaseFormActivity {

	/**
	 * Back button; its clicks reach onClick because this activity is registered as its listener in
	 * initView.
	 */
	private ImageView iv_back;
	/**
	 * Set up in initView and filled later by the request handler, so initView has to run before
	 * the request is sent.
	 */
	private WebView web_view;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Only a fresh start loads the document; on recreation neither initView nor the request
		// runs.
		if (savedInstanceState == null) {
			initView();
			Bundle tbundle = getIntent().getExtras();
			Bundle bundle = tbundle.getBundle("formParams");
			String FILE_NAME = "";// 説明書ファイル名
			// Without a "formParams" bundle no request is sent and the page stays blank.
			if (bundle != null) {
				FILE_NAME = bundle.getString("FILE_NAME");
				getClassicalChinese(FILE_NAME);
			}
		}
	}

	private void initView() {
		iv_back = (ImageView) findViewById(R.id.img_instructions_back);
		iv_back.setOnClickListener(this);
		TextView tv_title = (TextView) findViewById(R.id.text_instructions_title);
		tv_title.setText(getResources().getText(R.string.remote_charging_instructions));

		web_view = (WebView) findViewById(R.id.web_view);
		WebSettings webSettings = web_view.getSettings();
		webSettings.setJavaScriptEnabled(true);// 设置能够解析Javascript

		// A plain WebViewClient keeps page loads inside this WebView instead of handing them to an
		// outside browser.
		web_view.setWebViewClient(new WebViewClient());// 设置网页在本webview显示
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 支持内容重新布局
		webSettings.setLoadWithOverviewMode(true);// 自适应网页宽度
		webSettings.setUseWideViewPort(true);// 自适应网页宽度
		webSettings.setDefaultTextEncodingName("utf-8");// 设置编码格式
		webSettings.setDomStorageEnabled(true);// 设置网页支持DOM Storage,能支持Canvas
	}

	@Override
	public void onClick(View v) {
		// The base class sees every click first; only the back button is handled here.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.img_instructions_back:
			// * 画面遷移を行う。
			finish();
			break;
		default:
			break;
		}

	}

	/*----------------------------------------------*
	 * E8007
	 *----------------------------------------------*/
	/**
	 * 充电说明书查询
	 */
	private void getClassicalChinese(String FILE_NAME) {
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(android.os.Message msg) {
				// Only a successful transfer is handled; on a transport failure this handler does
				// nothing and the screen stays open.
				if (msg.what == AsyncTaskManager.TASK_OK) {
					String eConnectCode = ChargingPileConnector.getInstance().receiveCommon((String) msg.obj);
					/*
					 *  判断服务器应答的 e-Connect code
					 */
					if (!eConnectCode.equals("0E8000")) {
						// Any code other than "0E8000" shows a message dialog whose buttons do
						// nothing, and the document is not loaded.
						DialogHint.showEConnectMessageDialog(InstructionsActivity.this, new DialogHint.EConnectOnClickListener(){
							@Override
							public void onConfirm() {
							}

							@Override
							public void onCancel() {
							}
						}, eConnectCode, "请求发送失败。请稍后重试。§确定");
						return;
					}
					
					// The whole raw reply, not only its code, is converted from XML to JSON so
					// Gson can map it.
					XmlToJson xmlToJson = new XmlToJson.Builder((String) msg.obj)
							.forceClassForPath("/SPML/e-ML/PositionInfo")
							.forceClassForPath("/SPML/e-ML/VehicleInfo")
							.forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo")
							.forceClassForPath("/SPML/e-ML/VehicleInfo/RemoteHvacInfo/ClockDial")
							.forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo")
							.forceClassForPath("/SPML/e-ML/VehicleInfo/ChargeInfo/Data")
							.forceClassForPath("/SPML/e-ML/RemoteControlResult")
							.forceClassForPath("/SPML/e-ML/RealtimeStatusResult")
							.forceList("")
							.build();

					// The mapped EmlBean's e-ML part is serialized again and parsed as CarInfo,
					// moving the reply's fields onto CarInfo.
					EmlBean emlBean = new Gson().fromJson(xmlToJson.toJson().toString(), EmlBean.class);
					CarInfo mCarInfo = null;
					// If that second mapping throws, mCarInfo stays null and nothing is loaded.
					try {
						mCarInfo = new Gson().fromJson(new Gson().toJson(emlBean.getSPML().getEML()), CarInfo.class);
					} catch (Exception e) {
						// 解析失败时不显示
					}

					if (mCarInfo != null) {
						// * ECONNECT CODE
						mCarInfo.setCode(eConnectCode);
						String DESCRIPTION = mCarInfo.getDESCRIPTION();
						DESCRIPTION = Utility.decode(DESCRIPTION);
						// With a null base URL the decoded HTML string itself is loaded as the
						// page, using UTF-8.
						web_view.loadDataWithBaseURL(null, DESCRIPTION, "text/html", "UTF-8", null);
					}
				}
			}
		};

		// The request body is the sequence tag followed directly by the FILE_NAME tag, joined into
		// one string.
		String SEQ = ChargingPileConnector.getInstance().addSEQ();// SEQ
		String STD= ChargingPileConnector.getInstance().addTag("FILE_NAME", FILE_NAME);// FILE_NAME
		new AsyncTaskManager(this,
				"E8007", handler, true)
				.execute(SEQ+ STD);
	}
}
