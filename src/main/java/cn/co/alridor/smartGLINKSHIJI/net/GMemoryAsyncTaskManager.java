package cn.co.alridor.smartGLINKSHIJI.net;

import android.app.Activity;
import android.os.Handler;

import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

import java.util.ArrayList;

/**
 * FUNCTION: G记忆管理类（支持多组信息提交）
 *
 */
public class GMemoryAsyncTaskManager extends AsyncTaskManager {

	/** G-Memory信息 */
	private ArrayList<GMemoryInfo> gMemories = null;
	
	/**
	 * 初始化构造
	 * 
	 * @param context 关联上下文
	 * @param type 接口号
	 * @param handler 消息处理
	 */
	public GMemoryAsyncTaskManager(Activity context, String type, Handler handler) {
		super(context, type, handler);
		// Starts empty; entries are added one at a time through setgMemories.
		gMemories = new ArrayList<GMemoryInfo>();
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
	public GMemoryAsyncTaskManager(Activity context, String type, Handler handler, boolean showDialog, boolean cancelable) {
		super(context, type, handler, showDialog, cancelable);
		gMemories = new ArrayList<GMemoryInfo>();
	}

	/* (non-Javadoc)
	 * @see cn.co.alridor.smartGLINKSHIJI.net.AsyncTaskManager#doInBackground(java.lang.String[])
	 */
	@Override
	protected String doInBackground(String... params) {
		
		if (noService)
			return "";
		
		Log4z.trace("### GMemoryAsyncTaskManager.doInBackground: " + taskType);
		// Type 02003 sends every collected entry in one request and ignores params. All other
		// types go to the base class.
		try {
		
			String result = "";
			
			/* -------- G记忆信息提交（支持多组信息提交） -------- */
			if (taskType.equals("02003")) {
				// 请求获取提交G记忆
				result = GMemoryConnector.getInstance().requestAddMultiple(this.gMemories, context);
			}
				
			/* -------- 其他 -------- */
			else {
				result = super.doInBackground(params);
			}		
						
			return result;
		} catch (Exception e) {
			// Any exception becomes "" instead of reaching the caller.
			Log4z.fatal(e, "GMemoryAsyncTaskManager.doInBackground: " + taskType);
			return "";
		}
	}

	/**
	 * 添加需要存储的G记忆info
	 * 
	 * @param gMemoryInfo 需要添加的信息
	 */
	public void setgMemories(GMemoryInfo gMemoryInfo) {
		// Appends and never replaces, so adding the same info twice submits it twice.
		this.gMemories.add(gMemoryInfo);
	}

}
