/*
 * Puts a single point on a Baidu map and builds the pop-up bubble views shown for it. A caller
 * creates the object with a GeoCoder, map and point, then calls start() to ask for a reverse
 * geocode. The coder hands the answer to onGetReverseGeoCodeResult, which clears the map, drops a
 * red marker, centres on it and opens an info window holding the name. setReverseGeoCodeResult
 * does the same marker-and-centre step straight away with a dealer icon and no lookup. getTextview
 * and getTextviewone build bubble views from the name string, which may hold a name and an address
 * joined by "<span>".
 */
package cn.co.alridor.smartGLINKSHIJI.location;

import android.content.Context;
import android.text.TextUtils.TruncateAt;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import cn.co.alridor.smartGLINKSHIJI.R;
import cn.co.alridor.smartGLINKSHIJI.activity.CarPositionActivity;
import cn.co.alridor.smartGLINKSHIJI.util.DisplayUtil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult.ERRORNO;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

public class PinOverlayBaidu  implements OnGetGeoCoderResultListener {
	private Context mContext;
	private LatLng latLng;
	private String mName;
	/**
	 * Geocoder that serves start(); only the constructors that take one set it, so start() throws
	 * NullPointerException on objects made with the first constructor.
	 */
	GeoCoder mSearch = null;
	private BaiduMap mBaiduMap;
	private String ownlocation;
	private Double entire;
	private double lat,lon;
	private boolean mBooleanCar = true;
	/**
	 * Only the constructor that takes a listener sets this; when it is set, both bubble builders
	 * add a right arrow and make the name line call it.
	 */
	private CarPositionActivity.OnInfoClickListener onInfoClickListener = null;

	public PinOverlayBaidu(Context context,String own,String name,Double ent,double lat,double lon) {
		this.mContext = context;
		this.mName = name;
		this.ownlocation = own;
		this.entire = ent;
		this.lat = lat;
		this.lon = lon;
	}
	
	public PinOverlayBaidu(Context context,GeoCoder search,BaiduMap baidumap,LatLng latlng,String name) {
		this.mContext = context;
		this.mSearch = search;
		this.mBaiduMap = baidumap;
		this.latLng = latlng;
		this.mName = name;
	}

	public PinOverlayBaidu(Context context, GeoCoder search, BaiduMap baidumap, LatLng latlng, String name,
						   CarPositionActivity.OnInfoClickListener listener) {
		this.mContext = context;
		this.mSearch = search;
		this.mBaiduMap = baidumap;
		this.latLng = latlng;
		this.mName = name;
		this.onInfoClickListener = listener;
	}
	
	public PinOverlayBaidu(Context context,String own,GeoCoder search,BaiduMap baidumap,
			LatLng latlng,String name,Double ent,double lat,double lon) {
		this.mContext = context;
		this.mSearch = search;
		this.mBaiduMap = baidumap;
		this.latLng = latlng;
		this.mName = name;
		this.ownlocation = own;
		this.entire = ent;
		this.lat = lat;
		this.lon = lon;
	}
	
	/**
	 * The reply is asynchronous and reaches onGetReverseGeoCodeResult through the listener set on
	 * the GeoCoder; this needs mSearch and latLng from one of the constructors that take them.
	 */
	public void start(){
		mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
	}
	
	public PinOverlayBaidu(Context context,GeoCoder search,BaiduMap baidumap,LatLng latlng,String name,boolean down) {
		this.mContext = context;
		this.mSearch = search;
		this.mBaiduMap = baidumap;
		this.latLng = latlng;
		this.mName = name;
		this.mBooleanCar = down;
	}
	
