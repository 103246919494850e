/*
 * Keeps a command-executing flag and a helper that hands vehicle commands to the key SDK on the
 * main thread.
 */
package com.quariria.jsbridge.extend

import android.os.Handler
import android.os.Looper

import com.quariria.nokeeu.key.business.bean.QuaririaVehicleCommand
import com.quariria.nokeeu.key.listener.VehicleCommandSendListener
import com.quariria.nokeeu.key.xplan.XKeyApi

internal object VehicleCommandExtend: BaseExtend(){

    private var cmdExecuting = false;
    private fun runCommandOnMainThread(cmd: QuaririaVehicleCommand, listener: VehicleCommandSendListener){
        // The send is queued on the main looper, so it runs after this method returns, whatever
        // thread called it.
        Handler(Looper.getMainLooper()).post{
            XKeyApi.sendVehicleCommand(cmd, listener)
        }
    }
}
