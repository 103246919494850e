/*
 * Routes onward from the result screen: true starts the main page intent, false finishes the
 * activity.
 */
package com.quariria.nokey.ui.user

import com.quariria.nokey.ui.createMainPageIntent

object PaymentResultNavigator {
    fun openNextOrFinish(activity: PaymentResultActivity, paymentResult: Boolean) {
        if (paymentResult) {
            activity.startActivity(
                activity.createMainPageIntent(true)
            )
        } else {
            activity.finish()
        }
    }
}
