/*
 * Handles broadcasts with the action "intent.action.ACTION_DK" by reading a command string from
 * the "leb_ipc_key" extra and routing it. Init, login and logout go to QuaririaDk. The remaining
 * command keys go to DkBroadReceiverManager, which answers through ModuleCall broadcasts. Any
 * exception thrown while routing is caught and printed, so a malformed intent just ends the call.
 */
package com.quariria.dk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.quariria.dk.api.QuaririaDk;
import com.quariria.dk.api.bean.QuaririaDkLoginParams;
import com.quariria.dk.log.DkLogUtils;
import com.quariria.dk.util.QuaririaPluginTextUtils;

public class DkBroadReceiver extends BroadcastReceiver {
    private final static String TAG = "DkBroadReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {

        // Broadcasts with any other action are ignored.
        if ("intent.action.ACTION_DK".equals(intent.getAction())) {
            try {
                String key = intent.getStringExtra("leb_ipc_key");

                // A missing or empty command ends the call without doing anything.
                if (TextUtils.isEmpty(key)) {
                    return;
                }

                DkLogUtils.i(TAG, "REQUEST: " + key);

                // Command strings without a matching case fall through the switch and nothing
                // happens.
                switch (key) {
                    //API调用
                    case "key_init":
                        QuaririaDk.getInstance().initDk();
                        break;
                    case "leb_ipc_key_login":
                        // Inside this case the "leb_ipc_key" extra equals "leb_ipc_key_login". The
                        // payload bundle is therefore read from the extra with that same name.
                        String ipcKey = intent.getExtras().getString("leb_ipc_key");
                        if (QuaririaPluginTextUtils.isNotEmpty(ipcKey)) {
                            Bundle bundle = intent.getBundleExtra(ipcKey);
                            String tokenTicketString = bundle.getString("leb_ipc_token");
                            String userId = bundle.getString("leb_ipc_userId");
                            String skbTokenTicketString = bundle.getString("skb_token");
                            // Both token strings are logged only as "empty" or "***". The user id
                            // is logged as it is.
                            DkLogUtils.i(TAG, "tokenTicket：" + (TextUtils.isEmpty(tokenTicketString) ? "empty" : "***")
                                    + " userId: " + userId + " skbTokenTicket: "
                                    + (TextUtils.isEmpty(skbTokenTicketString) ? "empty" : "***"));
                            // Login requires the first token. The user id and the second token may
                            // be null and are passed on unchanged.
                            if (TextUtils.isEmpty(tokenTicketString)) {
                                return;
                            }

                            QuaririaDk.getInstance().login(context, new QuaririaDkLoginParams(tokenTicketString, userId, skbTokenTicketString));
                        }
                        break;
                    case "leb_ipc_key_logout":
                        QuaririaDk.getInstance().logout();
                        break;
                    //进程间通信
                    case "key_get_dk_info":
                        DkBroadReceiverManager.getInstance().getDkInfo(intent);
                        break;
                    case "key_get_connection_state":
                        DkBroadReceiverManager.getInstance().getConnectionState(intent);
                        break;
                    case "key_connect_vehicle":
                        DkBroadReceiverManager.getInstance().connect(context, intent);
                        break;
                    case "key_get_cmd_list":
                        DkBroadReceiverManager.getInstance().getCmdList(intent);
                        break;
                    case "key_get_vehicle_list":
                        DkBroadReceiverManager.getInstance().getVehicleList(intent);
                        break;
                    case "key_on_connect":
                        DkBroadReceiverManager.getInstance().onConnect(intent);
                        break;
                    case "key_on_receive_data":
                        DkBroadReceiverManager.getInstance().onReceiveData(intent);
                        break;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
