/*
 * Shows a map screen that searches for spots, steps through the results and tracks the device
 * position. onCreate redraws any spot list kept in AppMain, and onPause hands the current result
 * back to AppMain so it survives leaving the screen. Location status arrives as numbered messages
 * on a main-looper handler, which updates the position overlay and the my-location button's
 * background. stopLocation both stops MyLocation and restores that background. Searches, address
 * lookups and voice results each reply through their own main-looper handler. The click, search
 * and location code all use the views, overlays and MyLocation instance that resetControls sets
 * up.
 */
package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ViewAnimator;

import cn.co.alridor.smartGLINKSHIJI.AppMain;
import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.form.DialogFactory;
import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.location.CurrentPositionOverlay;
import cn.co.alridor.smartGLINKSHIJI.location.MyLocation;
import cn.co.alridor.smartGLINKSHIJI.location.SpotOverlay;
import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.search.SpotAsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.search.SpotSearchResult;
import cn.co.alridor.smartGLINKSHIJI.search.VoiceRecognizer;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;

public class SpotMapActivity extends BaseMapActivity {

	/**
	 * Keys in the activity's private preferences for the last map position and zoom level.
	 */
	final static private String PARAM_LAST_POS_LAT = "lastPositionlat";
	final static private String PARAM_LAST_POS_LON = "lastPositionlon";
	final static private String PARAM_LAST_ZOOM_LEVEL = "lastZoomLevel";

	private MyLocation myLocation = null;
	private CurrentPositionOverlay currentPositionOverlay = null;
	private ImageButton buttonNext = null;
	private ImageButton buttonPrevious = null;
	private EditText editTextSearch = null;
	private Button buttonMyLocation = null;
	private Button buttonSpotList = null;
	private ViewAnimator viewAnimator = null;
	/**
	 * Set when a network fix arrives (status 101) and cleared by startNetworkLocation. It decides
	 * whether a later failure (102 or 104) shows the unavailable dialog, and onSingleTapUp returns
	 * it as is.
	 */
	private boolean networkLocationSucceeded = false;
	
	/**
	 * The my-location button's own background, captured in resetControls, so stopLocation can put
	 * it back after the selected drawable has been shown.
	 */
	private Drawable buttonBackground = null;

	private SpotSearchResult mSearchResult = null;
	private SpotOverlay spotOverlay = null;
	private SpotAsyncTaskManager spotAsyncTaskManager = null;
	/**
	 * Wall-clock milliseconds of the last zoom-control tap, read by WatchDog to measure idle time.
	 */
	private long zoomControlsLastTapped = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must be called before any content is set, so it comes before
		// super.onCreate.
		super.requestWindowFeature(Window.FEATURE_NO_TITLE);		
		super.onCreate(savedInstanceState);

		// When restoring from saved state, the rest of the setup is skipped.
		if (savedInstanceState != null) {
			return;
		}

		super.setTabMenuBar(AppMain.getContractForm());
		// Without authorization data, the app is flagged to terminate and the activity finishes.
		if (!this.hasAuthorizedInfo()) {
			Log4z.trace("### No authorization information was found. " + this);
			AppMain.setTerminateEnabled(true);
			this.finish();
		}

		SharedPreferences sp = getPreferences(Context.MODE_PRIVATE);
		sp.getInt(PARAM_LAST_POS_LAT, 0);
		sp.getInt(PARAM_LAST_POS_LON, 0);
		sp.getInt(PARAM_LAST_ZOOM_LEVEL, 0);
		
		// The AppMain flag makes this automatic location start happen only for the first instance
		// that gets here; later openings leave the button idle.
		if(!AppMain.isMyLocationInitialized()) {
			startNetworkLocation();
			AppMain.setMyLocationInitialized(true);
		}
		
		waitMap();

