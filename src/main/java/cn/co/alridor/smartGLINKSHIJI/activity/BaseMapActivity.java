package cn.co.alridor.smartGLINKSHIJI.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.TextView;

import cn.co.alridor.smartGLINKSHIJI.net.GBookUser;
import cn.co.alridor.smartGLINKSHIJI.net.ZenryokuUser;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;

/**
 * Base of the spot map screens: holds the map view (set by the subclass in resetControls), the
 * signed-in users passed in, and the dropped pin. Touches on the screen are fed to a gesture
 * detector whose callbacks (onDown, onScroll, onLongPress, onSingleTapUp ...) the subclasses
 * override. A long press drops the pin at the pressed point.
 */
public class BaseMapActivity extends BaseFormActivity implements GestureDetector.OnGestureListener {

	/** Zoom level set once the map has loaded (waitMap); subclasses may change it before onCreate. */
	protected int INITIAL_ZOOM_LEVEL = 15;

	protected MapView mapView = null;
	protected GBookUser gBookUser = null;
	protected ZenryokuUser zenryokuUser = null;
	protected PinOverlay pinOverlay = null;

	private GestureDetector gestureDetector = null;

	/**
	 * Once the map view has been laid out, zooms to INITIAL_ZOOM_LEVEL and makes the pin overlay.
	 * Without a map view nothing happens.
	 */
	protected void waitMap() {
		if (mapView == null) {
			return;
		}
		final BaiduMap map = mapView.getMap();
		if (pinOverlay == null) {
			pinOverlay = new PinOverlay(this, map);
		}
		mapView.post(new Runnable() {
			@Override
			public void run() {
				if (!isFinishing()) {
					map.setMapStatus(MapStatusUpdateFactory.zoomTo(INITIAL_ZOOM_LEVEL));
				}
			}
		});
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (gestureDetector == null) {
			gestureDetector = new GestureDetector(this, this);
		}
		gestureDetector.onTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	/** Drops the pin at the pressed point of the map. */
	@Override
	public void onLongPress(MotionEvent e) {
		if (mapView == null) {
			return;
		}
		if (pinOverlay == null) {
			pinOverlay = new PinOverlay(this, mapView.getMap());
		}
		int[] origin = new int[2];
		mapView.getLocationOnScreen(origin);
		Point point = new Point((int) e.getRawX() - origin[0], (int) e.getRawY() - origin[1]);
		pinOverlay.setPosition(mapView.getMap().fromScreenLocation(point));
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return false;
	}

	/**
	 * One pin on the map with a balloon that shows its address.
	 */
	protected static class PinOverlay {
		private final Context context;
		private final BaiduMap map;
		private LatLng position = null;
		private Marker marker = null;
		private String address = "";
		private boolean balloonEnabled = false;

		public PinOverlay(Context context, BaiduMap map) {
			this.context = context;
			this.map = map;
		}

		public void setPosition(LatLng position) {
			this.position = position;
			update();
		}

		public LatLng getPosition() {
			return position;
		}

		public void setAddress(String address) {
			this.address = address == null ? "" : address;
			update();
		}

		public void setBalloonEnabled(boolean enabled) {
			balloonEnabled = enabled;
			update();
		}

		/** Removes the pin and its balloon. */
		public void clear() {
			position = null;
			address = "";
			balloonEnabled = false;
			if (marker != null) {
				marker.remove();
				marker = null;
			}
			map.hideInfoWindow();
		}

		private void update() {
			if (position == null) {
				if (marker != null) {
					marker.remove();
					marker = null;
				}
			} else if (marker == null) {
				marker = (Marker) map.addOverlay(new MarkerOptions().position(position)
						.icon(BitmapDescriptorFactory.fromResource(android.R.drawable.ic_menu_mylocation)));
			} else {
				marker.setPosition(position);
			}
			if (!balloonEnabled || position == null || address.length() == 0) {
				map.hideInfoWindow();
				return;
			}
			TextView text = new TextView(context);
			text.setText(address);
			text.setTextColor(Color.BLACK);
			text.setBackgroundColor(Color.WHITE);
			int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
			text.setPadding(padding, padding, padding, padding);
			map.showInfoWindow(new InfoWindow(text, position, -48));
		}
	}
}
