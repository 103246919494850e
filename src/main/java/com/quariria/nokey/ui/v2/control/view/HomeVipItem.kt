/*
 * Declares an empty LinearLayout subclass with only a protected no-argument constructor.
 */
package com.quariria.nokey.ui.v2.control.view

import android.widget.LinearLayout

class HomeVipItem protected constructor(): LinearLayout(null!!) {
}
