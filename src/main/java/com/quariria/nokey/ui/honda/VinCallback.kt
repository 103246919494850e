/*
 * Lets the VIN input sheet report each edit and the confirmed VIN.
 */
package com.quariria.nokey.ui.honda

interface VinCallback {
    fun onVinChanged(vin: String)
    fun onVinConfirmed(vin: String)
}
