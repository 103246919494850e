/*
 * Forwards both live edits and the confirmed VIN from the input dialog into GetVinActivity's VIN
 * text view.
 */
package com.quariria.nokey.ui.honda

class VinInputListener(private val activity: GetVinActivity) : VinCallback {
    override fun onVinChanged(vin: String) {
        activity.mBinding?.vinTv?.text = vin
    }

    override fun onVinConfirmed(vin: String) {
        activity.mBinding?.vinTv?.text = vin
    }
}