		/* spot related initialization */
		if ((mSearchResult = AppMain.getSpotList()) != null
				&& mSearchResult.size() > 0) {
			this.showSearchResult(mSearchResult, true);
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Work here runs only while a user is logged in. With no results, the paging and list
		// buttons stay hidden.
		if (AppMain.getGBookUser() != null) {
			if (mSearchResult == null || mSearchResult.size() < 1) {
				buttonPrevious.setVisibility(View.GONE);
				buttonNext.setVisibility(View.GONE);
				buttonSpotList.setVisibility(View.GONE);
			}

			if (mapView != null) {
				mapView.onResume();
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (AppMain.getGBookUser() != null) {
			stopLocation();

			SharedPreferences sp = getPreferences(Context.MODE_PRIVATE);
			sp.edit().commit();

			// Hands the current result, which may be null, to AppMain so that onCreate can redraw
			// it later.
			AppMain.setSpotList(mSearchResult);

			if (mapView != null) {
				mapView.onPause();
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		myLocation = null;
		currentPositionOverlay = null;
		buttonNext = null;
		buttonPrevious = null;
		editTextSearch = null;
		buttonMyLocation = null;
		buttonSpotList = null;
		viewAnimator = null;
		buttonBackground = null;
		mSearchResult = null;
		if (spotOverlay != null) {
			spotOverlay = null;
		}
		spotAsyncTaskManager = null;
		if (mapView != null) {
			mapView.onDestroy();
		}
	}

	/**
	 * Looks up the map and controls, creates both overlays, and through setLocationOverlay creates
	 * MyLocation. Every view and listener that onClick, searchSpot and the location handler touch
	 * is bound here.
	 */
	protected void resetControls() {
		super.resetControls();

		mapView = (MapView) findViewById(R.id.MapViewTop);
		spotOverlay = new SpotOverlay();
		currentPositionOverlay = new CurrentPositionOverlay(mapView.getMap());

		setLocationOverlay();
		ImageButton buttonVoiceSearch = (ImageButton) findViewById(R.id.ImageButtonVoiceSearch);
		buttonVoiceSearch.setOnClickListener(this);

		buttonNext = (ImageButton) findViewById(R.id.ImageButtonNext);
		buttonNext.setOnClickListener(this);
		buttonPrevious = (ImageButton) findViewById(R.id.ImageButtonPrevious);

		buttonPrevious.setOnClickListener(this);
		editTextSearch = (EditText) findViewById(R.id.EditTextSearch);
		// Only the key-up of Enter starts a search. Every other event, including Enter's key-down,
		// returns false and is left to the view.
		editTextSearch.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (event.getAction() != KeyEvent.ACTION_UP) {
					return false;
				}

				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					searchSpot();
					return true;
				}
				return false;
			}
		});

		buttonMyLocation = (Button) findViewById(R.id.ButtonMyLocation);
		buttonMyLocation.setOnClickListener(this);
		buttonBackground = buttonMyLocation.getBackground();
		
		Button buttonDropPin = (Button) findViewById(R.id.ButtonDropPin);
		buttonDropPin.setOnClickListener(this);
		buttonSpotList = (Button) findViewById(R.id.ButtonSpotList);
		buttonSpotList.setOnClickListener(this);
		viewAnimator = (ViewAnimator) findViewById(R.id.ViewAnimatorMap);
	}

