/*
 * Shows the receive points carried by the incoming form item as entries on a Baidu map screen.
 * onCreate builds the form data from the intent, then reads the user objects from formParams,
 * finishes if authorization is missing, and waits for the map. prepareFormData turns either the
 * item itself or its "receives" list into detail items that carry only telno and location. The
 * keepSelf flag ties onClick to onPause: the screen closes itself on any pause except the one
 * caused by opening the list form. MapView lifecycle calls are forwarded from onPause, onResume
 * and onDestroy.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.location.OpsReceivesSpotOverlay;
import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.ZenryokuUser;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import com.baidu.mapapi.map.MapView;

import java.util.ArrayList;

/*
 * 显示受理地点在地图上的位置
 */
public class OpsReceivesSpotMapActivity extends BaseMapActivity {

	// 从form传入画面的数据对象
	private FormItem itemIn = null;

	// 当前的地图上的标记
	private OpsReceivesSpotOverlay spotOverlay = null;

	// 地图是否已经调整过
	private boolean mapZoomAdjusted = false;

	// 是否保留自己
	private boolean keepSelf = false;

	// ///////////////Android应用程序生命周期/////////////////////////////////////////////////////////////////////////////////

	/**
	 * Activity首次创建
	 * 
	 * @param savedInstanceState
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The zoom level and the formData extra are both put in place before super.onCreate runs,
		// so anything read from them during base creation already sees these values.
		INITIAL_ZOOM_LEVEL = 17;
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			bundle.putSerializable("formData", prepareFormData());
			// Intent.getExtras returns a copy, so the modified bundle must be put back for
			// formData to reach the intent; with no extras, nothing is added.
			intent.putExtras(bundle);
		}
		super.onCreate(savedInstanceState);

		// Only a fresh start reads the user objects and resets the flags; a restored instance
		// skips this block.
		if (savedInstanceState == null) {

			// 获得授权信息
			gBookUser = (GBookUser) formParams.getSerializable("gBookUser");
			zenryokuUser = (ZenryokuUser) formParams
					.getSerializable("zenryokuUser");
			if (!hasAuthorizedInfo()) {

				Log4z.trace("### No authorization information was found. " + this);
				// finish() does not return, so waitMap below still runs in this call.
				finish();
			}

			// 初始化
			mapZoomAdjusted = false;
			keepSelf = false;

			waitMap();
		}
	}

	/**
	 * 准备动态表单数据
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected ArrayList<FormItem> prepareFormData() {
		ArrayList<FormItem> formData = new ArrayList<FormItem>();

		// 获得数据
		Bundle ctMain;
		if (getIntent().getExtras() != null) {
			ctMain = getIntent().getExtras();
			Bundle ctParams = ctMain
					.getBundle("formParams");
			if (ctParams != null)
				itemIn = (FormItem) ctParams
						.getSerializable("formItem");
		}

		// 为val赋值
		if(itemIn != null){
			// Without a "receives" entry, one detail item is built from itemIn itself; otherwise
			// each list element gives one item, so a list of 3 yields 3 items and an empty list
			// yields none. A null itemIn leaves formData empty.
			if(itemIn.map.get("receives") == null)
			{
				FormItem item = new FormItem(itemIn.getId(), itemIn.getValue(), itemIn.getExtra(), "ops-receives-detail", 0);
				
				String receivesTelno = (String) itemIn.map.get("telno");
				item.map.put("telno", receivesTelno);
				
				String receivesLocate = (String) itemIn.map.get("location");
				item.map.put("location", receivesLocate);
				
				formData.add(item);
			}else{
				ArrayList<FormItem> r = (ArrayList<FormItem>) itemIn.map.get("receives");
				
				for(FormItem r_item : r){
					FormItem item = new FormItem(r_item.getId(), r_item.getValue(), r_item.getExtra(), "ops-receives-detail", 0);
					String receivesTelno = (String) r_item.map.get("telno");
					item.map.put("telno", receivesTelno);
					
					String receivesLocation = (String) r_item.map.get("location");
					item.map.put("location", receivesLocation);
					
					formData.add(item);
				}
			}
		}
		
		return formData;
	}

	/**
	 * Activity销毁时
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();

		itemIn = null;

		if (spotOverlay != null) {
			spotOverlay.clear();
			spotOverlay = null;
		}

		// 销毁地图
		if (mapView != null) {
			mapView.onDestroy();
		}
	}

	/**
	 * 基类预处理控件
	 */
	@Override
	protected void resetControls() {
		super.resetControls();
		setTitle(formParams.getString("formTitle"));
		// Looked up here so the lifecycle forwarding in onPause, onResume and onDestroy reaches
		// this view.
		mapView = (MapView) findViewById(R.id.MapViewDetail);
	}

