/*
 * Runs one network request off the UI thread and reports the result to a Handler. The request is
 * chosen by a task-type code string. The caller builds the task with a context, the code, a
 * handler and an optional parameter string, then executes it. doInBackground maps the code to one
 * connector call, passing parms when that call takes it. The response string reaches the handler
 * as a TASK_OK message whose obj is the string. If the task is cancelled, a TASK_CANCELED message
 * is sent instead.
 */
package cn.co.alridor.smartGLINKSHIJI.net.aftermv;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import cn.co.alridor.smartGLINKSHIJI.net.AuthConnector;
import cn.co.alridor.smartGLINKSHIJI.net.InsurancePointConnector;
import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

public class AfterMvAsyncTaskManager extends AsyncTask<String, Integer, String> {

	/**
	 * These are the Message.what values the handler receives.
	 */
	public static final int TASK_OK = 0;
	public static final int TASK_CANCELED = 1;
	public static final int TASK_OUT_OF_SERVICE = 3;

	/**
	 * The context is passed to every connector call.
	 */
	protected Context context;
	protected String taskType;
	/**
	 * It is used with no null check in both completion callbacks, so it must be set.
	 */
	private Handler handler;
	/**
	 * This stays null when the three-argument constructor is used, and is passed unchanged to
	 * requests that take a parameter.
	 */
	private String parms;

	/**
	 * Async task manager instance
	 * context上下文
	 * taskTypeタスク種別
	 * handler通信完了処理
	 */
	public AfterMvAsyncTaskManager(Context context, String taskType,Handler handler){
		// This form leaves parms null, so use it for task types whose calls take only the context.
		this.context=context;
		this.taskType=taskType;
		this.handler=handler;
	};
	/**
	 *
	 * Async task manager instance
	 * context上下文
	 * taskTypeタスク種別
	 * handler通信完了処理
	 * parms入力パラメータ
	 */
	public AfterMvAsyncTaskManager(Context context, String taskType,Handler handler,String parms){
		this.context=context;
		this.taskType=taskType;
		this.handler=handler;
		this.parms=parms;
	};


	@Override
	protected void onCancelled() {
		// AsyncTask calls this on the main thread instead of onPostExecute once the task is
		// cancelled. The message carries no result object.
		handler.sendMessage(Message.obtain(handler, TASK_CANCELED));
	};


