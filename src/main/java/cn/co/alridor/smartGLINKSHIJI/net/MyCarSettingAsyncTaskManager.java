/*
 * Adds task type 11003 on top of AsyncTaskManager: for that type it passes the list held in
 * GSecurityInfo to MyCarSettingConnector.requestUpdateGSecurity and returns its result, while
 * every other task type goes to the parent's doInBackground. The list is read when the task runs,
 * so setGSecurityInfo must be called before that.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.app.Activity;
import android.os.Handler;

import cn.co.alridor.smartGLINKSHIJI.form.FormItem;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import java.util.ArrayList;

public class MyCarSettingAsyncTaskManager extends AsyncTaskManager {
	//G安心设定要求信息
	private ArrayList<FormItem> GSecurityInfo= null;
	
	/**
	 * MyCarSettingAsyncTaskManager的构造函数。
	 * @param _context：Activity。
	 * @param _taskType：任务类型。
	 * @param _handler：Handler。
	 ******************************************************************************** */
	public MyCarSettingAsyncTaskManager(Activity _context, String _taskType, Handler _handler) {
		super(_context, _taskType, _handler);
		// Starts as an empty list, so doInBackground gets null only if the setter is given null.
		GSecurityInfo = new ArrayList<FormItem>();
	}

	/**
	 * MyCarSettingAsyncTaskManager的构造函数。
	 * @param _context：Activity。
	 * @param _taskType：任务类型。
	 * @param _handler：Handler。
	 * @param _showProgress：传给父类的标志。
	 * @param _removeProgree：传给父类的标志。
	 ******************************************************************************** */
	public MyCarSettingAsyncTaskManager(Activity _context, String _taskType, Handler _handler, boolean _showProgress, boolean _removeProgree) {
		super(_context, _taskType, _handler, _showProgress, _removeProgree);
		GSecurityInfo = new ArrayList<FormItem>();
	}



	@Override
	protected String doInBackground(String... params) {
        // When the inherited noService flag is set, no request is made and the empty string is
        // returned.
        if (noService) { return ""; }
		String result = "";

		Log4z.trace("### MyCarSettingAsyncTaskManager.doInBackground: " + taskType);

		try {
			// *** 根据任务类型去做不同的处理 ***
			if (taskType.equals("11003")) {
				// 更新G安心要求信息
				result = MyCarSettingConnector.getInstance().requestUpdateGSecurity(context,GSecurityInfo);


			} else {
				result = super.doInBackground(params);
			}
		} catch (Exception ex) {
			// The catch covers both branches; after any exception the task returns the empty
			// string.
			Log4z.fatal(ex, "MyCarSettingAsyncTaskManager.doInBackground: " + taskType);
		}

		return result;
	}


	/**
	 * 说明：设定请求信息。
	 *
	 * @param _GSecurityInfo：G安心设定请求信息
	 ******************************************************************************** */
	public void setGSecurityInfo(ArrayList<FormItem> _GSecurityInfo) {
		// Keeps the caller's list itself, so the list's contents at run time are what gets sent.
		GSecurityInfo = _GSecurityInfo;
	}
}
