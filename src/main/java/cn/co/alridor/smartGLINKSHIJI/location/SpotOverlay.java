/*
 * Keeps the selected index into a SpotSearchResult and the page of eight results that holds it.
 * setSearchResult must run first; selectPrevItem, selectNextItem and focusItem then move the
 * selection, recompute the page and write the index back into the result's INDEX, redrawing the
 * map view when one is set.
 */
package cn.co.alridor.smartGLINKSHIJI.location;

import android.content.Context;

import cn.co.alridor.smartGLINKSHIJI.search.SpotSearchResult;
import cn.co.alridor.smartGLINKSHIJI.util.Utility;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;

public class SpotOverlay {
	private SpotBalloonOverlay balloonOverlay;
	
	private int VIEW_SEARCH_RESULT_SIZE = 8;
	
	private int mLocationIndex = -1;
	private int mStartIndex = -1;
	
	private SpotSearchResult mSearchResult;
	private Context mContext;
	private MapView mMapView;
	private OnTapListener mOnTapListener;

	/**
	 * Null or empty results are ignored and the earlier state is kept.
	 */
	public void setSearchResult(SpotSearchResult result,boolean endview) {
		if (result == null || result.size() <= 0) {
			return;
		}

		mSearchResult = result;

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
					// The page is recomputed from the index, so a jump of any size lands on the
					// right page: index 21 gives start 16, index 3 gives 0.
					mStartIndex = (index / VIEW_SEARCH_RESULT_SIZE) * VIEW_SEARCH_RESULT_SIZE;
				} else if (index < (mStartIndex + VIEW_SEARCH_RESULT_SIZE)) {
					return;
				} else {
					mStartIndex = (index / VIEW_SEARCH_RESULT_SIZE) * VIEW_SEARCH_RESULT_SIZE;
				}
			}
		}

		int start = mStartIndex;
		int end = start + VIEW_SEARCH_RESULT_SIZE;
		if (mSearchResult.size() < end) {
			end = mSearchResult.size();
		}

		for (int i = start; i < end; i++) {
			// Get result
			String address001 = "";

			// Set title
			String title = mSearchResult.getItem(i, "titleNoFormatting");

			// When the title repeats the first address line, the second address line serves as the
			// address; otherwise the street address does.
			if (title.equals(mSearchResult.getItem(i, "addressLines", 0))) {
				address001 = mSearchResult.getItem(i, "addressLines", 1);
			} else {
				address001 = mSearchResult
						.getItem(i, "streetAddress");
			}

			// Degrees are scaled by one million and truncated to int, e.g. 39.915 becomes
			// 39915000.
			int latitude = (int) (Utility.parseDouble(mSearchResult.getItem(i, "lat")) * 1E6);
			int longitude = (int) (Utility.parseDouble(mSearchResult.getItem(i,
					"lng")) * 1E6);

			LatLng gp = new LatLng(latitude, longitude);
		}
		if (mMapView != null) {
			mMapView.invalidate();
		}
	}

	/**
	 * At the first item, or with no result, returns 0 without moving the selection.
	 */
	public int selectPrevItem() {
		int nextIndex = 0;
		if (mSearchResult == null || mSearchResult.size() <= 0) {
			return nextIndex;
		}

		nextIndex = mLocationIndex - 1;
		if (nextIndex < 0) {
			return 0;
		}

		viewSearchData(nextIndex, false);
		selectedItem(nextIndex, false);
		return nextIndex;
	}

	/**
	 * Past the last item returns size - 1 without moving; with no result returns 0.
	 */
	public int selectNextItem() {
		int nextIndex = 0;
		if (mSearchResult == null || mSearchResult.size() <= 0) {
			return nextIndex;
		}

		nextIndex = mLocationIndex + 1;
		if (nextIndex >= mSearchResult.size()) {
			return mSearchResult.size() - 1;
		}

		viewSearchData(nextIndex, false);
		selectedItem(nextIndex, false);
		return nextIndex;
	}

	public void focusItem(int index) {
		viewSearchData(index, false);
		selectedItem(index, false);
	}

	/**
	 * Writes the index into the shared result so a later setSearchResult with endview resumes at
	 * the same item.
	 */
	private void selectedItem(int index, boolean endview) {
		mSearchResult.INDEX = index;
		mLocationIndex = index;

		int nextIndex = mLocationIndex
				% VIEW_SEARCH_RESULT_SIZE;
		if (mMapView != null) {
			mMapView.invalidate();
		}
	}

	private void movePosition(MapView mapView, LatLng latlng) {
	}
}
