/*
 * Lets the user drill down through a hierarchy of areas one level at a time and returns the chosen
 * path to the caller. Each tap records the entry in history, appends its name to a space-separated
 * path and asks for the next level through getAreaInfo, whose handler either fills the list or
 * finishes. The on-screen and hardware back actions undo one level from history and request again.
 * Every exit sets result code 4 with an "area" extra holding either the built path or "interrupt".
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.AreaBean;
import cn.co.alridor.smartGLINKSHIJI.util.AreaSelectBean;
import cn.co.alridor.smartGLINKSHIJI.util.DialogHint;
import cn.co.alridor.smartGLINKSHIJI.util.Utils;

import java.util.ArrayList;

/**
 * 区域选择
 */
public class AreaSelectActivity extends BaseFormActivity {

	private ListView areaList;

	private AreaAdapter adapter;
	private String areaStr = "";
	private String upName;
	private ImageView backImg;
	private String canToNCD = "";//对方表达区域信息的层级码
	/**
	 * Level number sent as GETCD; it starts at 1, rises by one per tap and falls by one per back
	 * step.
	 */
	private int getCD = 1;//未发送A6001之前默认为第一层
	/**
	 * Holds "-1" until the first reply; once a reply sets it to "0", the next tap ends the
	 * selection instead of fetching another level.
	 */
	private String nextpageFlag = "-1"; //是否为最后一页标志

	private ArrayList<AreaSelectBean> mList;
	private String cantonName = "";
	private String lan;
	private String lon;
	/**
	 * One entry per tap, in tap order; back steps read the second-to-last entry to rebuild the
	 * request for the parent level.
	 */
	private ArrayList<AreaSelectBean> history = new ArrayList<AreaSelectBean>();//缓存顺序地址信息

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// On a restored instance the method returns here, so no request is sent and upName is not
		// read.
		if (savedInstanceState != null) {
			return;
		} else {
			// upName from the "formParams" bundle decides the LEVELFLAG value sent by getAreaInfo.
			Bundle bundle = this.getIntent().getExtras().getBundle("formParams");
			if (null != bundle) {
				// 把bundle的中参数取出来
				upName = bundle.getString("upName", "");
			} else {
				// 异常处理
				DialogHint.showRemindingDialog(this,
						getResources().getString(R.string.text_dialog_default), "OK", 0, new DialogHint.OnClickOKListener() {
							@Override
							public void onClickOK() {
								finish();
							}
						});
			}
		}

