/*
 * Broadcast receiver that does nothing with the broadcasts it gets and only holds a flag, false at
 * first, that setActive changes and getActive reads back.
 */
package com.quariria.nokeeu.key.ble.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BleStateReceiver extends BroadcastReceiver {

	private boolean active = false;

	@Override
	public void onReceive(Context context, Intent intent) {


	}

	public final boolean getActive(){
		return this.active;
	}
	public final void setActive(boolean isActivate) {
		this.active = isActivate;
	}


}
