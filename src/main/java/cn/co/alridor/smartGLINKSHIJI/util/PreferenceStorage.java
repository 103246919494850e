/*
 * Persists a few charging values in the "eConnect" SharedPreferences file, with one key per setter
 * and getter pair. Setters write with commit(), which blocks until the value is stored. When a key
 * is absent, the getters return these defaults: ChargeNumber "", ControlNumber and
 * LatestAcStartTime null, and remainingTime 20.
 */
package cn.co.alridor.smartGLINKSHIJI.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class PreferenceStorage {
	private final static String configName = "eConnect";
	/**
	 * Used for every read and write; the preferences are looked up again on each call rather than
	 * cached.
	 */
	private Context context;

	public PreferenceStorage(Context context) {
		this.context = context;
	}

	public void setChargeNumber(String str) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(configName, Activity.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		editor.putString("ChargeNumber", str);
		editor.commit();
	}

	public String getChargeNumber() {
		SharedPreferences sharedPreferences = context.getSharedPreferences(configName, Activity.MODE_PRIVATE);
		return sharedPreferences.getString("ChargeNumber", "");
	}

	public void setControlNumber(String str) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(configName, Activity.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		editor.putString("ControlNumber", str);
		editor.commit();
	}

	public String getControlNumber() {
		SharedPreferences sharedPreferences = context.getSharedPreferences(configName, Activity.MODE_PRIVATE);
		return sharedPreferences.getString("ControlNumber", null);
	}

	public void setLatestAcStartTime(String str) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(configName, Activity.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		editor.putString("LatestAcStartTime", str);
		editor.commit();
	}

	public String getLatestAcStartTime() {
		SharedPreferences sharedPreferences = context.getSharedPreferences(configName, Activity.MODE_PRIVATE);
		return sharedPreferences.getString("LatestAcStartTime", null);
	}

	public void setRemainingTime(int remainingTime) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(configName, Activity.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		editor.putInt("remainingTime", remainingTime);
		editor.commit();
	}

	public int getRemainingTime() {
		SharedPreferences sharedPreferences = context.getSharedPreferences(configName, Activity.MODE_PRIVATE);
		// Returns 20 until setRemainingTime has stored a value; a stored 0 comes back as 0.
		return sharedPreferences.getInt("remainingTime", 20);
	}
}