	/**
	 * Activity获得焦点 /失去焦点时 ，可以使用它来代替onRestart 进行地图显示调整
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		// Runs only on the first focus gain. Each location is split as "lat,lon" into integers,
		// e.g. "39915000,116404000" gives lat 39915000 and lon 116404000; a string without exactly
		// two parts leaves both at 0, and a non-integer part makes parseInt throw
		// NumberFormatException.
		if (hasFocus && !mapZoomAdjusted) {
			if (formData != null && formData.size() > 0) {
				int i = 0;
				for (FormItem spot : formData) {
					// 解析标记的坐标
					String geo = (String) spot.map.get("location");
					String[] coors = geo.split(",");
					int lat = 0;
					int lon = 0;
					if (coors != null && coors.length == 2) {
						lat = Integer.parseInt(coors[0]);
						lon = Integer.parseInt(coors[1]);
					}

					if (i == 0) {
						mapView.invalidate();
					}

					i++;
				}
			}

			// 一次性标记（只有第一次执行标记，其它时候不执行）
			mapZoomAdjusted = true;
		}
	}

	/**
	 * 中断的时候
	 */
	@Override
	public void onPause() {
		super.onPause();

		// 如果不是自己调用结束，就关闭自己
		if (!keepSelf)
			finish();
		else
			keepSelf = false;

		// mapView生命周期管理
		if (mapView != null) {
			mapView.onPause();
		}
	}

	/**
	 * 恢复的时候
	 */
	@Override
	public void onResume() {
		super.onResume();

		// mapView生命周期管理
		if (mapView != null) {
			mapView.onResume();
		}
	}

	/**
	 * Activity得到数据（已经被新Activity 返回处理后的数据）
	 * 
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// For request code 4, RESULT_TERMINATE_ENABLED is passed on to the caller before closing;
		// RESULT_BACK_TO_RECEIVES closes without setting a result; any other code keeps the screen
		// open.
		if (requestCode == 4) {
			if (resultCode == ActivityFactory.RESULT_TERMINATE_ENABLED) {
				setResult(ActivityFactory.RESULT_TERMINATE_ENABLED);
				finish();
			} else if(resultCode == ActivityFactory.RESULT_BACK_TO_RECEIVES){
				finish();
			}
		}
	}

	/**
	 * 拦截Menu键
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Returning false without calling super swallows the menu key.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			return false;
		}
		return super.onKeyUp(keyCode, event);
	}

	// ///////////////生命周期结束/////////////////////////////////////////////////////////////////////////////////

	// ////////////////////Android 扩展事件//////////////////////////////////////////////////////////////////////////////////

	/**
	 * 事件处理
	 * 
	 * @param v
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);

		switch (v.getId()) {

		case R.id.ButtonList:
			// Set before launching so the pause that the new form causes does not finish this
			// screen.
			keepSelf = true;

			FormItem item = new FormItem("ops-receives-spot");
			Bundle bundle = prepareNextFormParams(item);
			ActivityFactory.getInstance().gotoNextForm(this, bundle, true);

			break;

		}
	}

	// ////////////////////////动态表单额外定制///////////////////////////////////////////////////////////////////////////////////

	/**
	 * 下一个Form跳转时的参数准备 （本方法供gotoNextForm 方法调用）
	 * 
	 * @param item
	 *            FormItem 被点击的条目数据
	 * 
	 * @return
	 */
	@Override
	protected Bundle prepareNextFormParams(FormItem item) {
		Bundle bundle = super.prepareNextFormParams(item);
		// A detail item passes itself on, while the spot action passes both user objects and the
		// original itemIn, so the next form gets the same data this screen received.
		if (item.getAction().equals("ops-receives-detail")) {
			bundle.putSerializable("formItem", item);
		} else if (item.getAction().equals(
				"ops-receives-spot")) {

			// 用户数据
			bundle.putSerializable("gBookUser", gBookUser);
			bundle.putSerializable("zenryokuUser",
					zenryokuUser);
			bundle.putSerializable("formItem", itemIn);

		}

		return bundle;
	}

}
