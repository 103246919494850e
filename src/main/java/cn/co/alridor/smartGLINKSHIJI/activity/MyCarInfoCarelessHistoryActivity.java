/*
 * Lists the times of past careless-alert events for the current car and opens a detail screen for
 * the row that is tapped. Rows are first taken from the two parallel arrays in the launch bundle,
 * then replaced by the result of the asynchronous "H4002" request. The main-thread handler saves
 * the raw response, parses it, sorts it newest first and rewrites both arrays before refilling the
 * adapter. Pull-to-refresh sends the same request again, and the isRefresh flag tells the handler
 * to stop the refresh indicator.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.form.ViewHolder;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.MyCarInfoConnector;
import cn.co.alridor.smartGLINKSHIJI.util.GbookServiceHelp;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;

public class MyCarInfoCarelessHistoryActivity extends BaseFormActivity{


	/** 被标题上的车系名称控件 */
	private TextView carNameTextView = null;

	/** 被标题上的牌照号码控件 */
	private TextView regNoTextView = null;

	/** 随车唯一标识CARELESS_HIST_ID */
	private String[] arrCarelessHistId = null;

	/** 疏忽提示发生时间 */
	private String[] arrDatetime = null;
	/**
	 * Created once in setList; each later response refills it through setData instead of replacing
	 * it.
	 */
	private ShuHuAdapter adapter;
	private SmartRefreshLayout refreshLayout;
	/**
	 * Set only by the pull-to-refresh listener, so the first load in onCreate never calls
	 * finishRefresh.
	 */
	private boolean isRefresh = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On a restored instance the method returns before the arrays are read, the list is built
		// or a request is sent.
		if (null != savedInstanceState) {
			return;
		}

		if (contractStatus == null || contractStatus.equals("")) {
			contractStatus = AppMain.getContractForm();
		}

		Bundle bundle = this.getIntent().getExtras();
		// When formParams is absent, both arrays stay null and setList builds an empty list.
		Bundle params = bundle.getBundle("formParams");
		// 取得随车唯一标识CARELESS_HIST_ID、疏忽提示发生时间
		if (null != params) {
			arrCarelessHistId = params.getStringArray("CARELESS_HIST_ID");
			arrDatetime = params.getStringArray("DATETIME");
		}

		ImageView imgReturn = (ImageView) findViewById(R.id.page_back);
		imgReturn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MyCarInfoCarelessHistoryActivity.this.finish();
			}
		});
		// setList must run before the request so that adapter is non-null when the response
		// handler calls setData.
		setList();
		getRemoteCheckInfo();

	}


	private void setList() {
		ListView list_view = (ListView) findViewById(R.id.list_view);
		ArrayList<String> mList = new ArrayList<>();
		// A null or empty array leaves mList empty, so the list shows no rows until a response
		// arrives.
		if (arrDatetime!=null&&arrDatetime.length!=0){
			for (int i=0;i<arrDatetime.length;i++){
				mList.add(arrDatetime[i]);
			}
		}
		adapter = new ShuHuAdapter(this, mList);
		list_view.setAdapter(adapter);
		list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 设置跳转至下一个画面的参数
				Bundle params = ActivityFactory.getInstance()
						.prepareNextFormParams(new FormItem("mycar-detail-notice-history"));
				// 随车唯一标识CARELESS_HIST_ID
				params.putStringArray("CARELESS_HIST_ID", arrCarelessHistId);

				// 疏忽提示发生时间
				params.putStringArray("DATETIME", arrDatetime);

				// 序列号
				params.putInt("index", position);

				// position equals the index into both arrays, because mList copies arrDatetime in
				// order; the listener reads the fields at click time, so after a refresh it passes
				// the re-sorted arrays.
				ActivityFactory.getInstance().gotoNextForm(
						MyCarInfoCarelessHistoryActivity.this, params);
			}
		});
	}

	@Override
	protected void resetControls() {
		super.resetControls();

		// 取得被标题上的车系名称控件
		carNameTextView = (TextView) findViewById(R.id.TextViewCarName);
		if (null != carNameTextView) {
			String carName = AppMain.getcarName();
			// A value of "-" is treated as missing, and the header is set to empty text.
			if (null != carName && carName != "" && !carName.equals("-")) {
				carNameTextView.setText(carName);
			} else {
				carNameTextView.setText("");
			}
		}
		// 取得被标题上的牌照控件
		regNoTextView = (TextView) findViewById(R.id.TextViewRegNo);
		if (null != regNoTextView) {
			String regNo = AppMain.getregNo();
			if (null != regNo && regNo != "" && !regNo.equals("-")) {
				regNoTextView.setText(regNo);
			} else {
				regNoTextView.setText("");
			}
		}
		// The handler in getRemoteCheckInfo calls finishRefresh on this field, so it must be
		// assigned before any refresh starts.
		refreshLayout = findViewById(R.id.refreshLayout_carelesshistory);


		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				isRefresh = true;
				getRemoteCheckInfo();
			}
		});

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		carNameTextView = null;
		regNoTextView = null;
	}



	/**
	 * 从联网获取远程诊断信息
	 *
	 */
	private void getRemoteCheckInfo() {
		// 创建服务器连接完成后的事件处理器
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// The handler is bound to the main looper, so parsing and adapter updates run on
				// the UI thread.
				switch (msg.what) {
					case AsyncTaskManager.TASK_OK:
						// 保存上次读取的service数据
						new GbookServiceHelp().addServiceData10005(msg.obj.toString());
						// The response is saved before this check, so it is stored even when the
						// screen is closing; only the UI work is skipped then.
						if (!isFinishing()) {
							if (isRefresh) {
								isRefresh = false;
								refreshLayout.finishRefresh();
							}

							analysisRemoteCheckInfo(msg.obj.toString());

						}
						break;

					// A cancelled request and an out-of-service result both close the screen; any
					// other code falls to default and is ignored.
					case AsyncTaskManager.TASK_CANCELED:
						MyCarInfoCarelessHistoryActivity.this.finish();

						break;
					case AsyncTaskManager.TASK_OUT_OF_SERVICE:
						MyCarInfoCarelessHistoryActivity.this.finish();

						break;
					default:
						break;
				}
			}
		};

		// 创建并执行异步连接服务器处理
		AsyncTaskManager asyncManager = new AsyncTaskManager(
				this, "H4002", handler, false);

		// Each call creates a new handler and manager; the result reaches the screen only through
		// handleMessage.
		asyncManager.execute();
	}


	/**
	 * 解析设定内容
	 *
	 */
	private void analysisRemoteCheckInfo(String msg) {

		ArrayList<FormItem> rtnList = new ArrayList<FormItem>();
		HashMap<String, String> map = new HashMap<String, String>();
		ArrayList<FormItem> lstCarelessHistory = new ArrayList<FormItem>();
		MyCarInfoConnector myCarInfoConnector = MyCarInfoConnector.getInstance();
		myCarInfoConnector.receiveGetRemote(msg, rtnList, map);
		// Only the code "010000" updates the arrays and the list; any other result leaves the
		// current rows in place.
		String result = myCarInfoConnector.receiveGetCarelessHistoryList(msg,
				lstCarelessHistory);

		if (result.equals("010000")) {
			int nCount = lstCarelessHistory.size();
			if (nCount > 0) {
				arrDatetime = new String[nCount];
				arrCarelessHistId = new String[nCount];
			}

			// 对相关《疏忽提示历史记录表》数据按检测时间由新至旧排序
			FormItem formItem = null;

			// Bubble sort with String.compareTo, swapping when the earlier key is smaller, so
			// larger keys move forward. Example: [k1, k3, k2] becomes [k3, k1, k2] at j=1 and [k3,
			// k2, k1] at j=2.
			for (int i = 0; i < nCount - 1; i++) {
				for (int j = 1; j < nCount - i; j++) {
					FormItem itemTemp;
					if (lstCarelessHistory.get(j - 1).getMyCarInfoDate()
							.compareTo(lstCarelessHistory.get(j).getMyCarInfoDate()) < 0) {
						itemTemp = lstCarelessHistory.get(j - 1);
						lstCarelessHistory.set((j - 1),
								lstCarelessHistory.get(j));
						lstCarelessHistory.set(j, itemTemp);
					}
				}
			}
			// Both arrays are filled at the same index, which keeps each ID paired with its time
			// for the detail screen.
			for (int i = 0; i < nCount; i++) {
				formItem = lstCarelessHistory.get(i);
				// 疏忽提示唯一标识CARELESS_HIST_ID
				arrCarelessHistId[i] = formItem.getId();

				// 疏忽提示发生时间
				String date = Utility.formatDateSpacePadding(formItem.getMyCarInfoDate());
				// Sorting uses the raw date, and only the stored and displayed value is formatted.
				arrDatetime[i] = date;
			}
			ArrayList<String> mList = new ArrayList<>();
			if (arrDatetime!=null&&arrDatetime.length!=0){
				for (int i=0;i<arrDatetime.length;i++){
					mList.add(arrDatetime[i]);
				}
			}
			// setData clears and refills the adapter's own list; notifyDataSetChanged then redraws
			// the rows.
			adapter.setData(mList);
			adapter.notifyDataSetChanged();
		}

	}


	class ShuHuAdapter extends BaseAdapter {
		private Context mContext;
		private ArrayList<String> mList;

		public ShuHuAdapter(Context context, ArrayList<String> list) {
			mContext = context;
			mList = list;
		}

		/**
		 * Clears before copying, so the adapter never holds rows from the previous load.
		 */
		public void setData(ArrayList<String> list) {


			mList.clear();
			mList.addAll(list);
		}

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public Object getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The item id is simply the row position.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row view is reused, and a new one is inflated only when none is passed
			// in.
			if (null == convertView) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.form_list_row_layout, parent, false);
			}
			TextView np_name = ViewHolder.get(convertView, R.id.row_textview1);
			View view_len = ViewHolder.get(convertView, R.id.view_len);
			np_name.setText(mList.get(position));
			// The divider is hidden on the last row only.
			if (position == (mList.size() - 1)) {
				view_len.setVisibility(View.GONE);
			} else {
				view_len.setVisibility(View.VISIBLE);
			}
			return convertView;
		}
	}
}
