/*
 * Sends four kinds of request through the shared HttpConnector, and the methods differ only in
 * their fixed code string and log label. Each one logs the URL, passes the code and the URL to
 * requestXml with a fresh buffer, and returns the buffered response only when requestXml returns
 * 1; otherwise it returns an empty string. The single instance is created on the first getInstance
 * call.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.app.Activity;
import android.util.Log;

public class BehaviorNetData {

	HttpConnector httpConnector;
	static BehaviorNetData mBehaviorNetData;

	public static BehaviorNetData getInstance() {

		// Created lazily on the first call; later calls return the same object.
		if (mBehaviorNetData == null) {
			mBehaviorNetData = new BehaviorNetData();
		}

		return mBehaviorNetData;
	}

	private BehaviorNetData() {
		httpConnector = HttpConnector.getInstance();
	}

	/**
	 * 
	 * 报告通信
	 */
	public String requestReportData(Activity activity, String url) {
		
		StringBuilder sbResponseXml = new StringBuilder();
		int responseCode = 0;
		Log.e("报告输出", url);
		responseCode = httpConnector.requestXml(sbResponseXml, "E7003", url,
				activity);

		// Any result other than 1 gives "", so callers see a failure and an empty reply body the
		// same way.
		if (responseCode == 1) {
			return sbResponseXml.toString();
		} else {
			return "";

		}

	}

	/**
	 * 
	 * 行为通信
	 * 
	 */
	public String requestBehaviorData(Activity activity, String url) {
		
		StringBuilder sbResponseXml = new StringBuilder();
		int responseCode = 0;
		Log.e("行为输出", url);
		responseCode = httpConnector.requestXml(sbResponseXml, "E7002", url,
				activity);

		if (responseCode == 1) {
			return sbResponseXml.toString();
		} else {
			return "";

		}

	}

	
	/**
	 * 
	 * 
	 * 健康按钮
	 * 
	 */
	public String requestHealthHidden(Activity activity, String url) {
		
		StringBuilder sbResponseXml = new StringBuilder();
		int responseCode = 0;
		Log.e("健康按钮输出", url);
		responseCode = httpConnector.requestXml(sbResponseXml, "E7001", url, activity);

		if (responseCode == 1) {
			return sbResponseXml.toString();
		} else {
			return "";

		}

	}
	
	
	
	
	/**
	 * web
	 */
	public String requestMaintenanceDetailsActivityWeb (Activity activity, String url) {
		
		StringBuilder sbResponseXml = new StringBuilder();
		int responseCode = 0;
		Log.e("异常功能web发送", url);
		responseCode = httpConnector.requestXml(sbResponseXml, "E7004", url,
				activity);

		if (responseCode == 1) {
			return sbResponseXml.toString();
		} else {
			return "";

		}

	}
}
