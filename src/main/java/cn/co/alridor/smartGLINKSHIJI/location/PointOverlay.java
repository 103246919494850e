/*
 * Tracks which entry of a list of dealer maps is selected and which page of eight the map shows.
 * setSearchResult must run first: it stores the list and the shared SpotSearchResult and picks the
 * starting index and page. Later focusItem calls move the page and write the chosen index back
 * into that result's INDEX.
 */
package cn.co.alridor.smartGLINKSHIJI.location;

import android.content.Context;

import cn.co.alridor.smartGLINKSHIJI.search.SpotSearchResult;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PointOverlay {
	private SpotBalloonOverlay balloonOverlay;
	
	private int VIEW_SEARCH_RESULT_SIZE = 8;
	
	private List<Map<String,String>> searchList = new ArrayList <Map<String, String>>();
	private int mLocationIndex = -1;
	private int mStartIndex = -1;
	
	private SpotSearchResult mSearchResult;
	private Context mContext;
	private MapView mMapView;
	private OnTapListener mOnTapListener;

	public void setSearchResult(List<Map<String,String>> list,boolean endview,SpotSearchResult result) {
		if (list == null || list.size() <= 0) {
			return;
		}

		searchList = list;
		mSearchResult = result;

		// With endview the selection resumes from the stored INDEX and the page start is that
		// index rounded down to a multiple of eight, e.g. INDEX 19 gives 16; otherwise the first
		// item is selected and -1 lets viewSearchData set the page to 0.
		if (endview) {
			mLocationIndex = mSearchResult.INDEX;
			mStartIndex = (mSearchResult.INDEX / VIEW_SEARCH_RESULT_SIZE)
					* VIEW_SEARCH_RESULT_SIZE;
		} else {
			mLocationIndex = 0;
			mStartIndex = -1;
		}

		viewSearchData(mLocationIndex, endview);
		selectedItem(mLocationIndex, endview);
	}

	private void viewSearchData(int index, boolean endview) {
		if (!endview) {
			if (mStartIndex < 0) {
				mStartIndex = 0;
			} else {
				if (index < mStartIndex) {
					mStartIndex = mStartIndex - VIEW_SEARCH_RESULT_SIZE;
				} else if (index < (mStartIndex + VIEW_SEARCH_RESULT_SIZE)) {
					return;
				} else {
					mStartIndex = mStartIndex + VIEW_SEARCH_RESULT_SIZE;
				}
			}
		}

		int start = mStartIndex;
		int end = start + VIEW_SEARCH_RESULT_SIZE;
		if (searchList.size() < end) {
			end = searchList.size();
		}
		for (Map<String,String> aSear : searchList) {
			// Get result
			String title = aSear.get("dealer_name");
			String snippet = aSear.get("address");

			// Integer.parseInt throws NumberFormatException if the converted lat or lon text is
			// not a whole number.
			int latitude = Integer.parseInt(MyLocation.getLocationValue(aSear.get("lat"),"lat"));
			int longitude = Integer.parseInt(MyLocation.getLocationValue(aSear.get("lon"),"lon"));

			LatLng gp = new LatLng(latitude, longitude);
		}
		if (mMapView != null) {
			mMapView.invalidate();
		}
	}

	public void focusItem(int index) {
		viewSearchData(index, false);
		selectedItem(index, false);
	}

	/**
	 * Needs mSearchResult from setSearchResult, or this throws NullPointerException.
	 */
	private void selectedItem(int index, boolean endview) {
		mSearchResult.INDEX = index;
		mLocationIndex = index;

		int nextIndex = mLocationIndex % VIEW_SEARCH_RESULT_SIZE;
	}

	private void movePosition(MapView mapView, LatLng latlng) {
	}
}