	private void setLocationOverlay() {
		// Reacts to the location status codes sent by MyLocation
		final Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// 0 shows the out-of-service dialog and stops. 100 takes the last fix and stops.
				// 101 records network success, takes the fix and switches to GPS. 102 and 104
				// stop, and show the unavailable dialog only if no network fix came first. 103 and
				// 105 stop and restart with GPS.
				switch (msg.what) {
				case 0:
					DialogFactory.showSimple(SpotMapActivity.this,
							R.string.dlg_msg_location_out_of_service);
					stopLocation();
					break;
				case 100:
					currentPositionOverlay.setLastFix(myLocation.getLastFix());
					stopLocation();
					break;
				case 101:
					// The flag is set before switching to GPS. A later GPS failure (102 or 104)
					// then shows no dialog, because a network fix is already drawn.
					networkLocationSucceeded = true;
					currentPositionOverlay.setLastFix(myLocation.getLastFix());
					stopLocation();
					startGpsLocation();
					break;
				case 102:
					if (!networkLocationSucceeded) {
						DialogFactory
								.showSimple(
										SpotMapActivity.this,
										R.string.dlg_msg_location_temporarily_unavailable);
					}
					stopLocation();
					break;
				case 103:
					stopLocation();
					startGpsLocation();
					break;
				case 104:
					stopLocation();
					if (!networkLocationSucceeded) {
						DialogFactory
								.showSimple(
										SpotMapActivity.this,
										R.string.dlg_msg_location_temporarily_unavailable);
					}
					break;
				case 105:
					stopLocation();
					startGpsLocation();
					break;
				}
			}
		};

		myLocation = new MyLocation(this, handler);
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			gotoNextForm(new FormItem("menu"));
			return false;
		}
		return super.onKeyUp(keyCode, event);
	}

	/**
	 * Auto-login counts as authorized even before any users are loaded. Otherwise both user
	 * objects must be present.
	 */
	protected boolean hasAuthorizedInfo() {
		if(AppMain.isNowUnderAutoLogin()) {
			return true;
		}
		return (AppMain.getGBookUser() != null && AppMain.getZenryokuUser() != null);
	}

	@Override
	public void onClick(View eventSender) {
		super.onClick(eventSender);
		
		int senderId = eventSender.getId();

		FormItem item = null;
		String action;

		// The keyboard is hidden on every click, before the sender is matched.
		AppMain.hideKeyboard(editTextSearch.getWindowToken());
		if (senderId == R.id.ImageButtonVoiceSearch) {
			VoiceRecognizer.recognize(this);
		} else if (senderId == R.id.ImageButtonPrevious) {
			// Each select call returns the newly selected index, which sets whether the previous
			// and next buttons are enabled.
			updateSelectButtonStatus(spotOverlay.selectPrevItem());
		} else if (senderId == R.id.ImageButtonNext) {
			updateSelectButtonStatus(spotOverlay.selectNextItem());
		} else if (senderId == R.id.ButtonMyLocation) {
			// The button toggles. While locating, a press stops it; otherwise it marks a new
			// network attempt.
			if (myLocation.isMyLocationEnabled()) {
				stopLocation();
			} else {
				startNetworkLocation();
			}
		} else if (senderId == R.id.ButtonDropPin) {
			Handler handler = new Handler(Looper.getMainLooper()) {
				public void handleMessage(Message message) {
					switch (message.what) {
					case AsyncTaskManager.TASK_OK:
						String address = (String) message.obj;
						pinOverlay.setAddress(address);
						pinOverlay.setBalloonEnabled(true);
						mapView.invalidate();
						break;
					}
				}
			};

			// Until a long press has dropped the pin there is no point to look up.
			if (pinOverlay != null && pinOverlay.getPosition() != null) {
				LatLng pin = pinOverlay.getPosition();
				// Coordinates are sent as integers in millionths of a degree, truncated toward
				// zero. For example, 39.123456789 becomes 39123456.
				new AsyncTaskManager(this, "serviceGetAddress", handler, true, false).execute(String.valueOf((int) (pin.latitude * 1E6)), String.valueOf((int) (pin.longitude * 1E6)));
			}
		} else if (senderId == R.id.ButtonSpotList) {
			// The list form opens only when there is at least one result. Otherwise item stays
			// null and nothing navigates.
			if (mSearchResult != null && mSearchResult.size() > 0) {
				action = "spot-list";
				item = new FormItem(action);
			}
		}

		if (item != null) {
			gotoNextForm(item);
		}
	}
	
	/**
	 * Clears the network-success flag so that failures of this new attempt can show the dialog
	 * again, and shows the selected background.
	 */
	private void startNetworkLocation() {
		networkLocationSucceeded = false;
		buttonMyLocation.setBackgroundResource(R.drawable.button_mylocation_selected);
	}
	
	private void startGpsLocation() {
		buttonMyLocation.setBackgroundResource(R.drawable.button_mylocation_selected);
	}

	/**
	 * Stopping and restoring the original background go together, so the button no longer looks
	 * selected.
	 */
	private void stopLocation() {
		myLocation.stop();
		buttonMyLocation.setBackgroundDrawable(buttonBackground);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		// A null or empty recognised text is ignored. Any other text goes into the search box
		// and starts a search.
		case ActivityFactory.REQUEST_VOICE_RECOGNITION:
			Handler handler = new Handler(Looper.getMainLooper()) {
				public void handleMessage(Message message) {
					String senderId = (String)message.obj;
					if (senderId != null && !senderId.equals("")) {
						editTextSearch.setText(senderId);
						searchSpot();
					}
				}
			};
			VoiceRecognizer.getResult(resultCode, data, handler, this);
			break;
		}
	}

	/**
	 * spot-list passes the result through AppMain rather than the bundle. Both detail actions put
	 * the FormItem itself into the bundle under "formItem".
	 */
	protected Bundle prepareNextFormParams(FormItem destination) {
		Bundle bundleData = super.prepareNextFormParams(destination);
		if (destination.getAction().equals("spot-list")) {
			AppMain.setSpotList(mSearchResult);
		} else if (destination.getAction().equals("spot-detail")) {
			bundleData.putSerializable("formItem", destination);
		} else if (destination.getAction().equals("spot-detail-edit")) {
			bundleData.putSerializable("formItem", destination);
		}

		return bundleData;
	}

	public boolean onDown(MotionEvent e) {
		// 如果当前定位按钮为我的位置（即正在定位的状态），当屏幕滑动后，则取消定位。
		if(myLocation.isMyLocationEnabled()) {
			stopLocation();
		}
		
		return false;
	}
	public boolean onScroll(MotionEvent e1, MotionEvent e2,	float distanceX, float distanceY) {
		// 如果屏幕滑动，则在当前位置,取消精度圈显示
		if (currentPositionOverlay != null) {
			currentPositionOverlay.setNeedAccuracy(false);
		}
		
		// 如果屏幕滑动，则隐藏红色标识点的气球
		if (pinOverlay != null) {
			pinOverlay.setBalloonEnabled(false);
		}

		return false;
	}
	
	public void onLongPress(MotionEvent e) {
		// super.onLongPress runs first, and the address is looked up for the position it leaves on
		// pinOverlay. The reply fills the pin's balloon.
		super.onLongPress(e);

		Handler handler = new Handler(Looper.getMainLooper()) {
			public void handleMessage(Message message) {
				switch (message.what) {
				case AsyncTaskManager.TASK_OK:
					String address = (String) message.obj;
					pinOverlay.setAddress(address);

					// 如果长按屏幕，则展开最后一个被选中的红色标识点的气球
					pinOverlay.setBalloonEnabled(true);
					break;
				}
			}
		};
		LatLng pin = pinOverlay.getPosition();
		new AsyncTaskManager(this, "serviceGetAddress", handler, true, false).execute(String.valueOf((int) (pin.latitude * 1E6)), String.valueOf((int) (pin.longitude * 1E6)));
	}

	public boolean onSingleTapUp(MotionEvent e) {
		return networkLocationSucceeded;
	}

	private void searchSpot() {
		final Handler handler = new Handler(Looper.getMainLooper()) {
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case AsyncTaskManager.TASK_OK:
					String result = (String) msg.obj;
					// The reply carries the hit count as text, and a count of zero or less shows
					// the not-found dialog. The spots themselves are read from the task manager,
					// not from the message.
					int total = Utility.parseInt(result);
					if (total <= 0) {
						DialogFactory.showSimple(SpotMapActivity.this,
								R.string.dlg_msg_spot_not_found);
					} else {
						mSearchResult = spotAsyncTaskManager.getSpotSearchResult();
						if (mSearchResult.size() < 1) {
							return;
						}

						// An earlier dropped pin is cleared before the new result is drawn.
						if (pinOverlay != null) {
							pinOverlay.clear();
						}
						SpotMapActivity.this.showSearchResult(mSearchResult,
								false);
					}

					break;
				}
			}
		};

		String tempName = editTextSearch.getText().toString();
		// The trimmed text must be 1 to 200 characters long. Blank or longer input is ignored
		// without a message.
		if (tempName.trim().length() <= 0 || tempName.trim().length() > 200) {
			return;
		}

		if (myLocation.isMyLocationEnabled()) {
			stopLocation();
		}

		AppMain.hideKeyboard(editTextSearch.getWindowToken());
		// A new manager is made for each search. The handler reads the result back through this
		// field, so the field is replaced before execute.
		spotAsyncTaskManager = new SpotAsyncTaskManager(this, "serviceSearchSpot", handler);
		// The search covers the area shown: the map centre ("lat,lng") and its height and width
		// in millionths of a degree.
		LatLng center = mapView.getMap().getMapStatus().target;
		LatLng topLeft = mapView.getMap().fromScreenLocation(new Point(0, 0));
		LatLng bottomRight = mapView.getMap().fromScreenLocation(new Point(mapView.getWidth(), mapView.getHeight()));
		// Height is top latitude minus bottom latitude, and width is right longitude minus left
		// longitude. For example, latitudes 40.0 and 39.5 give "500000".
		spotAsyncTaskManager.execute(tempName, center.latitude + "," + center.longitude,
				String.valueOf((int) ((topLeft.latitude - bottomRight.latitude) * 1E6)),
				String.valueOf((int) ((bottomRight.longitude - topLeft.longitude) * 1E6)));
	}

	/**
	 * Previous is enabled only when index is above 0 and there is more than one result. Next is
	 * enabled only when index is below size-1 and there is more than one result. With 3 results:
	 * index 0 gives previous off, next on; index 2 gives previous on, next off.
	 */
	private void updateSelectButtonStatus(int index) {
		if (index <= 0) {
			buttonPrevious.setEnabled(false);
		} else {
			if(mSearchResult.size() <= 1) {
				buttonPrevious.setEnabled(false);
			} else {
				buttonPrevious.setEnabled(true);
			}
		}

		if (index >= (mSearchResult.size() - 1)) {
			buttonNext.setEnabled(false);
		} else {
			if(mSearchResult.size() <= 1) {
				buttonNext.setEnabled(false);
			} else {
				buttonNext.setEnabled(true);
			}
		}
	}
	
	/**
	 * Passes the result to the overlay, sets paging from its INDEX field, and stops any running
	 * location.
	 */
	private void showSearchResult(SpotSearchResult http, boolean isDetailed) {
		spotOverlay.setSearchResult(http, isDetailed);
		
		if(http.size() > 0) {
			buttonPrevious.setVisibility(View.VISIBLE);
			buttonNext.setVisibility(View.VISIBLE);
			updateSelectButtonStatus(http.INDEX);
			buttonSpotList.setVisibility(View.VISIBLE);
		} else {
			buttonPrevious.setVisibility(View.GONE);
			buttonNext.setVisibility(View.GONE);
			buttonSpotList.setVisibility(View.GONE);
		}
		
		if (myLocation.isMyLocationEnabled()) {
			stopLocation();
		}
	}

	/**
	 * Wakes every CHECK_INTERVAL. Once PERIOD has passed since zoomControlsLastTapped, it sends
	 * message 0 and ends. With a tap at time t, the check about 3 s later sends the message.
	 * Interrupts are swallowed, and polling goes on.
	 */
	private class WatchDog extends Thread {

		private final static long PERIOD = 3 * 1000; // Millis

		private final static int CHECK_INTERVAL = 1 * 1000;
		private Handler handler;

		public WatchDog(Handler handler) {
			this.handler = handler;
		}

		public void run() {
			// Waits until the zoom controls have not been tapped for PERIOD
			while (true) {
				try {
					sleep(CHECK_INTERVAL);
				} catch (InterruptedException ex) {
				}

				long passedTime = System.currentTimeMillis()
						- zoomControlsLastTapped;

				if (passedTime >= PERIOD) {
					handler.sendMessage(Message.obtain(handler, 0, null));
					break;
				}
			}
		}
	}
}
