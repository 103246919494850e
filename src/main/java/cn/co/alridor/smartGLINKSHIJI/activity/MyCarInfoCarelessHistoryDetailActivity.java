/*
 * Shows the items of one careless-alert history entry, chosen by intIndex from the ID and time
 * arrays passed by the list screen. getCarelessHistoryDetail sends the "10007" request with the
 * chosen ID, and its main-thread handler parses the reply through MyCarInfoConnector. On success
 * it may drop one item for certain DCM types and model years, sorts the items by display sequence
 * and shows them through FormAdapter. It also reveals the sensor and metal-top hint panels
 * according to their flags and writes the detection time. A failed result shows an error dialog
 * that closes the screen, and a cancelled or out-of-service request closes it directly.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormAdapter;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.ListViewToScrollView;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarInfoConnector;
import cn.co.alridor.smartGLINKSHIJI.vehicle.tools.ConversionTools;

import java.util.ArrayList;
import java.util.HashMap;

public class MyCarInfoCarelessHistoryDetailActivity extends BaseFormActivity{

	private static final String SECURITY_CAUTION = "caution";
	private static final String SECURITY_INVALID = "invalid";

	/** 疏忽提示履历详细 */
	private LinearLayout carelessHistoryDetailLinearLayout = null;

	/** 检测时间 */
	private TextView detectionTimeTextView = null;

	/** フラグ説明（センサー） */
	private LinearLayout sensorFlagHintLinearLayout = null;

	/** フラグ説明（メタルトップ） */
	private LinearLayout metaltopFlagHintLinearLayout = null;

	/** 随车唯一标识CARELESS_HIST_ID */
	private String[] arrCarelessHistId = null;

	/** 疏忽提示发生时间 */
	private String[] arrDatetime = null;

	/** 返回前或下一历史记录。CareLessHist对应list的序列 */
	private int intIndex = 0;

	/** 履历信息的明细行数 */
	private int carelessHistoryLineCount = 0;

	/**
	 * Found in resetControls; updateData does nothing while it is null.
	 */
	private ListViewToScrollView listViewToScrollView;
	private ImageView page_back;
	/**
	 * Divider between the two hint panels: hidden in resetControls and shown only when both flags
	 * are "1".
	 */
	private View line;

	/**
	 * 返回前或下一历史记录的onclick事件的OnClickListener监听器
	 */
	protected View.OnClickListener PreOrNext_Onclick = new View.OnClickListener() {
		// Resets the row counter and clears the rows held by mListView before fetching again for
		// the current intIndex.
		@Override
		public void onClick(View v) {
			carelessHistoryLineCount = 0;

			if (mListView != null) {
				mListView.removeAllViewsInLayout();
			}

			getCarelessHistoryDetail();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A restored instance returns before reading the bundle or sending a request.
		if (null != savedInstanceState) {
			return;
		}

		if (contractStatus == null || contractStatus.equals("")) {
			contractStatus = AppMain.getContractForm();
		}

		// Runs after the fallback above, so the tab bar gets the resolved contract status.
		setTabMenuBar(contractStatus);

		Bundle bundle = this.getIntent().getExtras();
		Bundle params = bundle.getBundle("formParams");
		// 取得随车唯一标识CARELESS_HIST_ID、疏忽提示发生时间
		if (null != params) {
			arrCarelessHistId = params.getStringArray("CARELESS_HIST_ID");
			arrDatetime = params.getStringArray("DATETIME");
			// getInt returns 0 when "index" is absent, so the first entry is used.
			intIndex = params.getInt("index");
		}

		getCarelessHistoryDetail();
	}

	@Override
	protected void resetControls() {
		super.resetControls();
		listViewToScrollView = (ListViewToScrollView) findViewById(R.id.data_list);
		// 取得疏忽提示履历详细
		carelessHistoryDetailLinearLayout = (LinearLayout) findViewById(R.id.LinearLayoutCarelessHistoryDetail);
		if (null != carelessHistoryDetailLinearLayout) {
			// INVISIBLE keeps the layout's space while hiding the details until a successful
			// response.
			carelessHistoryDetailLinearLayout.setVisibility(View.INVISIBLE);
		}
		// 取得检测时间
		detectionTimeTextView = (TextView) findViewById(R.id.TextViewDetectionTime);

		// 取得フラグ説明（センサー）
		sensorFlagHintLinearLayout = (LinearLayout) findViewById(R.id.LinearLayoutSensorFlagHint);
		if (null != sensorFlagHintLinearLayout) {
			sensorFlagHintLinearLayout.setVisibility(View.GONE);
		}

		// 取得フラグ説明（メタルトップ）
		metaltopFlagHintLinearLayout = (LinearLayout) findViewById(R.id.LinearLayoutMetaltopFlagHint);
		if (null != metaltopFlagHintLinearLayout) {
			metaltopFlagHintLinearLayout.setVisibility(View.GONE);
		}
		page_back = findViewById(R.id.page_back);
		page_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MyCarInfoCarelessHistoryDetailActivity.this.finish();

			}
		});
		line = findViewById(R.id.line);
		if (line!=null){
			line.setVisibility(View.GONE);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The handler checks each of these views for null, so a response that arrives after
		// destroy skips them.
		carelessHistoryDetailLinearLayout = null;
		detectionTimeTextView = null;
		sensorFlagHintLinearLayout = null;
		metaltopFlagHintLinearLayout = null;
	}



	/**
	 * 从联网获取疏忽提示履历详细信息
	 *
	 */
	private void getCarelessHistoryDetail() {
		// 创建服务器连接完成后的事件处理器
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// The handler runs on the main looper, so it may touch views directly.
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						// 解析设定内容
						ArrayList<FormItem> rtnList = new ArrayList<FormItem>();
						HashMap<String, String> map = new HashMap<String, String>();
						MyCarInfoConnector myCarInfoConnector = MyCarInfoConnector
								.getInstance();
						String result = myCarInfoConnector
								.receiveGetCarelessHistoryDetail(
										(String) msg.obj, rtnList, map);

						// Any result other than "010000" shows the default error dialog, and
						// nothing is displayed.
						if (result.equals("010000")) {
							GBookUser gBookUser = AppMain.getGBookUser();
							// The filter applies only with a user, a DCM type of "1" or "2" and a
							// true compareResult on the model year; it removes items whose type
							// name matches exactly.
							if(null != gBookUser && (("1".equals(gBookUser.getDcmType())) || ("2".equals(gBookUser.getDcmType())))
									&& (ConversionTools.compareResult(gBookUser.getDcmModelYear()))){
								ArrayList<FormItem> formArray = new ArrayList<>();
								for (FormItem item : rtnList){
									if("后排座椅放置遗忘".equals(item.getMyCarInfoTypeName())){
										// 符合条件的车型不显示后排座椅放置遗忘项目
										continue;
									}
									formArray.add(item);
								}
								setCarelessHistoryDetail(formArray);
							}else{
								setCarelessHistoryDetail(rtnList);
							}

							// フラグ説明（センサー）
							if (null != sensorFlagHintLinearLayout) {
								String flag = map.get("DESCRIPTION_SENSOR_FLG");

								// The flag must equal "1"; nothing here hides the panel again, so
								// it keeps the state set in resetControls.
								if (null != flag && flag != "" && flag.equals("1")) {
									sensorFlagHintLinearLayout
											.setVisibility(View.VISIBLE);
								}
							}

							// フラグ説明（メタルトップ）
							if (null != metaltopFlagHintLinearLayout) {
								String flag = map
										.get("DESCRIPTION_METALTOP_FLG");

								if (null != flag && flag != ""
										&& flag.equals("1")) {
									metaltopFlagHintLinearLayout
											.setVisibility(View.VISIBLE);
								}
							}
							// Shown only when both flags are "1", that is, when both panels are
							// visible.
							if (line!=null&&"1".equals(map.get("DESCRIPTION_METALTOP_FLG"))&&"1".equals(map.get("DESCRIPTION_SENSOR_FLG"))){
								line.setVisibility(View.VISIBLE);
							}

							// 检测时间
							if (null != detectionTimeTextView) {
								// Bounds check: with 3 times and intIndex 3, the label is shown
								// with no time after the colon.
								if (arrDatetime != null
										&& arrDatetime.length > intIndex) {
									detectionTimeTextView.setText(getResources()
											.getString(R.string.form_msg_detection_time)
											+ "："
											+ arrDatetime[intIndex]);
								} else {
									detectionTimeTextView.setText(getResources()
											.getString(R.string.form_msg_detection_time)
											+ "：");
								}
							}

							// 疏忽提示履历详细
							if (null != carelessHistoryDetailLinearLayout) {
								carelessHistoryDetailLinearLayout
										.setVisibility(View.VISIBLE);
							}
						} else {
							handleError(R.string.dlg_msg_error_default);
						}
						break;

					case AsyncTaskManager.TASK_CANCELED:
					case AsyncTaskManager.TASK_OUT_OF_SERVICE:
						// 关闭画面
						MyCarInfoCarelessHistoryDetailActivity.this.finish();
						break;

					default:
						break;
				}
			}
		};

		// 创建并执行异步连接服务器处理
		AsyncTaskManager asyncManager = new AsyncTaskManager(
				MyCarInfoCarelessHistoryDetailActivity.this, "10007", handler);
		// The same bounds rule applies to the ID; without a valid ID, execute is called with no
		// argument.
		if (arrCarelessHistId != null && arrCarelessHistId.length > intIndex) {
			asyncManager.execute(arrCarelessHistId[intIndex]);
		} else {
			asyncManager.execute();
		}
	}

	/**
	 * The dialog gets a main-thread handler that closes the screen when it receives any message.
	 */
	private void handleError(int messageId) {
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				MyCarInfoCarelessHistoryDetailActivity.this.finish();
			}
		};

		DialogFactory.show(
				MyCarInfoCarelessHistoryDetailActivity.this,
				DialogFactory.DialogType.ERROR, messageId, handler);
	}

	/**
	 * 设定疏忽履历情报显示数据
	 *
	 */
	private void setCarelessHistoryDetail(
			ArrayList<FormItem> carelessHistoryDetailArray) {
		// Bubble sort ascending by display sequence, done in place on the caller's list. Example:
		// [3, 1, 2] becomes [1, 3, 2] at j=1 and [1, 2, 3] at j=2.
		int nCount = carelessHistoryDetailArray.size();

		ArrayList<FormItem> formArray = new ArrayList<FormItem>();

		// 对履历信息进行排序
		FormItem formItem = null;

		for (int i = 0; i < nCount - 1; i++) {
			for (int j = 1; j < nCount - i; j++) {
				if (carelessHistoryDetailArray.get(j - 1).getMyCarInfoDispSeq() > carelessHistoryDetailArray
						.get(j).getMyCarInfoDispSeq()) {
					formItem = carelessHistoryDetailArray.get(j - 1);
					carelessHistoryDetailArray.set((j - 1),
							carelessHistoryDetailArray.get(j));
					carelessHistoryDetailArray.set(j, formItem);
				}
			}
		}

		for (int i = 0; i < nCount; i++) {
			formItem = carelessHistoryDetailArray.get(i);
			String type = formItem.getMyCarInfoType();
			String data = formItem.getMyCarInfoData();
			String title = formItem.getMyCarInfoTypeName();

			// Each row is labelled "id" plus its index; only type "caution" gets the
			// "mycar-detail-notice-history" target and the false last flag.
			if (null == type || type == "" || !type.equals("caution")) {
				formItem = new FormItem(25,
						"id" + i, data, "", false, true);
			} else {
				formItem = new FormItem(25,
						"id" + i, data, "mycar-detail-notice-history",
						false, false);
			}
			// The type name is stored under "header" for the row to display.
			formItem.map.put("header", title);
			formArray.add(formItem);
			carelessHistoryLineCount++;
		}
		// Replaces the shared formData, and updateData then rebuilds the adapter from it.
		formData = formArray;
		updateData();
	}
	@Override
	protected void updateData() {
		// A new FormAdapter is built on each call; nothing happens if the view or the data is
		// null.
		if(listViewToScrollView != null && formData != null){
			FormAdapter adapter = new FormAdapter(this, formData);
			listViewToScrollView.setAdapter(adapter);
		}
	}
}