		// First request goes out with level 1 and an empty CANTONCD.
		getAreaInfo();
	}

	@Override
	protected void resetControls() {
		super.resetControls();
		backImg = (ImageView)findViewById(R.id.page_back);
		backImg.setOnClickListener(this);
		areaList = (ListView)findViewById(R.id.list_adrsselect);
		areaList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
				// The tap is handled only when Utils.isFastClickTwo returns true.
				if (Utils.isFastClickTwo()) {
					history.add(mList.get(pos));
					// The first pick starts the path and is the only one that sets cantonName;
					// later picks append with a space, so picking "A" then "B" gives "A B".
					if (areaStr.equals("")) {
						AreaSelectBean aBean = mList.get(pos);
						areaStr = aBean.getName();
						cantonName = areaStr;
						lan = aBean.getLat();
						lon = aBean.getLon();
					} else {
						AreaSelectBean aBean = mList.get(pos);
						areaStr = areaStr + " " + aBean.getName();
						lan = aBean.getLat();
						lon = aBean.getLon();
					}
					// A flag of "0" in the latest reply makes this tap the final one, returning
					// the path including the name just added.
					if (nextpageFlag.equals("0")) {//到倒数第二层跳出
						Intent intent = new Intent();
						intent.putExtra("area", areaStr);
						setResult(4, intent);
						finish();
					} else {
						// Otherwise the tapped entry's code becomes the parent for the next
						// level's request.
						getCD++;//取下一层信息
						canToNCD = mList.get(pos).getCantoncd();
						getAreaInfo();
					}
				}
			}
		});
	}

	/**
	 * 上一页和下一页获取信息配置
	 */
	private void getAreaInfo() {
		// Bound to the main looper so the list and dialogs are touched on the UI thread.
		Handler mHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message message) {
				if (message.what == AsyncTaskManager.TASK_OK){
					mList = new ArrayList<AreaSelectBean>();
					AreaBean mBean = new AreaBean();
					String retCode = InsurancePointConnector.getInstance().receiveAreaSelect(
							(String) message.obj, mBean);
					// "0A6000" is the success code; on it the parsed page flag and entries replace
					// the current ones.
					if (retCode.equals("0A6000")) {
						nextpageFlag = mBean.getNextpage_flag();
						mList = mBean.getmList();
						// When the tapped area has no children, the path built so far is returned
						// as the result.
						if (null == mList || mList.size() <= 0) {
							//点击选区域后，不该区域下没有其他地址了，则区域精确到上一级
							Intent intent = new Intent();
							intent.putExtra("area", areaStr);
							setResult(4, intent);
							finish();
						} else {
							adapter = new AreaAdapter(AreaSelectActivity.this,mList);
							areaList.setAdapter(adapter);
						}
					} else {
						// A non-empty error code is shown in a dialog; otherwise the dialog shows
						// "E99999". Either way confirming returns "interrupt".
						if(!retCode.equals("")&&retCode!=null){
							DialogHint.showPromptDialogBlueBtn(AreaSelectActivity.this,
									new DialogHint.OnClickOKListener() {
										@Override
										public void onClickOK() {
											Intent intent = new Intent();
											intent.putExtra("area", "interrupt");
											setResult(4, intent);
											finish();
										}
									}, retCode);
						}else{
							DialogHint.showPromptDialog(AreaSelectActivity.this,new DialogHint.OnClickOKListener() {
								@Override
								public void onClickOK() {
									Intent intent = new Intent();
									intent.putExtra("area", "interrupt");
									setResult(4, intent);
									finish();
								}
							},"E99999");
						}
					}
				} else {
					// Any task status other than TASK_OK returns the path built so far.
					Intent intent = new Intent();
					intent.putExtra("area", areaStr);
					setResult(4,intent);
					finish();
				}
			}
		};

		// The request is built by plain string concatenation, so field values go into the XML as
		// they are; before any pick lan and lon are null and appear as the text "null".
		StringBuffer sb = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		sb.append("<SPML><COMMON></COMMON>");
		// LEVELFLAG is 0 only when upName is "addAddress", and 1 otherwise.
		if (upName.equals("addAddress")) {
			sb.append("<LEVELFLAG>0</LEVELFLAG>");
		} else {
			sb.append("<LEVELFLAG>1</LEVELFLAG>");
		}
		sb.append("<GETCD>" + getCD + "</GETCD>");
		sb.append("<CANTONCD>" + canToNCD + "</CANTONCD>");
		sb.append("<CANTONNAME>" + cantonName + "</CANTONNAME>");
		sb.append("<LAT>" + lan + "</LAT>");
		sb.append("<LON>" + lon + "</LON>");
		sb.append("</SPML>");
		// Sent as transaction "A6001"; the reply arrives in mHandler above.
		new AsyncTaskManager(this, "A6001", mHandler, sb.toString(), true).execute();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.page_back) {//界面上返回跳转
			// Above level 2, the request is rebuilt from the second-to-last history entry.
			// Example: history [P, C, D] at level 4 requests C's children at level 3, drops D, and
			// turns "P C D" into "P C".
			if (getCD > 2) {
				getCD = getCD - 1;
				int sizeH = history.size();
				canToNCD = history.get(sizeH - 2).getCantoncd();
				cantonName = history.get(sizeH - 2).getName();
				lan = history.get(sizeH - 2).getLat();
				lon = history.get(sizeH - 2).getLon();
				history.remove(sizeH - 1);
				// Rebuilds the path from every segment except the last, which removes the newest
				// name.
				if (!areaStr.equals("") && areaStr.contains(" ")) {
					String[] str = areaStr.split(" ");
					if (str.length > 1) {
						areaStr = str[0];
						for (int i = 1; i < str.length - 1; i++) {
							areaStr = areaStr + " " + str[i];
						}
					} else if (str.length == 1) {
						areaStr = str[0];
					}
				}
				getAreaInfo();
			} else if (getCD == 2) {
				getCD = getCD - 1;
				canToNCD = "";
				cantonName = "";
				lan = "";
				lon = "";
				history.clear();
				areaStr = "";
				getAreaInfo();
			} else if (getCD == 1) {
				Intent intent = new Intent();
				intent.putExtra("area","interrupt");
				setResult(4, intent);
				finish();
			}
		}
	}

	//点击手机返回事件跳转
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Mirrors the on-screen back handling; returning true stops the default back behaviour
		// from closing the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (getCD > 2) {
				getCD = getCD - 1;
				int sizeH = history.size();
				canToNCD = history.get(sizeH - 2).getCantoncd();
				cantonName = history.get(sizeH - 2).getName();
				lan = history.get(sizeH - 2).getLat();
				lon = history.get(sizeH - 2).getLon();
				history.remove(sizeH - 1);
				if (!areaStr.equals("") && areaStr.contains(" ")) {
					String[] str = areaStr.split(" ");
					if (str.length > 1) {
						areaStr = str[0];
						for (int i = 1; i < str.length - 1; i++) {
							areaStr = areaStr + " " + str[i];
						}
					} else if (str.length == 1) {
						areaStr = str[0];
					}
				}
				getAreaInfo();
			} else if (getCD == 2) {
				getCD = getCD - 1;
				canToNCD = "";
				cantonName = "";
				lan = "";
				lon = "";
				history.clear();
				areaStr = "";
				getAreaInfo();
			} else if (getCD == 1) {
				Intent intent = new Intent();
				intent.putExtra("area","interrupt");
				setResult(4, intent);
				finish();
			}
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	// 区域选择适配器
	class AreaAdapter extends BaseAdapter {
		private LayoutInflater mInflater = null;
		private ArrayList<AreaSelectBean> mList;

		public AreaAdapter(Context context,ArrayList<AreaSelectBean> list) {
			mInflater = LayoutInflater.from(context);
			this.mList = list;
		}

		public void setListInfo(ArrayList<AreaSelectBean> list) {
			if (list != null) {
				list.clear();
			}
			this.mList = list;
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
			return position;
		}

		/**
		 * Rows are inflated only when no recycled view is given; a recycled view's ViewHolder tag
		 * supplies its TextView, which then gets the name for this position.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			View view;
			if (convertView == null) {
				holder = new ViewHolder();
				view = mInflater.inflate(R.layout.formitem_traffic_limit_city, parent, false);
				holder.areaName = (TextView) view.findViewById(R.id.form_item_traffic_limit_city_content);
				view.setTag(holder);
			} else {
				view = convertView;
				holder = (ViewHolder) view.getTag();
			}
			holder.areaName.setText(mList.get(position).getName());
			return view;
		}

		class ViewHolder {
			private TextView areaName;
		}
	}
}