	/**
	 * Async task start
	 * @param params
	 * @return HTTP response（error）
	 */
	@Override
	protected String doInBackground(String... params) {
		// The execute() varargs are ignored, and all input comes from the parms field. For
		// example, with taskType "H1004" and parms set, this returns requestCarDetail(context,
		// parms).
		try{

			// A null taskType throws here, and the catch below turns that into an empty result.
			if(taskType.equals("H3008")){
				return AfterMvConnector.getInstance().requestNoticeTop(context);
			} else if(taskType.equals("H3003")){//お知らせ更新
				return AfterMvConnector.getInstance().requestChangeReadStatus(context,parms);
			}else if(taskType.equals("H1001")){//爱车管理初始化
				return AfterMvConnector.getInstance().requestCarList(context);
			}else if(taskType.equals("H1004")){//车辆详情
				return AfterMvConnector.getInstance().requestCarDetail(context,parms);
			}else if(taskType.equals("H1015")){//设置车辆数据
				return AfterMvConnector.getInstance().requestSaveCarData(context,parms);
			}else if(taskType.equals("H1002")){//设置默认车辆
				return AfterMvConnector.getInstance().requestSetDefaultCar(context,parms);
			}else if(taskType.equals("H1006")){//添加车辆
				return AfterMvConnector.getInstance().requestAddCar(context);
			}else if(taskType.equals("H1008")){//删除车辆
				return AfterMvConnector.getInstance().requestDeleteCar(context,parms);
			}else if(taskType.equals("B1002")){
				// This branch uses AuthConnector, while E1003 and E6010 use
				// InsurancePointConnector. Every other code goes to AfterMvConnector.
				return AuthConnector.getInstance().getLoginAuthCodeInside(context, parms);
			}else if(taskType.equals("E1003")){//获取已提交的证件的类型表示
				return InsurancePointConnector.getInstance().requestCertificatesTypes(context);
			}else if(taskType.equals("H3006")){//首页消息中心小红点
				return AfterMvConnector.getInstance().requestMenuRedPointStatus(context);
			}else if(taskType.equals("H2005")){//爱车状况查询及展示
				return AfterMvConnector.getInstance().requestActiveWaitingData(context,parms);
			}else if(taskType.equals("01016")){//推送token上传
				return AfterMvConnector.getInstance().requestSetPushToken(context,parms);
			}else if(taskType.equals("D2001")){
				return AfterMvConnector.getInstance().requestGetDkToken(context,parms);
			}else if(taskType.equals("F6001")){//上联信息收集情况查询
				return AfterMvConnector.getInstance().requestUplinkInfo(context,parms);
			}else if(taskType.equals("F2005")){//修改授权使用接口
				return AfterMvConnector.getInstance().requestUpdateGuideStatus(context,parms);
			}else if(taskType.equals("F2004")){//获取 授权使用画面的相关状态信息
				return AfterMvConnector.getInstance().requestGetGuideStatus(context);
			}else if(taskType.equals("F6002")){//上联信息收集情况查询
				return AfterMvConnector.getInstance().requestConnectPrivacyStatus(context);
			}else if(taskType.equals("F6003")){//上联信息授权
				return AfterMvConnector.getInstance().requestAgreeConnectPrivacy(context);
			}else if(taskType.equals("F7001")){//SMART GLINK账号注销认证
				return AfterMvConnector.getInstance().requestCancellationCheck(context,parms);
			}else if(taskType.equals("F7002")){//SMART GLINK账号注销状态 获取
				return AfterMvConnector.getInstance().requestCancellationStatus(context);
			}else if(taskType.equals("F7003")){//SMART GLINK账号注销申请
				return AfterMvConnector.getInstance().requestCancellationApply(context);
			}else if(taskType.equals("E6010")){
				return InsurancePointConnector.getInstance().requestLoginSmartGLinkAndTheActivityMsg(context,parms);
			}else if(taskType.equals("F6006")){//实名制内容
				return AfterMvConnector.getInstance().requestRealnameContent(context);
			}else if(taskType.equals("D2002")){//客户服务token获取
				return AfterMvConnector.getInstance().requestOnlineServiceToken(context);
			}else if(taskType.equals("E8050")){
				// 充电计划定时器列表获取
            	return AfterMvConnector.getInstance().requestGetChargingPlanTimerList(context, parms);
            }else if(taskType.equals("E8051")){
				// 充电定时器的新增
            	return AfterMvConnector.getInstance().requestChargingPlanTimerAdd(context, parms);
            }else if(taskType.equals("E8052")){
				// 充电定时器的修改
            	return AfterMvConnector.getInstance().requestChargingPlanTimerUpdate(context, parms);
            }else if(taskType.equals("E8053")){
				// 充电计划定时器删除
            	return AfterMvConnector.getInstance().requestChargingPlanTimerDelete(context, parms);
            }else if(taskType.equals("E8054")){
				// 充电桩协议绑定
            	return AfterMvConnector.getInstance().requestBindChargingPileAgreement(context, parms);
            }else if(taskType.equals("E5003")){
				// 服务有效期查询功能
            	return AfterMvConnector.getInstance().requestServiceValidityPeriod(context);
            }
		}catch(Exception e) {
			// The exception is logged with the task type and then swallowed, so the caller still
			// gets a TASK_OK message.
			Log4z.fatal(e, "AsyncTaskManager.doInBackground: " + taskType);
		}

		// This empty string is returned both for an unrecognised code and after an exception. The
		// handler can only see "" in either case.
		return "";
	}

	/**
	 * Async task complete
	 * @param result
	 */
	@Override
	protected void onPostExecute(String result) {
		// The handler must read msg.obj as the response String. It may be "", as described above.
		handler.sendMessage(Message.obtain(handler,TASK_OK, result));
	}

	@Override
	protected void onPreExecute() {
	}

}