	/**
	 * Builds a horizontal bubble: a vertical column with the name line and, if present, an address
	 * line, then an optional arrow. mName must not be null.
	 */
	public View getTextview() {
		String nameStr = "";
		String strAddr = "";
		// name and address are separated by "<span>"
		if (mName.contains("<span>")) {
			// The -1 limit keeps trailing empty parts, so "Shop<span>" gives ["Shop", ""] and
			// index 1 always exists; the empty address then skips the second line. Only the first
			// two parts are read, so text after a second "<span>" is dropped.
			String[] nameAddr = mName.split("<span>", -1);
			nameStr = nameAddr[0];
			strAddr = nameAddr[1];
		} else {
			nameStr = mName;
		}
		LinearLayout layout = new LinearLayout(mContext.getApplicationContext());
		layout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 
        		LayoutParams.WRAP_CONTENT));
		layout.setBackgroundResource(R.drawable.pop_bg);
		layout.setPadding(25, 15, 25, 25);
		layout.setGravity(Gravity.CENTER);

		LinearLayout layout1 = new LinearLayout(mContext.getApplicationContext());
		layout1.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		layout1.setOrientation(LinearLayout.VERTICAL);

		TextView name = new TextView(mContext.getApplicationContext());
		name.setGravity(Gravity.CENTER);
		name.setText(nameStr);
		name.setTextSize(15);

		name.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.detail_item_header, null));
		// The name stays on one line up to 350 dp wide and is cut with an ellipsis at the end.
		name.setMaxWidth(DisplayUtil.dip2px(mContext.getApplicationContext(), 350));
		name.setLines(1);
		name.setEllipsize(TruncateAt.END);
		name.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		layout1.addView(name);

		if(!"".equals(strAddr)) {
			TextView addr = new TextView(mContext.getApplicationContext());
			addr.setGravity(Gravity.START);
			addr.setText(strAddr);
			addr.setTextSize(12);
			addr.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.grey, null));
			addr.setLines(1);
			addr.setEllipsize(TruncateAt.END);
			// The address gets a fixed 200 dp width instead of wrapping its content, so longer
			// addresses are ellipsized at that width.
			addr.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dip2px(mContext.getApplicationContext(), 200), LayoutParams.WRAP_CONTENT));
			layout1.addView(addr);
		}

		layout.addView(layout1);

		// Only the name view gets the click listener, so taps on the address or the arrow do not
		// reach the info listener.
		if (onInfoClickListener != null) {
			ImageView arrow = new ImageView(mContext.getApplicationContext());
			arrow.setImageResource(R.drawable.me_arrow_rigth);
			arrow.setPadding(10, 0, 0, 0);
			layout.addView(arrow);

			name.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onInfoClickListener.OnInfoClick();
				}
			});
		}
		return layout;
	}
	/**
	 * Builds the same bubble as getTextview with an extra icon column to the right, and makes the
	 * whole bubble call onListener when tapped; a null onListener makes those taps do nothing.
	 */
	public View getTextviewone(final OnClickOKListener onListener) {
		String nameStr = "";
		String strAddr = "";
		if (mName.contains("<span>")) {
			String[] nameAddr = mName.split("<span>", -1);
			nameStr = nameAddr[0];
			strAddr = nameAddr[1];
		} else {
			nameStr = mName;
		}
		LinearLayout layout = new LinearLayout(mContext.getApplicationContext());
		layout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 
        		LayoutParams.WRAP_CONTENT));
		layout.setBackgroundResource(R.drawable.pop_bg);
		layout.setPadding(25, 15, 25, 25);
		layout.setGravity(Gravity.CENTER);

		LinearLayout layout1 = new LinearLayout(mContext.getApplicationContext());
		layout1.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		layout1.setOrientation(LinearLayout.VERTICAL);

		TextView name = new TextView(mContext.getApplicationContext());
		name.setGravity(Gravity.CENTER);
		name.setText(nameStr);
		name.setTextSize(15);
		name.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.detail_item_header, null));
		name.setMaxWidth(DisplayUtil.dip2px(mContext.getApplicationContext(), 350));
		name.setLines(1);
		name.setEllipsize(TruncateAt.END);
		name.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		layout1.addView(name);

		if(!"".equals(strAddr)) {
			TextView addr = new TextView(mContext.getApplicationContext());
			addr.setGravity(Gravity.START);
			addr.setText(strAddr);
			addr.setTextSize(12);
			addr.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.grey, null));
			addr.setLines(1);
			addr.setEllipsize(TruncateAt.END);
			addr.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.dip2px(mContext.getApplicationContext(), 200), LayoutParams.WRAP_CONTENT));
			layout1.addView(addr);
		}

		layout.addView(layout1);

		LinearLayout layout2 = new LinearLayout(mContext.getApplicationContext());
		layout2.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
		layout2.setOrientation(LinearLayout.VERTICAL);
		ImageView titleIcon = new ImageView(mContext);
		titleIcon.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));

		titleIcon.setBackgroundResource(R.drawable.icon);

		titleIcon.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));

		 layout2.setPadding(25, 0, 0, 0);
		layout2.addView(titleIcon);
		layout.addView(layout2);
		// When onInfoClickListener is set, the name view gets its own click listener below, so
		// taps on the name go to that listener instead of this one.
		layout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (onListener != null)
					onListener.onClickOK();
			}
		});
		// The arrow is added after the icon column, so it sits at the far right of the bubble.
		if (onInfoClickListener != null) {
			ImageView arrow = new ImageView(mContext.getApplicationContext());
			arrow.setImageResource(R.drawable.me_arrow_rigth);
			arrow.setPadding(10, 0, 0, 0);
			layout.addView(arrow);

			name.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onInfoClickListener.OnInfoClick();
				}
			});
		}
		return layout;
	}
	
	/**
	 * Marks latLng with the dealer icon and centres on it without any lookup; clear() first
	 * removes the overlays already on the map.
	 */
	public void setReverseGeoCodeResult() {
		mBaiduMap.clear();
		MarkerOptions o = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.location_dealer));
		mBaiduMap.addOverlay(o);
		MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(latLng);
		mBaiduMap.setMapStatus(u);
	}
	
	/**
	 * Forward geocode answers are ignored; only reverse lookups update the map.
	 */
	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		// A null result or any error code leaves the map as it was, with no marker and no window.
		if (result != null && result.error == ERRORNO.NO_ERROR) {
			mBaiduMap.clear();
			// The marker uses the location the geocoder returned, not the requested latLng.
			MarkerOptions o = new MarkerOptions().position(result.getLocation()).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_red));
			mBaiduMap.addOverlay(o);
			MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(result.getLocation());
			mBaiduMap.setMapStatus(u);
			TextView textView = new TextView(mContext);
			textView.setGravity(Gravity.CENTER);
			textView.setText(mName);
			textView.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.black, null));
			textView.setBackgroundResource(R.drawable.pop_bg);
			textView.setPadding(15, 0, 15, 0);
			textView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			// shown above the pin
			InfoWindow infoWindow = new InfoWindow(textView, latLng, -88);
			mBaiduMap.showInfoWindow(infoWindow);
		}
	}
	
	/**
	 * Callback that getTextviewone calls when its bubble is tapped.
	 */
	public interface OnClickOKListener {
		public void onClickOK();
	}
}
