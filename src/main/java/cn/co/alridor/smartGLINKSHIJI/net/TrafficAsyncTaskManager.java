/*
 * Subclass of AsyncTaskManager whose doInBackground maps the task type code to one
 * TrafficConnector request and returns its reply text. Callers set the inputs with the setters
 * before the task runs. doInBackground then reads the fields that the chosen type needs, alongside
 * taskType, context and noService, which come from the superclass. The noService flag, a type not
 * listed, or any exception all give an empty string.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import android.app.Activity;
import android.os.Handler;

import cn.co.alridor.smartGLINKSHIJI.util.Log4z;

public class TrafficAsyncTaskManager extends AsyncTaskManager {
	/*消息来源*/
    public static final String MESSIGE_FROM1 = "1";
    public static final String MESSIGE_FROM2 = "2";  
	
	private boolean trafficListPush = false;
	/**
	 * Sent as the plate argument for 17005, 17007, 17003, 20001 and G2002. It stays empty if the
	 * caller never sets it.
	 */
	private String plateNumber = "";
	/**
	 * Left null unless setmessigeFrom is called. Only the 20001 and G2002 types send it.
	 */
	private String messigeFrom;
    /**
     * Used only by the 17001 type. It stays null unless setPushInfo is called.
     */
    private String[] pushInfo = null;
	
	public TrafficAsyncTaskManager(Activity context,String type,Handler handler){
		super(context,type,handler);
	}

		/**
		 * Passes the spinner and error-toast options through to AsyncTaskManager. The shorter
		 * constructor leaves them to the superclass.
		 */
		public TrafficAsyncTaskManager(Activity context, String type,
				Handler handler, boolean useSpinner, boolean errorToast) {
			super(context,type,handler,useSpinner,errorToast);
		}
		
		@Override
	    protected String doInBackground(String... arg0) {
	    	// noService returns before any request is made and before the trace log.
	    	if( noService ) {
	    		return "";
	    	}

	    	Log4z.trace("### TrafficAsyncTaskManager.doInBackground: " + taskType);

	        try {
	            // Types are compared in order, and the first match returns. A type that is not
	            // listed falls through to the final empty result.
	            if ( taskType.equals("17005") ) {
	            	// 交通信息变更（车牌）
	                return TrafficConnector.getInstance().requestSetPlateNumber(context, plateNumber);
	            } else if ( taskType.equals("17009")){
	            	// 交通信息推送开关变更
	            	return TrafficConnector.getInstance().requestSetTrafficListPush(context, trafficListPush);
	            } else if ( taskType.equals("17007")){
	            	// 限行信息的取得
	            	return TrafficConnector.getInstance().TrafficLimitingReturn(context, plateNumber);
	            } else if ( taskType.equals("17001")){
	            	// 推送信息更新
	            	return TrafficConnector.getInstance().UpdateTrafficConnector(context, pushInfo);
	            } else if ( taskType.equals("17003")){
	            	// 删除交通路线
	            	return TrafficConnector.getInstance().DeleteTrafficWay(context, plateNumber);
	            } else if ( taskType.equals("20001")){
	            	// 消息列表取得
	            	return TrafficConnector.getInstance().GetMessageContent(context, plateNumber, messigeFrom);
	            } else if ( taskType.equals("G2002")){
	            	// 旅游圈消息列表取得
	            	return TrafficConnector.getInstance().GetTouristMessageContent(context, plateNumber, messigeFrom);
	            }
	        }
	        catch(Exception e) {
	            // Because every Exception is caught, a failing connector call yields an empty
	            // string, the same as an unknown type.
	            Log4z.fatal(e,"TrafficAsyncTaskManager.doInBackground: " + taskType);
	        }

	        return "";
	    }

		public void setmessigeFrom(String messigeFrom2) {
			this.messigeFrom = messigeFrom2;
		}
		
		/* 交通信息变更（车牌） */
		public void setPlateNumber(String plateNumber) {
			this.plateNumber = plateNumber;
		}
		
		
		/* 交通信息推送开关变更 */
		public void setTrafficListPush(boolean trafficListPush) {
			this.trafficListPush = trafficListPush;
		}
		
		/* 推送信息更新 */
		public void setPushInfo(String[] pushInfo) {
            this.pushInfo = pushInfo;
        }
		
}
