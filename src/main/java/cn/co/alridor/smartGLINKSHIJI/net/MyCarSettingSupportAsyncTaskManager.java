/*
 * Adds task type 01013 on top of AsyncTaskManager: for that type it sends the numbers in
 * SupporAdressInfo through MyCarSettingSupportConnector.requestSetSupportAddress and returns the
 * raw reply or an empty string, and every other task type goes to the parent's doInBackground. The
 * numbers are set with setSupporAdressInfo before the task runs.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.app.Activity;
import android.os.Handler;

import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import java.util.ArrayList;

/**
 * MyCarSettingSupportAsyncTaskManager：车联盟来电号码设定异步处理类。
 *
 ******************************************************************************** */
public class MyCarSettingSupportAsyncTaskManager extends AsyncTaskManager {
	//车联盟来电号码
	private ArrayList<String> SupporAdressInfo= null;
	
	/**
	 * MyCarSettingSupportAsyncTaskManager的构造函数。
	 * @param _context：Activity。
	 * @param _taskType：任务类型。
	 * @param _handler：Handler。
	 ******************************************************************************** */
	public MyCarSettingSupportAsyncTaskManager(Activity _context, String _taskType, Handler _handler) {
		super(_context, _taskType, _handler);
		// The default list is empty, and requestSetSupportAddress reads three entries from it. A
		// 01013 task run without the setter therefore ends in an IndexOutOfBoundsException, which
		// the catch below logs, and returns the empty string.
		SupporAdressInfo = new ArrayList<String>();
	}

	/**
	 * MyCarSettingSupportAsyncTaskManager的构造函数。
	 * @param _context：Activity。
	 * @param _taskType：任务类型。
	 * @param _handler：Handler。
	 * @param _showProgress：传给父类的标志。
	 * @param _removeProgree：传给父类的标志。
	 ******************************************************************************** */
	public MyCarSettingSupportAsyncTaskManager(Activity _context, String _taskType, Handler _handler, boolean _showProgress, boolean _removeProgree) {
		super(_context, _taskType, _handler, _showProgress, _removeProgree);
		SupporAdressInfo = new ArrayList<String>();
	}



	@Override
	protected String doInBackground(String... params) {
        // When the inherited noService flag is set, no request is made and the empty string is
        // returned.
        if (noService) { return ""; }
		String result = "";

		Log4z.trace("### MyCarSettingSupportAsyncTaskManager.doInBackground: " + taskType);

		try {
			// *** 根据任务类型去做不同的处理 ***
			if (taskType.equals("01013")) {
				// The list must hold at least three entries; the first three become TEL_NO1 to
				// TEL_NO3 in the request.
				result= MyCarSettingSupportConnector.getInstance().requestSetSupportAddress(context,SupporAdressInfo);
				
				
			} else {
				result = super.doInBackground(params);
			}
		} catch (Exception ex) {
			// Exceptions from either branch end here; result stays the empty string.
			Log4z.fatal(ex, "MyCarSettingSupportAsyncTaskManager.doInBackground: " + taskType);
		}

		return result;
	}

	/**
	 * 说明：设定来电号码请求信息。
	 *
	 * @param _supporAdressInfo：车联盟来电号码设定信息
	 ******************************************************************************** */
	public void setSupporAdressInfo(ArrayList<String> _supporAdressInfo) {
		// Stores the reference, not a copy, so the list's contents when the task runs are what
		// gets sent.
		SupporAdressInfo = _supporAdressInfo;
	}

}
