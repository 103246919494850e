/*
 * Runs the spot keyword search as a background task for the "serviceSearchSpot" task type and
 * hands every other type to the base class. Its results go into a SpotSearchResult made once per
 * manager, which callers read through getSpotSearchResult after the task.
 */
package cn.co.alridor.smartGLINKSHIJI.search;

import android.app.Activity;
import android.os.Handler;

import cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

public class SpotAsyncTaskManager extends AsyncTaskManager {

	private SpotSearchResult spotSearchResult = null;
	
	public SpotAsyncTaskManager(Activity act, String taskType,
			Handler handler) {
		super(act, taskType, handler);
		
		spotSearchResult = new SpotSearchResult();
	}
	
	public SpotAsyncTaskManager(Activity act, String taskType,
			Handler handler, boolean progress, boolean cancelable) {
		super(act, taskType, handler, progress, cancelable);
		
		spotSearchResult = new SpotSearchResult();
	}
	
	@Override
	protected String doInBackground(String... params) {
		if (noService) {
			return "";
		}

		Log4z.trace("### SpotAsyncTaskManager.doInBackground: " + taskType);

		String resultStr = "";
		try {
			// params must hold, in order, the search word, the centre, and the latitude and
			// longitude spans. The string returned is the total count.
			if (taskType.equals("serviceSearchSpot")) {
				String searchWord = params[0];
				String center = params[1];
				String spanLat = params[2];
				String spanLng = params[3];

				GoogleAjaxSearch gas = new GoogleAjaxSearch();
				int searchResultCount = gas.search(context, searchWord, center, spotSearchResult, spanLat, spanLng);
				resultStr = Integer.toString(searchResultCount);
			} else {
				resultStr = super.doInBackground(params);
			}
		} catch (Exception e) {
			Log4z.fatal(e,"SpotAsyncTaskManager.doInBackground: " + taskType);
		}

		return resultStr;
	}

	public SpotSearchResult getSpotSearchResult(){
		return spotSearchResult;
	}
}
