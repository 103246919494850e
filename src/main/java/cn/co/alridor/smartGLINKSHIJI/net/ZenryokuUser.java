/*
 * Holds a serializable GBook code and a stored status string. getStatus does not read the stored
 * value: it reports STATUS_ENABLED when either of two packages is installed and STATUS_NO_APP
 * otherwise. getStatusOriginal returns what was actually set.
 */
package cn.co.alridor.smartGLINKSHIJI.net;

import cn.co.alridor.smartGLINKSHIJI.AppMain;

import java.io.Serializable;

public class ZenryokuUser implements Serializable {

    /** シリアルID */
	private static final long serialVersionUID = 6030359517122774560L;

	/**アプリ連携あり・GBook有条件有効*/
	public static final String STATUS_ENABLED = "0";

	/**アプリ連携なし*/
	public static final String STATUS_NO_APP = "1";

	/**アプリ連携あり・GBook無効*/
	public static final String STATUS_EXPIRED = "2";

	/**アプリ連携あり・GBook無条件有効*/
	public static final String STATUS_NO_RELATION = "3";

	/**アプリ連携キャンペーン中のアプリ*/
	public static final String STATUS_CAMPAIGN = "4";

	/**GBook用コード*/
	private String gBookId;

	/**新GBook用ステータス*/
	private String status;

	/**
	 * A default user has an empty code and the "no app" status.
	 */
	public ZenryokuUser(){
		gBookId="";
		status=STATUS_NO_APP;
	}

	public ZenryokuUser(String gBookId,String status){
		setGBookId(gBookId);
		setStatus(status);
	}

	public void setGBookId(String gBookId) {
		this.gBookId = gBookId;
	}

	public String getGBookId() {
		return this.gBookId;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * GBookアプリのインストール有無から判定したステータス（保持値は getStatusOriginal）
	 */
	public String getStatus() {
		 // Only two results are possible, so STATUS_EXPIRED, STATUS_NO_RELATION and
		 // STATUS_CAMPAIGN can be read only through getStatusOriginal. The first package is
		 // checked first; if it is missing, the second one is checked.
		 if(AppMain.isAppInstalled("jp.co.ubiqlink.gbnavi")){
			 return STATUS_ENABLED;
		 }else if(AppMain.isAppInstalled("jp.co.ubiqlink.gbnaviPacksimple")){
			return STATUS_ENABLED;
		 }else {
			 return STATUS_NO_APP;
		 }
	}

	public String getStatusOriginal() {
		return this.status;
	}
}
