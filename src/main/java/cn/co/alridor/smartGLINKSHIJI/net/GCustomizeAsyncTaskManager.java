/*
 * Runs G-Customize server calls on a background task. The interface code 11013 is handled here by
 * sending a destination and an app id together with the vehicle list held in GCustomizeInfo. Every
 * other code falls through to AsyncTaskManager's own doInBackground. The background step reads the
 * list field when it runs, so setGCustomizeInfo has to be called before the task executes for its
 * list to be sent.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.app.Activity;
import android.os.Handler;

import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import java.util.ArrayList;
import java.util.Map;

/**
 * FUNCTION: G-Customize异步任务管理类
 */
public class GCustomizeAsyncTaskManager extends AsyncTaskManager {
	
	/** G-Customize更新目的地时使用的车辆信息 */
    private ArrayList<Map<String, String>> GCustomizeInfo = null;

	/**
	 * 初始化构造
	 * 
	 * @param context 关联上下文
	 * @param type 接口号
	 * @param handler 消息处理
	 */
	public GCustomizeAsyncTaskManager(Activity context, String type, Handler handler) {
		super(context, type, handler);
		// Starts with an empty list, so an 11013 task run without setGCustomizeInfo passes a
		// non-null, empty list.
		GCustomizeInfo = new ArrayList<Map<String, String>>();
	}
	
	/**
	 * 初始化构造
	 * 
	 * @param context 关联上下文
	 * @param type 接口号
	 * @param handler 消息处理
	 * @param showDialog 是否展示进度条
	 * @param cancelable 进度条是否可取消
	 */
	public GCustomizeAsyncTaskManager(Activity context, String type, Handler handler, boolean showDialog, boolean cancelable) {
		super(context, type, handler, showDialog, cancelable);
		GCustomizeInfo = new ArrayList<Map<String, String>>();
	}

    /* (non-Javadoc)
     * @see cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager#doInBackground(java.lang.String[])
     */
    @Override
    protected String doInBackground(String... params) {

        // noService is inherited. When it is set, no request is made and the result is an empty
        // string, the same value used for failures.
        if (noService)
            return "";

        Log4z.trace("### GCustomizeAsyncTaskManager.doInBackground: " + taskType);
        try {

            String result = "";

            /* -------- G-Customize更新目的地设置项（支持多个车辆） -------- */
            if (taskType.equals("11013")) {
                // 接收参数
                String destination = params[0];
                // For 11013, params must hold at least two values. Fewer throw
                // ArrayIndexOutOfBoundsException, which the catch below turns into an empty
                // result.
                String appId = params[1];
                // 请求更新目的地
                result = GCustomizeConnector.getInstance().requestUpdatePresentSetting(context, destination, appId, this.GCustomizeInfo);
            }

            /* -------- 其他 -------- */
            else {
                // 得到后台数据
                result = super.doInBackground(params);
            }

            return result;
        } catch (Exception e) {
            Log4z.fatal(e, "GCustomizeAsyncTaskManager.doInBackground: " + taskType);
            // Any exception, from the request or from the parent's doInBackground, is logged and
            // reported as an empty string instead of being propagated.
            return "";
        }
    }

    /**
     * 设置车辆信息
     * 
     * @param GCustomizeInfo 需要设置的车辆信息
     */
    public void setGCustomizeInfo(ArrayList<Map<String, String>> GCustomizeInfo) {

        // Stores the caller's list itself rather than a copy, so changes the caller makes to it
        // before the task runs are what gets sent.
        this.GCustomizeInfo = GCustomizeInfo;
    }

}
